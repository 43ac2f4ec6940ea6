/*
 * Callback handed an HttpResult along with an HttpCall; DEFAULT_CALLBACK holds one shared
 * instance.
 */
package app.http.body;

import com.google.android.gms.internal.ads.j_2;

public interface ResultCallback {
   j_2 DEFAULT_CALLBACK = new j_2();

   void onResult(HttpResult result, HttpCall call);
}
