// Stand-in for Google Mobile Ads' AdRequest and its builder.
package com.google.android.gms.ads;

import android.os.Bundle;

public class AdRequest {
    /** The request's parameters, as an ad query carries them. */
    public final Bundle a;

    public AdRequest(Builder builder) {
        this.a = new Bundle();
    }

    /** The builder: a plain request carries nothing. */
    public static class Builder {
    }
}
