/*
 * Reading endpoints of modulenovel's NovelApi and CommentApi (read a chapter, buy chapters,
 * listen, dub a paragraph). Tables beside NovelEndpoints' novels / chapters / volumes / bookshelf /
 * browse_records (api/readNovelDetail answers the chapter of the user's record, else the first):
 *   chapters {chapter_id, chapter_nid, chapter_vid, chapter_number, chapter_name, chapter_ispay,
 *             price, text (the plain chapter text), chapter_say}
 *   subscriptions {user_id, novel_id, chapter_id}: chapters the user bought
 *   novel_marks {id, user_id, novel_id, chapter_id, segment_id, word, create_time}
 *   segment_comments {id, user_id, novel_id, chapter_id, segment_id, comment_content,
 *             segment_content, audio, audio_time, create_time}: paragraph comments and dubs
 *   chapter_comments {id, user_id, user_nickname, novel_id, chapter_id, comment_content}
 *   fonts {title, url}: the reader's fonts; url under resource/ (e.g. /fonts/serif.ttf, stubs/server/files)
 * The signed-in user (users, by token) pays from user_gold2. A paid chapter the user has not bought
 * answers its first paragraph only, unless the book is set to buy on its own (shelf row is_popup 0
 * or auto_subscribe 1) and the balance covers it: then fetching it buys it, a preload (preload=0) too.
 */
package com.zenleno.ireader.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.zenleno.ireader.stubserver.StubServer.insert;
import static com.zenleno.ireader.stubserver.StubServer.page;
import static com.zenleno.ireader.stubserver.StubServer.remove;
import static com.zenleno.ireader.stubserver.StubServer.where;

final class ReadEndpoints {
  private ReadEndpoints() {
  }

  static void register(StubServer s) {
    s.on("GET", "api/readNovelDetail", (q, db) -> readDetail(db, q));
    // the directory marks what this user bought
    StubServer.Handler directory = s.handler("GET", "api/novelDirectory");
    s.on("GET", "api/novelDirectory", (q, db) -> bought(db, q, directory.handle(q, db)));
    s.on("GET", "api/readWithEncrypt", (q, db) -> chapter(db, q));
    s.on("POST", "api/batchBuyss", (q, db) -> buy(db, q));
    s.on("GET", "api/segmentcount", (q, db) -> segmentCounts(db, q));
    s.on("GET", "api/chapterChipInList", (q, db) -> new JsonArray());
    // an author's word on a paragraph: chip_ins {id, author_id, user_id, novel_id, chapter_id, segment_id, title, content, mark, create_time, ...}
    s.on("GET", "api/chipInDetail", (q, db) -> StubServer.one(db, "chip_ins", "id", q.str("id")));
    s.on("POST", "api/saveUserOnlineDuration", (q, db) -> "ok");
    s.on("POST", "api/addNovelMark", (q, db) -> addMark(db, q));
    s.on("GET", "api/novelMarkList", (q, db) -> page(where(db, "novel_marks", "user_id", uid(db, q), "novel_id", q.str("novel_id")), q));
    s.on("POST", "api/delNovelMark", (q, db) -> removeMarks(db, q, "novel_marks", "ids"));
    // the bookmarks tab: one row a book the user marked, with how many marks
    s.on("GET", "api/userNovelMarkDirectory", (q, db) -> page(markedBooks(db, q), q));
    s.on("GET", "api/chaptercomment", (q, db) -> page(where(db, "chapter_comments", "novel_id", q.str("novel_id"), "chapter_id", q.str("chapter_id")), q));
    s.on("POST", "api/addsegmentcomment", (q, db) -> addSegmentComment(db, q));
    s.on("GET", "api/getAndroidListenConfigByZhishu", (q, db) -> listenConfig(db));
    s.on("GET", "api/getAndroidFontListByZhishu", (q, db) -> { JsonObject o = new JsonObject(); o.add("fontList", StubServer.table(db, "fonts")); return o; });
  }

