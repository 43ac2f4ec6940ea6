/*
 * Defines a closeable response body that exposes its content length, content type and an okio
 * BufferedSource, with subclasses supplying all three. Closing the body closes its source.
 * BomAwareReader wraps such a source as a character Reader. On the first read it checks for a byte
 * order mark and picks the charset the mark names, or else the one it was given. It keeps the
 * resulting InputStreamReader for later reads, and once closed every read fails with an
 * IOException.
 */
package app.http.body;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import app.request.IoUtils;
import charsets.CharsetCache;
import okio.BufferedSource;

public abstract class ResponseBody implements Closeable {
   public static final ResponseBody.Empty EMPTY = new ResponseBody.Empty();
   public ResponseBody.BomAwareReader cachedReader;

   public abstract long contentLength();

   public abstract ContentType contentType();

   @Override
   public void close() {
      IoUtils.closeQuietly(this.source());
   }

   public abstract BufferedSource source();

   /**
    * The charset is fixed on the first read, so a byte order mark found there wins over the
    * charset passed to the constructor.
    */
   public static final class BomAwareReader extends Reader {
      public final Charset charset;
      public boolean closed;
      public InputStreamReader streamReader;
      public final BufferedSource source;

      public BomAwareReader(BufferedSource source, Charset charset) {
         super();
         this.source = source;
         this.charset = charset;
      }

      @Override
      public int read(char[] cbuf, int off, int len) throws IOException {
         if (this.closed) {
            throw new IOException("Stream closed");
         } else {
            // The decoding reader is built lazily on the first read and reused after that;
            // streamReader stays null until then, and close depends on that.
            InputStreamReader reader = this.streamReader;
            if (reader == null) {
               // The stream is taken before select runs, but it reads from the same source, so the
               // mark bytes that select consumes never reach the decoder.
               InputStream stream = this.source.inputStream();
               Charset charset = this.charset;
               // A leading byte order mark overrides the default charset
               int bomIndex = this.source.select(IoUtils.BYTE_ORDER_MARKS);
               // okio's select consumes the matched mark and returns its index in
               // BYTE_ORDER_MARKS, or returns -1 with nothing consumed, which keeps the given
               // charset. Index 0 maps to UTF-8, 1 to UTF-16BE, 2 to UTF-16LE, 3 to UTF-32BE and 4
               // to UTF-32LE; any other index throws AssertionError.
               if (bomIndex != -1) {
                  if (bomIndex != 0) {
                     if (bomIndex != 1) {
                        if (bomIndex != 2) {
                           if (bomIndex != 3) {
                              if (bomIndex != 4) {
                                 throw new AssertionError();
                              }

                              // UTF-32 has no StandardCharsets constant, so each charset is looked
                              // up by name once and then kept in CharsetCache.
                              charset = CharsetCache.utf32Le;
                              if (charset == null) {
                                 charset = Charset.forName("UTF-32LE");
                                 CharsetCache.utf32Le = charset;
                              }
                           } else {
                              charset = CharsetCache.utf32Be;
                              if (charset == null) {
                                 charset = Charset.forName("UTF-32BE");
                                 CharsetCache.utf32Be = charset;
                              }
                           }
                        } else {
                           charset = StandardCharsets.UTF_16LE;
                        }
                     } else {
                        charset = StandardCharsets.UTF_16BE;
                     }
                  } else {
                     charset = StandardCharsets.UTF_8;
                  }
               }

               reader = new InputStreamReader(stream, charset);
               this.streamReader = reader;
            }

            return reader.read(cbuf, off, len);
         }
      }

      @Override
      public void close() throws IOException {
         this.closed = true;
         // If no read has happened the reader was never built, so the source is closed directly;
         // otherwise closing the InputStreamReader closes the stream over the source.
         Reader reader = this.streamReader;
         if (reader != null) {
            reader.close();
         } else {
            this.source.close();
         }

      }
   }

   public static final class Empty {
   }
}
