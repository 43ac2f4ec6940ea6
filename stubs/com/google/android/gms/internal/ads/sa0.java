// Stand-in for the ads SDK's value a ListenerAdapter of kind 2 holds.
package com.google.android.gms.internal.ads;

public interface sa0 {
}
