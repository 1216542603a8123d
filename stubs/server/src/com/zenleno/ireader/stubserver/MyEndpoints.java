/*
 * The my part's endpoints (UserApi, ApiService of modulemy): accounts, SMS codes, sign-in, the
 * signed-in user's profile, unread count and mine-tab ads. Tables:
 *   users {user_id, user_phone, user_password, user_nickname, user_head, user_gold2, ticket_month,
 *          ticket_rec, userlevel, userlevelorder, token, ...}: the signed-in user is the row whose
 *          token the request's "Authorization: Bearer <token>" (or "token") header carries.
 *   sms_codes {user_phone, type, code}: codes the server issued (type 1 register, 2 reset,
 *          3 bind phone, 4 bind social account, 5 sign in by code); a code is used up once it is.
 *   user_levels {userlevelorder, userlevel, userlevel_end}, lowest first: a user's level is the first
 *          whose userlevel_end exceeds their user_exp; the one after it names next_level_name.
 *   messages {id, user_id, is_read}: unread ones count for the message badge.
 *   ads {position: "personal_center", ...}: the mine tab's banner.
 *   user_devices {user_id, device}: the device (deviceIdentify header) a user confirmed; a password login from
 *          another one answers 406 until api/checkDeviceReplace confirms it with a sign-in code (type 5).
 *          A user without rows here is not checked.
 * Phone numbers and passwords of login/register/reset travel as Base64 of UTF-8 (the app's CipherUtil).
 */
package com.zenleno.ireader.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zenleno.ireader.stubserver.StubServer.Reply;
import com.zenleno.ireader.stubserver.StubServer.Req;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;

import static com.zenleno.ireader.stubserver.StubServer.insert;
import static com.zenleno.ireader.stubserver.StubServer.remove;
import static com.zenleno.ireader.stubserver.StubServer.table;
import static com.zenleno.ireader.stubserver.StubServer.where;

final class MyEndpoints {
  private MyEndpoints() {
  }

  static void register(StubServer s) {
    // sign-in and accounts (app.api.UserApi)
    s.on("POST", "api/v3/sendSms", (q, db) -> sendSms(q, db));
    s.on("POST", "api/register", (q, db) -> register(q, db));
    s.on("POST", "api/v4/login", (q, db) -> login(q, db));
    s.on("PUT", "api/forgetPassword", (q, db) -> resetPassword(q, db));
    s.on("POST", "api/checkDeviceReplace", (q, db) -> confirmDevice(q, db));
    // the signed-in user (app.api.ApiService)
    s.on("GET", "api/getUserInfo", (q, db) -> signedIn(q, db, u -> level(db, profile(u))));
    // the push channel's id for the signed-in user, after sign-in: push_bindings {user_id, push_id, push_type}
    s.on("POST", "api/bindPushPlatform", (q, db) -> signedIn(q, db, u -> {
      remove(db, "push_bindings", "user_id", id(u));
      JsonObject row = new JsonObject();
      row.addProperty("user_id", id(u));
      row.addProperty("push_id", q.str("push_id"));
      row.addProperty("push_type", q.str("push_type"));
      return insert(db, "push_bindings", row, null);
    }));
    // settings: the switches as the users row holds them (userPrivacySet, userSetPushStatus write them)
    s.on("GET", "api/userSetDetail", (q, db) -> signedIn(q, db, u -> settings(u)));
    s.on("POST", "api/userSetPushStatus", (q, db) -> signedIn(q, db, u -> {
      u.addProperty("push_status", q.integer("status", 0));
      return null;
    }));
    // @ a user: the users whose nickname holds the words, a page of them
    s.on("GET", "api/atSearchUser", (q, db) -> StubServer.page(nicknamed(db, q.str("search_value")), q));
    s.on("GET", "api/myMessageNotice", (q, db) -> signedIn(q, db, u -> unread(db, u)));
    // profile edits
    s.on("POST", "api/v2/updateNickname", (q, db) -> signedIn(q, db, u -> {
      String name = q.str("nickname");
      if (name == null || name.trim().length() < 2) return Reply.fail(400, "昵称不得少于2位");
      u.addProperty("user_nickname", name.trim());
      return null;
    }));
    // follows, fans, blacklist: follows {user_id, to_user_id}, blacklist {user_id, to_user_id}
    s.on("GET", "api/forum/my/follow/list", (q, db) -> signedIn(q, db, u -> StubServer.page(related(db, "follows", u, true), q)));
    s.on("GET", "api/forum/my/fans/list", (q, db) -> signedIn(q, db, u -> StubServer.page(related(db, "follows", u, false), q)));
    s.on("GET", "api/forum/my/blacklist/list", (q, db) -> signedIn(q, db, u -> StubServer.page(related(db, "blacklist", u, true), q)));
    s.on("POST", "api/forum/follow/user", (q, db) -> signedIn(q, db, u -> follow(db, u, q.integer("to_user_id", 0), q.integer("status", 1))));
    s.on("POST", "api/forum/my/blacklist/add", (q, db) -> signedIn(q, db, u -> link(db, "blacklist", id(u), q.integer("to_user_id", 0), true)));
    s.on("POST", "api/forum/my/blacklist/delete", (q, db) -> signedIn(q, db, u -> link(db, "blacklist", id(u), q.integer("to_user_id", 0), false)));
    s.on("GET", "api/personalCenterAd", (q, db) -> where(db, "ads", "position", "personal_center"));
    s.on("POST", "api/logoff", (q, db) -> signedIn(q, db, u -> {
      remove(db, "users", "user_id", u.get("user_id").getAsLong());
      return null;
    }));
  }

