/*
 * Stand-in for the older version's home endpoints (com.zenleno.ireader.home.server.HomeApi) that
 * the current program's lines don't already serve: lines for StubServer. The type lists
 * (api/appTypeMore) and feedback (api/addUserFeedback) are StoreEndpoints' and MsgSetEndpoints'
 * lines. Tables: novels (NovelEndpoints' fields; novel_tag: its tags, "," between them).
 */
package com.zenleno.ireader.stubserver;

import static com.zenleno.ireader.stubserver.StubServer.where;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class OlderHomeEndpoints {
  private OlderHomeEndpoints() {
  }

  static void register(StubServer s) {
    // search: type 1 a book's name, 2 its author, 3 tags (all of the keyword's "," parts); a page of the matches
    s.on("GET", "api/search", (q, db) -> StubServer.page(search(where(db, "novels"), q.str("keyword"), q.integer("type", 1)), q));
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
