// Stand-in for the ads SDK's ad request, made from its builder a_2.
package a5;

import android.os.Bundle;

public class e_2 {
    /** The request's parameters, as an ad query carries them. */
    public final Bundle a;

    public e_2(a_2 builder) {
        this.a = new Bundle();
    }

    // Stand-in for the ad request's builder.
    public static class a_2 {
        public a_2() {
        }
    }
}
