/*
 * The forum's endpoints (moduleforum ForumApi): tags, threads, comments and replies, likes,
 * collections, publishing, the user's own threads and posts. Tables in the state:
 *   forum_tags      {id, name, description, icon, sort, thread_count}
 *   forum_threads   {id, title, category_id, user_id, post: {id, source, html_content}, images: [{id, file_name, file_path}],
 *                    reply_count, like_count, collect_count, is_essence, is_sticky, is_hot, create_time, fuzzy_time, ...}
 *   forum_posts     {id, thread_id, user_id, content, html_content, comment_post_id (0: a comment on the thread,
 *                    else the comment it sits under), reply_post_id (the post it answers), like_count, reply_count,
 *                    images, create_time, updated_at}
 *   forum_likes     {post_id, user_id, created_at}   forum_collects {thread_id, user_id}
 *   forum_investors {type, user_id}           users: UserInfo records {user_id, user_nickname, user_head, ...}
 *   session         {user_id}: the signed-in user (1 when absent)
 * A thread's first post (its post.id) is numbered in forum_posts' id space, so a like with post_id finds
 * either a thread's first post or a comment.
 */
package com.zenleno.ireader.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static com.zenleno.ireader.stubserver.StubServer.insert;
import static com.zenleno.ireader.stubserver.StubServer.page;
import static com.zenleno.ireader.stubserver.StubServer.remove;
import static com.zenleno.ireader.stubserver.StubServer.table;
import static com.zenleno.ireader.stubserver.StubServer.where;

/**
 * Serves the forum's HTTP routes by reading and changing the JSON tables held in one shared db
 * object; register binds each method and path to a handler here. Thread and post views are deep
 * copies of stored rows, with the author, the category and the signed-in user's like and collect
 * marks added. Writes change rows in place, and reply counts are recomputed from forum_posts.
 * Because register looks up the api/searchAll handler that is already bound and falls back to it
 * for non-thread searches, any other searchAll handler must be registered before this one to be
 * reached.
 */
final class ForumEndpoints {
  private ForumEndpoints() {
  }

  static void register(StubServer s) {
    // community: tags, thread lists and search, detail, comments, replies, likes, collections
    s.on("GET", "api/forum/tag/list", (q, db) -> table(db, "forum_tags"));
    s.on("GET", "api/forum/thread/search", (q, db) -> page(sorted(threads(db, q), q.str("sort_field"), "desc"), q));
    // searchAll is shared: threads here, other search types (columns, articles) to the part that had it
    StubServer.Handler otherSearch = s.handler("GET", "api/searchAll");
    s.on("GET", "api/searchAll", (q, db) -> "thread".equals(q.str("search_type")) || otherSearch == null
        ? page(search(db, q.str("search_value")), q) : otherSearch.handle(q, db));
    s.on("GET", "api/forum/my/collect/list", (q, db) -> page(collected(db), q));
    s.on("GET", "api/forum/thread/detail", (q, db) -> detail(db, q.integer("thread_id", 0)));
    s.on("GET", "api/forum/thread/comment/list", (q, db) -> comments(db, q));
    s.on("GET", "api/forum/thread/reply/list", (q, db) -> replies(db, q));
    s.on("POST", "api/forum/thread/reply", (q, db) -> reply(db, q));
    s.on("POST", "api/forum/thread/reply/delete", (q, db) -> deletePost(db, q.integer("post_id", 0)));
    s.on("POST", "api/forum/thread/like", (q, db) -> like(db, q.integer("post_id", 0), q.integer("status", 1)));
    s.on("POST", "api/forum/thread/collect", (q, db) -> collect(db, q.integer("thread_id", 0), q.integer("status", 1)));
    s.on("GET", "api/userFinanceList", (q, db) -> page(investors(db, q.str("type")), q));
    // post a thread (or edit one: id given)
    s.on("POST", "api/forum/thread/publish", (q, db) -> publish(db, q));
    // my threads and posts; deleting one
    s.on("GET", "api/userReleaseForumThread", (q, db) -> page(myThreads(db), q));
    s.on("GET", "api/userReleaseForumThreadPost", (q, db) -> page(myPosts(db), q));
    s.on("POST", "api/forum/thread/delete", (q, db) -> deleteThread(db, q.integer("thread_id", 0)));
    // image upload (the OSS stand-in): a security token from the app server, then the object put with it
    s.on("GET", "getOssToken", (q, db) -> ossToken(db));
    s.on("POST", "oss/putObject", (q, db) -> ossPut(db, q));
  }

