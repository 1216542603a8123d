/*
 * Stand-in for the mall part of the app's backend (modulemall MallApi): the shop home, products,
 * search, collections, the cart, addresses, freight, orders (create from the cart or buy one
 * product, pay, cancel, lists by status, detail), express tracking and refunds. Tables in the seed:
 *   shop_products {id, title, subtitle, cover, desc, price, market_price, images [url], detail_images [url],
 *                  spec_list [{id, spec_name, values [{id, spec_value}]}],
 *                  sku_list [{sku_id, sku_spec, price, market_price, stock}], is_virtual, tags [ad_sn]}
 *   shop_slides, shop_recommends: AdBean records (the home banner and the recommend strip)
 *   shop_collects {product_id}          shop_cart {id, product_id, sku_id, num}
 *   shop_addresses {id, receiver_realname, receiver_mobile, province, city, county, province_code,
 *                   city_code, county_code, address, is_default}
 *   shop_freight {province ("*" for any other), free_shipping_amount, shipping_fee}
 *   shop_orders: OrderItem records (made by order/create and order/buy)
 *   shop_express {shipping_code, express, state, state_name, data [{content, format_time, time}]}
 *   shop_pay {paid}: what the payment channel answers; without it a payment leaves the order unpaid
 *   shop_refunds: RefundDetailBean records (made by order/refund)
 *   users {user_gold2}: the first row is the buyer; use_gold spends its coins (100 a yuan).
 * Order states: 0 待付款, 10 待发货, 20 待收货, 30 已收货, 40 已取消.
 */
package com.zenleno.ireader.stubserver;

import static com.zenleno.ireader.stubserver.StubServer.insert;
import static com.zenleno.ireader.stubserver.StubServer.one;
import static com.zenleno.ireader.stubserver.StubServer.page;
import static com.zenleno.ireader.stubserver.StubServer.remove;
import static com.zenleno.ireader.stubserver.StubServer.table;
import static com.zenleno.ireader.stubserver.StubServer.update;
import static com.zenleno.ireader.stubserver.StubServer.where;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

final class MallEndpoints {
  private MallEndpoints() {
  }

  static void register(StubServer s) {
    // browse, search, product, cart
    s.on("GET", "api/shop/home", (q, db) -> home(db));
    s.on("GET", "api/shop/product/list_by_tag", (q, db) -> page(items(db, productsTagged(db, q.str("ad_sn"))), q));
    s.on("GET", "api/shop/product/search", (q, db) -> page(items(db, search(db, q.str("keyword"))), q));
    s.on("GET", "api/shop/product/detail", (q, db) -> detail(db, q.str("product_id")));
    s.on("POST", "api/shop/product/collect", (q, db) -> collect(db, q));
    s.on("GET", "api/shop/product/collect/list", (q, db) -> page(items(db, productsTagged(db, "collected")), q));
    s.on("GET", "api/shop/cart/list", (q, db) -> cart(db, where(db, "shop_cart")));
    s.on("POST", "api/shop/cart/add", (q, db) -> addToCart(db, q));
    s.on("POST", "api/shop/cart/update", (q, db) -> update(cartRow(db, q.str("cart_id")), q, "num"));
    s.on("POST", "api/shop/cart/delete", (q, db) -> {
      for (String id : ids(q.str("cart_ids"))) remove(db, "shop_cart", "id", id);
      return true;
    });
    // order, address, pay, shipping
    s.on("GET", "api/shop/address/list", (q, db) -> page(where(db, "shop_addresses"), q));
    s.on("POST", "api/shop/address/add", (q, db) -> saveAddress(db, new JsonObject(), q));
    s.on("POST", "api/shop/address/update", (q, db) -> saveAddress(db, (JsonObject) one(db, "shop_addresses", "id", q.str("address_id")), q));
    s.on("GET", "api/shop/address/delete", (q, db) -> remove(db, "shop_addresses", "id", q.str("address_id")) > 0);
    s.on("GET", "api/shop/freight/query", (q, db) -> freight(db, q.str("province")));
    s.on("POST", "api/shop/order/create", (q, db) -> createOrder(db, q, cartLines(db, ids(q.str("cart_ids")))));
    s.on("POST", "api/shop/order/buy", (q, db) -> createOrder(db, q, List.of(line(db, q.str("product_id"), q.str("sku_id"), q.integer("num", 1)))));
    s.on("POST", "api/shop/order/pay", (q, db) -> pay(db, q));
    s.on("GET", "api/shop/order/list", (q, db) -> page(orders(db, q.str("status")), q));
    s.on("GET", "api/shop/order/detail", (q, db) -> one(db, "shop_orders", "order_sn", q.str("order_sn")));
    s.on("GET", "api/shop/order/cancel", (q, db) -> setStatus(order(db, q.str("order_sn")), 40));
    s.on("GET", "api/shop/order/express_info", (q, db) -> one(db, "shop_express", "shipping_code", q.str("shipping_code")));
    // refunds
    s.on("POST", "api/shop/order/refund", (q, db) -> refund(db, q));
    s.on("GET", "api/shop/refund/list", (q, db) -> page(where(db, "shop_refunds", "order_sn", q.str("order_sn")), q));
    s.on("GET", "api/shop/refund/detail", (q, db) -> one(db, "shop_refunds", "refund_sn", q.str("refund_sn")));
    s.on("GET", "api/shop/refund/cancel", (q, db) -> refundState((JsonObject) one(db, "shop_refunds", "refund_sn", q.str("refund_sn")), 4, "用户撤销退款"));
    s.on("POST", "api/shop/refund/express", (q, db) -> update((JsonObject) one(db, "shop_refunds", "refund_sn", q.str("refund_sn")), q, "express", "shipping_code"));
  }

