// Stand-in for ExoPlayer's Cue: a bitmap cue placed as fractions of the video size, made by its CueBuilder.
package text;

import android.graphics.Bitmap;

public final class Cue {
    public final Bitmap bitmap;
    public final float position;
    public final int positionAnchor;
    public final float line;
    public final int lineType;
    public final int lineAnchor;
    public final float size;
    public final float bitmapHeight;

    private Cue(CueBuilder builder) {
        this.bitmap = builder.bitmap;
        this.position = builder.position;
        this.positionAnchor = builder.positionAnchor;
        this.line = builder.line;
        this.lineType = builder.lineType;
        this.lineAnchor = builder.lineAnchor;
        this.size = builder.size;
        this.bitmapHeight = builder.bitmapHeight;
    }

    /**
     * Unset fields stay 0 in this stub. ExoPlayer's builder starts dimensions at DIMEN_UNSET and
     * types at TYPE_UNSET.
     */
    public static final class CueBuilder {
        public Bitmap bitmap;
        public float position;
        public int positionAnchor;
        public float line;
        public int lineType;
        public int lineAnchor;
        public float size;
        public float bitmapHeight;

        /** A cue holding the values set on this builder. */
        public Cue build() {
            return new Cue(this);
        }
    }
}
