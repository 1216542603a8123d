/*
 * Stand-in for the older version's home endpoints (com.zenleno.ireader.home.server.HomeApi) that
 * the current program's lines don't already serve: lines for StubServer. The type lists
 * (api/appTypeMore) and feedback (api/addUserFeedback) are StoreEndpoints' and MsgSetEndpoints'
 * lines, as are the rankings (NovelEndpoints), tags (api/tagsList), the filter (api/v1/getTypeNovel
 * also answers the older api/getTypeNovel), a type's page (api/v1/appTypeIndex) and the preference types and
 * saving (api/novelType, api/userPrivacySet). Tables: novels (NovelEndpoints' fields; novel_tag: its
 * tags, "," between them; second_type: the type a book is listed under); articles (ColumnEndpoints':
 * section_id, column_id, create_time, hot_value) for a column section's page.
 * The shelf (UserApi's shelf and group lines) is NovelEndpoints' bookshelf and shelf_groups
 * tables: the older app asks some of its paths with PUT/DELETE and by coll_id, answered here.
 * A notice's new comments and likes go to MsgSetEndpoints' notice_comments (its lines list them).
 * The store feed (NovelEndpoints' api/v1/appBoyIndex, appGirlIndex), a sort's list (api/sameRecommend), a type's
 * page and more (api/v1/appTypeIndex, api/appTypeMore) and the search (api/searchAll) give the older client each book's
 * novel_process as the word it shows (BookPoster's text): 1 连载中, 2 完本, 3 断更, as BookDetail words the code.
 */
package com.zenleno.ireader.stubserver;

import static com.zenleno.ireader.stubserver.StubServer.remove;
import static com.zenleno.ireader.stubserver.StubServer.where;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

final class OlderHomeEndpoints {
  private OlderHomeEndpoints() {
  }

  static void register(StubServer s) {
    // search: type 1 a book's name, 2 its author, 3 tags (all of the keyword's "," parts); a page of the matches
    s.on("GET", "api/search", (q, db) -> StubServer.page(search(where(db, "novels"), q.str("keyword"), q.integer("type", 1)), q));
    // the filter page's books (FilterActivity): the older unversioned path, answered by StoreEndpoints' line
    s.on("GET", "api/getTypeNovel", s.handler("GET", "api/v1/getTypeNovel"));
    // a sort's recommended books (SortListFragment): the type's books, the hottest first
    s.on("GET", "api/sameRecommend", (q, db) -> {
      List<JsonObject> rows = new ArrayList<>(where(db, "novels", "second_type", q.str("type_id")));
      rows.sort(Comparator.comparingDouble((JsonObject n) -> n.has("novel_hotvalue") ? n.get("novel_hotvalue").getAsDouble() : 0).reversed());
      JsonArray out = new JsonArray();
      rows.forEach(out::add);
      return out;
    });
    // a column section's articles (ColumnArticleListFragment): the older call sends 0 for each filter it
    // is not given and the order field (create_time, hot_value), the highest first
    StubServer.Handler articles = s.handler("GET", "api/columnArticleList");
    s.on("GET", "api/columnArticleList", (q, db) -> {
      if (q.str("order") == null || q.header("deviceModel") != null) return articles.handle(q, db);
      List<JsonObject> rows = new ArrayList<>();
      for (JsonObject a : where(db, "articles")) {
        boolean keep = true;
        for (String f : new String[] {"section_id", "column_id", "group_id", "user_id"}) {
          String want = q.str(f);
          keep &= want == null || "0".equals(want) || want.equals(text(a, f));
        }
        if (keep) rows.add(a);
      }
      String field = q.str("order");
      rows.sort(Comparator.comparingDouble((JsonObject a) -> a.has(field) ? a.get(field).getAsDouble() : 0).reversed());
      return StubServer.page(rows, q);
    });
    // the store feed's, sorts', types' and search's books with novel_process as the older client shows it
    for (String p : new String[] {"api/v1/appBoyIndex", "api/v1/appGirlIndex", "api/sameRecommend", "api/v1/appTypeIndex", "api/appTypeMore", "api/searchAll"}) {
      StubServer.Handler index = s.handler("GET", p);
      s.on("GET", p, (q, db) -> OlderBaseEndpoints.isOlder(q) ? worded(((JsonElement) index.handle(q, db)).deepCopy()) : index.handle(q, db));
    }
    // shelf: the same lines as the current program's, under the older methods
    s.on("PUT", "api/bookshelfUpNew", s.handler("POST", "api/bookshelfUpNew"));
    s.on("PUT", "api/updateGroupNameNew", s.handler("POST", "api/updateGroupNameNew"));
    s.on("PUT", "api/updateShelfGroupNew", s.handler("POST", "api/updateShelfGroupNew"));
    s.on("DELETE", "api/delShelfGroupNew", s.handler("GET", "api/delShelfGroupNew"));
    // the shelf rows named by coll_id (a "," list) leave the shelf; by novel_id as the current program asks
    StubServer.Handler byNovel = s.handler("POST", "api/delBookshelfNew");
    s.on("DELETE", "api/delBookshelfNew", (q, db) -> {
      if (q.str("coll_id") == null) return byNovel.handle(q, db);
      int n = 0;
      for (String id : q.str("coll_id").split(",")) {
        if (!id.trim().isEmpty()) n += remove(db, "bookshelf", "user_id", myId(db, q), "coll_id", id.trim());
      }
      return n == 0 ? StubServer.Reply.fail(404, "not on the shelf") : (Object) "ok";
    });
    // update news of a shelf row (coll_push 1 on, 0 off) by its coll_id
    s.on("PUT", "api/bookshelfPushNew", (q, db) -> {
      List<JsonObject> rows = where(db, "bookshelf", "user_id", myId(db, q), "coll_id", q.str("coll_id"));
      for (JsonObject b : rows) b.addProperty("coll_push", q.integer("coll_push", 0));
      return rows.isEmpty() ? StubServer.Reply.fail(404, "not on the shelf") : (Object) "ok";
    });
    // a notice's new comment (MsgSetEndpoints' notice_comments) by the signed-in user; the row comes back
    s.on("POST", "api/addnoticecomment", (q, db) -> MyEndpoints.signedIn(q, db, u -> {
      JsonObject c = written(u, q.str("comment_content"));
      c.addProperty("notice_id", q.integer("notice_id", 0));
      return StubServer.insert(db, "notice_comments", c, "id");
    }));
    // a reply to a notice comment (a notice_comments row whose replyPid is the comment); the row comes back
    s.on("POST", "api/addnoticereply", (q, db) -> MyEndpoints.signedIn(q, db, u -> {
      JsonObject c = written(u, q.str("reply_content"));
      c.addProperty("replyPid", q.integer("comment_id", 0));
      c.addProperty("reply_rid", q.integer("reply_rid", 0));
      c.addProperty("reply_type", q.integer("reply_type", 0));
      c.addProperty("to_uid", q.integer("to_uid", 0));
      return StubServer.insert(db, "notice_comments", c, "id");
    }));
    // the replies as MsgSetEndpoints lists them, with the text also under the older reply_content
    StubServer.Handler replies = s.handler("GET", "api/noticereply");
    s.on("GET", "api/noticereply", (q, db) -> {
      Object out = replies.handle(q, db);
      if (!(out instanceof JsonObject)) return out;
      JsonArray rows = new JsonArray();
      for (com.google.gson.JsonElement r : ((JsonObject) out).getAsJsonArray("data")) {
        JsonObject row = r.getAsJsonObject().deepCopy();
        row.add("reply_content", row.get("comment_content"));
        rows.add(row);
      }
      ((JsonObject) out).add("data", rows);
      return out;
    });
    // a like of a notice comment (type 2, by its id): its count goes up and it shows as liked
    s.on("POST", "api/noticelike", (q, db) -> MyEndpoints.signedIn(q, db, u -> {
      List<JsonObject> rows = where(db, "notice_comments", "id", q.integer("id", 0));
      for (JsonObject c : rows) {
        c.addProperty("like_num", (c.has("like_num") ? c.get("like_num").getAsInt() : 0) + 1);
        c.addProperty("isding", 1);
      }
      return rows.isEmpty() ? StubServer.Reply.fail(404, "no such comment") : (Object) "ok";
    }));
  }

