package com.zenleno.ireader;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zenleno.ireader.application.MyApplication;
import com.zenleno.ireader.testing.OlderStart;
import com.zenleno.ireader.testing.Screens;
import com.zenleno.ireader.testing.StubBackend;
import com.zenleno.ireader.user.ui.activity.AccountActivity;
import com.zenleno.ireader.user.ui.activity.NicknameActivity;
import com.zenleno.ireader.user.ui.activity.SignatureActivity;
import com.zenleno.libbase.server.entity.TokenInfo;
import com.zenleno.libbase.server.manager.TokenManager;
import com.zenleno.libbase.widget.BarView;
import com.zenleno.libservice.manager.UserManager;
import com.zenleno.libservice.server.entity.UserBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Z17 me (older version): the account shows the signed-in user's coins; an empty nickname is
 * refused and a new one reaches the server; a new signature reaches the server. Opened through
 * their routes /main/account, /main/nickname, /main/signature (MainActivity is not merged yet).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class, qualifiers = "w360dp-h640dp-xhdpi")
public class Z17MeTest {
  private static final String USER = "{\"user_id\": 7, \"token\": \"t7\", \"user_nickname\": \"读者\", \"user_nickchance\": 1, \"user_gold2\": \"1500\"}";

  @Before
  public void setUp() {
    OlderStart.seed("{\"users\": [" + USER + "]}", false);
    TokenManager.getInstance().setTokenInfo(new Gson().fromJson("{\"token\": \"t7\", \"user_id\": 7}", TokenInfo.class));
    UserManager.getInstance().saveUser(new Gson().fromJson(USER, UserBean.class));
  }

  @Test
  public void theAccountShowsTheUsersCoins() {
    Activity account = Screens.open(ARouter.getInstance().build("/main/account"), AccountActivity.class);
    assertEquals("1500", ((TextView) account.findViewById(R.id.tv_account)).getText().toString());
  }

  @Test
  public void anEmptyNicknameIsRefusedAndANewOneReachesTheServer() {
    Activity screen = Screens.open(ARouter.getInstance().build("/main/nickname"), NicknameActivity.class);
    TextView save = ((BarView) screen.findViewById(R.id.barView)).getRightTextView();
    save.performClick();
    assertEquals("请输入昵称！", Screens.toast());

    ((EditText) screen.findViewById(R.id.et_nickname)).setText("新读者");
    save.performClick();
    assertTrue("nickname stored", StubBackend.idleUntil(() -> "新读者".equals(user().get("user_nickname").getAsString()), 5000));
    assertEquals(0, user().get("user_nickchance").getAsInt());
    assertTrue("the screen keeps the new name", StubBackend.idleUntil(() -> "新读者".equals(UserManager.getInstance().getUser().getUser_nickname()), 5000));
    assertTrue(screen.isFinishing());
  }

  @Test
  public void aNewSignatureReachesTheServer() {
    Activity screen = Screens.open(ARouter.getInstance().build("/main/signature"), SignatureActivity.class);
    ((EditText) screen.findViewById(R.id.et_sign)).setText("每天读一章");
    ((BarView) screen.findViewById(R.id.barView)).getRightTextView().performClick();
    assertTrue("signature stored", StubBackend.idleUntil(() -> user().has("user_sign"), 5000));
    assertEquals("每天读一章", user().get("user_sign").getAsString());
  }

  private static JsonObject user() {
    return StubBackend.table("users").get(0).getAsJsonObject();
  }
}
