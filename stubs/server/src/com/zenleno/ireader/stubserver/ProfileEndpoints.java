/*
 * Homepages, medals, third-party bindings and QR web sign-in (modulemy ApiService, UserApi). Tables:
 *   users {user_id, user_nickname, user_head, user_sign, user_level, user_exp_level, avatar_frame_image,
 *          bind_qq, bind_weibo, bind_weixin, ...}; follows / blacklist {user_id, to_user_id} (MyEndpoints);
 *   authors {author_id, user_id, author_nickname, author_info, level, days, wordersum, fans_number, ...};
 *   medals {id, name, image, active_image, summary}; user_medals {user_id, medal_id};
 *          author_medals {author_id, medal_id};
 *   web_logins {uuid, user_id, status}: a code the web page shows; confirming it signs that page in.
 * Profile edits: default_avatars {head_id, head_order, head_src}; avatar_frame_groups {group_id, title};
 *   avatar_frames {avatar_frame_id, group_id, image, title, ...}; user_avatar_frames {user_id, avatar_frame_id}
 *   (the worn one is users.avatar_frame_id / avatar_frame_image); fan_labels {novel_fan_label_id, user_id,
 *   novel_fan_label_title, ..., is_wear}; achieve_labels {achieve_label_id, user_id, ..., is_wear};
 *   achieve_pictures {achieve_picture_id, user_id, ...}. A user_id of 0 means the signed-in user.
 */
package com.zenleno.ireader.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zenleno.ireader.stubserver.StubServer.Reply;
import com.zenleno.ireader.stubserver.StubServer.Req;

import java.util.List;

import static com.zenleno.ireader.stubserver.StubServer.where;
import static com.zenleno.ireader.stubserver.MyEndpoints.signedIn;

final class ProfileEndpoints {
  private ProfileEndpoints() {
  }

