/*
 * Stand-in for the older version's user endpoints (com.zenleno.ireader.user.server.UserApi) that
 * the current program's lines don't already serve: lines for StubServer. The signed-in user is
 * MyEndpoints' (users table, token header); api/getUserInfo, api/defaultAvatar,
 * api/isBindThirdAccount, api/userAuthorizedLogin and api/logoff are MyEndpoints' and
 * ProfileEndpoints' lines. A change answers a text: the older app takes a 200 without data as an error.
 * Tables: record_logs (below); web_logins (ProfileEndpoints).
 */
package com.zenleno.ireader.stubserver;

import static com.zenleno.ireader.stubserver.MyEndpoints.signedIn;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zenleno.ireader.stubserver.StubServer.Reply;

final class OlderUserEndpoints {
  private OlderUserEndpoints() {
  }

  static void register(StubServer s) {
    // nickname: at least 2 characters, one free change used up (0 left: the change costs 9999 coins)
    s.on("POST", "api/updateNickname", (q, db) -> signedIn(q, db, u -> {
      String name = q.str("nickname");
      if (name == null || name.trim().length() < 2) return Reply.fail(400, "昵称不得少于2位");
      u.addProperty("user_nickname", name.trim());
      int chance = u.has("user_nickchance") ? u.get("user_nickchance").getAsInt() : 0;
      if (chance > 0) u.addProperty("user_nickchance", chance - 1);
      return "修改成功";
    }));
    s.on("POST", "api/updateUserSign", (q, db) -> signedIn(q, db, u -> {
      u.addProperty("user_sign", q.str("user_sign"));
      return "修改成功";
    }));
    // charge orders (WalletEndpoints' lines): the older Alipay order is appPay; its WeChatPay wants
    // WeChat's pay request, which the current app asks of zhishuAppPay
    StubServer.Handler alipay = s.handler("POST", "api/WeChatPay");
    StubServer.Handler wechat = s.handler("POST", "api/zhishuAppPay");
    s.on("POST", "api/appPay", alipay);
    s.on("POST", "api/WeChatPay", (q, db) -> (OlderBaseEndpoints.isOlder(q) ? wechat : alipay).handle(q, db));
    // the record page's lists (orderlist and getLotteryLogList are WalletEndpoints'): record_logs {list (the
    // path), user_id, month "yyyy-MM", title, novel_name, money, create_time}, a month of one list's rows
    for (String list : new String[] {"sublogList", "rewardlogList", "propslogList", "urgelogList", "columnSublog",
        "columnRewardLog", "columnPropsLog", "columnUrgeLog", "listenSublog", "listenRewardLog", "listenPropsLog",
        "listenUrgeLog", "shop/user/gold/record"}) {
      s.on("GET", "api/" + list, (q, db) -> signedIn(q, db, u -> StubServer.page(StubServer.where(db, "record_logs",
          "list", list, "user_id", u.get("user_id").getAsInt(), "month", q.str("date")), q)));
    }
    // web sign-in: the older app confirms a scanned code with a GET (ProfileEndpoints' line)
    s.on("GET", "api/userAuthorizedLogin", s.handler("POST", "api/userAuthorizedLogin"));
    // my posts under a book or audiobook (CommentEndpoints' lines): an older row names a comment's own id
    // as its comment_id (the comment its replies hang on), as a reply names its comment's (its reply_post_id too:
    // an episode reply's row opens that post's replies)
    for (String path : new String[] {"api/userReleaseNovelPost", "api/userReleaseNovelChapterPost",
        "api/userReleaseNovelSegmentPost", "api/userReleaseListenPost", "api/userReleaseListenEpisodePost"}) {
      StubServer.Handler posts = s.handler("GET", path);
      s.on("GET", path, (q, db) -> {
        Object r = posts.handle(q, db);
        if (OlderBaseEndpoints.isOlder(q) && r instanceof JsonObject) {
          for (JsonElement e : ((JsonObject) r).getAsJsonArray("data")) {
            JsonObject row = e.getAsJsonObject();
            if (row.has("comment_id") && row.get("comment_id").getAsInt() != 0) row.add("reply_post_id", row.get("comment_id"));
            if (!row.has("comment_id") || row.get("comment_id").getAsInt() == 0) row.add("comment_id", row.get("id"));
          }
        }
        return r;
      });
    }
    // the mall (MallEndpoints' lines): the older MallApi asks to pay and for a refund with a GET, to
    // delete an address with a POST, and takes a cancel's answer as a text (the order's new state),
    // a cart line's as its count
    s.on("GET", "api/shop/order/pay", s.handler("POST", "api/shop/order/pay"));
    s.on("GET", "api/shop/order/refund", s.handler("POST", "api/shop/order/refund"));
    s.on("POST", "api/shop/address/delete", s.handler("GET", "api/shop/address/delete"));
    // the auto-subscribe list's columns taken off (ColumnEndpoints' line): the older app reads a text
    StubServer.Handler columnAuto = s.handler("POST", "api/columnAutomaticSubscribe");
    s.on("POST", "api/columnAutomaticSubscribe", (q, db) -> {
      Object r = columnAuto.handle(q, db);
      return !OlderBaseEndpoints.isOlder(q) || r instanceof Reply ? r : "设置成功";
    });
    // a third-party account unbound (ProfileEndpoints' line): the older app reads a text
    StubServer.Handler unbind = s.handler("POST", "api/unbindThirdAccount");
    s.on("POST", "api/unbindThirdAccount", (q, db) -> {
      Object r = unbind.handle(q, db);
      return !OlderBaseEndpoints.isOlder(q) || r instanceof Reply ? r : "解绑成功";
    });
    // a third-party account bound (ProfileEndpoints' line; WeChat's code, QQ's or Weibo's token): the older app reads a text
    StubServer.Handler bind = s.handler("POST", "api/bindThirdAccount");
    s.on("POST", "api/bindThirdAccount", (q, db) -> {
      Object r = bind.handle(q, db);
      return !OlderBaseEndpoints.isOlder(q) || r instanceof Reply ? r : "绑定成功";
    });
    asText(s, "GET", "api/shop/order/cancel", "order_status_name");
    asText(s, "POST", "api/shop/cart/add", "num");
    asText(s, "POST", "api/shop/cart/update", "num");
    // my posts of a kind on a book or an audiobook (module_id; 0 all): the older list asks userReleaseList with
    // type novel_post/chapter_post/segment_post/listen_post/episode_post; in the forum, on columns' articles and
    // on specials with forum_post/column_post/special_post; booklist_post and information_post are
    // CommentEndpoints' rows, given the time and the answered writer's id the older rows read
    StubServer.Handler releases = s.handler("GET", "api/userReleaseList");
    s.on("GET", "api/userReleaseList", (q, db) -> {
      if (!OlderBaseEndpoints.isOlder(q)) return releases.handle(q, db);
      String[] kind = RELEASE_KINDS.get(q.str("type"));
      if (kind != null) return signedIn(q, db, u -> StubServer.page(releases(db, q, kind, u.get("user_id").getAsInt()), q));
      if (String.valueOf(q.str("type")).matches("forum_post|column_post|special_post")) {
        return signedIn(q, db, u -> StubServer.page(otherReleases(db, q.str("type"), u.get("user_id").getAsInt()), q));
      }
      Object answer = releases.handle(q, db);
      if (answer instanceof JsonObject) {
        for (com.google.gson.JsonElement e : ((JsonObject) answer).getAsJsonArray("data")) {
          JsonObject row = e.getAsJsonObject();
          row.addProperty("updated_at", time(num(row, "create_time")));
          if (row.has("touser")) row.add("to_user_id", row.getAsJsonObject("touser").get("user_id"));
        }
      }
      return answer;
    });
    // the reading history (NovelEndpoints' line): an older row reads when it was read as browse_time (seconds)
    StubServer.Handler history = s.handler("GET", "api/userBrowseRecordList");
    s.on("GET", "api/userBrowseRecordList", (q, db) -> {
      Object r = history.handle(q, db);
      if (OlderBaseEndpoints.isOlder(q) && r instanceof JsonObject) {
        for (JsonElement e : ((JsonObject) r).getAsJsonArray("data")) {
          JsonObject row = e.getAsJsonObject();
          row.addProperty("browse_time", MsgSetEndpoints.seconds(row.get("updated_at").getAsString()));
        }
      }
      return r;
    });
    // the avatar: an uploaded picture's path or a default head's
    s.on("POST", "api/changeAvatar", (q, db) -> signedIn(q, db, u -> {
      u.addProperty("user_head", q.str("avatar"));
      return "修改成功";
    }));
  }

