/*
 * Stand-in for the column part of the app's backend (module_column ColumnApi): columns, their
 * articles, sections and ranks; article comments and replies, likes, collections, subscriptions,
 * fans, urges and prop rewards. Tables in the seed:
 *   columns {id, title, description, cover, user_id, author_nickname, user_head, category_id,
 *            article_count, word_number, follow_count, tags, ...}
 *   column_groups {id, column_id, group_name}        column_sections {section_id, name}
 *   articles {id, column_id, group_id, section_id, title, info, content, price, user_id, ...}
 *   column_blocks {block ("ft" | "zbtj" | "zblj" | an ad_sn), type, column_id, article_id, image}
 *   column_notices {article_id, article_name, ...}   column_specials {id, img, title}
 *   column_ranks {rank, column_id, sort}              column_fans {column_id, user_id, fans_exp, ...}
 *   column_posts {id, article_id, reply_post_id, user_id, content, like_count, reply_count, ...}
 *   column_props {props_id, props_type ("reward" | "props" | "urge"), props_name, props_gold2}
 *   article_rewards, article_subscriptions, article_colls, column_likes, column_auto_subscribe
 *   users {user_id, user_nickname, user_head, user_gold2, token}: the signed-in user is the one
 *   whose token the request's "token" header carries, else the first row.
 */
package com.zenleno.ireader.stubserver;

