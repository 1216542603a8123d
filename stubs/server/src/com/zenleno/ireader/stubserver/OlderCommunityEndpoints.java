/*
 * The older version's community API (com.zenleno community CommunityApi): forum, columns, book
 * lists and the user's community records. Most paths are the current program's and are answered by
 * its lines (ForumEndpoints, ColumnEndpoints, DetailEndpoints, MyEndpoints); here they only gain
 * the older names its entities read (a thread's post_count, add_time and "thread", a comment's
 * replylist, a reply's "post") and a message where they answered nothing (the older client
 * refuses an empty success); a blog or column comment its box sends as Html.toHtml text is kept as
 * the text it encodes (OlderBookEndpoints.typed). Paths only the older version calls are added on the same tables:
 *   forum_threads, forum_posts, forum_likes (ForumEndpoints); column_posts, column_likes, articles
 *   (ColumnEndpoints); booklists (DetailEndpoints); forum_ads {ad_img, ad_url, type_id};
 *   reports {user_id, thread_id, post_id, zhuanlan_id, comment_id, reply_id, type, remark, reason, content}; articles, columns (ColumnEndpoints) for search.
 *   emoticon_groups {id, name, img}: the emoticon tabs; emoticons {group_id, code, img}: a tab's emoticons.
 */
package com.zenleno.ireader.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static com.zenleno.ireader.stubserver.StubServer.insert;
import static com.zenleno.ireader.stubserver.StubServer.page;
import static com.zenleno.ireader.stubserver.StubServer.table;
import static com.zenleno.ireader.stubserver.StubServer.where;

final class OlderCommunityEndpoints {
  private OlderCommunityEndpoints() {
  }

