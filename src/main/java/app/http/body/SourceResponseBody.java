/*
 * Concrete response body that returns the content type, length and source it was built with. The
 * constructor takes an okio Buffer, which is itself a BufferedSource, so an in-memory body is
 * served through the same source API as any other.
 */
package app.http.body;

import okio.Buffer;
import okio.BufferedSource;

public final class SourceResponseBody extends ResponseBody {
   public final long contentLength;
   public final ContentType contentType;
   public final BufferedSource source;

   public SourceResponseBody(ContentType contentType, long contentLength, Buffer source) {
      this.source = source;
      this.contentType = contentType;
      this.contentLength = contentLength;
   }

   @Override
   public long contentLength() {
      return this.contentLength;
   }

   @Override
   public ContentType contentType() {
      return this.contentType;
   }

   @Override
   public BufferedSource source() {
      return this.source;
   }
}