import static com.zenleno.ireader.stubserver.StubServer.insert;
import static com.zenleno.ireader.stubserver.StubServer.one;
import static com.zenleno.ireader.stubserver.StubServer.page;
import static com.zenleno.ireader.stubserver.StubServer.remove;
import static com.zenleno.ireader.stubserver.StubServer.table;
import static com.zenleno.ireader.stubserver.StubServer.where;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class ColumnEndpoints {
  private ColumnEndpoints() {
  }

  static void register(StubServer s) {
    // columns and articles
    s.on("GET", "api/columnIndex", (q, db) -> columnIndex(db));
    // The ad_sn parameter selects a block kind from column_blocks, so recommendation slots share
    // the block rows that columnIndex reads.
    s.on("GET", "api/columnRecommend", (q, db) -> page(blocks(db, q.str("ad_sn")), q));
    s.on("GET", "api/homeColumnArticleSection", (q, db) -> table(db, "column_sections"));
    s.on("GET", "api/columnArticleSection", (q, db) -> articleSections(db));
    s.on("GET", "api/homeColumnArticleList", (q, db) -> page(where(db, "articles", "section_id", q.str("section_id")), q));
    // Each listed parameter narrows the articles only when the request sends it non-empty, so a
    // bare call pages every article.
    s.on("GET", "api/columnArticleList", (q, db) -> page(filter(where(db, "articles"), q, "section_id", "column_id", "group_id", "user_id"), q));
    s.on("GET", "api/columnDetail", (q, db) -> columnDetail(db, q));
    s.on("GET", "api/columnArticleDetail", (q, db) -> articleDetail(db, q));
    s.on("POST", "api/columnArticleSubscribe", (q, db) -> subscribe(db, q));
    s.on("POST", "api/columnAutomaticSubscribe", (q, db) -> autoSubscribe(db, q));
    // Automatic subscriptions belong to the signed-in user as me resolves it, so a request without
    // a known token reads the first user's rows.
    s.on("GET", "api/myAutomaticColumn", (q, db) -> page(where(db, "column_auto_subscribe", "user_id", me(db, q).get("user_id").getAsString()), q));
    s.on("GET", "api/columnRankList", (q, db) -> page(ranked(db, q.str("rank")), q));
    // "category_ids:category_id" compares the category_ids parameter against each column's
    // category_id field; search_value then narrows by title.
    s.on("GET", "api/columnList", (q, db) -> page(search(filter(where(db, "columns"), q, "category_ids:category_id"), q.str("search_value")), q));
    // A search_type of "column_article" searches articles, and any other value, or none, searches
    // columns.
    s.on("GET", "api/searchAll", (q, db) -> page(search(where(db, "column_article".equals(q.str("search_type")) ? "articles" : "columns"), q.str("search_value")), q));
    s.on("GET", "api/collArticleList", (q, db) -> page(mine(db, q, "article_colls", "article_id", "articles"), q));
    s.on("GET", "api/followColumnArticleList", (q, db) -> page(followedArticles(db, q), q));
    s.on("POST", "api/collColumn", (q, db) -> collect(db, q));
    // comments, likes, fans, urges, rewards, my columns
    s.on("GET", "api/columnPostList", (q, db) -> comments(page(topPosts(db, q.str("article_id")), q), null));
    // The reply page carries the parent post under "comment", which is null when post_id names no
    // post.
    s.on("GET", "api/columnPostReply", (q, db) -> comments(page(where(db, "column_posts", "reply_post_id", q.str("post_id")), q), first(where(db, "column_posts", "id", q.str("post_id")))));
    s.on("POST", "api/addColumnPost", (q, db) -> addPost(db, q));
    s.on("POST", "api/delColumnPost", (q, db) -> deletePost(db, q));
    s.on("POST", "api/columnLikes", (q, db) -> like(db, q));
    s.on("GET", "api/columnFansList", (q, db) -> page(sorted(where(db, "column_fans", "column_id", q.str("column_id")), "fans_exp"), q));
    s.on("GET", "api/columnUrgeList", (q, db) -> urges(db, q));
    s.on("GET", "api/allColumnPropsList", (q, db) -> props(db));
    s.on("POST", "api/columnArticleReward", (q, db) -> reward(db, q));
    s.on("GET", "api/articleRewardList", (q, db) -> where(db, "article_rewards", "article_id", q.str("article_id")));
    s.on("GET", "api/userColumnPostDirectory", (q, db) -> page(myColumns(db, q), q));
    s.on("GET", "api/userReleaseColumnPost", (q, db) -> page(where(db, "column_posts", "column_id", q.str("column_id"), "user_id", me(db, q).get("user_id").getAsString()), q));
  }

  /** The signed-in user: the row whose token the "token" header carries, else the first. */
  static JsonObject me(JsonObject db, StubServer.Req q) {
    // A token header that matches no user falls through to the first user instead of failing, so
    // every endpoint always has someone to act as.
    String token = q.header("token");
    if (token != null) {
      List<JsonObject> found = where(db, "users", "token", token);
      if (!found.isEmpty()) return found.get(0);
    }
    JsonArray users = table(db, "users");
    // The fallback writes into the state: an empty users table gains an empty row, and a row
    // without user_id gets 0, so later writes use user_id 0.
    if (users.size() == 0) users.add(new JsonObject());
    JsonObject u = users.get(0).getAsJsonObject();
    if (!u.has("user_id")) u.addProperty("user_id", 0);
    return u;
  }

  private static JsonObject first(List<JsonObject> rows) {
    return rows.isEmpty() ? null : rows.get(0);
  }

  /**
   * Returns null for a null row, a missing field or JSON null; numbers come back as their text, so
   * a stored 12 reads as "12".
   */
  private static String str(JsonObject row, String field) {
    JsonElement e = row == null ? null : row.get(field);
    return e == null || e.isJsonNull() ? null : e.getAsString();
  }

  /**
   * A missing or null counter counts as 0, so adding 1 to a row without like_count stores 1; a
   * negative step counts down.
   */
  private static void add(JsonObject row, String field, long by) {
    long now = row.has(field) && !row.get(field).isJsonNull() ? row.get(field).getAsLong() : 0;
    row.addProperty(field, now + by);
  }

  /** Rows whose fields equal the request's non-empty parameters ("param:field" when named apart). */
  private static List<JsonObject> filter(List<JsonObject> rows, StubServer.Req q, String... params) {
    List<JsonObject> out = new ArrayList<>();
    for (JsonObject r : rows) {
      boolean keep = true;
      for (String p : params) {
        String[] pf = p.split(":");
        String want = q.str(pf[0]);
        // The numeric fallback lets the parameter "5" match a stored 5.0, whose text "5.0"
        // differs.
        if (want != null && !want.isEmpty() && !want.equals(str(r, pf.length > 1 ? pf[1] : pf[0]))
            && !sameNumber(want, str(r, pf.length > 1 ? pf[1] : pf[0]))) keep = false;
      }
      if (keep) out.add(r);
    }
    return out;
  }

  /**
   * Any text that is not a number, on either side, gives false instead of an exception; a null b
   * is checked before it is parsed.
   */
  private static boolean sameNumber(String a, String b) {
    try {
      return b != null && new BigDecimal(a).compareTo(new BigDecimal(b)) == 0;
    } catch (NumberFormatException e) {
      return false;
    }
  }

  private static List<JsonObject> search(List<JsonObject> rows, String value) {
    // With no search value the rows pass through untouched; otherwise the match is a
    // case-sensitive substring of the title.
    if (value == null || value.isEmpty()) return rows;
    List<JsonObject> out = new ArrayList<>();
    for (JsonObject r : rows) if (String.valueOf(str(r, "title")).contains(value)) out.add(r);
    return out;
  }

  private static List<JsonObject> sorted(List<JsonObject> rows, String field) {
    // Sorts a copy in descending numeric order, treating a missing field as 0, so the caller's
    // list keeps its order.
    List<JsonObject> out = new ArrayList<>(rows);
    out.sort(Comparator.comparingDouble((JsonObject r) -> r.has(field) ? r.get(field).getAsDouble() : 0).reversed());
    return out;
  }

  // ---- columns and articles ----------------------------------------------------------------

  /** The blocks of one kind, each with its column and article filled in. */
  private static List<JsonObject> blocks(JsonObject db, String block) {
    List<JsonObject> out = new ArrayList<>();
    // Each block row is deep-copied before column and article are attached, so the stored block
    // never gains these fields; the attached objects are the stored rows themselves.
    for (JsonObject b : where(db, "column_blocks", "block", block)) {
      JsonObject item = b.deepCopy();
      JsonObject column = first(where(db, "columns", "id", str(b, "column_id")));
      JsonObject article = first(where(db, "articles", "id", str(b, "article_id")));
      // An unknown column or article id yields an empty object rather than null, so clients always
      // find both keys.
      item.add("column", column == null ? new JsonObject() : column);
      item.add("article", article == null ? new JsonObject() : article);
      out.add(item);
    }
    return out;
  }

  private static Object columnIndex(JsonObject db) {
    JsonObject out = new JsonObject();
    // The three fixed block kinds each become an array under their own key; notices and specials
    // are sent as their whole tables.
    for (String block : new String[] {"ft", "zbtj", "zblj"}) out.add(block, toArray(blocks(db, block)));
    out.add("gonggao", table(db, "column_notices"));
    out.add("zhuanti", table(db, "column_specials"));
    return out;
  }

  private static JsonArray toArray(List<JsonObject> rows) {
    JsonArray a = new JsonArray();
    for (JsonObject r : rows) a.add(r);
    return a;
  }

  private static Object articleSections(JsonObject db) {
    JsonArray out = new JsonArray();
    for (JsonObject s : where(db, "column_sections")) {
      JsonObject o = new JsonObject();
      // The stored section_id is sent as id, the name the app's section list reads.
      o.add("id", s.get("section_id"));
      o.add("name", s.get("name"));
      out.add(o);
    }
    return out;
  }

  private static Object columnDetail(JsonObject db, StubServer.Req q) {
    JsonObject column = first(where(db, "columns", "id", q.str("column_id")));
    // Validation happens before any copy is made, so a missing column never yields a partial
    // detail.
    if (column == null) return StubServer.Reply.fail(404, "专栏不存在");
    JsonObject out = column.deepCopy();
    out.add("groups", toArray(where(db, "column_groups", "column_id", q.str("column_id"))));
    // article_count is recounted from the articles table on every call and replaces whatever the
    // seed stored.
    out.addProperty("article_count", where(db, "articles", "column_id", q.str("column_id")).size());
    return out;
  }

  private static Object articleDetail(JsonObject db, StubServer.Req q) {
    JsonObject article = first(where(db, "articles", "id", q.str("article_id")));
    if (article == null) return StubServer.Reply.fail(404, "文章不存在");
    String uid = str(me(db, q), "user_id");
    JsonObject out = article.deepCopy();
    // the detail carries its images as one comma-joined string
    if (out.has("img") && out.get("img").isJsonArray()) {
      List<String> imgs = new ArrayList<>();
      for (JsonElement e : out.getAsJsonArray("img")) imgs.add(e.getAsString());
      out.addProperty("img", String.join(",", imgs));
    }
    // An absent price or any numerically zero price ("0", "0.00") makes the article free; a price
    // such as "3" makes it paid.
    boolean free = sameNumber("0", String.valueOf(str(article, "price"))) || str(article, "price") == null;
    // A purchase is any article_subscriptions row for this article and user, as subscribe writes
    // it.
    boolean bought = !where(db, "article_subscriptions", "article_id", q.str("article_id"), "user_id", uid).isEmpty();
    out.addProperty("is_pay", free || bought ? 1 : 0);
    out.addProperty("is_subscribe", bought ? 1 : 0);
    out.addProperty("is_coll", where(db, "article_colls", "article_id", q.str("article_id"), "user_id", uid).isEmpty() ? 0 : 1);
    out.addProperty("isding", where(db, "column_likes", "kind", "article", "target_id", q.str("article_id"), "user_id", uid).isEmpty() ? 0 : 1);
    // A paid article the user has not bought sends its info text as the content, so the full text
    // leaves only after purchase.
    if (!free && !bought) out.addProperty("content", String.valueOf(str(article, "info")));
    return out;
  }

  /** Buys an article: the price leaves the user's balance and the purchase is stored. */
  private static Object subscribe(JsonObject db, StubServer.Req q) {
    JsonObject article = first(where(db, "articles", "id", q.str("article_id")));
    if (article == null) return StubServer.Reply.fail(404, "文章不存在");
    JsonObject user = me(db, q);
    String uid = str(user, "user_id");
    if (!where(db, "article_subscriptions", "article_id", q.str("article_id"), "user_id", uid).isEmpty()) {
      return StubServer.Reply.fail(400, "已订阅");
    }
    Object spent = spend(user, str(article, "price"));
    if (spent != null) return spent;
    JsonObject row = new JsonObject();
    row.add("article_id", article.get("id"));
    row.add("user_id", user.get("user_id"));
    insert(db, "article_subscriptions", row, null);
    add(article, "sub_count", 1);
    return new JsonObject();
  }

  /** Takes the price from the user's user_gold2; a failure reply when it doesn't cover it. */
  private static Object spend(JsonObject user, String price) {
    // BigDecimal keeps decimal prices exact; a null price costs 0, so the purchase always
    // succeeds.
    BigDecimal cost = new BigDecimal(price == null ? "0" : price);
    BigDecimal balance = new BigDecimal(user.has("user_gold2") ? user.get("user_gold2").getAsString() : "0");
    if (balance.compareTo(cost) < 0) return StubServer.Reply.fail(400, "余额不足");
    // The new balance is stored as plain text with trailing zeros stripped: balance "10.50" minus
    // cost "3" stores "7.5".
    user.addProperty("user_gold2", balance.subtract(cost).stripTrailingZeros().toPlainString());
    return null;
  }

  /** type 1 turns automatic subscription of the listed columns on, 0 off. */
  private static Object autoSubscribe(JsonObject db, StubServer.Req q) {
    String uid = str(me(db, q), "user_id");
    // column_id may list several ids around commas with optional spaces: "3, 5" handles 3 and 5,
    // and empty pieces are skipped.
    for (String id : String.valueOf(q.str("column_id")).split("\\s*,\\s*")) {
      if (id.isEmpty()) continue;
      // The existing row is removed first, so turning the subscription on twice leaves one row,
      // and type 0 ends after this removal.
      remove(db, "column_auto_subscribe", "column_id", id, "user_id", uid);
      if (q.integer("type", 0) == 1) {
        JsonObject row = new JsonObject();
        row.addProperty("column_id", Integer.parseInt(id));
        row.addProperty("user_id", Integer.parseInt(uid));
        // The stored row embeds the column (null when unknown) for the app's list of automatic
        // columns.
        row.add("column", first(where(db, "columns", "id", id)));
        insert(db, "column_auto_subscribe", row, "id");
      }
    }
    return new JsonObject();
  }

  /** The columns of one ranking, in its order. */
  private static List<JsonObject> ranked(JsonObject db, String rank) {
    List<JsonObject> out = new ArrayList<>();
    List<JsonObject> rows = where(db, "column_ranks", "rank", rank);
    // Ranks run in ascending sort order, a missing sort counting as 0; ranks whose column is gone
    // are skipped.
    rows.sort(Comparator.comparingInt((JsonObject r) -> r.has("sort") ? r.get("sort").getAsInt() : 0));
    for (JsonObject r : rows) {
      JsonObject column = first(where(db, "columns", "id", str(r, "column_id")));
      if (column != null) out.add(column);
    }
    return out;
  }

  /** The rows of target whose id the user's link rows name. */
  private static List<JsonObject> mine(JsonObject db, StubServer.Req q, String links, String idField, String target) {
    List<JsonObject> out = new ArrayList<>();
    // Link rows are followed in their stored order, and a link naming a missing target row is
    // dropped.
    for (JsonObject l : where(db, links, "user_id", str(me(db, q), "user_id"))) {
      JsonObject row = first(where(db, target, "id", str(l, idField)));
      if (row != null) out.add(row);
    }
    return out;
  }

  private static List<JsonObject> followedArticles(JsonObject db, StubServer.Req q) {
    List<JsonObject> out = new ArrayList<>();
    // Articles come grouped column by column, in the order of the user's automatic subscriptions.
    for (JsonObject column : mine(db, q, "column_auto_subscribe", "column_id", "columns")) {
      out.addAll(where(db, "articles", "column_id", str(column, "id")));
    }
    return out;
  }

  /** status 1 collects the article, 0 lets it go. */
  private static Object collect(JsonObject db, StubServer.Req q) {
    String uid = str(me(db, q), "user_id");
    // The link is always removed first, so status 1 leaves exactly one collection row and status 0
    // none.
    remove(db, "article_colls", "article_id", q.str("article_id"), "user_id", uid);
    if (q.integer("status", 0) == 1) {
      JsonObject row = new JsonObject();
      row.addProperty("article_id", q.integer("article_id", 0));
      row.addProperty("user_id", Integer.parseInt(uid));
      insert(db, "article_colls", row, null);
    }
    JsonObject article = first(where(db, "articles", "id", q.str("article_id")));
    // coll_count is recounted from the table rather than stepped, so repeated calls cannot drift
    // it.
    if (article != null) article.addProperty("coll_count", where(db, "article_colls", "article_id", q.str("article_id")).size());
    return new JsonObject();
  }

  // ---- comments --------------------------------------------------------------------------------

  private static List<JsonObject> topPosts(JsonObject db, String articleId) {
    List<JsonObject> out = new ArrayList<>();
    for (JsonObject p : where(db, "column_posts", "article_id", articleId)) {
      // A post is top-level when reply_post_id is absent or numerically zero, so both 0 and "0"
      // qualify.
      if (str(p, "reply_post_id") == null || sameNumber("0", str(p, "reply_post_id"))) out.add(p);
    }
    return out;
  }

  /** A page of posts as the app's CommentListBean: {data, total, comment}. */
  private static Object comments(JsonObject page, JsonObject comment) {
    // The page object is changed in place and returned; comment is null for the top-level list.
    page.add("comment", comment);
    return page;
  }

  /** A new post (or reply with reply_post_id); with id, the user's own post gets the new text. */
  private static Object addPost(JsonObject db, StubServer.Req q) {
    String content = q.str("content");
    if (content == null || content.trim().isEmpty()) return StubServer.Reply.fail(400, "未输入内容");
    JsonObject user = me(db, q);
    // With id the call edits instead of creating; the lookup also requires the user's id, so
    // another user's post answers 404 as if missing.
    if (q.str("id") != null) {
      JsonObject post = first(where(db, "column_posts", "id", q.str("id"), "user_id", str(user, "user_id")));
      if (post == null) return StubServer.Reply.fail(404, "评论不存在");
      post.addProperty("content", content);
      if (q.str("img") != null) post.addProperty("img", q.str("img"));
      return post;
    }
    JsonObject article = first(where(db, "articles", "id", q.str("article_id")));
    if (article == null) return StubServer.Reply.fail(404, "文章不存在");
    JsonObject row = new JsonObject();
    row.addProperty("article_id", q.integer("article_id", 0));
    // column_id is copied from the article so that myColumns and userReleaseColumnPost can count
    // posts per column.
    row.add("column_id", article.get("column_id"));
    row.addProperty("reply_post_id", q.integer("reply_post_id", 0));
    row.addProperty("content", content);
    row.addProperty("img", q.str("img") == null ? "" : q.str("img"));
    row.add("user_id", user.get("user_id"));
    row.add("user_nickname", user.get("user_nickname"));
    row.add("user_head", user.get("user_head"));
    // create_time is in seconds since the epoch.
    row.addProperty("create_time", System.currentTimeMillis() / 1000);
    row.addProperty("like_count", 0);
    row.addProperty("reply_count", 0);
    row.addProperty("is_delete", 0);
    insert(db, "column_posts", row, "id");
    // Only when reply_post_id names an existing post does that post's reply_count rise; the
    // article's comment_count rises for every new post.
    JsonObject parent = first(where(db, "column_posts", "id", q.str("reply_post_id")));
    if (parent != null) add(parent, "reply_count", 1);
    add(article, "comment_count", 1);
    return row;
  }

  /** Deletes one of the user's own posts (and its replies). */
  private static Object deletePost(JsonObject db, StubServer.Req q) {
    JsonObject post = first(where(db, "column_posts", "id", q.str("id")));
    if (post == null) return StubServer.Reply.fail(404, "评论不存在");
    // Ownership is compared as text; a post with no user_id compares as "null" and matches no real
    // user.
    if (!String.valueOf(str(post, "user_id")).equals(str(me(db, q), "user_id"))) {
      return StubServer.Reply.fail(403, "只能删除自己的评论");
    }
    remove(db, "column_posts", "id", q.str("id"));
    // Removes the post and the rows whose reply_post_id names it; comment_count then drops by one
    // however many rows went.
    remove(db, "column_posts", "reply_post_id", q.str("id"));
    JsonObject article = first(where(db, "articles", "id", str(post, "article_id")));
    if (article != null) add(article, "comment_count", -1);
    return new JsonObject();
  }

  /** like_type 1 likes the article or post, 2 takes the like back. */
  private static Object like(JsonObject db, StubServer.Req q) {
    // post_id, when sent, takes precedence over article_id; kind keeps like rows for posts and
    // articles apart in one table.
    boolean post = q.str("post_id") != null;
    String id = post ? q.str("post_id") : q.str("article_id");
    JsonObject target = first(where(db, post ? "column_posts" : "articles", "id", id));
    if (target == null) return StubServer.Reply.fail(404, "不存在");
    String uid = str(me(db, q), "user_id");
    String kind = post ? "post" : "article";
    // Removing first gives had, whether a like existed: liking twice keeps like_count unchanged,
    // and unliking without a like does nothing.
    boolean had = remove(db, "column_likes", "kind", kind, "target_id", id, "user_id", uid) > 0;
    if (q.integer("like_type", 1) == 1) {
      JsonObject row = new JsonObject();
      row.addProperty("kind", kind);
      row.addProperty("target_id", Integer.parseInt(id));
      row.addProperty("user_id", Integer.parseInt(uid));
      row.addProperty("created_at", ForumEndpoints.now());
      insert(db, "column_likes", row, null);
      if (!had) add(target, "like_count", 1);
    } else if (had) {
      add(target, "like_count", -1);
    }
    return new JsonObject();
  }

  // ---- fans, urges, rewards, my columns ------------------------------------------------------

  private static Object urges(JsonObject db, StubServer.Req q) {
    // Fans are ranked by urgeNumber, highest first; the totals below sum every fan of the column,
    // not just the page.
    List<JsonObject> rows = sorted(where(db, "column_fans", "column_id", q.str("column_id")), "urgeNumber");
    JsonObject out = page(rows, q);
    long urges = 0;
    for (JsonObject r : rows) urges += r.has("urgeNumber") ? r.get("urgeNumber").getAsLong() : 0;
    long words = 0;
    for (JsonObject a : where(db, "articles", "column_id", q.str("column_id"))) words += a.has("word_number") ? a.get("word_number").getAsLong() : 0;
    // The urge total is sent as a string and the word count as a number, so the two totals differ
    // in JSON type.
    out.addProperty("all_urge_number", String.valueOf(urges));
    out.addProperty("vip_word", words);
    return out;
  }

  private static Object props(JsonObject db) {
    JsonObject out = new JsonObject();
    // Props are split by props_type into three arrays; any other type appears in none.
    out.add("column_reward", toArray(where(db, "column_props", "props_type", "reward")));
    out.add("column_props", toArray(where(db, "column_props", "props_type", "props")));
    out.add("column_urge", toArray(where(db, "column_props", "props_type", "urge")));
    return out;
  }

  /** Gives a prop to an article: its price leaves the user's balance; the reward is recorded. */
  private static Object reward(JsonObject db, StubServer.Req q) {
    JsonObject article = first(where(db, "articles", "id", q.str("article_id")));
    JsonObject prop = first(where(db, "column_props", "props_id", q.str("props_id")));
    // Both the article and the prop must exist before any coins are taken.
    if (article == null || prop == null) return StubServer.Reply.fail(404, "不存在");
    JsonObject user = me(db, q);
    // Coins are checked and taken before the reward row is written, so a short balance leaves no
    // record and no counter change.
    Object spent = spend(user, str(prop, "props_gold2"));
    if (spent != null) return spent;
    JsonObject row = new JsonObject();
    row.add("article_id", article.get("id"));
    row.add("props_id", prop.get("props_id"));
    row.add("props_name", prop.get("props_name"));
    row.add("user_id", user.get("user_id"));
    row.add("user_nickname", user.get("user_nickname"));
    insert(db, "article_rewards", row, "id");
    add(article, "reward_count", 1);
    // An urge prop counts both as a reward and as an urge on the article.
    if ("urge".equals(str(prop, "props_type"))) add(article, "urge_count", 1);
    return new JsonObject();
  }

  /** The user's own columns, with how many posts the user wrote under each. */
  private static List<JsonObject> myColumns(JsonObject db, StubServer.Req q) {
    String uid = str(me(db, q), "user_id");
    List<JsonObject> out = new ArrayList<>();
    // Only columns whose user_id is the signed-in user's appear.
    for (JsonObject c : where(db, "columns", "user_id", uid)) {
      JsonObject o = new JsonObject();
      o.add("column_id", c.get("id"));
      o.add("cover", c.get("cover"));
      o.add("title", c.get("title"));
      // post_number counts the user's posts carrying this column's id, the value addPost copies
      // from the article.
      o.addProperty("post_number", where(db, "column_posts", "column_id", str(c, "id"), "user_id", uid).size());
      out.add(o);
    }
    return out;
  }
}
