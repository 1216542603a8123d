/*
 * The messages, feedback/report and settings endpoints of the my part (NoticeApi, ApiService).
 * Tables:
 *   messages {id, user_id, type, is_read, content, created_at ("yyyy-MM-dd HH:mm:ss"; the like and
 *          @me lists answer it as create_time, in seconds), article_id, from_user_id, comment_id,
 *          like_num}: type is one of the message index's kinds (system, shop, notice, at, like,
 *          comment, column, community, feedback, listen); unread ones count on the index (an at one
 *          written in a column or a thread, target_type column_at or thread_at, under column or
 *          community, whose 提到我 lists it; the older program's index counts it under at, and an at
 *          one in a notice, no target_type, under system, whose 公告评论 lists it). A list
 *          page marks the messages it shows read; opening an article marks its notices read; the
 *          replies to my comments (api/myGet{Novel,Chapter,Segment,Special,Booklist}Reply,
 *          api/myGetListen{,Episode}Post) read the comment (listen) ones; the column, community and
 *          feedback lists (OlderMessageEndpoints) mark all of their kind read.
 *   articles {article_id, article_name, article_content, article_addtime, type_id, type_name}:
 *          notices (type_id 1), news (2), events (3).
 *   notice_comments {id, notice_id, comment_content, form_uid, user_nickname, ...}.
 *   feedback {id, user_id, status, status_name, remark, img, parent_feedback_id, is_self, ...}:
 *          a user's feedback (parent 0) and the thread of replies under it.
 *   report_reasons {reason}; reports {id, user_id, obj_type, obj_id, obj_content, content, reason,
 *          image, obj_user_id}.
 *   events {ad_id, ad_title, ad_img, ad_url, ...}: the events page.
 *   app_about {site, copyright, official_website_url, record}: the about page of each site, by the
 *          "site" header the app sends ("1" home, "2" overseas).
 * Replies to the user's comments and likes on them (the novel part's message lists) are read from the
 * comment tables (listen_comments, episode_comments, special_comments, booklist_comments, novel_,
 * chapter_, segment_comments: comment_id 0 for a comment, reply_rid the reply answered; role_posts:
 * reply_post_id) and comment_likes {kind (the table), target_id, user_id, create_time}, each row with
 * the work it is on (WORKS).
 */
package com.zenleno.ireader.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zenleno.ireader.stubserver.StubServer.Reply;
import com.zenleno.ireader.stubserver.StubServer.Req;

import java.util.ArrayList;
import java.util.List;

import static com.zenleno.ireader.stubserver.StubServer.insert;
import static com.zenleno.ireader.stubserver.StubServer.one;
import static com.zenleno.ireader.stubserver.StubServer.page;
import static com.zenleno.ireader.stubserver.StubServer.table;
import static com.zenleno.ireader.stubserver.StubServer.where;
import static com.zenleno.ireader.stubserver.MyEndpoints.signedIn;

final class MsgSetEndpoints {
  private MsgSetEndpoints() {
  }

  /** The message index's kinds, in its order, with their titles. */
  private static final String[][] KINDS = {{"system", "系统通知"}, {"notice", "公告"}, {"at", "@我的"},
      {"like", "点赞"}, {"comment", "评论"}, {"column", "专栏"}, {"community", "社区"}, {"feedback", "反馈"},
      {"listen", "听书"}, {"shop", "商城"}};

  /** The feedback kinds the suggestion screen numbers from 1. */
  private static final String[] FEEDBACK_KINDS = {"商城咨询", "写作咨询", "操作咨询", "bug提交", "发展建议", "投诉举报"};

  /** The replies to my comments of a table, by path, and the kind of messages reading them reads. */
  private static final String[][] REPLIES = {{"api/myGetListenPost", "listen_comments", "listen"},
      {"api/myGetListenEpisodePost", "episode_comments", "listen"}, {"api/myGetSpecialReply", "special_comments", "comment"},
      {"api/myGetBooklistReply", "booklist_comments", "comment"}};

  /** The likes on my comments and replies of a table, by path; "post": the one liked always comes as the reply (audiobooks). */
  private static final String[][] LIKES = {{"api/v1/myGetNovelLike", "novel_comments"},
      {"api/v1/myGetChapterLike", "chapter_comments"}, {"api/v1/myGetSegmentLike", "segment_comments"},
      {"api/v1/myGetListenLikes", "listen_comments", "post"}, {"api/v1/myGetListenEpisodeLikes", "episode_comments", "post"},
      {"api/v1/myGetBooklistLike", "booklist_comments"}, {"api/v1/myGetSpecialLike", "special_comments"},
      {"api/v1/myGetNovelRolePostLikes", "role_posts"}};