  static void register(StubServer s) {
    s.on("GET", "api/forum/userinfo", (q, db) -> homepage(q, db));
    s.on("GET", "api/toUserStatus", (q, db) -> relation(MyEndpoints.currentUser(q, db), db, q.integer("user_id", 0)));
    s.on("GET", "api/userAllMedalList", (q, db) -> medals(db, "user_medals", "user_id", q.integer("user_id", 0)));
    s.on("GET", "api/authorAllMedalList", (q, db) -> medals(db, "author_medals", "author_id", q.integer("author_id", 0)));
    s.on("GET", "api/isBindThirdAccount", (q, db) -> signedIn(q, db, u -> {
      JsonObject out = new JsonObject();
      for (String type : new String[] {"apple", "qq", "weibo", "weixin"}) out.addProperty(type, bound(u, type));
      return out;
    }));
    s.on("POST", "api/bindThirdAccount", (q, db) -> signedIn(q, db, u -> bind(q, u, true)));
    s.on("POST", "api/unbindThirdAccount", (q, db) -> signedIn(q, db, u -> bind(q, u, false)));
    s.on("POST", "api/userAuthorizedLogin", (q, db) -> signedIn(q, db, u -> {
      List<JsonObject> found = where(db, "web_logins", "uuid", q.str("uuid"));
      if (found.isEmpty()) return Reply.fail(400, "二维码已失效");
      found.get(0).add("user_id", u.get("user_id"));
      found.get(0).addProperty("status", "confirmed");
      return "登录成功";
    }));
    // profile edits: avatar, frames, fan and achievement labels
    // a user's fan titles, grouped by fan level: fan_titles {id, user_id, fanslevel, fanslevelname, fans_exp, title, type}
    s.on("GET", "api/myFansTitle", (q, db) -> {
      java.util.Map<Integer, JsonObject> levels = new java.util.TreeMap<>(java.util.Comparator.reverseOrder());
      for (JsonObject t : where(db, "fan_titles", "user_id", q.integer("user_id", 0))) {
        JsonObject level = levels.computeIfAbsent(t.get("fanslevel").getAsInt(), k -> {
          JsonObject o = new JsonObject();
          o.add("fanslevel", t.get("fanslevel"));
          o.add("fanslevelname", t.get("fanslevelname"));
          o.add("list", new JsonArray());
          return o;
        });
        level.getAsJsonArray("list").add(t);
      }
      return new java.util.ArrayList<>(levels.values());
    });
    s.on("GET", "api/defaultAvatar", (q, db) -> where(db, "default_avatars"));
    s.on("POST", "api/v2/changeAvatar", (q, db) -> signedIn(q, db, u -> {
      u.addProperty("user_head", q.str("avatar"));
      return null;
    }));
    s.on("GET", "api/getAvatarFrameGroupList", (q, db) -> StubServer.page(where(db, "avatar_frame_groups"), q));
    s.on("GET", "api/getAvatarFrameListByGroup", (q, db) -> StubServer.page(
        frames(db, MyEndpoints.currentUser(q, db), where(db, "avatar_frames", "group_id", q.integer("group_id", 0))), q));
    s.on("GET", "api/userAlreadyGetAvatarFrameList", (q, db) -> signedIn(q, db, u -> {
      List<JsonObject> held = new java.util.ArrayList<>();
      for (JsonObject h : where(db, "user_avatar_frames", "user_id", u.get("user_id").getAsLong())) {
        held.addAll(where(db, "avatar_frames", "avatar_frame_id", h.get("avatar_frame_id").getAsInt()));
      }
      return StubServer.page(frames(db, u, held), q);
    }));
    s.on("POST", "api/wearAvatarFrame", (q, db) -> signedIn(q, db, u -> {
      int id = q.integer("avatar_frame_id", 0);
      if (where(db, "user_avatar_frames", "user_id", u.get("user_id").getAsLong(), "avatar_frame_id", id).isEmpty()) {
        return Reply.fail(400, "尚未获得该头像框");
      }
      u.addProperty("avatar_frame_id", id);
      u.add("avatar_frame_image", where(db, "avatar_frames", "avatar_frame_id", id).get(0).get("image"));
      return null;
    }));
    s.on("POST", "api/cancelWearAvatarFrame", (q, db) -> signedIn(q, db, u -> {
      u.addProperty("avatar_frame_id", 0);
      u.addProperty("avatar_frame_image", "");
      return null;
    }));
    s.on("GET", "api/userNovelFanLabelList", (q, db) -> signedIn(q, db, u -> StubServer.page(where(db, "fan_labels", "user_id", owner(q, u)), q)));
    s.on("GET", "api/userAchieveLabelList", (q, db) -> signedIn(q, db, u -> StubServer.page(where(db, "achieve_labels", "user_id", owner(q, u)), q)));
    s.on("GET", "api/userAchievePictureList", (q, db) -> signedIn(q, db, u -> StubServer.page(where(db, "achieve_pictures", "user_id", owner(q, u)), q)));
    s.on("POST", "api/userWearNovelFanLabel", (q, db) -> signedIn(q, db, u -> wear(db, u, "fan_labels", "novel_fan_label_id", q, true)));
    s.on("POST", "api/userCancelWearNovelFanLabel", (q, db) -> signedIn(q, db, u -> wear(db, u, "fan_labels", "novel_fan_label_id", q, false)));
    s.on("POST", "api/userWearAchieveLabel", (q, db) -> signedIn(q, db, u -> wear(db, u, "achieve_labels", "achieve_label_id", q, true)));
    s.on("POST", "api/userCancelWearAchieveLabel", (q, db) -> signedIn(q, db, u -> wear(db, u, "achieve_labels", "achieve_label_id", q, false)));
    // becoming a writer: the user's authors record under the pen name; the user carries its author_id
    s.on("POST", "api/addAuthor", (q, db) -> signedIn(q, db, u -> {
      JsonObject row = new JsonObject();
      row.add("user_id", u.get("user_id"));
      row.addProperty("author_nickname", q.str("author_nickname"));
      StubServer.insert(db, "authors", row, "author_id");
      u.add("author_id", row.get("author_id"));
      u.add("author_nickname", row.get("author_nickname"));
      JsonObject out = new JsonObject();
      out.add("author_id", row.get("author_id"));
      return out;
    }));
  }

  /** Frames marked as held and worn by the user (none when signed out). */
  private static List<JsonObject> frames(JsonObject db, JsonObject user, List<JsonObject> rows) {
    List<JsonObject> out = new java.util.ArrayList<>();
    for (JsonObject f : rows) {
      JsonObject row = f.deepCopy();
      int id = f.get("avatar_frame_id").getAsInt();
      row.addProperty("is_get", user != null
          && !where(db, "user_avatar_frames", "user_id", user.get("user_id").getAsLong(), "avatar_frame_id", id).isEmpty());
      row.addProperty("is_wear", user != null && user.has("avatar_frame_id") && user.get("avatar_frame_id").getAsInt() == id);
      out.add(row);
    }
    return out;
  }

