/*
 * Stand-in for the store part of the app's backend (modulenovel NovelApi, listen.api.TypeApi):
 * reading preferences (D19) and the feed's "guess you like" that follows them. Tables in the seed:
 *   novel_types {type_id, type_name, type_ico, parent_id (85 boys, 10 girls)}
 *   novels: as NovelEndpoints (second_type_name is the type a preference names)
 *   users: the signed-in user (ColumnEndpoints.me); userPrivacySet stores set_field = set_value on it
 *          (second_type_set: the chosen type names, ", " between them).
 */
package com.zenleno.ireader.stubserver;

import static com.zenleno.ireader.stubserver.StubServer.where;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.List;

final class StoreEndpoints {
  private StoreEndpoints() {
  }

  static void register(StubServer s) {
    // D19 reading preferences: the types to choose from, the chosen ones saved on the user
    s.on("GET", "api/getTypeList", (q, db) -> toArray(where(db, "novel_types", "parent_id", q.str("type_id"))));
    s.on("POST", "api/userPrivacySet", (q, db) -> {
      ColumnEndpoints.me(db, q).addProperty(q.str("set_field"), q.str("set_value"));
      return "";
    });
    // the feed's "change" of guess-you-like: the sex's books of the user's chosen types
    s.on("GET", "api/homeLikeChange", (q, db) -> liked(db, q));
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

  private static JsonArray toArray(List<JsonObject> rows) {
    JsonArray out = new JsonArray();
    rows.forEach(out::add);
    return out;
  }
}
