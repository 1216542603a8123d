/*
 * Checks the third-party binding screen and QR web login against StubBackend. The seed has user 7,
 * signed in with token tk7 and with QQ already bound, plus one waiting web login "web-1". The
 * binding tests read the button labels the server state produces, confirm the dialog, and watch
 * the users row change. The QR tests feed a decoded result straight into the scanner and watch
 * which screen starts. The confirm scan test opens the confirm screen with web-1 and checks that
 * the row turns confirmed for user 7.
 */
package com.zenleno.ireader;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalrevex.modulemy.ui.activity.OtherBindActivity;
import com.dalrevex.modulemy.ui.activity.ScanLoginActivity;
import com.dalrevex.modulemy.ui.activity.ScanLoginWebActivity;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.king.zxing.CaptureActivity;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.zenleno.ireader.testing.Screens;
import com.zenleno.ireader.testing.StubBackend;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.model2.WxAuthEvent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** D26 bind accounts, QR web login: binding and unbinding change the server's record; confirming a scanned code signs the web page in; a scanned code opens the confirm screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class D26BindAccountsTest {
  /**
   * No bind_weixin field is seeded, so WeChat starts unbound and QQ bound.
   */
  private static final String SEED = "{\"ad_platforms\": [], \"ads\": [],"
      + " \"users\": [{\"user_id\": 7, \"user_nickname\": \"老读者\", \"user_head\": \"\", \"avatar_frame_image\": \"\","
      + "  \"token\": \"tk7\", \"bind_qq\": true}],"
      + " \"web_logins\": [{\"uuid\": \"web-1\", \"status\": \"waiting\"}]}";

  @Before
  public void setUp() {
    Screens.start(SEED);
    // Signing in with tk7 ties each request to seeded user 7.
    Screens.signIn("tk7");
  }

  @Test
  public void bindWeChatAndUnbindQqOnTheServer() {
    Activity screen = Screens.open(ARouter.getInstance().build("/my/activity/other_bind"), OtherBindActivity.class);
    TextView wechat = screen.findViewById(Screens.id("tv_bind_wechat"));
    TextView qq = screen.findViewById(Screens.id("tv_bind_qq"));
    // Waits for the unbind label on QQ, which shows the screen has loaded the server's binding
    // state.
    assertTrue("state from the server", StubBackend.idleUntil(() -> "解绑".equals(String.valueOf(qq.getText())), 5000));
    assertEquals("绑定", String.valueOf(wechat.getText()));

    // WeChat: confirm, then the code WeChat hands back (WXEntryActivity posts it) binds it
    wechat.performClick();
    confirm();
    // Posts the auth code on the EventBus the way the WeChat callback does, which completes the
    // bind started by the confirm.
    EventBus.getDefault().post(new WxAuthEvent("wx-code"));
    // The has check is needed because the seeded row has no bind_weixin field until the bind
    // writes it.
    assertTrue("bound on the server", StubBackend.idleUntil(() -> user().has("bind_weixin") && user().get("bind_weixin").getAsBoolean(), 5000));
    assertTrue(StubBackend.idleUntil(() -> "解绑".equals(String.valueOf(wechat.getText())), 3000));

    // QQ is bound: the row unbinds it
    qq.performClick();
    confirm();
    assertTrue("unbound on the server", StubBackend.idleUntil(() -> !user().get("bind_qq").getAsBoolean(), 5000));
    assertTrue(StubBackend.idleUntil(() -> "绑定".equals(String.valueOf(qq.getText())), 3000));
  }

  /** The Weibo stand-in has no Weibo app: confirming the bind only asks to install it, and no loading stays up. */
  @Test
  public void confirmingTheWeiboBindWithoutTheAppLeavesNoLoadingShowing() {
    Activity screen = Screens.open(ARouter.getInstance().build("/my/activity/other_bind"), OtherBindActivity.class);
    TextView weibo = screen.findViewById(Screens.id("tv_bind_wb"));
    assertTrue("state from the server", StubBackend.idleUntil(() -> "绑定".equals(String.valueOf(weibo.getText())), 5000));
    weibo.performClick();
    confirm();
    StubBackend.idleUntil(() -> false, 300);
    assertEquals("请安装新浪微博app", Screens.toast());
    // Any QMUITipDialog still showing here would be a loading indicator left up after the install
    // prompt.
    for (Dialog d : ShadowDialog.getShownDialogs()) {
      assertFalse("no loading showing", d instanceof QMUITipDialog && d.isShowing());
    }
  }

  @Test
  public void confirmingAScannedCodeSignsTheWebPageIn() {
    // The mUUID extra matches the seeded waiting row, which this test then watches turn confirmed.
    Activity screen = Screens.open(ARouter.getInstance().build("/my/activity/scan_login").withString("mUUID", "web-1"), ScanLoginActivity.class);
    assertEquals("老读者", String.valueOf(((TextView) screen.findViewById(Screens.id("name_tv"))).getText()));
    screen.findViewById(Screens.id("login_btn")).performClick();
    assertTrue("confirmed on the server", StubBackend.idleUntil(
        () -> "confirmed".equals(StubBackend.table("web_logins").get(0).getAsJsonObject().get("status").getAsString()), 5000));
    assertEquals(7, StubBackend.table("web_logins").get(0).getAsJsonObject().get("user_id").getAsInt());
    assertTrue("screen closes", StubBackend.idleUntil(screen::isFinishing, 3000));
  }

  @Test
  public void aScannedCodeOpensTheConfirmScreenAndAnExpiredOneTheTips() {
    // Seconds since the epoch plus 600, so the scanned code expires ten minutes from now.
    long later = System.currentTimeMillis() / 1000 + 600;
    CaptureActivity scanner = (CaptureActivity) Screens.open(ARouter.getInstance().build("/my/activity/scan_login_web"), ScanLoginWebActivity.class);
    // Hands the scanner a QR result whose text is JSON with uuid and expire, skipping the camera.
    scanner.getCameraScan().onResult(new Result("{\"uuid\": \"web-1\", \"expire\": " + later + "}", null, null, BarcodeFormat.QR_CODE));
    Intent[] started = {null};
    // Polls started intents until one is the confirm screen, discarding others along the way.
    StubBackend.idleUntil(() -> (started[0] = Screens.nextStartedActivity()) != null
        && started[0].getComponent().getClassName().endsWith(".ScanLoginActivity"), 3000);
    assertNotNull("confirm screen opened", started[0]);
    assertEquals("web-1", started[0].getStringExtra("mUUID"));

    CaptureActivity again = (CaptureActivity) Screens.open(ARouter.getInstance().build("/my/activity/scan_login_web"), ScanLoginWebActivity.class);
    // An expire of 1000 seconds after the epoch is long past, so this code must be refused with
    // the tips text.
    again.getCameraScan().onResult(new Result("{\"uuid\": \"web-2\", \"expire\": 1000}", null, null, BarcodeFormat.QR_CODE));
    assertTrue("tips shown", StubBackend.idleUntil(() -> Screens.find("tips_tv") != null
        && "二维码已过期，请重新刷新".equals(String.valueOf(((TextView) Screens.find("tips_tv")).getText())), 3000));
    // Drains every remaining started intent; none may be the confirm screen.
    for (Intent next; (next = Screens.nextStartedActivity()) != null; ) {
      assertTrue("no confirm screen", !next.getComponent().getClassName().endsWith(".ScanLoginActivity"));
    }
  }

  /**
   * Index 0 is the only user in the seed.
   */
  private JsonObject user() {
    return StubBackend.table("users").get(0).getAsJsonObject();
  }

  /**
   * Waits up to 2 s for the dialog's confirm button, fails if it never appears, and otherwise
   * clicks it.
   */
  private void confirm() {
    StubBackend.idleUntil(() -> Screens.find("tv_confirm") != null, 2000);
    View ok = Screens.find("tv_confirm");
    assertNotNull("confirm shown", ok);
    ok.performClick();
  }
}