  /** The books of the user's novel_marks as CollectMark {novel_id, novel_name, novel_cover, number}, first marked first. */
  private static List<JsonObject> markedBooks(JsonObject db, StubServer.Req q) {
    Map<String, JsonObject> books = new LinkedHashMap<>();
    for (JsonObject m : where(db, "novel_marks", "user_id", uid(db, q))) {
      JsonObject b = books.get(str(m, "novel_id"));
      if (b == null) {
        List<JsonObject> novel = where(db, "novels", "novel_id", str(m, "novel_id"));
        b = new JsonObject();
        b.add("novel_id", m.get("novel_id"));
        b.addProperty("novel_name", novel.isEmpty() ? "" : str(novel.get(0), "novel_name"));
        b.addProperty("novel_cover", novel.isEmpty() ? "" : str(novel.get(0), "novel_cover"));
        books.put(str(m, "novel_id"), b);
      }
      b.addProperty("number", (b.has("number") ? b.get("number").getAsInt() : 0) + 1);
    }
    return new ArrayList<>(books.values());
  }

  /** The speech voices the reader offers for listening: table listen_voices {title, url, size}. */
  private static JsonObject listenConfig(JsonObject db) {
    JsonObject o = new JsonObject();
    o.add("listen", db.has("listen_voices") ? db.get("listen_voices") : new JsonArray());
    return o;
  }

  private static String uid(JsonObject db, StubServer.Req q) {
    return str(ColumnEndpoints.me(db, q), "user_id");
  }

  private static JsonObject shelfRow(JsonObject db, StubServer.Req q, String novelId) {
    List<JsonObject> rows = where(db, "bookshelf", "user_id", uid(db, q), "novel_id", novelId);
    return rows.isEmpty() ? null : rows.get(0);
  }

  static int flag(JsonObject row, String field, int fallback) {
    return row == null || !row.has(field) ? fallback : row.get(field).getAsInt();
  }

  private static boolean isBought(JsonObject db, StubServer.Req q, JsonObject chapter) {
    return flag(chapter, "chapter_ispay", 0) != 1
        || !where(db, "subscriptions", "user_id", uid(db, q), "chapter_id", str(chapter, "chapter_id")).isEmpty();
  }

  private static Object readDetail(JsonObject db, StubServer.Req q) {
    List<JsonObject> found = where(db, "novels", "novel_id", q.str("novel_id"));
    if (found.isEmpty()) return StubServer.Reply.fail(404, "no novel " + q.str("novel_id"));
    JsonObject n = found.get(0);
    JsonObject shelf = shelfRow(db, q, q.str("novel_id"));
    List<JsonObject> chapters = where(db, "chapters", "chapter_nid", q.str("novel_id"));
    JsonObject first = chapters.isEmpty() ? new JsonObject() : chapters.get(0);
    // the chapter of the user's reading record (api/preloadUpdateReadRecord), else the first
    List<JsonObject> read = where(db, "browse_records", "user_id", uid(db, q), "novel_id", q.str("novel_id"));
    List<JsonObject> at = read.isEmpty() ? chapters
        : where(db, "chapters", "chapter_nid", q.str("novel_id"), "chapter_id", str(read.get(0), "chapter_id"));
    JsonObject current = at.isEmpty() ? first : at.get(0);
    JsonObject out = new JsonObject();
    out.addProperty("novel_id", n.get("novel_id").getAsInt());
    for (String f : new String[] {"novel_name", "novel_author", "novel_cover", "editor_name", "novel_process_name", "second_typename"}) {
      out.addProperty(f, n.has(f) ? n.get(f).getAsString() : "");
    }
    for (String f : new String[] {"novel_createtime", "novel_process", "novel_status", "novel_wordnumber", "segment_id"}) {
      out.addProperty(f, flag(n, f, 0));
    }
    out.addProperty("novel_chapter_number", chapters.size());
    out.addProperty("novel_startcid", flag(first, "chapter_id", 0));
    out.addProperty("chapter_id", flag(current, "chapter_id", 0));
    out.addProperty("chapter_name", current.has("chapter_name") ? current.get("chapter_name").getAsString() : "");
    out.addProperty("is_shelf", shelf != null);
    out.addProperty("is_popup", flag(shelf, "is_popup", 1));
    out.addProperty("auto_subscribe", flag(shelf, "auto_subscribe", 0));
    out.addProperty("coll_push", flag(shelf, "coll_push", 0));
    return out;
  }

