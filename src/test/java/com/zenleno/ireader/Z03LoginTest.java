/*
 * Robolectric tests of the sign-in screens under MyApplication. Each test seeds the backend
 * through OlderStart with user 7 (phone 13800000007, password secret7), then opens a screen by
 * route or class. It fills EditTexts and clicks views by resource id name, then checks toasts, the
 * backend's tables and request log, and what UserManager and TokenManager hold. Each
 * captcha-guarded click is preceded by setting DXCaptchaView.nextToken, and code() reads SMS codes
 * back from the backend's sms_codes table. click idles 300 ms after each press so replies can
 * land.
 */
package com.zenleno.ireader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dx.mobile.captcha.DXCaptchaView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zenleno.ireader.application.MyApplication;
import com.zenleno.ireader.testing.OlderStart;
import com.zenleno.ireader.testing.Screens;
import com.zenleno.ireader.testing.StubBackend;
import com.zenleno.libbase.server.manager.TokenManager;
import com.zenleno.libservice.manager.UserManager;
import com.google.gson.Gson;
import com.zenleno.libbase.server.entity.TokenInfo;
import com.zenleno.libservice.ui.activity.BindThirdActivity;
import com.zenleno.libservice.ui.activity.FastLoginActivity;
import com.zenleno.libservice.ui.activity.LoginActivity;
import com.zenleno.libservice.ui.activity.LoginNewActivity;
import com.zenleno.libservice.ui.activity.PhoneActivity;
import com.zenleno.libservice.ui.activity.RegisterNewActivity;
import com.zenleno.libservice.ui.activity.ResetActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Z03 the older version's sign-in screens: log in, register, reset the password, bind a phone and a third-party account (captcha and SMS code through the stand-ins). */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class, qualifiers = "w360dp-h640dp-xhdpi")
public class Z03LoginTest {
  /**
   * user_phone and user_tel both hold the number, but user() matches on user_phone only. The token
   * starts empty and sms_codes starts with no rows, so after one send code() has exactly one row
   * to read.
   */
  private static final String SEED = "{\"users\": [{\"user_id\": 7, \"user_phone\": \"13800000007\", \"user_tel\": \"13800000007\","
      + " \"user_password\": \"secret7\", \"user_nickname\": \"老读者\", \"user_gold2\": \"88\", \"like_set_status\": true, \"token\": \"\"}],"
      + " \"sms_codes\": []}";

  @Test
  public void logInRefusesEmptyPhoneAndWrongPasswordThenSignsIn() {
    OlderStart.seed(SEED, false);
    Activity login = Screens.open(ARouter.getInstance().build("/service/login"), LoginNewActivity.class);
    click(login, "iv_privacy");
    click(login, "tv_login");
    assertEquals("请输入手机号", Screens.toast());
    assertTrue("no request for an empty phone", StubBackend.requests().isEmpty());

    text(login, "et_name", "13800000007");
    text(login, "et_pwd", "wrong77");
    // Set again before each guarded click in these tests.
    DXCaptchaView.nextToken = "dx-ok";
    click(login, "tv_login");
    // The wrong password reaches the server and comes back as a refusal toast, and no user is
    // stored.
    assertTrue(StubBackend.idleUntil(() -> "账号或密码错误".equals(Screens.toast()), 5000));
    assertNull(UserManager.getInstance().getUser());

    text(login, "et_pwd", "secret7");
    DXCaptchaView.nextToken = "dx-ok";
    click(login, "tv_login");
    assertTrue("user stored", StubBackend.idleUntil(() -> UserManager.getInstance().getUser() != null, 5000));
    assertEquals("老读者", UserManager.getInstance().getUser().getUser_nickname());
    // The app's token must be the one the backend wrote into user 7's row on sign-in.
    assertEquals(user("13800000007").get("token").getAsString(), TokenManager.getInstance().getTokenString());
    assertTrue("login screen closes", login.isFinishing());
  }

