/*
 * Stand-in for the comment part of the app's backend (modulenovel CommentApi): comments and replies
 * on a book, a chapter and a paragraph (segment), their likes and deletes. Tables in the seed:
 *   novel_comments / chapter_comments / segment_comments {id, novel_id, chapter_id, segment_id,
 *     comment_id (0 for a comment, else the comment a reply belongs to), reply_rid (the reply
 *     answered), comment_content, img, user_id, user_nickname, user_head, like_num, reply_count,
 *     isbest, is_author, istop, create_time, last_reply_time, is_delete}
 *   comment_likes {kind, target_id, user_id}
 *   mentions {user_id (the one named with @), from_user_id, kind, comment_id, content}
 *   users: the signed-in user as MyEndpoints.currentUser finds it (posts, deletes and likes need one);
 *          D15 spends its user_gold2 (coins), ticket_rec and ticket_month.
 * D15 rewards, gifts, tickets, urges:
 *   novel_interaction {rec_ticket [{number}], month_ticket [{number}], reward [{reward_type, gold2}],
 *                      urge [{urgetype, number, gold2}], props []}: what the reward panel offers
 *   props {props_id, props_name, props_gold2, props_cover, type}: gifts by type
 *   novel_fans {novel_id, user_id, user_nickname, user_head, fans_exp, fans_level, level_name, urgeNumber}: spending raises
 *              fans_exp by the coins spent and urgeNumber by the urge tickets
 *   novel_gifts {kind (rec_ticket, month_ticket, reward, urge, props), novel_id, user_id, number, gold}
 *   novels: rec_ticket, month_ticket, rewardcount, urgenum count up.
 * Honors: novel_medals {novel_id, ...HonorItemBean}, novel_grow_road {novel_id, ...GrowItemBean}.
 */
package com.zenleno.ireader.stubserver;

