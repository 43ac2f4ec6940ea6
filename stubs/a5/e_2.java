// Stand-in for Google Mobile Ads' AdRequest and its builder.
package a5;

public class e_2 {
    public e_2(a_2 builder) {
    }

    /** The builder: a plain request carries nothing. */
    public static class a_2 {
    }
}
