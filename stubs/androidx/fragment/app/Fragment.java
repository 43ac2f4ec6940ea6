// Stand-in for AndroidX's Fragment: the lifecycle hooks the app's pages override, run by the pager's FragmentStateAdapter.
package androidx.fragment.app;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment {
    /** The host activity, set before onCreate(). */
    public Context context;
    public boolean started;
    public boolean resumed;

    public void onCreate(Bundle savedInstanceState) {
    }

    /** Makes the fragment's view. */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onStart() {
    }

    public void onResume() {
    }

    /** The fragment's context. */
    public Context requireContext() {
        // This may return null before the fragment gets a context, whereas AndroidX throws
        // IllegalStateException.
        return context;
    }
}
