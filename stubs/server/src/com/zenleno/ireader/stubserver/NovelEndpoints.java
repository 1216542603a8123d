/*
 * Stand-in for the novel part of the app's backend (modulenovel NovelApi): the store feed and its
 * ranked lists, book detail and directory, the user's bookshelf, shelf groups and reading history.
 * Tables in the seed:
 *   novels {novel_id, novel_name, novel_author, novel_cover, novel_info, novel_sex, novel_process
 *           (2 = finished), novel_tags, novel_wordnumber, novel_uptime, novel_createtime, rec_type,
 *           and the counters the ranks sort by: rec_ticket, coll_num, rewardcount, exp_number,
 *           urgenum, novel_comment_number, month_ticket, novel_hotvalue, novel_sign_id, type_id (the
 *           finished list's category), author_id (authors, ProfileEndpoints), ...}
 *   chapters {chapter_id, chapter_nid (the novel), chapter_vid, chapter_name, chapter_number,
 *             chapter_ispay, price, ...}          volumes {volume_id, volume_nid, volume_name, volume_desc}
 *   recommend_index {novel_sex (1 boy, 2 girl), rdtj/bzqt/zblj/zbtj {name, type, novel_ids},
 *                    fltj [{name, type, novel_ids}], fhjx/lunbo [novel ids], like, gonggao, last_special}
 *   bookshelf {coll_id, user_id, novel_id, group_id (0 = top level), coll_up, coll_push, is_popup,
 *              auto_subscribe, chapter_name, add_time}
 *   shelf_groups {id, user_id, group_name}          browse_records {id, user_id, novel_id, chapter_id, updated_at}
 *   novel_roles {role_id, novel_id, is_like, like_count, ...}
 *   role_posts: a role's posts (CommentEndpoints)
 *   users: the signed-in user as ColumnEndpoints.me finds it; shelf_privacy_set 1 hides a user's shelf from others.
 *   novel_gifts (CommentEndpoints): the month-ticket ranking sums kind month_ticket by month (yyyy-MM).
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

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class NovelEndpoints {
  private NovelEndpoints() {
  }

  /** Ranked lists: path -> the novel field they sort by (descending). */
  private static final Map<String, String> RANKS = new LinkedHashMap<>();

  static {
    RANKS.put("api/recommendListNew", "rec_ticket");
    RANKS.put("api/collectListNew", "coll_num");
    RANKS.put("api/rewardListNew", "rewardcount");
    RANKS.put("api/fansListNew", "exp_number");
    RANKS.put("api/urgeRankList", "urgenum");
    RANKS.put("api/wordsListNew", "novel_wordnumber");
    RANKS.put("api/wordnumListNew", "novel_wordnumber");
    RANKS.put("api/commentListNew", "novel_comment_number");
    RANKS.put("api/hotSaleListNew", "novel_hotvalue");
    RANKS.put("api/signUpListNew", "novel_sign_id");
    RANKS.put("api/newNovelListNew", "novel_createtime");
    RANKS.put("api/weekFansExpRankList", "exp_number");
    RANKS.put("api/newNovelUpdateList", "novel_uptime");
    // the hot lists: the feed's hot list, the search page's hot list
    RANKS.put("api/hotNovelList", "novel_hotvalue");
    RANKS.put("api/hotSearchRanklist", "novel_hotvalue");
  }

  static void register(StubServer s) {
    // store feed: the two indexes, the ranked lists behind "more", the finished and "more" lists
    s.on("GET", "api/v1/appBoyIndex", (q, db) -> index(db, 1));
    s.on("GET", "api/v1/appGirlIndex", (q, db) -> index(db, 2));
    for (Map.Entry<String, String> r : RANKS.entrySet()) {
      s.on("GET", r.getKey(), (q, db) -> page(ranked(db, q.str("novel_sex"), r.getValue()), q));
    }
    // the books with new VIP chapters: the channel comes as type (1 boys, 2 girls)
    s.on("GET", "api/newVipChapter", (q, db) -> page(ranked(db, q.str("type"), "novel_uptime"), q));
    s.on("GET", "api/finishNovel", (q, db) -> page(inOrder(ofTypeId(finished(db, q.str("novel_sex")), q.str("type")), q.str("sort_field")), q));
    s.on("GET", "api/finishNovelRecommend", (q, db) -> toArray(finished(db, q.str("novel_sex"))));
    s.on("GET", "api/moreRec", (q, db) -> toArray(where(db, "novels", "rec_type", q.str("rec_type"))));
    s.on("GET", "api/moreSameRec", (q, db) -> toArray(where(db, "novels", "rec_type", q.str("rec_type"))));
    // book detail, directory, add to shelf
    s.on("GET", "api/detail", (q, db) -> detail(db, q));
    s.on("GET", "api/getNovelInfo", (q, db) -> detail(db, q));
    s.on("GET", "api/novelDirectory", (q, db) -> directory(db, q.str("nid"), "desc".equals(q.str("orderBy"))));
    s.on("GET", "api/getNovelRoleList", (q, db) -> page(counted(db, where(db, "novel_roles", "novel_id", q.str("novel_id"))), q));
    s.on("GET", "api/getNovelRoleDetail", (q, db) -> {
      counted(db, where(db, "novel_roles", "role_id", q.str("role_id")));
      return StubServer.one(db, "novel_roles", "role_id", q.str("role_id"));
    });
    s.on("GET", "api/novelRoleLike", (q, db) -> likeRole(db, q));
    s.on("GET", "api/readThisNovel", (q, db) -> page(others(db, q.str("novel_id")), q));
    s.on("POST", "api/addBookshelfNew", (q, db) -> addToShelf(db, q, q.str("novel_id")));
    // 分享 (the detail's menu, the shelf's options, the reader): the book's name, intro, cover and the link to its page (ShareNovelBean)
    s.on("GET", "api/share", (q, db) -> share(db, q));
    // a book list's books put on the shelf at once (those on it already stay)
    s.on("GET", "api/booklistOneClickAddBookshelf", (q, db) -> {
      where(db, "booklist_novels", "booklist_id", q.str("booklist_id")).forEach(b -> addToShelf(db, q, str(b, "novel_id")));
      return "ok";
    });
    // bookshelf
    s.on("GET", "api/getBookshelfListNew", (q, db) -> page(shelf(db, q, "0"), q));
    s.on("POST", "api/delBookshelfNew", (q, db) -> removeFromShelf(db, q));
    s.on("GET", "api/aiRecommend", (q, db) -> notOnShelf(db, q));
    s.on("GET", "api/everydayRecommend", (q, db) -> novel(db, q.str("novel_id")));
    s.on("GET", "api/getUserBookShelfScreen", (q, db) -> screen(db, q));
    s.on("POST", "api/bookshelfUpNew", (q, db) -> set(db, q, "coll_id", "coll_up"));
    s.on("POST", "api/bookshelfPushNew", (q, db) -> set(db, q, "novel_id", "coll_push"));
    s.on("POST", "api/changePopup", (q, db) -> set(db, q, "novel_id", "is_popup"));
    s.on("POST", "api/changeNovelAutoSubcribe", (q, db) -> set(db, q, "novel_id", "auto_subscribe"));
    // shelf groups
    s.on("GET", "api/shelfGroupListNew", (q, db) -> page(groups(db, q), q));
    s.on("POST", "api/addShelfGroupNew", (q, db) -> addGroup(db, q));
    s.on("POST", "api/updateGroupNameNew", (q, db) -> renameGroup(db, q));
    s.on("GET", "api/delShelfGroupNew", (q, db) -> deleteGroup(db, q));
    s.on("POST", "api/updateShelfGroupNew", (q, db) -> moveToGroup(db, q));
    s.on("GET", "api/groupNovelListNew", (q, db) -> page(shelf(db, q, q.str("coll_id")), q));
    // reading history
    s.on("GET", "api/userBrowseRecordList", (q, db) -> page(history(db, q), q));
    s.on("POST", "api/delBrowseRecord", (q, db) -> deleteHistory(db, q));
    s.on("POST", "api/preloadUpdateReadRecord", (q, db) -> readRecord(db, q));
    // the month-ticket ranking: the books by the month tickets given them in the month asked (this month when none)
    s.on("GET", "api/monthTicketListNew", (q, db) -> page(monthRanked(db, q), q));
    // the books that buy on their own: type 1 without the popup, else by auto-subscribe
    s.on("GET", "api/myAutomaticNovel", (q, db) -> page(automatic(db, q), q));
    // the shelf's recommendations after a book: the other books of its type, each with is_shelf for the user
    s.on("GET", "api/shelfGuideList", (q, db) -> toArray(guide(db, q)));
    // an editors' pick list: the new_best rows {id, best_type, best_nid, best_order, ...} of the type, each with its book
    s.on("GET", "api/newbest", (q, db) -> page(picks(db, q.str("best_type")), q));
    // a user's homepage shelf: that user's shelf books, refused to others when the user's shelf_privacy_set is 1
    s.on("GET", "api/userBookshelf", (q, db) -> {
      if (hiddenFromMe(db, q, "shelf_privacy_set")) {
        return StubServer.Reply.fail(403, "已开启书架隐私");
      }
      List<JsonObject> rows = new ArrayList<>();
      for (JsonObject b : where(db, "bookshelf", "user_id", q.str("user_id"))) {
        if (novel(db, str(b, "novel_id")) != null) rows.add(novel(db, str(b, "novel_id")));
      }
      return page(rows, q);
    });
    // an author's works: the novels of the user's authors records (ProfileEndpoints), by author_id
    s.on("GET", "api/authorNovelList", (q, db) -> {
      List<JsonObject> rows = new ArrayList<>();
      for (JsonObject a : where(db, "authors", "user_id", q.str("user_id"))) {
        if (a.has("author_id")) rows.addAll(where(db, "novels", "author_id", str(a, "author_id")));
      }
      return page(rows, q);
    });
  }

  private static List<JsonObject> guide(JsonObject db, StubServer.Req q) {
    JsonObject of = novel(db, q.str("novel_id"));
    List<JsonObject> out = new ArrayList<>();
    for (JsonObject n : where(db, "novels")) {
      if (n == of || of != null && !java.util.Objects.equals(str(n, "second_type_name"), str(of, "second_type_name"))) continue;
      JsonObject row = n.deepCopy();
      row.addProperty("is_shelf", onShelf(db, q, n) != null ? 1 : 0);
      out.add(row);
    }
    return out;
  }

  private static List<JsonObject> picks(JsonObject db, String bestType) {
    List<JsonObject> out = new ArrayList<>();
    for (JsonObject b : where(db, "new_best", "best_type", bestType)) {
      JsonObject n = novel(db, str(b, "best_nid"));
      if (n == null) continue;
      JsonObject row = n.deepCopy();
      for (Map.Entry<String, JsonElement> f : b.entrySet()) row.add(f.getKey(), f.getValue());
      out.add(row);
    }
    out.sort(java.util.Comparator.comparingDouble(r -> num(r, "best_order")));
    return out;
  }

  // ---- feed --------------------------------------------------------------------------------------

  private static Object index(JsonObject db, int sex) {
    List<JsonObject> rows = where(db, "recommend_index", "novel_sex", sex);
    JsonObject src = rows.isEmpty() ? new JsonObject() : rows.get(0);
    JsonObject out = new JsonObject();
    for (String k : new String[]{"rdtj", "bzqt", "zblj", "zbtj"}) {
      out.add(k, section(db, src.has(k) ? src.getAsJsonObject(k) : new JsonObject()));
    }
    JsonArray fltj = new JsonArray();
    if (src.has("fltj")) for (JsonElement e : src.getAsJsonArray("fltj")) fltj.add(section(db, e.getAsJsonObject()));
    out.add("fltj", fltj);
    for (String k : new String[]{"fhjx", "lunbo"}) out.add(k, novels(db, src.has(k) ? src.getAsJsonArray(k) : new JsonArray()));
    for (String k : new String[]{"like", "gonggao", "last_special"}) out.add(k, src.has(k) ? src.get(k) : new JsonArray());
    return out;
  }

  /** A feed section as IndexData {name, type, data}: its novel_ids turned into the novels. */
  private static JsonObject section(JsonObject db, JsonObject src) {
    JsonObject out = new JsonObject();
    out.addProperty("name", src.has("name") ? src.get("name").getAsString() : "");
    out.addProperty("type", src.has("type") ? src.get("type").getAsInt() : 0);
    out.add("data", novels(db, src.has("novel_ids") ? src.getAsJsonArray("novel_ids") : new JsonArray()));
    return out;
  }

  private static JsonArray novels(JsonObject db, JsonArray ids) {
    JsonArray out = new JsonArray();
    for (JsonElement id : ids) {
      JsonObject n = novel(db, id.getAsString());
      if (n != null) out.add(n);
    }
    return out;
  }

  private static Object share(JsonObject db, StubServer.Req q) {
    JsonObject n = novel(db, q.str("novel_id"));
    if (n == null) return StubServer.Reply.fail(404, "小说不存在");
    JsonObject out = new JsonObject();
    String[][] fields = {{"title", "novel_name"}, {"content", "novel_info"}, {"image", "novel_cover"}};
    for (String[] f : fields) out.addProperty(f[0], java.util.Objects.toString(str(n, f[1]), ""));
    out.addProperty("link", "http://" + q.header("Host") + "/h5/novel?novel_id=" + str(n, "novel_id"));
    return out;
  }

  private static JsonObject novel(JsonObject db, String id) {
    List<JsonObject> found = where(db, "novels", "novel_id", id);
    return found.isEmpty() ? null : found.get(0);
  }

  private static List<JsonObject> ranked(JsonObject db, String sex, String field) {
    List<JsonObject> rows = new ArrayList<>();
    for (JsonObject n : where(db, "novels")) {
      if (sex == null || sex.isEmpty() || "0".equals(sex) || sex.equals(str(n, "novel_sex"))) rows.add(n);
    }
    rows.sort(Comparator.comparingDouble((JsonObject n) -> num(n, field)).reversed());
    return rows;
  }

  private static List<JsonObject> finished(JsonObject db, String sex) {
    List<JsonObject> rows = new ArrayList<>();
    for (JsonObject n : ranked(db, sex, "novel_uptime")) if (num(n, "novel_process") == 2) rows.add(n);
    return rows;
  }

  private static List<JsonObject> others(JsonObject db, String novelId) {
    List<JsonObject> rows = new ArrayList<>();
    for (JsonObject n : where(db, "novels")) if (!String.valueOf(novelId).equals(str(n, "novel_id"))) rows.add(n);
    return rows;
  }

  // ---- detail --------------------------------------------------------------------------------------

  private static Object detail(JsonObject db, StubServer.Req q) {
    JsonObject n = novel(db, q.str("novel_id"));
    if (n == null) return StubServer.Reply.fail(404, "no novel " + q.str("novel_id"));
    JsonObject out = n.deepCopy();
    JsonObject shelf = onShelf(db, q, n);
    out.addProperty("is_shelf", shelf != null); // NovelDetailsBean reads a boolean
    if (shelf != null && shelf.has("auto_subscribe")) out.add("auto_subscribe", shelf.get("auto_subscribe"));
    out.addProperty("is_popup", ReadEndpoints.flag(shelf, "is_popup", 1)); // as ReadEndpoints' readNovelDetail
    return out;
  }

  /** The directory as volumes {volume_id, volume_name, volume_desc, volume_nid, count, chapter_list}. */
  private static Object directory(JsonObject db, String novelId, boolean desc) {
    Map<String, JsonObject> volumes = new LinkedHashMap<>();
    List<JsonObject> chapters = where(db, "chapters", "chapter_nid", novelId);
    chapters.sort(Comparator.comparingDouble(c -> num(c, "chapter_number")));
    if (desc) java.util.Collections.reverse(chapters);
    for (JsonObject c : chapters) {
      String vid = str(c, "chapter_vid") == null ? "0" : str(c, "chapter_vid");
      JsonObject v = volumes.get(vid);
      if (v == null) {
        List<JsonObject> known = where(db, "volumes", "volume_id", vid);
        v = known.isEmpty() ? new JsonObject() : known.get(0).deepCopy();
        v.addProperty("volume_id", Integer.parseInt(vid));
        v.addProperty("volume_nid", Integer.parseInt(novelId));
        if (!v.has("volume_name")) v.addProperty("volume_name", "");
        if (!v.has("volume_desc")) v.addProperty("volume_desc", "");
        v.add("chapter_list", new JsonArray());
        volumes.put(vid, v);
      }
      v.getAsJsonArray("chapter_list").add(c);
      v.addProperty("count", v.getAsJsonArray("chapter_list").size());
    }
    return toArray(new ArrayList<>(volumes.values()));
  }

  // ---- shelf ---------------------------------------------------------------------------------------

  private static String myId(JsonObject db, StubServer.Req q) {
    return ColumnEndpoints.me(db, q).get("user_id").getAsString();
  }

  /** Whether the user the request names (user_id) has this privacy setting (shelf_privacy_set, ...) at 1 and the asker is someone else. */
  static boolean hiddenFromMe(JsonObject db, StubServer.Req q, String setting) {
    List<JsonObject> owner = where(db, "users", "user_id", q.str("user_id"));
    return q.str("user_id") != null && !owner.isEmpty() && num(owner.get(0), setting) == 1 && !q.str("user_id").equals(myId(db, q));
  }

  private static JsonObject onShelf(JsonObject db, StubServer.Req q, JsonObject novel) {
    List<JsonObject> rows = where(db, "bookshelf", "user_id", myId(db, q), "novel_id", str(novel, "novel_id"));
    return rows.isEmpty() ? null : rows.get(0);
  }

  private static Object addToShelf(JsonObject db, StubServer.Req q, String novelId) {
    JsonObject n = novel(db, novelId);
    if (n == null) return StubServer.Reply.fail(404, "no novel " + novelId);
    if (onShelf(db, q, n) != null) return StubServer.Reply.fail(201, "already on the shelf");
    JsonObject row = new JsonObject();
    row.addProperty("user_id", Long.parseLong(myId(db, q)));
    row.addProperty("novel_id", n.get("novel_id").getAsLong());
    row.addProperty("group_id", 0);
    row.addProperty("coll_up", 0);
    row.addProperty("coll_push", 0);
    row.addProperty("add_time", table(db, "bookshelf").size() + 1);
    return insert(db, "bookshelf", row, "coll_id");
  }

  /**
   * The user's shelf rows in a group, each with its novel's fields; at the top level the groups too.
   * A confirmed filter (is_select 1) gives the books of select_novel_ids ("1, 2") instead, in any group.
   */
  private static List<JsonObject> shelf(JsonObject db, StubServer.Req q, String groupId) {
    List<String> picked = q.integer("is_select", 0) == 1 ? java.util.Arrays.asList(String.valueOf(q.str("select_novel_ids")).replace(" ", "").split(",")) : null;
    List<JsonObject> out = new ArrayList<>();
    if ("0".equals(groupId) && picked == null) {
      for (JsonObject g : groups(db, q)) {
        JsonObject row = new JsonObject();
        row.addProperty("coll_type", "group");
        row.addProperty("coll_id", g.get("coll_id").getAsLong());
        row.addProperty("group_id", g.get("id").getAsLong());
        row.addProperty("group_name", str(g, "group_name"));
        JsonArray members = new JsonArray();
        for (JsonObject b : where(db, "bookshelf", "user_id", myId(db, q), "group_id", str(g, "id"))) {
          JsonObject n = novel(db, str(b, "novel_id"));
          if (n == null) continue;
          JsonObject m = new JsonObject();
          m.addProperty("coll_cid", b.get("coll_id").getAsLong());
          m.addProperty("group_id", g.get("id").getAsLong());
          m.add("novel_cover", n.get("novel_cover"));
          m.add("novel_name", n.get("novel_name"));
          members.add(m);
        }
        row.add("novel", members);
        row.addProperty("number", members.size());
        out.add(row);
      }
    }
    List<JsonObject> books = new ArrayList<>();
    for (JsonObject b : picked == null ? where(db, "bookshelf", "user_id", myId(db, q), "group_id", groupId) : where(db, "bookshelf", "user_id", myId(db, q))) {
      JsonObject n = novel(db, str(b, "novel_id"));
      if (n == null || picked != null && !picked.contains(str(b, "novel_id"))) continue;
      JsonObject row = n.deepCopy();
      for (Map.Entry<String, JsonElement> e : b.entrySet()) row.add(e.getKey(), e.getValue());
      row.addProperty("coll_type", "novel");
      row.addProperty("is_shelf", 1);
      row.addProperty("is_popup", ReadEndpoints.flag(b, "is_popup", 1)); // as api/detail
      books.add(row);
    }
    String order = q.str("order_type");
    books.sort(Comparator.comparingDouble((JsonObject r) -> num(r, "coll_up"))
        .thenComparingDouble(r -> num(r, "2".equals(order) ? "novel_uptime" : "add_time")).reversed());
    out.addAll(books);
    return out;
  }

  /**
   * The shelf filter's groups (ShelfPageResult): work, update and read status, the girls' and the boys'
   * types, each tag with the novel ids of the user's shelf books it holds (sent back as select_novel_ids).
   */
  private static JsonObject screen(JsonObject db, StubServer.Req q) {
    String[][] kinds = {{"work_status", "作品状态", "radio"}, {"update_status", "更新状态", "radio"},
        {"read_status", "阅读状态", "radio"}, {"type", "女频", "checkbox"}, {"type", "男频", "checkbox"}};
    JsonArray groups = new JsonArray();
    for (String[] k : kinds) {
      JsonObject g = new JsonObject();
      g.addProperty("screen", k[0]);
      g.addProperty("title", k[1]);
      g.addProperty("input_type", k[2]);
      g.add("list", new JsonArray());
      groups.add(g);
    }
    List<JsonObject> rows = where(db, "bookshelf", "user_id", myId(db, q));
    for (JsonObject b : rows) {
      JsonObject n = novel(db, str(b, "novel_id"));
      if (n == null) continue;
      boolean read = !where(db, "browse_records", "user_id", myId(db, q), "novel_id", str(b, "novel_id")).isEmpty();
      boolean girls = num(n, "novel_sex") == 2;
      String[] tags = {num(n, "novel_process") == 2 ? "完结" : "连载", num(b, "is_update") == 1 ? "有更新" : "无更新",
          read ? "已读" : "未读", girls ? str(n, "second_type_name") : null, girls ? null : str(n, "second_type_name")};
      for (int i = 0; i < tags.length; i++) if (tags[i] != null) tag(groups.get(i).getAsJsonObject(), tags[i], n);
    }
    JsonObject out = new JsonObject();
    out.add("screen_list", groups);
    out.addProperty("total_novel_number", rows.size());
    return out;
  }

  /** Puts the novel under the group's tag of this name (FilterOption), made on first use. */
  private static void tag(JsonObject group, String name, JsonObject n) {
    JsonArray list = group.getAsJsonArray("list");
    JsonObject t = null;
    for (JsonElement e : list) if (name.equals(str(e.getAsJsonObject(), "name"))) t = e.getAsJsonObject();
    if (t == null) {
      t = new JsonObject();
      t.addProperty("name", name);
      t.add("screen", group.get("screen"));
      t.add("input_type", group.get("input_type"));
      t.addProperty("value", list.size() + 1);
      t.add("novel_ids", new JsonArray());
      list.add(t);
    }
    t.getAsJsonArray("novel_ids").add(n.get("novel_id"));
    t.addProperty("novel_number", t.getAsJsonArray("novel_ids").size());
  }

  private static Object removeFromShelf(JsonObject db, StubServer.Req q) {
    int n = 0;
    for (String id : String.valueOf(q.str("novel_id")).split(",")) {
      if (!id.trim().isEmpty()) n += remove(db, "bookshelf", "user_id", myId(db, q), "novel_id", id.trim());
    }
    return n == 0 ? StubServer.Reply.fail(404, "not on the shelf") : (Object) n;
  }

  private static Object notOnShelf(JsonObject db, StubServer.Req q) {
    for (JsonObject n : where(db, "novels")) if (onShelf(db, q, n) == null) return n;
    return StubServer.Reply.fail(404, "every novel is on the shelf");
  }

  /** Sets one flag on the user's shelf rows matched by keyField (a comma list is allowed). */
  private static Object set(JsonObject db, StubServer.Req q, String keyField, String flag) {
    int n = 0;
    for (String key : String.valueOf(q.str(keyField)).split(",")) {
      for (JsonObject b : where(db, "bookshelf", "user_id", myId(db, q), keyField, key.trim())) {
        b.addProperty(flag, q.integer(flag, 0));
        n++;
      }
    }
    return n == 0 ? StubServer.Reply.fail(404, "not on the shelf") : (Object) "ok";
  }

  /** The roles, each with post_count: its comments (not replies) in role_posts (CommentEndpoints). */
  private static List<JsonObject> counted(JsonObject db, List<JsonObject> roles) {
    for (JsonObject r : roles) {
      r.addProperty("post_count", where(db, "role_posts", "role_id", r.get("role_id").getAsString()).stream().filter(p -> num(p, "comment_id") == 0).count());
    }
    return roles;
  }

  /** like_type 1 likes the role, 2 takes the like back; its count follows. */
  private static Object likeRole(JsonObject db, StubServer.Req q) {
    List<JsonObject> found = where(db, "novel_roles", "role_id", q.str("role_id"));
    if (found.isEmpty()) return StubServer.Reply.fail(404, "no role " + q.str("role_id"));
    JsonObject r = found.get(0);
    boolean like = q.integer("like_type", 1) == 1;
    if (r.has("is_like") && r.get("is_like").getAsBoolean() == like) return "ok";
    r.addProperty("is_like", like);
    r.addProperty("like_count", (int) num(r, "like_count") + (like ? 1 : -1));
    return "ok";
  }

  // ---- groups --------------------------------------------------------------------------------------

  private static List<JsonObject> groups(JsonObject db, StubServer.Req q) {
    List<JsonObject> out = new ArrayList<>();
    for (JsonObject g : where(db, "shelf_groups", "user_id", myId(db, q))) {
      g.addProperty("coll_id", g.get("id").getAsLong());
      g.addProperty("number", where(db, "bookshelf", "user_id", myId(db, q), "group_id", str(g, "id")).size());
      out.add(g);
    }
    return out;
  }

  private static Object addGroup(JsonObject db, StubServer.Req q) {
    String name = q.str("group_name");
    if (name == null || name.trim().isEmpty()) return StubServer.Reply.fail(400, "group_name is empty");
    JsonObject g = new JsonObject();
    g.addProperty("user_id", Long.parseLong(myId(db, q)));
    g.addProperty("group_name", name);
    insert(db, "shelf_groups", g, "id");
    g.addProperty("coll_id", g.get("id").getAsLong());
    g.addProperty("number", 0);
    return g;
  }

  private static Object renameGroup(JsonObject db, StubServer.Req q) {
    for (JsonObject g : where(db, "shelf_groups", "user_id", myId(db, q), "id", q.str("coll_id"))) {
      g.addProperty("group_name", q.str("group_name"));
      return "ok";
    }
    return StubServer.Reply.fail(404, "no group " + q.str("coll_id"));
  }

  private static Object deleteGroup(JsonObject db, StubServer.Req q) {
    if (remove(db, "shelf_groups", "user_id", myId(db, q), "id", q.str("coll_id")) == 0) {
      return StubServer.Reply.fail(404, "no group " + q.str("coll_id"));
    }
    for (JsonObject b : where(db, "bookshelf", "user_id", myId(db, q), "group_id", q.str("coll_id"))) b.addProperty("group_id", 0);
    return "ok";
  }

  /** Moves the shelf rows (coll_id: comma list of their coll_ids) into new_group_id (0 = top level). */
  private static Object moveToGroup(JsonObject db, StubServer.Req q) {
    int n = 0;
    for (String id : String.valueOf(q.str("coll_id")).split(",")) {
      for (JsonObject b : where(db, "bookshelf", "user_id", myId(db, q), "coll_id", id.trim())) {
        b.addProperty("group_id", q.integer("new_group_id", 0));
        n++;
      }
    }
    return n == 0 ? StubServer.Reply.fail(404, "no such shelf rows") : (Object) "ok";
  }

  // ---- history -------------------------------------------------------------------------------------

  private static List<JsonObject> history(JsonObject db, StubServer.Req q) {
    List<JsonObject> out = new ArrayList<>();
    for (JsonObject r : where(db, "browse_records", "user_id", myId(db, q))) {
      JsonObject n = novel(db, str(r, "novel_id"));
      if (n == null) continue;
      JsonObject row = n.deepCopy();
      row.add("id", r.get("id"));
      row.add("updated_at", r.get("updated_at"));
      row.addProperty("is_shelf", onShelf(db, q, n) == null ? 0 : 1);
      out.add(row);
    }
    out.sort(Comparator.comparing((JsonObject r) -> String.valueOf(str(r, "updated_at"))).reversed());
    return out;
  }

  private static Object deleteHistory(JsonObject db, StubServer.Req q) {
    String id = q.str("id");
    int n = id == null || id.isEmpty()
        ? remove(db, "browse_records", "user_id", myId(db, q))
        : remove(db, "browse_records", "user_id", myId(db, q), "id", id);
    return n == 0 ? StubServer.Reply.fail(404, "no such record") : (Object) n;
  }

  /** Reading a chapter puts the novel at the top of the history (one record per novel). */
  private static Object readRecord(JsonObject db, StubServer.Req q) {
    String stamp = String.format("%tF %<tT.%<tL", System.currentTimeMillis());
    List<JsonObject> rows = where(db, "browse_records", "user_id", myId(db, q), "novel_id", q.str("novel_id"));
    if (!rows.isEmpty()) {
      rows.get(0).addProperty("updated_at", stamp);
      rows.get(0).addProperty("chapter_id", q.integer("chapter_id", 0));
      return "ok";
    }
    JsonObject r = new JsonObject();
    r.addProperty("user_id", Long.parseLong(myId(db, q)));
    r.addProperty("novel_id", q.integer("novel_id", 0));
    r.addProperty("chapter_id", q.integer("chapter_id", 0));
    r.addProperty("updated_at", stamp);
    insert(db, "browse_records", r, "id");
    return "ok";
  }

  /** The sex's books, each with month_number: the month tickets (novel_gifts, kind month_ticket) given it in the month asked; most first. */
  private static List<JsonObject> monthRanked(JsonObject db, StubServer.Req q) {
    String year = q.str("year");
    String month = year == null || year.isEmpty() ? new SimpleDateFormat("yyyy-MM").format(new Date())
        : String.format("%s-%02d", year, Integer.parseInt(q.str("month")));
    List<JsonObject> rows = new ArrayList<>();
    for (JsonObject n : ranked(db, q.str("novel_sex"), "month_ticket")) {
      JsonObject row = n.deepCopy();
      double tickets = 0;
      for (JsonObject g : where(db, "novel_gifts", "kind", "month_ticket", "novel_id", str(n, "novel_id"), "month", month)) tickets += num(g, "number");
      row.addProperty("month_number", (long) tickets);
      rows.add(row);
    }
    rows.sort(Comparator.comparingDouble((JsonObject n) -> num(n, "month_number")).reversed());
    return rows;
  }

  // ---- small helpers ---------------------------------------------------------------------------------

  private static String str(JsonObject row, String field) {
    JsonElement e = row == null ? null : row.get(field);
    return e == null || e.isJsonNull() ? null : e.getAsString();
  }

  private static double num(JsonObject row, String field) {
    JsonElement e = row.get(field);
    if (e == null || e.isJsonNull()) return 0;
    try {
      return e.getAsDouble();
    } catch (RuntimeException notANumber) {
      return 0;
    }
  }

  private static JsonArray toArray(List<JsonObject> rows) {
    JsonArray a = new JsonArray();
    for (JsonObject r : rows) a.add(r);
    return a;
  }

  /** The rows of the type (type_id; none or 0: all of them). */
  private static List<JsonObject> ofTypeId(List<JsonObject> rows, String type) {
    if (type == null || type.isEmpty() || "0".equals(type)) return rows;
    List<JsonObject> out = new ArrayList<>();
    for (JsonObject n : rows) if (type.equals(str(n, "type_id"))) out.add(n);
    return out;
  }

  /** The rows, the highest value of the field first (no field: as they are). */
  private static List<JsonObject> inOrder(List<JsonObject> rows, String field) {
    if (field != null && !field.isEmpty()) rows.sort(Comparator.comparingDouble((JsonObject n) -> num(n, field)).reversed());
    return rows;
  }

  /** The user's shelf rows with is_popup 0 (type 1) or auto_subscribe 1 (else), each with its novel. */
  private static List<JsonObject> automatic(JsonObject db, StubServer.Req q) {
    boolean noPopup = q.integer("type", 1) == 1;
    List<JsonObject> out = new ArrayList<>();
    for (JsonObject b : where(db, "bookshelf", "user_id", myId(db, q))) {
      JsonObject n = novel(db, str(b, "novel_id"));
      if (n == null || (noPopup ? !b.has("is_popup") || num(b, "is_popup") != 0 : num(b, "auto_subscribe") != 1)) continue;
      JsonObject row = new JsonObject();
      row.add("id", b.get("coll_id"));
      row.addProperty("is_popup", b.has("is_popup") ? (int) num(b, "is_popup") : 1);
      row.add("novel_id", b.get("novel_id"));
      row.addProperty("time", (int) num(b, "add_time"));
      row.add("user_id", b.get("user_id"));
      row.add("novel", n);
      out.add(row);
    }
    return out;
  }
}
