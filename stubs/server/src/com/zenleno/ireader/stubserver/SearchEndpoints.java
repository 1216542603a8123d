/*
 * Stand-in for the backend's search (api/searchAll) behind the search page's tabs: lines for
 * StubServer. A record matches when one of the type's fields holds the keyword: "novel" novels by
 * novel_name or novel_author, "novel_tag" novels by novel_tags, "listen" listens by title or
 * author_nickname, "author" users by user_nickname, "booklist" booklists by title (rows as stored).
 * Other search types (thread, column, column_article) go on to the parts that had searchAll before.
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
      if ("novel".equals(type)) return page(matching(db, "novels", q.str("search_value"), "novel_name", "novel_author"), q);
      if ("novel_tag".equals(type)) return page(matching(db, "novels", q.str("search_value"), "novel_tags"), q);
      if ("listen".equals(type)) return page(matching(db, "listens", q.str("search_value"), "title", "author_nickname"), q);
      if ("author".equals(type)) return page(matching(db, "users", q.str("search_value"), "user_nickname"), q);
      if ("booklist".equals(type)) return page(matching(db, "booklists", q.str("search_value"), "title"), q);
      return otherSearch == null ? page(new ArrayList<>(), q) : otherSearch.handle(q, db);
    });
  }

  static List<JsonObject> matching(JsonObject db, String table, String keyword, String... fields) {
    List<JsonObject> out = new ArrayList<>();
    String k = keyword == null ? "" : keyword;
    for (JsonObject n : where(db, table)) {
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
