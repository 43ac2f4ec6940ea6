// Stand-in for ExoPlayer's MediaItem and its builder.
package x2;

import android.net.Uri;

public final class u0 {
    /** Where the media is. */
    public final Uri a;

    u0(Uri uri) {
        this.a = uri;
    }

    public static final class b_2 {
        public Uri b;

        /** Builds the item. */
        public u0 a() {
            return new u0(b);
        }
    }
}