  /** A kind of post: its table, the field of the book or audiobook it is on, what a reply is called. */
  private static final java.util.Map<String, String[]> RELEASE_KINDS = java.util.Map.of(
      "novel_post", new String[] {"novel_comments", "novel_id", "reply"},
      "chapter_post", new String[] {"chapter_comments", "novel_id", "reply"},
      "segment_post", new String[] {"segment_comments", "novel_id", "reply_comment"},
      "listen_post", new String[] {"listen_comments", "listen_id", "reply"},
      "episode_post", new String[] {"episode_comments", "listen_id", "reply"});

  /** The user's posts of a kind, newest first, as the older list's rows (the post answered for a reply). */
  private static java.util.List<JsonObject> releases(JsonObject db, StubServer.Req q, String[] kind, int userId) {
    java.util.List<JsonObject> out = new java.util.ArrayList<>();
    for (JsonObject c : StubServer.where(db, kind[0], "user_id", userId)) {
      int on = c.has(kind[1]) ? c.get(kind[1]).getAsInt() : 0;
      if (q.integer("module_id", 0) != 0 && on != q.integer("module_id", 0)) continue;
      int commentId = num(c, "comment_id");
      JsonObject option = c.deepCopy();
      option.addProperty("reply_post_id", commentId);
      JsonObject work = first(StubServer.where(db, kind[1].equals("novel_id") ? "novels" : "listens", kind[1].equals("novel_id") ? "novel_id" : "id", on));
      if (work != null && kind[1].equals("novel_id")) {
        JsonObject novel = new JsonObject();
        novel.addProperty("novelId", on);
        novel.add("novelName", work.get("novel_name"));
        novel.add("novelCover", work.get("novel_cover"));
        option.add("novel", novel);
      }
      if (c.has("chapter_id")) option.add("chapter", first(StubServer.where(db, "chapters", "chapter_id", c.get("chapter_id").getAsInt())));
      JsonObject row = new JsonObject();
      row.addProperty("type", q.str("type"));
      row.addProperty("action", commentId == 0 ? "comment" : kind[2]);
      row.add("content", c.get("comment_content"));
      com.google.gson.JsonArray img = new com.google.gson.JsonArray();
      if (c.has("img") && !c.get("img").getAsString().isEmpty()) for (String i : c.get("img").getAsString().split(",")) img.add(i);
      row.add("img", img);
      row.add("title", work == null ? null : work.get(kind[1].equals("novel_id") ? "novel_name" : "title"));
      row.addProperty("updated_at", time(num(c, "create_time")));
      row.addProperty("like_count", num(c, "like_num"));
      row.addProperty("reply_count", num(c, "reply_count"));
      row.addProperty("create_time", num(c, "create_time"));
      JsonObject answered = commentId == 0 ? null
          : first(StubServer.where(db, kind[0], "id", num(c, "reply_rid") != 0 ? num(c, "reply_rid") : commentId));
      if (answered != null) {
        row.add("to_user_id", answered.get("user_id"));
        row.add("reply_content", answered.get("comment_content"));
        JsonObject to = new JsonObject();
        to.add("user_id", answered.get("user_id"));
        to.add("user_nickname", answered.get("user_nickname"));
        row.add("touser", to);
      }
      row.add("option", option);
      out.add(row);
    }
    out.sort((a, b) -> num(b, "create_time") - num(a, "create_time"));
    return out;
  }

