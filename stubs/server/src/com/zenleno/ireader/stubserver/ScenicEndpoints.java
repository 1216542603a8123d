/*
 * Stand-in for the scenic-spot ticket part of the app's backend (modulemall ScenicSpotApi): spots,
 * their tickets by group, ticket dates and prices, notices, travelers, ticket orders (buy, pay,
 * cancel, lists, detail) and ticket refunds. Tables in the seed:
 *   scenic_spots {scenic_spot_id, scenic_spot_name, cover, price, score, video, images [url], open_time,
 *                 location, telephone, content, recommend (1 = on the mall home)}
 *   scenic_ticket_groups {scenic_spot_id, type, title}
 *   scenic_tickets {ticket_id, scenic_spot_id, type, ticket_name, tip, sale_num, tags [text], price}
 *   scenic_ticket_dates {ticket_id, date (yyyy-MM-dd), price, market_price, gold}
 *   scenic_notices {ticket_id, type, type_name, notice_list [{notice_id, title, content, type}]}
 *   scenic_travelers {traveler_id, name, mobile, id_type, id_type_name, id_no}
 *   scenic_id_types {id_type, id_type_name}     scenic_refund_types {refund_type, refund_type_name}
 *   Ticket orders go to shop_orders (with ticket_list and traveler_list), refunds to
 *   shop_refunds, the payment answer comes from shop_pay as for the shop (MallEndpoints).
 */
package com.zenleno.ireader.stubserver;

import static com.zenleno.ireader.stubserver.StubServer.insert;
import static com.zenleno.ireader.stubserver.StubServer.one;
import static com.zenleno.ireader.stubserver.StubServer.page;
import static com.zenleno.ireader.stubserver.StubServer.remove;
import static com.zenleno.ireader.stubserver.StubServer.table;
import static com.zenleno.ireader.stubserver.StubServer.where;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

final class ScenicEndpoints {
  private ScenicEndpoints() {
  }

  static void register(StubServer s) {
    s.on("GET", "api/shop/getScenicSpotList", (q, db) -> page(where(db, "scenic_spots"), q));
    s.on("GET", "api/shop/getRecommendScenicSpotList", (q, db) -> page(where(db, "scenic_spots", "recommend", 1), q));
    s.on("GET", "api/shop/getScenicSpotTicketList", (q, db) -> list(ticketGroups(db, q.str("scenic_spot_id"))));
    s.on("GET", "api/shop/getTicketDateList", (q, db) -> list(where(db, "scenic_ticket_dates", "ticket_id", q.str("ticket_id"))));
    s.on("GET", "api/shop/getScenicSpotTicketNoticeList", (q, db) -> list(where(db, "scenic_notices", "ticket_id", q.str("ticket_id"))));
    s.on("GET", "api/shop/getScenicSpotTravelerList", (q, db) -> page(where(db, "scenic_travelers"), q));
    s.on("POST", "api/shop/createScenicSpotTraveler", (q, db) -> insert(db, "scenic_travelers", traveler(db, new JsonObject(), q), "traveler_id"));
    s.on("POST", "api/shop/updateScenicSpotTraveler", (q, db) -> traveler(db, (JsonObject) one(db, "scenic_travelers", "traveler_id", q.str("traveler_id")), q));
    s.on("POST", "api/shop/deleteScenicSpotTraveler", (q, db) -> remove(db, "scenic_travelers", "traveler_id", q.str("traveler_id")) > 0);
    s.on("GET", "api/shop/getIdTypeList", (q, db) -> wrap("id_type_list", table(db, "scenic_id_types")));
    s.on("GET", "api/shop/getRefundTypeList", (q, db) -> wrap("refund_type_list", table(db, "scenic_refund_types")));
    s.on("POST", "api/shop/buyScenicSpotTicket", (q, db) -> buy(db, q));
    s.on("GET", "api/shop/getScenicSpotTicketOrderList", (q, db) -> page(ticketOrders(db, q.str("status")), q));
    s.on("GET", "api/shop/getScenicSpotTicketOrderDetail", (q, db) -> one(db, "shop_orders", "order_sn", q.str("order_sn")));
    s.on("POST", "api/shop/payScenicSpotTicketOrder", (q, db) -> pay(db, q));
    s.on("GET", "api/shop/cancelScenicSpotTicketOrder", (q, db) -> status((JsonObject) one(db, "shop_orders", "order_sn", q.str("order_sn")), 40));
    s.on("POST", "api/shop/refundScenicSpotTicketOrder", (q, db) -> refund(db, q));
    s.on("GET", "api/shop/getRefundScenicSpotTicketOrderList", (q, db) -> page(where(db, "shop_refunds", "order_sn", q.str("order_sn")), q));
    s.on("GET", "api/shop/getRefundScenicSpotTicketOrderDetail", (q, db) -> one(db, "shop_refunds", "refund_sn", q.str("refund_sn")));
    s.on("GET", "api/shop/cancelRefundScenicSpotTicketOrder", (q, db) ->
        MallEndpoints.refundState((JsonObject) one(db, "shop_refunds", "refund_sn", q.str("refund_sn")), 4, "用户撤销退款"));
  }

