// Stand-in for the ads SDK's supplier: b gives the value it supplies.
package com.google.android.gms.internal.ads;

public interface df2 {
    Object b();
}