  // ---- who and when -------------------------------------------------------------------------

  static int me(JsonObject db) {
    JsonElement s = db.get("session");
    return s != null && s.isJsonObject() && s.getAsJsonObject().has("user_id") ? s.getAsJsonObject().get("user_id").getAsInt() : 1;
  }

  static JsonObject user(JsonObject db, int userId) {
    List<JsonObject> u = where(db, "users", "user_id", userId);
    if (!u.isEmpty()) return u.get(0).deepCopy();
    JsonObject o = new JsonObject();
    o.addProperty("user_id", userId);
    o.addProperty("user_nickname", "user" + userId);
    o.addProperty("user_head", "");
    o.addProperty("avatar_frame_image", "");
    return o;
  }

  static String now() {
    return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date());
  }

  static int nextPostId(JsonObject db) {
    int max = 0;
    for (JsonElement e : table(db, "forum_posts")) max = Math.max(max, e.getAsJsonObject().get("id").getAsInt());
    for (JsonElement e : table(db, "forum_threads")) {
      JsonObject p = e.getAsJsonObject().getAsJsonObject("post");
      if (p != null && p.has("id")) max = Math.max(max, p.get("id").getAsInt());
    }
    return max + 1;
  }

  // ---- threads --------------------------------------------------------------------------------

  /** A thread as the app reads it (ForumItem): its author, category and the user's like/collect marks. */
  static JsonObject view(JsonObject db, JsonObject t) {
    JsonObject o = t.deepCopy();
    int id = t.get("id").getAsInt();
    o.add("user", user(db, t.get("user_id").getAsInt()));
    List<JsonObject> tag = where(db, "forum_tags", "id", t.get("category_id"));
    o.add("category", tag.isEmpty() ? null : tag.get(0));
    int postId = t.getAsJsonObject("post").get("id").getAsInt();
    o.addProperty("is_like", !where(db, "forum_likes", "post_id", postId, "user_id", me(db)).isEmpty());
    o.addProperty("is_collect", !where(db, "forum_collects", "thread_id", id, "user_id", me(db)).isEmpty());
    if (!o.has("images")) o.add("images", new JsonArray());
    if (!o.has("fuzzy_time")) o.addProperty("fuzzy_time", str(t, "create_time"));
    return o;
  }

  /** threadSearch: category (0: all), author, flags (is_essence, is_sticky, is_hot given as 1), title keyword. */
  static List<JsonObject> threads(JsonObject db, StubServer.Req q) {
    List<JsonObject> out = new ArrayList<>();
    int category = q.integer("category_id", 0);
    for (JsonElement e : table(db, "forum_threads")) {
      JsonObject t = e.getAsJsonObject();
      if (category != 0 && t.get("category_id").getAsInt() != category) continue;
      if (q.integer("user_id", 0) != 0 && t.get("user_id").getAsInt() != q.integer("user_id", 0)) continue;
      if (!flag(t, q, "is_essence") || !flag(t, q, "is_sticky") || !flag(t, q, "is_hot")) continue;
      String title = q.str("title");
      if (title != null && !title.isEmpty() && !str(t, "title").contains(title)) continue;
      out.add(view(db, t));
    }
    return out;
  }

  static boolean flag(JsonObject t, StubServer.Req q, String name) {
    return q.integer(name, 0) != 1 || (t.has(name) && t.get(name).getAsInt() == 1);
  }

  static List<JsonObject> search(JsonObject db, String keyword) {
    List<JsonObject> out = new ArrayList<>();
    for (JsonElement e : table(db, "forum_threads")) {
      JsonObject t = e.getAsJsonObject();
      String k = keyword == null ? "" : keyword;
      if (str(t, "title").contains(k) || str(t.getAsJsonObject("post"), "source").contains(k)) out.add(view(db, t));
    }
    return out;
  }

  static List<JsonObject> collected(JsonObject db) {
    List<JsonObject> out = new ArrayList<>();
    for (JsonObject c : where(db, "forum_collects", "user_id", me(db))) {
      List<JsonObject> t = where(db, "forum_threads", "id", c.get("thread_id"));
      if (!t.isEmpty()) out.add(view(db, t.get(0)));
    }
    return out;
  }

  static Object detail(JsonObject db, int threadId) {
    List<JsonObject> t = where(db, "forum_threads", "id", threadId);
    if (t.isEmpty()) return StubServer.Reply.fail(404, "帖子不存在");
    JsonObject o = new JsonObject();
    o.add("item", view(db, t.get(0)));
    return o;
  }

  static Object publish(JsonObject db, StubServer.Req q) {
    String title = q.str("title") == null ? "" : q.str("title").trim();
    String content = q.str("content") == null ? "" : q.str("content").trim();
    if (title.isEmpty() || content.isEmpty()) return StubServer.Reply.fail(422, "标题和内容不能为空");
    if (q.integer("id", 0) > 0) {
      List<JsonObject> t = where(db, "forum_threads", "id", q.integer("id", 0), "user_id", me(db));
      if (t.isEmpty()) return StubServer.Reply.fail(404, "帖子不存在");
      t.get(0).addProperty("title", title);
      t.get(0).getAsJsonObject("post").addProperty("source", content);
      t.get(0).getAsJsonObject("post").addProperty("html_content", content);
      if (q.integer("category_id", 0) > 0) t.get(0).addProperty("category_id", q.integer("category_id", 0));
      return t.get(0);
    }
    JsonObject row = new JsonObject();
    row.addProperty("title", title);
    row.addProperty("category_id", q.integer("category_id", 0));
    row.addProperty("user_id", me(db));
    JsonObject post = new JsonObject();
    post.addProperty("id", nextPostId(db));
    post.addProperty("source", content);
    post.addProperty("html_content", content);
    row.add("post", post);
    row.add("images", new JsonArray());
    row.addProperty("reply_count", 0);
    row.addProperty("like_count", 0);
    row.addProperty("collect_count", 0);
    row.addProperty("create_time", now());
    row.addProperty("fuzzy_time", "刚刚");
    // newest first in the lists
    insert(db, "forum_threads", row, "id");
    JsonArray t = table(db, "forum_threads");
    t.remove(t.size() - 1);
    JsonArray moved = new JsonArray();
    moved.add(row);
    moved.addAll(t);
    db.add("forum_threads", moved);
    for (JsonObject tag : where(db, "forum_tags", "id", row.get("category_id"))) {
      tag.addProperty("thread_count", (tag.has("thread_count") ? tag.get("thread_count").getAsInt() : 0) + 1);
    }
    return row;
  }

  static Object deleteThread(JsonObject db, int threadId) {
    if (remove(db, "forum_threads", "id", threadId, "user_id", me(db)) == 0) return StubServer.Reply.fail(404, "帖子不存在");
    remove(db, "forum_posts", "thread_id", threadId);
    remove(db, "forum_collects", "thread_id", threadId);
    return null;
  }

  static Object collect(JsonObject db, int threadId, int status) {
    List<JsonObject> t = where(db, "forum_threads", "id", threadId);
    if (t.isEmpty()) return StubServer.Reply.fail(404, "帖子不存在");
    boolean has = !where(db, "forum_collects", "thread_id", threadId, "user_id", me(db)).isEmpty();
    if (status == 1 && !has) {
      JsonObject c = new JsonObject();
      c.addProperty("thread_id", threadId);
      c.addProperty("user_id", me(db));
      insert(db, "forum_collects", c, null);
      add(t.get(0), "collect_count", 1);
    } else if (status != 1 && has) {
      remove(db, "forum_collects", "thread_id", threadId, "user_id", me(db));
      add(t.get(0), "collect_count", -1);
    }
    return null;
  }

  /** Likes a post: a thread's first post (the thread's like_count) or a comment (its like_count). */
  static Object like(JsonObject db, int postId, int status) {
    JsonObject target = null;
    for (JsonElement e : table(db, "forum_threads")) {
      if (e.getAsJsonObject().getAsJsonObject("post").get("id").getAsInt() == postId) target = e.getAsJsonObject();
    }
    if (target == null) {
      List<JsonObject> p = where(db, "forum_posts", "id", postId);
      if (p.isEmpty()) return StubServer.Reply.fail(404, "内容不存在");
      target = p.get(0);
    }
    boolean has = !where(db, "forum_likes", "post_id", postId, "user_id", me(db)).isEmpty();
    if (status == 1 && !has) {
      JsonObject l = new JsonObject();
      l.addProperty("post_id", postId);
      l.addProperty("user_id", me(db));
      l.addProperty("created_at", now());
      insert(db, "forum_likes", l, null);
      add(target, "like_count", 1);
    } else if (status != 1 && has) {
      remove(db, "forum_likes", "post_id", postId, "user_id", me(db));
      add(target, "like_count", -1);
    }
    return null;
  }

  // ---- comments and replies -----------------------------------------------------------------

  /** A post as the app reads it (CommentItem). */
  static JsonObject postView(JsonObject db, JsonObject p) {
    JsonObject o = p.deepCopy();
    JsonObject u = user(db, p.get("user_id").getAsInt());
    o.add("user", u);
    o.add("user_nickname", u.get("user_nickname"));
    o.add("user_head", u.get("user_head"));
    o.addProperty("is_like", !where(db, "forum_likes", "post_id", p.get("id"), "user_id", me(db)).isEmpty());
    if (!o.has("images")) o.add("images", new JsonArray());
    if (!o.has("is_delete")) o.addProperty("is_delete", 0);
    int answered = p.has("reply_post_id") ? p.get("reply_post_id").getAsInt() : 0;
    List<JsonObject> to = answered == 0 ? new ArrayList<>() : where(db, "forum_posts", "id", answered);
    if (!to.isEmpty() && answered != p.get("comment_post_id").getAsInt()) {
      JsonObject tu = user(db, to.get(0).get("user_id").getAsInt());
      o.add("replyuser", tu);
      o.add("touser_nickname", tu.get("user_nickname"));
      o.add("to_uid", tu.get("user_id"));
    } else {
      o.addProperty("touser_nickname", "");
    }
    return o;
  }

  static Object comments(JsonObject db, StubServer.Req q) {
    List<JsonObject> top = new ArrayList<>();
    for (JsonObject p : where(db, "forum_posts", "thread_id", q.integer("thread_id", 0), "comment_post_id", 0)) {
      JsonObject o = postView(db, p);
      JsonArray children = new JsonArray();
      for (JsonObject c : where(db, "forum_posts", "comment_post_id", p.get("id"))) children.add(postView(db, c));
      o.add("childReply", children);
      top.add(o);
    }
    return page(sorted(top, q.str("sort_field"), q.str("sort_value")), q);
  }

  static Object replies(JsonObject db, StubServer.Req q) {
    List<JsonObject> head = where(db, "forum_posts", "id", q.integer("post_id", 0));
    if (head.isEmpty()) return StubServer.Reply.fail(404, "评论不存在");
    List<JsonObject> rows = new ArrayList<>();
    for (JsonObject c : where(db, "forum_posts", "comment_post_id", q.integer("post_id", 0))) rows.add(postView(db, c));
    JsonObject page = page(rows, q);
    page.add("comment", postView(db, head.get(0)));
    return page;
  }

  /** A comment on the thread, a reply under a comment (reply_post_id), or an edit of one's own post (id). */
  static Object reply(JsonObject db, StubServer.Req q) {
    int threadId = q.integer("thread_id", 0);
    List<JsonObject> thread = where(db, "forum_threads", "id", threadId);
    if (thread.isEmpty()) return StubServer.Reply.fail(404, "帖子不存在");
    String content = q.str("content") == null ? "" : q.str("content").trim();
    if (content.isEmpty()) return StubServer.Reply.fail(422, "内容不能为空");
    if (q.integer("id", 0) > 0) {
      List<JsonObject> own = where(db, "forum_posts", "id", q.integer("id", 0), "user_id", me(db));
      if (own.isEmpty()) return StubServer.Reply.fail(404, "评论不存在");
      own.get(0).addProperty("content", content);
      own.get(0).addProperty("html_content", content);
      own.get(0).addProperty("updated_at", now());
      return postView(db, own.get(0));
    }
    int replyTo = q.integer("reply_post_id", 0);
    int under = 0;
    if (replyTo != 0) {
      List<JsonObject> to = where(db, "forum_posts", "id", replyTo);
      if (to.isEmpty()) return StubServer.Reply.fail(404, "评论不存在");
      under = to.get(0).get("comment_post_id").getAsInt() == 0 ? replyTo : to.get(0).get("comment_post_id").getAsInt();
    }
    JsonObject row = new JsonObject();
    row.addProperty("id", nextPostId(db));
    row.addProperty("thread_id", threadId);
    row.addProperty("user_id", me(db));
    row.addProperty("content", content);
    row.addProperty("html_content", content);
    row.addProperty("comment_post_id", under);
    row.addProperty("reply_post_id", replyTo);
    row.addProperty("like_count", 0);
    row.addProperty("reply_count", 0);
    row.addProperty("create_time", System.currentTimeMillis() / 1000);
    row.addProperty("updated_at", now());
    if (q.str("images") != null && !q.str("images").isEmpty()) row.addProperty("img", q.str("images"));
    insert(db, "forum_posts", row, null);
    counts(db, threadId, under);
    return postView(db, row);
  }

  static Object deletePost(JsonObject db, int postId) {
    List<JsonObject> p = where(db, "forum_posts", "id", postId, "user_id", me(db));
    if (p.isEmpty()) return StubServer.Reply.fail(404, "评论不存在");
    int threadId = p.get(0).get("thread_id").getAsInt();
    int under = p.get(0).get("comment_post_id").getAsInt();
    remove(db, "forum_posts", "comment_post_id", postId);
    remove(db, "forum_posts", "id", postId);
    counts(db, threadId, under);
    return null;
  }

  /** The thread's reply_count and its comment's (when under one) as the rows of forum_posts count them. */
  private static void counts(JsonObject db, int threadId, int under) {
    for (JsonObject t : where(db, "forum_threads", "id", threadId)) t.addProperty("reply_count", where(db, "forum_posts", "thread_id", threadId).size());
    for (JsonObject c : where(db, "forum_posts", "id", under)) c.addProperty("reply_count", where(db, "forum_posts", "comment_post_id", under).size());
  }

  // ---- the user's own ------------------------------------------------------------------------

  /** The user's threads as "my threads" reads them (ForumThread). */
  static List<JsonObject> myThreads(JsonObject db) {
    List<JsonObject> out = new ArrayList<>();
    for (JsonObject t : where(db, "forum_threads", "user_id", me(db))) {
      JsonObject o = new JsonObject();
      o.add("id", t.get("id"));
      o.add("title", t.get("title"));
      o.add("content", t.getAsJsonObject("post").get("source"));
      o.add("html_content", t.getAsJsonObject("post").get("html_content"));
      JsonArray images = new JsonArray();
      if (t.has("images")) for (JsonElement i : t.getAsJsonArray("images")) images.add(i.getAsJsonObject().get("file_path"));
      o.add("images", images);
      o.addProperty("create_time", t.has("add_time") ? t.get("add_time").getAsLong() : System.currentTimeMillis() / 1000);
      o.add("like_count", t.get("like_count"));
      o.add("reply_count", t.get("reply_count"));
      o.add("category_id", t.get("category_id"));
      List<JsonObject> tag = where(db, "forum_tags", "id", t.get("category_id"));
      o.addProperty("category_name", tag.isEmpty() ? "" : str(tag.get(0), "name"));
      out.add(o);
    }
    return out;
  }

  /** The user's comments and replies as "my posts" reads them (MyForumPostBean). */
  static List<JsonObject> myPosts(JsonObject db) {
    List<JsonObject> out = new ArrayList<>();
    for (JsonObject p : where(db, "forum_posts", "user_id", me(db))) {
      JsonObject o = new JsonObject();
      int replyTo = p.has("reply_post_id") ? p.get("reply_post_id").getAsInt() : 0;
      o.addProperty("action", replyTo == 0 ? "comment" : "reply");
      o.add("action_id", p.get("id"));
      o.add("post_id", p.get("id"));
      o.add("comment_post_id", p.get("comment_post_id"));
      o.add("reply_post_id", p.get("reply_post_id"));
      o.add("content", p.get("html_content"));
      o.add("summary", p.get("content"));
      o.add("create_time", p.get("create_time"));
      o.add("img", new JsonArray());
      o.add("like_count", p.get("like_count"));
      o.add("reply_count", p.get("reply_count"));
      o.add("thread_id", p.get("thread_id"));
      JsonObject thread = new JsonObject();
      thread.add("thread_id", p.get("thread_id"));
      List<JsonObject> t = where(db, "forum_threads", "id", p.get("thread_id"));
      thread.addProperty("title", t.isEmpty() ? "" : str(t.get(0), "title"));
      o.add("thread", thread);
      List<JsonObject> to = replyTo == 0 ? new ArrayList<>() : where(db, "forum_posts", "id", replyTo);
      if (!to.isEmpty()) {
        JsonObject r = new JsonObject();
        JsonObject tu = user(db, to.get(0).get("user_id").getAsInt());
        r.add("content", to.get(0).get("content"));
        r.add("nickname", tu.get("user_nickname"));
        r.add("user_id", tu.get("user_id"));
        o.add("reply", r);
      }
      out.add(o);
    }
    return out;
  }

  /** A security token for uploads (STS answer shape), remembered in oss_tokens for the user. */
  static Object ossToken(JsonObject db) {
    JsonObject row = new JsonObject();
    row.addProperty("token", java.util.UUID.randomUUID().toString());
    row.addProperty("user_id", me(db));
    insert(db, "oss_tokens", row, null);
    JsonObject o = new JsonObject();
    o.addProperty("StatusCode", 200);
    o.addProperty("AccessKeyId", "stub");
    o.addProperty("AccessKeySecret", "stub");
    o.add("SecurityToken", row.get("token"));
    // The key id, secret and expiry are fixed values here, unlike a real temporary-credential
    // service, which issues different short-lived credentials for each request.
    o.addProperty("Expiration", "2099-01-01T00:00:00Z");
    return o;
  }

  /** Stores an uploaded object (bucket, key, size, its bytes as Base64) when its security token was handed out here. */
  static Object ossPut(JsonObject db, StubServer.Req q) {
    String token = q.header("x-oss-security-token");
    // Only the security token header is checked, and only against the tokens ossToken stored.
    // Unlike a real object store, this stub verifies no request signature, and its tokens never
    // expire.
    if (token == null || where(db, "oss_tokens", "token", token).isEmpty()) return StubServer.Reply.fail(403, "InvalidSecurityToken");
    if (q.str("key") == null || q.str("key").isEmpty()) return StubServer.Reply.fail(400, "no object key");
    remove(db, "oss_objects", "key", q.str("key"));
    JsonObject row = new JsonObject();
    row.addProperty("bucket", q.str("bucket"));
    row.addProperty("key", q.str("key"));
    row.addProperty("size", q.bytes.length);
    row.addProperty("content", java.util.Base64.getEncoder().encodeToString(q.bytes));
    insert(db, "oss_objects", row, null);
    return row;
  }

  static List<JsonObject> investors(JsonObject db, String type) {
    List<JsonObject> out = new ArrayList<>();
    for (JsonObject i : where(db, "forum_investors", "type", type)) out.add(user(db, i.get("user_id").getAsInt()));
    return out;
  }

  // ---- small helpers ------------------------------------------------------------------------

  static String str(JsonObject o, String f) {
    return o != null && o.has(f) && !o.get(f).isJsonNull() ? o.get(f).getAsString() : "";
  }

  static void add(JsonObject o, String f, int d) {
    o.addProperty(f, Math.max(0, (o.has(f) ? o.get(f).getAsInt() : 0) + d));
  }

  /** Sorted by a numeric or text field (asc or desc); unsorted when no field is given. */
  static List<JsonObject> sorted(List<JsonObject> rows, String field, String order) {
    if (field == null || field.isEmpty()) return rows;
    String f = field.equals("updated_at") || field.equals("created_at") ? "id" : field;
    Comparator<JsonObject> c = Comparator.comparingDouble(o -> o.has(f) && o.get(f).getAsJsonPrimitive().isNumber() ? o.get(f).getAsDouble() : 0);
    rows.sort("asc".equals(order) ? c : c.reversed());
    return rows;
  }
}
