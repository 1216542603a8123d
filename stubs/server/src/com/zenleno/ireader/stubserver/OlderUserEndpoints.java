/*
 * Stand-in for the older version's user endpoints (com.zenleno.ireader.user.server.UserApi) that
 * the current program's lines don't already serve: lines for StubServer. The signed-in user is
 * MyEndpoints' (users table, token header); api/getUserInfo, api/defaultAvatar,
 * api/isBindThirdAccount, api/userAuthorizedLogin and api/logoff are MyEndpoints' and
 * ProfileEndpoints' lines. A change answers a text: the older app takes a 200 without data as an error.
 * Tables: record_logs (below); web_logins (ProfileEndpoints).
 */
package com.zenleno.ireader.stubserver;

import static com.zenleno.ireader.stubserver.MyEndpoints.signedIn;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zenleno.ireader.stubserver.StubServer.Reply;

final class OlderUserEndpoints {
  private OlderUserEndpoints() {
  }

  static void register(StubServer s) {
    // nickname: at least 2 characters, one free change used up (0 left: the change costs 9999 coins)
    s.on("POST", "api/updateNickname", (q, db) -> signedIn(q, db, u -> {
      String name = q.str("nickname");
      if (name == null || name.trim().length() < 2) return Reply.fail(400, "昵称不得少于2位");
      u.addProperty("user_nickname", name.trim());
      int chance = u.has("user_nickchance") ? u.get("user_nickchance").getAsInt() : 0;
      if (chance > 0) u.addProperty("user_nickchance", chance - 1);
      return "修改成功";
    }));
    s.on("POST", "api/updateUserSign", (q, db) -> signedIn(q, db, u -> {
      u.addProperty("user_sign", q.str("user_sign"));
      return "修改成功";
    }));
    // charge orders (WalletEndpoints' lines): the older Alipay order is appPay; its WeChatPay wants
    // WeChat's pay request, which the current app asks of zhishuAppPay
    StubServer.Handler alipay = s.handler("POST", "api/WeChatPay");
    StubServer.Handler wechat = s.handler("POST", "api/zhishuAppPay");
    s.on("POST", "api/appPay", alipay);
    s.on("POST", "api/WeChatPay", (q, db) -> (OlderBaseEndpoints.isOlder(q) ? wechat : alipay).handle(q, db));
    // the record page's lists (orderlist and getLotteryLogList are WalletEndpoints'): record_logs {list (the
    // path), user_id, month "yyyy-MM", title, novel_name, money, create_time}, a month of one list's rows
    for (String list : new String[] {"sublogList", "rewardlogList", "propslogList", "urgelogList", "columnSublog",
        "columnRewardLog", "columnPropsLog", "columnUrgeLog", "listenSublog", "listenRewardLog", "listenPropsLog",
        "listenUrgeLog", "shop/user/gold/record"}) {
      s.on("GET", "api/" + list, (q, db) -> signedIn(q, db, u -> StubServer.page(StubServer.where(db, "record_logs",
          "list", list, "user_id", u.get("user_id").getAsInt(), "month", q.str("date")), q)));
    }
    // web sign-in: the older app confirms a scanned code with a GET (ProfileEndpoints' line)
    s.on("GET", "api/userAuthorizedLogin", s.handler("POST", "api/userAuthorizedLogin"));
    // my posts under a book or audiobook (CommentEndpoints' lines): an older row names a comment's own id
    // as its comment_id (the comment its replies hang on), as a reply names its comment's
    for (String path : new String[] {"api/userReleaseNovelPost", "api/userReleaseNovelChapterPost",
        "api/userReleaseNovelSegmentPost", "api/userReleaseListenPost", "api/userReleaseListenEpisodePost"}) {
      StubServer.Handler posts = s.handler("GET", path);
      s.on("GET", path, (q, db) -> {
        Object r = posts.handle(q, db);
        if (OlderBaseEndpoints.isOlder(q) && r instanceof JsonObject) {
          for (JsonElement e : ((JsonObject) r).getAsJsonArray("data")) {
            JsonObject row = e.getAsJsonObject();
            if (!row.has("comment_id") || row.get("comment_id").getAsInt() == 0) row.add("comment_id", row.get("id"));
          }
        }
        return r;
      });
    }
    // the mall (MallEndpoints' lines): the older MallApi asks to pay and for a refund with a GET, to
    // delete an address with a POST, and takes a cancel's answer as a text (the order's new state),
    // a cart line's as its count
    s.on("GET", "api/shop/order/pay", s.handler("POST", "api/shop/order/pay"));
    s.on("GET", "api/shop/order/refund", s.handler("POST", "api/shop/order/refund"));
    s.on("POST", "api/shop/address/delete", s.handler("GET", "api/shop/address/delete"));
    // the auto-subscribe list's columns taken off (ColumnEndpoints' line): the older app reads a text
    StubServer.Handler columnAuto = s.handler("POST", "api/columnAutomaticSubscribe");
    s.on("POST", "api/columnAutomaticSubscribe", (q, db) -> {
      Object r = columnAuto.handle(q, db);
      return !OlderBaseEndpoints.isOlder(q) || r instanceof Reply ? r : "设置成功";
    });
    asText(s, "GET", "api/shop/order/cancel", "order_status_name");
    asText(s, "POST", "api/shop/cart/add", "num");
    asText(s, "POST", "api/shop/cart/update", "num");
    // the avatar: an uploaded picture's path or a default head's
    s.on("POST", "api/changeAvatar", (q, db) -> signedIn(q, db, u -> {
      u.addProperty("user_head", q.str("avatar"));
      return "修改成功";
    }));
  }

  /** The path's current line; an older request gets this field of its answer, as a text. */
  private static void asText(StubServer s, String method, String path, String field) {
    StubServer.Handler current = s.handler(method, path);
    s.on(method, path, (q, db) -> {
      Object answer = current.handle(q, db);
      return OlderBaseEndpoints.isOlder(q) && answer instanceof JsonObject ? ((JsonObject) answer).get(field).getAsString() : answer;
    });
  }
}
