// Stand-in for Google Mobile Ads' AdSize: a width and height in dp, with the presets the code reads.
package a5;

public final class f_2 {
    /** The standard 320x50 banner. */
    public static final f_2 i = new f_2(320, 50);
    /** The size for a screen that could not be read: nothing. */
    public static final f_2 k = new f_2(0, 0);
    public final int width;
    public final int height;
    /** Marks an adaptive banner size. */
    public boolean d;

    public f_2(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
