/*
 * The older version's message endpoints (com.zenleno.ireader.message.server.MessageApi, and the @
 * list of its CommunityApi) on MsgSetEndpoints' messages table: where a path is one the current
 * program serves (api/myMessageNotice, api/setAllRead, api/myGet*Reply), that line answers and older
 * requests get the fields the older app reads besides; the older column and forum message lines
 * (OlderCommunityEndpoints) answer the current program too. Tables:
 *   messages {id, user_id, type, is_read, content, created_at, from_user_id, target_type, target_id,
 *          comment_id}: an @ message (type "at") names where it was written: target_type novel_at,
 *          listen_at, column_at or thread_at, target_id the book (novels), audiobook (listens), column
 *          (columns) or thread (forum_threads), and comment_id the comment it is in (novel_comments,
 *          listen_comments, column_posts; a thread's @ is in its text).
 *   articles (MsgSetEndpoints): the notices (type_id 1) the notice page lists.
 */
package com.zenleno.ireader.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zenleno.ireader.stubserver.StubServer.Handler;

import java.util.List;

import static com.zenleno.ireader.stubserver.MyEndpoints.signedIn;
import static com.zenleno.ireader.stubserver.OlderBaseEndpoints.isOlder;
import static com.zenleno.ireader.stubserver.StubServer.page;
import static com.zenleno.ireader.stubserver.StubServer.where;

final class OlderMessageEndpoints {
  private OlderMessageEndpoints() {
  }

  /** The @ places, as the @ tabs name them, the unread-count field of each, and the current program's name. */
  private static final String[][] AT_PLACES = {{"novel_at", "new_novel_at_message_num", "novel"},
      {"listen_at", "new_listen_at_message_num", "listen"}, {"column_at", "new_column_at_message_num", "column"},
      {"thread_at", "new_forum_at_message_num", "forum"}};

