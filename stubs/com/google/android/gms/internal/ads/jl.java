// Stand-in for the ads SDK's timing event: its time in milliseconds, its name and the event it is timed from.
package com.google.android.gms.internal.ads;

public final class jl {
    public final long a;
    public final String b;
    public final jl c;

    public jl(long timeMs, String name, jl parent) {
        this.a = timeMs;
        this.b = name;
        this.c = parent;
    }
}
