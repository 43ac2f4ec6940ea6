// Stand-in for ExoPlayer's error event sent when a release timed out.
package x2;

import java.util.concurrent.TimeoutException;

public final class w_2 implements x4.n.a_2<i1_2.b_2> {
    @Override
    public void invoke(i1_2.b_2 listener) {
        listener.I(new n(new TimeoutException("Player release timed out.")));
    }
}
