/*
 * Stand-in for the backend's search of books (modulenovel NovelApi searchAll, types "novel" and
 * "novel_tag", D06 search page's novel tab): lines for StubServer. Table "novels": a book matches
 * "novel" when its novel_name or novel_author holds the keyword, "novel_tag" when its novel_tags
 * does. Other search types go on to the part that had searchAll before.
 */
package com.zenleno.ireader.stubserver;

import static com.zenleno.ireader.stubserver.StubServer.page;
import static com.zenleno.ireader.stubserver.StubServer.where;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class SearchEndpoints {
  private SearchEndpoints() {
  }

  static void register(StubServer s) {
    StubServer.Handler otherSearch = s.handler("GET", "api/searchAll");
    s.on("GET", "api/searchAll", (q, db) -> {
      String type = q.str("search_type");
      if ("novel".equals(type)) return page(novels(db, q.str("search_value"), "novel_name", "novel_author"), q);
      if ("novel_tag".equals(type)) return page(novels(db, q.str("search_value"), "novel_tags"), q);
      return otherSearch == null ? page(new ArrayList<>(), q) : otherSearch.handle(q, db);
    });
  }

  private static List<JsonObject> novels(JsonObject db, String keyword, String... fields) {
    List<JsonObject> out = new ArrayList<>();
    String k = keyword == null ? "" : keyword;
    for (JsonObject n : where(db, "novels")) {
      for (String f : fields) {
        if (n.has(f) && !n.get(f).isJsonNull() && (n.get(f).isJsonPrimitive() ? n.get(f).getAsString() : n.get(f).toString()).contains(k)) {
          out.add(n);
          break;
        }
      }
    }
    return out;
  }
}