  /** Each novel_process code in the tree as its word; the tree comes back. */
  private static JsonElement worded(JsonElement e) {
    if (e.isJsonArray()) e.getAsJsonArray().forEach(OlderHomeEndpoints::worded);
    if (!e.isJsonObject()) return e;
    JsonObject o = e.getAsJsonObject();
    for (Map.Entry<String, JsonElement> f : o.entrySet()) worded(f.getValue());
    JsonElement code = o.get("novel_process");
    if (code != null && code.isJsonPrimitive() && code.getAsJsonPrimitive().isNumber()) {
      int c = code.getAsInt();
      o.addProperty("novel_process", c == 1 ? "连载中" : c == 2 ? "完本" : c == 3 ? "断更" : "");
    }
    return e;
  }

  /** A new notice_comments row: the text, its writer, now, no likes. */
  private static JsonObject written(JsonObject user, String text) {
    JsonObject c = new JsonObject();
    c.addProperty("comment_content", text);
    c.add("form_uid", user.get("user_id"));
    c.add("user_nickname", user.get("user_nickname"));
    c.add("user_head", user.get("user_head"));
    c.addProperty("create_time", System.currentTimeMillis() / 1000);
    c.addProperty("like_num", 0);
    return c;
  }

  private static String myId(JsonObject db, StubServer.Req q) {
    return ColumnEndpoints.me(db, q).get("user_id").getAsString();
  }

  private static List<JsonObject> search(List<JsonObject> novels, String keyword, int type) {
    List<JsonObject> out = new ArrayList<>();
    if (keyword == null || keyword.trim().isEmpty()) return out;
    for (JsonObject n : novels) {
      if (type == 3) {
        String tags = "," + text(n, "novel_tag") + ",";
        boolean all = true;
        for (String t : keyword.split(",")) all &= tags.contains("," + t.trim() + ",");
        if (all) out.add(n);
      } else if (text(n, type == 2 ? "novel_author" : "novel_name").contains(keyword.trim())) {
        out.add(n);
      }
    }
    return out;
  }

  private static String text(JsonObject n, String field) {
    return n.has(field) && !n.get(field).isJsonNull() ? n.get(field).getAsString() : "";
  }
}
