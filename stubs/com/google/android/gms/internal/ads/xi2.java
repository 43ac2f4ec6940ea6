// Stand-in for the ads SDK's receiver of a jt0.
package com.google.android.gms.internal.ads;

public interface xi2 {
    void a(jt0 value);
}