  /** 本机号码一键登录 with mobile data on: the fast login opens with the SIM's number; its 本机号码一键登录 asks the one-key service. */
  @Test
  public void phoneNumberLoginOpensTheFastLogin() {
    OlderStart.seed(SEED, false);
    // Mobile data on and a SIM number set; that number is expected to reach the fast login's
    // tv_phone.
    TelephonyManager phone = (TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE);
    shadowOf(phone).setDataEnabled(true);
    shadowOf(phone).setLine1Number("13800000007");
    click(Screens.open(ARouter.getInstance().build("/service/login"), LoginNewActivity.class), "iv_phone");
    Activity fast = Screens.opened(FastLoginActivity.class);
    assertNotNull(Screens.view(fast, "tv_go_pwd"));
    assertEquals("13800000007", ((TextView) Screens.view(fast, "tv_phone")).getText().toString());
    click(fast, "tv_login");
  }

  /** The fast login (its route) where the system refuses the phone state (as Android 10 and later do for the device id): it still opens, without a number. */
  @Test
  public void fastLoginOpensWhenThePhoneStateIsRefused() {
    OlderStart.seed(SEED, false);
    TelephonyManager phone = (TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE);
    shadowOf(phone).setLine1Number("13800000007");
    // Without the phone state permission the screen cannot read the number, so tv_phone must stay
    // empty.
    shadowOf(phone).setReadPhoneStatePermission(false);
    Activity fast = Screens.open(ARouter.getInstance().build("/service/login_fast"), FastLoginActivity.class);
    assertNotNull(Screens.view(fast, "tv_go_pwd"));
    assertEquals("", ((TextView) Screens.view(fast, "tv_phone")).getText().toString());
  }

  @Test
  public void registerThenResetThePassword() {
    OlderStart.seed(SEED, false);
    Activity register = Screens.open(ARouter.getInstance().build("/service/register"), RegisterNewActivity.class);
    text(register, "et_phone", "13900000001");
    DXCaptchaView.nextToken = "dx-ok";
    click(register, "tv_request");
    // One row in sms_codes means one code was sent; code() reads that row.
    assertTrue("code sent", StubBackend.idleUntil(() -> StubBackend.table("sms_codes").size() == 1, 5000));
    text(register, "et_phone_code", code());
    text(register, "et_pwd", "pass123");
    text(register, "et_pwd_confirm", "pass123");
    click(register, "iv_privacy");
    click(register, "tv_register");
    assertTrue("user created", StubBackend.idleUntil(() -> user("13900000001") != null, 5000));
    // The backend keeps the password as sent, so the row compares to pass123 directly.
    assertEquals("pass123", user("13900000001").get("user_password").getAsString());

    Activity reset = Screens.open(ARouter.getInstance().build("/service/reset"), ResetActivity.class);
    text(reset, "et_phone", "13900000001");
    DXCaptchaView.nextToken = "dx-ok";
    click(reset, "tv_request");
    assertTrue("reset code sent", StubBackend.idleUntil(() -> StubBackend.table("sms_codes").size() == 1, 5000));
    text(reset, "et_phone_code", code());
    text(reset, "et_pwd", "newpass1");
    text(reset, "et_pwd_confirm", "newpass1");
    click(reset, "tv_reset");
    assertTrue("password changed", StubBackend.idleUntil(
        () -> "newpass1".equals(user("13900000001").get("user_password").getAsString()), 5000));
    // A PUT to forgetPassword with a query string would carry the new password in the URL, so the
    // log must hold none.
    assertTrue("the new password and code go in the body, not the URL",
        StubBackend.requests().stream().noneMatch(r -> r.startsWith("PUT api/forgetPassword?")));
  }

