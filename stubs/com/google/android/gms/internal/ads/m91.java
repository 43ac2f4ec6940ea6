// Stand-in for the ads SDK's value listener: f takes the value.
package com.google.android.gms.internal.ads;

public interface m91 {
    void f(Object value);
}