  private static Object bought(JsonObject db, StubServer.Req q, Object volumes) {
    if (volumes instanceof JsonArray) {
      for (JsonElement v : (JsonArray) volumes) {
        for (JsonElement c : v.getAsJsonObject().getAsJsonArray("chapter_list")) {
          JsonObject ch = c.getAsJsonObject();
          ch.addProperty("is_subscribe", flag(ch, "chapter_ispay", 0) == 1 && isBought(db, q, ch) ? 1 : 0);
        }
      }
    }
    return volumes;
  }

  /** The chapter's text, encrypted as the reader decodes it; a paid chapter not bought: its first paragraph. */
  static Object chapter(JsonObject db, StubServer.Req q) {
    List<JsonObject> found = where(db, "chapters", "chapter_id", q.str("chapter_id"));
    if (found.isEmpty()) return StubServer.Reply.fail(404, "no chapter " + q.str("chapter_id"));
    JsonObject c = found.get(0);
    JsonObject user = ColumnEndpoints.me(db, q);
    boolean bought = isBought(db, q, c);
    JsonObject shelf = shelfRow(db, q, str(c, "chapter_nid"));
    boolean buysOnItsOwn = flag(shelf, "is_popup", 1) == 0 || flag(shelf, "auto_subscribe", 0) == 1;
    if (!bought && buysOnItsOwn && spend(user, price(c)) == null) {
      subscribe(db, q, c);
      bought = true;
    }
    String text = str(c, "text") == null ? "" : str(c, "text");
    if (!bought) text = text.split("\n")[0];
    JsonObject out = c.deepCopy();
    out.remove("text");
    out.addProperty("content", ReaderCipher.encode(text));
    out.addProperty("is_subscribe", flag(c, "chapter_ispay", 0) == 1 && bought ? 1 : 0);
    out.addProperty("user_gold2", new BigDecimal(balance(user)).doubleValue());
    out.addProperty("price", new BigDecimal(price(c)).doubleValue());
    if (!out.has("chapter_say")) out.addProperty("chapter_say", "");
    if (!out.has("chapter_name")) out.addProperty("chapter_name", "");
    List<JsonObject> vols = where(db, "volumes", "volume_id", str(c, "chapter_vid"));
    JsonObject vol = vols.isEmpty() ? new JsonObject() : vols.get(0).deepCopy();
    if (!vol.has("volume_name")) vol.addProperty("volume_name", "");
    if (!vol.has("volume_desc")) vol.addProperty("volume_desc", "");
    out.add("volume", vol);
    return out;
  }

  /** Buys the listed chapters ("3, 7") the user has not bought; answers the balance left. */
  private static Object buy(JsonObject db, StubServer.Req q) {
    JsonObject user = ColumnEndpoints.me(db, q);
    List<JsonObject> toBuy = new ArrayList<>();
    BigDecimal total = BigDecimal.ZERO;
    for (String id : String.valueOf(q.str("novel_chapters")).split("\\s*,\\s*")) {
      // the older version names the chapters only (no novel_id)
      List<JsonObject> found = q.str("novel_id") == null ? where(db, "chapters", "chapter_id", id.trim())
          : where(db, "chapters", "chapter_id", id.trim(), "chapter_nid", q.str("novel_id"));
      for (JsonObject c : found) {
        if (isBought(db, q, c)) continue;
        toBuy.add(c);
        total = total.add(new BigDecimal(price(c)));
      }
    }
    if (toBuy.isEmpty()) return StubServer.Reply.fail(404, "nothing to buy");
    Object failed = spend(user, total.toPlainString());
    if (failed != null) return failed;
    for (JsonObject c : toBuy) subscribe(db, q, c);
    return balance(user);
  }

  private static void subscribe(JsonObject db, StubServer.Req q, JsonObject chapter) {
    JsonObject row = new JsonObject();
    row.addProperty("user_id", Long.parseLong(uid(db, q)));
    row.addProperty("novel_id", chapter.get("chapter_nid").getAsLong());
    row.addProperty("chapter_id", chapter.get("chapter_id").getAsLong());
    insert(db, "subscriptions", row, null);
  }

