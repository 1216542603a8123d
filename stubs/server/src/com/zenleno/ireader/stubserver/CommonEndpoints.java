/*
 * The common screens' endpoints: web pages the in-app browser (/common/activity/webview) opens, the
 * files the records name (images, audio), and the sign-in with a third-party code (WeChat's callback
 * hands the login screen a code). Tables:
 *   pages {name, title, body}: GET h5/<name> (any query ignored) answers that page as HTML (text/html).
 *   oss_objects {bucket, key, size, content (Base64)}: uploads through the OSS stand-in (ForumEndpoints);
 *          GET image/<key>, resource/<key>, file/<key> or audio/<key> answers the stored bytes, else
 *          the placeholder file stubs/server/files/<key> (a few seeded paths), else HTTP 404; the older
 *          version asks uploads/<path> and cover/<path> at the root: the whole path is the key.
 *   social_accounts {social_type, code, user_id}: a code (or access token) the platform issued for
 *          an account bound to users.user_id; an unknown one answers no token and an access token,
 *          so the app goes on to bind a phone.
 *   users: the my part's table (MyEndpoints); a bound sign-in gives the user a new token.
 */
package com.zenleno.ireader.stubserver;

import com.google.gson.JsonObject;
import com.zenleno.ireader.stubserver.StubServer.Reply;
import com.zenleno.ireader.stubserver.StubServer.Req;

import java.io.IOException;
import java.net.URLConnection;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Base64;
import java.util.List;

import static com.zenleno.ireader.stubserver.StubServer.where;

final class CommonEndpoints {
  private CommonEndpoints() {
  }

  /** The placeholder files, relative to the project (where tests and the start run). */
  private static final Path FILES = Paths.get("stubs", "server", "files");

  static void register(StubServer s) {
    // in-app web pages (agreements, help, activities): h5/<name>
    s.on("GET", "h5/*", (q, db) -> page(q, db));
    // files the records name, under the app's image, resource, file and audio prefixes (UrlPrefix)
    for (String prefix : new String[] {"image", "resource", "file", "audio"}) s.on("GET", prefix + "/*", (q, db) -> file(q, db));
    // the older version's image host is the server root: its ad images and covers, keyed by the whole path
    for (String prefix : new String[] {"uploads", "cover"}) s.on("GET", prefix + "/*", (q, db) -> file(q, db));
    // sign-in by a WeChat/QQ/Weibo code or token (app.api.UserApi.thirdLogin)
    s.on("POST", "api/thirdLogin", (q, db) -> thirdLogin(q, db));
  }

  private static Object page(Req q, JsonObject db) {
    List<JsonObject> found = where(db, "pages", "name", q.path.substring("h5/".length()));
    if (found.isEmpty()) return Reply.html("<!DOCTYPE html><html><head><title>404</title></head><body>not found</body></html>");
    JsonObject p = found.get(0);
    return Reply.html("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + p.get("title").getAsString()
        + "</title></head><body>" + p.get("body").getAsString() + "</body></html>");
  }

  /** An uploaded object by its key (the path after the prefix, or all of an older one), else a placeholder file. */
  private static Object file(Req q, JsonObject db) {
    String key = q.path.matches("(uploads|cover)/.*") ? q.path : q.path.substring(q.path.indexOf('/')).replaceFirst("^/+", "");
    String type = URLConnection.guessContentTypeFromName(key);
    type = type == null ? "application/octet-stream" : type;
    List<JsonObject> stored = where(db, "oss_objects", "key", key);
    if (!stored.isEmpty() && stored.get(0).has("content")) {
      return Reply.file(Base64.getDecoder().decode(stored.get(0).get("content").getAsString()), type);
    }
    Path placeholder = FILES.resolve(key).normalize();
    try {
      if (placeholder.startsWith(FILES) && Files.isRegularFile(placeholder)) return Reply.file(Files.readAllBytes(placeholder), type);
    } catch (IOException e) {
      return Reply.missing(String.valueOf(e));
    }
    return Reply.missing("no file " + key);
  }

  private static Object thirdLogin(Req q, JsonObject db) {
    String type = q.str("social_type");
    String code = q.str("code") != null && !q.str("code").isEmpty() ? q.str("code") : q.str("access_token");
    if (type == null || code == null || code.isEmpty()) return Reply.fail(400, "授权失败");
    List<JsonObject> bound = where(db, "social_accounts", "social_type", type, "code", code);
    List<JsonObject> users = bound.isEmpty() ? List.of() : where(db, "users", "user_id", bound.get(0).get("user_id").getAsLong());
    if (users.isEmpty()) {
      JsonObject unbound = new JsonObject();
      unbound.addProperty("token", "");
      unbound.addProperty("access_token", type + "-" + code);
      return unbound;
    }
    JsonObject u = users.get(0);
    u.addProperty("token", "tk" + u.get("user_id").getAsLong() + "-" + Long.toHexString(System.nanoTime()));
    JsonObject out = u.deepCopy();
    out.remove("user_password");
    return out;
  }
}
