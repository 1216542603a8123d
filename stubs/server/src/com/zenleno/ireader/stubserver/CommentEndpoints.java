/*
 * Stand-in for the comment part of the app's backend (modulenovel CommentApi): comments and replies
 * on a book, a chapter and a paragraph (segment), their likes and deletes. Tables in the seed:
 *   novel_comments / chapter_comments / segment_comments {id, novel_id, chapter_id, segment_id,
 *     comment_id (0 for a comment, else the comment a reply belongs to), reply_rid (the reply
 *     answered), comment_content, img, user_id, user_nickname, user_head, like_num, reply_count,
 *     isbest, is_author, istop, create_time, last_reply_time, is_delete}
 *   comment_likes {kind, target_id, user_id, create_time}
 *   mentions {user_id (the one named with @), from_user_id, kind, comment_id, content}
 *   users: the signed-in user as MyEndpoints.currentUser finds it (posts, deletes and likes need one);
 *          the rewards spend its user_gold2 (coins), ticket_rec and ticket_month.
 * Rewards, gifts, tickets, urges:
 *   novel_interaction {rec_ticket [{number}], month_ticket [{number}], reward [{reward_type, gold2}],
 *                      urge [{urgetype, number, gold2}], props []}: what the reward panel offers
 *   props {props_id, props_name, props_gold2, props_cover, type}: gifts by type
 *   novel_fans {novel_id, user_id, user_nickname, user_head, fans_exp, fans_level, level_name, urgeNumber}: spending raises
 *              fans_exp by the coins spent and urgeNumber by the urge tickets
 *   novel_gifts {kind (rec_ticket, month_ticket, reward, urge, props), novel_id, user_id, number, gold, month (yyyy-MM)}
 *   novels: rec_ticket, month_ticket, rewardcount, urgenum count up.
 * Honors: novel_medals {novel_id, ...HonorItemBean}, novel_grow_road {novel_id, ...GrowItemBean}.
 * Audiobook comments, shaped as novel_comments: listen_comments {id, listen_id, comment_id, reply_rid,
 *   comment_content, img, user_id, ...} on an audiobook; episode_comments {..., listen_id, episode_id} on
 *   its episodes (listen_episodes).
 */
package com.zenleno.ireader.stubserver;

