package com.jaldebex.azartips;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.jaldebex.azartips.appContent.appPub.AppPub;
import com.jaldebex.azartips.appContent.screen.ScreenData;
import com.jaldebex.azartips.jsonReader.JsonLocalReader;
import com.jaldebex.azartips.screens.MainActivity;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

/**
 * Test helper: serves stubs/config on 127.0.0.1:8765, where the test run's jsonLink points, and
 * runs the app's start up to the first screen.
 */
public final class ConfigHost {
    private static HttpServer server;

    public static void start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 8765), 0);
        server.createContext("/", exchange -> {
            Path file = Paths.get("stubs/config", exchange.getRequestURI().getPath());
            if (Files.isRegularFile(file)) {
                byte[] body = Files.readAllBytes(file);
                exchange.sendResponseHeaders(200, body.length);
                exchange.getResponseBody().write(body);
            } else {
                exchange.sendResponseHeaders(404, -1);
            }
            exchange.close();
        });
        server.start();
    }

    /** Stops the host and clears what a config read left in the static models. */
    public static void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
        JsonLocalReader.jsonData = null;
        JsonLocalReader.appColor = null;
        JsonLocalReader.appLink = null;
        JsonLocalReader.adsData = null;
        JsonLocalReader.textGuide = null;
        JsonLocalReader.screensData = null;
    }

    /** Runs the main looper until done holds, for ten seconds at most. */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /** Whether the config and every image it names have arrived. */
    public static boolean configRead() {
        if (JsonLocalReader.adsData == null || JsonLocalReader.appColor.getBackgroundDrawable() == null) {
            return false;
        }
        for (ScreenData screen : JsonLocalReader.screensData) {
            if (!screen.getImage().isEmpty() && screen.getImageDrawable() == null) {
                return false;
            }
        }
        for (AppPub app : JsonLocalReader.appLink.getApps()) {
            if (app.getAppIcon() == null) {
                return false;
            }
        }
        return true;
    }

    /**
     * Starts the host and MainActivity, waits for the config and its images, runs the splash's
     * clock out and returns the intent of the screen it opens.
     */
    public static Intent launch() throws Exception {
        start();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(ConfigHost::configRead);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        return shadowOf(main).getNextStartedActivity();
    }
}
