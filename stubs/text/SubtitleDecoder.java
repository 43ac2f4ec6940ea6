// Stand-in for ExoPlayer's simple subtitle decoder base: a decoder turns one buffer of subtitle data into a Subtitle.
package text;

public abstract class SubtitleDecoder {
    /** Decodes the first length bytes of data. */
    public abstract Subtitle decode(byte[] data, int length, boolean reset);
}