import static com.zenleno.ireader.stubserver.StubServer.insert;
import static com.zenleno.ireader.stubserver.StubServer.page;
import static com.zenleno.ireader.stubserver.StubServer.remove;
import static com.zenleno.ireader.stubserver.StubServer.where;
import static com.zenleno.ireader.stubserver.MyEndpoints.signedIn;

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
    // comments and replies on a book
    kind(s, "novel_comments", new String[] {"novel_id"}, "api/novelCommentList", "api/novelReplyList",
        "api/addnovelcomment", "api/addnovelreply", "api/delNovelComment", "api/delNovelReply", "api/novellike");
    // on a chapter and on a paragraph (the reading screen's comment dialogs)
    kind(s, "chapter_comments", new String[] {"novel_id", "chapter_id"}, "api/chaptercomment", "api/chapterreply",
        "api/addchaptercomment", "api/addchapterreply", "api/delChapterComment", "api/delChapterReply", "api/chapterlike");
    kind(s, "segment_comments", new String[] {"novel_id", "chapter_id", "segment_id"}, "api/segmentcomment", "api/segmentreply",
        "api/addsegmentcomment", "api/addsegmentreply", "api/delSegmentComment", "api/delSegmentReply", "api/segmentlike");
    // the book detail (NovelEndpoints) carries the first page of the book's comments, an empty list when none
    for (String path : new String[] {"api/detail", "api/getNovelInfo"}) {
      StubServer.Handler detail = s.handler("GET", path);
      s.on("GET", path, (q, db) -> {
        Object d = detail.handle(q, db);
        List<JsonObject> rows = topLevel(db, q, "novel_comments", new String[] {"novel_id"});
        if (d instanceof JsonObject) {
          com.google.gson.JsonArray list = new com.google.gson.JsonArray();
          for (JsonElement e : ((JsonObject) comments(db, q, "novel_comments", rows, null)).getAsJsonArray("data")) {
            // the detail's rows (NovelCommentItemBean) read img as a list; a comment posted here stores a string
            JsonObject c = e.getAsJsonObject().deepCopy();
            if (c.has("img") && c.get("img").isJsonPrimitive()) c.add("img", images(c.get("img").getAsString()));
            list.add(c);
          }
          ((JsonObject) d).add("commentlist", list);
        }
        return d;
      });
    }
    // the signed-in user's comments, by book: how many on the book, its chapters and paragraphs
    s.on("GET", "api/userNovelPostDirectory", (q, db) -> {
      JsonObject me = MyEndpoints.currentUser(q, db);
      return me == null ? Reply.fail(401, "请先登录") : page(myBooks(db, str(me, "user_id")), q);
    });
    // rewards, gifts, tickets, urges and the lists that show them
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
    // the signed-in user's own comments and replies under one book ("my posts" tabs): on the book, its chapters, its paragraphs, its roles
    s.on("GET", "api/userReleaseNovelPost", (q, db) -> myPosts(db, q, "novel_comments", "novel_id", "reply"));
    s.on("GET", "api/userReleaseNovelChapterPost", (q, db) -> myPosts(db, q, "chapter_comments", "novel_id", "reply"));
    s.on("GET", "api/userReleaseNovelSegmentPost", (q, db) -> myPosts(db, q, "segment_comments", "novel_id", "reply_comment"));
    s.on("GET", "api/userReleaseNovelRolePost", (q, db) -> myRolePosts(db, q));
    // the signed-in user's posts of other kinds (my posts: information, book lists, specials)
    s.on("GET", "api/userReleaseList", (q, db) -> signedIn(q, db, me -> page(releases(db, q, str(me, "user_id")), q)));
    s.on("GET", "api/userReleaseSpecialPost", (q, db) -> signedIn(q, db, me -> page(specialPosts(db, str(me, "user_id")), q)));
    // novel messages: others' replies to the user's comments on books, chapters, paragraphs; reading them reads the comment messages
    for (String[] r : new String[][] {{"api/myGetNovelReply", "novel_comments"}, {"api/myGetChapterReply", "chapter_comments"},
        {"api/myGetSegmentReply", "segment_comments"}}) {
      s.on("GET", r[0], (q, db) -> signedIn(q, db, me -> {
        MsgSetEndpoints.markRead(db, me, "comment");
        return page(repliesToMe(db, r[1], str(me, "user_id")), q);
      }));
    }
    // the my-posts index of the mine tab: the kinds the signed-in user has posts in, how many, the newest
    s.on("GET", "api/userCenterReleaseDirectory", (q, db) -> signedIn(q, db, me -> toArray(postDirectory(db, str(me, "user_id"), q.str("type")))));
    // the signed-in user's own posts under one audiobook ("my posts" listen tabs): on the audiobook, on its episodes
    s.on("GET", "api/userReleaseListenPost", (q, db) -> myPosts(db, q, "listen_comments", "listen_id", "reply"));
    s.on("GET", "api/userReleaseListenEpisodePost", (q, db) -> myPosts(db, q, "episode_comments", "listen_id", "reply"));
    // a book list's comments (booklist_comments {booklist_id, ...as novel_comments}): the lh list page shows and posts them
    kind(s, "booklist_comments", new String[] {"booklist_id"}, "api/booklistCommentList", "api/booklistReplyList",
        "api/addBooklistComment", "api/addBooklistReply", "api/delBooklistComment", "api/delBooklistReply", null);
    // a like on a comment, or on a reply (like_type 3, 4: reply_id) (type 1 likes, 2 takes back)
    s.on("POST", "api/booklistLike", (q, db) -> like(db, renamed(q, "like_type", "like_kind", "type", "like_type",
        q.integer("like_type", 2) > 2 ? "reply_id" : "comment_id", "id"), "booklist_comments"));
    // a special's comments (special_comments {special_id, ...as booklist_comments}): the special's comment page lists and posts them, its replies
    kind(s, "special_comments", new String[] {"special_id"}, "api/specialCommentList", "api/specialReplyList",
        "api/addSpecialComment", "api/addSpecialReply", "api/delSpecialComment", "api/delSpecialReply", null);
    // a like on a special's comment (comment_id) or reply (reply_id), like_type 1 likes, 2 takes back; without either
    // (the reader's paragraph like) it is answered ok
    s.on("POST", "api/specialLike", (q, db) -> q.str("comment_id") == null && q.str("reply_id") == null ? "ok"
        : like(db, renamed(q, q.str("comment_id") == null ? "reply_id" : "comment_id", "id"), "special_comments"));
    // comments and replies on an audiobook and on its episodes (the play screen's comment dialog)
    posts(s, "listen_comments", new String[] {"listen_id"}, "api/listenPostsList", "api/addListenPost", "api/delListenPost", "api/doListenPostLike");
    posts(s, "episode_comments", new String[] {"listen_id", "episode_id"}, "api/listenEpisodePostsList", "api/addListenEpisodePost",
        "api/delListenEpisodePost", "api/doListenEpisodePostLike");
    // the signed-in user's audiobooks with posts: how many on the audiobook, on its episodes
    s.on("GET", "api/userListenPostDirectory", (q, db) -> signedIn(q, db, me -> page(myListens(db, str(me, "user_id")), q)));
    // a book's role comments (role_posts {role_id, ...as listen_comments}), sent as posts: the role's comment page lists, posts,
    // edits (post_id), deletes and likes them; the role page's strip (RoleComment) reads the list as content, like_count, is_like
    String[] role = {"role_id"};
    posts(s, "role_posts", role, "api/getNovelRolePostList", "api/addNovelRolePost", "api/delNovelRolePost", "api/novelRolePostLike");
    s.on("POST", "api/updateNovelRolePost", (q, db) -> post(db, renamed(q, "post_id", "id", "content", "comment_content"), "role_posts", role, null));
    StubServer.Handler roleList = s.handler("GET", "api/getNovelRolePostList");
    s.on("GET", "api/getNovelRolePostList", (q, db) -> {
      Object out = roleList.handle(q, db);
      if (out instanceof JsonObject) for (JsonElement e : ((JsonObject) out).getAsJsonArray("data")) {
        JsonObject p = e.getAsJsonObject();
        p.add("content", p.get("comment_content"));
        p.add("like_count", p.get("like_num"));
        p.addProperty("is_like", num(p, "islike") == 1);
      }
      return out;
    });
  }

  /**
   * The endpoints of a kind of comment whose requests name fields as posts: one list for the comments
   * and, with comment_post_id, for one comment's replies; content; reply_post_id (the post answered,
   * a comment or a reply); is_best; post_id for likes and deletes. They do the work of kind's endpoints.
   */
  private static void posts(StubServer s, String table, String[] scope, String list, String add, String del, String like) {
    s.on("GET", list, (q, db) -> {
      Req r = renamed(q, "is_best", "isbest", "comment_post_id", "comment_id");
      if (r.integer("comment_id", 0) == 0) return comments(db, r, table, topLevel(db, r, table, scope), null);
      JsonObject parent = first(where(db, table, "id", r.str("comment_id")));
      return parent == null ? Reply.fail(404, "评论不存在") : comments(db, r, table, where(db, table, "comment_id", r.str("comment_id")), parent);
    });
    s.on("POST", add, (q, db) -> {
      JsonObject answered = first(where(db, table, "id", q.str("reply_post_id")));
      if (answered == null) return post(db, renamed(q, "content", "comment_content"), table, scope, null);
      JsonObject parent = num(answered, "comment_id") == 0 ? answered : first(where(db, table, "id", str(answered, "comment_id")));
      return post(db, renamed(q, "content", "reply_content", "reply_post_id", "reply_rid"), table, scope, parent);
    });
    s.on("POST", del, (q, db) -> delete(db, renamed(q, "post_id", "id"), table));
    s.on("POST", like, (q, db) -> like(db, renamed(q, "post_id", "id"), table));
  }

  /** The request with its parameters named anew (pairs: the name sent, the name kind's helpers read). */
  private static Req renamed(Req q, String... names) {
    Req r = new Req(q.method, q.path, q.body);
    r.params.putAll(q.params);
    r.headers.putAll(q.headers);
    for (int i = 0; i < names.length; i += 2) {
      String v = r.params.remove(names[i]);
      if (v != null) r.params.put(names[i + 1], v);
    }
    return r;
  }

  /** The endpoints of one kind of comment: its list, replies, posting, replying, deleting and liking (like null: its own line). */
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
    if (like != null) s.on("POST", like, (q, db) -> like(db, q, table));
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
      row.addProperty("create_time", System.currentTimeMillis() / 1000);
      insert(db, "comment_likes", row, null);
      if (!had) c.addProperty("like_num", num(c, "like_num") + 1);
    } else if (had) {
      c.addProperty("like_num", num(c, "like_num") - 1);
    }
    return new JsonObject();
  }

  // ---- rewards, gifts, tickets, urges ------------------------------------------------------------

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
    log.addProperty("month", new java.text.SimpleDateFormat("yyyy-MM").format(new java.util.Date()));
    if (q.str("props_id") != null) log.addProperty("props_id", q.integer("props_id", 0));
    insert(db, "novel_gifts", log, null);
    return new JsonObject();
  }

  /** The book's urgers, most urge tickets first, with the month's urge total (UrgeListBean). */
  private static Object urges(JsonObject db, Req q) {
    List<JsonObject> rows = new ArrayList<>();
    long total = 0;
    for (JsonObject f : where(db, "novel_fans", "novel_id", q.str("novel_id"))) {
      if (num(f, "urgeNumber") > 0) {
        JsonObject row = f.deepCopy();
        row.addProperty("month_urge_number", num(f, "urgeNumber")); // the older version's name for it
        rows.add(row);
      }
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

  /** The newest n comments (not replies) in table under one id of field scope, img as a list: a detail page's comment section. */
  static com.google.gson.JsonArray newest(JsonObject db, String table, String scope, String id, int n) {
    com.google.gson.JsonArray out = new com.google.gson.JsonArray();
    for (JsonObject c : newest(where(db, table, scope, id, "comment_id", 0))) {
      if (out.size() == n) break;
      JsonObject row = c.deepCopy();
      row.add("img", images(str(c, "img")));
      out.add(row);
    }
    return out;
  }

  /** The audiobooks the user posted on (listen_comments, episode_comments), as MyPostNovelBean rows. */
  private static List<JsonObject> myListens(JsonObject db, String userId) {
    List<JsonObject> out = new ArrayList<>();
    for (JsonObject listen : where(db, "listens")) {
      String id = str(listen, "id");
      int onListen = where(db, "listen_comments", "listen_id", id, "user_id", userId).size();
      int onEpisodes = where(db, "episode_comments", "listen_id", id, "user_id", userId).size();
      if (onListen + onEpisodes == 0) continue;
      JsonObject row = new JsonObject();
      row.add("listen_id", listen.get("id"));
      for (String f : new String[] {"title", "cover", "author_nickname"}) row.add(f, listen.get(f));
      row.addProperty("listen_post_number", onListen);
      row.addProperty("episode_post_number", onEpisodes);
      row.addProperty("total_number", onListen + onEpisodes);
      out.add(row);
    }
    return out;
  }

  // ---- my posts under one book -------------------------------------------------------------------

  /**
   * The user's comments (action "comment") and replies (replyAction) in table under the scope id (novel_id,
   * listen_id), newest first, as the my-posts rows read them: content, img as a list, the answered comment
   * as reply, the chapter or episode.
   */
  private static Object myPosts(JsonObject db, Req q, String table, String scope, String replyAction) {
    JsonObject me = MyEndpoints.currentUser(q, db);
    if (me == null) return Reply.fail(401, "请先登录");
    List<JsonObject> rows = new ArrayList<>();
    for (JsonObject c : sorted(where(db, table, scope, q.str(scope), "user_id", str(me, "user_id")), "create_time")) {
      JsonObject row = c.deepCopy();
      boolean reply = num(c, "comment_id") != 0;
      row.addProperty("action", reply ? replyAction : "comment");
      row.add("action_id", c.get("id"));
      row.add("content", c.get("comment_content"));
      row.add("img", images(str(c, "img")));
      if (!row.has("audio")) row.addProperty("audio", "");
      JsonObject answered = reply ? first(where(db, table, "id", num(c, "reply_rid") > 0 ? str(c, "reply_rid") : str(c, "comment_id"))) : null;
      if (answered != null) {
        JsonObject r = new JsonObject();
        r.add("content", answered.get("comment_content"));
        r.add("user_id", answered.get("user_id"));
        r.add("user_nickname", answered.get("user_nickname"));
        row.add("reply", r);
      }
      if (c.has("chapter_id")) row.add("chapter", first(where(db, "chapters", "chapter_id", str(c, "chapter_id"))));
      if (c.has("episode_id")) row.add("episode", first(where(db, "listen_episodes", "id", str(c, "episode_id"))));
      rows.add(row);
    }
    return page(rows, q);
  }

  /** The user's posts on the roles of novel_id (role_posts, roles in novel_roles). */
  private static Object myRolePosts(JsonObject db, Req q) {
    JsonObject me = MyEndpoints.currentUser(q, db);
    if (me == null) return Reply.fail(401, "请先登录");
    List<JsonObject> rows = new ArrayList<>();
    for (JsonObject role : where(db, "novel_roles", "novel_id", q.str("novel_id"))) {
      for (JsonObject p : where(db, "role_posts", "role_id", str(role, "role_id"), "user_id", str(me, "user_id"))) {
        JsonObject row = p.deepCopy();
        row.addProperty("action", num(p, "comment_id") > 0 ? "reply" : "comment");
        row.add("action_id", p.get("id"));
        row.add("post_id", p.get("id"));
        row.add("content", p.get("comment_content"));
        if (!row.has("img") || !row.get("img").isJsonArray()) row.add("img", images(str(p, "img")));
        rows.add(row);
      }
    }
    return page(sorted(rows, "create_time"), q);
  }

  /** A stored img field (a JSON list, one path, or "") as a list. */
  private static com.google.gson.JsonArray images(String img) {
    if (img == null || img.trim().isEmpty()) return new com.google.gson.JsonArray();
    if (img.trim().startsWith("[")) return com.google.gson.JsonParser.parseString(img).getAsJsonArray();
    com.google.gson.JsonArray one = new com.google.gson.JsonArray();
    one.add(img);
    return one;
  }

  // ---- my posts of other kinds; replies to my comments ---------------------------------------------
  // Tables: special_comments {id, special_id, comment_id (0 for a comment), reply_rid, comment_content,
  //   user_id, user_nickname, like_num, reply_count, create_time} under specials {id, title} (StoreEndpoints);
  //   booklist_comments {id, booklist_id, comment_id, reply_rid, comment_content, user_id, ...} under
  //   booklists; notice_comments under articles (MsgSetEndpoints). Replies to me: novel_comments,
  //   chapter_comments, segment_comments with novels and chapters.

  /** Newest first. */
  private static List<JsonObject> newest(List<JsonObject> rows) {
    return sorted(rows, "create_time");
  }

  /**
   * The user's comments and replies of one module and type, as CommonPostItemBean rows: information
   * (notice_comments under articles: notice_post type_id 1, news_post 2; the author is form_uid) or
   * booklist (booklist_comments under booklists).
   */
  private static List<JsonObject> releases(JsonObject db, Req q, String userId) {
    boolean info = "information".equals(q.str("module"));
    int articleType = "news_post".equals(q.str("type")) ? 2 : 1;
    List<JsonObject> out = new ArrayList<>();
    for (JsonObject c : newest(where(db, info ? "notice_comments" : "booklist_comments", info ? "form_uid" : "user_id", userId))) {
      JsonObject on = first(info ? where(db, "articles", "article_id", str(c, "notice_id"), "type_id", articleType)
          : where(db, "booklists", "booklist_id", str(c, "booklist_id")));
      if (on == null) continue;
      JsonObject answered = first(where(db, info ? "notice_comments" : "booklist_comments", "id", str(c, num(c, "reply_rid") != 0 ? "reply_rid" : "comment_id")));
      JsonObject row = new JsonObject();
      row.addProperty("action", num(c, "comment_id") == 0 ? "comment" : "reply");
      row.add("action_id", c.get("id"));
      row.add("content", c.get("comment_content"));
      row.addProperty("create_time", num(c, "create_time"));
      row.add("img", new com.google.gson.JsonArray());
      row.addProperty("like_count", num(c, "like_num"));
      row.addProperty("reply_count", num(c, "reply_count"));
      row.addProperty("module", info ? "information" : "booklist");
      row.add("title", on.get(info ? "article_name" : "title"));
      JsonObject option = new JsonObject();
      option.addProperty("booklist_id", num(c, "booklist_id"));
      option.addProperty("comment_id", num(c, "comment_id"));
      option.addProperty("reply_rid", num(c, "reply_rid"));
      row.add("option", option);
      if (answered != null) {
        row.add("reply_content", answered.get("comment_content"));
        JsonObject to = new JsonObject();
        to.add("user_id", answered.get(info ? "form_uid" : "user_id"));
        to.add("user_nickname", answered.get("user_nickname"));
        row.add("touser", to);
      }
      out.add(row);
    }
    return out;
  }

  /** The user's comments and replies on specials (special_comments under specials), as NovelPostBean rows. */
  private static List<JsonObject> specialPosts(JsonObject db, String userId) {
    List<JsonObject> out = new ArrayList<>();
    for (JsonObject c : newest(where(db, "special_comments", "user_id", userId))) {
      JsonObject special = first(where(db, "specials", "id", str(c, "special_id")));
      if (special == null) continue;
      JsonObject row = new JsonObject();
      row.addProperty("action", num(c, "comment_id") == 0 ? "comment" : "reply");
      row.add("action_id", c.get("id"));
      row.addProperty("comment_id", num(c, "comment_id") == 0 ? num(c, "id") : num(c, "comment_id"));
      row.addProperty("reply_rid", num(c, "reply_rid"));
      row.add("content", c.get("comment_content"));
      row.addProperty("reply_count", num(c, "reply_count"));
      row.addProperty("like_num", num(c, "like_num"));
      row.addProperty("create_time", num(c, "create_time"));
      row.add("img", new com.google.gson.JsonArray());
      JsonObject answered = first(where(db, "special_comments", "id", str(c, num(c, "reply_rid") != 0 ? "reply_rid" : "comment_id")));
      if (answered != null) {
        JsonObject reply = new JsonObject();
        reply.add("content", answered.get("comment_content"));
        reply.add("user_id", answered.get("user_id"));
        reply.add("user_nickname", answered.get("user_nickname"));
        row.add("reply", reply);
      }
      row.add("special", special);
      out.add(row);
    }
    return out;
  }

  /**
   * Others' replies that answer one of the user's rows in a comment table (the reply it names, else
   * the comment it is under), newest first, as NovelMessageItemBean rows with the answered comment,
   * the book and, on chapters and paragraphs, the chapter.
   */
  private static List<JsonObject> repliesToMe(JsonObject db, String table, String userId) {
    List<JsonObject> out = new ArrayList<>();
    for (JsonObject r : newest(where(db, table))) {
      if (num(r, "comment_id") == 0 || userId.equals(str(r, "user_id"))) continue;
      JsonObject answered = first(where(db, table, "id", str(r, num(r, "reply_rid") != 0 ? "reply_rid" : "comment_id")));
      if (answered == null || !userId.equals(str(answered, "user_id"))) continue;
      JsonObject row = new JsonObject();
      row.add("id", r.get("id"));
      row.add("comment_id", r.get("comment_id"));
      row.add("novel_id", r.get("novel_id"));
      row.add("content", r.get("comment_content"));
      row.addProperty("img", str(r, "img") == null ? "" : str(r, "img"));
      row.addProperty("create_time", num(r, "create_time"));
      row.addProperty("reply_count", num(answered, "reply_count"));
      JsonObject from = new JsonObject();
      for (String f : new String[] {"user_id", "user_nickname", "user_head"}) from.add(f, r.get(f));
      JsonObject user = first(where(db, "users", "user_id", str(r, "user_id")));
      from.addProperty("user_finance_level", num(user, "user_finance_level"));
      from.addProperty("user_finance_level_name", str(user, "user_finance_level_name") == null ? "" : str(user, "user_finance_level_name"));
      row.add("user", from);
      JsonObject comment = new JsonObject();
      for (String f : new String[] {"id", "comment_content", "segment_content", "user_id", "user_nickname", "create_time"}) comment.add(f, answered.get(f));
      comment.addProperty("count", num(answered, "reply_count"));
      comment.add("img", new com.google.gson.JsonArray());
      row.add("comment", comment);
      JsonObject novel = first(where(db, "novels", "novel_id", str(r, "novel_id")));
      if (novel != null) row.add("novel", novel);
      JsonObject chapter = first(where(db, "chapters", "chapter_id", str(r, "chapter_id")));
      if (chapter != null) row.add("chapter", chapter);
      out.add(row);
    }
    return out;
  }

  /**
   * The my-posts index's entries: per kind (module) with posts by the user, PostItemBean {module, title, number, last_time, content, cover};
   * with a type (the older app's tabs), 0 of the posts that start one (a comment, a thread), 1 of the replies.
   */
  private static List<JsonObject> postDirectory(JsonObject db, String userId, String type) {
    String[][] kinds = {{"novel", "小说评论", "novel_comments", "chapter_comments", "segment_comments"},
        {"listen", "有声评论", "listen_comments", "episode_comments"}, {"special", "专题评论", "special_comments"},
        {"booklist", "书单评论", "booklist_comments"}, {"information", "资讯评论", "notice_comments"},
        {"forum", "社区帖子", "forum_threads", "forum_posts"}, {"column", "专栏评论", "column_posts"}};
    List<JsonObject> out = new ArrayList<>();
    for (String[] kind : kinds) {
      List<JsonObject> posts = new ArrayList<>();
      for (int i = 2; i < kind.length; i++) {
        for (JsonObject p : where(db, kind[i], "notice_comments".equals(kind[i]) ? "form_uid" : "user_id", userId)) {
          boolean reply = "forum_posts".equals(kind[i]) || num(p, "column_posts".equals(kind[i]) ? "reply_post_id" : "comment_id") != 0;
          if (type == null || reply == "1".equals(type)) posts.add(p);
        }
      }
      if (posts.isEmpty()) continue;
      JsonObject last = newest(posts).get(0);
      JsonObject row = new JsonObject();
      row.addProperty("module", kind[0]);
      row.addProperty("title", kind[1]);
      row.addProperty("number", posts.size());
      row.addProperty("last_time", num(last, "create_time"));
      row.addProperty("content", last.has("comment_content") ? str(last, "comment_content") : str(last, last.has("content") ? "content" : "title"));
      row.addProperty("cover", "");
      out.add(row);
    }
    return out;
  }
}
