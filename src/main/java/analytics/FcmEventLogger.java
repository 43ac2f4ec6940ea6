/*
 * Filters events against the sets in r8.b_2 and forwards what passes, with origin "fcm", to the
 * g2_2 held in measurement.u. An event is dropped when set b contains "fcm", when set a contains
 * its name, or when its Bundle has any key listed in set c. Language strings pass only the "fcm"
 * check and are sent under the name "_ln".
 */
package analytics;

import android.os.Bundle;

import b6.l_2;

import com.google.android.gms.internal.measurement.g2_2;
import com.google.android.gms.internal.measurement.u1_2;
import com.google.android.gms.internal.measurement.v1_2;

import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;

import p6.p_2;

public final class FcmEventLogger implements AnalyticsEventListener {

    public final p_2 measurement;

    public static volatile FcmEventLogger instance;

    public FcmEventLogger(p_2 measurement) {
        l_2.h(measurement);
        this.measurement = measurement;
        new ConcurrentHashMap<>();
    }

    @Override
    public void logEvent(String eventName, Bundle parameters) {
        if (r8.b_2.b.contains("fcm")) return;

        // Blocked event names and events carrying a blocked parameter key are dropped
        if (r8.b_2.a.contains(eventName)) return;
        Iterator iterator = r8.b_2.c.iterator();
        while (iterator.hasNext()) {
            if (parameters.containsKey((String) iterator.next())) return;
        }

        if ("_cmp".equals(eventName)) {
            if (r8.b_2.b.contains("fcm"))
                return;

            Iterator keys = r8.b_2.c.iterator();
            while (keys.hasNext()) {
                if (parameters.containsKey((String) keys.next())) return;
            }
            // The caller's Bundle is changed in place, so the added "_cis" entry stays in it after
            // the call.
            parameters.putString("_cis", "fcm_integration");
        }

        // The cast needs measurement.u to be a g2_2; the event is wrapped in a u1_2 and handed to
        // its b.
        g2_2 sdk = (g2_2) measurement.u;
        sdk.b(new u1_2(sdk, "fcm", eventName, parameters));
    }

    @Override
    public void logLanguage(String language) {
        if (r8.b_2.b.contains("fcm")) return;
        g2_2 sdk = (g2_2) measurement.u;
        sdk.b(new v1_2(sdk, "fcm", "_ln", language));
    }
}