  interface UserHandler {
    Object handle(JsonObject user);
  }

  /** The user whose token the request carries, or null. */
  static JsonObject currentUser(Req q, JsonObject db) {
    String token = q.header("Authorization");
    if (token != null && token.startsWith("Bearer ")) token = token.substring("Bearer ".length());
    if (token == null || token.isEmpty()) token = q.header("token");
    if (token == null || token.isEmpty()) return null;
    List<JsonObject> found = where(db, "users", "token", token);
    return found.isEmpty() ? null : found.get(0);
  }

  /** The handler's answer for the signed-in user; 401 when the request's token names nobody. */
  static Object signedIn(Req q, JsonObject db, UserHandler h) {
    JsonObject u = currentUser(q, db);
    return u == null ? Reply.fail(401, "请先登录") : h.handle(u);
  }

  private static long id(JsonObject user) {
    return user.get("user_id").getAsLong();
  }

  /** The users the signed-in one links to in a table (outgoing), or who link to them (incoming). */
  private static List<JsonObject> related(JsonObject db, String table, JsonObject me, boolean outgoing) {
    List<JsonObject> out = new java.util.ArrayList<>();
    for (JsonObject link : where(db, table, outgoing ? "user_id" : "to_user_id", id(me))) {
      List<JsonObject> other = where(db, "users", "user_id", link.get(outgoing ? "to_user_id" : "user_id").getAsLong());
      if (other.isEmpty()) continue;
      JsonObject row = profile(other.get(0));
      row.addProperty("is_follow", !where(db, "follows", "user_id", id(me), "to_user_id", id(other.get(0))).isEmpty());
      row.addProperty("isBlack", !where(db, "blacklist", "user_id", id(me), "to_user_id", id(other.get(0))).isEmpty());
      row.remove("token");
      out.add(row);
    }
    return out;
  }

  /** Adds or removes the link from one user to another. */
  private static Object link(JsonObject db, String table, long from, long to, boolean add) {
    if (where(db, "users", "user_id", to).isEmpty()) return Reply.fail(404, "用户不存在");
    remove(db, table, "user_id", from, "to_user_id", to);
    if (add) {
      JsonObject row = new JsonObject();
      row.addProperty("user_id", from);
      row.addProperty("to_user_id", to);
      insert(db, table, row, null);
    }
    return null;
  }

