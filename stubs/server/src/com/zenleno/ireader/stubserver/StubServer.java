/*
 * Stand-in for the app's backend (the Retrofit APIs under api/...): a small HTTP server on 127.0.0.1.
 * Every answer is the app's envelope {"code", "data", "message"}; code 200 is success (what the
 * repositories check), any other code is a failure with its message. The state is one JSON object
 * held in memory: named tables (arrays of records) seeded from a JSON file or string; reset()
 * puts the seed back. Endpoints are lines in endpoints(): method + path -> a handler over the
 * request and the state, built from the generic helpers below (find one, page a list, insert,
 * update, remove). Control routes for a test harness in another class loader or process:
 * POST /__stub/reset (body: a seed, or empty for the last seed), GET /__stub/state,
 * GET /__stub/requests (the requests answered since the last reset, one "METHOD path?query" a line).
 *
 * Alone: java -cp <gson.jar>:<classes> com.zenleno.ireader.stubserver.StubServer --seed stubs/server/sample.json --port 8080
 */
package com.zenleno.ireader.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

public final class StubServer implements AutoCloseable {

  /** The envelope code the app takes for success. */
  public static final int OK = 200;

  /** One endpoint: the data to answer (a JsonElement, or any object Gson can write) or a Reply. */
  public interface Handler {
    Object handle(Req req, JsonObject db);
  }

  // ---------------------------------------------------------------------------------------------
  // The endpoints: one line each. Tables named in the seed: see sample.json beside this folder.
  // ---------------------------------------------------------------------------------------------
  private void endpoints() {
    // start (modulehome HomeApi): which ad platform serves a position; the open-screen ad
    on("GET", "api/getAdPlatformType", (q, db) -> one(db, "ad_platforms", "position", q.str("position")));
    on("GET", "api/getOpenScreenAd", (q, db) -> one(db, "ads", "position", "open_screen", "ad_status", 1));
    MallEndpoints.register(this);
    ScenicEndpoints.register(this);
    // column (module_column ColumnApi): ColumnEndpoints
    ColumnEndpoints.register(this);
    // home (modulehome HomeApi, modulecommon CommonUtilsService): HomeEndpoints; the box socket: BoxSocket
    HomeEndpoints.register(this);
    // novel (modulenovel NovelApi): NovelEndpoints
    NovelEndpoints.register(this);
    // comments (modulenovel CommentApi): comments and replies on books, chapters, paragraphs
    CommentEndpoints.register(this);
    // book lists (modulenovel BooklistApi): DetailEndpoints
    DetailEndpoints.register(this);
    // audiobooks and their shelf (listen.api ListenApi): ListenEndpoints
    ListenEndpoints.register(this);
    // reading, buying chapters, bookmarks, paragraph comments and dubs: ReadEndpoints
    ReadEndpoints.register(this);
    // store (modulenovel): reading preferences and the feed's guess-you-like (StoreEndpoints)
    StoreEndpoints.register(this);
    // my (modulemy UserApi, ApiService): MyEndpoints
    MyEndpoints.register(this);
    // wallet (modulemy ApiService): recharge, records, coupons, sign-in, lottery, box: WalletEndpoints
    WalletEndpoints.register(this);
    // messages, feedback/report, settings (modulemy NoticeApi, ApiService): MsgSetEndpoints
    MsgSetEndpoints.register(this);
    // homepages, medals, account bindings, QR web sign-in (modulemy ApiService, UserApi): ProfileEndpoints
    ProfileEndpoints.register(this);
    // forum (moduleforum ForumApi): community, post a thread, my posts
    ForumEndpoints.register(this);
    // search: books by keyword on api/searchAll (novel, novel_tag), other types passed on: SearchEndpoints
    SearchEndpoints.register(this);
    // the older version's home part (com.zenleno.ireader.home HomeApi): OlderHomeEndpoints
    OlderHomeEndpoints.register(this);
    // the older version's user, message and mall parts (UserApi, MessageApi, MallApi): OlderUserEndpoints
    OlderUserEndpoints.register(this);
    // in-app web pages and WeChat sign-in (common screens): CommonEndpoints
    CommonEndpoints.register(this);
    // the older version (com.zenleno.*): its start and sign-in, on the lines above where paths are shared
    OlderBaseEndpoints.register(this);
    // the older version's book part (book, listen, author APIs): OlderBookEndpoints
    OlderBookEndpoints.register(this);
    // older version, community (com.zenleno CommunityApi): on the lines above, older names added: OlderCommunityEndpoints
    OlderCommunityEndpoints.register(this);
    // older version, messages (com.zenleno MessageApi): on the lines above, older fields added: OlderMessageEndpoints
    OlderMessageEndpoints.register(this);
  }

