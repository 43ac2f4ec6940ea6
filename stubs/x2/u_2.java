// Stand-in for ExoPlayer's analytics events chosen by number; 1: the player was released.
package x2;

import y2.a1_2;

public final class u_2 implements x4.n.a_2<a1_2> {
    public final int kind;
    public final a1_2.a_2 eventTime;

    public u_2(int kind, a1_2.a_2 eventTime) {
        this.kind = kind;
        this.eventTime = eventTime;
    }

    @Override
    public void invoke(a1_2 listener) {
        if (kind == 1) {
            listener.a(eventTime);
        }
    }
}
