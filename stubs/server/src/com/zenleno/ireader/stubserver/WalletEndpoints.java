/*
 * The wallet's endpoints (ApiService of modulemy): recharge, its records and coupons (D31), daily
 * sign-in and the lottery (D32), the mystery box (D33). The signed-in user is the users row whose
 * token the request carries (MyEndpoints.currentUser). Tables:
 *   recharge_packages {site, paypal, type, gold, give, total, price}: what a site sells ("site" header, default 1).
 *   recharge_orders {order_sn, user_id, type, channel, total, price, coupon_receive_id, status 0 unpaid / 1 paid,
 *          pay_time, month}: an order is made unpaid; it becomes paid, and user_gold2 grows by total, only when the
 *          payment is confirmed: PayPal's return (api/paypal/app/result) or the provider's notice (api/pay/notify).
 *   coupons {coupon_receive_id, user_id, title, info, money, full_money, status, start_time, end_time, use_time}.
 *   sign_days {user_id, date "yyyy-MM-dd"}; users carry signstatus, sign_sum, user_exp, lottery_chance, reissue_number.
 *   prizes {prize_id, prize_name, image, gold, weight}: the lottery pool; lottery_logs {user_id, prize_id, title, gold,
 *          add_time, month}.
 *   boxes {box_id, user_id, user_head, user_nickname, novel_id, novel_name, novel_cover, novel_author, gold2, end_time,
 *          is_follow, is_open, prize_list [{prize_id, prize_name, image, novel_id, sort, weight}]}; box_logs {box_id,
 *          user_id, prize_id}.
 * Dates follow the server's clock and default time zone.
 */
package com.zenleno.ireader.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zenleno.ireader.stubserver.StubServer.Reply;
import com.zenleno.ireader.stubserver.StubServer.Req;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Random;

import static com.zenleno.ireader.stubserver.StubServer.insert;
import static com.zenleno.ireader.stubserver.StubServer.page;
import static com.zenleno.ireader.stubserver.StubServer.where;

final class WalletEndpoints {
  private static final Random RANDOM = new Random();

  private WalletEndpoints() {
  }