  static void register(StubServer s) {
    // the community's topics page: the specials, a page at a time (a topic's books: StoreEndpoints' specialDetail)
    s.on("GET", "api/specialList", (q, db) -> page(where(db, "specials"), q));
    // my community: follows, fans, blocks (MyEndpoints' lines), my comments and the likes I got
    for (String p : new String[] {"api/forum/follow/user", "api/forum/my/blacklist/add", "api/forum/my/blacklist/delete",
        "api/forum/thread/like", "api/forum/thread/collect"}) {
      done(s, "POST", p);
    }
    // others' comments on my threads and comments; the older client (it sends size, not pageSize) reads the text as summary, the time as update_time
    s.on("GET", "api/forum/comment/me/list", (q, db) -> {
      List<JsonObject> rows = forumCommentsOnMine(db, num(ColumnEndpoints.me(db, q), "user_id"));
      if (q.str("pageSize") == null) {
        for (JsonObject o : rows) {
          o.add("summary", o.get("content"));
          o.addProperty("update_time", seconds(o));
        }
      }
      return page(rows, q);
    });
    s.on("GET", "api/forum/like/me/list", (q, db) -> page(likesOnMine(db), q));
    // my column page: others' comments on my articles and answers to my comments, their likes on either
    s.on("GET", "api/getColumnPostList", (q, db) -> page(columnCommentsOnMine(db, num(ColumnEndpoints.me(db, q), "user_id")), q));
    s.on("GET", "api/getColumnLikes", (q, db) -> page(columnLikesOnMine(db, num(ColumnEndpoints.me(db, q), "user_id"), OlderBaseEndpoints.isOlder(q)), q));
    // book lists: my own lists (booklistIndex for me), deleting several (ids joined by commas)
    StubServer.Handler index = s.handler("GET", "api/booklistIndex");
    s.on("GET", "api/userBooklist", (q, db) -> {
      q.params.put("user_id", ColumnEndpoints.me(db, q).get("user_id").getAsString());
      return index.handle(q, db);
    });
    StubServer.Handler delete = s.handler("POST", "api/deleteBooklist");
    s.on("DELETE", "api/deleteBooklist", (q, db) -> {
      Object r = "ok";
      for (String id : String.valueOf(q.str("booklist_id")).split(",")) {
        q.params.put("booklist_id", id);
        r = delete.handle(q, db);
        if (r instanceof StubServer.Reply) return r;
      }
      return r;
    });
    // a book list's comments and replies under the older names; a like answers a message
    for (String[] p : new String[][] {{"GET", "api/booklistCommentList"}, {"GET", "api/booklistReplyList"},
        {"POST", "api/addBooklistComment"}, {"POST", "api/addBooklistReply"}}) {
      listComments(s, p[0], p[1]);
    }
    said(s, "POST", "api/booklistLike", "操作成功");
    // forum: the threads with the older names, their banners, a thread's comments, reporting
    StubServer.Handler search = s.handler("GET", "api/forum/thread/search");
    s.on("GET", "api/forum/thread/search", (q, db) -> {
      // the older client names the module category_ids
      if (q.str("category_id") == null && q.str("category_ids") != null) q.params.put("category_id", q.str("category_ids"));
      Object r = search.handle(q, db);
      if (r instanceof JsonObject) rename((JsonObject) r);
      return r;
    });
    older(s, "GET", "api/forum/my/collect/list");
    older(s, "GET", "api/forum/thread/detail");
    older(s, "GET", "api/forum/thread/comment/list");
    older(s, "GET", "api/forum/thread/reply/list");
    older(s, "POST", "api/forum/thread/reply");
    OlderBookEndpoints.typed(s, "api/forum/thread/reply", "content");
    older(s, "POST", "api/forum/thread/publish");
    // the modules a new blog can be posted in (the forum's tags)
    s.on("GET", "api/forum/thread/category/list", (q, db) -> table(db, "forum_tags"));
    s.on("GET", "api/forum/ad_list", (q, db) -> ads(db, q.integer("type_id", 0)));
    s.on("GET", "api/forum/thread/comment", (q, db) -> single(db, q.integer("post_id", 0)));
    s.on("GET", "api/report", (q, db) -> report(db, q));
    // the report screen (/main/new_report): what is reported, the reason's kind (remark) and words
    s.on("POST", "api/report", (q, db) -> q.str("reason") == null || q.str("reason").trim().isEmpty()
        ? StubServer.Reply.fail(400, "请选择举报理由") : report(db, q));
    // the community tab: hot threads, column articles, banners
    s.on("GET", "api/communityHome", (q, db) -> home(db));
    // the emoticons (EmojiManager, asked by the store tab): each group with its own (emoticons.group_id)
    s.on("GET", "api/emoticonList", (q, db) -> {
      JsonArray out = new JsonArray();
      for (JsonObject g : where(db, "emoticon_groups")) {
        JsonObject row = g.deepCopy();
        JsonArray list = new JsonArray();
        where(db, "emoticons", "group_id", g.get("id").getAsLong()).forEach(list::add);
        row.add("list", list);
        out.add(row);
      }
      return out;
    });
    // column search: articles, columns and writers whose title or name holds the words
    StubServer.Handler articles = s.handler("GET", "api/columnArticleList");
    s.on("GET", "api/columnArticleList", (q, db) -> words(q) == null ? articles.handle(q, db)
        : page(matching(db, "articles", "title", words(q)), q));
    // buying and rewarding an article: the older client reads a message where the current one reads {}
    said(s, "POST", "api/columnArticleSubscribe", "订阅成功");
    // liking an article or a comment: the older client sends the like as "type" (the current line reads like_type) and reads a message
    StubServer.Handler like = s.handler("POST", "api/columnLikes");
    s.on("POST", "api/columnLikes", (q, db) -> {
      if (OlderBaseEndpoints.isOlder(q)) q.params.put("like_type", q.str("type"));
      return like.handle(q, db);
    });
    said(s, "POST", "api/columnLikes", "操作成功");
    // the older article detail reads is_pay as "a paid article" (the current line: "may be read")
    StubServer.Handler detail = s.handler("GET", "api/columnArticleDetail");
    s.on("GET", "api/columnArticleDetail", (q, db) -> {
      Object r = detail.handle(q, db);
      if (q.header("deviceIdentify") != null && q.header("deviceModel") == null && r instanceof JsonObject) {
        JsonObject a = (JsonObject) r;
        String price = a.has("price") && !a.get("price").isJsonNull() ? a.get("price").getAsString() : "0";
        a.addProperty("is_pay", new java.math.BigDecimal(price).signum() > 0 ? 1 : 0);
      }
      return r;
    });
    said(s, "POST", "api/columnArticleReward", "打赏成功");
    // an article's comments as the older list reads them: each with its writer and its replies
    StubServer.Handler posts = s.handler("GET", "api/columnPostList");
    s.on("GET", "api/columnPostList", (q, db) -> {
      Object r = posts.handle(q, db);
      if (r instanceof JsonObject && ((JsonObject) r).has("data")) {
        JsonArray data = new JsonArray();
        for (JsonElement e : ((JsonObject) r).getAsJsonArray("data")) {
          JsonObject c = writer(db, e.getAsJsonObject().deepCopy());
          JsonArray replies = new JsonArray();
          for (JsonObject reply : where(db, "column_posts", "reply_post_id", c.get("id").getAsString())) replies.add(writer(db, reply.deepCopy()));
          c.add("replylist", replies);
          data.add(c);
        }
        ((JsonObject) r).add("data", data);
      }
      return r;
    });
    // a column comment's replies: the older page reads the comment above them as "post", each with its writer
    StubServer.Handler replies = s.handler("GET", "api/columnPostReply");
    s.on("GET", "api/columnPostReply", (q, db) -> {
      Object r = replies.handle(q, db);
      if (OlderBaseEndpoints.isOlder(q) && r instanceof JsonObject && ((JsonObject) r).get("comment") instanceof JsonObject) {
        ((JsonObject) r).add("post", writer(db, ((JsonObject) r).getAsJsonObject("comment").deepCopy()));
        JsonArray data = new JsonArray();
        for (JsonElement e : ((JsonObject) r).getAsJsonArray("data")) data.add(writer(db, e.getAsJsonObject().deepCopy()));
        ((JsonObject) r).add("data", data);
      }
      return r;
    });
    // a new column comment or reply: the older client sends id=0 (the current line reads an id as an edit); it gets the post with its writer
    StubServer.Handler post = s.handler("POST", "api/addColumnPost");
    s.on("POST", "api/addColumnPost", (q, db) -> {
      if ("0".equals(q.str("id"))) q.params.remove("id");
      Object r = post.handle(q, db);
      return OlderBaseEndpoints.isOlder(q) && r instanceof JsonObject ? writer(db, ((JsonObject) r).deepCopy()) : r;
    });
    OlderBookEndpoints.typed(s, "api/addColumnPost", "content");
    // deleting one's column comment or reply: the older client asks the forum's path with its id (not a forum post's)
    StubServer.Handler forumDelete = s.handler("POST", "api/forum/thread/reply/delete");
    StubServer.Handler columnDelete = s.handler("POST", "api/delColumnPost");
    s.on("POST", "api/forum/thread/reply/delete", (q, db) -> {
      if (!where(db, "forum_posts", "id", q.integer("post_id", 0)).isEmpty()) return forumDelete.handle(q, db);
      q.params.put("id", q.str("post_id"));
      Object r = columnDelete.handle(q, db);
      return r instanceof StubServer.Reply ? r : true;
    });
    s.on("GET", "api/hotColumnList", (q, db) -> page(matching(db, "columns", "title", words(q) == null ? "" : words(q)), q));
    s.on("GET", "api/columnSearchAuthor", (q, db) -> page(matching(db, "users", "user_nickname", words(q) == null ? "" : words(q)), q));
  }