  /** The works a comment is on: its field, the table and key it names, the row's field for it. */
  private static final String[][] WORKS = {{"novel_id", "novels", "novel_id", "novel"},
      {"chapter_id", "chapters", "chapter_id", "chapter"}, {"listen_id", "listens", "id", "listen"},
      {"episode_id", "listen_episodes", "id", "episode"}, {"special_id", "specials", "id", "special"},
      {"booklist_id", "booklists", "booklist_id", "booklist"}, {"role_id", "novel_roles", "role_id", "role"}};

  static void register(StubServer s) {
    // messages
    for (String[] r : REPLIES) s.on("GET", r[0], (q, db) -> signedIn(q, db, u -> {
      markRead(db, u, r[2]);
      return page(replies(db, r[1], id(u)), q);
    }));
    for (String[] l : LIKES) s.on("GET", l[0], (q, db) -> signedIn(q, db, u -> page(likes(db, l[1], l.length > 2, id(u)), q)));
    s.on("GET", "api/userMsgPage", (q, db) -> signedIn(q, db, u -> index(db, u, OlderBaseEndpoints.isOlder(q))));
    s.on("GET", "api/myGetSystemMsg", (q, db) -> signedIn(q, db, u -> read(db, q, mine(db, u, q.integer("type", 1) == 2 ? "shop" : "system"), false)));
    // the @ in notices: the others name their place (target_type) and are listed by api/atMeList
    s.on("GET", "api/myGetNoticeReply", (q, db) -> signedIn(q, db, u -> read(db, q, mine(db, u, "at").stream()
        .filter(m -> !m.has("target_type")).collect(java.util.stream.Collectors.toList()), true)));
    s.on("GET", "api/v1/myGetNoticeLike", (q, db) -> signedIn(q, db, u -> read(db, q, mine(db, u, "like"), true)));
    s.on("POST", "api/setAllRead", (q, db) -> signedIn(q, db, u -> {
      for (JsonObject m : where(db, "messages", "user_id", id(u))) m.addProperty("is_read", 1);
      return null;
    }));
    s.on("GET", "api/getArticleList", (q, db) -> page(where(db, "articles", "type_id", q.integer("type_id", 1)), q));
    s.on("GET", "api/articleinfo", (q, db) -> {
      Object article = one(db, "articles", "article_id", q.integer("article_id", 0));
      JsonObject u = MyEndpoints.currentUser(q, db);
      if (u != null && article instanceof JsonObject) {
        for (JsonObject m : where(db, "messages", "user_id", id(u), "type", "notice", "article_id", q.integer("article_id", 0))) {
          m.addProperty("is_read", 1);
        }
      }
      return article;
    });
    s.on("GET", "api/noticecomment", (q, db) -> page(where(db, "notice_comments", "notice_id", q.integer("notice_id", 0)), q));
    // the replies under a notice comment (replyPid is the comment), with the comment itself
    s.on("GET", "api/noticereply", (q, db) -> {
      JsonObject out = page(where(db, "notice_comments", "replyPid", q.integer("comment_id", 0)), q);
      List<JsonObject> comment = where(db, "notice_comments", "id", q.integer("comment_id", 0));
      out.add("comment", comment.isEmpty() ? null : comment.get(0));
      return out;
    });
    // feedback and report
    s.on("POST", "api/addUserFeedback", (q, db) -> signedIn(q, db, u -> feedback(db, q, u)));
    s.on("GET", "api/userFeedbackList", (q, db) -> signedIn(q, db, u -> page(thread(db, u, q.integer("parent_feedback_id", 0)), q)));
    s.on("GET", "api/listReportReason", (q, db) -> reasons(db));
    s.on("POST", "api/v2/report", (q, db) -> signedIn(q, db, u -> report(db, q, u)));
    // the events page: a page of the events (AdBean's fields) as a plain list
    s.on("GET", "api/activityList", (q, db) -> page(where(db, "events"), q).get("data"));
    // settings: the about page of the site the request names
    s.on("GET", "api/appAbout", (q, db) -> {
      String site = q.header("site") == null ? "1" : q.header("site");
      List<JsonObject> found = where(db, "app_about", "site", site);
      return found.isEmpty() ? one(db, "app_about") : found.get(0);
    });
  }

  private static long id(JsonObject user) {
    return user.get("user_id").getAsLong();
  }

  private static List<JsonObject> mine(JsonObject db, JsonObject user, String kind) {
    List<JsonObject> out = where(db, "messages", "user_id", id(user), "type", kind);
    out.sort((a, b) -> Long.compare(b.get("id").getAsLong(), a.get("id").getAsLong()));
    return out;
  }

