package com.evdevex.yinhejian;

import stubserver.StubServer;

/** Starts the replacement server on a free port of 127.0.0.1 and points the app's server setting at it. */
public final class TestServer {
    private TestServer() {
    }

    public static StubServer start() {
        StubServer server = StubServer.start(0);
        System.setProperty("yinhejian.server", "http://127.0.0.1:" + server.port() + "/api/");
        return server;
    }
}