  /** The spot's tickets in their groups: [{title, type, list [tickets]}]. */
  private static List<JsonObject> ticketGroups(JsonObject db, String spotId) {
    List<JsonObject> out = new ArrayList<>();
    for (JsonObject g : where(db, "scenic_ticket_groups", "scenic_spot_id", spotId)) {
      JsonObject group = new JsonObject();
      group.add("title", g.get("title"));
      group.add("type", g.get("type"));
      JsonArray tickets = new JsonArray();
      for (JsonObject t : where(db, "scenic_tickets", "scenic_spot_id", spotId, "type", g.get("type").getAsString())) tickets.add(t);
      group.add("list", tickets);
      out.add(group);
    }
    return out;
  }

  private static JsonObject traveler(JsonObject db, JsonObject row, StubServer.Req q) {
    for (String f : new String[] {"name", "mobile", "id_type", "id_no"}) {
      if (q.str(f) != null) row.addProperty(f, q.str(f));
    }
    for (JsonObject t : where(db, "scenic_id_types", "id_type", q.str("id_type"))) row.add("id_type_name", t.get("id_type_name"));
    return row;
  }

  /** A ticket order: date price times the number, the chosen travelers and the contact. */
  private static Object buy(JsonObject db, StubServer.Req q) {
    JsonObject ticket = (JsonObject) one(db, "scenic_tickets", "ticket_id", q.str("ticket_id"));
    JsonObject spot = (JsonObject) one(db, "scenic_spots", "scenic_spot_id", ticket.get("scenic_spot_id").getAsString());
    List<JsonObject> dates = where(db, "scenic_ticket_dates", "ticket_id", q.str("ticket_id"), "date", q.str("date"));
    if (dates.isEmpty()) return StubServer.Reply.fail(400, "该日期不可预订");
    int num = q.integer("num", 1);
    BigDecimal price = dates.get(0).get("price").getAsBigDecimal();
    BigDecimal amount = price.multiply(BigDecimal.valueOf(num)).setScale(2, RoundingMode.HALF_UP);
    JsonObject line = new JsonObject();
    line.add("ticket_id", ticket.get("ticket_id"));
    line.add("ticket_name", ticket.get("ticket_name"));
    line.add("scenic_spot_id", spot.get("scenic_spot_id"));
    line.add("scenic_spot_name", spot.get("scenic_spot_name"));
    line.add("scenic_spot_cover", spot.get("cover"));
    line.addProperty("date", q.str("date"));
    line.addProperty("num", num);
    line.addProperty("price", amount.toPlainString());
    line.add("market_price", dates.get(0).get("market_price"));
    line.addProperty("status", 1);
    JsonArray tickets = new JsonArray();
    tickets.add(line);
    JsonArray travelers = new JsonArray();
    for (String id : Arrays.asList(q.str("traveler_ids") == null ? new String[0] : q.str("traveler_ids").split(","))) {
      if (!id.trim().isEmpty()) travelers.add((JsonObject) one(db, "scenic_travelers", "traveler_id", id.trim()));
    }
    JsonObject o = new JsonObject();
    o.addProperty("order_sn", "T" + (10000 + table(db, "shop_orders").size() + 1));
    o.addProperty("order_type", 1);
    o.add("ticket_list", tickets);
    o.add("traveler_list", travelers);
    o.addProperty("product_amount", amount.toPlainString());
    o.addProperty("fee_amount", "0.00");
    o.addProperty("order_amount", amount.toPlainString());
    o.addProperty("pay_amount", amount.toPlainString());
    o.addProperty("pay_gold", 0);
    o.addProperty("receiver_realname", q.str("receiver_realname"));
    o.addProperty("receiver_mobile", q.str("receiver_mobile"));
    o.addProperty("add_time", System.currentTimeMillis() / 1000);
    status(o, 0);
    return insert(db, "shop_orders", o, "id");
  }

