/*
 * Stand-in server (stubs/server): a small working replacement for the app's backend, which can't be
 * had. It listens on loopback only and serves both protocols the app speaks: the futures one
 * (POST /pdu/api, FuturesApi) and the syn one (Retrofit paths, SynApi), the IM service's callback
 * (POST /im/callback, CourseUnits.imCallback), plus plain placeholder
 * icons under /static/icon/, course videos under /static/vod/, the streams of live lessons on air under /static/live/. Its data comes from seed.json; its state lives in memory.
 * Start: java -jar stubs/server/target/stub-server-1.0.jar [port]   (default 8686)
 * Tests: StubServer s = StubServer.start(0); ... s.port() ... s.stop();
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import javax.imageio.ImageIO;

/**
 * Every request goes through serve and is dispatched by path. Names under /static/icon/ get a
 * 48-pixel solid PNG, files under /static/vod/ and /static/live/ come from CourseUnits, and
 * /static/<name>.html gets a page built from the seed or from the paper ranking. Every other path
 * gets a JSON reply from the IM callback, FuturesApi or SynApi. A RuntimeException from any of
 * them is printed and answered with status 500 and an {error, data} body.
 */
public final class StubServer {
    public static final int DEFAULT_PORT = 8686;

    private final HttpServer http;
    private final Store store;
    private final FuturesApi futures;
    private final SynApi syn;

    private StubServer(HttpServer http, Store store) {
        this.http = http;
        this.store = store;
        this.futures = new FuturesApi(store);
        this.syn = new SynApi(store);
    }

    /** Starts a server on 127.0.0.1:port (0 = a free port) with a fresh state from the seed file. */
    public static StubServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        StubServer s = new StubServer(http, Store.load());
        http.createContext("/", s::serve);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        }));
        http.start();
        return s;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** The last code the stand-in "sent" by SMS to a phone (it sends none; see Store.sendCode). */
    public String code(String mobile) {
        return store.lastCode(mobile);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        StubServer s = start(port);
        System.out.println("[stub-server] listening on http://127.0.0.1:" + s.port() + "/");
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            if (path.startsWith("/static/icon/")) {
                icon(ex, path.substring("/static/icon/".length()));
                return;
            }
            if (path.startsWith("/static/vod/") || path.startsWith("/static/live/")) {
                String host = ex.getRequestHeaders().getFirst("Host");
                String base = "http://" + (host == null ? "127.0.0.1:" + port() : host) + "/";
                byte[] file = path.startsWith("/static/vod/") ? CourseUnits.vodFile(store.seed, path.substring("/static/vod/".length()), base)
                        : CourseUnits.liveFile(store.seed, path.substring("/static/live/".length()), base);
                if (file == null) {
                    send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
                } else {
                    send(ex, 200, path.endsWith(".ts") ? "video/mp2t" : "application/vnd.apple.mpegurl", file);
                }
                return;
            }
            if (path.startsWith("/static/") && path.endsWith(".html")) {
                page(ex, path.substring("/static/".length(), path.length() - ".html".length()));
                return;
            }
            Object reply;
            if (path.equals("/im/callback")) {
                reply = CourseUnits.imCallback(store, Json.object(body));
            } else if (path.equals("/pdu/api")) {
                reply = futures.handle(Json.object(body));
            } else {
                Map<String, Object> params = form(ex.getRequestURI().getRawQuery());
                String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
                if (type.contains("application/x-www-form-urlencoded")) {
                    // Body parameters are added after the query ones, so a key in both takes the
                    // body's value.
                    params.putAll(form(body));
                } else {
                    params.putAll(Json.object(body));
                }
                reply = syn.handle(path.substring(1), params, ex.getRequestHeaders().getFirst("token"));
            }
            String host = ex.getRequestHeaders().getFirst("Host");
            String base = "http://" + (host == null ? "127.0.0.1:" + port() : host) + "/";
            send(ex, 200, "application/json; charset=utf-8",
                    Json.write(reply).replace("${base}", base).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "application/json; charset=utf-8",
                    Json.write(Json.obj("error", Json.obj("code", 500, "message", String.valueOf(e)), "data", null))
                            .getBytes(StandardCharsets.UTF_8));
        }
    }

    private static Map<String, Object> form(String text) {
        Map<String, Object> m = new LinkedHashMap<>();
        if (text == null || text.isEmpty()) {
            return m;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            m.put(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return m;
    }

    /** The pages the app opens in its web view: a news item (news/<id>), a paper's ranking (rank/<id>) or a text of the seed's "pages". */
    private void page(HttpExchange ex, String name) throws IOException {
        String title = null;
        String text = null;
        if (name.startsWith("news/")) {
            for (Object o : Json.array(Json.at(store.seed.get("news"), "items"))) {
                Map<String, Object> n = Json.object(o);
                if (name.substring(5).equals(n.get("id"))) {
                    title = Json.str(n.get("title"));
                    text = Json.str(n.get("content"));
                }
            }
        } else if (name.startsWith("rank/")) {
            try {
                String[] page = syn.rankingPage(name.substring(5));
                title = page[0];
                text = page[1];
            } catch (SynApi.Failure e) {
                title = null;
            }
        } else {
            Map<String, Object> p = Json.object(Json.object(store.seed.get("pages")).get(name));
            if (!p.isEmpty()) {
                title = Json.str(p.get("title"));
                text = Json.str(p.get("text"));
            }
        }
        if (title == null) {
            send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + esc(title) + "</title></head><body><h1>"
                + esc(title) + "</h1><p>" + esc(text) + "</p></body></html>";
        send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /** A plain placeholder icon: one solid square whose colour follows the name. */
    private static void icon(HttpExchange ex, String name) throws IOException {
        BufferedImage img = new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB);
        Color c = Color.getHSBColor((name.hashCode() & 0xffff) / 65536f, 0.6f, 0.8f);
        for (int y = 0; y < 48; y++) {
            for (int x = 0; x < 48; x++) {
                img.setRGB(x, y, c.getRGB());
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        send(ex, 200, "image/png", out.toByteArray());
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(bytes);
        }
    }
}
