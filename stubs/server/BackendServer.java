/* Stand-in for the app's HTTP backend (the API host, the file-upload host and the image host, which can't be had here):
 * a small working server on 127.0.0.1 that keeps its state in memory, seeded from seed.json, and computes every reply
 * from that state and the request. */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * HTTP server on the loopback address. One server plays all three hosts: the API paths, the upload paths
 * (fileserver/file/uploadFile, fileserver/oss/uploadFile) and the image paths (fileserver/file/{path*}) don't collide.
 * Each part of the API registers its handlers in {@link #registerParts()}.
 */
public class BackendServer {

    /** Answers one request; path params are in {@link ApiRequest#path(String)}. */
    public interface Handler {
        Reply handle(ApiRequest req) throws Exception;
    }

    private static final class Route {
        final String method;
        final String[] segments;
        final Handler handler;

        Route(String method, String pattern, Handler handler) {
            this.method = method;
            this.segments = split(pattern);
            this.handler = handler;
        }

        /** Path params on a match, null otherwise. A last segment "{name*}" takes the rest of the path (one or more segments, '/'-joined). */
        Map<String, String> match(String method, String[] path) {
            int last = segments.length - 1;
            boolean rest = last >= 0 && segments[last].startsWith("{") && segments[last].endsWith("*}");
            if (!this.method.equals(method) || (rest ? path.length < segments.length : path.length != segments.length)) {
                return null;
            }
            Map<String, String> params = new HashMap<>();
            for (int i = 0; i < segments.length; i++) {
                String s = segments[i];
                if (rest && i == last) {
                    params.put(s.substring(1, s.length() - 2), String.join("/", java.util.Arrays.copyOfRange(path, i, path.length)));
                } else if (s.startsWith("{") && s.endsWith("}")) {
                    params.put(s.substring(1, s.length() - 1), path[i]);
                } else if (!s.equals(path[i])) {
                    return null;
                }
            }
            return params;
        }
    }

    /** Image host path below the server root; getImageUrl() + name reads a stored file. */
    public static final String IMAGE_PATH = "fileserver/file/";

    public static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final State state;
    private final List<Route> routes = new ArrayList<>();
    private final int requestedPort;
    private HttpServer http;
    private ExecutorService executor;

    public BackendServer() {
        this(0, State.fromSeed());
    }

    public BackendServer(int port, State state) {
        this.requestedPort = port;
        this.state = state;
        registerParts();
    }

    /** Each part of the API adds its line here. */
    private void registerParts() {
        UserApi.register(this);
        FileApi.register(this);
        HomeApi.register(this);
        MallApi.register(this);
        OrderApi.register(this);
        GroupApi.register(this);
        LiveApi.register(this);
        CircleApi.register(this);
        DesignApi.register(this);
        MineApi.register(this);
        PartnerApi.register(this);
    }

    public State state() {
        return state;
    }

    public BackendServer get(String pattern, Handler handler) {
        return route("GET", pattern, handler);
    }

    public BackendServer post(String pattern, Handler handler) {
        return route("POST", pattern, handler);
    }

    public BackendServer route(String method, String pattern, Handler handler) {
        routes.add(new Route(method, pattern, handler));
        return this;
    }

    public synchronized BackendServer start() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), requestedPort), 0);
        http.createContext("/", this::dispatch);
        executor = Executors.newCachedThreadPool();
        http.setExecutor(executor);
        http.start();
        return this;
    }

    public synchronized void stop() {
        if (http != null) {
            http.stop(0);
            executor.shutdownNow();
            http = null;
        }
    }

    /** Root URL, ending with '/', e.g. http://127.0.0.1:40123/ */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public String imageUrl() {
        return url() + IMAGE_PATH;
    }

    /** Points the app at this server: the system properties that UrlConstants reads. Call before the app reads them. */
    public BackendServer pointAppHere() {
        System.setProperty("api.base.url", url());
        System.setProperty("api.file.url", url());
        System.setProperty("api.image.url", imageUrl());
        return this;
    }

    private void dispatch(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            String[] path = split(ex.getRequestURI().getRawPath());
            String method = ex.getRequestMethod();
            Route found = null;
            Map<String, String> params = null;
            for (Route r : routes) {
                params = r.match(method, path);
                if (params != null) {
                    found = r;
                    break;
                }
            }
            if (found == null) {
                System.out.println("[backend] no handler: " + method + " " + ex.getRequestURI());
                reply = Reply.error(404, "no such endpoint: " + method + " " + ex.getRequestURI().getPath()).httpStatus(404);
            } else {
                ApiRequest req = new ApiRequest(ex, params, this);
                // One request at a time changes the state; tests may lock the state the same way to read it.
                synchronized (state) {
                    reply = found.handler.handle(req);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            reply = Reply.error(500, "server error: " + e).httpStatus(500);
        }
        byte[] body = reply.body();
        ex.getResponseHeaders().set("Content-Type", reply.contentType());
        ex.sendResponseHeaders(reply.httpStatus(), body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    static String[] split(String path) {
        String p = path;
        while (p.startsWith("/")) p = p.substring(1);
        while (p.endsWith("/")) p = p.substring(0, p.length() - 1);
        if (p.isEmpty()) return new String[0];
        String[] parts = p.split("/");
        for (int i = 0; i < parts.length; i++) {
            parts[i] = ApiRequest.decode(parts[i], false);
        }
        return parts;
    }

    /** Starts the server for a person to try; args[0] may give the port. */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        BackendServer server = new BackendServer(port, State.fromSeed()).start();
        System.out.println("[backend] listening on " + server.url());
        System.out.flush();
        Thread.currentThread().join();
    }

    static byte[] utf8(String s) {
        return s.getBytes(StandardCharsets.UTF_8);
    }
}
