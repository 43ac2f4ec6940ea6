// Stand-in for ExoPlayer's library info: the player modules in use.
package x2;

import java.util.HashSet;

public final class o0_2 {
    public static final HashSet<String> a = new HashSet<>();
    /** The modules as one string, read under the class lock. */
    public static String b = "core";

    static {
        a.add("core");
    }
}
