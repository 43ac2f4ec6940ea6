// Stand-in for the HTTP client's I/O helpers: the byte order marks a body's text may start with, and a quiet close.
package app.request;

import java.io.Closeable;
import java.io.IOException;

import okio.ByteString;
import okio.Options;

public final class IoUtils {
    /**
     * The marks of UTF-8, UTF-16BE, UTF-16LE, UTF-32BE and UTF-32LE, in that order. Okio's select
     * takes the first mark that matches, so UTF-32LE's (FF FE 00 00) is taken as UTF-16LE's.
     */
    public static final Options BYTE_ORDER_MARKS = Options.of(
            ByteString.decodeHex("efbbbf"),
            ByteString.decodeHex("feff"),
            ByteString.decodeHex("fffe"),
            ByteString.decodeHex("0000feff"),
            ByteString.decodeHex("fffe0000"));

    /** Closes the closeable, ignoring an IOException from it. */
    public static void closeQuietly(Closeable closeable) {
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }
}