  static void register(StubServer s) {
    // D31 recharge: packages, orders by channel, confirmation
    s.on("GET", "api/rechargeTypeList", (q, db) -> packages(q, db, false));
    s.on("GET", "api/rechargeTypeListByPayPal", (q, db) -> packages(q, db, true));
    s.on("POST", "api/rechargeAd", (q, db) -> null);
    s.on("POST", "api/WeChatPay", (q, db) -> signedIn(q, db, u -> {
      Object o = order(q, db, u, "alipay", false);
      if (!(o instanceof JsonObject)) return o;
      JsonObject order = (JsonObject) o;
      return "app_id=stub&out_trade_no=" + str(order, "order_sn") + "&total_amount=" + order.get("price").getAsString();
    }));
    s.on("POST", "api/zhishuAppPay", (q, db) -> signedIn(q, db, u -> {
      Object o = order(q, db, u, "wechat", false);
      if (!(o instanceof JsonObject)) return o;
      JsonObject pay = new JsonObject();
      pay.addProperty("appid", "wxstub");
      pay.addProperty("partnerid", "stub");
      pay.addProperty("prepayid", str((JsonObject) o, "order_sn"));
      pay.addProperty("package", "Sign=WXPay");
      pay.addProperty("noncestr", "n");
      pay.addProperty("timestamp", String.valueOf(now()));
      pay.addProperty("sign", "s");
      return pay.toString();
    }));
    s.on("POST", "api/appPaypalPay", (q, db) -> signedIn(q, db, u -> {
      Object o = order(q, db, u, "paypal", true);
      if (!(o instanceof JsonObject)) return o;
      JsonObject out = new JsonObject();
      out.addProperty("paymentId", str((JsonObject) o, "order_sn"));
      return out;
    }));
    s.on("POST", "api/paypal/app/result", (q, db) -> signedIn(q, db, u -> {
      String payer = q.str("PayerID");
      if (payer == null || payer.isEmpty()) return Reply.fail(400, "支付未完成");
      return confirm(db, u, q.str("paymentId"));
    }));
    // the payment provider's notice for an Alipay or WeChat order (its server calls; a test stands in for it)
    s.on("POST", "api/pay/notify", (q, db) -> confirm(db, null, q.str("out_trade_no")));
    s.on("GET", "api/orderlist", (q, db) -> signedIn(q, db, u -> page(rechargeRecords(db, u, q.str("date")), q)));
    // coupons
    s.on("GET", "api/userCouponReceiveList", (q, db) -> signedIn(q, db, u -> page(where(db, "coupons", "user_id", id(u)), q)));
    s.on("GET", "api/getUserCouponReceiveListByRecharge", (q, db) -> signedIn(q, db, u -> couponsFor(q, db, u)));

    // D32 sign-in and lottery
    s.on("POST", "api/userSignCalendarAll", (q, db) -> signedIn(q, db, u -> calendar(db, u)));
    s.on("POST", "api/v2/userSignIn", (q, db) -> signedIn(q, db, u -> {
      if (signed(db, u, today())) return Reply.fail(400, "今日已签到");
      u.addProperty("signstatus", 1);
      u.addProperty("lottery_chance", num(u, "lottery_chance") + 1);
      return sign(db, u, today());
    }));
    s.on("POST", "api/v2/userReissue", (q, db) -> signedIn(q, db, u -> {
      String date = q.str("reissue_date");
      if (date == null || date.compareTo(today()) >= 0 || !date.startsWith(month())) return Reply.fail(400, "该日期不能补签");
      if (signed(db, u, date)) return Reply.fail(400, "该日期已签到");
      if (num(u, "reissue_number") <= 0) return Reply.fail(400, "补签卡不足");
      u.addProperty("reissue_number", num(u, "reissue_number") - 1);
      return sign(db, u, date);
    }));
    s.on("GET", "api/getLotteryDetail", (q, db) -> signedIn(q, db, u -> {
      JsonObject out = new JsonObject();
      out.addProperty("lottery_chance", num(u, "lottery_chance"));
      JsonArray list = new JsonArray();
      for (JsonElement p : StubServer.table(db, "prizes")) list.add(p);
      out.add("prize_list", list);
      return out;
    }));
    s.on("POST", "api/userLottery", (q, db) -> signedIn(q, db, u -> draw(db, u)));
    s.on("GET", "api/getLotteryLogList", (q, db) -> signedIn(q, db, u -> page(where(db, "lottery_logs", "user_id", id(u), "month", q.str("date")), q)));

    // D33 mystery box: its detail, and opening it draws one of its prizes once per user
    s.on("GET", "api/getBoxDetail", (q, db) -> StubServer.one(db, "boxes", "box_id", q.integer("box_id", 0)));
    s.on("POST", "api/openBox", (q, db) -> signedIn(q, db, u -> {
      List<JsonObject> box = where(db, "boxes", "box_id", q.integer("box_id", 0));
      if (box.isEmpty()) return Reply.fail(404, "宝箱不存在");
      if (!where(db, "box_logs", "box_id", q.integer("box_id", 0), "user_id", id(u)).isEmpty()) return Reply.fail(400, "已经开过这个宝箱了");
      List<JsonObject> pool = new ArrayList<>();
      for (JsonElement p : box.get(0).getAsJsonArray("prize_list")) pool.add(p.getAsJsonObject());
      JsonObject prize = pick(pool);
      if (prize == null) return Reply.fail(400, "宝箱已空");
      JsonObject log = new JsonObject();
      log.addProperty("box_id", q.integer("box_id", 0));
      log.addProperty("user_id", id(u));
      log.addProperty("prize_id", num(prize, "prize_id"));
      insert(db, "box_logs", log, null);
      return prize;
    }));
  }

  interface UserHandler {
    Object handle(JsonObject user);
  }

  private static Object signedIn(Req q, JsonObject db, UserHandler h) {
    JsonObject u = MyEndpoints.currentUser(q, db);
    return u == null ? Reply.fail(401, "请先登录") : h.handle(u);
  }

  private static String site(Req q) {
    String site = q.header("site");
    return site == null || site.isEmpty() ? "1" : site;
  }

  private static List<JsonObject> packages(Req q, JsonObject db, boolean paypal) {
    List<JsonObject> out = new ArrayList<>();
    for (JsonObject p : where(db, "recharge_packages", "site", site(q))) {
      JsonElement pp = p.get("paypal");
      if ((pp != null && pp.getAsBoolean()) == paypal) out.add(p);
    }
    return out;
  }

