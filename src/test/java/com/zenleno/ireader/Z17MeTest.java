/*
 * Covers the me tab and the screens reached from it under Robolectric, against a stub backend
 * seeded in setUp. The seed holds one user, two levels, one waiting web sign-in and two browse
 * records. Every test passes through meTab, which runs splash to MainActivity, picks the me tab
 * and waits until the server's account replaces the locally saved one. fromInfoPage and scanner
 * add the info page or the camera scanner on top of that. Assertions read views or the stub's
 * users and web_logins tables through user() and webLogin(), each the first row of its table.
 */
package com.zenleno.ireader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.zenleno.ireader.application.MyApplication;
import com.zenleno.ireader.home.ui.activity.ConfigActivity;
import com.zenleno.ireader.home.ui.activity.HistoryIndexActivity;
import com.zenleno.ireader.home.ui.activity.MainActivity;
import com.zenleno.ireader.home.ui.activity.OtherBindActivity;
import com.zenleno.ireader.testing.OlderStart;
import com.zenleno.ireader.testing.Screens;
import com.zenleno.ireader.testing.StubBackend;
import com.zenleno.ireader.user.ui.activity.AccountActivity;
import com.zenleno.ireader.user.ui.activity.EditInfoActivity;
import com.zenleno.ireader.user.ui.activity.NicknameActivity;
import com.zenleno.ireader.user.ui.activity.ScanLoginActivity;
import com.zenleno.ireader.user.ui.activity.ScanLoginWebActivity;
import com.zenleno.ireader.user.ui.activity.SignatureActivity;
import com.zenleno.libbase.server.entity.TokenInfo;
import com.zenleno.libbase.server.manager.TokenManager;
import com.zenleno.libbase.widget.BarView;
import com.zenleno.libbase.widget.recyclerview.MyRecyclerView;
import com.zenleno.libservice.manager.UserManager;
import com.zenleno.libservice.server.entity.UserBean;

import app.model2.WxAuthEvent;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Z17 me (older version), from its start: splash, MainActivity, the me tab (UserFragment) shows
 * the signed-in user's name, level and coins as the server has them; from there the account
 * (coins), the info page's nickname (an empty one refused) and signature reach the server; the
 * scanner's web sign-in code, confirmed, signs that web page in on the server (an expired one is turned down);
 * the settings icon's page hides the shelf on the server and signs out, its binds row unbinds QQ and WeChat's answer binds WeChat; the history row lists
 * the server's books read, last read first.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class, qualifiers = "w360dp-h640dp-xhdpi")
public class Z17MeTest {
  /**
   * The single seeded user, id 7 with token t7. user_nickchance 1 allows one rename, and bind_qq
   * true makes the QQ row start bound.
   */
  private static final String USER = "{\"user_id\": 7, \"token\": \"t7\", \"user_nickname\": \"读者\", \"user_nickchance\": 1, \"second_type_set\": \"仙侠\","
      + " \"user_gold2\": \"1500\", \"user_exp\": 120, \"ticket_month\": 2, \"ticket_rec\": 5,"
      + " \"user_tel\": \"13800000000\", \"bind_qq\": true}";

  @Before
  public void setUp() {
    // users holds only USER, so user() reads this account. browse_records gives user 7 two books
    // with different update times.
    OlderStart.seed("{\"ad_platforms\": [], \"ads\": [], \"users\": [" + USER + "],"
        + " \"user_levels\": [{\"userlevelorder\": 1, \"userlevel\": \"书童\", \"userlevel_end\": 100},"
        + "                   {\"userlevelorder\": 2, \"userlevel\": \"书生\", \"userlevel_end\": 500}],"
        + " \"web_logins\": [{\"uuid\": \"u-1\", \"status\": \"waiting\"}],"
        + " \"novels\": [{\"novel_id\": 11, \"novel_name\": \"山海行\", \"novel_cover\": \"\"}, {\"novel_id\": 12, \"novel_name\": \"星河渡\", \"novel_cover\": \"\"}],"
        + " \"bookshelf\": [], \"browse_records\": [{\"id\": 1, \"user_id\": 7, \"novel_id\": 11, \"updated_at\": \"2026-12-01 10:00:00\"},"
        + "                      {\"id\": 2, \"user_id\": 7, \"novel_id\": 12, \"updated_at\": \"2026-12-03 10:00:00\"}]}", false);
    // The token matches the seeded user's, so requests go out as user 7.
    TokenManager.getInstance().setTokenInfo(new Gson().fromJson("{\"token\": \"t7\", \"user_id\": 7}", TokenInfo.class));
    // what the app kept from an earlier sign-in: the me tab asks the server again
    UserManager.getInstance().saveUser(new Gson().fromJson("{\"user_id\": 7, \"user_nickname\": \"旧名\", \"user_gold2\": \"0\"}", UserBean.class));
  }