  /** status 1 follows, 2 unfollows; both users' follow_count and fans_count follow the table. */
  private static Object follow(JsonObject db, JsonObject me, long to, int status) {
    if (to == id(me)) return Reply.fail(400, "不能关注自己");
    Object r = link(db, "follows", id(me), to, status == 1);
    if (r != null) return r;
    for (JsonObject u : new JsonObject[] {me, where(db, "users", "user_id", to).get(0)}) {
      u.addProperty("follow_count", where(db, "follows", "user_id", id(u)).size());
      u.addProperty("fans_count", where(db, "follows", "to_user_id", id(u)).size());
    }
    return null;
  }

  private static List<JsonObject> nicknamed(JsonObject db, String words) {
    List<JsonObject> out = new java.util.ArrayList<>();
    for (JsonObject u : where(db, "users")) {
      if (words != null && u.has("user_nickname") && u.get("user_nickname").getAsString().contains(words)) {
        JsonObject row = profile(u);
        row.remove("token");
        out.add(row);
      }
    }
    return out;
  }

  /** The user as the app reads it: the record without its password. */
  private static JsonObject profile(JsonObject user) {
    JsonObject out = user.deepCopy();
    out.remove("user_password");
    return out;
  }

  private static JsonObject unread(JsonObject db, JsonObject user) {
    JsonObject out = new JsonObject();
    out.addProperty("message_count", where(db, "messages", "user_id", user.get("user_id").getAsLong(), "is_read", 0).size());
    return out;
  }

  private static Object sendSms(Req q, JsonObject db) {
    String phone = q.str("user_phone");
    if (phone == null || phone.isEmpty()) return Reply.fail(400, "请输入手机号码");
    if (q.str("dx_token") == null || q.str("dx_token").isEmpty()) return Reply.fail(400, "请先完成安全验证");
    int type = q.integer("type", 0);
    remove(db, "sms_codes", "user_phone", phone, "type", type);
    JsonObject row = new JsonObject();
    row.addProperty("user_phone", phone);
    row.addProperty("type", type);
    row.addProperty("code", String.valueOf(100000 + (Math.abs((phone + type + table(db, "users").size()).hashCode()) % 900000)));
    insert(db, "sms_codes", row, null);
    return null;
  }

  /** True (and the code used up) when the server issued this code for the phone and type. */
  private static boolean useCode(JsonObject db, String phone, int type, String code) {
    if (phone == null || code == null) return false;
    return remove(db, "sms_codes", "user_phone", phone, "type", type, "code", code) > 0;
  }

  private static Reply badCode() {
    return Reply.fail(400, "验证码错误");
  }

  private static Object register(Req q, JsonObject db) {
    String phone = decode(q.str("user_phone"));
    String password = decode(q.str("user_password"));
    if (phone == null || password == null) return Reply.fail(400, "参数错误");
    if (!where(db, "users", "user_phone", phone).isEmpty()) return Reply.fail(400, "该手机号已注册");
    if (!useCode(db, phone, 1, q.str("verify"))) return badCode();
    JsonObject u = new JsonObject();
    u.addProperty("user_phone", phone);
    u.addProperty("user_tel", phone);
    u.addProperty("user_password", password);
    insert(db, "users", u, "user_id");
    u.addProperty("user_nickname", "书友" + u.get("user_id").getAsLong());
    u.addProperty("user_head", "");
    u.addProperty("avatar_frame_image", "");
    u.addProperty("user_gold2", "0");
    u.addProperty("ticket_month", 0);
    u.addProperty("ticket_rec", 0);
    u.addProperty("userlevel", "");
    u.addProperty("userlevelorder", 1);
    u.addProperty("like_set_status", true);
    u.addProperty("token", "");
    return profile(u);
  }

