/*
 * Stand-in for the book-list part of the app's backend (modulenovel BooklistApi): users' book lists,
 * the books in them with a remark each, collecting another user's list, deleting one's own.
 * Tables in the seed:
 *   booklists {booklist_id, user_id, title, info, status, create_time}
 *   booklist_novels {booklist_id, novel_id, remark, like_num}
 *   booklist_colls {user_id, booklist_id}
 *   novels, bookshelf, users: as NovelEndpoints and ColumnEndpoints read them; booklist_privacy_set 1 hides a
 *          user's lists from others.
 */
package com.zenleno.ireader.stubserver;

import static com.zenleno.ireader.stubserver.StubServer.insert;
import static com.zenleno.ireader.stubserver.StubServer.page;
import static com.zenleno.ireader.stubserver.StubServer.remove;
import static com.zenleno.ireader.stubserver.StubServer.table;
import static com.zenleno.ireader.stubserver.StubServer.where;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class DetailEndpoints {
  private DetailEndpoints() {
  }

  static void register(StubServer s) {
    // book lists: the index (by order, or one user's), the user's own and collected lists, those holding a book
    s.on("GET", "api/booklistIndex", (q, db) -> {
      // a user's homepage lists: refused to others when the user's booklist_privacy_set is 1
      if (NovelEndpoints.hiddenFromMe(db, q, "booklist_privacy_set")) {
        return StubServer.Reply.fail(403, "已开启书单隐私");
      }
      return page(lists(db, q, q.str("user_id") == null ? null : where(db, "booklists", "user_id", q.str("user_id"))), q);
    });
    s.on("GET", "api/userReleaseBooklist", (q, db) -> page(mine(db, q), q));
    s.on("GET", "api/userCollBooklist", (q, db) -> page(lists(db, q, collected(db, q)), q));
    s.on("GET", "api/relationBooklist", (q, db) -> page(lists(db, q, holding(db, q.str("novel_id"))), q));
    s.on("GET", "api/checkUserCreateBooklistAuthority", (q, db) -> "ok");
    s.on("POST", "api/createBooklist", (q, db) -> create(db, q));
    s.on("POST", "api/updateBooklist", (q, db) -> updateInfo(db, q));
    s.on("POST", "api/deleteBooklist", (q, db) -> delete(db, q));
    // a list's page: its detail and books; the user's shelf to add from; adding, remarks, removing
    s.on("GET", "api/booklistDetail", (q, db) -> detail(db, q));
    s.on("GET", "api/userCollBooklistDetail", (q, db) -> page(books(db, q, q.str("booklist_id")), q));
    s.on("GET", "api/booklistMyShelf", (q, db) -> page(shelfFor(db, q), q));
    s.on("GET", "api/booklistSearchNovel", (q, db) -> page(searchFor(db, q), q));
    s.on("POST", "api/addNovelToBooklist", (q, db) -> addNovel(db, q));
    s.on("POST", "api/updateNovelToBooklist", (q, db) -> setRemark(db, q));
    s.on("POST", "api/deleteNovelToBooklist", (q, db) -> removeNovel(db, q));
    // collecting another user's list
    s.on("POST", "api/collBooklist", (q, db) -> collect(db, q));
    s.on("POST", "api/cancelCollBooklist", (q, db) -> uncollect(db, q));
  }

  private static String me(JsonObject db, StubServer.Req q) {
    return ColumnEndpoints.me(db, q).get("user_id").getAsString();
  }

  private static JsonObject list(JsonObject db, String id) {
    List<JsonObject> found = where(db, "booklists", "booklist_id", id);
    return found.isEmpty() ? null : found.get(0);
  }

  private static JsonObject user(JsonObject db, String id) {
    List<JsonObject> found = where(db, "users", "user_id", id);
    return found.isEmpty() ? new JsonObject() : found.get(0);
  }

  private static JsonObject novel(JsonObject db, String id) {
    List<JsonObject> found = where(db, "novels", "novel_id", id);
    return found.isEmpty() ? null : found.get(0);
  }

  /** A list as the app's BookListItem2: its owner, counts, whether I collected it and its books. */
  private static JsonObject item(JsonObject db, StubServer.Req q, JsonObject l) {
    String id = str(l, "booklist_id");
    JsonObject owner = user(db, str(l, "user_id"));
    JsonObject out = l.deepCopy();
    out.addProperty("id", l.get("booklist_id").getAsLong());
    for (String k : new String[]{"info", "remark", "novels", "created_at", "updated_at"}) if (!out.has(k)) out.addProperty(k, "");
    for (String k : new String[]{"status", "create_time", "update_time", "like_num"}) if (!out.has(k)) out.addProperty(k, 0);
    out.addProperty("user_nickname", owner.has("user_nickname") ? owner.get("user_nickname").getAsString() : "");
    out.addProperty("user_head", owner.has("user_head") ? owner.get("user_head").getAsString() : "");
    out.add("img", new JsonArray());
    JsonArray novels = new JsonArray();
    for (JsonObject b : where(db, "booklist_novels", "booklist_id", id)) {
      JsonObject n = novel(db, str(b, "novel_id"));
      if (n != null) novels.add(n);
    }
    out.add("novelss", novels);
    out.addProperty("novel_num", novels.size());
    out.addProperty("coll_num", where(db, "booklist_colls", "booklist_id", id).size());
    out.addProperty("comment_num", 0);
    out.addProperty("is_coll", where(db, "booklist_colls", "booklist_id", id, "user_id", me(db, q)).isEmpty() ? 0 : 1);
    return out;
  }

  /** Lists (all when rows is null) as BookListItem2, newest first for order 1, most collected for 2. */
  private static List<JsonObject> lists(JsonObject db, StubServer.Req q, List<JsonObject> rows) {
    List<JsonObject> out = new ArrayList<>();
    for (JsonObject l : rows == null ? where(db, "booklists") : rows) out.add(item(db, q, l));
    String field = "2".equals(q.str("order")) ? "coll_num" : "booklist_id";
    out.sort(Comparator.comparingDouble((JsonObject r) -> r.get(field).getAsDouble()).reversed());
    return out;
  }

  private static List<JsonObject> collected(JsonObject db, StubServer.Req q) {
    List<JsonObject> out = new ArrayList<>();
    for (JsonObject c : where(db, "booklist_colls", "user_id", me(db, q))) {
      JsonObject l = list(db, str(c, "booklist_id"));
      if (l != null) out.add(l);
    }
    return out;
  }

  private static List<JsonObject> holding(JsonObject db, String novelId) {
    List<JsonObject> out = new ArrayList<>();
    for (JsonObject b : where(db, "booklist_novels", "novel_id", novelId)) {
      JsonObject l = list(db, str(b, "booklist_id"));
      if (l != null && !out.contains(l)) out.add(l);
    }
    return out;
  }

  /** The user's own lists as MyBookListBean {booklist_id, title, info, is_check, novel_cover_list, ...}. */
  private static List<JsonObject> mine(JsonObject db, StubServer.Req q) {
    List<JsonObject> out = new ArrayList<>();
    for (JsonObject l : where(db, "booklists", "user_id", me(db, q))) {
      JsonObject i = item(db, q, l);
      JsonObject row = new JsonObject();
      for (String k : new String[]{"booklist_id", "title", "info", "coll_num", "novel_num"}) row.add(k, i.get(k));
      row.addProperty("is_check", false);
      JsonArray covers = new JsonArray();
      for (JsonElement n : i.getAsJsonArray("novelss")) covers.add(n.getAsJsonObject().get("novel_cover"));
      row.add("novel_cover_list", covers);
      JsonObject u = new JsonObject();
      u.add("user_id", i.get("user_id"));
      u.add("user_nickname", i.get("user_nickname"));
      row.add("user", u);
      out.add(row);
    }
    out.sort(Comparator.comparingDouble((JsonObject r) -> r.get("booklist_id").getAsDouble()).reversed());
    return out;
  }

  private static Object create(JsonObject db, StubServer.Req q) {
    String title = q.str("title");
    if (title == null || title.trim().isEmpty()) return StubServer.Reply.fail(400, "title is empty");
    JsonObject l = new JsonObject();
    l.addProperty("user_id", Long.parseLong(me(db, q)));
    l.addProperty("title", title);
    l.addProperty("info", String.valueOf(q.str("info")));
    l.addProperty("status", 1);
    l.addProperty("create_time", System.currentTimeMillis() / 1000);
    insert(db, "booklists", l, "booklist_id");
    return item(db, q, l);
  }

  /** The user's own list, or null. */
  private static JsonObject own(JsonObject db, StubServer.Req q) {
    List<JsonObject> found = where(db, "booklists", "booklist_id", q.str("booklist_id"), "user_id", me(db, q));
    return found.isEmpty() ? null : found.get(0);
  }

  private static Object updateInfo(JsonObject db, StubServer.Req q) {
    JsonObject l = own(db, q);
    if (l == null) return StubServer.Reply.fail(404, "not your book list " + q.str("booklist_id"));
    l.addProperty("info", String.valueOf(q.str("info")));
    return "ok";
  }

  private static Object delete(JsonObject db, StubServer.Req q) {
    if (own(db, q) == null) return StubServer.Reply.fail(404, "not your book list " + q.str("booklist_id"));
    remove(db, "booklists", "booklist_id", q.str("booklist_id"));
    remove(db, "booklist_novels", "booklist_id", q.str("booklist_id"));
    remove(db, "booklist_colls", "booklist_id", q.str("booklist_id"));
    return "ok";
  }

  /** A list's books as NovelItemBean with the remark, likes and whether each is on my shelf. */
  private static List<JsonObject> books(JsonObject db, StubServer.Req q, String listId) {
    List<JsonObject> out = new ArrayList<>();
    for (JsonObject b : where(db, "booklist_novels", "booklist_id", listId)) {
      JsonObject n = novel(db, str(b, "novel_id"));
      if (n == null) continue;
      JsonObject row = n.deepCopy();
      row.addProperty("remark", String.valueOf(str(b, "remark")));
      row.addProperty("like_num", b.has("like_num") ? b.get("like_num").getAsInt() : 0);
      row.addProperty("isding", 0);
      row.addProperty("is_shelf", where(db, "bookshelf", "user_id", me(db, q), "novel_id", str(n, "novel_id")).isEmpty() ? 0 : 1);
      out.add(row);
    }
    return out;
  }

  /** BookListPage {data, total, detail}: one page of the books, the list itself as detail. */
  private static Object detail(JsonObject db, StubServer.Req q) {
    JsonObject l = list(db, q.str("booklist_id"));
    if (l == null) return StubServer.Reply.fail(404, "no book list " + q.str("booklist_id"));
    JsonObject out = page(books(db, q, q.str("booklist_id")), q);
    out.add("detail", item(db, q, l));
    return out;
  }

  /** The user's shelf books, each marked is_add when the list already holds it. */
  private static List<JsonObject> shelfFor(JsonObject db, StubServer.Req q) {
    List<JsonObject> out = new ArrayList<>();
    for (JsonObject b : where(db, "bookshelf", "user_id", me(db, q))) {
      JsonObject n = novel(db, str(b, "novel_id"));
      if (n == null) continue;
      JsonObject row = n.deepCopy();
      row.addProperty("is_add", where(db, "booklist_novels", "booklist_id", q.str("booklist_id"), "novel_id", str(n, "novel_id")).isEmpty() ? 0 : 1);
      out.add(row);
    }
    return out;
  }

  /** The books whose field (novel_name or novel_author) holds the value, each marked is_add as above. */
  private static List<JsonObject> searchFor(JsonObject db, StubServer.Req q) {
    List<JsonObject> out = new ArrayList<>();
    for (JsonObject n : SearchEndpoints.matching(db, "novels", q.str("value"), q.str("field"))) {
      JsonObject row = n.deepCopy();
      row.addProperty("is_add", where(db, "booklist_novels", "booklist_id", q.str("booklist_id"), "novel_id", str(n, "novel_id")).isEmpty() ? 0 : 1);
      out.add(row);
    }
    return out;
  }

  private static Object addNovel(JsonObject db, StubServer.Req q) {
    if (own(db, q) == null) return StubServer.Reply.fail(404, "not your book list " + q.str("booklist_id"));
    if (novel(db, q.str("novel_id")) == null) return StubServer.Reply.fail(404, "no novel " + q.str("novel_id"));
    if (!where(db, "booklist_novels", "booklist_id", q.str("booklist_id"), "novel_id", q.str("novel_id")).isEmpty()) {
      return StubServer.Reply.fail(201, "already in the book list");
    }
    JsonObject b = new JsonObject();
    b.addProperty("booklist_id", q.integer("booklist_id", 0));
    b.addProperty("novel_id", q.integer("novel_id", 0));
    b.addProperty("remark", String.valueOf(q.str("remark")));
    b.addProperty("like_num", 0);
    table(db, "booklist_novels").add(b);
    return "ok";
  }

  private static Object setRemark(JsonObject db, StubServer.Req q) {
    if (own(db, q) == null) return StubServer.Reply.fail(404, "not your book list " + q.str("booklist_id"));
    for (JsonObject b : where(db, "booklist_novels", "booklist_id", q.str("booklist_id"), "novel_id", q.str("novel_id"))) {
      b.addProperty("remark", String.valueOf(q.str("remark")));
      return "ok";
    }
    return StubServer.Reply.fail(404, "not in the book list");
  }

  private static Object removeNovel(JsonObject db, StubServer.Req q) {
    if (own(db, q) == null) return StubServer.Reply.fail(404, "not your book list " + q.str("booklist_id"));
    return remove(db, "booklist_novels", "booklist_id", q.str("booklist_id"), "novel_id", q.str("novel_id")) == 0
        ? StubServer.Reply.fail(404, "not in the book list") : (Object) "ok";
  }

  private static Object collect(JsonObject db, StubServer.Req q) {
    JsonObject l = list(db, q.str("booklist_id"));
    if (l == null) return StubServer.Reply.fail(404, "no book list " + q.str("booklist_id"));
    if (!where(db, "booklist_colls", "booklist_id", q.str("booklist_id"), "user_id", me(db, q)).isEmpty()) {
      return StubServer.Reply.fail(201, "already collected");
    }
    JsonObject c = new JsonObject();
    c.addProperty("user_id", Long.parseLong(me(db, q)));
    c.addProperty("booklist_id", q.integer("booklist_id", 0));
    table(db, "booklist_colls").add(c);
    return "ok";
  }

  private static Object uncollect(JsonObject db, StubServer.Req q) {
    return remove(db, "booklist_colls", "booklist_id", q.str("booklist_id"), "user_id", me(db, q)) == 0
        ? StubServer.Reply.fail(404, "not collected") : (Object) "ok";
  }

  private static String str(JsonObject row, String field) {
    JsonElement e = row == null ? null : row.get(field);
    return e == null || e.isJsonNull() ? null : e.getAsString();
  }
}
