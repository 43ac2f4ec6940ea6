/*
 * Tests small HTTP and handler pieces: ResponseBody.BomAwareReader's charset choice and closing,
 * SourceResponseBody as a source, the pa.a_2 listener factory, and LooperHandler's dispatch. read
 * drains a reader into a string sixteen chars at a time, and tracked builds a one-byte source that
 * records its close in a shared flag array.
 */
package app;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_16BE;
import static java.nio.charset.StandardCharsets.UTF_16LE;
import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.HandlerThread;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import app.handler.LooperHandler;
import app.http.body.ContentType;
import app.http.body.ResponseBody;
import app.http.body.SourceResponseBody;
import okhttp3.EventListener;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppPiecesTest {

    @Test
    public void aLeadingByteOrderMarkNamesTheCharsetElseTheGivenOneReads() throws IOException {
        // Each charset encodes the BOM and the text; the reader must pick that charset from the
        // BOM even though ISO_8859_1 is given, and drop the BOM from the text; charset.name() is
        // the failure message.
        for (Charset charset : new Charset[]{UTF_8, UTF_16BE, UTF_16LE, Charset.forName("UTF-32BE")}) {
            assertEquals(charset.name(), "héllo", read(new Buffer().write("\uFEFFhéllo".getBytes(charset)), ISO_8859_1));
        }
        // With no BOM only the given UTF_16LE decodes these bytes into the text.
        assertEquals("héllo", read(new Buffer().write("héllo".getBytes(UTF_16LE)), UTF_16LE));
    }

    @Test
    public void closingTheBodyOrAnUnreadReaderClosesTheSourceAndReadingAfterCloseThrows() throws IOException {
        // One flag per source: index 0 for the body's source, 1 for the reader's.
        boolean[] closed = new boolean[2];
        BufferedSource bodySource = tracked(closed, 0);
        // A bare ResponseBody that only supplies the tracked source, so close must reach it
        // through source(); length 1 matches the single byte "x".
        new ResponseBody() {
            public long contentLength() { return 1; }
            public ContentType contentType() { return null; }
            public BufferedSource source() { return bodySource; }
        }.close();
        ResponseBody.BomAwareReader reader = new ResponseBody.BomAwareReader(tracked(closed, 1), UTF_8);
        reader.close();
        assertTrue(closed[0] && closed[1]);
        // After close, reading must throw IOException rather than return -1.
        assertThrows(IOException.class, () -> reader.read(new char[1], 0, 1));
    }

    @Test
    public void theListenerFactoryHandsOutItsOneListener() {
        EventListener listener = new EventListener() {};
        // create must return the very listener given, whatever call (null here) asks for one.
        assertSame(listener, new pa.a_2(listener).create(null));
    }

    @Test
    public void messagesRunOnTheGivenLooperThroughTheCallback() throws InterruptedException {
        HandlerThread thread = new HandlerThread("looper");
        thread.start();
        BlockingQueue<String> handled = new LinkedBlockingQueue<>();
        // The callback records its thread's name and msg.what, e.g. "looper 7" when it runs on the
        // handler thread.
        new LooperHandler(thread.getLooper(), msg -> handled.add(Thread.currentThread().getName() + " " + msg.what)).sendEmptyMessage(7);
        // poll waits up to 5 s and gives null if nothing was handled, which fails the comparison.
        assertEquals("looper 7", handled.poll(5, TimeUnit.SECONDS));
        // Stops the thread's looper so the thread ends.
        thread.quit();
    }

    private static String read(Buffer buffer, Charset given) throws IOException {
        // The body wraps the buffer with a null content type and the buffer's size as its length.
        SourceResponseBody body = new SourceResponseBody(null, buffer.size(), buffer);
        ResponseBody.BomAwareReader reader = new ResponseBody.BomAwareReader(body.source(), given);
        StringBuilder text = new StringBuilder();
        char[] chars = new char[16];
        // read returns -1 at the end; each n chars read are appended in order.
        for (int n; (n = reader.read(chars, 0, chars.length)) != -1; ) {
            text.append(chars, 0, n);
        }
        return text.toString();
    }

    private static BufferedSource tracked(boolean[] closed, int index) {
        // The buffer holds the one byte "x"; only close is overridden, marking closed[index]
        // before closing the wrapped buffer.
        return Okio.buffer(new ForwardingSource(new Buffer().writeUtf8("x")) {
            @Override
            public void close() throws IOException {
                closed[index] = true;
                super.close();
            }
        });
    }
}
