// Stand-in for ExoPlayer's ListenerSet: queues events for its listeners and tells them in order; message 1 (arg1 the event's number, obj the event) does both on its looper.
package x4;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayDeque;
import java.util.concurrent.CopyOnWriteArraySet;

public final class n<T> implements Handler.Callback {
    /** An event told to each listener. */
    public interface a_2<T> {
        void invoke(T listener);
    }

    public final CopyOnWriteArraySet<T> listeners = new CopyOnWriteArraySet<>();
    private final ArrayDeque<Runnable> queued = new ArrayDeque<>();
    public final d0_2 b;

    public n(Looper looper) {
        b = new d0_2(new Handler(looper, this));
    }

    /** Queues the event (its number eventFlag) for each listener now in the set. */
    public void b(int eventFlag, a_2<T> event) {
        // The event number is ignored here; ExoPlayer's set records it so that listeners can learn
        // which events arrived together.
        for (T listener : listeners) {
            queued.add(() -> {
                if (listeners.contains(listener)) {
                    event.invoke(listener);
                }
            });
        }
    }

    /** Tells the queued events. */
    public void a() {
        while (!queued.isEmpty()) {
            queued.poll().run();
        }
    }

    /** Releases the set: no listener is told anything more. */
    public void c() {
        listeners.clear();
        queued.clear();
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what != 1) {
            return false;
        }
        b(msg.arg1, (a_2<T>) msg.obj);
        a();
        return true;
    }
}