  // ---------------------------------------------------------------------------------------------
  // Generic helpers over the state
  // ---------------------------------------------------------------------------------------------

  /** The table (array of records) of that name; created empty if the seed has none. */
  public static JsonArray table(JsonObject db, String name) {
    JsonElement t = db.get(name);
    if (t == null || !t.isJsonArray()) {
      t = new JsonArray();
      db.add(name, t);
    }
    return t.getAsJsonArray();
  }

  /** The records of a table whose fields equal the given values (pairs: field, value, ...). */
  public static List<JsonObject> where(JsonObject db, String table, Object... fieldValues) {
    List<JsonObject> out = new ArrayList<>();
    for (JsonElement e : table(db, table)) {
      if (e.isJsonObject() && matches(e.getAsJsonObject(), fieldValues)) out.add(e.getAsJsonObject());
    }
    return out;
  }

  /** The first matching record, or a 404 failure naming what was looked for. */
  public static Object one(JsonObject db, String table, Object... fieldValues) {
    List<JsonObject> found = where(db, table, fieldValues);
    if (found.isEmpty()) return Reply.fail(404, "not found: " + table + " " + java.util.Arrays.toString(fieldValues));
    return found.get(0);
  }

  /**
   * One page of the rows, as the app's PageListBean: {data, total, current_page, last_page}.
   * Page from the "page" parameter (from 1), size from "pageSize" or "size" (default 10).
   */
  public static JsonObject page(List<JsonObject> rows, Req q) {
    int page = Math.max(1, q.integer("page", 1));
    int size = Math.max(1, q.integer("pageSize", q.integer("size", 10)));
    JsonArray data = new JsonArray();
    for (int i = (page - 1) * size; i < Math.min(rows.size(), page * size); i++) data.add(rows.get(i));
    JsonObject out = new JsonObject();
    out.add("data", data);
    out.addProperty("total", rows.size());
    out.addProperty("current_page", page);
    out.addProperty("last_page", Math.max(1, (rows.size() + size - 1) / size));
    return out;
  }

  /** Appends a record; when idField is given and the record has none, it gets max(id)+1. */
  public static JsonObject insert(JsonObject db, String table, JsonObject row, String idField) {
    if (idField != null && !row.has(idField)) {
      long max = 0;
      for (JsonElement e : table(db, table)) {
        JsonElement id = e.isJsonObject() ? e.getAsJsonObject().get(idField) : null;
        if (id != null && id.isJsonPrimitive() && id.getAsJsonPrimitive().isNumber()) max = Math.max(max, id.getAsLong());
      }
      row.addProperty(idField, max + 1);
    }
    table(db, table).add(row);
    return row;
  }

  /** Sets on the row each named field the request carries (numbers stay numbers). */
  public static JsonObject update(JsonObject row, Req q, String... fields) {
    for (String f : fields) {
      String v = q.str(f);
      if (v != null) row.add(f, value(v, row.get(f)));
    }
    return row;
  }