  /** The search words of a request (the older client sends 0 when it has none). */
  private static String words(StubServer.Req q) {
    String v = q.str("search_value");
    return v == null || v.isEmpty() || "0".equals(v) ? null : v;
  }

  private static List<JsonObject> matching(JsonObject db, String table, String field, String words) {
    List<JsonObject> out = new ArrayList<>();
    for (JsonElement e : table(db, table)) {
      JsonObject r = e.getAsJsonObject();
      if (r.has(field) && r.get(field).getAsString().contains(words)) out.add(r);
    }
    return out;
  }

  private static Object home(JsonObject db) {
    JsonObject out = new JsonObject();
    JsonArray threads = new JsonArray();
    for (JsonElement e : table(db, "forum_threads")) {
      JsonObject t = ForumEndpoints.view(db, e.getAsJsonObject());
      rename(t);
      threads.add(t);
    }
    out.add("thread", threads);
    out.add("article", table(db, "articles"));
    out.add("huodong", table(db, "forum_ads"));
    return out;
  }

  /** The path's answer, with a message where it had none. */
  private static void done(StubServer s, String method, String path) {
    StubServer.Handler h = s.handler(method, path);
    s.on(method, path, (q, db) -> {
      Object r = h.handle(q, db);
      return r == null ? "操作成功" : r;
    });
  }

