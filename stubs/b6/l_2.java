// Stand-in for Play services' preconditions: h refuses a null reference.
package b6;

public final class l_2 {
    public static void h(Object reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
    }
}
