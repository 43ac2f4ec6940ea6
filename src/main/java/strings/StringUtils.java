package strings;

/**
 * String building helpers.
 */
public final class StringUtils {
    /**
     * Appends the parts to builder and returns its whole text.
     */
    public static String concat(StringBuilder builder, String... parts) {
        // The builder keeps its earlier text, so the result is that text plus every part; e.g. "a"
        // then parts "b", "c" gives "abc".
        for (String part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}
