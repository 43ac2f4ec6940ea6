// Stand-in for Google Mobile Ads' AdSize: a width and height in dp, with the presets the code reads.
package com.google.android.gms.ads;

public final class AdSize {
    /** The standard 320x50 banner. */
    public static final AdSize BANNER = new AdSize(320, 50);
    /** The size for a screen that could not be read: nothing. */
    public static final AdSize INVALID = new AdSize(0, 0);
    public final int width;
    public final int height;
    /** Marks an adaptive banner size. */
    public boolean d;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
