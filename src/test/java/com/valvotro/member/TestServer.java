package com.valvotro.member;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import backend.BackendServer;
import sdkserver.SdkUploadServer;

import java.io.File;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

/**
 * The backend replacement for tests, started once on the port of the "member.server" setting, with the SDK's
 * upload server replacement on the port of "sdk.server" (the app of "sdk.appId"/"sdk.appKey" registered, its
 * records stored under {@link #sdkStore}), and a wait that runs the main looper while answers arrive.
 */
public final class TestServer {

    private static BackendServer server;
    public static File sdkStore;

    public static synchronized BackendServer get() {
        if (server == null) {
            try {
                server = BackendServer.start(port("member.server"));
                sdkStore = Files.createTempDirectory("sdk-store").toFile();
                SdkUploadServer.start(port("sdk.server"), sdkStore)
                        .registerApp(System.getProperty("sdk.appId"), System.getProperty("sdk.appKey"));
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return server;
    }

    private static int port(String setting) {
        return Integer.parseInt(System.getProperty(setting).replaceAll(".*:(\\d+)/?$", "$1"));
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