  static void register(StubServer s) {
    // the unread counts: the total (current line) and, for the older app, by kind
    Handler unread = s.handler("GET", "api/myMessageNotice");
    s.on("GET", "api/myMessageNotice", (q, db) -> {
      Object r = unread.handle(q, db);
      JsonObject u = MyEndpoints.currentUser(q, db);
      if (!isOlder(q) || u == null || !(r instanceof JsonObject)) return r;
      JsonObject out = (JsonObject) r;
      out.addProperty("new_user_message_num", unread(db, u, "system").size());
      out.addProperty("new_shop_message_num", unread(db, u, "shop").size());
      out.addProperty("new_reply_notice_comment_num", (int) unread(db, u, "at").stream().filter(m -> !m.has("target_type")).count());
      for (String[] place : AT_PLACES) {
        out.addProperty(place[1], (int) unread(db, u, "at").stream().filter(m -> place[0].equals(str(m, "target_type"))).count());
      }
      return out;
    });
    // read all: the older app takes an answer without data as a failure
    Handler readAll = s.handler("POST", "api/setAllRead");
    s.on("POST", "api/setAllRead", (q, db) -> {
      Object r = readAll.handle(q, db);
      return r == null && isOlder(q) ? "ok" : r;
    });
    // the feedback list and a feedback's thread: an older row reads when it changed as update_time (seconds);
    // either program's read (the message index's 反馈) marks the user's feedback messages read
    Handler feedback = s.handler("GET", "api/userFeedbackList");
    s.on("GET", "api/userFeedbackList", (q, db) -> {
      Object r = feedback.handle(q, db);
      JsonObject u = MyEndpoints.currentUser(q, db);
      if (u != null) MsgSetEndpoints.markRead(db, u, "feedback");
      if (isOlder(q) && r instanceof JsonObject) {
        com.google.gson.JsonArray rows = ((JsonObject) r).getAsJsonArray("data");
        for (int i = 0; i < rows.size(); i++) {
          JsonObject row = rows.get(i).getAsJsonObject().deepCopy();
          row.addProperty("update_time", MsgSetEndpoints.seconds(str(row, "updated_at")));
          rows.set(i, row);
        }
      }
      return r;
    });
    // replies to my book, chapter and paragraph comments: who (formuser) and what (reply_content)
    for (String path : new String[] {"api/myGetNovelReply", "api/myGetChapterReply", "api/myGetSegmentReply"}) {
      Handler replies = s.handler("GET", path);
      s.on("GET", path, (q, db) -> {
        Object r = replies.handle(q, db);
        if (isOlder(q) && r instanceof JsonObject && ((JsonObject) r).has("data")) {
          for (JsonElement e : ((JsonObject) r).getAsJsonArray("data")) {
            JsonObject row = e.getAsJsonObject();
            row.add("formuser", row.get("user"));
            row.add("reply_content", row.get("content"));
          }
        }
        return r;
      });
    }
    // the column and forum lists of comments on my posts and of likes on them (the current program asks
    // the likes on v1 paths): each row's user with a level name, a like row as the current program reads it;
    // the current program's read (the message index's 专栏, 社区) marks the user's column or community messages read
    for (String[] p : new String[][] {{"api/getColumnPostList", "api/getColumnPostList"}, {"api/getColumnLikes", "api/v1/getColumnLikes"},
        {"api/forum/comment/me/list", "api/forum/comment/me/list"}, {"api/forum/like/me/list", "api/forum/v1/like/me/list"}}) {
      Handler list = s.handler("GET", p[0]);
      s.on("GET", p[1], (q, db) -> {
        Object r = list.handle(q, db);
        if (!(r instanceof JsonObject) || !((JsonObject) r).has("data")) return r;
        JsonObject u = MyEndpoints.currentUser(q, db);
        if (!isOlder(q) && u != null) MsgSetEndpoints.markRead(db, u, p[1].startsWith("api/forum") ? "community" : "column");
        for (JsonElement e : ((JsonObject) r).getAsJsonArray("data")) {
          leveled(e.getAsJsonObject().getAsJsonObject("user"));
          if (p[1].contains("/v1/")) liked(db, e.getAsJsonObject(), p[1].startsWith("api/forum"));
        }
        return r;
      });
    }
    // the notices (the notice page)
    s.on("GET", "api/getArticle", (q, db) -> where(db, "articles", "type_id", 1));
    // the messages that @ me in one place, newest first; the page shown becomes read
    s.on("GET", "api/atMeList", (q, db) -> signedIn(q, db, u -> {
      List<JsonObject> ms = where(db, "messages", "user_id", u.get("user_id").getAsLong(), "type", "at");
      ms.removeIf(m -> q.str("type") != null && !place(q.str("type")).equals(str(m, "target_type")));
      ms.sort((a, b) -> Long.compare(b.get("id").getAsLong(), a.get("id").getAsLong()));
      JsonObject out = page(ms, q);
      for (int i = 0; i < out.getAsJsonArray("data").size(); i++) {
        JsonObject m = out.getAsJsonArray("data").get(i).getAsJsonObject();
        m.addProperty("is_read", 1);
        out.getAsJsonArray("data").set(i, at(db, m));
      }
      return out;
    }));
    // the community tab's count: a page of the user's unread @ messages, newest first (the tab reads the total)
    s.on("GET", "api/atMeMessageList", (q, db) -> signedIn(q, db, u -> {
      List<JsonObject> ms = unread(db, u, "at");
      ms.sort((a, b) -> Long.compare(b.get("id").getAsLong(), a.get("id").getAsLong()));
      JsonObject out = page(ms, q);
      for (int i = 0; i < out.getAsJsonArray("data").size(); i++) {
        out.getAsJsonArray("data").set(i, at(db, out.getAsJsonArray("data").get(i).getAsJsonObject()));
      }
      return out;
    }));
  }

  /** The place (target_type) a request's type names: the older app's own, the current program's by its name. */
  private static String place(String type) {
    for (String[] p : AT_PLACES) if (p[2].equals(type)) return p[0];
    return type;
  }

  /** A user as the lists show one: with a level name (CustomLevelView takes it). */
  private static JsonObject leveled(JsonObject user) {
    if (user != null && !user.has("user_finance_level_name")) user.addProperty("user_finance_level_name", "");
    return user;
  }

