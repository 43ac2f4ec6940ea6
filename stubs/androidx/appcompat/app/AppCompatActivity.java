// Stand-in for AppCompat's AppCompatActivity: the app's activity base, with its support action bar.
package androidx.appcompat.app;

import androidx.fragment.app.FragmentActivity;

public class AppCompatActivity extends FragmentActivity {

    /** The support action bar over the window's action bar, or null when the window has none. */
    public ActionBar getSupportActionBar() {
        // A new wrapper on each call, whereas AppCompat returns the same ActionBar object.
        return getActionBar() == null ? null : new ActionBar(getActionBar());
    }

    public Delegate getDelegate() {
        return new Delegate();
    }

    /** AppCompat's delegate: a toolbar it is given becomes the window's action bar. */
    public class Delegate {
        public void setSupportActionBar(android.widget.Toolbar toolbar) {
            setActionBar(toolbar);
        }
    }
}