  private static Object login(Req q, JsonObject db) {
    String phone = decode(q.str("user_name"));
    String password = decode(q.str("user_password"));
    if (q.str("dx_token") == null || q.str("dx_token").isEmpty()) return Reply.fail(400, "请先完成安全验证");
    List<JsonObject> found = phone == null ? List.of() : where(db, "users", "user_phone", phone);
    if (found.isEmpty() || password == null || !password.equals(str(found.get(0), "user_password"))) {
      return Reply.fail(400, "账号或密码错误");
    }
    JsonObject u = found.get(0);
    List<JsonObject> devices = where(db, "user_devices", "user_id", id(u));
    if (!devices.isEmpty() && where(db, "user_devices", "user_id", id(u), "device", device(q)).isEmpty()) {
      return Reply.fail(406, "检测到新设备登录，请验证手机号");
    }
    u.addProperty("token", "tk" + u.get("user_id").getAsLong() + "-" + Long.toHexString(System.nanoTime()));
    return profile(u);
  }

  /** The request's device (its deviceIdentify header; "" when it sends none). */
  private static String device(Req q) {
    return q.header("deviceIdentify") == null ? "" : q.header("deviceIdentify");
  }

  /** A sign-in code (type 5) confirms the request's device as the user's one, so their next login passes. */
  private static Object confirmDevice(Req q, JsonObject db) {
    String phone = decode(q.str("user_phone"));
    if (!useCode(db, phone, 5, q.str("verify"))) return badCode();
    List<JsonObject> found = where(db, "users", "user_phone", phone);
    if (found.isEmpty()) return Reply.fail(400, "该手机号未注册");
    remove(db, "user_devices", "user_id", id(found.get(0)));
    JsonObject row = new JsonObject();
    row.addProperty("user_id", id(found.get(0)));
    row.addProperty("device", device(q));
    insert(db, "user_devices", row, null);
    return null;
  }

  /** The settings switches as UserSetDetails reads them, from the users row (0 or "" where it has none). */
  private static JsonObject settings(JsonObject user) {
    JsonObject out = new JsonObject();
    out.add("id", user.get("user_id"));
    out.add("user_id", user.get("user_id"));
    for (String f : new String[] {"booklist_privacy_set", "column_privacy_set", "shelf_privacy_set", "thread_privacy_set", "push_status"}) {
      out.addProperty(f, user.has(f) ? user.get(f).getAsInt() : 0);
    }
    out.addProperty("second_type_set", str(user, "second_type_set") == null ? "" : str(user, "second_type_set"));
    return out;
  }

  private static Object resetPassword(Req q, JsonObject db) {
    String phone = decode(q.str("user_phone"));
    String password = decode(q.str("user_password"));
    List<JsonObject> found = phone == null ? List.of() : where(db, "users", "user_phone", phone);
    if (found.isEmpty()) return Reply.fail(400, "该手机号未注册");
    if (password == null || password.isEmpty()) return Reply.fail(400, "请输入新密码");
    if (!useCode(db, phone, 2, q.str("verify"))) return badCode();
    found.get(0).addProperty("user_password", password);
    return "密码已重置";
  }

  private static String decode(String base64) {
    if (base64 == null) return null;
    try {
      return new String(Base64.getDecoder().decode(base64), StandardCharsets.UTF_8);
    } catch (IllegalArgumentException e) {
      return null;
    }
  }

  private static String str(JsonObject row, String field) {
    JsonElement v = row.get(field);
    return v == null || v.isJsonNull() ? null : v.getAsString();
  }

  /** The user with the level their user_exp reaches in user_levels (as stored where no level holds it; "" for none). */
  private static JsonObject level(JsonObject db, JsonObject user) {
    List<JsonObject> levels = where(db, "user_levels");
    int exp = user.has("user_exp") ? user.get("user_exp").getAsInt() : 0;
    for (int i = 0; i < levels.size(); i++) {
      if (exp >= levels.get(i).get("userlevel_end").getAsInt()) continue;
      for (String f : new String[] {"userlevelorder", "userlevel", "userlevel_end"}) user.add(f, levels.get(i).get(f));
      if (i + 1 < levels.size()) user.add("next_level_name", levels.get(i + 1).get("userlevel"));
      break;
    }
    if (!user.has("userlevel")) user.addProperty("userlevel", "");
    return user;
  }
}
