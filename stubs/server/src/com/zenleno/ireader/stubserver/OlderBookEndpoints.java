/*
 * The older version's book part (com.zenleno.ireader book, listen and author APIs): the paths it
 * calls that the current program does not. Paths both call (api/novelurge, api/hotListenList,
 * api/addAuthor, ...) are served by the current endpoint classes, one line for both. Tables:
 *   listen_urges {listen_id, user_id, user_nickname, user_head, month_urge_number}: who urged an
 *                audiobook this month.
 *   props {props_id, type, props_name, props_gold2, ...}: the gifts (the current program's table);
 *                a book's gift list is the "listen_props" rows, as the current program's gift tab shows.
 * api/readNew (the older reader's chapter text) answers as the current api/readWithEncrypt does:
 * the text encoded the same way, a paid chapter not bought cut to its first paragraph.
 * fans (CommentEndpoints' novel_fans) gain level_type; the road of growth (novel_grow_road
 * {novel_id, date, list [{remark}]}) answers one {date, remark, year} a step.
 * a writer's page (api/authorPage): the authors row {author_id, user_id, author_nickname, level,
 * author_info, wordersum, days} with the user's user_head, its novels (by author_id) and novelsum.
 * the book option page's bookmarks: ReadEndpoints' novel_marks, each with its chapter row (no text).
 * an author's word on a paragraph: ReadEndpoints' chip_ins, found by novel_id, chapter_id, segment_id.
 * comments on a book are CommentEndpoints' lines and table (novel_comments); for the older client
 * their rows gain its names (form_uid, isding, count, reply_content, a comment's img as a list), likes
 * and deletes answer with data (it refuses an empty success), a comment or reply its box sends as Html.toHtml
 * text (&#35835;...) is kept as the text it encodes (also an audiobook's), and a comment's replies come in two
 * levels: the first-level replies (reply_rid 0) with their first sub-replies (child_reply) and count,
 * or, with reply_id, the sub-replies under that reply.
 * comments on a chapter and a paragraph (chapter_comments, segment_comments) and an episode's posts
 * are CommentEndpoints' lines too, with the same older names (every img a list; an episode's post as the
 * older Post: content, user, replyuser, the page with its listen and episode); the older client sends
 * id 0 for a new reply, which is a new one, not an edit; a paragraph's text comment carries type 1; a reply
 * carries reply_type 0 when it answers the comment, 2 when it answers a reply (a book's: 1 and 2).
 * an urge (api/urge, CommentEndpoints' line) answers the older client a message, as it reads it; a gift
 * (api/props: propstype, the props_id) is CommentEndpoints' api/novelProps, answered with a message.
 * api/getChapterInfo: the book a chapter belongs to (chapters.chapter_nid, novels), with the chapter's name.
 * the reader marks the paragraphs that have an author's word: the chapter's chip_ins (api/chapterChipInList).
 */
package com.zenleno.ireader.stubserver;

