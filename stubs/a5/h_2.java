// Stand-in for Google Mobile Ads' AdView: the banner view.
package a5;

import android.content.Context;

public class h_2 extends j_2 {
    public h_2(Context context) {
        super(context);
    }
}
