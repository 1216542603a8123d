/*
 * The common screens' endpoints: web pages the in-app browser (/common/activity/webview) opens, and
 * the sign-in with a third-party code (WeChat's callback hands the login screen a code). Tables:
 *   pages {name, title, body}: GET h5/page?name=... answers that page as HTML (text/html).
 *   social_accounts {social_type, code, user_id}: a code (or access token) the platform issued for
 *          an account bound to users.user_id; an unknown one answers no token and an access token,
 *          so the app goes on to bind a phone.
 *   users: the my part's table (MyEndpoints); a bound sign-in gives the user a new token.
 */
package com.zenleno.ireader.stubserver;

import com.google.gson.JsonObject;
import com.zenleno.ireader.stubserver.StubServer.Reply;
import com.zenleno.ireader.stubserver.StubServer.Req;

import java.util.List;

import static com.zenleno.ireader.stubserver.StubServer.where;

final class CommonEndpoints {
  private CommonEndpoints() {
  }

  static void register(StubServer s) {
    // in-app web pages (agreements, help, activities)
    s.on("GET", "h5/page", (q, db) -> page(q, db));
    // sign-in by a WeChat/QQ/Weibo code or token (app.api.UserApi.thirdLogin)
    s.on("POST", "api/thirdLogin", (q, db) -> thirdLogin(q, db));
  }

  private static Object page(Req q, JsonObject db) {
    List<JsonObject> found = where(db, "pages", "name", q.str("name"));
    if (found.isEmpty()) return Reply.html("<!DOCTYPE html><html><head><title>404</title></head><body>not found</body></html>");
    JsonObject p = found.get(0);
    return Reply.html("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + p.get("title").getAsString()
        + "</title></head><body>" + p.get("body").getAsString() + "</body></html>");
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
