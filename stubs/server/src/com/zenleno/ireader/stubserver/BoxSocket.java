/*
 * Stand-in for the backend's box socket (modulehome BoxWebSocketClient): the app connects to
 * ws://<host:port of the base URL>/box, the same port as the HTTP endpoints. One front port takes
 * every connection and reads its request head: a WebSocket upgrade for /box goes on to a
 * Java-WebSocket server, anything else to the JDK HttpServer (both on loopback ports of their
 * own); the bytes are then copied both ways.
 *
 * The socket's work on the state: a text frame {"type": "login", "headers": {...}} is stored in the
 * table "box_logins" (its headers), and the connection gets one frame per record of the table
 * "boxes", in the app's envelope {"code": 200, "data": <box>, "message": ""}.
 */
package com.zenleno.ireader.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

final class BoxSocket implements AutoCloseable {
  private final StubServer stub;
  private final ServerSocket front;
  private final int httpPort;
  private final WebSocketServer ws;
  private final CountDownLatch wsStarted = new CountDownLatch(1);

  /** Opens the front port (0: a free one) in front of the HTTP server's port. */
  BoxSocket(StubServer stub, int port, int httpPort) throws IOException {
    this.stub = stub;
    this.httpPort = httpPort;
    // made and run on a daemon thread: its worker threads take the daemon flag of the thread
    // that makes them, so the server never keeps the JVM alive
    WebSocketServer[] made = {null};
    daemon(() -> {
      made[0] = boxServer();
      made[0].setReuseAddr(true);
      made[0].setConnectionLostTimeout(0);
      made[0].run();
    }, "stub-server-box");
    try {
      if (!wsStarted.await(10, TimeUnit.SECONDS)) throw new IOException("box socket did not start");
    } catch (InterruptedException e) {
      throw new IOException(e);
    }
    ws = made[0];
    front = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
    daemon(this::accept, "stub-server-front");
  }

  private WebSocketServer boxServer() {
    return new WebSocketServer(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0)) {
      @Override
      public void onStart() {
        wsStarted.countDown();
      }

      @Override
      public void onOpen(WebSocket conn, ClientHandshake handshake) {
      }

      @Override
      public void onMessage(WebSocket conn, String message) {
        frame(conn, message);
      }

      @Override
      public void onClose(WebSocket conn, int code, String reason, boolean remote) {
      }

      @Override
      public void onError(WebSocket conn, Exception ex) {
        System.err.println("stub server: box socket: " + ex);
      }
    };
  }

  int port() {
    return front.getLocalPort();
  }

  /** A frame from the app: the login frame is stored, then the boxes of the state are pushed. */
  private void frame(WebSocket conn, String message) {
    JsonElement parsed = JsonParser.parseString(message);
    if (!parsed.isJsonObject()) return;
    JsonObject frame = parsed.getAsJsonObject();
    if (!frame.has("type") || !"login".equals(frame.get("type").getAsString())) return;
    JsonObject welcome = new JsonObject();
    welcome.addProperty("type", "login");
    welcome.addProperty("code", StubServer.OK);
    welcome.addProperty("message", "");
    synchronized (stub) {
      JsonObject db = stub.state();
      JsonObject login = frame.has("headers") && frame.get("headers").isJsonObject()
          ? frame.getAsJsonObject("headers").deepCopy() : new JsonObject();
      StubServer.table(db, "box_logins").add(login);
      conn.send(welcome.toString());
      for (JsonElement box : StubServer.table(db, "boxes")) {
        JsonObject env = new JsonObject();
        env.addProperty("code", StubServer.OK);
        env.add("data", box.deepCopy());
        env.addProperty("message", "");
        conn.send(env.toString());
      }
    }
  }

  private void accept() {
    while (!front.isClosed()) {
      try {
        Socket client = front.accept();
        daemon(() -> route(client), "stub-server-conn");
      } catch (IOException e) {
        if (!front.isClosed()) System.err.println("stub server: front: " + e);
      }
    }
  }

  /** Reads the request head, picks the back server, sends the head on and copies both ways. */
  private void route(Socket client) {
    try {
      InputStream in = client.getInputStream();
      ByteArrayOutputStream head = new ByteArrayOutputStream();
      int b;
      while ((b = in.read()) >= 0) {
        head.write(b);
        byte[] h = head.toByteArray();
        int n = h.length;
        if (n >= 4 && h[n - 4] == '\r' && h[n - 3] == '\n' && h[n - 2] == '\r' && h[n - 1] == '\n') break;
      }
      String text = head.toString(StandardCharsets.ISO_8859_1);
      boolean upgrade = text.startsWith("GET /box") && text.toLowerCase().contains("upgrade: websocket");
      Socket back = new Socket(InetAddress.getLoopbackAddress(), upgrade ? ws.getPort() : httpPort);
      back.getOutputStream().write(head.toByteArray());
      back.getOutputStream().flush();
      daemon(() -> copy(back, client), "stub-server-copy");
      copy(client, back);
    } catch (IOException e) {
      close(client);
    }
  }

  /** Copies from one socket to the other until the end, then ends the other's output. */
  private static void copy(Socket from, Socket to) {
    byte[] buf = new byte[8192];
    try {
      InputStream in = from.getInputStream();
      OutputStream out = to.getOutputStream();
      int n;
      while ((n = in.read(buf)) >= 0) {
        out.write(buf, 0, n);
        out.flush();
      }
      to.shutdownOutput();
      if (from.isOutputShutdown()) {
        close(from);
        close(to);
      }
    } catch (IOException e) {
      close(from);
      close(to);
    }
  }

  private static void close(Socket s) {
    try {
      s.close();
    } catch (IOException ignored) {
      // already closed
    }
  }

  private static void daemon(Runnable r, String name) {
    Thread t = new Thread(r, name);
    t.setDaemon(true);
    t.start();
  }

  @Override
  public void close() {
    try {
      front.close();
      ws.stop(1000);
    } catch (IOException | InterruptedException e) {
      System.err.println("stub server: box socket close: " + e);
    }
  }
}