  /** The post with its writer (the users row, not the names a post may carry) as the older entities read it ("user"). */
  private static JsonObject writer(JsonObject db, JsonObject post) {
    post.add("user", ForumEndpoints.user(db, num(post, "user_id")));
    return post;
  }

  /** The path's answer, a message for an older request where it answered an empty object. */
  private static void said(StubServer s, String method, String path, String message) {
    StubServer.Handler h = s.handler(method, path);
    s.on(method, path, (q, db) -> {
      Object r = h.handle(q, db);
      boolean older = q.header("deviceIdentify") != null && q.header("deviceModel") == null;
      return older && r instanceof JsonObject && ((JsonObject) r).size() == 0 ? message : r;
    });
  }

  /** The path's answer, for an older request with each book list comment or reply in it (copied) as the older ListComment reads it: count, ding, form_uid. */
  private static void listComments(StubServer s, String method, String path) {
    StubServer.Handler h = s.handler(method, path);
    s.on(method, path, (q, db) -> {
      Object r = h.handle(q, db);
      boolean older = q.header("deviceIdentify") != null && q.header("deviceModel") == null;
      if (!older || !(r instanceof JsonObject)) return r;
      JsonObject o = ((JsonObject) r).deepCopy();
      for (JsonElement e : o.has("data") ? o.getAsJsonArray("data") : one(o)) {
        JsonObject c = e.getAsJsonObject();
        c.add("count", c.get("reply_count"));
        c.addProperty("ding", c.has("islike") && c.get("islike").getAsInt() == 1);
        c.add("form_uid", c.get("user_id"));
      }
      return o;
    });
  }

  private static JsonArray one(JsonObject o) {
    JsonArray a = new JsonArray();
    a.add(o);
    return a;
  }

  /** The path's answer with the older names added to each thread and post in it. */
  private static void older(StubServer s, String method, String path) {
    StubServer.Handler h = s.handler(method, path);
    s.on(method, path, (q, db) -> {
      Object r = h.handle(q, db);
      if (r instanceof JsonObject) rename((JsonObject) r);
      return r;
    });
  }

  private static void rename(JsonObject o) {
    if (o.has("data") && o.get("data").isJsonArray()) {
      for (JsonElement e : o.getAsJsonArray("data")) rename(e.getAsJsonObject());
    }
    if (o.has("item") && o.get("item").isJsonObject()) {
      rename(o.getAsJsonObject("item"));
      o.add("thread", o.get("item"));
    }
    if (o.has("reply_count")) o.add("post_count", o.get("reply_count"));
    if (o.has("title") && o.has("post") && o.get("post").isJsonObject()) {
      // a thread: its first post carries the summary and thread id the list reads
      JsonObject post = o.getAsJsonObject("post");
      post.add("thread_id", o.get("id"));
      if (!post.has("summary")) post.add("summary", post.get("source"));
      o.add("is_coll", o.get("is_collect"));
      o.add("add_time", new com.google.gson.JsonPrimitive(seconds(o)));
      o.add("created_at", o.get("create_time"));
    } else if (o.has("thread_id") && o.has("content")) {
      // a post (comment or reply): its replies, as the older list reads them; a new one as "post"
      if (o.has("childReply")) o.add("replylist", o.get("childReply"));
      o.add("add_time", new com.google.gson.JsonPrimitive(seconds(o)));
      o.add("post", o.deepCopy());
      o.addProperty("thread_id", o.get("thread_id").getAsInt());
    }
  }

