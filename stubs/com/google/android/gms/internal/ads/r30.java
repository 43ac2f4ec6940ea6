// Stand-in for the ads SDK's executors: b runs tasks in turn on one background thread.
package com.google.android.gms.internal.ads;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class r30 {
    public static final ExecutorService b = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "ad-executor");
        thread.setDaemon(true);
        return thread;
    });
}