  // ------------------------------------------------------------------------------ products

  private static JsonObject home(JsonObject db) {
    JsonObject out = new JsonObject();
    out.add("shop_app_home_slide", table(db, "shop_slides"));
    out.add("shop_home_recommend", table(db, "shop_recommends"));
    for (String tag : new String[] {"shop_new_recommend", "shop_editor_recommend", "shop_hotsale_recommend"}) {
      JsonArray list = new JsonArray();
      for (JsonObject item : items(db, productsTagged(db, tag))) list.add(item);
      out.add(tag, list);
    }
    return out;
  }

  private static List<JsonObject> productsTagged(JsonObject db, String tag) {
    List<JsonObject> out = new ArrayList<>();
    if ("collected".equals(tag)) {
      for (JsonObject c : where(db, "shop_collects")) out.addAll(where(db, "shop_products", "id", c.get("product_id").getAsString()));
      return out;
    }
    for (JsonObject p : where(db, "shop_products")) {
      if (tag == null || tag.isEmpty() || (p.has("tags") && p.getAsJsonArray("tags").toString().contains("\"" + tag + "\""))) out.add(p);
    }
    return out;
  }

  private static List<JsonObject> search(JsonObject db, String keyword) {
    List<JsonObject> out = new ArrayList<>();
    for (JsonObject p : where(db, "shop_products")) {
      if (keyword != null && !keyword.isEmpty() && (str(p, "title").contains(keyword) || str(p, "subtitle").contains(keyword))) out.add(p);
    }
    return out;
  }

  /** A product as the lists show it (ProductItem: camelCase keys). */
  private static List<JsonObject> items(JsonObject db, List<JsonObject> products) {
    List<JsonObject> out = new ArrayList<>();
    for (JsonObject p : products) {
      JsonObject i = new JsonObject();
      i.add("id", p.get("id"));
      i.add("productId", p.get("id"));
      i.addProperty("name", str(p, "title"));
      i.addProperty("desc", str(p, "subtitle"));
      i.addProperty("price", str(p, "price"));
      i.addProperty("marketPrice", str(p, "market_price"));
      i.addProperty("thumbUrl", str(p, "cover"));
      i.addProperty("number", 1);
      out.add(i);
    }
    return out;
  }

  private static Object detail(JsonObject db, String productId) {
    Object found = one(db, "shop_products", "id", productId);
    if (!(found instanceof JsonObject)) return found;
    JsonObject d = ((JsonObject) found).deepCopy();
    d.add("images", urls(d.get("images")));
    d.add("detail_images", urls(d.get("detail_images")));
    d.addProperty("is_collect", !where(db, "shop_collects", "product_id", productId).isEmpty());
    return d;
  }

