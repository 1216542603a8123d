/*
 * The older version's book part (com.zenleno.ireader book, listen and author APIs): the paths it
 * calls that the current program does not. Paths both call (api/novelurge, api/hotListenList,
 * api/addAuthor, ...) are served by the current endpoint classes, one line for both. Tables:
 *   props {props_id, type, props_name, props_gold2, ...}: the gifts (the current program's table);
 *                a book's gift list is the "listen_props" rows, as the current program's gift tab shows.
 *   listen_urges {listen_id, user_id, user_nickname, user_head, month_urge_number}: who urged an
 *                audiobook this month.
 */
package com.zenleno.ireader.stubserver;

import static com.zenleno.ireader.stubserver.StubServer.page;
import static com.zenleno.ireader.stubserver.StubServer.where;

final class OlderBookEndpoints {
  private OlderBookEndpoints() {
  }

  static void register(StubServer s) {
    s.on("GET", "api/novelPropsList", (q, db) -> {
      com.google.gson.JsonArray out = new com.google.gson.JsonArray();
      where(db, "props", "type", "listen_props").forEach(out::add);
      return out;
    });
    s.on("GET", "api/listenurge", (q, db) -> page(where(db, "listen_urges", "listen_id", q.integer("listen_id", 0)), q));
  }
}
