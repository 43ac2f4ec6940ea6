/*
 * Drives AnalyticsBridge and FcmEventLogger against a g2_2 instance and checks what ends up in its
 * h list and what the bridge reads back. The first test checks the order of entries and the values
 * returned, the second how long e and f wait while the service is held by a blocking task, and the
 * third which FCM events get through the static lists in r8.b_2.
 */
package analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.g2_2;
import com.google.android.gms.internal.measurement.u1_2;
import com.google.android.gms.internal.measurement.v1_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import app.analytics.AnalyticsBridge;
import p6.p_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {

    @Test
    public void theBridgeQueuesEachCallAsItsTaskAndReadsEachAnswerBack() {
        g2_2 service = answering();
        AnalyticsBridge bridge = new AnalyticsBridge(service);
        bridge.i("app", "open", new Bundle());
        bridge.a("unit");
        bridge.r0("unit");
        bridge.h(new Bundle());
        bridge.k("app", "property", new Bundle());
        // Each read must return the letter seeded for it; e.g. e must return "e", which only l1
        // holds.
        assertEquals(List.of("e", "f", "j", "l"), List.of(bridge.e(), bridge.f(), bridge.j(), bridge.l()));
        List<String> tasks = new ArrayList<>();
        // The class names of what h holds after the five calls, in order, must form the expected
        // list; the four reads add no entry to it.
        for (Object task : service.h) {
            tasks.add(task.getClass().getSimpleName());
        }
        assertEquals(List.of("u1_2", "h1_2", "i1_2", "b1_2", "c1_2"), tasks);
    }

    @Test
    public void eGivesUpAfterItsShortWaitWhileFWaitsLonger() throws InterruptedException {
        g2_2 service = answering();
        AnalyticsBridge bridge = new AnalyticsBridge(service);
        CountDownLatch busy = new CountDownLatch(1);
        // service.b is handed a task that blocks on busy until the helper thread counts it down
        // below.
        service.b(() -> {
            try {
                busy.await();
            } catch (InterruptedException ignored) {
            }
        });
        long start = System.nanoTime();
        assertNull(bridge.e());
        // e must return null within 300 ms (300_000_000 ns) while that task is still blocked.
        assertTrue(System.nanoTime() - start < 300_000_000L);
        // Releases the blocked task after 150 ms on another thread, so f only gets "f" if it waits
        // longer than that.
        new Thread(() -> {
            try {
                Thread.sleep(150);
            } catch (InterruptedException ignored) {
            }
            busy.countDown();
        }).start();
        assertEquals("f", bridge.f());
    }

    @Test
    public void fcmLogsUnlessBlockedTagsCmpAndSendsTheLanguage() throws Exception {
        g2_2 service = new g2_2();
        FcmEventLogger logger = new FcmEventLogger(new p_2(service));
        // secret carries a key that is added to r8.b_2.c below.
        Bundle secret = new Bundle();
        secret.putString("secret", "x");
        r8.b_2.a.add("blocked");
        r8.b_2.c.add("secret");
        // The lists in r8.b_2 are static, so the finally block empties them to keep later tests
        // unaffected.
        try {
            logger.logEvent("blocked", new Bundle());
            logger.logEvent("open", secret);
            logger.logEvent("_cmp", new Bundle());
            logger.logLanguage("fr");
            r8.b_2.b.add("fcm");
            // Logged after "fcm" was added to r8.b_2.b; the assertions expect neither this event
            // nor the "de" language to appear.
            logger.logEvent("open", new Bundle());
            logger.logLanguage("de");
        } finally {
            r8.b_2.a.clear();
            r8.b_2.b.clear();
            r8.b_2.c.clear();
        }
        // Blocks until an empty task submitted to service.a has finished before h is counted.
        service.a.submit(() -> { }).get();
        // Only two entries are expected: the blocked event, the one carrying secret, and both
        // calls made after adding "fcm" leave nothing.
        assertEquals(2, service.h.size());
        u1_2 event = (u1_2) service.h.get(0);
        // The _cmp event must come out with "fcm" in b and a "_cis" value of "fcm_integration" in
        // its bundle.
        assertEquals("fcm _cmp fcm_integration", event.b + " " + event.c + " " + event.d.getString("_cis"));
        v1_2 language = (v1_2) service.h.get(1);
        // The language "fr" must come out as a "_ln" entry with "fcm" in b.
        assertEquals("fcm _ln fr", language.b + " " + language.c + " " + language.d);
    }

    /**
     * Seeds the four fields with the values that e, f, j and l are expected to return.
     */
    private static g2_2 answering() {
        g2_2 service = new g2_2();
        service.l1 = "e";
        service.o1 = "f";
        service.n1 = "j";
        service.k1 = "l";
        return service;
    }
}
