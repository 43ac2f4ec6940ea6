/*
 * Builds one shared Retrofit instance and WallpaperApi proxy in static fields, created on the
 * first getApiService call while apiService is null. The constructor configures an OkHttp client
 * that sends requests through HeaderInterceptor, a Gson parser with a fixed date pattern, and the
 * base URL from ApiConfig. It then checks that WallpaperApi and every interface it extends declare
 * no type parameters before creating the proxy.
 */
package app.network;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import config.ApiConfig;

import java.util.ArrayDeque;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ApiClient {
    public static Retrofit retrofit = null;
    public static WallpaperApi apiService = null;

    public ApiClient() {
        // Only the first construction builds Retrofit; later constructions reuse the stored
        // instance and only recreate apiService.
        if (retrofit == null) {
            OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
            clientBuilder.addInterceptor(new HeaderInterceptor());

            // Dates in response JSON must match this pattern, with a numeric zone offset such as
            // +0000.
            Gson gson = new GsonBuilder()
                    .setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
                    .create();

            String baseUrl = ApiConfig.BASE_URL;
            Objects.requireNonNull(baseUrl, "baseUrl == null");
            HttpUrl httpUrl = HttpUrl.get(baseUrl);
            List<String> pathSegments = httpUrl.pathSegments();
            // The last path segment is empty only when the URL ends in a slash. A base path of
            // /api/ gives segments [api, ""] and passes, while /api gives [api] and is rejected,
            // because relative endpoints like config.json would otherwise replace the api segment.
            if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
                throw new IllegalArgumentException("baseUrl must end in /: " + httpUrl);
            }
            if (gson == null) {
                throw new NullPointerException("gson == null");
            }
            // Callbacks run on the main thread, as the Android platform's default executor does.
            Executor executor = new Handler(Looper.getMainLooper())::post;
            retrofit = new Retrofit.Builder()
                    .client(clientBuilder.build())
                    .baseUrl(httpUrl)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .callbackExecutor(executor)
                    .build();
        }

        // Validate the service interface and create its proxy
        Retrofit retrofitInstance = retrofit;
        if (!WallpaperApi.class.isInterface()) {
            throw new IllegalArgumentException("API declarations must be interfaces.");
        }
        // Walks WallpaperApi and, breadth-first, every interface it extends. Any generic one stops
        // creation with a message naming it and, for a parent, WallpaperApi too.
        ArrayDeque<Class<?>> deque = new ArrayDeque<>(1);
        deque.add(WallpaperApi.class);
        while (!deque.isEmpty()) {
            Class<?> candidate = deque.removeFirst();
            if (candidate.getTypeParameters().length != 0) {
                StringBuilder builder = new StringBuilder("Type parameters are unsupported on ");
                builder.append(candidate.getName());
                if (candidate != WallpaperApi.class) {
                    builder.append(" which is an interface of ");
                    builder.append(WallpaperApi.class.getName());
                }
                throw new IllegalArgumentException(builder.toString());
            }
            Collections.addAll(deque, candidate.getInterfaces());
        }
        apiService = retrofitInstance.create(WallpaperApi.class);
    }

    /**
     * The ApiClient instance is discarded because the constructor only fills the static fields
     * read here.
     */
    public static WallpaperApi getApiService() {
        if (apiService == null) {
            new ApiClient();
        }
        return apiService;
    }
}
