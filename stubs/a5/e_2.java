// Stand-in for Google Mobile Ads' AdRequest and its builder.
package a5;

import android.os.Bundle;

public class e_2 {
    /** The request's parameters, as an ad query carries them. */
    public final Bundle a;

    public e_2(a_2 builder) {
        this.a = new Bundle();
    }

    /** The builder: a plain request carries nothing. */
    public static class a_2 {
    }
}
