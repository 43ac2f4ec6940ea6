/*
 * An EventListener factory that ignores the call and returns the single listener given at
 * construction.
 */
package pa;

import okhttp3.Call;
import okhttp3.EventListener;

public final class a_2 implements EventListener.Factory {
    public final EventListener a;

    public a_2(EventListener listener) {
        a = listener;
    }

    @Override
    public final EventListener create(Call it) {
        return a;
    }
}
