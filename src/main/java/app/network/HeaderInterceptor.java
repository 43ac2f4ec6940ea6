package app.network;

import config.ApiConfig;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import app.http.body.a0_2;
import app.http.body.p_2;
import app.http.body.q_2;
import app.http.body.r_2;
import app.http.body.w_2;
import app.http.body.z;

import ta.f_2;

import v9.n;

public final class HeaderInterceptor implements r_2 {

    @Override
    public final a0_2 a(f_2 chain) {
        // Every request through this client gets the same fixed parameter added; the method,
        // headers, body and tags are carried over.
        w_2 request = chain.f;

        // Rebuild the request URL with the fixed parameter appended
        q_2.a_2 urlBuilder = request.b.f();
        urlBuilder.a(ApiConfig.URL_PARAM_NAME, ApiConfig.URL_PARAM_VALUE);
        q_2 url = urlBuilder.b();

        new LinkedHashMap<>();
        String method = request.c;
        z body = request.e;
        Map tags = request.f;
        Map tagsCopy;
        // The tags are copied into a new map, so the rebuilt request never shares the original's
        // mutable map.
        if (tags.isEmpty()) {
            tagsCopy = new LinkedHashMap<>();
        } else {
            tagsCopy = new LinkedHashMap<>(tags);
        }
        p_2 headers = request.d.h().c();
        byte[] bytes = pa.c_2.a;
        Map immutableTags;
        // Empty tags use n.u; otherwise an unmodifiable copy is used.
        if (tagsCopy.isEmpty()) {
            immutableTags = n.u;
        } else {
            immutableTags = Collections.unmodifiableMap(new LinkedHashMap<>(tagsCopy));
        }

        return chain.b(new w_2(url, method, headers, body, immutableTags));
    }
}
