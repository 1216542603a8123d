/*
 * Stand-in for the audiobook part of the app's backend (listen.api.ListenApi): the listen index and
 * lists, an audiobook's detail, directory and episodes (play, next/previous, subscribe), and the
 * user's audiobook shelf with its groups. Tables in the seed:
 *   listens {id, title, cover, description, author_nickname, first_type_id, first_type_name,
 *            second_type_name, third_type_name, process_name, status_name, episode_num, duration,
 *            is_hot, is_best, last_episode_time, ...}
 *   listen_episodes {id, listen_id, volume_id, volume_title, title, path (the audio address),
 *                    duration, is_pay, price, sort, update_time}
 *   listen_index {ft, zbtj, dtlj, bzqt: [listen ids], gonggao: [...]}
 *   listen_shelf {id, user_id, listen_id, group_id (0 = top level), read_episode_id, read_episode_title,
 *                 read_episode_time}
 *   listen_settings {user_id, listen_id, is_top, is_update_remind, is_automatic, is_notrace}: the
 *                   listener's switches for one audiobook (is_notrace: paid episodes are bought
 *                   when played)
 *   listen_groups {id, user_id, title}
 *   listen_urges {listen_id, user_id, user_nickname, user_head, month_urge_number}: who urged an audiobook
 *   listen_fans {listen_id, user_id, user_nickname, user_head, fans_exp, fans_level, level_name}: an
 *               audiobook's fans, shaped as CommentEndpoints' novel_fans
 *   listen_subscribes {user_id, listen_id, episode_id}      listen_marks {id, user_id, episode_id, create_time}
 *   props (CommentEndpoints) paid from the player's interact panel: listen_gifts {kind, listen_id, user_id, props_id, gold, month}
 *   users: the signed-in user as ColumnEndpoints.me finds it (user_gold2 pays for episodes).
 */
package com.zenleno.ireader.stubserver;