  private static long owner(Req q, JsonObject me) {
    long id = q.integer("user_id", 0);
    return id == 0 ? me.get("user_id").getAsLong() : id;
  }

  /** Puts on (or takes off) one of the user's own labels; one label of a kind is worn at a time. */
  private static Object wear(JsonObject db, JsonObject user, String table, String key, Req q, boolean on) {
    List<JsonObject> mine = where(db, table, "user_id", user.get("user_id").getAsLong());
    List<JsonObject> label = where(db, table, "user_id", user.get("user_id").getAsLong(), key, q.str(key));
    if (label.isEmpty()) return Reply.fail(400, "标签不存在");
    if (on) for (JsonObject l : mine) l.addProperty("is_wear", false);
    label.get(0).addProperty("is_wear", on);
    return on ? "佩戴成功" : "已卸下";
  }

  /** A user's page: the record, counts from the follow table, the viewer's relation, author and medals. */
  private static Object homepage(Req q, JsonObject db) {
    int userId = q.integer("user_id", 0);
    List<JsonObject> found = where(db, "users", "user_id", userId);
    if (found.isEmpty()) return Reply.fail(404, "用户不存在");
    JsonObject out = found.get(0).deepCopy();
    out.remove("user_password");
    out.remove("token");
    out.addProperty("follow_count", where(db, "follows", "user_id", userId).size());
    out.addProperty("fans_count", where(db, "follows", "to_user_id", userId).size());
    JsonObject rel = relation(MyEndpoints.currentUser(q, db), db, userId);
    out.add("is_follow", rel.get("is_follow"));
    out.add("is_black", rel.get("is_black"));
    List<JsonObject> author = where(db, "authors", "user_id", userId);
    if (!author.isEmpty()) {
      JsonObject a = author.get(0).deepCopy();
      a.addProperty("follow_count", where(db, "follows", "to_user_id", userId).size());
      a.add("author_medal", medalSummary(db, "author_medals", "author_id", a.get("author_id").getAsInt()));
      out.add("author", a);
    }
    out.add("user_medal", medalSummary(db, "user_medals", "user_id", userId));
    return out;
  }

  private static JsonObject relation(JsonObject me, JsonObject db, int userId) {
    JsonObject out = new JsonObject();
    long myId = me == null ? -1 : me.get("user_id").getAsLong();
    out.addProperty("is_follow", !where(db, "follows", "user_id", myId, "to_user_id", userId).isEmpty());
    out.addProperty("is_black", !where(db, "blacklist", "user_id", myId, "to_user_id", userId).isEmpty());
    return out;
  }

  /** The medals a user (or author) holds, each marked as got. */
  private static JsonArray medals(JsonObject db, String holders, String key, int id) {
    JsonArray out = new JsonArray();
    for (JsonObject held : where(db, holders, key, id)) {
      for (JsonObject m : where(db, "medals", "id", held.get("medal_id").getAsInt())) {
        JsonObject row = m.deepCopy();
        row.addProperty("is_get", 1);
        out.add(row);
      }
    }
    return out;
  }

  /** The first medal's name and image with the count, or null when none is held. */
  private static JsonObject medalSummary(JsonObject db, String holders, String key, int id) {
    JsonArray held = medals(db, holders, key, id);
    if (held.size() == 0) return null;
    JsonObject first = held.get(0).getAsJsonObject();
    JsonObject out = new JsonObject();
    out.add("medal_name", first.get("name"));
    out.add("medal_img", first.get("image"));
    out.addProperty("number", held.size());
    return out;
  }

  private static boolean bound(JsonObject user, String type) {
    return user.has("bind_" + type) && user.get("bind_" + type).getAsBoolean();
  }

  private static Object bind(Req q, JsonObject user, boolean on) {
    String type = q.str("social_type");
    if (type == null || !List.of("apple", "qq", "weibo", "weixin").contains(type)) return Reply.fail(400, "参数错误");
    if (bound(user, type) == on) return Reply.fail(400, on ? "该账号已绑定" : "该账号未绑定");
    user.addProperty("bind_" + type, on);
    return null;
  }
}
