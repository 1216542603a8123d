/*
 * Robolectric tests that play WeChat's side of a login or a payment. deliver packs a response into
 * a bundle, sends it through MMessageActV2 to the app's entry activity, and then launches the
 * intent that send recorded. The test instance listens on the two channels that the tests expect
 * the entry activities to post to. It registers with EventBus for WxAuthEvent and observes the
 * "wx_pay_result" LiveEventBus key, collecting what arrives into lists. setUp attaches both before
 * any delivery and tearDown detaches both. Assertions then read those lists, the backend's request
 * log, the stored token and the screens that react.
 */
package com.zenleno.ireader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.exception.NoRouteFoundException;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dalrevex.modulecommon.base.CommonBean;
import com.dalrevex.union_basic.utils.StorageUtil;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mmkv.MMKV;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.zenleno.ireader.testing.Screens;
import com.zenleno.ireader.testing.StubBackend;
import com.zenleno.ireader.wxapi.WXEntryActivity;
import com.zenleno.ireader.wxapi.WXPayEntryActivity;

import app.model2.WxAuthEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Assume;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * X01 WeChat callbacks: WeChat answers a login or a payment by starting the app's
 * com.zenleno.ireader.wxapi activities with the response in the intent (built here the way WeChat's
 * side of the SDK builds it, MMessageActV2.send); the SDK's handleIntent reads it back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class X01WeChatCallbacksTest {
  /**
   * One user, id 8, with an empty token, and a weixin social account linking the code
   * wx-code-bound to that user. The login test sends that code and expects the backend to fill in
   * the token.
   */
  private static final String SEED = "{"
      + "\"users\": [{\"user_id\": 8, \"user_phone\": \"13800000008\", \"user_nickname\": \"微信书友\", \"user_gold2\": \"20\","
      + " \"user_head\": \"\", \"token\": \"\", \"like_set_status\": true}],"
      + "\"social_accounts\": [{\"social_type\": \"weixin\", \"code\": \"wx-code-bound\", \"user_id\": 8}]}";

  /**
   * Filled by onAuth; each login or cancel test expects exactly one event per delivered response.
   */
  private final List<WxAuthEvent> authEvents = new ArrayList<>();
  private final List<String> payResults = new ArrayList<>();
  /**
   * Kept in a field so that tearDown removes the very observer instance setUp added.
   */
  private final Observer<String> payObserver = payResults::add;

  @Subscribe
  public void onAuth(WxAuthEvent event) {
    authEvents.add(event);
  }

  @Before
  public void setUp() {
    StubBackend.seed(SEED);
    EventBus.getDefault().register(this);
    // observeForever needs no lifecycle owner, so values arrive with no screen open; that is also
    // why tearDown must remove it.
    LiveEventBus.get("wx_pay_result", String.class).observeForever(payObserver);
  }

  @After
  public void tearDown() {
    EventBus.getDefault().unregister(this);
    LiveEventBus.get("wx_pay_result", String.class).removeObserver(payObserver);
    // the sign-in kept a token and profile: the MMKV stand-in's preferences outlive the test
    Screens.clearStore();
  }

  @Test
  public void loginResponsePostsItsCodeAndTheLoginScreenSignsIn() {
    // The login screen is opened first, so it is alive to act on the auth event.
    Activity login = Screens.open(ARouter.getInstance().build("/my/activity/login"));

    SendAuth.Resp resp = new SendAuth.Resp();
    resp.errCode = BaseResp.ErrCode.ERR_OK;
    // The same code the seed links to user 8, so the backend can resolve it to that user.
    resp.code = "wx-code-bound";
    Activity entry = deliver(resp, "");

    assertTrue(entry instanceof WXEntryActivity);
    assertTrue("the callback closes", entry.isFinishing());
    assertEquals(1, authEvents.size());
    assertEquals("wx-code-bound", authEvents.get(0).getCode());
    assertTrue("the login screen signs in with the code", StubBackend.idleUntil(() -> StubBackend.requests().stream()
        .anyMatch(r -> r.startsWith("POST api/thirdLogin")), 5000));
    // The seed's token is empty, so any non-empty value here was written by the sign-in request.
    String token = StubBackend.table("users").get(0).getAsJsonObject().get("token").getAsString();
    assertFalse("the server issued a token", token.isEmpty());
    // The app stores the token only after handling the reply off the test thread, so this polls up
    // to 5000 ms for the server-issued value.
    assertTrue("the app keeps it", StubBackend.idleUntil(() -> token.equals(StorageUtil.INSTANCE.getString("user_token_key", "")), 5000));
    assertFalse(login.isDestroyed());
  }

  @Test
  public void cancelledLoginPostsAnEmptyCodeAndSignsNothingIn() {
    Screens.open(ARouter.getInstance().build("/my/activity/login"));
    SendAuth.Resp resp = new SendAuth.Resp();
    // A cancel still posts an auth event, but its code is expected to be empty.
    resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
    Activity entry = deliver(resp, "");

    assertTrue(entry.isFinishing());
    assertEquals(1, authEvents.size());
    assertEquals("", authEvents.get(0).getCode());
    // Runs the loopers a full second, so a late sign-in request would have time to appear before
    // checking that none did.
    StubBackend.idleUntil(() -> false, 1000);
    assertTrue("no sign-in asked", StubBackend.requests().stream().noneMatch(r -> r.startsWith("POST api/thirdLogin")));
  }

  @Test
  public void paidResponsePostsSuccessAndOthersPostNothing() {
    // The pay entry class is named here, unlike login's empty entryClass.
    Activity entry = deliver(pay(BaseResp.ErrCode.ERR_USER_CANCEL), ".wxapi.WXPayEntryActivity");
    assertTrue(entry instanceof WXPayEntryActivity);
    assertTrue(entry.isFinishing());
    StubBackend.idleUntil(() -> false, 300);
    assertTrue("unpaid: nothing posted", payResults.isEmpty());

    // The same entry class again, now with ERR_OK; only this delivery should post "success".
    deliver(pay(BaseResp.ErrCode.ERR_OK), ".wxapi.WXPayEntryActivity");
    assertTrue(StubBackend.idleUntil(() -> !payResults.isEmpty(), 2000));
    assertEquals("success", payResults.get(0));
  }

  @Test
  public void rechargeScreenCountsOnlyAPaidResponse() {
    StorageUtil.INSTANCE.put("user_token_key", "tk8"); // the recharge route asks for a signed-in user
    Activity recharge = Screens.open(ARouter.getInstance().build("/my/activity/recharge"));
    // Drops toasts from opening the screen, so the null check below sees only what the failed
    // response caused.
    ShadowToast.reset();
    deliver(pay(BaseResp.ErrCode.ERR_COMM), ".wxapi.WXPayEntryActivity");
    StubBackend.idleUntil(() -> false, 300);
    assertNull("unpaid", Screens.toast());

    deliver(pay(BaseResp.ErrCode.ERR_OK), ".wxapi.WXPayEntryActivity");
    assertTrue("paid", StubBackend.idleUntil(() -> "支付成功".equals(Screens.toast()), 2000));
    // Unlike the pay screen, the recharge screen stays open after a paid response.
    assertFalse(recharge.isFinishing());
  }

  @Test
  public void payScreenClosesOnlyOnAPaidResponse() {
    Activity pay = openIfInBuild("/mall/activity/pay_selected");
    deliver(pay(BaseResp.ErrCode.ERR_USER_CANCEL), ".wxapi.WXPayEntryActivity");
    StubBackend.idleUntil(() -> false, 300);
    assertFalse("unpaid: the pay screen stays", pay.isFinishing());

    deliver(pay(BaseResp.ErrCode.ERR_OK), ".wxapi.WXPayEntryActivity");
    assertTrue("paid: it closes", StubBackend.idleUntil(pay::isFinishing, 2000));
    assertEquals("支付成功", Screens.toast());
  }

  private static PayResp pay(int errCode) {
    PayResp resp = new PayResp();
    resp.errCode = errCode;
    // A fixed prepayId; the pay tests vary only errCode.
    resp.prepayId = "wx-prepay-1";
    return resp;
  }

  /**
   * WeChat's answer: the response's bundle, WeChat's token key, sent through the SDK's channel to
   * the app's entry class (empty: .wxapi.WXEntryActivity); launches the activity it starts.
   */
  private static Activity deliver(BaseResp resp, String entryClass) {
    Bundle bundle = new Bundle();
    resp.toBundle(bundle);
    bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
    MMessageActV2.Args args = new MMessageActV2.Args();
    args.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
    // Empty leaves the class name empty; otherwise the package is prefixed, e.g. the app's package
    // + ".wxapi.WXPayEntryActivity".
    args.targetClassName = entryClass.isEmpty() ? "" : args.targetPkgName + entryClass;
    // Carries CommonBean.wxOpenAppId as the appid query of the sendresp URI.
    args.content = "weixin://sendresp?appid=" + CommonBean.wxOpenAppId;
    args.bundle = bundle;
    // Robolectric records a started activity without creating it, so the recorded intent is taken
    // from the queue and launched here.
    assertTrue(MMessageActV2.send(RuntimeEnvironment.getApplication(), args));
    Intent started = Screens.nextStartedActivity();
    assertNotNull("WeChat started the callback", started);
    return Screens.launch(started);
  }

  /** The screen of that route, skipped while its part is not in the build yet. */
  private static Activity openIfInBuild(String path) {
    Postcard card = ARouter.getInstance().build(path);
    try {
      // ARouter's completion resolves the path against the route table and throws
      // NoRouteFoundException when no module registered it.
      LogisticsCenter.completion(card);
    } catch (NoRouteFoundException e) {
      // Turns a missing route into a skipped test instead of a failure.
      Assume.assumeNoException(path + " is not in the build yet", e);
    }
    return Screens.open(ARouter.getInstance().build(path));
  }
}