  /** A like row as the current program reads it: how many like it; on columns the post liked (its list has no article likes), with its writer. */
  private static void liked(JsonObject db, JsonObject row, boolean forum) {
    if (forum) {
      row.addProperty("like_count", where(db, "forum_likes", "post_id", row.get("id").getAsInt()).size());
      return;
    }
    JsonObject post = row.getAsJsonObject("post").deepCopy();
    post.add("user", leveled(ForumEndpoints.user(db, post.get("user_id").getAsInt())));
    row.add("post", post);
    row.addProperty("like_count", where(db, "column_likes", "kind", "post", "target_id", post.get("id").getAsInt()).size());
  }

  private static List<JsonObject> unread(JsonObject db, JsonObject user, String kind) {
    List<JsonObject> ms = where(db, "messages", "user_id", user.get("user_id").getAsLong(), "type", kind);
    ms.removeIf(m -> m.has("is_read") && m.get("is_read").getAsInt() != 0);
    return ms;
  }

  /**
   * An @ message as the list shows it: who wrote it, when (updated_at), the book, audiobook, column or
   * thread, and what the lists open: the comment it is in (its text as filter_content) or the thread.
   */
  private static JsonObject at(JsonObject db, JsonObject m) {
    JsonObject row = m.deepCopy();
    row.add("fromuser", MsgSetEndpoints.user(db, m.has("from_user_id") ? m.get("from_user_id").getAsLong() : 0));
    if (!m.has("create_time") && !str(m, "created_at").isEmpty()) {
      row.addProperty("create_time", java.time.LocalDateTime.parse(str(m, "created_at").replace(' ', 'T'))
          .atZone(java.time.ZoneId.systemDefault()).toEpochSecond());
    }
    row.addProperty("updated_at", str(m, "created_at"));
    String type = str(m, "target_type");
    long id = m.has("target_id") ? m.get("target_id").getAsLong() : 0;
    long comment = m.has("comment_id") ? m.get("comment_id").getAsLong() : 0;
    JsonObject target = new JsonObject();
    if (type.startsWith("novel")) {
      for (JsonObject n : where(db, "novels", "novel_id", id)) {
        target.add("title", n.get("novel_name"));
        target.add("img", n.get("novel_cover"));
        target.add("author_nickname", n.get("novel_author"));
        target.add("word_number", n.get("novel_wordnumber"));
      }
      writtenIn(db, "novel_comments", comment, row, target);
    } else if (type.startsWith("listen")) {
      for (JsonObject l : where(db, "listens", "id", id)) {
        target.add("title", l.get("title"));
        target.add("img", l.get("cover"));
        target.add("author_nickname", l.get("author"));
        target.add("word_number", l.get("episode_count"));
      }
      writtenIn(db, "listen_comments", comment, row, target);
    } else if (type.startsWith("column")) {
      for (JsonObject t : where(db, "columns", "id", id)) {
        target.add("title", t.get("title"));
        target.add("img", t.get("img"));
        target.add("content", t.get("content"));
        target.add("reply_number", t.get("reply_number"));
      }
      // an article's comment or reply: the id is the article's, reply_pid the comment a reply answers
      for (JsonObject p : where(db, "column_posts", "id", comment)) {
        id = p.get("article_id").getAsLong();
        target.add("comment_post_id", p.get("id"));
        target.add("reply_pid", p.get("reply_post_id"));
        row.add("filter_content", p.get("content"));
      }
    } else {
      for (JsonObject t : where(db, "forum_threads", "id", id)) {
        target.add("title", t.get("title"));
        target.add("content", t.getAsJsonObject("post").get("source"));
        target.add("reply_number", t.get("reply_count"));
        target.addProperty("thread_id", id);
        row.add("filter_content", target.get("content"));
      }
    }
    target.addProperty("id", id);
    row.add("filter_option", target);
    return row;
  }

  /** The book or audiobook comment an @ is in: post_id, comment_post_id (the comment a reply sits under, 0 for a comment) and its text. */
  private static void writtenIn(JsonObject db, String table, long comment, JsonObject row, JsonObject target) {
    for (JsonObject c : where(db, table, "id", comment)) {
      target.add("post_id", c.get("id"));
      target.add("comment_post_id", c.get("comment_id"));
      row.add("filter_content", c.get("comment_content"));
    }
  }

  private static String str(JsonObject row, String field) {
    return row.has(field) && !row.get(field).isJsonNull() ? row.get(field).getAsString() : "";
  }
}
