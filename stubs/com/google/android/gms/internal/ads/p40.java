// Stand-in for the ads SDK's failure signal: a is called when the work failed.
package com.google.android.gms.internal.ads;

public interface p40 {
    void a();
}
