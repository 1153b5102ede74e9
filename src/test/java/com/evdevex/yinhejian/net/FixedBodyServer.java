/*
 * Serves a fixed JSON body over HTTP on a loopback port picked by the OS, and records the path and
 * UTF-8 body of the latest request, overwriting the previous one. Call start() before sending
 * requests and stop() afterwards; the handler reads body on each exchange, so tests may swap it
 * between calls.
 */
package com.evdevex.yinhejian.net;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/**
 * Test fixture: an HTTP server on 127.0.0.1 that answers every request with {@link #body} and
 * keeps the last request; start() points RetrofitProvider at it.
 */
public class FixedBodyServer {
    /**
     * Volatile because the server's handler thread reads it while the test thread assigns new
     * replies.
     */
    public volatile String body = "{\"status\":1,\"info\":\"ok\",\"data\":null}";
    public volatile String lastPath;
    public volatile String lastBody;
    private HttpServer server;

    public void start() throws IOException {
        // Port 0 lets the OS choose a free port, and backlog 0 takes the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            lastPath = exchange.getRequestURI().getPath();
            ByteArrayOutputStream in = new ByteArrayOutputStream();
            try (InputStream is = exchange.getRequestBody()) {
                byte[] buf = new byte[4096];
                // Drains the request until read stops returning bytes, so lastBody holds the whole
                // payload.
                for (int n; (n = is.read(buf)) > 0; ) in.write(buf, 0, n);
            }
            lastBody = in.toString("UTF-8");
            byte[] out = body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            // The length is the UTF-8 byte count, not the character count, since non-ASCII text
            // such as the test's Chinese message uses several bytes per character.
            exchange.sendResponseHeaders(200, out.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(out);
            }
        });
        server.start();
        // The base URL carries the chosen port and ends in "/api/", and stop() clears it again.
        System.setProperty("yinhejian.server", "http://127.0.0.1:" + server.getAddress().getPort() + "/api/");
    }

    public void stop() {
        server.stop(0);
        System.clearProperty("yinhejian.server");
    }
}