  private static JsonArray urls(JsonElement list) {
    JsonArray out = new JsonArray();
    if (list != null && list.isJsonArray()) {
      for (JsonElement e : list.getAsJsonArray()) {
        JsonObject o = new JsonObject();
        o.add("url", e);
        out.add(o);
      }
    }
    return out;
  }

  /** status 1 collects, 2 takes the collection back. */
  private static Object collect(JsonObject db, StubServer.Req q) {
    String id = q.str("product_id");
    remove(db, "shop_collects", "product_id", id);
    if (q.integer("status", 1) == 1) {
      JsonObject c = new JsonObject();
      c.addProperty("product_id", Long.parseLong(id));
      table(db, "shop_collects").add(c);
    }
    return true;
  }

  // ------------------------------------------------------------------------------ cart

  private static Object addToCart(JsonObject db, StubServer.Req q) {
    List<JsonObject> same = where(db, "shop_cart", "product_id", q.str("product_id"), "sku_id", q.str("sku_id"));
    if (!same.isEmpty()) {
      JsonObject row = same.get(0);
      row.addProperty("num", row.get("num").getAsInt() + q.integer("num", 1));
      return row;
    }
    JsonObject row = new JsonObject();
    row.addProperty("product_id", q.integer("product_id", 0));
    row.addProperty("sku_id", q.integer("sku_id", 0));
    row.addProperty("num", q.integer("num", 1));
    return insert(db, "shop_cart", row, "id");
  }

  private static JsonObject cartRow(JsonObject db, String id) {
    List<JsonObject> rows = where(db, "shop_cart", "id", id);
    if (rows.isEmpty()) throw new IllegalArgumentException("no cart row " + id);
    return rows.get(0);
  }

  /** Cart rows as CartItemBean: the product's title and image, the sku's spec, price and stock. */
  private static JsonArray cart(JsonObject db, List<JsonObject> rows) {
    JsonArray out = new JsonArray();
    for (JsonObject row : rows) {
      JsonObject l = line(db, row.get("product_id").getAsString(), row.get("sku_id").getAsString(), row.get("num").getAsInt());
      l.add("id", row.get("id"));
      out.add(l);
    }
    return out;
  }

  private static JsonObject line(JsonObject db, String productId, String skuId, int num) {
    JsonObject p = (JsonObject) one(db, "shop_products", "id", productId);
    JsonObject sku = null;
    if (p.has("sku_list")) {
      for (JsonElement e : p.getAsJsonArray("sku_list")) {
        if (e.getAsJsonObject().get("sku_id").getAsString().equals(skuId)) sku = e.getAsJsonObject();
      }
    }
    JsonObject l = new JsonObject();
    l.addProperty("id", 0);
    l.addProperty("gold", 0);
    l.addProperty("product_id", Long.parseLong(productId));
    l.addProperty("sku_id", Long.parseLong(skuId));
    l.addProperty("num", num);
    l.addProperty("title", str(p, "title"));
    l.addProperty("subtitle", str(p, "subtitle"));
    l.addProperty("image", str(p, "cover"));
    l.addProperty("sku_spec", sku == null ? "" : str(sku, "sku_spec"));
    l.addProperty("price", sku == null ? str(p, "price") : str(sku, "price"));
    l.addProperty("market_price", sku == null ? str(p, "market_price") : str(sku, "market_price"));
    l.addProperty("stock", sku == null ? 0 : sku.get("stock").getAsInt());
    return l;
  }

  private static List<JsonObject> cartLines(JsonObject db, List<String> cartIds) {
    List<JsonObject> out = new ArrayList<>();
    for (String id : cartIds) {
      JsonObject row = cartRow(db, id);
      out.add(line(db, row.get("product_id").getAsString(), row.get("sku_id").getAsString(), row.get("num").getAsInt()));
    }
    for (String id : cartIds) remove(db, "shop_cart", "id", id);
    return out;
  }

  // ------------------------------------------------------------------------------ addresses, freight

  private static Object saveAddress(JsonObject db, JsonObject row, StubServer.Req q) {
    for (String f : new String[] {"receiver_realname", "receiver_mobile", "province", "city", "county",
        "province_code", "city_code", "county_code", "address"}) {
      row.addProperty(f, q.str(f) == null ? "" : q.str(f));
    }
    row.addProperty("is_default", q.integer("is_default", 0));
    if (q.integer("is_default", 0) == 1) {
      for (JsonObject other : where(db, "shop_addresses")) other.addProperty("is_default", 0);
      row.addProperty("is_default", 1);
    }
    return row.has("id") ? row : insert(db, "shop_addresses", row, "id");
  }

