package com.zenleno.ireader.testing;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dalrevex.modulecommon.ext.UrlPrefix;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zenleno.ireader.stubserver.StubServer;
import com.zenleno.libservice.application.BaseApplication;
import com.zenleno.libservice.manager.PreferManager;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The stub server (stubs/server) for tests and the start. One server runs per JVM: Robolectric
 * loads test classes once per sandbox, so the server's port is kept in a system property and every
 * sandbox talks to that server over its control routes (/__stub/...). The app reads
 * UrlPrefix.baseUrl once, when its Retrofit client is first built, so seed() points it at the
 * server before the test's first request.
 *
 * <pre>
 *   StubBackend.seed("{\"ads\": [...]}");              // in @Before: state = this seed, app -> server
 *   ... launch the screen; StubBackend.idleUntil(() -> ..., 5000);
 *   StubBackend.table("ads");  StubBackend.requests();  // what the server holds / was asked
 * </pre>
 */
public final class StubBackend {
  private static final String PORT_PROPERTY = "stubserver.port";

  private StubBackend() {
  }

  /** Resets the server's state to this seed (JSON object text), points the app at it; the base URL. */
  public static String seed(String json) {
    String base = baseUrl();
    call("POST", "__stub/reset", json);
    UrlPrefix.setBaseUrl(base);
    // the older version (com.zenleno.*) reads its server from PreferManager when it builds its clients
    if (RuntimeEnvironment.getApplication() instanceof BaseApplication) {
      PreferManager.getInstance().setBaseUrl(base + "api/");
      ((BaseApplication) RuntimeEnvironment.getApplication()).applyBaseUrl();
    }
    return base;
  }

  /** seed() with a file's text (e.g. "stubs/server/sample.json", relative to the project). */
  public static String seedFile(String path) {
    try {
      return seed(new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8));
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }

  /** "http://127.0.0.1:port/", starting the JVM's server on first use. */
  public static String baseUrl() {
    synchronized (System.getProperties()) {
      if (System.getProperty(PORT_PROPERTY) == null) {
        try {
          System.setProperty(PORT_PROPERTY, String.valueOf(new StubServer().start(0).port()));
        } catch (IOException e) {
          throw new UncheckedIOException(e);
        }
      }
      return "http://127.0.0.1:" + System.getProperty(PORT_PROPERTY) + "/";
    }
  }

  /** A copy of the server's whole state (tables by name). */
  public static JsonObject state() {
    return JsonParser.parseString(call("GET", "__stub/state", null)).getAsJsonObject();
  }

  /** A copy of one table of the server's state (empty if there is none). */
  public static JsonArray table(String name) {
    JsonObject s = state();
    return s.has(name) ? s.getAsJsonArray(name) : new JsonArray();
  }

  /** The requests the server answered since the last seed, "METHOD path?query" (path without '/'). */
  public static List<String> requests() {
    String text = call("GET", "__stub/requests", null);
    return text.isEmpty() ? new ArrayList<>() : new ArrayList<>(Arrays.asList(text.split("\n")));
  }

  /**
   * Runs the main looper and moves the clock on, in steps of 50 ms, while real time passes (network
   * answers and java.util.Timer ticks come from real threads), until the condition holds; false if
   * timeoutMs passed first.
   */
  public static boolean idleUntil(BooleanSupplier done, long timeoutMs) {
    // counted in steps: under Robolectric System.nanoTime reads the looper's clock, not real time
    for (long step = 0; ; step++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
      if (done.getAsBoolean()) return true;
      if (step * 50 >= timeoutMs) return false;
      try {
        Thread.sleep(50);
      } catch (InterruptedException e) {
        Thread.currentThread().interrupt();
        return false;
      }
    }
  }

  /** idleUntil the server was asked for that path (e.g. "api/getOpenScreenAd"). */
  public static boolean awaitRequest(String path, long timeoutMs) {
    return idleUntil(() -> requests().stream().anyMatch(r -> r.split("[ ?]", -1)[1].equals(path)), timeoutMs);
  }

  private static String call(String method, String route, String body) {
    try {
      HttpURLConnection c = (HttpURLConnection) new URL(baseUrl() + route).openConnection();
      c.setRequestMethod(method);
      if (body != null) {
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        try (OutputStream out = c.getOutputStream()) {
          out.write(body.getBytes(StandardCharsets.UTF_8));
        }
      }
      if (c.getResponseCode() != 200) throw new IllegalStateException("stub server " + route + ": HTTP " + c.getResponseCode());
      try (InputStream in = c.getInputStream()) {
        return new String(in.readAllBytes(), StandardCharsets.UTF_8);
      }
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }
}
