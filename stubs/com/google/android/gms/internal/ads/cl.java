// Stand-in for the ads SDK's loaded settings: c maps a parameter name to the il that merges its values.
package com.google.android.gms.internal.ads;

import java.util.HashMap;
import java.util.Map;

public final class cl {
    public final Map<String, Object> c = new HashMap<>();
}
