/*
 * Pre-draw listener that compares the view's rotation with the value cached in d_2.j and, when it
 * differs, stores it and calls m. Returning true lets each draw go ahead.
 */
package fab;

import android.view.ViewTreeObserver;

import com.google.android.material.floatingactionbutton.d_2;

public final class FabRotationListener implements ViewTreeObserver.OnPreDrawListener {

    public final d_2 fab;

    @Override
    public final boolean onPreDraw() {
        float currentRotation = fab.q.getRotation();
        if (fab.j != currentRotation) {
            fab.j = currentRotation;
            fab.m();
        }
        return true;
    }

    public FabRotationListener(d_2 fab) {
        this.fab = fab;
    }
}
