// Stand-in for the ads SDK's reporting context that a gl1 is told about.
package com.google.android.gms.internal.ads;

public class cl1 {
}
