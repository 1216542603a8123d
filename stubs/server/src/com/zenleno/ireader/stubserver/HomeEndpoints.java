/*
 * Stand-in for the backend's home endpoints (modulehome HomeApi) and the shared ones the main
 * screen calls (modulecommon CommonUtilsService): lines for StubServer. Tables: "versions" (the
 * app versions, last one current: VersionBean's fields), "ads" (AdBean's fields plus "position":
 * "main" is the main screen's ad strip, "search_key_recommend" and "search_special" the search
 * page's; "item_type" N puts one among the items of type N), "hot_keys" (HotKey's fields),
 * "raw_data" (an object, answered as it is), "emoji_types" ({type, type_name, icon}: the emoji groups
 * in order) and "emojis" (Emoji's fields: id, code, path, title, type, sort, is_display). The box
 * socket beside these is BoxSocket.
 */
package com.zenleno.ireader.stubserver;

import static com.zenleno.ireader.stubserver.StubServer.one;
import static com.zenleno.ireader.stubserver.StubServer.table;
import static com.zenleno.ireader.stubserver.StubServer.where;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;

final class HomeEndpoints {
  private HomeEndpoints() {
  }

  private static JsonArray rows(List<JsonObject> found) {
    JsonArray out = new JsonArray();
    found.forEach(out::add);
    return out;
  }

  static void register(StubServer s) {
    // the main screen: the update check reads the current app version (the last record)
    s.on("GET", "api/getVersionInfo", (q, db) -> {
      JsonArray v = table(db, "versions");
      return v.size() == 0 ? StubServer.Reply.fail(404, "no app version") : v.get(v.size() - 1);
    });
    s.on("GET", "api/getRawData", (q, db) -> db.has("raw_data") ? db.get("raw_data") : new JsonObject());
    // the items of a type (CommonUtilsService.getItemsByType: the book-list index's banner asks type 1)
    s.on("GET", "api/getItemsByType", (q, db) -> rows(where(db, "ads", "item_type", q.integer("type", 0), "ad_status", 1)));
    // the main screen's ad strip
    s.on("GET", "api/getAppInfo", (q, db) -> one(db, "ads", "position", "main", "ad_status", 1));
    // the comment box's emoji panel: each group with its shown emojis in their order (EmojiBean: icon, list, type, type_name)
    s.on("GET", "api/getItemList", (q, db) -> emojiGroups(db));
    // the search page: hot keywords shown (is_display 1), keyword suggestions and specials (ads by position)
    s.on("GET", "api/searchIndex", (q, db) -> {
      JsonObject index = new JsonObject();
      index.add("hot_key", rows(where(db, "hot_keys", "is_display", 1)));
      index.add("search_key_recommend", rows(where(db, "ads", "position", "search_key_recommend", "ad_status", 1)));
      index.add("search_special", rows(where(db, "ads", "position", "search_special", "ad_status", 1)));
      return index;
    });
  }

  private static JsonArray emojiGroups(JsonObject db) {
    JsonArray groups = new JsonArray();
    for (JsonObject type : where(db, "emoji_types")) {
      List<JsonObject> shown = where(db, "emojis", "type", type.get("type").getAsString(), "is_display", 1);
      shown.sort(Comparator.comparingInt(e -> e.has("sort") ? e.get("sort").getAsInt() : 0));
      JsonObject group = type.deepCopy();
      group.add("list", rows(shown));
      groups.add(group);
    }
    return groups;
  }
}
