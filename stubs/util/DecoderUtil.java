// Stand-in for ExoPlayer's Util helpers that the bitmap subtitle decoder uses: zlib inflating and clamping.
package util;

import java.util.Arrays;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

public final class DecoderUtil {
    /**
     * Inflates the input's bytes between its position and limit into output, which then holds them
     * from 0. False when they are not one whole zlib stream.
     */
    public static boolean inflate(ParsableBuffer input, ParsableBuffer output, Inflater inflater) {
        int remaining = input.limit - input.position;
        if (remaining <= 0) {
            return false;
        }
        byte[] out = output.data.length < remaining ? new byte[remaining * 2] : output.data;
        // A null inflater throws here, whereas ExoPlayer's Util.inflate makes a new Inflater for
        // null.
        inflater.setInput(input.data, input.position, remaining);
        try {
            int size = 0;
            while (true) {
                size += inflater.inflate(out, size, out.length - size);
                if (inflater.finished()) {
                    output.wrap(size, out);
                    return true;
                }
                if (inflater.needsDictionary() || inflater.needsInput()) {
                    return false;
                }
                if (size == out.length) {
                    out = Arrays.copyOf(out, out.length * 2);
                }
            }
        } catch (DataFormatException e) {
            return false;
        } finally {
            inflater.reset();
        }
    }

    /** value, kept between min and max. */
    public static int constrainValue(int value, int min, int max) {
        return Math.max(min, Math.min(value, max));
    }
}
