/*
 * Stand-in for the comment part of the app's backend (modulenovel CommentApi): comments and replies
 * on a book, a chapter and a paragraph (segment), their likes and deletes. Tables in the seed:
 *   novel_comments / chapter_comments / segment_comments {id, novel_id, chapter_id, segment_id,
 *     comment_id (0 for a comment, else the comment a reply belongs to), reply_rid (the reply
 *     answered), comment_content, img, user_id, user_nickname, user_head, like_num, reply_count,
 *     isbest, is_author, istop, create_time, last_reply_time, is_delete}
 *   comment_likes {kind, target_id, user_id}
 *   mentions {user_id (the one named with @), from_user_id, kind, comment_id, content}
 *   users: the signed-in user as MyEndpoints.currentUser finds it (posts, deletes and likes need one).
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
}
