// Stand-in for the HTTP client's charset holder: the UTF-32 charsets, looked up once by their users.
package charsets;

import java.nio.charset.Charset;

public final class CharsetCache {
    public static Charset utf32Be;
    public static Charset utf32Le;
}
