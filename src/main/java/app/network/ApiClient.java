package app.network;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import config.ApiConfig;

import hb.a0_2;
import hb.e0_2;
import hb.e_2;
import hb.f0_2;
import hb.j_2;
import hb.v_2;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

import app.http.body.q_2;
import app.http.body.u_2;

/**
 * The builder and proxy are held in static fields and shared by every caller.
 */
public final class ApiClient {
    public static f0_2 retrofit = null;
    public static WallpaperApi apiService = null;

    public ApiClient() {
        // The client, converters and adapters are built only once; a later construction reuses
        // them.
        if (retrofit == null) {
            u_2.a_2 clientBuilder = new u_2.a_2();
            clientBuilder.c.add(new HeaderInterceptor());

            Gson gson = new GsonBuilder()
                    .setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
                    .create();

            a0_2 platform = a0_2.c;
            ArrayList converterFactories = new ArrayList<>();
            ArrayList callAdapterFactories = new ArrayList<>();
            String baseUrl = ApiConfig.BASE_URL;
            Objects.requireNonNull(baseUrl, "baseUrl == null");
            q_2.a_2 urlBuilder = new q_2.a_2();
            urlBuilder.d(null, baseUrl);
            q_2 httpUrl = urlBuilder.b();
            List<String> pathSegments = httpUrl.g;
            if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
                throw new IllegalArgumentException("baseUrl must end in /: " + httpUrl);
            }
            if (gson == null) {
                throw new NullPointerException("gson == null");
            }
            converterFactories.add(new ib.a_2(gson));
            u_2 client = new u_2(clientBuilder);
            Executor executor = platform.a();
            ArrayList adapterFactories = new ArrayList<>(callAdapterFactories);
            j_2 defaultAdapter = new j_2(executor);
            int platformExtras = platform.a ? 1 : 0;
            // Adapter order: caller factories (none here), then e_2.a when platform.a is set, then
            // the default adapter last.
            adapterFactories.addAll(platformExtras != 0 ? Arrays.asList(new hb.c_2.a_2[]{e_2.a, defaultAdapter}) : Collections.singletonList(defaultAdapter));
            // Capacity is exact: hb.a_2, the Gson converter, and v_2.a only when platform.a is
            // set.
            ArrayList allConverters = new ArrayList<>(converterFactories.size() + 1 + platformExtras);
            // hb.a_2 goes ahead of the Gson converter and v_2.a is appended after it, so keep this
            // order.
            allConverters.add(new hb.a_2());
            allConverters.addAll(converterFactories);
            allConverters.addAll(platformExtras != 0 ? Collections.singletonList(v_2.a) : Collections.emptyList());
            retrofit = new f0_2(client, httpUrl, Collections.unmodifiableList(allConverters), Collections.unmodifiableList(adapterFactories), executor);
        }

        // Validate the service interface and create its proxy
        f0_2 retrofitInstance = retrofit;
        if (!WallpaperApi.class.isInterface()) {
            throw new IllegalArgumentException("API declarations must be interfaces.");
        }
        // Walk WallpaperApi and all its super-interfaces. Any generic one is rejected, and the
        // message names WallpaperApi when the offender is a parent.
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
        // When g is set, each non-static method is passed to b up front. Default methods are
        // skipped when platform.a is set.
        if (retrofitInstance.g) {
            a0_2 platform = a0_2.c;
            for (Method method : WallpaperApi.class.getDeclaredMethods()) {
                if (!(platform.a && method.isDefault()) && !Modifier.isStatic(method.getModifiers())) {
                    retrofitInstance.b(method);
                }
            }
        }
        // Every construction replaces apiService, even when the shared builder already existed.
        apiService = (WallpaperApi) Proxy.newProxyInstance(WallpaperApi.class.getClassLoader(), new Class[]{WallpaperApi.class}, new e0_2(retrofitInstance));
    }

    public static WallpaperApi getApiService() {
        // The first call builds the client; later calls return the cached proxy.
        if (apiService == null) {
            new ApiClient();
        }
        return apiService;
    }
}
