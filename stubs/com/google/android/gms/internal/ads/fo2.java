// Stand-in for the ads SDK's loader that a BannerLoadTask of another kind hands its work to.
package com.google.android.gms.internal.ads;

public interface fo2 {
    void w(int kind, Object value, pn2 params, un2 listener);
}