  private static String price(JsonObject chapter) {
    return chapter.has("price") ? chapter.get("price").getAsString() : "0";
  }

  private static String balance(JsonObject user) {
    return user.has("user_gold2") ? user.get("user_gold2").getAsString() : "0";
  }

  private static Object spend(JsonObject user, String price) {
    BigDecimal cost = new BigDecimal(price);
    BigDecimal left = new BigDecimal(balance(user));
    if (left.compareTo(cost) < 0) return StubServer.Reply.fail(400, "余额不足");
    user.addProperty("user_gold2", left.subtract(cost).stripTrailingZeros().toPlainString());
    return null;
  }

  /** Comment counts per paragraph of a chapter: [{segment_id, paragraph_index, count, ...}]. */
  private static Object segmentCounts(JsonObject db, StubServer.Req q) {
    Map<String, JsonObject> counts = new LinkedHashMap<>();
    for (JsonObject c : where(db, "segment_comments", "novel_id", q.str("novel_id"), "chapter_id", q.str("chapter_id"))) {
      JsonObject row = counts.computeIfAbsent(str(c, "segment_id"), k -> {
        JsonObject r = new JsonObject();
        r.addProperty("novel_id", c.get("novel_id").getAsInt());
        r.addProperty("chapter_id", c.get("chapter_id").getAsInt());
        r.addProperty("segment_id", c.get("segment_id").getAsInt());
        r.addProperty("paragraph_index", c.get("segment_id").getAsInt());
        r.addProperty("count", 0);
        r.addProperty("status", 1);
        return r;
      });
      row.addProperty("count", row.get("count").getAsInt() + 1);
    }
    JsonArray out = new JsonArray();
    for (JsonObject r : counts.values()) out.add(r);
    return out;
  }

  private static Object addMark(JsonObject db, StubServer.Req q) {
    JsonObject row = new JsonObject();
    row.addProperty("user_id", Long.parseLong(uid(db, q)));
    row.addProperty("novel_id", q.integer("novel_id", 0));
    row.addProperty("chapter_id", q.integer("chapter_id", 0));
    row.addProperty("segment_id", q.integer("segment_id", 0));
    row.addProperty("word", q.str("word"));
    row.addProperty("create_time", System.currentTimeMillis() / 1000);
    insert(db, "novel_marks", row, "id");
    return "ok";
  }

  /** Deletes the user's marks in table whose ids the request joins with commas under idsParam ("3, 7"). */
  static Object removeMarks(JsonObject db, StubServer.Req q, String table, String idsParam) {
    int n = 0;
    for (String id : String.valueOf(q.str(idsParam)).split("\\s*,\\s*")) {
      n += remove(db, table, "user_id", uid(db, q), "id", id.trim());
    }
    return n == 0 ? StubServer.Reply.fail(404, "no such mark") : (Object) "ok";
  }

  /** A paragraph comment, or a dub when it carries audio (the uploaded file's path). */
  private static Object addSegmentComment(JsonObject db, StubServer.Req q) {
    JsonObject user = ColumnEndpoints.me(db, q);
    JsonObject row = new JsonObject();
    row.addProperty("user_id", Long.parseLong(uid(db, q)));
    row.addProperty("user_nickname", str(user, "user_nickname"));
    row.addProperty("novel_id", q.integer("novel_id", 0));
    row.addProperty("chapter_id", q.integer("chapter_id", 0));
    row.addProperty("segment_id", q.integer("segment_id", 0));
    row.addProperty("comment_content", q.str("comment_content"));
    row.addProperty("segment_content", q.str("segment_content"));
    row.addProperty("audio", q.str("audio"));
    row.addProperty("audio_time", q.integer("audio_time", 0));
    row.addProperty("create_time", System.currentTimeMillis() / 1000);
    return insert(db, "segment_comments", row, "id");
  }

  private static String str(JsonObject row, String field) {
    JsonElement e = row == null ? null : row.get(field);
    return e == null || e.isJsonNull() ? null : e.getAsString();
  }
}