  @Test
  public void theMeTabShowsTheServersAccount() {
    View me = meTab();
    // The saved name 旧名 must give way to the server's 读者 once the tab's request returns.
    assertTrue("name from the server", StubBackend.idleUntil(() -> "读者".equals(text(me, R.id.tv_login)), 5000));
    // user_exp 120 is past the first level's end of 100 and within the second's 500, and the tab
    // must show the second level's order and name.
    assertEquals("Lv.2  书生", text(me, R.id.tv_exp_name));
    assertEquals("1", text(me, R.id.tv_coin_count)); // user_gold2 less its last three digits
    // ticket_month 2 and ticket_rec 5 show as they are.
    assertEquals("2", text(me, R.id.tv_month_count));
    assertEquals("5", text(me, R.id.tv_rec_count));

    me.findViewById(R.id.ll_coin).performClick();
    Activity account = Screens.opened(AccountActivity.class);
    // The account page shows user_gold2 in full, 1500, where the tab showed 1.
    assertEquals("1500", ((TextView) account.findViewById(R.id.tv_account)).getText().toString());
  }

  @Test
  public void theHistoryRowListsTheBooksReadLastReadFirst() {
    meTab().findViewById(R.id.tv_view).performClick();
    View history = Screens.opened(HistoryIndexActivity.class).getWindow().getDecorView();
    MyRecyclerView list = Screens.find(history, MyRecyclerView.class);
    // two rows and the list's load-more footer
    assertTrue("the server's history", StubBackend.idleUntil(() -> list.getChildCount() == 3, 5000));
    // Novel 12's record was updated after novel 11's, so 星河渡 comes first.
    assertEquals("星河渡", text(list.getChildAt(0), R.id.tv_title));
    assertEquals("山海行", text(list.getChildAt(1), R.id.tv_title));
  }

  @Test
  public void anEmptyNicknameIsRefusedAndANewOneReachesTheServer() {
    Activity screen = fromInfoPage(R.id.tv_nickname, NicknameActivity.class);
    TextView save = ((BarView) screen.findViewById(R.id.barView)).getRightTextView();
    // Saving with the field empty is refused, and the refusal shows as a toast.
    save.performClick();
    assertEquals("请输入昵称！", Screens.toast());

    ((EditText) screen.findViewById(R.id.et_nickname)).setText("新读者");
    // Runs queued main-thread work after the text change, before saving again.
    shadowOf(Looper.getMainLooper()).idle();
    save.performClick();
    assertTrue("nickname stored", StubBackend.idleUntil(() -> "新读者".equals(user().get("user_nickname").getAsString()), 5000));
    // The rename spends the one chance, so user_nickchance goes from 1 to 0 on the server.
    assertEquals(0, user().get("user_nickchance").getAsInt());
    // The locally saved user must take the new name too, and the screen then finishes.
    assertTrue("the screen keeps the new name", StubBackend.idleUntil(() -> "新读者".equals(UserManager.getInstance().getUser().getUser_nickname()), 5000));
    assertTrue(screen.isFinishing());
  }

  @Test
  public void aNewSignatureReachesTheServer() {
    Activity screen = fromInfoPage(R.id.tv_signature, SignatureActivity.class);
    ((EditText) screen.findViewById(R.id.et_sign)).setText("每天读一章");
    ((BarView) screen.findViewById(R.id.barView)).getRightTextView().performClick();
    // The seeded user has no user_sign, so its presence alone shows the save arrived.
    assertTrue("signature stored", StubBackend.idleUntil(() -> user().has("user_sign"), 5000));
    assertEquals("每天读一章", user().get("user_sign").getAsString());
  }

  @Test
  public void aScannedWebCodeConfirmedSignsTheWebPageIn() {
    ScanLoginWebActivity scanner = scanner();
    // Now in seconds plus 600, so the code is still valid when checked.
    long expire = System.currentTimeMillis() / 1000 + 600;
    // Passes the decoded text to the scanner's onResult as if it had been read from a QR code.
    scanner.getCameraScan().onResult(new Result("{\"uuid\": \"u-1\", \"expire\": " + expire + ", \"platform\": \"web\"}",
        null, null, BarcodeFormat.QR_CODE));
    Activity confirm = Screens.opened(ScanLoginActivity.class);
    // A valid code closes the scanner and opens the confirm screen.
    assertTrue(scanner.isFinishing());
    confirm.findViewById(R.id.login_btn).performClick();
    assertTrue("confirmed on the server", StubBackend.idleUntil(() -> "confirmed".equals(webLogin().get("status").getAsString()), 5000));
    // Web sign-in u-1 must go from waiting to confirmed and record user 7.
    assertEquals(7, webLogin().get("user_id").getAsInt());
    assertTrue("the page tells and closes", StubBackend.idleUntil(() -> "登录成功".equals(Screens.toast()) && confirm.isFinishing(), 5000));
  }

  @Test
  public void anExpiredWebCodeIsTurnedDown() {
    ScanLoginWebActivity scanner = scanner();
    // An expire of 1 lies before the current time in seconds, so the code is refused.
    scanner.getCameraScan().onResult(new Result("{\"uuid\": \"u-1\", \"expire\": 1, \"platform\": \"web\"}",
        null, null, BarcodeFormat.QR_CODE));
    shadowOf(Looper.getMainLooper()).idle();
    // The message may sit in a dialog window, so every window root is searched.
    assertTrue(Screens.roots().stream().anyMatch(v -> Screens.anyText(v, "二维码已过期，请重新刷新") != null));
    // Unlike a valid code, an expired one leaves the scanner open.
    assertTrue("the scanner stays", !scanner.isFinishing());
  }

