// Stand-in for the ads SDK's query builder: it builds the query for one ad format and request and hands it to a callback.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Bundle;

import k.d_2;

public final class ly {
    public final Context a;
    public final a5.b_2 b;
    public final Bundle c;

    public ly(Context context, a5.b_2 format, Bundle request) {
        this.a = context;
        this.b = format;
        this.c = request;
    }

    /** Hands the callback "format=NAME" and the request's parameters as "&key=value", or an error without a request. */
    public void b(d_2 callback) {
        if (c == null) {
            callback.b("no ad request");
            return;
        }
        StringBuilder query = new StringBuilder("format=").append(b.name());
        for (String key : c.keySet()) {
            query.append('&').append(key).append('=').append(c.get(key));
        }
        callback.a(query.toString());
    }
}
