// Stand-in for the measurement SDK's service: b runs each task in turn on one worker thread; the tasks log into it and read it.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

public class g2_2 {
    public final ExecutorService a = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "measurement");
        thread.setDaemon(true);
        return thread;
    });
    /** The logging tasks that ran, in the order they ran. */
    public final List<Object> h = new CopyOnWriteArrayList<>();
    public final AtomicLong i = new AtomicLong();
    /** The values that l1_2, o1_2, n1_2 and k1_2 answer. */
    public volatile String l1;
    public volatile String o1;
    public volatile String n1;
    public volatile String k1;

    public void b(Runnable task) {
        a.execute(task);
    }

    /** A new number on each call. */
    public long d() {
        return i.incrementAndGet();
    }

    /** How many events were logged under the origin. */
    public int c(String origin) {
        int count = 0;
        for (Object logged : h) {
            if (logged instanceof u1_2 && origin.equals(((u1_2) logged).b)) {
                count++;
            }
        }
        return count;
    }

    /** The parameters of the events logged under the origin and name. */
    public List f(String origin, String name) {
        List<Bundle> params = new ArrayList<>();
        for (Object logged : h) {
            if (logged instanceof u1_2 && origin.equals(((u1_2) logged).b) && name.equals(((u1_2) logged).c)) {
                params.add(((u1_2) logged).d);
            }
        }
        return params;
    }

    /** The latest values set under the origin whose names start with prefix, by name. */
    public Map g(String origin, String prefix, boolean internal) {
        Map<String, Object> values = new HashMap<>();
        for (Object logged : h) {
            if (logged instanceof v1_2 && origin.equals(((v1_2) logged).b) && ((v1_2) logged).c.startsWith(prefix)) {
                values.put(((v1_2) logged).c, ((v1_2) logged).d);
            }
        }
        return values;
    }
}
