// Stand-in for the ads SDK's parameter merger: a, the default one, keeps the newer value.
package com.google.android.gms.internal.ads;

public class il {
    public static final il a = new il();

    /** The value to keep, given the one held (or null) and the new one. */
    public String a(String oldValue, String newValue) {
        return newValue;
    }
}