import static com.zenleno.ireader.stubserver.ColumnEndpoints.me;
import static com.zenleno.ireader.stubserver.StubServer.insert;
import static com.zenleno.ireader.stubserver.StubServer.page;
import static com.zenleno.ireader.stubserver.StubServer.remove;
import static com.zenleno.ireader.stubserver.StubServer.table;
import static com.zenleno.ireader.stubserver.StubServer.where;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class ListenEndpoints {
  private ListenEndpoints() {
  }

  static void register(StubServer s) {
    // audiobooks: index, lists, detail, directory, an episode to play, subscribe
    s.on("GET", "api/listenIndex", (q, db) -> index(db));
    s.on("GET", "api/hotListenList", (q, db) -> page(flagged(db, "is_hot"), q));
    s.on("GET", "api/bestListenList", (q, db) -> page(flagged(db, "is_best"), q));
    s.on("GET", "api/lastUpdateListenList", (q, db) -> page(latest(db), q));
    s.on("GET", "api/categoryListenList", (q, db) -> page(where(db, "listens", "first_type_id", q.str("first_type_id")), q));
    s.on("GET", "api/listenDeatil", (q, db) -> detail(db, q, q.str("listen_id")));
    s.on("GET", "api/changeRecommendList", (q, db) -> others(db, null, q.integer("pageSize", 3)));
    s.on("GET", "api/moreRecommendList", (q, db) -> others(db, null, 6));
    s.on("GET", "api/listenDirectory", (q, db) -> directory(db, q));
    s.on("GET", "api/episodeDetail", (q, db) -> episode(db, q));
    s.on("POST", "api/listenSubscribe", (q, db) -> subscribe(db, q));
    s.on("POST", "api/addListenMark", (q, db) -> insert(db, "listen_marks", mark(db, q), "id").get("id").getAsString());
    // the catalogue's 书签 tab: a page of the user's marks on the audiobook's episodes (MarkItemBean), deleting some ("3, 7")
    s.on("GET", "api/listenMarkList", (q, db) -> page(marks(db, q), q));
    s.on("POST", "api/delListenMark", (q, db) -> ReadEndpoints.removeMarks(db, q, "listen_marks", "mark_id"));
    // the player's interact panel (打赏, 送礼, 催更): a props row paid in coins, recorded as a book's gift is
    s.on("POST", "api/listenInteract", (q, db) -> interact(db, q));
    // the audiobook's urgers (listen_urges, as the older api/listenurge), most tickets first, with the month's total
    s.on("GET", "api/listenUrgeRank", (q, db) -> urges(db, q));
    // the audiobook's fans, most fans_exp first, as api/novelfans for a book
    s.on("GET", "api/listenFansRank", (q, db) -> page(ForumEndpoints.sorted(where(db, "listen_fans", "listen_id", q.str("listen_id")), "fans_exp", "desc"), q));
    // audiobook shelf: add, list, options, remove; groups
    s.on("POST", "api/addListenShelf", (q, db) -> addToShelf(db, q));
    s.on("POST", "api/removeListenShelf", (q, db) -> removeFromShelf(db, q));
    s.on("GET", "api/listenShelf", (q, db) -> page(shelf(db, q), q));
    // the audiobook categories (listen_types {type_id, type_name, type_ico}), the listening history
    // (listen_read_logs {id, user_id, listen_id, updated_at}) and the marked audiobooks (listen_marks)
    s.on("GET", "api/listenTypeList", (q, db) -> table(db, "listen_types"));
    s.on("GET", "api/listenReadLogList", (q, db) -> page(readLog(db, q), q));
    s.on("POST", "api/delListenReadLog", (q, db) -> remove(db, "listen_read_logs", "user_id", uid(db, q), "listen_id", q.str("listen_id")) == 0
        ? StubServer.Reply.fail(404, "没有这条记录") : "ok");
    s.on("POST", "api/clearListenReadLog", (q, db) -> remove(db, "listen_read_logs", "user_id", uid(db, q)));
    s.on("GET", "api/userListenMarkDirectory", (q, db) -> page(markedListens(db, q), q));
    s.on("GET", "api/shelfListenDetail", (q, db) -> shelfRow(db, q, q.str("listen_id")));
    s.on("POST", "api/updateListenShelfTop", (q, db) -> setOnShelf(db, q, "is_top"));
    s.on("POST", "api/updateListenRemind", (q, db) -> setOnShelf(db, q, "is_update_remind"));
    s.on("POST", "api/updateListenAutomatic", (q, db) -> setOnShelf(db, q, "is_automatic"));
    s.on("POST", "api/updateListenNotrace", (q, db) -> setOnShelf(db, q, "is_notrace"));
    s.on("GET", "api/listenShelfGroupList", (q, db) -> page(where(db, "listen_groups", "user_id", uid(db, q)), q));
    s.on("POST", "api/addListenGroup", (q, db) -> addGroup(db, q));
    s.on("POST", "api/updateListenGroup", (q, db) -> renameGroup(db, q));
    s.on("POST", "api/delListenGroup", (q, db) -> deleteGroup(db, q));
    s.on("POST", "api/removeListenGroup", (q, db) -> moveToGroup(db, q));
    // the audiobooks that buy on their own: by auto-subscribe, by no-trace
    s.on("GET", "api/listenAutomaticList", (q, db) -> page(switchedOn(db, q, "is_automatic"), q));
    s.on("GET", "api/listenNotraceList", (q, db) -> page(switchedOn(db, q, "is_notrace"), q));
  }

  // ---- audiobooks --------------------------------------------------------------------------------

  private static JsonObject listen(JsonObject db, String id) {
    List<JsonObject> found = where(db, "listens", "id", id);
    return found.isEmpty() ? null : found.get(0);
  }

  private static Object index(JsonObject db) {
    JsonArray rows = table(db, "listen_index");
    JsonObject src = rows.size() > 0 ? rows.get(0).getAsJsonObject() : new JsonObject();
    JsonObject out = new JsonObject();
    for (String k : new String[]{"ft", "zbtj", "dtlj", "bzqt"}) {
      JsonArray list = new JsonArray();
      if (src.has(k)) for (JsonElement id : src.getAsJsonArray(k)) {
        JsonObject l = listen(db, id.getAsString());
        if (l != null) list.add(l);
      }
      out.add(k, list);
    }
    out.add("gonggao", src.has("gonggao") ? src.get("gonggao") : new JsonArray());
    return out;
  }

  private static List<JsonObject> flagged(JsonObject db, String flag) {
    List<JsonObject> out = new ArrayList<>();
    for (JsonObject l : where(db, "listens")) if (l.has(flag) && l.get(flag).getAsBoolean()) out.add(l);
    return out;
  }

  private static List<JsonObject> latest(JsonObject db) {
    List<JsonObject> rows = new ArrayList<>(where(db, "listens"));
    rows.sort(Comparator.comparingLong((JsonObject l) -> num(l, "last_episode_time")).reversed());
    return rows;
  }

  /** Up to n audiobooks other than the one given. */
  private static JsonArray others(JsonObject db, String exceptId, int n) {
    JsonArray out = new JsonArray();
    for (JsonObject l : where(db, "listens")) {
      if (out.size() >= n) break;
      if (!str(l, "id").equals(exceptId)) out.add(l);
    }
    return out;
  }

  /** The audiobook with what the detail screen shows: shelf state, last episode, recommendations. */
  private static Object detail(JsonObject db, StubServer.Req q, String id) {
    JsonObject l = listen(db, id);
    if (l == null) return StubServer.Reply.fail(404, "听书不存在");
    JsonObject out = l.deepCopy();
    List<JsonObject> eps = episodes(db, id);
    out.addProperty("episode_num", eps.size());
    if (!eps.isEmpty()) {
      JsonObject last = eps.get(eps.size() - 1);
      out.addProperty("last_episode_id", num(last, "id"));
      out.addProperty("last_episode_title", str(last, "title"));
      out.addProperty("start_episode_id", num(eps.get(0), "id"));
      out.addProperty("start_episode_title", str(eps.get(0), "title"));
    }
    out.addProperty("is_shelf", shelfRowOf(db, q, id) != null);
    if (!out.has("post")) out.add("post", CommentEndpoints.newest(db, "listen_comments", "listen_id", id, 3));
    out.addProperty("listen_post_num", where(db, "listen_comments", "listen_id", id, "comment_id", 0).size());
    out.add("tgcs", others(db, id, 3));
    out.add("tltj", others(db, id, 3));
    return out;
  }

  /** As CommentEndpoints' api/novelurge for a book: the rows and the month's urge total (UrgeListBean). */
  private static Object urges(JsonObject db, StubServer.Req q) {
    List<JsonObject> rows = new ArrayList<>(where(db, "listen_urges", "listen_id", q.str("listen_id")));
    rows.sort(Comparator.comparingLong((JsonObject r) -> num(r, "month_urge_number")).reversed());
    long total = rows.stream().mapToLong(r -> num(r, "month_urge_number")).sum();
    JsonObject out = page(rows, q);
    out.addProperty("total_month_urge_num", String.valueOf(total));
    out.addProperty("month_vip_episode_num", 0);
    return out;
  }

  private static List<JsonObject> episodes(JsonObject db, String listenId) {
    List<JsonObject> eps = new ArrayList<>(where(db, "listen_episodes", "listen_id", listenId));
    eps.sort(Comparator.comparingLong((JsonObject e) -> num(e, "sort")).thenComparingLong(e -> num(e, "id")));
    return eps;
  }

  private static boolean subscribed(JsonObject db, String uid, JsonObject ep) {
    return !where(db, "listen_subscribes", "user_id", uid, "episode_id", str(ep, "id")).isEmpty();
  }

  /** The episode list item: {id, title, is_pay, is_subscribe, price, update_time, ...}. */
  private static JsonObject item(JsonObject db, String uid, JsonObject ep) {
    JsonObject e = ep.deepCopy();
    e.remove("path");
    e.addProperty("is_pay", ep.has("is_pay") && ep.get("is_pay").getAsBoolean());
    e.addProperty("is_subscribe", subscribed(db, uid, ep));
    if (!e.has("episode_post_num")) e.addProperty("episode_post_num", 0);
    return e;
  }

  /** The directory: the episodes in their volumes, {data: [{id, title, listen_id, episode_list}], ...}. */
  private static Object directory(JsonObject db, StubServer.Req q) {
    String id = q.str("listen_id");
    String uid = uid(db, q);
    List<JsonObject> eps = episodes(db, id);
    if ("desc".equals(q.str("orderBy"))) java.util.Collections.reverse(eps);
    Map<String, JsonObject> volumes = new LinkedHashMap<>();
    for (JsonObject ep : eps) {
      String vid = ep.has("volume_id") ? str(ep, "volume_id") : "0";
      JsonObject v = volumes.computeIfAbsent(vid, k -> {
        JsonObject n = new JsonObject();
        n.addProperty("id", Integer.parseInt(k));
        n.addProperty("title", ep.has("volume_title") ? str(ep, "volume_title") : "正文");
        n.addProperty("listen_id", Integer.parseInt(id));
        n.add("episode_list", new JsonArray());
        return n;
      });
      v.getAsJsonArray("episode_list").add(item(db, uid, ep));
    }
    JsonArray data = new JsonArray();
    for (JsonObject v : volumes.values()) {
      v.addProperty("episode_num", v.getAsJsonArray("episode_list").size());
      data.add(v);
    }
    JsonObject out = new JsonObject();
    out.add("data", data);
    out.addProperty("total", eps.size());
    out.addProperty("episode_num", eps.size());
    out.addProperty("is_notrace", flag(db, q, id, "is_notrace"));
    return out;
  }

  /**
   * One episode to play: the one asked for, or (episode_id 0) the one last listened to or the first.
   * The audio path goes out Base64-encoded only to a listener who may hear it (free or subscribed);
   * hearing it is recorded on the shelf row.
   */
  private static Object episode(JsonObject db, StubServer.Req q) {
    String id = q.str("listen_id");
    String uid = uid(db, q);
    List<JsonObject> eps = episodes(db, id);
    if (eps.isEmpty()) return StubServer.Reply.fail(404, "没有剧集");
    JsonObject row = shelfRowOf(db, q, id);
    String want = q.str("episode_id");
    if ((want == null || "0".equals(want)) && row != null && row.has("read_episode_id")) want = str(row, "read_episode_id");
    int at = 0;
    for (int i = 0; i < eps.size(); i++) if (str(eps.get(i), "id").equals(want)) at = i;
    JsonObject ep = eps.get(at);
    JsonObject out = item(db, uid, ep);
    if (!out.get("is_subscribe").getAsBoolean() && out.get("is_pay").getAsBoolean() && flag(db, q, id, "is_notrace")) {
      q.params.put("episode_ids", str(ep, "id"));
      if (!(subscribe(db, q) instanceof StubServer.Reply)) out = item(db, uid, ep);
    }
    boolean open = !out.get("is_pay").getAsBoolean() || out.get("is_subscribe").getAsBoolean();
    out.addProperty("path", open ? Base64.getEncoder().encodeToString(str(ep, "path").getBytes(StandardCharsets.UTF_8)) : "");
    out.addProperty("listen_id", Integer.parseInt(id));
    out.addProperty("pre_episode_id", at > 0 ? num(eps.get(at - 1), "id") : 0);
    out.addProperty("next_episode_id", at + 1 < eps.size() ? num(eps.get(at + 1), "id") : 0);
    out.addProperty("is_shelf", row != null);
    for (String f : new String[]{"is_notrace", "is_automatic", "is_update_remind"}) out.addProperty(f, flag(db, q, id, f));
    out.addProperty("is_mark", !where(db, "listen_marks", "user_id", uid, "episode_id", str(ep, "id")).isEmpty());
    Object listen = detail(db, q, id);
    if (listen instanceof JsonObject) out.add("listen", (JsonObject) listen);
    if (!out.has("price")) out.addProperty("price", "0");
    if (row != null && open) {
      row.addProperty("read_episode_id", num(ep, "id"));
      row.addProperty("read_episode_title", str(ep, "title"));
    }
    return out;
  }

  /** Buys the listed episodes with the user's coins; answers the balance left. */
  private static Object subscribe(JsonObject db, StubServer.Req q) {
    JsonObject user = me(db, q);
    String uid = str(user, "user_id");
    BigDecimal cost = BigDecimal.ZERO;
    List<JsonObject> buy = new ArrayList<>();
    for (String eid : String.valueOf(q.str("episode_ids")).split("\\s*,\\s*")) {
      List<JsonObject> found = where(db, "listen_episodes", "id", eid, "listen_id", q.str("listen_id"));
      if (found.isEmpty() || subscribed(db, uid, found.get(0))) continue;
      buy.add(found.get(0));
      cost = cost.add(new BigDecimal(found.get(0).has("price") ? str(found.get(0), "price") : "0"));
    }
    BigDecimal balance = new BigDecimal(user.has("user_gold2") ? str(user, "user_gold2") : "0");
    if (balance.compareTo(cost) < 0) return StubServer.Reply.fail(400, "余额不足");
    String left = balance.subtract(cost).stripTrailingZeros().toPlainString();
    user.addProperty("user_gold2", left);
    for (JsonObject ep : buy) {
      JsonObject s = new JsonObject();
      s.addProperty("user_id", Integer.parseInt(uid));
      s.addProperty("listen_id", num(ep, "listen_id"));
      s.addProperty("episode_id", num(ep, "id"));
      insert(db, "listen_subscribes", s, null);
    }
    return left;
  }

  private static JsonObject mark(JsonObject db, StubServer.Req q) {
    JsonObject m = new JsonObject();
    m.addProperty("user_id", Integer.parseInt(uid(db, q)));
    m.addProperty("episode_id", q.integer("episode_id", 0));
    m.addProperty("create_time", System.currentTimeMillis() / 1000);
    return m;
  }

  /** The user's marks on the audiobook's episodes, newest first, each with its episode, listen_id and episode_id. */
  private static List<JsonObject> marks(JsonObject db, StubServer.Req q) {
    List<JsonObject> out = new ArrayList<>();
    for (JsonObject m : where(db, "listen_marks", "user_id", uid(db, q))) {
      List<JsonObject> ep = where(db, "listen_episodes", "id", str(m, "episode_id"), "listen_id", q.str("listen_id"));
      if (ep.isEmpty()) continue;
      JsonObject row = m.deepCopy();
      row.add("listen_id", ep.get(0).get("listen_id"));
      row.add("episode", item(db, uid(db, q), ep.get(0)));
      out.add(row);
    }
    out.sort(Comparator.comparingLong((JsonObject r) -> num(r, "id")).reversed());
    return out;
  }

  /** Pays the props row's price from the user's coins; listen_gifts {kind (its type), listen_id, user_id, props_id, gold, month}. */
  private static Object interact(JsonObject db, StubServer.Req q) {
    JsonObject user = me(db, q);
    List<JsonObject> props = where(db, "props", "props_id", q.str("props_id"));
    if (props.isEmpty()) return StubServer.Reply.fail(404, "没有这个礼物");
    if (listen(db, q.str("listen_id")) == null) return StubServer.Reply.fail(404, "听书不存在");
    BigDecimal cost = new BigDecimal(props.get(0).has("props_gold2") ? str(props.get(0), "props_gold2") : "0");
    BigDecimal balance = new BigDecimal(user.has("user_gold2") ? str(user, "user_gold2") : "0");
    if (balance.compareTo(cost) < 0) return StubServer.Reply.fail(400, "书币不足");
    String left = balance.subtract(cost).stripTrailingZeros().toPlainString();
    user.addProperty("user_gold2", left);
    JsonObject log = new JsonObject();
    log.addProperty("kind", str(props.get(0), "type"));
    log.addProperty("listen_id", q.integer("listen_id", 0));
    log.add("user_id", user.get("user_id"));
    log.addProperty("props_id", q.integer("props_id", 0));
    log.addProperty("gold", cost.longValue());
    log.addProperty("month", new java.text.SimpleDateFormat("yyyy-MM").format(new java.util.Date()));
    insert(db, "listen_gifts", log, null);
    return left;
  }

  private static List<JsonObject> readLog(JsonObject db, StubServer.Req q) {
    List<JsonObject> out = new ArrayList<>();
    for (JsonObject log : where(db, "listen_read_logs", "user_id", uid(db, q))) {
      JsonObject l = listen(db, str(log, "listen_id"));
      if (l == null) continue;
      JsonObject row = log.deepCopy();
      row.addProperty("listen_title", str(l, "title"));
      row.addProperty("novel_cover", str(l, "cover"));
      row.add("listen", l);
      row.addProperty("is_shelf", shelfRowOf(db, q, str(l, "id")) != null);
      out.add(row);
    }
    out.sort(Comparator.comparing((JsonObject r) -> str(r, "updated_at")).reversed());
    return out;
  }

  /** The audiobooks of the user's listen_marks as CollectMark {novel_id, novel_name, novel_cover, number}. */
  private static List<JsonObject> markedListens(JsonObject db, StubServer.Req q) {
    Map<String, JsonObject> books = new LinkedHashMap<>();
    for (JsonObject m : where(db, "listen_marks", "user_id", uid(db, q))) {
      List<JsonObject> ep = where(db, "listen_episodes", "id", str(m, "episode_id"));
      JsonObject l = ep.isEmpty() ? null : listen(db, str(ep.get(0), "listen_id"));
      if (l == null) continue;
      JsonObject b = books.computeIfAbsent(str(l, "id"), k -> {
        JsonObject o = new JsonObject();
        o.add("novel_id", l.get("id"));
        o.addProperty("novel_name", str(l, "title"));
        o.addProperty("novel_cover", str(l, "cover"));
        o.addProperty("number", 0);
        return o;
      });
      b.addProperty("number", b.get("number").getAsInt() + 1);
    }
    return new ArrayList<>(books.values());
  }

  // ---- shelf ---------------------------------------------------------------------------------------

  private static String uid(JsonObject db, StubServer.Req q) {
    return str(me(db, q), "user_id");
  }

  private static JsonObject shelfRowOf(JsonObject db, StubServer.Req q, String listenId) {
    List<JsonObject> found = where(db, "listen_shelf", "user_id", uid(db, q), "listen_id", listenId);
    return found.isEmpty() ? null : found.get(0);
  }

  private static Object addToShelf(JsonObject db, StubServer.Req q) {
    String id = q.str("listen_id");
    if (listen(db, id) == null) return StubServer.Reply.fail(404, "听书不存在");
    if (shelfRowOf(db, q, id) != null) return StubServer.Reply.fail(400, "已在书架");
    JsonObject row = new JsonObject();
    row.addProperty("user_id", Integer.parseInt(uid(db, q)));
    row.addProperty("listen_id", Integer.parseInt(id));
    row.addProperty("group_id", 0);
    return insert(db, "listen_shelf", row, "id");
  }

  private static Object removeFromShelf(JsonObject db, StubServer.Req q) {
    int n = 0;
    for (String id : String.valueOf(q.str("listen_id")).split("\\s*,\\s*")) {
      n += remove(db, "listen_shelf", "user_id", uid(db, q), "listen_id", id);
    }
    return n == 0 ? StubServer.Reply.fail(404, "不在书架") : "ok";
  }

  /** A shelf row as ListenShelfBean: the row with its audiobook and last episode. */
  private static JsonObject shelfBean(JsonObject db, JsonObject row) {
    JsonObject out = row.deepCopy();
    out.addProperty("type", "listen");
    JsonObject l = listen(db, str(row, "listen_id"));
    out.add("listen", l == null ? new JsonObject() : l);
    List<JsonObject> eps = episodes(db, str(row, "listen_id"));
    if (!eps.isEmpty()) {
      JsonObject last = eps.get(eps.size() - 1);
      out.addProperty("last_episode_id", num(last, "id"));
      out.addProperty("last_episode_title", str(last, "title"));
    }
    out.addProperty("last_episode_time", l == null ? 0 : num(l, "last_episode_time"));
    JsonObject set = settings(db, str(row, "user_id"), str(row, "listen_id"), false);
    for (String f : new String[]{"is_top", "is_update_remind", "is_automatic", "is_notrace"}) {
      out.addProperty(f, set != null && set.has(f) && set.get(f).getAsBoolean());
    }
    if (!out.has("fans_level")) out.addProperty("fans_level", 0);
    if (!out.has("fans_level_name")) out.addProperty("fans_level_name", "");
    if (!out.has("fans_exp")) out.addProperty("fans_exp", 0);
    return out;
  }

  private static Object shelfRow(JsonObject db, StubServer.Req q, String listenId) {
    JsonObject row = shelfRowOf(db, q, listenId);
    return row == null ? StubServer.Reply.fail(404, "不在书架") : shelfBean(db, row);
  }

  /** The shelf at one level: group_id 0 lists the ungrouped audiobooks and the groups that hold any. */
  private static List<JsonObject> shelf(JsonObject db, StubServer.Req q) {
    String uid = uid(db, q);
    String group = q.str("group_id") == null ? "0" : q.str("group_id");
    List<JsonObject> out = new ArrayList<>();
    for (JsonObject row : where(db, "listen_shelf", "user_id", uid, "group_id", group)) out.add(shelfBean(db, row));
    if ("0".equals(group)) {
      for (JsonObject g : where(db, "listen_groups", "user_id", uid)) {
        JsonArray members = new JsonArray();
        for (JsonObject row : where(db, "listen_shelf", "user_id", uid, "group_id", str(g, "id"))) {
          JsonObject l = listen(db, str(row, "listen_id"));
          if (l != null) members.add(l);
        }
        if (members.size() == 0) continue;
        JsonObject gr = new JsonObject();
        gr.addProperty("id", num(g, "id"));
        gr.addProperty("type", "group");
        gr.addProperty("title", str(g, "title"));
        gr.addProperty("number", members.size());
        gr.add("group_listen", members);
        gr.addProperty("is_top", false);
        out.add(gr);
      }
    }
    // pinned rows first, then the most recently updated (sort_field read_episode_time: listened to)
    String sort = "read_episode_time".equals(q.str("sort_field")) ? "read_episode_time" : "last_episode_time";
    out.sort(Comparator.comparing((JsonObject r) -> !r.get("is_top").getAsBoolean())
        .thenComparing(Comparator.comparingLong((JsonObject r) -> num(r, sort)).reversed()));
    return out;
  }

  /** Sets one of the listener's switches for the audiobook (type 1 on, 0 off). */
  private static Object setOnShelf(JsonObject db, StubServer.Req q, String field) {
    for (String id : String.valueOf(q.str("listen_id")).split("\\s*,\\s*")) {
      if (listen(db, id) == null) return StubServer.Reply.fail(404, "听书不存在");
      settings(db, uid(db, q), id, true).addProperty(field, q.integer("type", 0) == 1);
    }
    return "ok";
  }

  private static JsonObject settings(JsonObject db, String uid, String listenId, boolean create) {
    List<JsonObject> found = where(db, "listen_settings", "user_id", uid, "listen_id", listenId);
    if (!found.isEmpty() || !create) return found.isEmpty() ? null : found.get(0);
    JsonObject row = new JsonObject();
    row.addProperty("user_id", Integer.parseInt(uid));
    row.addProperty("listen_id", Integer.parseInt(listenId));
    return insert(db, "listen_settings", row, null);
  }

  private static boolean flag(JsonObject db, StubServer.Req q, String listenId, String field) {
    JsonObject set = settings(db, uid(db, q), listenId, false);
    return set != null && set.has(field) && set.get(field).getAsBoolean();
  }

  private static Object addGroup(JsonObject db, StubServer.Req q) {
    JsonObject g = new JsonObject();
    g.addProperty("user_id", Integer.parseInt(uid(db, q)));
    g.addProperty("title", q.str("title"));
    return insert(db, "listen_groups", g, "id");
  }

  private static Object renameGroup(JsonObject db, StubServer.Req q) {
    List<JsonObject> found = where(db, "listen_groups", "id", q.str("group_id"), "user_id", uid(db, q));
    if (found.isEmpty()) return StubServer.Reply.fail(404, "收藏夹不存在");
    found.get(0).addProperty("title", q.str("title"));
    return found.get(0);
  }

  /** Deletes the group; its audiobooks go back to the top level. */
  private static Object deleteGroup(JsonObject db, StubServer.Req q) {
    String uid = uid(db, q);
    if (remove(db, "listen_groups", "id", q.str("group_id"), "user_id", uid) == 0) return StubServer.Reply.fail(404, "收藏夹不存在");
    for (JsonObject row : where(db, "listen_shelf", "user_id", uid, "group_id", q.str("group_id"))) row.addProperty("group_id", 0);
    return "ok";
  }

  /** Puts the listed audiobooks into the group (group_id 0: back to the top level). */
  private static Object moveToGroup(JsonObject db, StubServer.Req q) {
    String uid = uid(db, q);
    int group = q.integer("group_id", 0);
    if (group != 0 && where(db, "listen_groups", "id", group, "user_id", uid).isEmpty()) return StubServer.Reply.fail(404, "收藏夹不存在");
    for (String id : String.valueOf(q.str("listen_ids")).split("\\s*,\\s*")) {
      for (JsonObject row : where(db, "listen_shelf", "user_id", uid, "listen_id", id)) row.addProperty("group_id", group);
    }
    return "ok";
  }

  private static String str(JsonObject row, String field) {
    JsonElement v = row.get(field);
    return v == null || v.isJsonNull() ? "" : v.getAsString();
  }

  private static long num(JsonObject row, String field) {
    JsonElement v = row.get(field);
    try {
      return v == null || v.isJsonNull() ? 0 : (long) v.getAsDouble();
    } catch (RuntimeException e) {
      return 0;
    }
  }

  /** The user's audiobooks with this switch on, as ListenBean: the last episode's title and the one last heard. */
  private static List<JsonObject> switchedOn(JsonObject db, StubServer.Req q, String flag) {
    List<JsonObject> out = new ArrayList<>();
    for (JsonObject set : where(db, "listen_settings", "user_id", uid(db, q))) {
      JsonObject l = listen(db, str(set, "listen_id"));
      if (l == null || !set.has(flag) || !set.get(flag).getAsBoolean()) continue;
      JsonObject row = l.deepCopy();
      List<JsonObject> eps = episodes(db, str(l, "id"));
      row.addProperty("last_title", eps.isEmpty() ? "" : str(eps.get(eps.size() - 1), "title"));
      JsonObject shelf = shelfRowOf(db, q, str(l, "id"));
      row.addProperty("read_title", shelf == null || str(shelf, "read_episode_title") == null ? "" : str(shelf, "read_episode_title"));
      out.add(row);
    }
    return out;
  }
}
