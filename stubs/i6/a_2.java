// Stand-in for Play services' object wrapper: an object handed across a binder.
package i6;

import android.os.IBinder;
import android.os.IInterface;

public interface a_2 extends IInterface {
    // Stand-in for the wrapper's stub side: k0 gives back the wrapper a received binder stands for.
    final class a_3 {
        /** A wrapper over the binder, or null for a null binder. */
        public static a_2 k0(IBinder binder) {
            return binder == null ? null : () -> binder;
        }
    }
}
