// Stand-in for AndroidX's null check.
package androidx.lifecycle;

public final class n0_2 {
    /** Throws NullPointerException for a missing value. */
    public static void n(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }
}
