/*
 * Stand-in for the older version's home endpoints (com.zenleno.ireader.home.server.HomeApi) that
 * the current program's lines don't already serve: lines for StubServer. The type lists
 * (api/appTypeMore) and feedback (api/addUserFeedback) are StoreEndpoints' and MsgSetEndpoints'
 * lines, as are the rankings (NovelEndpoints), tags (api/tagsList), the filter (api/v1/getTypeNovel
 * also answers the older api/getTypeNovel), a type's page (api/v1/appTypeIndex) and the preference types and
 * saving (api/novelType, api/userPrivacySet). Tables: novels (NovelEndpoints' fields; novel_tag: its
 * tags, "," between them; second_type: the type a book is listed under).
 */
package com.zenleno.ireader.stubserver;

import static com.zenleno.ireader.stubserver.StubServer.where;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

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
