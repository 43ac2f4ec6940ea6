/*
 * Builds raw subtitle display sets section by section and checks that BitmapSubtitleDecoder turns
 * them into one bitmap cue, both plain and zlib-compressed. section writes each section as a type
 * byte, a two-byte big-endian length and the body.
 */
package app.subtitle;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.util.List;
import java.util.zip.Deflater;

import text.Cue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BitmapSubtitleDecoderTest {
    private static final int GREY = 0xFF808080;
    /**
     * The colour expected for every pixel drawn with palette entry 2.
     */
    private static final int CLAMPED = 0x80FFD3FF;

    @Test
    public void aDisplaySetBecomesOneBitmapCuePlacedAsFractionsOfTheVideo() {
        ByteArrayOutputStream set = new ByteArrayOutputStream();
        // palette: 2 skipped bytes, then id, Y, Cr, Cb, alpha per entry
        section(set, 20, 0, 0, 1, 128, 128, 128, 255, 2, 255, 128, 255, 128);
        windowAndBitmap(set);
        // a second set without a palette: the state was cleared at the end section, so no cue
        windowAndBitmap(set);
        byte[] plain = set.toByteArray();
        Deflater deflater = new Deflater();
        deflater.setInput(plain);
        deflater.finish();
        byte[] zlib = new byte[256];
        // zlibLength is the compressed size; the decoder is given only that many bytes of the
        // 256-byte array.
        int zlibLength = deflater.deflate(zlib);

        BitmapSubtitleDecoder decoder = new BitmapSubtitleDecoder();
        // The plain and compressed bytes go through the same decoder, and each must give one cue
        // at time 0 with the same placement and pixels.
        for (List<Cue> cues : List.of(decoder.decode(plain, plain.length, false).getCues(0), decoder.decode(zlib, zlibLength, false).getCues(0))) {
            assertEquals(1, cues.size());
            Cue cue = cues.get(0);
            // Position and line are the window offset over the video size, 480/1920 and 270/1080 =
            // 0.25; size is 4/1920 and bitmapHeight 2/1080.
            assertArrayEquals(new float[]{0.25f, 0.25f, 4 / 1920f, 2 / 1080f}, new float[]{cue.position, cue.line, cue.size, cue.bitmapHeight}, 0f);
            int[] pixels = new int[8];
            cue.bitmap.getPixels(pixels, 0, 4, 0, 0, 4, 2);
            // Row 0 holds the four pixels of colour 0, which the palette never defines, expected
            // as 0; row 1 holds one colour-1 pixel then three colour-2 ones.
            assertArrayEquals(new int[]{0, 0, 0, 0, GREY, CLAMPED, CLAMPED, CLAMPED}, pixels);
        }
    }

    private static void windowAndBitmap(ByteArrayOutputStream set) {
        // window: video 1920x1080, 11 skipped bytes, window at 480,270
        section(set, 22, 7, 128, 4, 56, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1, 224, 1, 14);
        // bitmap: 3 skipped, first-fragment flag, length 11 (size 4x2 + 7 bytes), then runs: 4 of
        // colour 0 with a second length byte, one pixel of 1, and 3 of colour 2
        section(set, 21, 0, 0, 0, 128, 0, 0, 11, 0, 4, 0, 2, 0, 0x40, 4, 1, 0, 0x83, 2);
        // An empty end section, type 128 with length 0, closes the display set.
        section(set, 128);
    }

    private static void section(ByteArrayOutputStream out, int type, int... body) {
        out.write(type);
        // The length is written high byte then low byte, e.g. a 20-byte body gives 0, 20; write
        // keeps only the low 8 bits of each int.
        out.write(body.length >> 8);
        out.write(body.length);
        for (int b : body) {
            out.write(b);
        }
    }
}
