/*
 * The older version's (com.zenleno.*) start and sign-in endpoints (libservice ServiceApi, base URL
 * <server>/api/). Its requests carry a "deviceIdentify" header and no "deviceModel". Where a path is one the
 * current program calls too (register, forgetPassword, v3/sendSms, getUserInfo, thirdLogin,
 * getAdPlatformType, getOpenScreenAd), that line serves both: the older app sends phone numbers and
 * passwords as plain text (they are encoded here as the current app sends them) and reads an answer
 * without data as a failure (it gets "ok"). Tables:
 *   users, sms_codes (MyEndpoints); social_accounts {social_type, code, user_id} (CommonEndpoints);
 *   prefer_configs {user_id, booklist_privacy_set, ...}: a user's privacy and preference settings.
 *   versions (HomeEndpoints; the last one current): ConfigBean's fields, with fonts and listen (the files
 *          of the reading fonts and of the read-aloud voices, the reader wants 9).
 * Codes (sms_codes.type): 1 register, 2 reset password, 3 bind phone, 4 bind a third-party account.
 */
package com.zenleno.ireader.stubserver;

import com.google.gson.JsonObject;
import com.zenleno.ireader.stubserver.StubServer.Handler;
import com.zenleno.ireader.stubserver.StubServer.Reply;
import com.zenleno.ireader.stubserver.StubServer.Req;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;

import static com.zenleno.ireader.stubserver.StubServer.insert;
import static com.zenleno.ireader.stubserver.StubServer.remove;
import static com.zenleno.ireader.stubserver.StubServer.where;

final class OlderBaseEndpoints {
  private OlderBaseEndpoints() {
  }

  static void register(StubServer s) {
    // sign-in (LoginPresenter): the current program's v4/login with the older fields
    s.on("POST", "api/v3/login", (q, db) -> {
      encode(q, "user_name", "user_password");
      return s.handler("POST", "api/v4/login").handle(q, db);
    });
    // the app's config (ConfigManager: update, the reading fonts, the read-aloud voices): the current versions record
    s.on("GET", "api/config", s.handler("GET", "api/getVersionInfo"));
    shared(s, "POST", "api/register", "user_phone", "user_password");
    shared(s, "PUT", "api/forgetPassword", "user_phone", "user_password");
    shared(s, "POST", "api/v3/sendSms");
    // whether a number may register or bind (200) or is taken (400), or holds this platform already (409)
    s.on("GET", "api/phoneJudge", (q, db) -> judge(db, q.str("user_phone"), q.str("social_type")));
    s.on("GET", "api/captcha", (q, db) -> {
      JsonObject c = new JsonObject();
      c.addProperty("key", Long.toHexString(System.nanoTime()));
      c.addProperty("img", "");
      return c;
    });
    // the signed-in user's phone (PhonePresenter)
    s.on("POST", "api/updateMobile", (q, db) -> MyEndpoints.signedIn(q, db, u -> {
      String phone = q.str("user_phone");
      if (!where(db, "users", "user_phone", phone).isEmpty()) return Reply.fail(400, "该手机号已注册");
      if (remove(db, "sms_codes", "user_phone", phone, "type", 3, "code", q.str("verify")) == 0) return Reply.fail(400, "验证码错误");
      u.addProperty("user_phone", phone);
      u.addProperty("user_tel", phone);
      return "ok";
    }));
    // a third-party account gets its user: joined to a phone's (with its code), or a new one
    s.on("POST", "api/thirdRegister", (q, db) -> thirdRegister(q, db));
  }

  /** The older app's requests carry its device id and no device model (the current app sends one). */
  static boolean isOlder(Req q) {
    return q.header("deviceIdentify") != null && q.header("deviceModel") == null;
  }

  /** The named parameters of an older request, encoded as the current app sends them. */
  private static void encode(Req q, String... plainParams) {
    for (String p : plainParams) {
      String v = q.str(p);
      if (v != null) q.params.put(p, Base64.getEncoder().encodeToString(v.getBytes(StandardCharsets.UTF_8)));
    }
  }

  /** The path's current line, with older requests adapted (plain fields encoded, no data -> "ok"). */
  private static void shared(StubServer s, String method, String path, String... plainParams) {
    Handler current = s.handler(method, path);
    s.on(method, path, (q, db) -> {
      if (!isOlder(q)) return current.handle(q, db);
      encode(q, plainParams);
      Object r = current.handle(q, db);
      return r == null ? "ok" : r;
    });
  }

  private static Object judge(JsonObject db, String phone, String socialType) {
    if (phone == null || phone.length() != 11) return Reply.fail(400, "请输入完整手机号");
    List<JsonObject> users = where(db, "users", "user_phone", phone);
    if (users.isEmpty()) return "ok";
    if (socialType != null && !where(db, "social_accounts", "social_type", socialType,
        "user_id", users.get(0).get("user_id").getAsLong()).isEmpty()) {
      return Reply.fail(409, "该手机号已绑定其他账号");
    }
    return Reply.fail(400, "该手机号已注册");
  }

  private static Object thirdRegister(Req q, JsonObject db) {
    String type = q.str("social_type");
    String token = q.str("access_token");
    if (type == null || token == null || token.isEmpty()) return Reply.fail(400, "授权失败");
    String phone = q.str("mobile");
    JsonObject user;
    if (phone != null) {
      if (remove(db, "sms_codes", "user_phone", phone, "type", 4, "code", q.str("verify")) == 0) return Reply.fail(400, "验证码错误");
      List<JsonObject> found = where(db, "users", "user_phone", phone);
      user = found.isEmpty() ? newUser(db, phone) : found.get(0);
    } else {
      List<JsonObject> bound = where(db, "social_accounts", "social_type", type, "code", token);
      List<JsonObject> found = bound.isEmpty() ? List.of() : where(db, "users", "user_id", bound.get(0).get("user_id").getAsLong());
      user = found.isEmpty() ? newUser(db, "") : found.get(0);
    }
    remove(db, "social_accounts", "social_type", type, "code", token);
    JsonObject link = new JsonObject();
    link.addProperty("social_type", type);
    link.addProperty("code", token);
    link.addProperty("user_id", user.get("user_id").getAsLong());
    insert(db, "social_accounts", link, null);
    user.addProperty("token", "tk" + user.get("user_id").getAsLong() + "-" + Long.toHexString(System.nanoTime()));
    JsonObject out = user.deepCopy();
    out.remove("user_password");
    return out;
  }

  private static JsonObject newUser(JsonObject db, String phone) {
    JsonObject u = new JsonObject();
    u.addProperty("user_phone", phone);
    u.addProperty("user_tel", phone);
    insert(db, "users", u, "user_id");
    u.addProperty("user_nickname", "书友" + u.get("user_id").getAsLong());
    u.addProperty("user_gold2", "0");
    u.addProperty("like_set_status", true);
    return u;
  }
}