  /** Removes the matching records; returns how many went. */
  public static int remove(JsonObject db, String table, Object... fieldValues) {
    JsonArray t = table(db, table);
    int n = 0;
    for (int i = t.size() - 1; i >= 0; i--) {
      if (t.get(i).isJsonObject() && matches(t.get(i).getAsJsonObject(), fieldValues)) {
        t.remove(i);
        n++;
      }
    }
    return n;
  }

  private static boolean matches(JsonObject row, Object... fieldValues) {
    for (int i = 0; i + 1 < fieldValues.length; i += 2) {
      JsonElement v = row.get((String) fieldValues[i]);
      Object want = fieldValues[i + 1];
      if (want == null) {
        if (v != null && !v.isJsonNull()) return false;
      } else if (v == null || !v.isJsonPrimitive() || !same(v.getAsJsonPrimitive(), String.valueOf(want))) {
        return false;
      }
    }
    return true;
  }

  /** A stored primitive equals a request value: as text, or as numbers ("1" and 1.0). */
  private static boolean same(JsonPrimitive p, String want) {
    if (p.getAsString().equals(want)) return true;
    if (!p.isNumber()) return false;
    try {
      return new java.math.BigDecimal(p.getAsString()).compareTo(new java.math.BigDecimal(want)) == 0;
    } catch (NumberFormatException e) {
      return false;
    }
  }

  /** A request value as JSON: a number unless the old value was text or it does not parse. */
  private static JsonElement value(String v, JsonElement old) {
    if (old == null || !old.isJsonPrimitive() || !old.getAsJsonPrimitive().isString()) {
      try {
        return new JsonPrimitive(Long.parseLong(v));
      } catch (NumberFormatException notLong) {
        try {
          return new JsonPrimitive(Double.parseDouble(v));
        } catch (NumberFormatException notNumber) {
          // stored as text
        }
      }
    }
    return new JsonPrimitive(v);
  }

  // ---------------------------------------------------------------------------------------------
  // Request and reply
  // ---------------------------------------------------------------------------------------------

  /** A request: method, path (without the leading '/'), query and form/JSON body parameters, headers. */
  public static final class Req {
    public final String method;
    public final String path;
    public final Map<String, String> params = new LinkedHashMap<>();
    public final Map<String, String> headers = new LinkedHashMap<>();
    public final String body;
    /** The body as sent (an upload's bytes). */
    public final byte[] bytes;

    Req(String method, String path, String body) {
      this(method, path, body.getBytes(StandardCharsets.UTF_8));
    }

    Req(String method, String path, byte[] bytes) {
      this.method = method;
      this.path = path;
      this.bytes = bytes;
      this.body = new String(bytes, StandardCharsets.UTF_8);
    }

    public String str(String name) {
      return params.get(name);
    }

    public int integer(String name, int fallback) {
      String v = params.get(name);
      try {
        return v == null || v.isEmpty() ? fallback : (int) Double.parseDouble(v);
      } catch (NumberFormatException e) {
        return fallback;
      }
    }

    /** A header, by name in any case. */
    public String header(String name) {
      for (Map.Entry<String, String> h : headers.entrySet()) {
        if (h.getKey().equalsIgnoreCase(name)) return h.getValue();
      }
      return null;
    }
  }

  /** An answer other than plain success: an envelope code and message (data null), an HTML page or a file. */
  public static final class Reply {
    final int code;
    final String message;
    final Object data;
    String html;
    byte[] file;
    String fileType;
    int http = 200;

    private Reply(int code, String message, Object data) {
      this.code = code;
      this.message = message;
      this.data = data;
    }

    /** A web page (text/html), answered as it is, without the envelope. */
    public static Reply html(String page) {
      Reply r = new Reply(OK, "", null);
      r.html = page;
      return r;
    }

    /** A file's bytes (an image, audio), answered as they are with that content type. */
    public static Reply file(byte[] bytes, String contentType) {
      Reply r = new Reply(OK, "", null);
      r.file = bytes;
      r.fileType = contentType;
      return r;
    }

