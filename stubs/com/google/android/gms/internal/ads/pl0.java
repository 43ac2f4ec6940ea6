// Stand-in for the ads SDK's failure listener: k is told of the error.
package com.google.android.gms.internal.ads;

public interface pl0 {
    void k(Throwable error);
}
