// Stand-in for the default result callback: it does nothing with a result.
package com.google.android.gms.internal.ads;

import app.http.body.HttpCall;
import app.http.body.HttpResult;
import app.http.body.ResultCallback;

public final class j_2 implements ResultCallback {
    @Override
    public void onResult(HttpResult result, HttpCall call) {
    }
}
