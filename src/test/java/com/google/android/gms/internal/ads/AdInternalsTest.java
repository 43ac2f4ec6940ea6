/*
 * Each test drives one piece of ad library code directly and pins down what can be observed:
 * report strings built from logged entries, parameter merging switched on by a static settings
 * field, a capped queue flushed by a scheduled task, binder transactions turned into listener
 * calls, a JSON holder, ListenerAdapter's forwarding, and the thread BannerLoader answers on.
 * Static fields and flags a test sets are cleared in finally blocks, so every test starts from the
 * defaults.
 */
package com.google.android.gms.internal.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.query.QueryInfoGenerationCallback;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import ads.BannerLoader;
import app.callback.ListenerAdapter;
import i6.a_2;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdInternalsTest {
    /**
     * Field initialisers run on the thread running the test, so callbacks can compare against this
     * to tell whether they ran on the caller.
     */
    private final Thread main = Thread.currentThread();

    @Test
    public void theTimingLogDrainsDeltasAndJoinsNamesPerParent() {
        ll log = new ll("banner");
        jl root = ll.d();
        // Entries are reported by their offset from root.a, giving x.250 and y.300; the extra
        // fourth argument on this call doesn't appear, and the entry at time 0 is left out.
        log.c(root, root.a + 250, "x", "not recorded");
        log.c(root, root.a + 300, "y");
        log.c(root, 0, "untimed");
        m5.f_2 report = log.a();
        assertEquals("x.250,y.300", report.a);
        // report.b is passed as the failure message, so a mismatch shows the actual string.
        assertTrue(report.b, report.b.startsWith("x+y."));
        // A second report comes back empty, so building the first one drained the log.
        assertEquals("", log.a().a);
    }

    @Test
    public void parametersMergeThroughTheLoadedSettingsOnly() {
        ll log = new ll("banner");
        log.b("k", "1");
        // With no settings installed, the call stores nothing.
        assertFalse(log.b.containsKey("k"));
        cl settings = new cl();
        settings.c.put("k", new il() {
            @Override
            public String a(String oldValue, String newValue) {
                return oldValue == null ? newValue : oldValue + "," + newValue;
            }
        });
        // The installed merger joins old and new values for k with a comma; finally clears the
        // static field again so other tests see no settings.
        g5.r_2.A.g.h = settings;
        try {
            log.b("k", "1");
            log.b("k", "2");
            log.b("other", "a");
            log.b("other", "b");
            log.b("other", "");
        } finally {
            g5.r_2.A.g.h = null;
        }
        assertEquals("1,2", log.b.get("k"));
        // other has no merger: a later non-empty value replaces the earlier one and the empty
        // string is ignored, leaving b.
        assertEquals("b", log.b.get("other"));
    }

    @Test
    public void aFullQueueKeepsOneDroppedMarkerAndFlushesToItsDelegate() {
        List<jl1> delivered = new ArrayList<>();
        Runnable[] flush = new Runnable[1];
        long[] period = new long[1];
        // The executor subclass captures the task and its period instead of scheduling it, so the
        // test can flush by hand and check the interval.
        ll1 queue = new ll1(new kl1() {
            public void a(jl1 event) { delivered.add(event); }
            public String b(jl1 event) { return null; }
        }, new ScheduledThreadPoolExecutor(1) {
            @Override
            public ScheduledFuture<?> scheduleAtFixedRate(Runnable task, long delay, long every, TimeUnit unit) {
                flush[0] = task;
                period[0] = unit.toMillis(every);
                return null;
            }
        });
        // Adding c + 2 events leaves c + 1 queued: the overflow collapses into one marker naming
        // the first dropped event. With c = 3, for example, event0 to event2 are kept and one
        // dropped_event carries event3.
        for (int i = 0; i < queue.c + 2; i++) {
            queue.a(jl1.b("event" + i));
        }
        assertEquals(queue.c + 1, queue.b.size());
        flush[0].run();
        assertEquals(queue.c + 1, delivered.size());
        assertTrue(queue.b.isEmpty());
        assertEquals("dropped_event", delivered.get(queue.c).g().get("action"));
        assertEquals("event" + queue.c, delivered.get(queue.c).g().get("dropped_action"));
        // The flush period must equal wk.p7.a, read as milliseconds.
        assertEquals(((Integer) wk.p7.a).longValue(), period[0]);
    }

    @Test
    public void eachTransactionBecomesItsListenerCallWithANoExceptionReply() throws RemoteException {
        List<String> calls = new ArrayList<>();
        Binder binder = new Binder();
        o00 stub = new o00() {
            // Tells whether the wrapper read from the parcel wraps the test's binder.
            String of(a_2 w) { return w.asBinder() == binder ? "wrapper" : "other"; }
            public void k1(a_2 w) { calls.add("k1 " + of(w)); }
            public void I1() { calls.add("I1"); }
            public void P3(a_2 w) { calls.add("P3"); }
            public void x0(a_2 w) { calls.add("x0"); }
            public void Q1(a_2 w) { calls.add("Q1"); }
            public void A1(a_2 w) { calls.add("A1"); }
            public void q1(a_2 w, q00 reward) { calls.add("q1 " + of(w) + " " + reward.a + " " + reward.b); }
            public void zze(a_2 w) { calls.add("zze"); }
            public void X(a_2 w, int code) { calls.add("X " + of(w) + " " + code); }
            public void z1() { calls.add("z1"); }
            public void h2(a_2 w) { calls.add("h2"); }
        };
        // Code 1 reaches k1, 9 reaches X with the int, and 7 reaches q1 with the parcelled q00; 12
        // with no binder is handled but calls no recording method, and 13 isn't handled at all.
        assertTrue(transact(stub, 1, binder));
        assertTrue(transact(stub, 9, binder, 3));
        assertTrue(transact(stub, 7, binder, new q00("coins", 5)));
        assertTrue(transact(stub, 12, null, new Bundle()));
        assertFalse(transact(stub, 13, binder));
        assertEquals(List.of("k1 wrapper", "X wrapper 3", "q1 wrapper coins 5"), calls);
    }

    @Test
    public void theResponseHolderGivesItsJsonObject() throws Exception {
        h9_2 response = new h9_2();
        response.v = new JSONObject().put("k", 1);
        // b() returns the very object the holder holds, and throws NullPointerException once that
        // is null.
        assertSame(response.v, new oo0(response).b());
        response.v = null;
        assertThrows(NullPointerException.class, () -> new oo0(response).b());
    }

    @Test
    public void eachKindForwardsToWhatItHolds() {
        List<Object> got = new ArrayList<>();
        // In the two-function form, f's value goes to the first function and k's failure to the
        // second, which ignores the exception.
        ListenerAdapter pair = new ListenerAdapter(got::add, () -> got.add("failed"));
        pair.f("value");
        pair.k(new IOException());
        cl1 context = new cl1();
        Throwable error = new Throwable();
        // The other forms hand what they hold to h's callback: context, subject and error in that
        // order, or the held value alone.
        new ListenerAdapter(new uk1(context, "subject"), 3, error).h((gl1) (c, s, t) -> got.addAll(List.of(c, s, t)));
        jt0 value = new jt0(5);
        new ListenerAdapter(null, 7, value).h((xi2) got::add);
        assertEquals(List.of("value", "failed", context, "subject", error, value), got);
    }

    @Test
    public void aBannerQueryRunsOnTheAdExecutorOnlyWhenBothFlagsAllow() throws InterruptedException {
        List<String> got = new ArrayList<>();
        CountDownLatch done = new CountDownLatch(3);
        QueryInfoGenerationCallback callback = new QueryInfoGenerationCallback() {
            @Override
            public void onSuccess(String query) {
                got.add((Thread.currentThread() == main ? "caller " : Thread.currentThread().getName() + " ") + query);
                done.countDown();
            }
        };
        load(callback, false, true);
        load(callback, true, false);
        load(callback, true, true);
        assertTrue(done.await(5, TimeUnit.SECONDS));
        assertEquals(List.of("caller format=BANNER", "caller format=BANNER", "ad-executor format=BANNER"), got);
    }

    /**
     * Both flags are static, so they are set only around the call and cleared in finally to keep
     * them from leaking into later tests.
     */
    private static void load(QueryInfoGenerationCallback callback, boolean clientFlag, boolean serverFlag) {
        gm.j.a = clientFlag;
        wk.O8.a = serverFlag;
        try {
            BannerLoader.loadBanner(RuntimeEnvironment.getApplication(), new AdRequest(new AdRequest.Builder()), callback);
        } finally {
            gm.j.a = false;
            wk.O8.a = false;
        }
    }

    /**
     * Builds the parcel the way a remote caller would: the interface token, then the listener
     * binder if any, then each argument as an int or as a presence marker of 1 followed by the
     * Parcelable.
     */
    private static boolean transact(o00 stub, int code, Binder binder, Object... args) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        data.writeInterfaceToken("com.google.android.gms.ads.internal.reward.mediation.client.IMediationRewardedVideoAdListener");
        if (binder != null) {
            data.writeStrongBinder(binder);
        }
        for (Object arg : args) {
            if (arg instanceof Integer) {
                data.writeInt((Integer) arg);
            } else {
                data.writeInt(1);
                ((Parcelable) arg).writeToParcel(data, 0);
            }
        }
        // Both parcels are rewound before reading, because reads start at the current position,
        // which is the end after writing.
        data.setDataPosition(0);
        boolean handled = stub.transact(code, data, reply, 0);
        reply.setDataPosition(0);
        // A handled code must leave a reply that holds no exception, and an unhandled one must
        // leave the reply empty.
        if (handled) {
            reply.readException();
        } else {
            assertEquals(0, reply.dataSize());
        }
        return handled;
    }
}
