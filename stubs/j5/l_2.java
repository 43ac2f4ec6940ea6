// Stand-in for the ads SDK's numbered task: kind 4 hands an ll1's queued events to its delegate.
package j5;

import com.google.android.gms.internal.ads.jl1;
import com.google.android.gms.internal.ads.ll1;

public final class l_2 implements Runnable {
    public final int a;
    public final Object b;

    public l_2(int kind, Object owner) {
        this.a = kind;
        this.b = owner;
    }

    @Override
    public void run() {
        switch (a) {
            case 4:
                ll1 queue = (ll1) b;
                for (jl1 event = queue.b.poll(); event != null; event = queue.b.poll()) {
                    queue.a.a(event);
                }
                return;
        }
    }
}