  private static JsonObject freight(JsonObject db, String province) {
    List<JsonObject> rows = where(db, "shop_freight", "province", province);
    if (rows.isEmpty()) rows = where(db, "shop_freight", "province", "*");
    if (!rows.isEmpty()) return rows.get(0);
    JsonObject none = new JsonObject();
    none.addProperty("free_shipping_amount", 0);
    none.addProperty("shipping_fee", 0);
    return none;
  }

  // ------------------------------------------------------------------------------ orders

  private static final String[] STATUS_NAMES = {"待付款", "待发货", "待收货", "已收货", "已取消"};

  private static Object createOrder(JsonObject db, StubServer.Req q, List<JsonObject> lines) {
    if (lines.isEmpty()) return StubServer.Reply.fail(400, "没有商品");
    JsonObject address = null;
    List<JsonObject> found = where(db, "shop_addresses", "id", q.str("address_id"));
    if (!found.isEmpty()) address = found.get(0);
    BigDecimal goods = BigDecimal.ZERO;
    JsonArray products = new JsonArray();
    int n = 0;
    for (JsonObject l : lines) {
      goods = goods.add(new BigDecimal(str(l, "price")).multiply(BigDecimal.valueOf(l.get("num").getAsInt())));
      JsonObject p = new JsonObject();
      p.addProperty("id", ++n);
      p.add("productId", l.get("product_id"));
      p.addProperty("name", str(l, "title"));
      p.addProperty("price", str(l, "price"));
      p.addProperty("marketPrice", str(l, "market_price"));
      p.addProperty("thumbUrl", str(l, "image"));
      p.add("number", l.get("num"));
      p.addProperty("skuSpec", str(l, "sku_spec"));
      p.addProperty("status", 1);
      products.add(p);
    }
    BigDecimal fee = BigDecimal.ZERO;
    if (address != null) {
      JsonObject f = freight(db, str(address, "province"));
      if (goods.compareTo(f.get("free_shipping_amount").getAsBigDecimal()) <= 0) fee = f.get("shipping_fee").getAsBigDecimal();
    }
    int gold = 0;
    List<JsonObject> users = where(db, "users");
    if (q.integer("use_gold", 0) == 1 && !users.isEmpty() && users.get(0).has("user_gold2")) {
      JsonObject me = users.get(0);
      gold = Math.min(me.get("user_gold2").getAsBigDecimal().intValue(), goods.multiply(BigDecimal.valueOf(100)).intValue());
      me.addProperty("user_gold2", String.valueOf(me.get("user_gold2").getAsBigDecimal().intValue() - gold));
    }
    BigDecimal total = goods.add(fee).subtract(BigDecimal.valueOf(gold).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP));
    JsonObject o = new JsonObject();
    o.addProperty("order_sn", "M" + (10000 + table(db, "shop_orders").size() + 1));
    o.add("products", products);
    o.addProperty("product_amount", money(goods));
    o.addProperty("fee_amount", money(fee));
    o.addProperty("order_amount", money(total));
    o.addProperty("pay_amount", money(total));
    o.addProperty("pay_gold", gold);
    o.addProperty("remark", q.str("remark") == null ? "" : q.str("remark"));
    for (String f : new String[] {"receiver_realname", "receiver_mobile", "province", "city", "county", "address"}) {
      o.addProperty(f, address == null ? "" : str(address, f));
    }
    o.addProperty("shipping_code", "");
    o.addProperty("add_time", System.currentTimeMillis() / 1000);
    setStatus(o, 0);
    insert(db, "shop_orders", o, "id");
    return o;
  }

  /** The channel's answer: the order moves on to 待发货 only when shop_pay says paid. */
  private static Object pay(JsonObject db, StubServer.Req q) {
    JsonObject o = order(db, q.str("order_sn"));
    o.addProperty("payment", q.str("payment"));
    List<JsonObject> pay = where(db, "shop_pay");
    boolean paid = !pay.isEmpty() && pay.get(0).has("paid") && pay.get(0).get("paid").getAsBoolean();
    if (paid && o.get("order_status").getAsInt() == 0) setStatus(o, 10);
    return "pay:" + q.str("payment") + ":" + q.str("order_sn");
  }

  private static JsonObject setStatus(JsonObject o, int status) {
    o.addProperty("order_status", status);
    o.addProperty("order_status_name", STATUS_NAMES[status / 10]);
    int paid = status == 0 || status == 40 && o.get("pay_status") != null && o.get("pay_status").getAsInt() == 0 ? 0 : 1;
    o.addProperty("pay_status", paid);
    o.addProperty("pay_status_name", paid == 1 ? "已支付" : "未支付");
    return o;
  }

  private static JsonObject order(JsonObject db, String orderSn) {
    List<JsonObject> rows = where(db, "shop_orders", "order_sn", orderSn);
    if (rows.isEmpty()) throw new IllegalArgumentException("no order " + orderSn);
    return rows.get(0);
  }

  private static List<JsonObject> orders(JsonObject db, String status) {
    List<JsonObject> rows = status == null || status.isEmpty() ? where(db, "shop_orders") : where(db, "shop_orders", "order_status", status);
    rows.removeIf(o -> o.has("order_type") && o.get("order_type").getAsInt() == 1);
    List<JsonObject> newestFirst = new ArrayList<>(rows);
    java.util.Collections.reverse(newestFirst);
    return newestFirst;
  }

  // ------------------------------------------------------------------------------ refunds

  /** One refund record per product line asked for; the lines turn to 退款中 (status 2). */
  private static Object refund(JsonObject db, StubServer.Req q) {
    JsonObject o = order(db, q.str("order_sn"));
    List<String> lineIds = ids(q.str("order_product_ids"));
    List<JsonObject> made = new ArrayList<>();
    for (JsonElement e : o.getAsJsonArray("products")) {
      JsonObject p = e.getAsJsonObject();
      if (!lineIds.isEmpty() && !lineIds.contains(p.get("id").getAsString())) continue;
      p.addProperty("status", 2);
      JsonObject r = new JsonObject();
      r.addProperty("refund_sn", "R" + (10000 + table(db, "shop_refunds").size() + 1));
      r.addProperty("order_sn", str(o, "order_sn"));
      r.add("order_id", o.get("id"));
      r.add("product_id", p.get("productId"));
      r.addProperty("refund_type", q.str("refund_type"));
      r.addProperty("refund_type_name", q.str("refund_type"));
      r.addProperty("reason", q.str("reason") == null ? "" : q.str("reason"));
      BigDecimal amount = new BigDecimal(str(p, "price")).multiply(p.get("number").getAsBigDecimal());
      r.addProperty("price", money(amount));
      r.addProperty("refund_amount", money(amount));
      r.add("num", p.get("number"));
      r.addProperty("sku_spec", str(p, "skuSpec"));
      JsonObject product = new JsonObject();
      product.addProperty("title", str(p, "name"));
      product.addProperty("image", str(p, "thumbUrl"));
      product.addProperty("sku_spec", str(p, "skuSpec"));
      product.addProperty("price", str(p, "price"));
      product.add("num", p.get("number"));
      r.add("product", product);
      r.addProperty("refund_address", "");
      r.addProperty("add_time", System.currentTimeMillis() / 1000);
      refundState(r, 0, "已申请待审核");
      made.add(insert(db, "shop_refunds", r, "id"));
    }
    return made.size();
  }

  /** status 0 已申请待审核, 1 已审核 (goods to send back), 2 退款处理中, 3 已完成, 4 用户撤销退款; refund_status the same. */
  static JsonObject refundState(JsonObject r, int status, String name) {
    r.addProperty("status", status);
    r.addProperty("refund_status", status);
    r.addProperty("status_name", name);
    return r;
  }

  // ------------------------------------------------------------------------------ helpers

  /** "3, 7" or "3,7" -> ["3", "7"]. */
  private static List<String> ids(String joined) {
    List<String> out = new ArrayList<>();
    if (joined == null) return out;
    for (String part : joined.split(",")) {
      if (!part.trim().isEmpty()) out.add(part.trim());
    }
    return out;
  }

  private static String str(JsonObject o, String field) {
    JsonElement v = o.get(field);
    return v == null || v.isJsonNull() ? "" : v.getAsString();
  }

  private static String money(BigDecimal v) {
    return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
  }
}
