// Stand-in for the ads SDK's reported event: its parameters, "action" among them.
package com.google.android.gms.internal.ads;

import java.util.HashMap;

public final class jl1 {
    public final HashMap<String, String> a = new HashMap<>();

    /** An event with the given action. */
    public static jl1 b(String action) {
        jl1 event = new jl1();
        event.a.put("action", action);
        return event;
    }

    public void a(String key, String value) {
        a.put(key, value);
    }

    /** A copy of the parameters. */
    public HashMap<String, String> g() {
        return new HashMap<>(a);
    }
}
