// Stand-in for AppCompat's AppCompatActivity: the app's activity base, with its support action bar.
package f;

import androidx.fragment.app.q_2;

public class e_2 extends q_2 {

    /** The support action bar over the window's action bar, or null when the window has none. */
    public a_2 V() {
        return getSupportActionBar();
    }

    public a_2 getSupportActionBar() {
        return getActionBar() == null ? null : new a_2(getActionBar());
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