  /**
   * The user's forum threads (forum_threads: posted) and posts (forum_posts: replies to a thread or a post),
   * comments and replies on columns' articles (column_posts under articles) or on specials (special_comments
   * under specials), newest first, as the older list's rows (the forum's row with its forum's name).
   */
  private static java.util.List<JsonObject> otherReleases(JsonObject db, String type, int userId) {
    java.util.List<JsonObject> out = new java.util.ArrayList<>();
    if (type.equals("forum_post")) {
      for (JsonObject t : StubServer.where(db, "forum_threads", "user_id", userId)) {
        JsonObject post = t.getAsJsonObject("post");
        JsonObject row = row(db, type, t, false, post.get(post.has("html_content") ? "html_content" : "source"), t.get("title"), null, null);
        if (t.has("images")) for (com.google.gson.JsonElement i : t.getAsJsonArray("images")) row.getAsJsonArray("img").add(i.getAsJsonObject().get("file_path"));
        out.add(forum(db, row, t));
      }
      for (JsonObject p : StubServer.where(db, "forum_posts", "user_id", userId)) {
        JsonObject t = first(StubServer.where(db, "forum_threads", "id", num(p, "thread_id")));
        JsonObject to = first(StubServer.where(db, "forum_posts", "id", num(p, "reply_post_id")));
        JsonObject row = row(db, type, p, true, p.get(p.has("html_content") ? "html_content" : "content"), t == null ? null : t.get("title"),
            to != null ? to : t, to != null ? to.get("content") : t == null ? null : t.get("title"));
        out.add(t == null ? row : forum(db, row, t));
      }
    } else if (type.equals("column_post")) {
      for (JsonObject c : StubServer.where(db, "column_posts", "user_id", userId)) {
        JsonObject article = first(StubServer.where(db, "articles", "id", num(c, "article_id")));
        JsonObject to = first(StubServer.where(db, "column_posts", "id", num(c, "reply_post_id")));
        JsonObject row = row(db, type, c, to != null, c.get("content"), article == null ? null : article.get("title"), to, to == null ? null : to.get("content"));
        if (c.has("img") && !c.get("img").getAsString().isEmpty()) for (String i : c.get("img").getAsString().split(",")) row.getAsJsonArray("img").add(i);
        out.add(row);
      }
    } else {
      for (JsonObject c : StubServer.where(db, "special_comments", "user_id", userId)) {
        JsonObject special = first(StubServer.where(db, "specials", "id", num(c, "special_id")));
        JsonObject to = num(c, "comment_id") == 0 ? null
            : first(StubServer.where(db, "special_comments", "id", num(c, "reply_rid") != 0 ? num(c, "reply_rid") : num(c, "comment_id")));
        out.add(row(db, type, c, to != null, c.get("comment_content"), special == null ? null : special.get("title"), to,
            to == null ? null : to.get("comment_content")));
      }
    }
    out.sort((a, b) -> num(b, "create_time") - num(a, "create_time"));
    return out;
  }

