/*
 * Stand-in for the store part of the app's backend (modulenovel NovelApi, listen.api.TypeApi):
 * reading preferences and the feed's "guess you like" that follows them. Tables in the seed:
 *   novel_types {type_id, type_name, type_ico, parent_id (85 boys, 10 girls)}
 *   novels: as NovelEndpoints (second_type_name is the type a preference names)
 *   novels.second_type: the type (novel_types.type_id) a book is listed under
 *   tags {tag_tag, type_id}: a type's tags; novels.novel_tag: a book's tags ("," between them), novels.novel_process
 *   users: the signed-in user (ColumnEndpoints.me); userPrivacySet stores set_field = set_value on it
 *          (second_type_set: the chosen type names, ", " between them).
 *   specials {id, title, img, info, like_num, comment_num, isding, novels (its books' ids, "," between them)}
 */
package com.zenleno.ireader.stubserver;

import static com.zenleno.ireader.stubserver.StubServer.where;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

final class StoreEndpoints {
  private StoreEndpoints() {
  }

  static void register(StubServer s) {
    // categories: a type's page (its sections, each the type's books in an order) and its "more" lists
    s.on("GET", "api/v1/appTypeIndex", (q, db) -> typeIndex(db, q.str("type_id")));
    s.on("GET", "api/appTypeMore", (q, db) -> toArray(tagged(ofType(db, q.str("type_id"), "novel_hotvalue"), q.str("tag_tag"))));
    // tags: a type's tags (the tag wall, the tag row of a type's list); the types with their sub-types (filter dialog);
    // a type's books narrowed by the filter's fields
    s.on("GET", "api/tagsList", (q, db) -> toArray(where(db, "tags", "type_id", q.str("type_id"))));
    s.on("GET", "api/novelType", (q, db) -> {
      JsonObject out = new JsonObject();
      JsonArray types = toArray(where(db, "novel_types", "parent_id", "1".equals(q.str("novel_sex")) ? "85" : "10"));
      types.forEach(t -> {
        if (!t.getAsJsonObject().has("son")) t.getAsJsonObject().add("son", new JsonArray());
      });
      out.add("type", types);
      return out;
    });
    s.on("GET", "api/v1/getTypeNovel", (q, db) -> {
      List<JsonObject> rows = new ArrayList<>(where(db, "novels", "novel_sex", q.str("novel_sex")));
      for (String f : new String[] {"second_type", "type_id", "novel_process", "novel_sell", "word_type", "time_type"}) {
        String v = q.str(f);
        // type 0 is the dialog's "全部"
        if (v == null || v.equals("0") && f.contains("type")) continue;
        rows.removeIf(n -> !n.has(f) || !n.get(f).getAsString().equals(v));
      }
      return StubServer.page(tagged(rows, q.str("tag")), q);
    });
    // reading preferences: the types to choose from, the chosen ones saved on the user
    s.on("GET", "api/getTypeList", (q, db) -> toArray(where(db, "novel_types", "parent_id", q.str("type_id"))));
    s.on("POST", "api/userPrivacySet", (q, db) -> {
      ColumnEndpoints.me(db, q).addProperty(q.str("set_field"), q.str("set_value"));
      return "";
    });
    // the feed's "change" of guess-you-like: the sex's books of the user's chosen types
    s.on("GET", "api/homeLikeChange", (q, db) -> liked(db, q));
    // a special (opened from the feed): its detail and its books, paged
    s.on("GET", "api/specialDetail", (q, db) -> special(db, q));
  }

  private static JsonArray liked(JsonObject db, StubServer.Req q) {
    JsonObject me = ColumnEndpoints.me(db, q);
    List<String> types = me.has("second_type_set") ? Arrays.asList(me.get("second_type_set").getAsString().split(",\\s*")) : List.of();
    JsonArray out = new JsonArray();
    for (JsonObject n : where(db, "novels", "novel_sex", q.str("novel_sex"))) {
      String type = n.has("second_type_name") ? n.get("second_type_name").getAsString() : "";
      if (!types.isEmpty() && !types.contains(type)) continue;
      JsonObject like = new JsonObject();
      like.add("data", n);
      like.addProperty("name", type);
      like.addProperty("type", type);
      out.add(like);
    }
    return out;
  }

  private static JsonObject typeIndex(JsonObject db, String type) {
    JsonObject out = new JsonObject();
    String[][] sections = {{"zxsj", "novel_uptime"}, {"flqt", "novel_hotvalue"}, {"jxtj", "rec_ticket"}, {"bjlj", "coll_num"},
        {"rqlz", "novel_hotvalue"}, {"zjgx", "novel_uptime"}, {"xstj", "novel_createtime"}};
    for (String[] sec : sections) out.add(sec[0], toArray(ofType(db, type, sec[1])));
    return out;
  }

  /** The type's books, the highest value of the field first. */
  private static List<JsonObject> ofType(JsonObject db, String type, String field) {
    List<JsonObject> rows = new ArrayList<>(where(db, "novels", "second_type", type));
    rows.sort(Comparator.comparingDouble((JsonObject n) -> n.has(field) ? n.get(field).getAsDouble() : 0).reversed());
    return rows;
  }

  /** The books carrying the tag (novel_tag: the book's tags, "," between them); all of them without a tag. */
  private static List<JsonObject> tagged(List<JsonObject> rows, String tag) {
    if (tag == null || tag.isEmpty()) return rows;
    List<JsonObject> out = new ArrayList<>();
    for (JsonObject n : rows) if (n.has("novel_tag") && Arrays.asList(n.get("novel_tag").getAsString().split(",")).contains(tag)) out.add(n);
    return out;
  }

  private static JsonArray toArray(List<JsonObject> rows) {
    JsonArray out = new JsonArray();
    rows.forEach(out::add);
    return out;
  }

  /** The special's books in the order it lists them, one page, with the special as "detail". */
  private static JsonObject special(JsonObject db, StubServer.Req q) {
    List<JsonObject> found = where(db, "specials", "id", q.str("special_id"));
    List<JsonObject> books = new ArrayList<>();
    if (!found.isEmpty()) {
      for (String id : found.get(0).get("novels").getAsString().split(",")) books.addAll(where(db, "novels", "novel_id", id.trim()));
    }
    JsonObject out = StubServer.page(books, q);
    out.add("detail", found.isEmpty() ? null : found.get(0));
    return out;
  }
}