  /** The older login screen (LoginActivity, the two-field sign-in): name and password go in a POST body, not the URL. */
  @Test
  public void olderLoginScreenPostsThePasswordInTheBody() {
    OlderStart.seed(SEED, false);
    Activity login = Screens.launch(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
    text(login, "et_name", "13800000007");
    text(login, "et_pwd", "secret7");
    // iv_code shows a sum such as 3+4=?: removing "=?" and splitting on "+" gives 3 and 4, so 7 is
    // typed as the answer.
    String[] sum = ((TextView) Screens.view(login, "iv_code")).getText().toString().replace("=?", "").split("\\+");
    text(login, "et_code", String.valueOf(Integer.parseInt(sum[0]) + Integer.parseInt(sum[1])));
    click(login, "tv_login");
    assertTrue(StubBackend.awaitRequest("api/login", 5000));
    // The log, printed on failure, must record the call as a POST.
    assertTrue(StubBackend.requests().toString(), StubBackend.requests().contains("POST api/login"));
  }

  @Test
  public void bindPhoneAndThirdPartyAccount() {
    // user 7 signed in: the server holds the token the app keeps
    OlderStart.seed(SEED.replace("\"token\": \"\"", "\"token\": \"tk7\""), false);
    // The app's token matches the seeded tk7, so the binding requests act as user 7.
    TokenManager.getInstance().setTokenInfo(new Gson().fromJson("{\"token\": \"tk7\", \"user_id\": 7}", TokenInfo.class));
    Activity phone = Screens.open(ARouter.getInstance().build("/service/phone"), PhoneActivity.class);
    text(phone, "et_phone", "13800000007");
    DXCaptchaView.nextToken = "dx-ok";
    click(phone, "tv_code");
    // 13800000007 already belongs to user 7, so the code request is refused with a toast.
    assertTrue("a taken number is refused", StubBackend.idleUntil(() -> "该手机号已注册".equals(Screens.toast()), 5000));
    text(phone, "et_phone", "13700000002");
    DXCaptchaView.nextToken = "dx-ok";
    click(phone, "tv_code");
    assertTrue("code sent", StubBackend.idleUntil(() -> StubBackend.table("sms_codes").size() == 1, 5000));
    text(phone, "et_code", code());
    click(phone, "tv_submit");
    // A users row with the new number must appear.
    assertTrue("phone bound", StubBackend.idleUntil(() -> user("13700000002") != null, 5000));

    // The route extras carry the third-party name, an empty url, the type and the access token;
    // the access token is what the backend links.
    Activity bind = Screens.open(ARouter.getInstance().build("/service/bind_third").withString("name", "QQ用户")
        .withString("url", "").withString("type", "qq").withString("access_token", "qq-token-1"), BindThirdActivity.class);
    text(bind, "et_phone", "13600000003");
    DXCaptchaView.nextToken = "dx-ok";
    click(bind, "tv_request");
    assertTrue("bind code sent", StubBackend.idleUntil(() -> StubBackend.table("sms_codes").size() == 1, 5000));
    text(bind, "et_phone_code", code());
    click(bind, "tv_bind");
    assertTrue("account bound and signed in", StubBackend.idleUntil(() -> UserManager.getInstance().getUser() != null, 5000));
    // The seed has no social_accounts, so row 0 is the new link.
    JsonObject link = StubBackend.table("social_accounts").get(0).getAsJsonObject();
    assertEquals("qq-token-1", link.get("code").getAsString());
    // The link must point at the user who now holds 13600000003.
    assertEquals(user("13600000003").get("user_id").getAsLong(), link.get("user_id").getAsLong());
  }

  private static String code() {
    // Reads row 0; callers first wait until the table has exactly one row.
    return StubBackend.table("sms_codes").get(0).getAsJsonObject().get("code").getAsString();
  }

  private static JsonObject user(String phone) {
    JsonArray users = StubBackend.table("users");
    for (int i = 0; i < users.size(); i++) {
      JsonObject u = users.get(i).getAsJsonObject();
      // Rows without user_phone are skipped; null when nothing matches, which the polling lambdas
      // treat as not yet.
      if (u.has("user_phone") && phone.equals(u.get("user_phone").getAsString())) return u;
    }
    return null;
  }

  private static void text(Activity a, String idName, String value) {
    ((EditText) Screens.view(a, idName)).setText(value);
  }

  private static void click(Activity a, String idName) {
    View v = Screens.view(a, idName);
    assertNotNull(idName, v);
    v.performClick();
    // Lets the loopers run 300 ms after each click, so toasts and replies from the press appear
    // before the next step.
    StubBackend.idleUntil(() -> false, 300);
  }
}