    /** A failure answered with HTTP 404 as well (a file that is not there). */
    public static Reply missing(String message) {
      Reply r = new Reply(404, message, null);
      r.http = 404;
      return r;
    }

    public static Reply ok(Object data, String message) {
      return new Reply(OK, message, data);
    }

    public static Reply fail(int code, String message) {
      return new Reply(code, message, null);
    }
  }

  // ---------------------------------------------------------------------------------------------
  // The server
  // ---------------------------------------------------------------------------------------------

  private static final Gson GSON = new GsonBuilder().serializeNulls().create();

  private final Map<String, Handler> routes = new LinkedHashMap<>();
  private final List<String> requests = new ArrayList<>();
  private HttpServer http;
  private BoxSocket front;
  private JsonObject seed = new JsonObject();
  private JsonObject db = new JsonObject();

  public StubServer() {
    endpoints();
  }

  /**
   * Adds (or replaces) an endpoint: method and path as the API interface writes them ("api/x"). A path
   * ending in "/*" ("h5/*") answers every path under it that has no line of its own.
   */
  public StubServer on(String method, String path, Handler handler) {
    routes.put(method.toUpperCase() + " " + strip(path), handler);
    return this;
  }

  /** The endpoint registered for method and path so far (null if none), e.g. to answer a shared path in part. */
  public Handler handler(String method, String path) {
    return routes.get(method.toUpperCase() + " " + strip(path));
  }

  /** Starts on 127.0.0.1; port 0 takes a free one. The port also serves the box WebSocket (BoxSocket). */
  public StubServer start(int port) throws IOException {
    http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
    http.setExecutor(Executors.newCachedThreadPool(r -> {
      Thread t = new Thread(r, "stub-server");
      t.setDaemon(true);
      return t;
    }));
    http.createContext("/", this::serve);
    http.start();
    front = new BoxSocket(this, port, http.getAddress().getPort());
    return this;
  }

  public int port() {
    return front.port();
  }

  /** The base URL the app's Retrofit client takes (ends with '/'). */
  public String baseUrl() {
    return "http://127.0.0.1:" + port() + "/";
  }

  /** Takes a new seed (JSON text of an object) and resets the state to it. */
  public synchronized StubServer seed(String json) {
    seed = JsonParser.parseString(json).getAsJsonObject();
    return reset();
  }

  public StubServer seed(Path file) throws IOException {
    return seed(new String(Files.readAllBytes(file), StandardCharsets.UTF_8));
  }

  /** State back to a copy of the seed; the request log emptied. */
  public synchronized StubServer reset() {
    db = seed.deepCopy();
    requests.clear();
    return this;
  }

  /** The live state (tables by name). Hold the server's lock (synchronized on it) to change it. */
  public synchronized JsonObject state() {
    return db;
  }

  /** The requests answered since the last reset, "METHOD path?query". */
  public synchronized List<String> requests() {
    return new ArrayList<>(requests);
  }

  @Override
  public void close() {
    if (front != null) front.close();
    if (http != null) http.stop(0);
  }