  /** A new unpaid order for the package of that type (and the coupon the user chose, if any). */
  private static Object order(Req q, JsonObject db, JsonObject u, String channel, boolean paypal) {
    JsonObject pack = null;
    for (JsonObject p : packages(q, db, paypal)) {
      if (num(p, "type") == q.integer("type", -1)) pack = p;
    }
    if (pack == null) return Reply.fail(404, "充值套餐不存在");
    double price = pack.get("price").getAsDouble();
    int coupon = q.integer("coupon_receive_id", 0);
    if (coupon > 0) {
      List<JsonObject> c = where(db, "coupons", "coupon_receive_id", coupon, "user_id", id(u), "status", 0);
      if (c.isEmpty() || price < c.get(0).get("full_money").getAsDouble()) return Reply.fail(400, "当前优惠劵不可用");
      price -= c.get(0).get("money").getAsDouble();
    }
    JsonObject order = new JsonObject();
    order.addProperty("order_sn", "R" + (StubServer.table(db, "recharge_orders").size() + 1) + "-" + now());
    order.addProperty("user_id", id(u));
    order.addProperty("type", num(pack, "type"));
    order.addProperty("channel", channel);
    order.addProperty("total", num(pack, "total"));
    order.addProperty("price", price);
    order.addProperty("coupon_receive_id", coupon);
    order.addProperty("status", 0);
    return insert(db, "recharge_orders", order, null);
  }

  /** Marks the order paid and credits its coins to its user (only that user may confirm it, when one is given). */
  private static Object confirm(JsonObject db, JsonObject u, String orderSn) {
    List<JsonObject> found = where(db, "recharge_orders", "order_sn", orderSn == null ? "" : orderSn);
    if (found.isEmpty() || (u != null && num(found.get(0), "user_id") != id(u))) return Reply.fail(404, "订单不存在");
    JsonObject order = found.get(0);
    if (num(order, "status") == 1) return Reply.fail(400, "订单已支付");
    order.addProperty("status", 1);
    order.addProperty("pay_time", now());
    order.addProperty("month", month());
    JsonObject user = where(db, "users", "user_id", num(order, "user_id")).get(0);
    addGold(user, num(order, "total"));
    if (num(order, "coupon_receive_id") > 0) {
      for (JsonObject c : where(db, "coupons", "coupon_receive_id", num(order, "coupon_receive_id"))) {
        c.addProperty("status", 1);
        c.addProperty("use_time", today());
      }
    }
    return null;
  }

  private static List<JsonObject> rechargeRecords(JsonObject db, JsonObject u, String month) {
    List<JsonObject> out = new ArrayList<>();
    for (JsonObject o : where(db, "recharge_orders", "user_id", id(u), "status", 1, "month", month)) {
      JsonObject r = new JsonObject();
      r.addProperty("charge_remark", "充值" + num(o, "total") + "书币");
      r.addProperty("charge_gold2", String.valueOf(num(o, "total")));
      r.addProperty("charge_paytime", num(o, "pay_time"));
      r.addProperty("charge_sn", str(o, "order_sn"));
      r.addProperty("status", 1);
      r.addProperty("number", 0);
      r.addProperty("wordnumber", 0);
      r.addProperty("props_name", "");
      out.add(0, r);
    }
    return out;
  }

  private static JsonObject couponsFor(Req q, JsonObject db, JsonObject u) {
    double price = Double.MAX_VALUE;
    for (JsonObject p : packages(q, db, false)) {
      if (num(p, "type") == q.integer("type", -1)) price = p.get("price").getAsDouble();
    }
    List<JsonObject> rows = new ArrayList<>();
    for (JsonObject c : where(db, "coupons", "user_id", id(u), "status", 0)) {
      JsonObject row = c.deepCopy();
      row.addProperty("is_conform", price != Double.MAX_VALUE && price >= c.get("full_money").getAsDouble());
      rows.add(row);
    }
    JsonObject out = new JsonObject();
    JsonArray data = new JsonArray();
    rows.forEach(data::add);
    out.add("data", data);
    out.addProperty("total", rows.size());
    out.addProperty("current_page", 1);
    out.addProperty("last_page", 1);
    return out;
  }

  /** The current month's days: 1 signed, 2 a missed day (can be re-signed), 0 today unsigned or later. */
  private static JsonArray calendar(JsonObject db, JsonObject u) {
    Calendar c = Calendar.getInstance();
    int days = c.getActualMaximum(Calendar.DAY_OF_MONTH);
    JsonArray out = new JsonArray();
    for (int d = 1; d <= days; d++) {
      String date = month() + "-" + (d < 10 ? "0" + d : String.valueOf(d));
      JsonObject row = new JsonObject();
      row.addProperty("date", date);
      row.addProperty("sign_status", signed(db, u, date) ? 1 : date.compareTo(today()) < 0 ? 2 : 0);
      row.addProperty("is_read_ad", false);
      row.addProperty("is_can_read_ad", false);
      out.add(row);
    }
    return out;
  }