  /** An older list's row of a post: its text, what it is on, its time and counts; a reply's answered post and writer. */
  private static JsonObject row(JsonObject db, String type, JsonObject post, boolean reply, com.google.gson.JsonElement content,
      com.google.gson.JsonElement title, JsonObject answered, com.google.gson.JsonElement answeredText) {
    JsonObject row = new JsonObject();
    int created = num(post, post.has("create_time") ? "create_time" : "add_time");
    row.addProperty("type", type);
    row.addProperty("action", reply ? "reply" : "comment");
    row.add("content", content);
    row.add("img", new com.google.gson.JsonArray());
    row.add("title", title);
    row.addProperty("create_time", created);
    row.addProperty("updated_at", time(created));
    row.addProperty("like_count", num(post, post.has("like_num") ? "like_num" : "like_count"));
    row.addProperty("reply_count", num(post, "reply_count"));
    if (reply && answered != null) {
      JsonObject writer = first(StubServer.where(db, "users", "user_id", num(answered, "user_id")));
      JsonObject to = new JsonObject();
      to.addProperty("user_id", num(answered, "user_id"));
      to.add("user_nickname", writer != null ? writer.get("user_nickname") : answered.get("user_nickname"));
      row.add("to_user_id", to.get("user_id"));
      row.add("touser", to);
      row.add("reply_content", answeredText);
    }
    JsonObject option = new JsonObject();
    option.add("id", post.get("id"));
    row.add("option", option);
    return row;
  }

  /** The forum row with the name of the forum (forum_tags) its thread is in. */
  private static JsonObject forum(JsonObject db, JsonObject row, JsonObject thread) {
    JsonObject tag = first(StubServer.where(db, "forum_tags", "id", num(thread, "category_id")));
    JsonObject category = new JsonObject();
    if (tag != null) category.add("name", tag.get("name"));
    row.getAsJsonObject("option").add("category", category);
    return row;
  }

  private static String time(int seconds) {
    return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date(seconds * 1000L));
  }

  private static int num(JsonObject o, String field) {
    return o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsInt() : 0;
  }

  private static JsonObject first(java.util.List<JsonObject> rows) {
    return rows.isEmpty() ? null : rows.get(0);
  }

  /** The path's current line; an older request gets this field of its answer, as a text. */
  private static void asText(StubServer s, String method, String path, String field) {
    StubServer.Handler current = s.handler(method, path);
    s.on(method, path, (q, db) -> {
      Object answer = current.handle(q, db);
      return OlderBaseEndpoints.isOlder(q) && answer instanceof JsonObject ? ((JsonObject) answer).get(field).getAsString() : answer;
    });
  }
}