  @Test
  public void theSettingsPageHidesTheShelfOnTheServerAndSignsOut() {
    meTab().findViewById(R.id.iv_config).performClick();
    Activity config = Screens.opened(ConfigActivity.class);
    config.findViewById(R.id.tv_shell).performClick();
    // The user has no shelf_privacy_set at first; the click must set it to 1 on the server and
    // select the switch.
    assertTrue("shelf hidden on the server", StubBackend.idleUntil(() -> user().has("shelf_privacy_set")
        && "1".equals(user().get("shelf_privacy_set").getAsString()) && config.findViewById(R.id.iv_button).isSelected(), 5000));

    // Signing out clears the saved user and closes settings.
    config.findViewById(R.id.tv_resign).performClick();
    assertNull(UserManager.getInstance().getUser());
    assertTrue(config.isFinishing());
  }

  @Test
  public void unbindingQqClearsItOnTheServerAndOnItsRow() {
    meTab().findViewById(R.id.iv_config).performClick();
    Screens.opened(ConfigActivity.class).findViewById(R.id.tv_other).performClick();
    TextView qq = Screens.opened(OtherBindActivity.class).findViewById(R.id.tv_bind_qq);
    // bind_qq true in the seed makes the row read 解绑 once loaded.
    assertTrue("bound on the server", StubBackend.idleUntil(() -> "解绑".contentEquals(qq.getText()), 5000));
    qq.performClick();
    assertTrue("confirm shown", StubBackend.idleUntil(() -> Screens.text("解除绑定") != null, 3000));
    // The confirm dialog's 解除绑定 button sends the unbind.
    Screens.text("解除绑定").performClick();
    assertTrue("unbound on the server", StubBackend.idleUntil(() -> !user().get("bind_qq").getAsBoolean(), 5000));
    // After the unbind the row must offer binding again.
    assertTrue("the row binds again", StubBackend.idleUntil(() -> "绑定".contentEquals(qq.getText()), 5000));
  }

  @Test
  public void weChatsAnswerBindsItOnTheServerAndOnItsRow() {
    meTab().findViewById(R.id.iv_config).performClick();
    Screens.opened(ConfigActivity.class).findViewById(R.id.tv_other).performClick();
    TextView wechat = Screens.opened(OtherBindActivity.class).findViewById(R.id.tv_bind_wechat);
    // WeChat's code as WXEntryActivity posts it (no WeChat app here: the row's 绑定 asks to install it)
    EventBus.getDefault().post(new WxAuthEvent("wx-code"));
    // bind_weixin is absent at first, so has() together with true shows the bind reached the
    // server.
    assertTrue("bound on the server and on its row", StubBackend.idleUntil(() -> user().has("bind_weixin")
        && user().get("bind_weixin").getAsBoolean() && "解绑".contentEquals(wechat.getText()), 5000));
  }

  /** The me tab's scan button, the camera allowed. */
  private static ScanLoginWebActivity scanner() {
    // Granting CAMERA means the scan button finds the permission already held.
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    meTab().findViewById(R.id.scan_iv).performClick();
    return (ScanLoginWebActivity) Screens.opened(ScanLoginWebActivity.class);
  }

  /** Splash, MainActivity, the me tab once it has the server's account. */
  static View meTab() {
    OlderStart.splash();
    MainActivity main = (MainActivity) OlderStart.next(8000);
    Screens.view(main, "tv_mine").performClick();
    shadowOf(Looper.getMainLooper()).idle();
    View me = main.getWindow().getDecorView();
    // The saved user has no level, so a non-null level means the server's account has replaced it.
    assertTrue("account loaded", StubBackend.idleUntil(() -> UserManager.getInstance().getUser().getUserlevel() != null, 5000));
    // A further idle lets the views bind the loaded account before tests read them.
    shadowOf(Looper.getMainLooper()).idle();
    return me;
  }

  /** The me tab's info row, then this row of the info page. */
  private static Activity fromInfoPage(int row, Class<? extends Activity> screen) {
    meTab().findViewById(R.id.tv_info).performClick();
    Activity info = Screens.opened(EditInfoActivity.class);
    // Idles so the info page's queued work runs before its row is clicked.
    shadowOf(Looper.getMainLooper()).idle();
    info.findViewById(row).performClick();
    return Screens.opened(screen);
  }

  private static String text(View root, int id) {
    // Throws ClassCastException if the id does not belong to a TextView.
    return ((TextView) root.findViewById(id)).getText().toString();
  }

  private static JsonObject webLogin() {
    // The seed has one web sign-in, u-1, so the first row is that one.
    return StubBackend.table("web_logins").get(0).getAsJsonObject();
  }

  private static JsonObject user() {
    // The first users row, the one seeded account; callers read its fields to see what the server
    // stored.
    return StubBackend.table("users").get(0).getAsJsonObject();
  }
}