import static com.zenleno.ireader.stubserver.StubServer.insert;
import static com.zenleno.ireader.stubserver.StubServer.page;
import static com.zenleno.ireader.stubserver.StubServer.remove;
import static com.zenleno.ireader.stubserver.StubServer.where;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zenleno.ireader.stubserver.StubServer.Reply;
import com.zenleno.ireader.stubserver.StubServer.Req;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class CommentEndpoints {
  private CommentEndpoints() {
  }

  /** A mention anchor as the comment box writes it: <a href="...{user id}">@name</a>. */
  private static final Pattern MENTION = Pattern.compile("<a href=\"[^\"]*?(\\d+)\">@");

  static void register(StubServer s) {
    // D14 comments and replies on a book
    kind(s, "novel_comments", new String[] {"novel_id"}, "api/novelCommentList", "api/novelReplyList",
        "api/addnovelcomment", "api/addnovelreply", "api/delNovelComment", "api/delNovelReply", "api/novellike");
    // on a chapter and on a paragraph (the reading screen's comment dialogs)
    kind(s, "chapter_comments", new String[] {"novel_id", "chapter_id"}, "api/chaptercomment", "api/chapterreply",
        "api/addchaptercomment", "api/addchapterreply", "api/delChapterComment", "api/delChapterReply", "api/chapterlike");
    kind(s, "segment_comments", new String[] {"novel_id", "chapter_id", "segment_id"}, "api/segmentcomment", "api/segmentreply",
        "api/addsegmentcomment", "api/addsegmentreply", "api/delSegmentComment", "api/delSegmentReply", "api/segmentlike");
    // the signed-in user's comments, by book: how many on the book, its chapters and paragraphs
    s.on("GET", "api/userNovelPostDirectory", (q, db) -> {
      JsonObject me = MyEndpoints.currentUser(q, db);
      return me == null ? Reply.fail(401, "请先登录") : page(myBooks(db, str(me, "user_id")), q);
    });
    // D15 rewards, gifts, tickets, urges and the lists that show them
    s.on("GET", "api/novelInteractionList", (q, db) -> db.has("novel_interaction") ? db.get("novel_interaction") : new JsonObject());
    s.on("GET", "api/listenPropsList", (q, db) -> toArray(where(db, "props", "type", q.str("type"))));
    s.on("POST", "api/recTicket", (q, db) -> spend(db, q, "rec_ticket", q.integer("number", 0), 0, 0));
    s.on("POST", "api/monthTicket", (q, db) -> spend(db, q, "month_ticket", q.integer("number", 0), 0, 0));
    s.on("POST", "api/reward", (q, db) -> {
      JsonObject option = option(db, "reward", "reward_type", q.str("reward_type"));
      return option == null ? Reply.fail(404, "没有这个打赏") : spend(db, q, "reward", 0, num(option, "gold2"), 0);
    });
    s.on("POST", "api/urge", (q, db) -> {
      JsonObject option = option(db, "urge", "urgetype", q.str("urgetype"));
      return option == null ? Reply.fail(404, "没有这个催更") : spend(db, q, "urge", 0, num(option, "gold2"), num(option, "number"));
    });
    s.on("POST", "api/novelProps", (q, db) -> {
      JsonObject prop = first(where(db, "props", "props_id", q.str("props_id")));
      return prop == null ? Reply.fail(404, "没有这个礼物") : spend(db, q, "props", 0, num(prop, "props_gold2"), 0);
    });
    s.on("GET", "api/novelfans", (q, db) -> page(sorted(where(db, "novel_fans", "novel_id", q.str("novel_id")), "fans_exp"), q));
    s.on("GET", "api/novelurge", (q, db) -> urges(db, q));
    // a book's honors: its medals and its road of growth
    s.on("GET", "api/novelAllMedalList", (q, db) -> toArray(where(db, "novel_medals", "novel_id", q.str("novel_id"))));
    s.on("GET", "api/appNovelGrowRoad", (q, db) -> toArray(where(db, "novel_grow_road", "novel_id", q.str("novel_id"))));
    // D18 a book list's comments (booklist_comments {booklist_id, ...as novel_comments}): the lh list page shows and posts them
    String[] booklist = {"booklist_id"};
    s.on("GET", "api/booklistCommentList", (q, db) -> comments(db, q, "booklist_comments", topLevel(db, q, "booklist_comments", booklist), null));
    s.on("POST", "api/addBooklistComment", (q, db) -> post(db, q, "booklist_comments", booklist, null));
  }

  /** The endpoints of one kind of comment: its list, replies, posting, replying, deleting and liking. */
  private static void kind(StubServer s, String table, String[] scope, String list, String replies,
      String add, String reply, String del, String delReply, String like) {
    s.on("GET", list, (q, db) -> comments(db, q, table, topLevel(db, q, table, scope), null));
    s.on("GET", replies, (q, db) -> {
      JsonObject parent = first(where(db, table, "id", q.str("comment_id")));
      return parent == null ? Reply.fail(404, "评论不存在") : comments(db, q, table, where(db, table, "comment_id", q.str("comment_id")), parent);
    });
    s.on("POST", add, (q, db) -> post(db, q, table, scope, null));
    s.on("POST", reply, (q, db) -> {
      JsonObject parent = first(where(db, table, "id", q.str("comment_id")));
      return parent == null ? Reply.fail(404, "评论不存在") : post(db, q, table, scope, parent);
    });
    s.on("POST", del, (q, db) -> delete(db, q, table));
    s.on("POST", delReply, (q, db) -> delete(db, q, table));
    s.on("POST", like, (q, db) -> like(db, q, table));
  }

  private static JsonObject first(List<JsonObject> rows) {
    return rows.isEmpty() ? null : rows.get(0);
  }

  private static String str(JsonObject row, String field) {
    JsonElement e = row == null ? null : row.get(field);
    return e == null || e.isJsonNull() ? null : e.getAsString();
  }

  private static long num(JsonObject row, String field) {
    String v = str(row, field);
    try {
      return v == null || v.isEmpty() ? 0 : (long) Double.parseDouble(v);
    } catch (NumberFormatException e) {
      return 0;
    }
  }

  /** The comments (not replies) in the request's scope; isbest / is_author / type filter, sort_field orders (newest first). */
  private static List<JsonObject> topLevel(JsonObject db, Req q, String table, String[] scope) {
    List<JsonObject> out = new ArrayList<>();
    for (JsonObject c : where(db, table)) {
      boolean in = num(c, "comment_id") == 0;
      for (String f : scope) in &= q.str(f) == null || num(c, f) == q.integer(f, 0);
      if (q.str("isbest") != null) in &= num(c, "isbest") == q.integer("isbest", 0);
      if (q.str("is_author") != null) in &= num(c, "is_author") == q.integer("is_author", 0);
      if (q.str("type") != null && c.has("type")) in &= num(c, "type") == q.integer("type", 0);
      if (in) out.add(c);
    }
    String sort = q.str("sort_field") == null ? "create_time" : q.str("sort_field");
    out.sort(Comparator.comparingLong((JsonObject c) -> num(c, sort) == 0 ? num(c, "create_time") : num(c, sort)).reversed());
    return out;
  }

  /** A page of rows as the app's CommentListBean {data, total, comment}, each row marked liked or not for the caller. */
  private static Object comments(JsonObject db, Req q, String table, List<JsonObject> rows, JsonObject parent) {
    JsonObject me = MyEndpoints.currentUser(q, db);
    JsonObject out = page(rows, q);
    for (JsonElement e : out.getAsJsonArray("data")) {
      JsonObject c = e.getAsJsonObject();
      c.addProperty("islike", me != null && !where(db, "comment_likes", "kind", table, "target_id", str(c, "id"), "user_id", str(me, "user_id")).isEmpty() ? 1 : 0);
    }
    out.add("comment", parent);
    return out;
  }

  /** A new comment, or a reply under parent; with id, the user's own comment gets the new text. Empty text is refused. */
  private static Object post(JsonObject db, Req q, String table, String[] scope, JsonObject parent) {
    JsonObject me = MyEndpoints.currentUser(q, db);
    if (me == null) return Reply.fail(401, "请先登录");
    String content = q.str(parent == null ? "comment_content" : "reply_content");
    String audio = q.str("audio");
    if ((content == null || content.trim().isEmpty()) && (audio == null || audio.isEmpty())) return Reply.fail(400, "未输入内容");
    if (q.str("id") != null) {
      JsonObject own = first(where(db, table, "id", q.str("id"), "user_id", str(me, "user_id")));
      if (own == null) return Reply.fail(404, "评论不存在");
      own.addProperty("comment_content", content);
      if (q.str("img") != null) own.addProperty("img", q.str("img"));
      return own;
    }
    JsonObject row = new JsonObject();
    long now = System.currentTimeMillis() / 1000;
    for (String f : scope) row.addProperty(f, parent == null ? q.integer(f, 0) : num(parent, f));
    row.addProperty("comment_id", parent == null ? 0 : num(parent, "id"));
    row.addProperty("reply_rid", q.integer("reply_rid", 0));
    row.addProperty("comment_content", content == null ? "" : content);
    row.addProperty("img", q.str("img") == null ? "" : q.str("img"));
    if (q.str("segment_content") != null) row.addProperty("segment_content", q.str("segment_content"));
    if (audio != null) {
      row.addProperty("audio", audio);
      row.addProperty("audio_time", q.integer("audio_time", 0));
      row.addProperty("type", 2);
    }
    row.add("user_id", me.get("user_id"));
    row.add("user_nickname", me.get("user_nickname"));
    row.add("user_head", me.get("user_head"));
    row.addProperty("like_num", 0);
    row.addProperty("reply_count", 0);
    row.addProperty("create_time", now);
    row.addProperty("last_reply_time", now);
    row.addProperty("is_delete", 0);
    JsonObject replied = first(where(db, table, "id", q.str("reply_rid")));
    if (replied != null) {
      row.add("to_uid", replied.get("user_id"));
      row.add("touser_nickname", replied.get("user_nickname"));
    }
    insert(db, table, row, "id");
    if (parent != null) {
      parent.addProperty("reply_count", num(parent, "reply_count") + 1);
      parent.addProperty("last_reply_time", now);
    }
    Matcher m = MENTION.matcher(row.get("comment_content").getAsString());
    while (m.find()) {
      JsonObject mention = new JsonObject();
      mention.addProperty("user_id", Long.parseLong(m.group(1)));
      mention.add("from_user_id", me.get("user_id"));
      mention.addProperty("kind", table);
      mention.add("comment_id", row.get("id"));
      mention.add("content", row.get("comment_content"));
      insert(db, "mentions", mention, null);
    }
    return row;
  }

  /** Deletes one of the user's own comments or replies (a comment takes its replies with it). */
  private static Object delete(JsonObject db, Req q, String table) {
    JsonObject me = MyEndpoints.currentUser(q, db);
    if (me == null) return Reply.fail(401, "请先登录");
    JsonObject c = first(where(db, table, "id", q.str("id")));
    if (c == null) return Reply.fail(404, "评论不存在");
    if (num(c, "user_id") != num(me, "user_id")) return Reply.fail(403, "只能删除自己的评论");
    remove(db, table, "id", q.str("id"));
    remove(db, table, "comment_id", q.str("id"));
    JsonObject parent = first(where(db, table, "id", str(c, "comment_id")));
    if (parent != null) parent.addProperty("reply_count", Math.max(0, num(parent, "reply_count") - 1));
    return new JsonObject();
  }

  /** like_type 1 likes the comment or reply (id), 2 takes the like back. */
  private static Object like(JsonObject db, Req q, String table) {
    JsonObject me = MyEndpoints.currentUser(q, db);
    if (me == null) return Reply.fail(401, "请先登录");
    JsonObject c = first(where(db, table, "id", q.str("id")));
    if (c == null) return Reply.fail(404, "评论不存在");
    boolean had = remove(db, "comment_likes", "kind", table, "target_id", q.str("id"), "user_id", str(me, "user_id")) > 0;
    if (q.integer("like_type", 1) == 1) {
      JsonObject row = new JsonObject();
      row.addProperty("kind", table);
      row.addProperty("target_id", q.integer("id", 0));
      row.add("user_id", me.get("user_id"));
      insert(db, "comment_likes", row, null);
      if (!had) c.addProperty("like_num", num(c, "like_num") + 1);
    } else if (had) {
      c.addProperty("like_num", num(c, "like_num") - 1);
    }
    return new JsonObject();
  }

  // ---- D15 ---------------------------------------------------------------------------------------

  private static com.google.gson.JsonArray toArray(List<JsonObject> rows) {
    com.google.gson.JsonArray out = new com.google.gson.JsonArray();
    rows.forEach(out::add);
    return out;
  }

  private static List<JsonObject> sorted(List<JsonObject> rows, String field) {
    rows.sort(Comparator.comparingLong((JsonObject r) -> num(r, field)).reversed());
    return rows;
  }

  /** The offer of the reward panel (novel_interaction.list) whose key field has this value. */
  private static JsonObject option(JsonObject db, String list, String key, String value) {
    JsonObject offers = db.has("novel_interaction") ? db.getAsJsonObject("novel_interaction") : new JsonObject();
    if (!offers.has(list) || value == null) return null;
    for (JsonElement e : offers.getAsJsonArray(list)) {
      if (num(e.getAsJsonObject(), key) == Long.parseLong(value)) return e.getAsJsonObject();
    }
    return null;
  }

  /**
   * The signed-in user gives a book tickets (kind rec_ticket / month_ticket: the user's ticket_rec /
   * ticket_month go down by tickets) or coins (user_gold2 goes down by gold); refused when short.
   * The book's counter, the user's fan record and the log count it.
   */
  private static Object spend(JsonObject db, Req q, String kind, long tickets, long gold, long urges) {
    JsonObject me = MyEndpoints.currentUser(q, db);
    if (me == null) return Reply.fail(401, "请先登录");
    JsonObject novel = first(where(db, "novels", "novel_id", q.str("novel_id")));
    if (novel == null) return Reply.fail(404, "小说不存在");
    String wallet = "rec_ticket".equals(kind) ? "ticket_rec" : "month_ticket".equals(kind) ? "ticket_month" : "user_gold2";
    long cost = tickets > 0 ? tickets : gold;
    if (cost <= 0) return Reply.fail(400, "数量不对");
    if (num(me, wallet) < cost) return Reply.fail(400, tickets > 0 ? "票数不足" : "书币不足");
    if ("user_gold2".equals(wallet)) me.addProperty(wallet, String.valueOf(num(me, wallet) - cost));
    else me.addProperty(wallet, num(me, wallet) - cost);
    String counter = "reward".equals(kind) || "props".equals(kind) ? "rewardcount" : "urge".equals(kind) ? "urgenum" : kind;
    novel.addProperty(counter, num(novel, counter) + ("urge".equals(kind) ? urges : cost));
    JsonObject fan = first(where(db, "novel_fans", "novel_id", q.str("novel_id"), "user_id", str(me, "user_id")));
    if (fan == null) {
      fan = new JsonObject();
      fan.add("novel_id", novel.get("novel_id"));
      fan.add("user_id", me.get("user_id"));
      fan.add("user_nickname", me.get("user_nickname"));
      fan.add("user_head", me.get("user_head"));
      fan.addProperty("fans_level", 1);
      fan.addProperty("level_name", "粉丝1级");
      fan.addProperty("fans_exp", 0);
      fan.addProperty("urgeNumber", 0);
      insert(db, "novel_fans", fan, null);
    }
    fan.addProperty("fans_exp", num(fan, "fans_exp") + gold);
    fan.addProperty("urgeNumber", num(fan, "urgeNumber") + urges);
    JsonObject log = new JsonObject();
    log.addProperty("kind", kind);
    log.add("novel_id", novel.get("novel_id"));
    log.add("user_id", me.get("user_id"));
    log.addProperty("number", tickets > 0 ? tickets : urges);
    log.addProperty("gold", gold);
    if (q.str("props_id") != null) log.addProperty("props_id", q.integer("props_id", 0));
    insert(db, "novel_gifts", log, null);
    return new JsonObject();
  }

  /** The book's urgers, most urge tickets first, with the month's urge total (UrgeListBean). */
  private static Object urges(JsonObject db, Req q) {
    List<JsonObject> rows = new ArrayList<>();
    long total = 0;
    for (JsonObject f : where(db, "novel_fans", "novel_id", q.str("novel_id"))) {
      if (num(f, "urgeNumber") > 0) rows.add(f);
      total += num(f, "urgeNumber");
    }
    JsonObject out = page(sorted(rows, "urgeNumber"), q);
    out.addProperty("total_month_urge_num", String.valueOf(total));
    out.addProperty("month_vip_episode_num", 0);
    return out;
  }

  // ---- my comments by book ---------------------------------------------------------------------

  private static List<JsonObject> myBooks(JsonObject db, String userId) {
    List<JsonObject> out = new ArrayList<>();
    for (JsonObject novel : where(db, "novels")) {
      String id = str(novel, "novel_id");
      int onBook = where(db, "novel_comments", "novel_id", id, "user_id", userId).size();
      int onChapters = where(db, "chapter_comments", "novel_id", id, "user_id", userId).size();
      int onParagraphs = where(db, "segment_comments", "novel_id", id, "user_id", userId).size();
      if (onBook + onChapters + onParagraphs == 0) continue;
      JsonObject row = new JsonObject();
      for (String f : new String[] {"novel_id", "novel_name", "novel_cover", "novel_author"}) row.add(f, novel.get(f));
      row.addProperty("novel_post_number", onBook);
      row.addProperty("chapter_post_number", onChapters);
      row.addProperty("segment_post_number", onParagraphs);
      row.addProperty("novel_role_post_number", 0);
      row.addProperty("total_number", onBook + onChapters + onParagraphs);
      out.add(row);
    }
    return out;
  }
}
