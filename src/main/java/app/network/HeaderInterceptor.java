/*
 * Appends ApiConfig's fixed query parameter to the URL of each request made through a client that
 * has this interceptor installed, leaving method, headers and body as they were.
 */
package app.network;

import config.ApiConfig;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class HeaderInterceptor implements Interceptor {

    @Override
    public final Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        // Rebuild the request URL with the fixed parameter appended
        HttpUrl.Builder urlBuilder = request.url().newBuilder();
        // addQueryParameter appends rather than replaces, so a URL already carrying this name ends
        // up with two copies.
        urlBuilder.addQueryParameter(ApiConfig.URL_PARAM_NAME, ApiConfig.URL_PARAM_VALUE);
        HttpUrl url = urlBuilder.build();

        return chain.proceed(request.newBuilder().url(url).build());
    }
}