  private void serve(HttpExchange ex) throws IOException {
    int status;
    String out;
    byte[] file = null;
    String contentType = "application/json; charset=utf-8";
    try {
      String method = ex.getRequestMethod().toUpperCase();
      String path = strip(ex.getRequestURI().getPath());
      byte[] raw;
      try (InputStream in = ex.getRequestBody()) {
        raw = in.readAllBytes();
      }
      String body = new String(raw, StandardCharsets.UTF_8);
      if (path.startsWith("__stub/")) {
        status = 200;
        out = control(method, path.substring("__stub/".length()), body);
      } else {
        Req req = new Req(method, path, raw);
        parseForm(ex.getRequestURI().getRawQuery(), req.params);
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.contains("json") && !body.isBlank()) {
          JsonElement json = JsonParser.parseString(body);
          if (json.isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) {
              req.params.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
            }
          }
        } else if (!body.isEmpty() && (type == null || type.contains("form-urlencoded"))) {
          parseForm(body, req.params);
        }
        ex.getRequestHeaders().forEach((k, v) -> req.headers.put(k, v.isEmpty() ? "" : v.get(0)));
        String query = ex.getRequestURI().getRawQuery();
        Handler h = route(method, path);
        Reply reply;
        synchronized (this) {
          requests.add(method + " " + path + (query == null ? "" : "?" + query));
          if (h == null) {
            reply = Reply.fail(404, "no stub endpoint " + method + " " + path);
          } else {
            Object r = h.handle(req, db);
            reply = r instanceof Reply ? (Reply) r : Reply.ok(r, "");
          }
        }
        if (h == null) System.err.println("stub server: no endpoint " + method + " /" + path);
        status = h == null ? 404 : reply.http;
        JsonObject env = new JsonObject();
        env.addProperty("code", reply.code);
        env.add("data", reply.data == null ? JsonNull.INSTANCE
            : reply.data instanceof JsonElement ? ((JsonElement) reply.data).deepCopy() : GSON.toJsonTree(reply.data));
        env.addProperty("message", reply.message);
        out = GSON.toJson(env);
        if (reply.html != null) {
          out = reply.html;
          contentType = "text/html; charset=utf-8";
        }
        if (reply.file != null) {
          file = reply.file;
          contentType = reply.fileType;
        }
      }
    } catch (RuntimeException e) {
      e.printStackTrace();
      status = 500;
      JsonObject env = new JsonObject();
      env.addProperty("code", 500);
      env.add("data", JsonNull.INSTANCE);
      env.addProperty("message", String.valueOf(e));
      out = GSON.toJson(env);
    }
    byte[] bytes = file != null ? file : out.getBytes(StandardCharsets.UTF_8);
    ex.getResponseHeaders().set("Content-Type", contentType);
    ex.sendResponseHeaders(status, bytes.length);
    try (OutputStream os = ex.getResponseBody()) {
      os.write(bytes);
    }
  }

  /** The line for the path, else the nearest "prefix/*" line above it. */
  private Handler route(String method, String path) {
    Handler h = routes.get(method + " " + path);
    for (int i = path.lastIndexOf('/'); h == null && i > 0; i = path.lastIndexOf('/', i - 1)) {
      h = routes.get(method + " " + path.substring(0, i) + "/*");
    }
    return h;
  }

  private synchronized String control(String method, String what, String body) {
    switch (method + " " + what) {
      case "POST reset":
        if (body.isBlank()) reset();
        else seed(body);
        return "{\"code\":200,\"data\":null,\"message\":\"reset\"}";
      case "GET state":
        return GSON.toJson(db);
      case "GET requests":
        return String.join("\n", requests);
      default:
        throw new IllegalArgumentException("no control route " + method + " " + what);
    }
  }

  private static void parseForm(String raw, Map<String, String> into) {
    if (raw == null || raw.isEmpty()) return;
    for (String pair : raw.split("&")) {
      if (pair.isEmpty()) continue;
      int eq = pair.indexOf('=');
      String k = eq < 0 ? pair : pair.substring(0, eq);
      String v = eq < 0 ? "" : pair.substring(eq + 1);
      into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
    }
  }

  private static String strip(String path) {
    while (path.startsWith("/")) path = path.substring(1);
    return path;
  }

  public static void main(String[] args) throws Exception {
    String seedFile = "stubs/server/sample.json";
    int port = 0;
    for (int i = 0; i + 1 < args.length; i += 2) {
      if (args[i].equals("--seed")) seedFile = args[i + 1];
      else if (args[i].equals("--port")) port = Integer.parseInt(args[i + 1]);
      else throw new IllegalArgumentException("usage: StubServer [--seed file.json] [--port N]");
    }
    StubServer s = new StubServer().seed(Paths.get(seedFile)).start(port);
    System.out.println("stub server on " + s.baseUrl() + " seeded from " + seedFile);
    Thread.currentThread().join();
  }
}
