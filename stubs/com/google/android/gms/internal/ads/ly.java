// Stand-in for the ads SDK's query builder: it builds the query for one ad format and request and hands it to a callback.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.query.QueryInfoGenerationCallback;

public final class ly {
    public final Context a;
    public final AdFormat b;
    public final Bundle c;

    public ly(Context context, AdFormat format, Bundle request) {
        this.a = context;
        this.b = format;
        this.c = request;
    }

    /** Hands the callback "format=NAME" and the request's parameters as "&key=value", or an error without a request. */
    public void b(QueryInfoGenerationCallback callback) {
        if (c == null) {
            callback.onFailure("no ad request");
            return;
        }
        StringBuilder query = new StringBuilder("format=").append(b.name());
        for (String key : c.keySet()) {
            query.append('&').append(key).append('=').append(c.get(key));
        }
        callback.onSuccess(query.toString());
    }
}
