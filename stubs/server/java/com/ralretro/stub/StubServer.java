/*
 * Stand-in for the weather app's backend, for local runs and tests: a small HTTP server on the
 * loopback interface (JDK com.sun.net.httpserver + Gson). This file holds the HTTP plumbing:
 * start/stop, routing, the request log, the DataResult envelope, the baseHeader check, the upload
 * store (/files/<key>) and the life-style pages (/pages/lifestyle/<cid>/<type>).
 * All state is in memory. Data files (JSON) are read from the file system directory named by the
 * system property "stub.data" (default: stubs/server/data relative to the working directory).
 */
package com.ralretro.stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StubServer {

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    static final int MAX_BODY = 10 * 1024 * 1024;

    /** An API-level failure: answered with HTTP 200 and {"retCd": code, "errorMessage": msg}. */
    static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;

        ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    interface Handler {
        Object handle(Req r) throws Exception;
    }

    private record Route(String method, Pattern pattern, Handler handler) {
    }

    /** One API request: path groups, query, body and the caller's token. */
    final class Req {
        final String method;
        final String path;
        final Matcher m;
        final Map<String, String> query;
        final byte[] body;
        final String token;

        Req(String method, String path, Matcher m, Map<String, String> query, byte[] body, String token) {
            this.method = method;
            this.path = path;
            this.m = m;
            this.query = query;
            this.body = body;
            this.token = token;
        }

        String group(int i) {
            return m.group(i);
        }

        long pathLong(int i) {
            return Long.parseLong(m.group(i));
        }

        int queryInt(String name) {
            String v = query.get(name);
            if (v == null || v.isEmpty()) return 0;
            try {
                return Integer.parseInt(v.trim());
            } catch (NumberFormatException e) {
                throw new ApiError(400, "bad query parameter " + name);
            }
        }

        /** The JSON body as an object; a missing or non-object body is a 400. */
        JsonObject json() {
            try {
                JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                if (e.isJsonObject()) return e.getAsJsonObject();
            } catch (RuntimeException ignored) {
            }
            throw new ApiError(400, "request body must be a JSON object");
        }

        /** The user the token belongs to, or null. */
        Api.User user() {
            return api.userByToken(token);
        }

        Api.User needUser() {
            Api.User u = user();
            if (u == null) throw new ApiError(401, "missing or unknown token");
            return u;
        }
    }

    private final HttpServer http;
    private final ExecutorService pool;
    private final String url;
    final Api api;
    final Catalog catalog;
    private final List<Route> routes = new ArrayList<>();
    private final List<String> log = Collections.synchronizedList(new ArrayList<>());
    private final List<String> headerLog = Collections.synchronizedList(new ArrayList<>());
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final byte[] aesKey = System.getProperty("weather.aesKey", "local-stub-key16").getBytes(StandardCharsets.UTF_8);

    private StubServer(int port, Path dataDir) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        url = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        try {
            catalog = new Catalog(dataDir, url);
        } catch (RuntimeException e) {
            http.stop(0); // release the port when the data cannot be read
            throw e;
        }
        api = new Api(catalog, url);
        api.routes(this);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-http");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", ex -> serve(ex, this::api));
        http.createContext("/files/", ex -> serve(ex, this::files));
        http.createContext("/pages/", ex -> serve(ex, this::pages));
        if (aesKey.length != 16) System.out.println("[stub] weather.aesKey is not 16 bytes; baseHeader is ignored");
    }

    /** Starts a server on 127.0.0.1 (port 0 = any free port) with the data dir from "stub.data". */
    public static StubServer start(int port) throws IOException {
        return start(port, Paths.get(System.getProperty("stub.data", "stubs/server/data")));
    }

    public static StubServer start(int port, Path dataDir) throws IOException {
        StubServer s = new StubServer(port, dataDir);
        s.http.start();
        return s;
    }

    public static void main(String[] args) throws IOException {
        StubServer s = start(Integer.getInteger("stub.port", 8089));
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
        System.out.println("[stub] listening on " + s.url() + " (data: " + s.catalog.dir.toAbsolutePath() + ")");
        try {
            Thread.currentThread().join();
        } catch (InterruptedException ignored) {
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String url() {
        return url;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** Lines "METHOD path" (path without query), in arrival order. */
    public List<String> log() {
        synchronized (log) {
            return new ArrayList<>(log);
        }
    }

    /** The decrypted baseHeader JSON of each request that carried a valid one. */
    public List<String> headerLog() {
        synchronized (headerLog) {
            return new ArrayList<>(headerLog);
        }
    }

    public void clearLog() {
        log.clear();
        headerLog.clear();
    }

    /** For tests: marks a VIP order (by prepayid) paid, as a payment notice would. */
    public boolean confirmPayment(String prepayid) {
        return api.confirmPayment(prepayid);
    }

    /** Bytes stored under an upload key, or null. */
    public byte[] file(String key) {
        return files.get(key);
    }

    void route(String method, String regex, Handler h) {
        routes.add(new Route(method, Pattern.compile("/" + regex + "/?"), h));
    }

    // ---- plumbing ----

    private interface Body {
        void run(HttpExchange ex, String path, byte[] body) throws Exception;
    }

    private void serve(HttpExchange ex, Body b) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getRawPath();
            path = URLDecoder.decode(path.replace("+", "%2B"), StandardCharsets.UTF_8);
            String q = ex.getRequestURI().getRawQuery();
            log.add(ex.getRequestMethod() + " " + path);
            System.out.println("[stub] " + ex.getRequestMethod() + " " + path + (q == null ? "" : "?" + q));
            String hdr = ex.getRequestHeaders().getFirst("baseHeader");
            if (hdr != null && !hdr.isEmpty()) {
                String plain = decryptHeader(hdr);
                System.out.println("[stub]   baseHeader " + (plain == null ? "(does not decrypt, ignored)" : plain));
                if (plain != null) headerLog.add(plain);
            }
            byte[] body;
            try (InputStream in = ex.getRequestBody()) {
                body = in.readNBytes(MAX_BODY + 1);
            }
            if (body.length > MAX_BODY) {
                send(ex, 413, "text/plain", "too large".getBytes(StandardCharsets.UTF_8));
                return;
            }
            b.run(ex, path, body);
        } catch (Exception e) {
            e.printStackTrace();
            try {
                sendJson(ex, 500, envelope(500, "server error: " + e, null));
            } catch (IOException ignored) {
            }
        }
    }

    private void api(HttpExchange ex, String path, byte[] body) throws Exception {
        String method = ex.getRequestMethod();
        boolean pathKnown = false;
        for (Route r : routes) {
            Matcher m = r.pattern.matcher(path);
            if (!m.matches()) continue;
            pathKnown = true;
            if (!r.method.equals(method)) continue;
            String token = ex.getRequestHeaders().getFirst("token");
            Req req = new Req(method, path, m, query(ex.getRequestURI().getRawQuery()), body, token == null ? "" : token.trim());
            Map<String, Object> out;
            try {
                Object data;
                synchronized (api) {
                    data = r.handler.handle(req);
                }
                out = envelope(0, "", data);
            } catch (ApiError e) {
                out = envelope(e.code, e.getMessage(), null);
            } catch (NumberFormatException e) {
                out = envelope(400, "bad number in path", null);
            }
            sendJson(ex, 200, out);
            return;
        }
        sendJson(ex, pathKnown ? 405 : 404, envelope(pathKnown ? 405 : 404, pathKnown ? "method not allowed" : "no such endpoint", null));
    }

    /** Upload store: PUT/POST /files/<key> with the cdnToken, GET /files/<key> to read back. */
    private void files(HttpExchange ex, String path, byte[] body) throws IOException {
        String key = path.substring("/files/".length());
        String method = ex.getRequestMethod();
        if (method.equals("GET") || method.equals("HEAD")) {
            byte[] data = files.get(key);
            if (data == null && key.startsWith("static/") && key.endsWith(".png")) data = placeholder(key);
            if (data == null) {
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 200, contentType(key), method.equals("HEAD") ? null : data);
            }
            return;
        }
        if (!method.equals("PUT") && !method.equals("POST")) {
            sendJson(ex, 405, Map.of("error", "method not allowed"));
            return;
        }
        String token = query(ex.getRequestURI().getRawQuery()).get("token");
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        if (token == null && auth != null && auth.startsWith("UpToken ")) token = auth.substring(8).trim();
        String allowed;
        synchronized (api) {
            allowed = token == null ? null : api.uploadKey(token);
        }
        if (allowed == null) {
            sendJson(ex, 401, Map.of("error", "missing or unknown upload token"));
        } else if (!allowed.equals(key)) {
            sendJson(ex, 403, Map.of("error", "token is for key " + allowed));
        } else if (body.length == 0) {
            sendJson(ex, 400, Map.of("error", "empty body"));
        } else {
            files.put(key, body);
            sendJson(ex, 200, Api.map("key", key, "size", body.length, "url", url + "files/" + key));
        }
    }

    /** A small HTML page for a life-style index: /pages/lifestyle/<cid>/<type>. */
    private void pages(HttpExchange ex, String path, byte[] body) throws IOException {
        String[] p = path.split("/");
        JsonObject ls = p.length == 5 && p[2].equals("lifestyle") ? catalog.lifeStyle(p[3], p[4]) : null;
        if (ls == null) {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + esc(str(ls, "name"))
                + "</title></head><body><h1>" + esc(str(ls, "name")) + "：" + esc(str(ls, "category"))
                + "</h1><p>" + esc(str(ls, "text")) + "</p></body></html>";
        send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    static Map<String, Object> envelope(int code, String msg, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("retCd", code);
        m.put("errorMessage", msg);
        m.put("data", data);
        return m;
    }

    private static void sendJson(HttpExchange ex, int status, Object o) throws IOException {
        send(ex, status, "application/json; charset=utf-8", GSON.toJson(o).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, data == null ? -1 : data.length);
        if (data != null) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(data);
            }
        }
    }

    static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String part : raw.split("&")) {
            int i = part.indexOf('=');
            String k = i < 0 ? part : part.substring(0, i);
            String v = i < 0 ? "" : part.substring(i + 1);
            q.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return q;
    }

    /** AES/CBC/PKCS5 (= PKCS7 for AES) with key = IV = weather.aesKey; null if it does not decrypt to JSON. */
    String decryptHeader(String b64) {
        if (aesKey.length != 16) return null;
        try {
            String s = b64.replaceAll("\\s", "");
            byte[] raw = (s.indexOf('-') >= 0 || s.indexOf('_') >= 0 ? Base64.getUrlDecoder() : Base64.getDecoder()).decode(s);
            Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
            c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(aesKey, "AES"), new IvParameterSpec(aesKey));
            String plain = new String(c.doFinal(raw), StandardCharsets.UTF_8);
            return JsonParser.parseString(plain).isJsonObject() ? plain : null;
        } catch (Exception e) {
            return null;
        }
    }

    /** A 96x96 PNG whose colour comes from the key, standing in for static artwork. */
    private static byte[] placeholder(String key) throws IOException {
        BufferedImage img = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(Color.HSBtoRGB((key.hashCode() & 0xffff) / 65535f, 0.45f, 0.9f)));
        g.fillRect(0, 0, 96, 96);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    private static String contentType(String key) {
        String k = key.toLowerCase();
        if (k.endsWith(".png")) return "image/png";
        if (k.endsWith(".jpg") || k.endsWith(".jpeg")) return "image/jpeg";
        if (k.endsWith(".webp")) return "image/webp";
        if (k.endsWith(".gif")) return "image/gif";
        return "application/octet-stream";
    }

    static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
