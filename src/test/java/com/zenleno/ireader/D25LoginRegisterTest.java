/*
 * Runs the account flows through the real start and the my routes against StubBackend: registering
 * with an SMS code, logging in with empty, wrong and right input, resetting a password, and
 * confirming a new device by code before login passes. It also checks that a login-only route
 * opens the login screen while logged out, and that one-key login reports it is unavailable. Each
 * test begins from SEED via setUp. The tests read SMS codes back from the sms_codes table rather
 * than fixing them. The click helper waits 300 ms after each click, so the request it triggers has
 * time to reach the backend before the next step.
 */
package com.zenleno.ireader;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalrevex.exportmy.MyUtils;
import com.dalrevex.modulemy.ui.activity.LoginActivity;
import com.dalrevex.modulemy.ui.activity.LoginVerificationActivity;
import com.dalrevex.modulemy.ui.activity.OneKeyLoginActivity;
import com.dalrevex.union_basic.utils.StorageUtil;
import com.dx.mobile.captcha.DXCaptchaView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zenleno.ireader.testing.Screens;
import com.zenleno.ireader.testing.StubBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** D25 log in (a new device confirmed by code first), register, reset: through the start (splash, first-run init), the my routes and the stub server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class D25LoginRegisterTest {
  /**
   * One user, id 7 with phone 13800000007 and password secret7, with an empty token and no SMS
   * codes yet; the reset and new-device tests act on this account.
   */
  private static final String SEED = "{\"ad_platforms\": [], \"ads\": [],"
      + " \"users\": [{\"user_id\": 7, \"user_phone\": \"13800000007\", \"user_tel\": \"13800000007\", \"user_password\": \"secret7\","
      + "  \"user_nickname\": \"老读者\", \"user_head\": \"\", \"avatar_frame_image\": \"\", \"user_gold2\": \"88\", \"ticket_month\": 2,"
      + "  \"ticket_rec\": 5, \"userlevel\": \"书童\", \"userlevelorder\": 3, \"like_set_status\": true, \"token\": \"\"}],"
      + " \"sms_codes\": [], \"messages\": []}";

  @Before
  public void setUp() {
    // the start: splash, first-run init (the request headers), main
    Screens.start(SEED);
  }

  @Test
  public void registerLogInWithWrongAndRightPasswordAndResetIt() {
    // register with the code the server issued
    Activity register = Screens.open(ARouter.getInstance().build("/my/activity/register"));
    text(register, "phone_et", "13900000001");
    text(register, "password_et", "pass123");
    text(register, "password_agin_et", "pass123");
    // The captcha token is set again before every click that sends a code or a login.
    DXCaptchaView.nextToken = "dx-ok";
    click(register, "v_btn");
    // One code, because the seed's sms_codes list starts empty.
    assertTrue("code sent", StubBackend.idleUntil(() -> StubBackend.table("sms_codes").size() == 1, 5000));
    String code = StubBackend.table("sms_codes").get(0).getAsJsonObject().get("code").getAsString();
    text(register, "code_et", code);
    ((CheckBox) Screens.view(register, "protocol_view")).setChecked(true);
    click(register, "register_btn");
    assertTrue("user created", StubBackend.idleUntil(() -> user("13900000001") != null, 5000));
    // The server stores the password exactly as typed.
    assertEquals("pass123", user("13900000001").get("user_password").getAsString());
    assertTrue("register screen closes", StubBackend.idleUntil(register::isFinishing, 3000));

    // log in: an empty field is refused before any request
    Activity login = Screens.open(ARouter.getInstance().build("/my/activity/login"));
    ((CheckBox) Screens.view(login, "protocol_view")).setChecked(true);
    // The request count taken before the click; an unchanged count afterwards proves the empty
    // phone field stopped the login locally.
    int asked = StubBackend.requests().size();
    click(login, "login_btn");
    assertTrue(StubBackend.idleUntil(() -> "请先输入手机号码".equals(Screens.toast()), 2000));
    assertEquals("no request for an empty field", asked, StubBackend.requests().size());

    // a wrong password shows the server's message
    text(login, "phone_et", "13900000001");
    text(login, "password_et", "wrong99");
    DXCaptchaView.nextToken = "dx-ok";
    click(login, "login_btn");
    assertTrue(StubBackend.idleUntil(() -> "账号或密码错误".equals(Screens.toast()), 5000));
    // After the error message the client must still be signed out.
    assertFalse(MyUtils.INSTANCE.isLoggedIn());

    // the right one: the token is stored and sent on the profile request that follows
    text(login, "password_et", "pass123");
    DXCaptchaView.nextToken = "dx-ok";
    click(login, "login_btn");
    assertTrue("signed in", StubBackend.idleUntil(() -> MyUtils.INSTANCE.getUserInfo() != null, 5000));
    // The stored token must equal the one the server wrote onto the new user's row.
    String token = StorageUtil.INSTANCE.getString("user_token_key", "");
    assertEquals(user("13900000001").get("token").getAsString(), token);
    // The expected nickname is the fixed prefix followed by the new account's id.
    assertEquals("书友" + user("13900000001").get("user_id").getAsLong(), MyUtils.INSTANCE.getUserInfo().getUserNickname());
    assertTrue("login screen closes", StubBackend.idleUntil(login::isFinishing, 3000));

    // reset the password with a code, then the screen logs in with the new one
    Activity reset = Screens.open(ARouter.getInstance().build("/my/activity/forget_password"));
    text(reset, "phone_et", "13800000007");
    DXCaptchaView.nextToken = "dx-ok";
    click(reset, "v_btn");
    assertTrue("reset code sent", StubBackend.idleUntil(() -> StubBackend.table("sms_codes").size() == 1, 5000));
    text(reset, "code_et", StubBackend.table("sms_codes").get(0).getAsJsonObject().get("code").getAsString());
    text(reset, "password_et", "newpass7");
    text(reset, "password_agin_et", "newpass7");
    click(reset, "register_btn");
    assertTrue("password changed", StubBackend.idleUntil(() -> "newpass7".equals(user("13800000007").get("user_password").getAsString()), 5000));
    // The seeded token was empty, so a non-empty token shows the reset screen went on to log in
    // with the new password.
    assertTrue("logged in with the new password", StubBackend.idleUntil(() -> {
      JsonObject u = user("13800000007");
      return u.has("token") && !u.get("token").getAsString().isEmpty();
    }, 5000));
  }

  @Test
  public void aNewDeviceIsConfirmedWithACodeThenTheLoginPasses() {
    // Reseeds with user 7 known only on "old-phone", while the device id set on the next line is
    // "new-phone", so the login comes from an unknown device.
    StubBackend.seed(SEED.replace("\"sms_codes\": []", "\"sms_codes\": [], \"user_devices\": [{\"user_id\": 7, \"device\": \"old-phone\"}]"));
    Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "new-phone");
    Activity login = Screens.open(ARouter.getInstance().build("/my/activity/login"));
    ((CheckBox) Screens.view(login, "protocol_view")).setChecked(true);
    text(login, "phone_et", "13800000007");
    text(login, "password_et", "secret7");
    DXCaptchaView.nextToken = "dx-ok";
    click(login, "login_btn");

    // the server does not know this device: verify the phone with a sign-in code
    Activity verify = Screens.opened(LoginVerificationActivity.class);
    assertFalse(MyUtils.INSTANCE.isLoggedIn());
    // The verification screen arrives with the login's phone already filled in.
    assertEquals("13800000007", ((EditText) Screens.view(verify, "et_phone")).getText().toString());
    DXCaptchaView.nextToken = "dx-ok";
    click(verify, "v_btn");
    assertTrue("code sent", StubBackend.idleUntil(() -> StubBackend.table("sms_codes").size() == 1, 5000));
    text(verify, "et_code", StubBackend.table("sms_codes").get(0).getAsJsonObject().get("code").getAsString());
    click(verify, "btn_submit");
    // Confirming the code rewrites the user's device row to the new id.
    assertTrue("device confirmed", StubBackend.idleUntil(() -> "new-phone".equals(
        StubBackend.table("user_devices").get(0).getAsJsonObject().get("device").getAsString()), 5000));
    assertTrue(StubBackend.idleUntil(verify::isFinishing, 3000));

    // the next login passes, and the push channel is bound for the user
    DXCaptchaView.nextToken = "dx-ok";
    // The login screen is still open with secret7 in its field, so this click resubmits the same
    // credentials.
    click(login, "login_btn");
    assertTrue("signed in", StubBackend.idleUntil(() -> MyUtils.INSTANCE.getUserInfo() != null, 5000));
    assertTrue("push bound", StubBackend.idleUntil(() -> StubBackend.table("push_bindings").size() == 1, 5000));
    assertEquals(7, StubBackend.table("push_bindings").get(0).getAsJsonObject().get("user_id").getAsInt());
  }

  @Test
  public void loginOnlyRouteWhileLoggedOutLandsOnLogin() {
    assertFalse(MyUtils.INSTANCE.isLoggedIn());
    // Drains whatever the start opened, so the later check sees only what the edit_name navigation
    // starts.
    while (Screens.nextStartedActivity() != null) {
      // what the start opened
    }
    ARouter.getInstance().build("/my/activity/edit_name").navigation();
    // A one-element array lets the lambda keep the intent it polled.
    Intent[] started = {null};
    StubBackend.idleUntil(() -> (started[0] = Screens.nextStartedActivity()) != null, 3000);
    assertNotNull("a screen opens", started[0]);
    assertEquals(LoginActivity.class.getName(), started[0].getComponent().getClassName());
    // After a 500 ms wait, no further screen may have been started.
    StubBackend.idleUntil(() -> false, 500);
    assertEquals("nothing else opens", null, Screens.nextStartedActivity());
  }

  @Test
  public void oneKeyLoginOpensFromTheLoginScreenAndReportsTheServiceUnavailable() {
    Activity login = Screens.open(ARouter.getInstance().build("/my/activity/login"), LoginActivity.class);
    click(login, "phone_ibtn");
    // the auth page shows the app's icon; the one-key stand-in answers that the service is unavailable
    Activity oneKey = Screens.opened(OneKeyLoginActivity.class);
    assertTrue(StubBackend.idleUntil(() -> "一键登录不可用".equals(Screens.toast()), 3000));
    assertTrue(oneKey.isFinishing());
  }

  /**
   * Linear scan over the users table by user_phone; returns null when no row matches.
   */
  private static JsonObject user(String phone) {
    JsonArray users = StubBackend.table("users");
    for (int i = 0; i < users.size(); i++) {
      JsonObject u = users.get(i).getAsJsonObject();
      if (phone.equals(u.get("user_phone").getAsString())) return u;
    }
    return null;
  }

  private static void text(Activity a, String idName, String value) {
    ((EditText) Screens.view(a, idName)).setText(value);
  }

  /**
   * Fails with the id name when the view is absent; otherwise it clicks and then waits 300 ms
   * without a condition.
   */
  private static void click(Activity a, String idName) {
    View v = Screens.view(a, idName);
    assertNotNull(idName, v);
    v.performClick();
    StubBackend.idleUntil(() -> false, 300);
  }
}