  /** Marks the user's messages of a kind read, as reading that kind's lists does. */
  static void markRead(JsonObject db, JsonObject user, String kind) {
    for (JsonObject m : mine(db, user, kind)) m.addProperty("is_read", 1);
  }

  private static boolean unread(JsonObject m) {
    return !m.has("is_read") || m.get("is_read").getAsInt() == 0;
  }

  /** The index: one row a kind the user has messages of, with its unread count and latest text. */
  private static JsonObject index(JsonObject db, JsonObject user, boolean older) {
    JsonArray list = new JsonArray();
    int total = 0;
    for (String[] kind : KINDS) {
      List<JsonObject> ms = older ? olderListed(db, user, kind[0]) : listed(db, user, kind[0]);
      if (ms.isEmpty()) continue;
      int n = (int) ms.stream().filter(MsgSetEndpoints::unread).count();
      total += n;
      JsonObject row = new JsonObject();
      row.addProperty("type", kind[0]);
      row.addProperty("type_name", kind[1]);
      row.addProperty("content", str(ms.get(0), "content"));
      row.addProperty("date", str(ms.get(0), "created_at"));
      row.addProperty("new_msg_num", n);
      list.add(row);
    }
    JsonObject out = new JsonObject();
    out.add("message_list", list);
    out.addProperty("new_message_total", total);
    return out;
  }

  /** The user's messages the current program's index counts under a kind, newest first: an @ in a column or a thread is 专栏's or 社区's (their 提到我 lists it). */
  private static List<JsonObject> listed(JsonObject db, JsonObject user, String kind) {
    List<JsonObject> out = where(db, "messages", "user_id", id(user));
    out.removeIf(m -> !kind.equals("column_at".equals(str(m, "target_type")) ? "column"
        : "thread_at".equals(str(m, "target_type")) ? "community" : str(m, "type")));
    out.sort((a, b) -> Long.compare(b.get("id").getAsLong(), a.get("id").getAsLong()));
    return out;
  }

  /** The user's messages the older program's index counts under a kind, newest first: an @ in a notice (no target_type) is 系统通知's (its 公告评论 lists it). */
  private static List<JsonObject> olderListed(JsonObject db, JsonObject user, String kind) {
    List<JsonObject> out = where(db, "messages", "user_id", id(user));
    out.removeIf(m -> !kind.equals("at".equals(str(m, "type")) && !m.has("target_type") ? "system" : str(m, "type")));
    out.sort((a, b) -> Long.compare(b.get("id").getAsLong(), a.get("id").getAsLong()));
    return out;
  }

  /** A page of messages as the list shows them; the ones on it become read. */
  private static JsonObject read(JsonObject db, Req q, List<JsonObject> ms, boolean interaction) {
    JsonObject out = page(ms, q);
    JsonArray shown = new JsonArray();
    for (int i = 0; i < out.getAsJsonArray("data").size(); i++) {
      JsonObject m = out.getAsJsonArray("data").get(i).getAsJsonObject();
      shown.add(interaction ? interaction(db, m) : system(m));
      m.addProperty("is_read", 1);
    }
    out.add("data", shown);
    return out;
  }

  private static JsonObject system(JsonObject m) {
    JsonObject row = m.deepCopy();
    row.addProperty("updated_at", str(m, "created_at"));
    row.addProperty("type", "shop".equals(str(m, "type")) ? 2 : 1);
    return row;
  }

  /** A reply, mention or like as NoticeMessageItemBean: who, on which notice, what was said. */
  private static JsonObject interaction(JsonObject db, JsonObject m) {
    JsonObject row = m.deepCopy();
    row.add("formuser", user(db, m.has("from_user_id") ? m.get("from_user_id").getAsLong() : 0));
    row.add("touser", user(db, m.get("user_id").getAsLong()));
    JsonObject comment = new JsonObject();
    comment.addProperty("id", m.has("comment_id") ? m.get("comment_id").getAsInt() : 0);
    JsonObject mine = first(db, "notice_comments", num(m, "comment_id"));
    comment.addProperty("comment_content", mine == null ? "" : str(mine, "comment_content"));
    for (String f : new String[] {"user_nickname", "user_head", "fanslevel", "form_uid", "like_num", "create_time", "isding"})
      if (mine != null && mine.has(f)) comment.add(f, mine.get(f));
    row.add("comment", comment);
    row.addProperty("reply_content", str(m, "content"));
    if (!m.has("create_time")) row.addProperty("create_time", seconds(str(m, "created_at")));
    List<JsonObject> article = where(db, "articles", "article_id", m.has("article_id") ? m.get("article_id").getAsLong() : 0);
    if (!article.isEmpty()) row.add("notice", article.get(0));
    return row;
  }