import static com.zenleno.ireader.stubserver.OlderBaseEndpoints.isOlder;
import static com.zenleno.ireader.stubserver.StubServer.page;
import static com.zenleno.ireader.stubserver.StubServer.where;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zenleno.ireader.stubserver.StubServer.Handler;
import com.zenleno.ireader.stubserver.StubServer.Reply;
import com.zenleno.ireader.stubserver.StubServer.Req;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class OlderBookEndpoints {
  private OlderBookEndpoints() {
  }

  static void register(StubServer s) {
    s.on("GET", "api/novelPropsList", (q, db) -> {
      com.google.gson.JsonArray out = new com.google.gson.JsonArray();
      where(db, "props", "type", "listen_props").forEach(out::add);
      return out;
    });
    // the search's authors and users tabs (api/searchAll, search_type author or user): the users
    // whose nickname holds the keyword (authors: those with books), under the older names
    Handler search = s.handler("GET", "api/searchAll");
    s.on("GET", "api/searchAll", (q, db) -> isOlder(q) && ("author".equals(q.str("search_type")) || "user".equals(q.str("search_type")))
        ? page(people(db, q, "author".equals(q.str("search_type"))), q) : search.handle(q, db));
    s.on("GET", "api/listenurge", (q, db) -> page(where(db, "listen_urges", "listen_id", q.integer("listen_id", 0)), q));
    s.on("GET", "api/readNew", (q, db) -> ReadEndpoints.chapter(db, q));
    // the author's word on a paragraph: the older client names it by book, chapter and paragraph
    Handler chipIn = s.handler("GET", "api/chipInDetail");
    s.on("GET", "api/chipInDetail", (q, db) -> q.str("id") != null ? chipIn.handle(q, db)
        : StubServer.one(db, "chip_ins", "novel_id", q.str("novel_id"), "chapter_id", q.str("chapter_id"), "segment_id", q.str("segment_id")));
    // comments and replies on a book
    older(s, "GET", "api/novelCommentList", (q, db, r) -> rows((JsonObject) r, db, q));
    older(s, "POST", "api/addnovelcomment", (q, db, r) -> named((JsonObject) r, db, q));
    typed(s, "api/addnovelcomment", "comment_content");
    older(s, "POST", "api/addnovelreply", (q, db, r) -> named((JsonObject) r, db, q));
    typed(s, "api/addnovelreply", "reply_content");
    typed(s, "api/addListenPost", "content");
    older(s, "POST", "api/novellike", (q, db, r) -> q.integer("like_type", 1) == 1 ? "点赞成功" : "已取消点赞");
    // the book detail's shelf and purchase switches: the older app reads a message as the answer
    older(s, "POST", "api/addBookshelfNew", (q, db, r) -> "加入书架成功");
    older(s, "POST", "api/changePopup", (q, db, r) -> "设置成功");
    older(s, "POST", "api/changeNovelAutoSubcribe", (q, db, r) -> "设置成功");
    // an urge, a ticket, a reward: the older client reads a message as the answer (ServerResult<String>)
    older(s, "POST", "api/urge", (q, db, r) -> "催更成功");
    older(s, "POST", "api/monthTicket", (q, db, r) -> "投票成功");
    older(s, "POST", "api/recTicket", (q, db, r) -> "投票成功");
    older(s, "POST", "api/reward", (q, db, r) -> "打赏成功");
    // a gift (api/props, propstype the gift's props_id): the current api/novelProps, answered with a message
    Handler gift = s.handler("POST", "api/novelProps");
    s.on("POST", "api/props", (q, db) -> {
      q.params.put("props_id", q.str("propstype"));
      Object r = gift.handle(q, db);
      return r instanceof Reply ? r : "赠送成功";
    });
    // the detail's first comments under the older names (its img a list), as the comment list has them
    older(s, "GET", "api/detail", (q, db, r) -> {
      JsonObject detail = (JsonObject) r;
      if (detail.has("commentlist") && detail.get("commentlist").isJsonArray()) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : detail.getAsJsonArray("commentlist")) rows.add(named(e.getAsJsonObject(), db, q));
        detail.add("commentlist", rows);
      }
      return detail;
    });
    // a book's share (ShareManager): the cover and link under the older names
    older(s, "GET", "api/share", (q, db, r) -> {
      ((JsonObject) r).add("img", ((JsonObject) r).get("image"));
      ((JsonObject) r).add("url", ((JsonObject) r).get("link"));
      return r;
    });
    // fans and honours: a fan's level under the older name; the road of growth one step a row
    older(s, "GET", "api/novelfans", (q, db, r) -> {
      JsonArray data = new JsonArray();
      for (JsonElement e : ((JsonObject) r).getAsJsonArray("data")) {
        JsonObject fan = e.getAsJsonObject().deepCopy();
        fan.add("level_type", fan.get("fans_level"));
        data.add(fan);
      }
      ((JsonObject) r).add("data", data);
      return r;
    });
    older(s, "GET", "api/appNovelGrowRoad", (q, db, r) -> {
      JsonArray steps = new JsonArray();
      for (JsonElement day : (JsonArray) r) {
        String date = str(day.getAsJsonObject(), "date");
        for (JsonElement e : day.getAsJsonObject().getAsJsonArray("list")) {
          JsonObject step = new JsonObject();
          step.addProperty("date", date);
          step.add("remark", e.getAsJsonObject().get("remark"));
          step.addProperty("year", Integer.parseInt(date.substring(0, 4)));
          steps.add(step);
        }
      }
      return steps;
    });
    // a writer's page: the authors row, the user's picture, the writer's works and their count
    s.on("GET", "api/authorPage", (q, db) -> {
      JsonObject author = first(where(db, "authors", "author_id", q.str("author_id")));
      if (author == null) return Reply.fail(404, "作者不存在");
      JsonObject page = author.deepCopy();
      JsonObject user = first(where(db, "users", "user_id", str(author, "user_id")));
      if (user != null) page.add("user_head", user.get("user_head"));
      JsonArray novels = new JsonArray();
      where(db, "novels", "author_id", q.str("author_id")).forEach(novels::add);
      page.add("novels", novels);
      page.addProperty("novelsum", novels.size());
      return page;
    });
    // the book option page's bookmarks (ReadEndpoints' novel_marks): each with its chapter; the
    // older client deletes them with DELETE and reads the mark it added
    older(s, "GET", "api/novelMarkList", (q, db, r) -> {
      JsonArray data = new JsonArray();
      for (JsonElement e : ((JsonObject) r).getAsJsonArray("data")) {
        JsonObject mark = e.getAsJsonObject().deepCopy();
        JsonObject chapter = first(where(db, "chapters", "chapter_id", str(mark, "chapter_id")));
        if (chapter != null) {
          mark.add("chapter", chapter.deepCopy());
          mark.getAsJsonObject("chapter").remove("text");
        }
        data.add(mark);
      }
      ((JsonObject) r).add("data", data);
      return r;
    });
    s.on("DELETE", "api/delNovelMark", s.handler("POST", "api/delNovelMark"));
    older(s, "POST", "api/addNovelMark", (q, db, r) -> {
      List<JsonObject> marks = where(db, "novel_marks", "novel_id", q.str("novel_id"), "chapter_id", q.str("chapter_id"));
      return marks.get(marks.size() - 1);
    });
    Handler replies = s.handler("GET", "api/novelReplyList");
    s.on("GET", "api/novelReplyList", (q, db) -> isOlder(q) ? replies(db, q) : replies.handle(q, db));
    // comments and replies on a chapter and on a paragraph
    older(s, "GET", "api/chaptercomment", (q, db, r) -> rows((JsonObject) r, db, q, "chapter_comments"));
    older(s, "GET", "api/chapterreply", (q, db, r) -> rows((JsonObject) r, db, q, "chapter_comments"));
    older(s, "GET", "api/segmentcomment", (q, db, r) -> ofType(rows((JsonObject) r, db, q, "segment_comments"), q));
    older(s, "GET", "api/segmentreply", (q, db, r) -> rows((JsonObject) r, db, q, "segment_comments"));
    // an episode's post and its replies (episode_comments) as the older Post reads them, with the audiobook and episode
    older(s, "GET", "api/listenEpisodePostsList", (q, db, r) -> {
      JsonObject page = (JsonObject) r;
      JsonArray data = new JsonArray();
      for (JsonElement e : page.getAsJsonArray("data")) data.add(post(e.getAsJsonObject(), db, false));
      page.add("data", data);
      if (!page.has("comment") || !page.get("comment").isJsonObject()) return page;
      JsonObject post = post(page.getAsJsonObject("comment"), db, true);
      page.add("comment", post);
      page.add("listen", first(where(db, "listens", "id", str(post, "listen_id"))));
      page.add("episode", first(where(db, "listen_episodes", "id", str(post, "episode_id"))));
      return page;
    });
    older(s, "POST", "api/addListenEpisodePost", (q, db, r) -> post((JsonObject) r, db, false));
    // the reader's author's-word marks: the chapter's chip_ins
    older(s, "GET", "api/chapterChipInList", (q, db, r) -> {
      JsonArray marks = new JsonArray();
      where(db, "chip_ins", "novel_id", q.str("novel_id"), "chapter_id", q.str("chapter_id")).forEach(marks::add);
      return marks;
    });
    for (String path : new String[] {"api/addchaptercomment", "api/addchapterreply", "api/addsegmentcomment", "api/addsegmentreply"}) {
      Handler add = s.handler("POST", path);
      String table = path.contains("chapter") ? "chapter_comments" : "segment_comments";
      s.on("POST", path, (q, db) -> {
        if (!isOlder(q)) return add.handle(q, db);
        if ("0".equals(q.str("id"))) q.params.remove("id");
        Object r = add.handle(q, db);
        return r instanceof Reply ? r : named((JsonObject) r, db, q, table);
      });
    }
    older(s, "POST", "api/chapterlike", (q, db, r) -> q.integer("like_type", 1) == 1 ? "点赞成功" : "已取消点赞");
    older(s, "POST", "api/segmentlike", (q, db, r) -> q.integer("like_type", 1) == 1 ? "点赞成功" : "已取消点赞");
    s.on("GET", "api/getChapterInfo", (q, db) -> {
      JsonObject chapter = first(where(db, "chapters", "chapter_id", q.str("chapter_id")));
      JsonObject novel = chapter == null ? null : first(where(db, "novels", "novel_id", str(chapter, "chapter_nid")));
      if (novel == null) return Reply.fail(404, "章节不存在");
      JsonObject out = novel.deepCopy();
      out.add("chapter_name", chapter.get("chapter_name"));
      return out;
    });
    deleted(s, "chapter_comments", "api/delChapterComment", "api/delChapterReply");
    deleted(s, "segment_comments", "api/delSegmentComment", "api/delSegmentReply");
    for (String path : new String[] {"api/delNovelComment", "api/delNovelReply"}) {
      Handler delete = s.handler("POST", path);
      s.on("POST", path, (q, db) -> {
        JsonObject row = first(where(db, "novel_comments", "id", q.str("id")));
        Object r = delete.handle(q, db);
        if (!isOlder(q) || r instanceof Reply) return r;
        JsonObject gone = named(row, db, q);
        gone.addProperty("is_delete", 1);
        return gone;
      });
    }
  }

  /** Deletes answer the older client with the row, marked deleted (it refuses an empty success). */
  private static void deleted(StubServer s, String table, String... paths) {
    for (String path : paths) {
      Handler delete = s.handler("POST", path);
      s.on("POST", path, (q, db) -> {
        JsonObject row = first(where(db, table, "id", q.str("id")));
        Object r = delete.handle(q, db);
        if (!isOlder(q) || r instanceof Reply) return r;
        JsonObject gone = named(row, db, q, table);
        gone.addProperty("is_delete", 1);
        return gone;
      });
    }
  }

  interface Older {
    Object shape(Req q, JsonObject db, Object currentAnswer);
  }

  /** Users whose nickname holds the keyword: their books (novel_author), fans, and whether I follow them. */
  private static List<JsonObject> people(JsonObject db, Req q, boolean authors) {
    String key = q.str("search_value") == null ? "" : q.str("search_value");
    List<JsonObject> me = q.header("token") == null ? new ArrayList<>() : where(db, "users", "token", q.header("token"));
    List<JsonObject> out = new ArrayList<>();
    for (JsonObject u : where(db, "users")) {
      String name = u.has("user_nickname") ? u.get("user_nickname").getAsString() : "";
      int books = where(db, "novels", "novel_author", name).size();
      if (!name.contains(key) || (authors && books == 0)) continue;
      JsonObject r = new JsonObject();
      r.add("user_id", u.get("user_id"));
      r.addProperty("user_nickname", name);
      r.addProperty("author_nickname", name);
      r.add("user_head", u.get("user_head"));
      r.addProperty("novel_number", books);
      r.addProperty("fans_number", where(db, "follows", "to_user_id", u.get("user_id")).size());
      r.addProperty("is_follow", !me.isEmpty() && !where(db, "follows", "user_id", me.get(0).get("user_id"), "to_user_id", u.get("user_id")).isEmpty() ? 1 : 0);
      out.add(r);
    }
    return out;
  }

  /** The older comment boxes send what was typed as Html.toHtml writes it (&#35835;...): the field kept as the text it encodes. */
  static void typed(StubServer s, String path, String field) {
    Handler add = s.handler("POST", path);
    s.on("POST", path, (q, db) -> {
      if (isOlder(q) && q.str(field) != null) q.params.put(field, decoded(q.str(field)));
      return add.handle(q, db);
    });
  }

  /** The text an Html.toHtml string encodes: its character references (&#35835;, &lt;, &gt;, &amp;, &nbsp;) as characters. */
  private static String decoded(String html) {
    Matcher m = Pattern.compile("&(#\\d+|lt|gt|amp|nbsp);").matcher(html);
    StringBuilder out = new StringBuilder();
    while (m.find()) {
      String e = m.group(1);
      m.appendReplacement(out, Matcher.quoteReplacement(e.startsWith("#") ? new String(Character.toChars(Integer.parseInt(e.substring(1))))
          : e.equals("lt") ? "<" : e.equals("gt") ? ">" : e.equals("amp") ? "&" : " "));
    }
    return m.appendTail(out).toString();
  }

  /** The path's current line; an older request's answer (not a refusal) reshaped. */
  private static void older(StubServer s, String method, String path, Older older) {
    Handler current = s.handler(method, path);
    s.on(method, path, (q, db) -> {
      Object r = current.handle(q, db);
      return !isOlder(q) || r instanceof Reply ? r : older.shape(q, db, r);
    });
  }

  /** A page of comments with each row and the comment above them under the older names. */
  private static JsonObject rows(JsonObject page, JsonObject db, Req q) {
    return rows(page, db, q, "novel_comments");
  }

  private static JsonObject rows(JsonObject page, JsonObject db, Req q, String table) {
    JsonArray data = new JsonArray();
    for (JsonElement e : page.getAsJsonArray("data")) data.add(named(e.getAsJsonObject(), db, q, table));
    page.add("data", data);
    if (page.has("comment") && page.get("comment").isJsonObject()) page.add("comment", named(page.getAsJsonObject("comment"), db, q, table));
    return page;
  }

  /** The paragraph dialog's tab: type 1 its text comments, 2 its dubbings. */
  private static JsonObject ofType(JsonObject page, Req q) {
    JsonArray data = new JsonArray();
    for (JsonElement e : page.getAsJsonArray("data"))
      if (q.integer("type", 0) == 0 || num(e.getAsJsonObject(), "type") == q.integer("type", 0)) data.add(e);
    page.add("data", data);
    return page;
  }

  /** A copy of a comment or reply row with the names the older entities read. */
  private static JsonObject named(JsonObject row, JsonObject db, Req q) {
    return named(row, db, q, "novel_comments");
  }

  /** Replies on a chapter or paragraph carry their pictures as a list too. */
  private static JsonObject named(JsonObject row, JsonObject db, Req q, String table) {
    JsonObject o = row.deepCopy();
    JsonObject me = MyEndpoints.currentUser(q, db);
    boolean liked = me != null && !where(db, "comment_likes", "kind", table, "target_id", str(o, "id"),
        "user_id", str(me, "user_id")).isEmpty();
    o.add("form_uid", o.get("user_id"));
    o.addProperty("isding", liked ? 1 : 0);
    o.addProperty("count", num(o, "reply_count"));
    if ((num(o, "comment_id") == 0 || !"novel_comments".equals(table)) && !(o.has("img") && o.get("img").isJsonArray())) {
      JsonArray img = new JsonArray();
      if (str(o, "img") != null && !str(o, "img").isEmpty()) img.add(str(o, "img"));
      o.add("img", img);
    }
    // a paragraph's comment is a text one (type 1) unless it is a dubbing (type 2: it carries audio)
    if ("segment_comments".equals(table) && !o.has("type")) o.addProperty("type", str(o, "audio") != null ? 2 : 1);
    if (num(o, "comment_id") != 0) {
      o.add("reply_content", o.get("comment_content"));
      // a book's reply list reads 1 for a reply to the comment; a chapter's or paragraph's reads 0 (its adapters hide 回复@ for 0)
      o.addProperty("reply_type", num(o, "reply_rid") != 0 ? 2 : "novel_comments".equals(table) ? 1 : 0);
    }
    return o;
  }

  /** An episode post under the older names: content, like_count, its writer (user) and the one it answers (replyuser). */
  private static JsonObject post(JsonObject row, JsonObject db, boolean imgList) {
    JsonObject o = row.deepCopy();
    o.add("content", o.get("comment_content"));
    o.addProperty("like_count", num(o, "like_num"));
    o.addProperty("comment_post_id", num(o, "comment_id"));
    o.add("user", writer(db, num(o, "user_id")));
    JsonObject answered = first(where(db, "episode_comments", "id", num(o, "reply_rid")));
    if (answered != null) o.add("replyuser", writer(db, num(answered, "user_id")));
    if (imgList) {
      JsonArray img = new JsonArray();
      if (str(o, "img") != null && !str(o, "img").isEmpty()) img.add(str(o, "img"));
      o.add("img", img);
    }
    return o;
  }

  private static JsonObject writer(JsonObject db, long userId) {
    JsonObject u = ForumEndpoints.user(db, (int) userId), o = new JsonObject();
    for (String f : new String[] {"user_id", "user_nickname", "user_head"}) o.add(f, u.get(f));
    return o;
  }

  /** A comment's first-level replies (each with its first three sub-replies), or the sub-replies under reply_id. */
  private static Object replies(JsonObject db, Req q) {
    JsonObject comment = first(where(db, "novel_comments", "id", q.str("comment_id")));
    if (comment == null) return Reply.fail(404, "评论不存在");
    List<JsonObject> all = where(db, "novel_comments", "comment_id", q.str("comment_id"));
    long replyId = q.integer("reply_id", 0);
    JsonObject reply = replyId == 0 ? null : first(where(db, "novel_comments", "id", replyId));
    if (replyId != 0 && reply == null) return Reply.fail(404, "回复不存在");
    List<JsonObject> rows = new ArrayList<>();
    for (JsonObject r : all) {
      if (replyId == 0 ? num(r, "reply_rid") == 0 : num(r, "reply_rid") != 0 && num(root(db, r), "id") == replyId) rows.add(named(r, db, q));
    }
    if (replyId == 0) {
      for (JsonObject r : rows) {
        JsonArray children = new JsonArray();
        int count = 0;
        for (JsonObject c : all) {
          if (num(c, "reply_rid") != 0 && num(root(db, c), "id") == num(r, "id")) {
            if (count++ < 3) children.add(named(c, db, q));
          }
        }
        r.add("child_reply", children);
        r.addProperty("count", count);
      }
    }
    JsonObject out = page(rows, q);
    out.add("comment", named(comment, db, q));
    if (reply != null) out.add("reply", named(reply, db, q));
    return out;
  }

  /** The first-level reply a reply hangs under (itself when it answers the comment). */
  private static JsonObject root(JsonObject db, JsonObject r) {
    JsonObject at = r;
    for (int i = 0; i < 100 && num(at, "reply_rid") != 0; i++) {
      JsonObject up = first(where(db, "novel_comments", "id", num(at, "reply_rid")));
      if (up == null) break;
      at = up;
    }
    return at;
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
}