  private static Object pay(JsonObject db, StubServer.Req q) {
    JsonObject o = (JsonObject) one(db, "shop_orders", "order_sn", q.str("order_sn"));
    o.addProperty("payment", q.str("payment"));
    List<JsonObject> pay = where(db, "shop_pay");
    if (!pay.isEmpty() && pay.get(0).has("paid") && pay.get(0).get("paid").getAsBoolean() && o.get("order_status").getAsInt() == 0) status(o, 20);
    return "pay:" + q.str("payment") + ":" + q.str("order_sn");
  }

  /** Ticket orders: 0 待支付, 20 待使用 (paid; the app's tab asks 20), 30 已完成, 40 已取消, 50 售后 (a refund asked; the after-sales list asks 50). */
  private static JsonObject status(JsonObject o, int status) {
    String[] names = {"待支付", "待使用", "待使用", "已完成", "已取消", "售后"};
    o.addProperty("order_status", status);
    o.addProperty("order_status_name", names[status / 10]);
    int paid = status == 0 || (status == 40 && o.has("pay_status") && o.get("pay_status").getAsInt() == 0) ? 0 : 1;
    o.addProperty("pay_status", paid);
    o.addProperty("pay_status_name", paid == 1 ? "已支付" : "未支付");
    return o;
  }

  private static List<JsonObject> ticketOrders(JsonObject db, String status) {
    List<JsonObject> out = new ArrayList<>();
    for (JsonObject o : where(db, "shop_orders", "order_type", 1)) {
      if (status == null || status.isEmpty() || o.get("order_status").getAsString().equals(status)) out.add(0, o);
    }
    return out;
  }

  /** A refund record per ticket line asked for; the lines turn to 退款中 (status 2), the order to 售后 (50). */
  private static Object refund(JsonObject db, StubServer.Req q) {
    JsonObject o = (JsonObject) one(db, "shop_orders", "order_sn", q.str("order_sn"));
    List<String> ids = new ArrayList<>();
    for (String id : (q.str("ticket_ids") == null ? "" : q.str("ticket_ids")).split(",")) if (!id.trim().isEmpty()) ids.add(id.trim());
    int n = 0;
    for (JsonElement e : o.getAsJsonArray("ticket_list")) {
      JsonObject t = e.getAsJsonObject();
      if (!ids.isEmpty() && !ids.contains(t.get("ticket_id").getAsString())) continue;
      t.addProperty("status", 2);
      JsonObject r = new JsonObject();
      r.addProperty("refund_sn", "R" + (10000 + table(db, "shop_refunds").size() + 1));
      r.add("order_sn", o.get("order_sn"));
      r.add("order_id", o.get("id"));
      r.add("ticket_id", t.get("ticket_id"));
      r.add("ticket_name", t.get("ticket_name"));
      r.add("scenic_spot_id", t.get("scenic_spot_id"));
      r.add("scenic_spot_name", t.get("scenic_spot_name"));
      r.add("scenic_spot_cover", t.get("scenic_spot_cover"));
      r.add("ticket", t.deepCopy());
      r.addProperty("refund_type", q.str("refund_type"));
      for (JsonObject type : where(db, "scenic_refund_types", "refund_type", q.str("refund_type"))) r.add("refund_type_name", type.get("refund_type_name"));
      r.addProperty("reason", q.str("reason") == null ? "" : q.str("reason"));
      r.add("price", t.get("price"));
      r.add("refund_amount", t.get("price"));
      r.add("num", t.get("num"));
      MallEndpoints.refundState(r, 0, "已申请待审核");
      insert(db, "shop_refunds", r, "id");
      n++;
    }
    if (n > 0) status(o, 50);
    return n;
  }

  private static JsonObject list(List<JsonObject> rows) {
    JsonArray a = new JsonArray();
    rows.forEach(a::add);
    return wrap("list", a);
  }

  private static JsonObject wrap(String name, JsonElement value) {
    JsonObject o = new JsonObject();
    o.add(name, value);
    o.addProperty("message", "");
    return o;
  }
}
