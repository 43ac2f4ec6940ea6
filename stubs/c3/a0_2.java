// Stand-in for Play services' preconditions: g refuses a null reference.
package c3;

public final class a0_2 {
    public static void g(Object reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
    }
}
