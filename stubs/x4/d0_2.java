// Stand-in for ExoPlayer's SystemHandlerWrapper and its messages.
package x4;

import android.os.Handler;
import android.os.Message;

public final class d0_2 {
    public final Handler a;

    public d0_2(Handler handler) {
        this.a = handler;
    }

    /** A message to fill and send. */
    public static a_2 b() {
        return new a_2();
    }

    /** Sends an empty message. */
    public boolean c(int what) {
        return a.sendEmptyMessage(what);
    }

    public static final class a_2 {
        public Message a;

        /** Sends the message to its handler. */
        public void a() {
            a.sendToTarget();
            a = null;
        }
    }
}