  private static boolean signed(JsonObject db, JsonObject u, String date) {
    return !where(db, "sign_days", "user_id", id(u), "date", date).isEmpty();
  }

  /** Records the signed day; the answer as SignBean: 10 experience for it, this week's count, what is left. */
  private static JsonObject sign(JsonObject db, JsonObject u, String date) {
    JsonObject day = new JsonObject();
    day.addProperty("user_id", id(u));
    day.addProperty("date", date);
    insert(db, "sign_days", day, "sign_id");
    u.addProperty("sign_sum", num(u, "sign_sum") + 1);
    u.addProperty("user_exp", num(u, "user_exp") + 10);
    Calendar c = Calendar.getInstance();
    c.setFirstDayOfWeek(Calendar.MONDAY);
    c.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
    String monday = new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
    int week = 0;
    for (JsonObject d : where(db, "sign_days", "user_id", id(u))) {
      String ds = str(d, "date");
      if (ds.compareTo(monday) >= 0 && ds.compareTo(today()) <= 0) week++;
    }
    JsonObject out = new JsonObject();
    out.addProperty("sign_id", num(day, "sign_id"));
    out.addProperty("user_id", id(u));
    out.addProperty("sign_sum", num(u, "sign_sum"));
    out.addProperty("week_sign_count", week);
    out.addProperty("user_exp", 10);
    out.addProperty("lottery_chance", num(u, "lottery_chance"));
    out.addProperty("reissue_number", num(u, "reissue_number"));
    out.addProperty("sign_time", now());
    return out;
  }

  private static Object draw(JsonObject db, JsonObject u) {
    if (num(u, "lottery_chance") <= 0) return Reply.fail(400, "抽奖次数不足");
    List<JsonObject> pool = new ArrayList<>();
    for (JsonElement p : StubServer.table(db, "prizes")) pool.add(p.getAsJsonObject());
    JsonObject prize = pick(pool);
    if (prize == null) return Reply.fail(400, "奖池为空");
    u.addProperty("lottery_chance", num(u, "lottery_chance") - 1);
    addGold(u, num(prize, "gold"));
    JsonObject log = new JsonObject();
    log.addProperty("user_id", id(u));
    log.addProperty("prize_id", num(prize, "prize_id"));
    log.addProperty("title", str(prize, "prize_name"));
    log.addProperty("gold", String.valueOf(num(prize, "gold")));
    log.addProperty("add_time", now());
    log.addProperty("month", month());
    log.addProperty("status", 1);
    log.addProperty("number", 0);
    log.addProperty("wordnumber", 0);
    log.addProperty("novel_name", "");
    log.addProperty("props_name", "");
    insert(db, "lottery_logs", log, null);
    JsonObject out = new JsonObject();
    out.addProperty("user_id", id(u));
    out.addProperty("lottery_chance", num(u, "lottery_chance"));
    out.addProperty("reissue_number", num(u, "reissue_number"));
    out.addProperty("prize", num(prize, "prize_id"));
    out.addProperty("prize_name", str(prize, "prize_name"));
    return out;
  }

  /** One prize by its weight (default 1); null when every weight is 0. */
  private static JsonObject pick(List<JsonObject> pool) {
    long total = 0;
    for (JsonObject p : pool) total += p.has("weight") ? num(p, "weight") : 1;
    if (total <= 0) return null;
    long r = (long) (RANDOM.nextDouble() * total);
    for (JsonObject p : pool) {
      r -= p.has("weight") ? num(p, "weight") : 1;
      if (r < 0) return p;
    }
    return null;
  }

  private static void addGold(JsonObject user, long coins) {
    JsonElement g = user.get("user_gold2");
    double now = g == null || g.isJsonNull() ? 0 : Double.parseDouble(g.getAsString());
    double sum = now + coins;
    user.addProperty("user_gold2", sum == Math.rint(sum) ? String.valueOf((long) sum) : String.valueOf(sum));
  }

  private static long now() {
    return System.currentTimeMillis() / 1000;
  }

  private static String today() {
    return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
  }

  private static String month() {
    return new SimpleDateFormat("yyyy-MM").format(new Date());
  }

  private static long id(JsonObject user) {
    return user.get("user_id").getAsLong();
  }

  private static long num(JsonObject row, String field) {
    JsonElement v = row.get(field);
    return v == null || v.isJsonNull() ? 0 : v.getAsLong();
  }

  private static String str(JsonObject row, String field) {
    JsonElement v = row.get(field);
    return v == null || v.isJsonNull() ? "" : v.getAsString();
  }
}
