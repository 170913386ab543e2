package com.valvotro.member;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import backend.BackendServer;

import java.util.function.BooleanSupplier;

/**
 * The backend replacement for tests, started once on the port of the "member.server" setting, and a
 * wait that runs the main looper while answers arrive.
 */
public final class TestServer {

    private static BackendServer server;

    public static synchronized BackendServer get() {
        if (server == null) {
            String url = System.getProperty("member.server", "http://127.0.0.1:8090/");
            int port = Integer.parseInt(url.replaceAll(".*:(\\d+)/?$", "$1"));
            try {
                server = BackendServer.start(port);
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return server;
    }

    /** Runs the main looper until the condition holds; fails after 10 s. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in 10 s");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
