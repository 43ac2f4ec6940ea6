// Stand-in for the ads SDK's event sink: a takes an event in, b handles one at once and answers for it.
package com.google.android.gms.internal.ads;

public interface kl1 {
    void a(jl1 event);

    String b(jl1 event);
}
