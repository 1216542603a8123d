/*
 * The wallet's endpoints (ApiService of modulemy): recharge, its records and coupons, daily
 * sign-in and the lottery, the mystery box. The signed-in user is the users row whose
 * token the request carries (MyEndpoints.currentUser). Tables:
 *   recharge_packages {site, paypal, type, gold, give, total, price}: what a site sells ("site" header, default 1).
 *   recharge_orders {order_sn, user_id, type, channel, total, price, coupon_receive_id, status 0 unpaid / 1 paid,
 *          pay_time, month}: an order is made unpaid; it becomes paid, and user_gold2 grows by total, only when the
 *          payment is confirmed: PayPal's return (api/paypal/app/result) or the provider's notice (api/pay/notify).
 *   ticket_logs {user_id, kind (month, rec, urge, selection), month, title, author, create_time, number}: tickets the
 *          user cast; what is left is the users row's ticket_<kind>.
 *   coupons {coupon_receive_id, user_id, title, info, money, full_money, status, start_time, end_time, use_time}.
 *   sign_days {user_id, date "yyyy-MM-dd"}; users carry signstatus, sign_sum, user_exp, lottery_chance, reissue_number.
 *   prizes {prize_id, prize_name, image, gold, weight}: the lottery pool; lottery_logs {user_id, prize_id, title, gold,
 *          add_time, month}.
 *   red_packets {red_packet_id, user_id, novel_id, number, total_gold, wish, create_time, month, shares [coins left,
 *          one a packet]}: sending one costs 500 coins a packet and splits the coins into number shares at random;
 *          red_packet_opens {red_packet_id, user_id, gold, create_time, month}: who opened which share; novels as NovelEndpoints.
 *   wishes {wish_id, content}: the wishes a sender picks from; the books to send to: bookshelf and novels as NovelEndpoints.
 *   boxes {box_id, user_id, user_head, user_nickname, novel_id, novel_name, novel_cover, novel_author, gold2, end_time,
 *          is_follow, is_open, prize_list [{prize_id, prize_name, image, novel_id, sort, weight}], and for the square:
 *          title, image (else novel_cover), type, type_name, start_time}; box_logs {box_id, user_id, prize_id}; the
 *          square's banner: ads with position "box".
 *   invites {user_id (who invited), to_user_id, reward_gold, register_day}: the invite data of the signed-in
 *          user, whose users row may carry invite_code (else "INV" + user_id); the invite link is h5/invite.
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
import static com.zenleno.ireader.stubserver.MyEndpoints.signedIn;

final class WalletEndpoints {
  private static final Random RANDOM = new Random();

  private WalletEndpoints() {
  }

  static void register(StubServer s) {
    // recharge: packages, orders by channel, confirmation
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
    // ticket records, by kind, with what is left
    for (String kind : new String[] {"month", "rec", "urge", "selection"}) {
      String path = "api/user" + Character.toUpperCase(kind.charAt(0)) + kind.substring(1) + "TicketLogList";
      s.on("GET", path, (q, db) -> signedIn(q, db, u -> {
        JsonObject out = page(where(db, "ticket_logs", "user_id", id(u), "kind", kind, "month", q.str("date")), q);
        if (u.has("ticket_" + kind)) out.addProperty("ticket_number", num(u, "ticket_" + kind));
        return out;
      }));
    }
    // coupons
    s.on("GET", "api/userCouponReceiveList", (q, db) -> signedIn(q, db, u -> page(where(db, "coupons", "user_id", id(u)), q)));
    s.on("GET", "api/getUserCouponReceiveListByRecharge", (q, db) -> signedIn(q, db, u -> couponsFor(q, db, u)));

    // sign-in and lottery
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
    // 赠币记录: the coins given to the user in a month, won in the lottery (type lottery) or opened from red packets (activity)
    s.on("GET", "api/getGiveGoldLogList", (q, db) -> signedIn(q, db, u -> page(givenGold(db, u, q.str("type"), q.str("date")), q)));

    // red packets: send one to a book, open a share, list them and who opened
    s.on("GET", "api/getRedPacketList", (q, db) -> {
      List<JsonObject> rows = new ArrayList<>();
      for (JsonObject p : where(db, "red_packets")) rows.add(0, packet(db, p, MyEndpoints.currentUser(q, db)));
      return page(rows, q);
    });
    s.on("GET", "api/getWishList", (q, db) -> page(where(db, "wishes"), q));
    // the books a packet can go to: the user's shelf books; the books whose name or author holds the words
    s.on("GET", "api/getBookshelfByRedPacket", (q, db) -> signedIn(q, db, u -> {
      List<JsonObject> rows = new ArrayList<>();
      for (JsonObject b : where(db, "bookshelf", "user_id", id(u))) rows.addAll(where(db, "novels", "novel_id", num(b, "novel_id")));
      return page(rows, q);
    }));
    s.on("GET", "api/searchNovelByRedPacket", (q, db) -> page(SearchEndpoints.matching(db, "novels", q.str("search_value"), "novel_name", "novel_author"), q));
    s.on("POST", "api/createRedPacket", (q, db) -> signedIn(q, db, u -> sendPacket(q, db, u)));
    s.on("GET", "api/getRedPacketOpenInfo", (q, db) -> {
      List<JsonObject> p = where(db, "red_packets", "red_packet_id", q.integer("red_packet_id", 0));
      return p.isEmpty() ? Reply.fail(404, "红包不存在") : packet(db, p.get(0), MyEndpoints.currentUser(q, db));
    });
    s.on("POST", "api/openRedPacket", (q, db) -> signedIn(q, db, u -> openPacket(db, u, q.integer("red_packet_id", 0))));
    s.on("GET", "api/getRedPacketOpenLogList", (q, db) -> {
      List<JsonObject> p = where(db, "red_packets", "red_packet_id", q.integer("red_packet_id", 0));
      if (p.isEmpty()) return Reply.fail(404, "红包不存在");
      List<JsonObject> rows = new ArrayList<>();
      for (JsonObject o : where(db, "red_packet_opens", "red_packet_id", num(p.get(0), "red_packet_id"))) {
        JsonObject row = o.deepCopy();
        row.add("user", userView(db, num(o, "user_id")));
        rows.add(row);
      }
      JsonObject out = page(rows, q);
      out.addProperty("per_page", q.integer("pageSize", 10));
      out.add("red_pack", packet(db, p.get(0), null));
      return out;
    });
    s.on("GET", "api/myCreateRedPacketList", (q, db) -> signedIn(q, db, u -> {
      List<JsonObject> rows = new ArrayList<>();
      for (JsonObject p : where(db, "red_packets", "user_id", id(u), "month", q.str("month"))) rows.add(0, packet(db, p, u));
      return page(rows, q);
    }));
    s.on("GET", "api/myOpenRedPacketList", (q, db) -> signedIn(q, db, u -> {
      List<JsonObject> rows = new ArrayList<>();
      for (JsonObject o : where(db, "red_packet_opens", "user_id", id(u), "month", q.str("month"))) {
        JsonObject row = o.deepCopy();
        row.add("red_packet", packet(db, where(db, "red_packets", "red_packet_id", num(o, "red_packet_id")).get(0), u));
        rows.add(0, row);
      }
      return page(rows, q);
    }));

    // invite: the signed-in user's code, link and who joined through it
    s.on("GET", "api/getMyInviteData", (q, db) -> signedIn(q, db, u -> {
      JsonObject out = new JsonObject();
      String code = str(u, "invite_code").isEmpty() ? "INV" + id(u) : str(u, "invite_code");
      JsonArray list = new JsonArray();
      long reward = 0;
      for (JsonObject i : where(db, "invites", "user_id", id(u))) {
        JsonObject row = userView(db, num(i, "to_user_id"));
        row.remove("avatar_frame_image");
        row.addProperty("register_day", num(i, "register_day"));
        row.addProperty("is_follow", !where(db, "follows", "user_id", id(u), "to_user_id", num(i, "to_user_id")).isEmpty());
        list.add(row);
        reward += num(i, "reward_gold");
      }
      out.addProperty("invite_code", code);
      out.add("invite_list", list);
      out.addProperty("invite_user_count", list.size());
      out.addProperty("reward_gold", reward);
      out.addProperty("user_id", id(u));
      out.addProperty("user_nickname", str(u, "user_nickname"));
      out.addProperty("user_head", str(u, "user_head"));
      out.addProperty("invite_url", "http://" + q.header("Host") + "/h5/invite?code=" + code);
      return out;
    }));

    // mystery box: the treasure square (boxes of a type, 0 all; opened for the viewer), its detail, and
    // opening it draws one of its prizes once per user
    s.on("GET", "api/getBoxList", (q, db) -> {
      JsonObject viewer = MyEndpoints.currentUser(q, db);
      List<JsonObject> rows = new ArrayList<>();
      for (JsonObject b : where(db, "boxes")) {
        // a socket frame's "type" ("box") is no box type
        long type = b.has("type") && b.get("type").getAsJsonPrimitive().isNumber() ? num(b, "type") : 0;
        if (q.integer("type", 0) != 0 && type != q.integer("type", 0)) continue;
        JsonObject row = new JsonObject();
        for (String f : new String[] {"box_id", "start_time", "end_time"}) row.addProperty(f, num(b, f));
        row.addProperty("type", type);
        for (String f : new String[] {"title", "type_name"}) row.addProperty(f, str(b, f));
        row.addProperty("image", str(b, "image").isEmpty() ? str(b, "novel_cover") : str(b, "image"));
        row.addProperty("is_open", viewer != null && !where(db, "box_logs", "box_id", num(b, "box_id"), "user_id", id(viewer)).isEmpty());
        row.add("user", userView(db, num(b, "user_id")));
        rows.add(row);
      }
      JsonObject out = page(rows, q);
      out.addProperty("per_page", q.integer("pageSize", 10));
      JsonArray ads = new JsonArray();
      where(db, "ads", "position", "box", "ad_status", 1).forEach(ads::add);
      out.add("ad_list", ads);
      return out;
    });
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

  /** A red packet as the app reads it (RedPacketBean); finished for a viewer who opened it or when no share is left. */
  private static JsonObject packet(JsonObject db, JsonObject p, JsonObject viewer) {
    JsonObject out = p.deepCopy();
    out.remove("shares");
    long opened = 0;
    List<JsonObject> opens = where(db, "red_packet_opens", "red_packet_id", num(p, "red_packet_id"));
    for (JsonObject o : opens) opened += num(o, "gold");
    boolean mine = viewer != null && !where(db, "red_packet_opens", "red_packet_id", num(p, "red_packet_id"), "user_id", id(viewer)).isEmpty();
    out.addProperty("open_number", opens.size());
    out.addProperty("open_gold", opened);
    out.addProperty("is_finish", mine || p.getAsJsonArray("shares").size() == 0);
    out.addProperty("type", "");
    out.addProperty("open_interval", 0);
    out.addProperty("countdown", 0);
    JsonObject user = userView(db, num(p, "user_id"));
    out.add("user", user);
    out.addProperty("remind", str(user, "user_nickname") + "的红包");
    List<JsonObject> novel = where(db, "novels", "novel_id", num(p, "novel_id"));
    if (!novel.isEmpty()) {
      JsonObject n = new JsonObject();
      for (String f : new String[] {"novel_id", "novel_name", "novel_author", "novel_cover"}) n.add(f, novel.get(0).get(f));
      out.add("novel", n);
    }
    return out;
  }

  /** RecordLog's rows (title, gold, add_time or create_time): the user's lottery_logs of the month, else their red_packet_opens. */
  private static List<JsonObject> givenGold(JsonObject db, JsonObject u, String type, String month) {
    if ("lottery".equals(type)) return where(db, "lottery_logs", "user_id", id(u), "month", month);
    List<JsonObject> out = new ArrayList<>();
    for (JsonObject o : where(db, "red_packet_opens", "user_id", id(u), "month", month)) {
      JsonObject row = o.deepCopy();
      JsonObject p = where(db, "red_packets", "red_packet_id", num(o, "red_packet_id")).get(0);
      row.addProperty("title", str(userView(db, num(p, "user_id")), "user_nickname") + "的红包");
      out.add(0, row);
    }
    return out;
  }

  private static JsonObject userView(JsonObject db, long userId) {
    JsonObject out = new JsonObject();
    List<JsonObject> u = where(db, "users", "user_id", userId);
    out.addProperty("user_id", userId);
    out.addProperty("user_nickname", u.isEmpty() ? "" : str(u.get(0), "user_nickname"));
    out.addProperty("user_head", u.isEmpty() ? "" : str(u.get(0), "user_head"));
    out.addProperty("avatar_frame_image", u.isEmpty() ? "" : str(u.get(0), "avatar_frame_image"));
    return out;
  }

  private static Object sendPacket(Req q, JsonObject db, JsonObject u) {
    int number = q.integer("number", 0);
    if (number < 5) return Reply.fail(400, "月票数量不得低于5张");
    if (where(db, "novels", "novel_id", q.integer("novel_id", 0)).isEmpty()) return Reply.fail(404, "作品不存在");
    long cost = number * 500L;
    JsonElement g = u.get("user_gold2");
    if (g == null || g.isJsonNull() || Double.parseDouble(g.getAsString()) < cost) return Reply.fail(400, "您的书币余额不足");
    addGold(u, -cost);
    JsonArray shares = new JsonArray();
    long left = cost;
    for (int i = number; i > 1; i--) {
      long most = Math.max(1, 2 * left / i - 1);
      long share = Math.min(left - (i - 1), 1 + (long) (RANDOM.nextDouble() * most));
      shares.add(share);
      left -= share;
    }
    shares.add(left);
    JsonObject p = new JsonObject();
    p.addProperty("user_id", id(u));
    p.addProperty("novel_id", q.integer("novel_id", 0));
    p.addProperty("number", number);
    p.addProperty("total_gold", cost);
    p.addProperty("wish", q.str("wish") == null ? "" : q.str("wish"));
    p.addProperty("create_time", now());
    p.addProperty("month", month());
    p.add("shares", shares);
    insert(db, "red_packets", p, "red_packet_id");
    return null;
  }

  private static Object openPacket(JsonObject db, JsonObject u, int packetId) {
    List<JsonObject> p = where(db, "red_packets", "red_packet_id", packetId);
    if (p.isEmpty()) return Reply.fail(404, "红包不存在");
    if (!where(db, "red_packet_opens", "red_packet_id", packetId, "user_id", id(u)).isEmpty()) return Reply.fail(400, "您已经抢过这个红包了");
    JsonArray shares = p.get(0).getAsJsonArray("shares");
    if (shares.size() == 0) return Reply.fail(400, "红包已抢完");
    long gold = shares.remove(0).getAsLong();
    addGold(u, gold);
    JsonObject open = new JsonObject();
    open.addProperty("red_packet_id", packetId);
    open.addProperty("user_id", id(u));
    open.addProperty("gold", gold);
    open.addProperty("create_time", now());
    open.addProperty("month", month());
    insert(db, "red_packet_opens", open, null);
    JsonObject out = new JsonObject();
    out.addProperty("gold", gold);
    return out;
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
