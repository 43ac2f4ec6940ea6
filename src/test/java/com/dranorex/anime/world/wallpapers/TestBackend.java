/*
 * Serves canned HTTP answers from one in-process server shared by every test in the JVM. The
 * static block starts it on a free port and publishes its URL as api.base.url; answer registers a
 * body and status per path, the handler records each request and replies from those maps, reset
 * clears them between tests, and await pumps the main looper until a condition holds.
 */
package com.dranorex.anime.world.wallpapers;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import config.ApiConfig;
import data.AppDatabase;
import data.ConfigManager;
import repository.SearchRepository;

/**
 * The backend the tests start: an HTTP server on 127.0.0.1 whose answers each test sets. It is the
 * api.base.url setting, so it must start before ApiConfig is first read.
 */
public final class TestBackend {
    public static final String URL;
    static final Map<String, byte[]> bodies = new ConcurrentHashMap<>();
    /**
     * These maps and requests are written on the test thread and read by the server's handler
     * thread, hence the concurrent collections.
     */
    static final Map<String, Integer> statuses = new ConcurrentHashMap<>();
    /** The requests seen, as path?query. */
    public static final List<String> requests = new CopyOnWriteArrayList<>();

    static {
        try {
            // Port 0 lets the system pick a free port, read back below to build URL.
            HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            server.createContext("/", exchange -> {
                String path = exchange.getRequestURI().getPath();
                // A request without a query is recorded with "null" after the "?", e.g. "/a?null".
                requests.add(path + "?" + exchange.getRequestURI().getQuery());
                byte[] body = bodies.getOrDefault(path, new byte[0]);
                // An explicit status wins; otherwise a registered path gives 200 and any other
                // path 404 with an empty body.
                int status = statuses.getOrDefault(path, bodies.containsKey(path) ? 200 : 404);
                // Length -1 sends no body at all, so an empty registered body goes out with no
                // content.
                exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
                // Closing the stream completes the exchange.
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            });
            server.start();
            URL = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
            System.setProperty("api.base.url", URL);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Forgets the answers, the requests and the app's shared database holders. */
    public static void reset() {
        // A BASE_URL other than this server's means ApiConfig was loaded before the property was
        // set, and requests would miss this server.
        if (!URL.equals(ApiConfig.BASE_URL)) {
            throw new IllegalStateException("ApiConfig was read before the test backend started");
        }
        bodies.clear();
        statuses.clear();
        requests.clear();
        // Nulling the shared holders keeps the next test from reusing those an earlier one set.
        AppDatabase.instance = null;
        SearchRepository.instance = null;
        ConfigManager.instance = null;
    }

    public static void answer(String path, String json) {
        answer(path, 200, json.getBytes(StandardCharsets.UTF_8));
    }

    public static void answer(String path, int status, byte[] body) {
        // Keys get a leading "/" to match the request path; e.g. "naruto/0.json" is served at
        // "/naruto/0.json".
        bodies.put("/" + path, body);
        statuses.put("/" + path, status);
    }

    /** Runs the main looper, giving the network time, until done holds; fails after about 10 s. */
    public static void await(BooleanSupplier done) {
        // 500 rounds of 20 ms looper time plus a 20 ms sleep give about 10 s of looper time and 10
        // s of real time.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            // Checked after each idle, so even a condition already true costs one idle round.
            if (done.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt is turned into an unchecked failure, so callers need no throws
                // clause.
                throw new IllegalStateException(e);
            }
        }
        throw new AssertionError("Timed out waiting");
    }
}
