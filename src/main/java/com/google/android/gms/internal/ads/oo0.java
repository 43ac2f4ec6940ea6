/*
 * Returns the JSONObject held in the wrapped response's field v after passing it to a0_2.g.
 */
package com.google.android.gms.internal.ads;

import c3.a0_2;

import org.json.JSONObject;

public final class oo0 implements df2 {

    public final h9_2 a;

    public oo0(h9_2 response) {
        this.a = response;
    }

    @Override
    public final Object b() {
        JSONObject json = (JSONObject) this.a.v;
        a0_2.g(json);
        return json;
    }

}