  /** A "yyyy-MM-dd HH:mm:ss" time (the server's zone) in seconds since the epoch, as the lists read create_time; 0 if none. */
  static long seconds(String time) {
    if (time.isEmpty()) return 0;
    return java.time.LocalDateTime.parse(time.replace(' ', 'T')).atZone(java.time.ZoneId.systemDefault()).toEpochSecond();
  }

  /** Others' replies answering my comments of a table, newest first: who, what, my comment (comment and reply), the work. */
  private static List<JsonObject> replies(JsonObject db, String table, long me) {
    List<JsonObject> out = new ArrayList<>();
    for (JsonObject r : where(db, table)) {
      JsonObject answered = first(db, table, num(r, "reply_rid") != 0 ? num(r, "reply_rid") : num(r, "comment_id"));
      if (num(r, "comment_id") == 0 || num(r, "user_id") == me || answered == null || num(answered, "user_id") != me) continue;
      JsonObject row = work(db, r);
      row.addProperty("comment_id", num(r, "comment_id"));
      row.addProperty("content", text(r));
      row.addProperty("create_time", num(r, "create_time"));
      row.addProperty("reply_count", num(answered, "reply_count"));
      row.add("user", user(db, num(r, "user_id")));
      row.add("comment", comment(answered));
      row.add("reply", reply(db, answered, answered));
      out.add(row);
    }
    out.sort((a, b) -> Long.compare(num(b, "create_time"), num(a, "create_time")));
    return out;
  }

  /** Others' likes (comment_likes) on my comments and replies of a table, newest first: who, the comment, the reply liked. */
  private static List<JsonObject> likes(JsonObject db, String table, boolean post, long me) {
    List<JsonObject> out = new ArrayList<>();
    for (JsonObject like : where(db, "comment_likes", "kind", table)) {
      JsonObject liked = first(db, table, num(like, "target_id"));
      if (liked == null || num(liked, "user_id") != me || num(like, "user_id") == me) continue;
      JsonObject top = parent(liked) == 0 ? liked : first(db, table, parent(liked));
      JsonObject row = work(db, liked);
      row.addProperty("create_time", num(like, "create_time"));
      row.addProperty("comment_id", parent(liked) == 0 ? num(liked, "id") : parent(liked));
      row.add("user", user(db, num(like, "user_id")));
      if (top != null) row.add("comment", comment(top));
      if (post || top != liked) row.add("reply", reply(db, liked, top == null ? liked : top));
      out.add(row);
    }
    out.sort((a, b) -> Long.compare(num(b, "create_time"), num(a, "create_time")));
    return out;
  }

  /** A message row on a comment: its id and the works it is on (their ids and rows). */
  private static JsonObject work(JsonObject db, JsonObject post) {
    JsonObject row = new JsonObject();
    row.add("id", post.get("id"));
    row.addProperty("img", "");
    for (String[] w : WORKS) {
      if (!post.has(w[0])) continue;
      row.add(w[0], post.get(w[0]));
      List<JsonObject> found = where(db, w[1], w[2], str(post, w[0]));
      if (found.isEmpty()) continue;
      JsonObject on = found.get(0).deepCopy();
      if (!on.has("id")) on.add("id", post.get(w[0]));
      row.add(w[3], on);
    }
    return row;
  }

  /** A comment as the lists quote it (Comment). */
  private static JsonObject comment(JsonObject c) {
    JsonObject out = new JsonObject();
    out.add("id", c.get("id"));
    out.addProperty("comment_content", text(c));
    out.addProperty("segment_content", str(c, "segment_content"));
    out.addProperty("user_id", num(c, "user_id"));
    out.addProperty("user_nickname", str(c, "user_nickname"));
    out.addProperty("count", num(c, "reply_count"));
    out.addProperty("create_time", num(c, "create_time"));
    out.add("img", new JsonArray());
    return out;
  }

  /** A comment or reply as ReplyPostBean: under the comment top, its writer. */
  private static JsonObject reply(JsonObject db, JsonObject p, JsonObject top) {
    JsonObject out = new JsonObject();
    out.add("id", p.get("id"));
    out.add("post_id", top.get("id"));
    out.addProperty("content", text(p));
    out.addProperty("reply_pid", parent(p));
    out.addProperty("reply_count", num(p, "reply_count"));
    out.add("user", user(db, num(p, "user_id")));
    return out;
  }

