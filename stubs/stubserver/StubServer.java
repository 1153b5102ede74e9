// Replacement backend server for the app's tests and runs: stands in for the app's remote API
// (HTTP POST /api/<route> answering {status, info, data}), its uploaded files (/files/) and its web pages (/web/).
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StubServer {
    /** An answer other than success: status 0, 502 or 503 with a message. */
    public static class Fail extends RuntimeException {
        final int status;

        public Fail(int status, String info) {
            super(info);
            this.status = status;
        }
    }

    /** One route: returns the data of a success answer, or throws Fail. */
    public interface Route {
        Object run(Req r) throws Exception;
    }

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final Pattern NAME = Pattern.compile("(?<![a-z])name=\"([^\"]*)\"");
    private static final Pattern FILENAME = Pattern.compile("filename=\"([^\"]*)\"");

    private final HttpServer http;
    final Store store;
    final Map<String, Route> routes = new HashMap<>();

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        String base = System.getProperty("stubserver.base", "http://127.0.0.1:" + http.getAddress().getPort());
        store = new Store(base);
        AccountRoutes.register(this);
        SocialRoutes.register(this);
        ContentRoutes.register(this);
        http.createContext("/", this::handle);
        http.start();
    }

    public static StubServer start(int port) {
        try {
            return new StubServer(port);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) {
        StubServer s = start(Integer.getInteger("stubserver.port", 8080));
        System.out.println("stubserver listening on " + s.store.base + "/api/ (demo login 13800000001 / 123456)");
    }

    void on(String path, Route r) {
        routes.put(path, r);
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/api/")) {
                api(ex, path.substring(5));
            } else if (path.startsWith("/files/")) {
                String name = path.substring(7);
                byte[] b = store.files.get(name);
                send(ex, 200, b != null ? b : placeholder(name), type(name));
            } else if (path.startsWith("/web/")) {
                Map<String, String> q = form(ex.getRequestURI().getRawQuery());
                String html;
                synchronized (store) {
                    html = store.page(path.substring(5), q);
                }
                send(ex, 200, html.getBytes(StandardCharsets.UTF_8), "text/html; charset=utf-8");
            } else {
                send(ex, 404, new byte[0], "text/plain");
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, new byte[0], "text/plain");
        }
    }

    private void api(HttpExchange ex, String route) throws IOException {
        Req r = new Req();
        byte[] body = ex.getRequestBody().readAllBytes();
        String ct = ex.getRequestHeaders().getFirst("Content-Type");
        if (ct != null && ct.startsWith("multipart/")) {
            multipart(body, ct.substring(ct.indexOf("boundary=") + 9).replace("\"", ""), r);
        } else if (ct != null && ct.startsWith("application/json")) {
            r.json = new JsonParser().parse(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
        } else {
            r.f.putAll(form(new String(body, StandardCharsets.UTF_8)));
            r.f.putAll(form(ex.getRequestURI().getRawQuery()));
        }
        Map<String, Object> out = new HashMap<>();
        Route h = routes.get(route);
        synchronized (store) {
            try {
                if (h == null) throw new Fail(0, "接口不存在");
                r.me = store.session(r.f.get("uid"), r.f.get("token"));
                r.store = store;
                out.put("data", h.run(r));
                out.put("status", 1);
                out.put("info", r.info);
            } catch (Fail f) {
                out.put("status", f.status);
                out.put("info", f.getMessage());
            } catch (Exception e) {
                e.printStackTrace();
                out.put("status", 0);
                out.put("info", "参数错误");
            }
        }
        send(ex, 200, GSON.toJson(out).getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
    }

    static Map<String, String> form(String s) {
        Map<String, String> m = new HashMap<>();
        if (s == null || s.isEmpty()) return m;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            if (i < 0) continue;
            m.put(URLDecoder.decode(kv.substring(0, i), StandardCharsets.UTF_8), URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
        return m;
    }

    private static void multipart(byte[] body, String boundary, Req r) {
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) continue;
            String headers = part.substring(0, head);
            Matcher n = NAME.matcher(headers);
            if (!n.find()) continue;
            String content = part.substring(head + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            Matcher fn = FILENAME.matcher(headers);
            if (fn.find()) {
                r.files.put(n.group(1), bytes);
                r.fileNames.put(n.group(1), fn.group(1));
            } else {
                String v = new String(bytes, StandardCharsets.UTF_8);
                if (v.length() >= 2 && v.startsWith("\"") && v.endsWith("\"")) v = v.substring(1, v.length() - 1);
                r.f.put(n.group(1), v);
            }
        }
    }

    private static String type(String name) {
        if (name.endsWith(".png")) return "image/png";
        if (name.endsWith(".jpg")) return "image/jpeg";
        if (name.endsWith(".pdf")) return "application/pdf";
        return "application/octet-stream";
    }

    /** A plain coloured square for seeded image names that were never uploaded. */
    private static byte[] placeholder(String name) throws IOException {
        if (!name.endsWith(".png") && !name.endsWith(".jpg")) return ("file " + name).getBytes(StandardCharsets.UTF_8);
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int c = new Color(name.hashCode() | 0x404040).getRGB();
        for (int x = 0; x < 64; x++) for (int y = 0; y < 64; y++) img.setRGB(x, y, c);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, name.endsWith(".png") ? "png" : "jpg", out);
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int code, byte[] b, String type) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, b.length == 0 ? -1 : b.length);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(b);
        }
    }
}
