// Stand-in for AndroidX's Fragment: the lifecycle hooks the app's pages override, run by the pager's FragmentStateAdapter.
package androidx.fragment.app;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class n {
    /** Set once w() ran through. */
    public boolean W;
    /** The host activity, set before p(). */
    public Context context;
    public boolean started;
    public boolean resumed;

    /** Created. */
    public void p(Bundle savedInstanceState) {
    }

    /** Makes the fragment's view. */
    public View q(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    /** Started. */
    public void B() {
    }

    /** Resumed. */
    public void w() {
        W = true;
    }

    /** The fragment's context. */
    public Context f() {
        return context;
    }
}
