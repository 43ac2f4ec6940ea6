// Stand-in for the measurement SDK's block lists: a event names, b origins, c parameter keys that are not logged.
package r8;

import java.util.HashSet;
import java.util.Set;

public final class b_2 {
    public static final Set<String> a = new HashSet<>();
    public static final Set<String> b = new HashSet<>();
    public static final Set<String> c = new HashSet<>();
}