  /** The comment a reply is under (role posts: reply_post_id); 0 for a comment. */
  private static long parent(JsonObject p) {
    return num(p, "comment_id") != 0 ? num(p, "comment_id") : num(p, "reply_post_id");
  }

  private static String text(JsonObject p) {
    return p.has("comment_content") ? str(p, "comment_content") : str(p, "content");
  }

  private static JsonObject first(JsonObject db, String table, long id) {
    List<JsonObject> found = where(db, table, "id", id);
    return found.isEmpty() ? null : found.get(0);
  }

  private static long num(JsonObject row, String field) {
    return row.has(field) && row.get(field).isJsonPrimitive() ? row.get(field).getAsLong() : 0;
  }

  static JsonObject user(JsonObject db, long userId) {
    List<JsonObject> found = where(db, "users", "user_id", userId);
    JsonObject out = found.isEmpty() ? new JsonObject() : found.get(0).deepCopy();
    out.remove("user_password");
    out.remove("token");
    for (String f : new String[] {"user_nickname", "user_head", "user_finance_level_name"}) {
      if (!out.has(f)) out.addProperty(f, "");
    }
    return out;
  }

  private static String str(JsonObject row, String field) {
    return row.has(field) && !row.get(field).isJsonNull() ? row.get(field).getAsString() : "";
  }

  /** Stores a feedback (parent 0) or a reply in a feedback's thread; one needs words or an image. */
  private static Object feedback(JsonObject db, Req q, JsonObject user) {
    String remark = q.str("remark") == null ? "" : q.str("remark").trim();
    String img = q.str("img") == null ? "" : q.str("img").trim();
    if (remark.isEmpty() && img.isEmpty()) return Reply.fail(400, "请填写反馈内容");
    int parent = q.integer("parent_feedback_id", 0);
    if (parent != 0 && where(db, "feedback", "id", parent, "user_id", id(user)).isEmpty()) return Reply.fail(404, "反馈不存在");
    int status = q.integer("status", 0);
    String now = ForumEndpoints.now();
    JsonObject row = new JsonObject();
    row.addProperty("user_id", id(user));
    row.addProperty("status", status);
    row.addProperty("status_name", status >= 1 && status <= FEEDBACK_KINDS.length ? FEEDBACK_KINDS[status - 1] : "");
    row.addProperty("remark", remark);
    row.addProperty("img", img);
    row.addProperty("parent_feedback_id", parent);
    row.addProperty("source", q.integer("source", 1));
    row.addProperty("device", q.str("device"));
    row.addProperty("version", q.str("version"));
    row.addProperty("is_self", 1);
    row.addProperty("created_at", now);
    row.addProperty("updated_at", now);
    return insert(db, "feedback", row, "id");
  }

  /** The user's feedback (parent 0), or one of theirs with its thread (their replies and the staff's). */
  private static List<JsonObject> thread(JsonObject db, JsonObject user, int parent) {
    if (parent == 0) return where(db, "feedback", "user_id", id(user), "parent_feedback_id", 0);
    if (where(db, "feedback", "id", parent, "user_id", id(user)).isEmpty()) return new ArrayList<>();
    List<JsonObject> out = where(db, "feedback", "id", parent);
    out.addAll(where(db, "feedback", "parent_feedback_id", parent));
    return out;
  }

  private static JsonObject reasons(JsonObject db) {
    JsonArray data = new JsonArray();
    for (JsonObject r : where(db, "report_reasons")) data.add(str(r, "reason"));
    JsonObject out = new JsonObject();
    out.add("data", data);
    out.addProperty("total", data.size());
    out.addProperty("current_page", 1);
    out.addProperty("last_page", 1);
    return out;
  }

  /** A report needs one of the server's reasons and the reporter's words. */
  private static Object report(JsonObject db, Req q, JsonObject user) {
    String reason = q.str("reason") == null ? "" : q.str("reason");
    if (where(db, "report_reasons", "reason", reason).isEmpty()) return Reply.fail(400, "请选择举报类型");
    if (q.str("content") == null || q.str("content").trim().isEmpty()) return Reply.fail(400, "请填写举报原因");
    JsonObject row = new JsonObject();
    row.addProperty("user_id", id(user));
    for (String f : new String[] {"obj_type", "obj_content", "content", "reason", "image"}) row.addProperty(f, q.str(f));
    row.addProperty("obj_id", q.integer("obj_id", 0));
    row.addProperty("obj_user_id", q.integer("obj_user_id", 0));
    return insert(db, "reports", row, "id");
  }
}