  /** create_time ("yyyy-MM-dd HH:mm:ss" or seconds) as epoch seconds. */
  private static long seconds(JsonObject o) {
    JsonElement t = o.get("create_time");
    if (t == null || t.isJsonNull()) return 0;
    if (t.getAsJsonPrimitive().isNumber()) return t.getAsLong();
    try {
      return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(t.getAsString()).getTime() / 1000;
    } catch (java.text.ParseException e) {
      return 0;
    }
  }

  /** Likes others gave the signed-in user's threads and comments: who, on what, and when. */
  private static List<JsonObject> likesOnMine(JsonObject db) {
    List<JsonObject> out = new ArrayList<>();
    int me = ForumEndpoints.me(db);
    for (JsonElement e : table(db, "forum_likes")) {
      JsonObject like = e.getAsJsonObject();
      int postId = like.get("post_id").getAsInt();
      JsonObject post = null;
      JsonObject thread = null;
      for (JsonElement te : table(db, "forum_threads")) {
        JsonObject t = te.getAsJsonObject();
        if (t.getAsJsonObject("post").get("id").getAsInt() == postId) thread = t;
      }
      if (thread == null) {
        List<JsonObject> p = where(db, "forum_posts", "id", postId);
        if (p.isEmpty()) continue;
        post = p.get(0);
        List<JsonObject> t = where(db, "forum_threads", "id", post.get("thread_id"));
        thread = t.isEmpty() ? null : t.get(0);
      }
      int owner = (post != null ? post : thread).get("user_id").getAsInt();
      if (owner != me || like.get("user_id").getAsInt() == me || thread == null) continue;
      JsonObject row = new JsonObject();
      row.addProperty("id", postId);
      row.addProperty("post_id", postId);
      row.add("user_id", like.get("user_id"));
      row.add("user", ForumEndpoints.user(db, like.get("user_id").getAsInt()));
      row.add("thread_id", thread.get("id"));
      JsonObject threadView = ForumEndpoints.view(db, thread);
      rename(threadView);
      row.add("thread", threadView);
      // the post liked: a comment (its id, thread_id, comment_post_id, content), else the thread's first post with the thread
      JsonObject liked = post != null ? post.deepCopy() : new JsonObject();
      liked.addProperty("post_id", postId);
      liked.add("thread_id", thread.get("id"));
      liked.add("summary", post != null ? post.get("content") : thread.get("title"));
      if (!liked.has("images")) liked.add("images", new JsonArray());
      if (post == null) liked.add("thread", threadView);
      liked.add("user", ForumEndpoints.user(db, me));
      row.add("post", liked);
      row.add("updated_at", like.get("created_at"));
      out.add(0, row);
    }
    return out;
  }

  private static int num(JsonObject row, String field) {
    return row != null && row.has(field) && !row.get(field).isJsonNull() ? row.get(field).getAsInt() : 0;
  }

  private static JsonObject first(List<JsonObject> rows) {
    return rows.isEmpty() ? null : rows.get(0);
  }

  /**
   * Others' column comments on my articles and replies to my comments, newest first: the comment with
   * its writer, its article, and as "reply" the comment it answers (itself where it answers the article).
   */
  private static List<JsonObject> columnCommentsOnMine(JsonObject db, int me) {
    List<JsonObject> out = new ArrayList<>();
    for (JsonElement e : table(db, "column_posts")) {
      JsonObject p = e.getAsJsonObject();
      JsonObject article = first(where(db, "articles", "id", num(p, "article_id")));
      JsonObject answered = num(p, "reply_post_id") == 0 ? p : first(where(db, "column_posts", "id", num(p, "reply_post_id")));
      JsonObject owner = answered == p ? article : answered;
      if (article == null || owner == null || num(owner, "user_id") != me || num(p, "user_id") == me) continue;
      JsonObject row = p.deepCopy();
      row.addProperty("reply_post_id", num(p, "reply_post_id"));
      row.add("user", ForumEndpoints.user(db, num(p, "user_id")));
      row.add("article", article);
      JsonObject reply = answered.deepCopy();
      reply.add("user", ForumEndpoints.user(db, num(answered, "user_id")));
      row.add("reply", reply);
      out.add(0, row);
    }
    return out;
  }

