// Stand-in for AndroidX's FragmentActivity: the activity beneath the app's activity base.
package androidx.fragment.app;

import android.app.Activity;

public class FragmentActivity extends Activity {
}
