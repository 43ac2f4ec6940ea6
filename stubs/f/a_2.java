// Stand-in for AppCompat's ActionBar: the calls the activities make, handed to the window's own action bar.
package f;

import android.app.ActionBar;
import android.view.View;

public class a_2 {
    public final ActionBar bar;

    public a_2(ActionBar bar) {
        this.bar = bar;
    }

    /** Hides the action bar. */
    public void f() {
        bar.hide();
    }

    /** Shows the given custom view in the bar. */
    public void m(View view, a_3 layoutParams) {
        bar.setCustomView(view, layoutParams);
    }

    public void o(boolean showHomeAsUp) {
        setDisplayHomeAsUpEnabled(showHomeAsUp);
    }

    /** Turns the custom view on. */
    public void p() {
        bar.setDisplayShowCustomEnabled(true);
    }

    /** Turns the title off. */
    public void q() {
        bar.setDisplayShowTitleEnabled(false);
    }

    /** Sets the bar's elevation. */
    public void r(float elevation) {
        bar.setElevation(elevation);
    }

    public void setDisplayHomeAsUpEnabled(boolean showHomeAsUp) {
        bar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }

    public void setTitle(CharSequence title) {
        bar.setTitle(title);
    }

    /** The custom view's layout parameters, with their gravity. */
    public static class a_3 extends ActionBar.LayoutParams {
        public a_3(int gravity) {
            super(gravity);
        }
    }
}