  /** Others' forum comments on my threads and replies to my comments, newest first: the post with its writer, "reply" the thread's title or the comment answered, "replyuser" me. */
  private static List<JsonObject> forumCommentsOnMine(JsonObject db, int me) {
    List<JsonObject> out = new ArrayList<>();
    for (JsonElement e : table(db, "forum_posts")) {
      JsonObject p = e.getAsJsonObject();
      JsonObject thread = first(where(db, "forum_threads", "id", num(p, "thread_id")));
      JsonObject answered = num(p, "reply_post_id") == 0 ? thread : first(where(db, "forum_posts", "id", num(p, "reply_post_id")));
      if (thread == null || answered == null || num(answered, "user_id") != me || num(p, "user_id") == me) continue;
      JsonObject row = ForumEndpoints.postView(db, p);
      JsonObject reply = new JsonObject();
      reply.add("summary", answered == thread ? thread.get("title") : answered.get("content"));
      row.add("reply", reply);
      row.add("replyuser", ForumEndpoints.user(db, me));
      out.add(0, row);
    }
    return out;
  }

  /** Likes others gave my column articles (the older client only: the current one lists likes on comments) and comments (column_likes), newest first: who, the article, the comment, when. */
  private static List<JsonObject> columnLikesOnMine(JsonObject db, int me, boolean older) {
    List<JsonObject> out = new ArrayList<>();
    for (JsonElement e : table(db, "column_likes")) {
      JsonObject like = e.getAsJsonObject();
      boolean onPost = "post".equals(like.get("kind").getAsString());
      JsonObject liked = first(where(db, onPost ? "column_posts" : "articles", "id", num(like, "target_id")));
      JsonObject article = onPost && liked != null ? first(where(db, "articles", "id", num(liked, "article_id"))) : liked;
      if (article == null || !onPost && !older || num(liked, "user_id") != me || num(like, "user_id") == me) continue;
      JsonObject row = new JsonObject();
      row.add("user_id", like.get("user_id"));
      row.add("user", ForumEndpoints.user(db, num(like, "user_id")));
      row.add("article", article);
      row.add("article_id", article.get("id"));
      row.add("column_id", article.get("column_id"));
      row.add("post", onPost ? liked : null);
      row.add("updated_at", like.get("created_at"));
      out.add(0, row);
    }
    return out;
  }

  private static Object ads(JsonObject db, int typeId) {
    JsonArray out = new JsonArray();
    for (JsonElement e : table(db, "forum_ads")) {
      JsonObject a = e.getAsJsonObject();
      if (typeId == 0 || !a.has("type_id") || a.get("type_id").getAsInt() == typeId) out.add(a);
    }
    return out;
  }

  private static Object single(JsonObject db, int postId) {
    List<JsonObject> p = where(db, "forum_posts", "id", postId);
    if (p.isEmpty()) return StubServer.Reply.fail(400, "评论不存在");
    JsonObject o = ForumEndpoints.postView(db, p.get(0));
    rename(o);
    o.remove("post");
    return o;
  }

  /** A report on a thread or a post: kept with its reason. */
  private static Object report(JsonObject db, StubServer.Req q) {
    JsonObject r = new JsonObject();
    r.addProperty("user_id", ForumEndpoints.me(db));
    for (String k : new String[] {"thread_id", "post_id", "article_id", "type", "zhuanlan_id", "comment_id", "comment_type", "reply_id", "remark"}) {
      r.addProperty(k, q.integer(k, 0));
    }
    r.addProperty("content", q.str("content") == null ? "" : q.str("content"));
    r.addProperty("reason", q.str("reason") == null ? "" : q.str("reason"));
    JsonObject row = insert(db, "reports", r, "id");
    return "GET".equals(q.method) ? "举报成功" : row;
  }
}
