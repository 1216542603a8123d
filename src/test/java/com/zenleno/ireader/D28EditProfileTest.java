package com.zenleno.ireader;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalrevex.exportmy.MyUtils;
import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulehome.ui.MainActivity;
import com.dalrevex.modulemy.ui.activity.EditNameActivity;
import com.dalrevex.union_basic.utils.StorageUtil;
import com.tencent.mmkv.MMKV;
import com.zenleno.ireader.testing.Screens;
import com.zenleno.ireader.testing.StubBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** D28 edit profile: the nickname, through the start, the login-only route and the stub server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class D28EditProfileTest {
  private static final String SEED = "{\"ad_platforms\": [], \"ads\": [],"
      + " \"users\": [{\"user_id\": 7, \"user_phone\": \"13800000007\", \"user_password\": \"secret7\","
      + "  \"user_nickname\": \"老读者\", \"user_head\": \"\", \"avatar_frame_image\": \"\", \"user_gold2\": \"88\","
      + "  \"user_nickchance\": 1, \"like_set_status\": true, \"token\": \"tk7\"}]}";

  private Application app;

  @Before
  public void setUp() {
    app = RuntimeEnvironment.getApplication();
    // utilcode keeps the Application it first saw (its activity list finishes screens): this test's one
    com.blankj.utilcode.util.Utils.init(app);
    SharedPreferences prefs = ReflectionHelpers.getField(MMKV.defaultMMKV(), "prefs");
    prefs.edit().clear().commit();
    StorageUtil.INSTANCE.put("mmkv_first_key", false);
    StubBackend.seed(SEED);
    Screens.launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    Intent[] main = {null};
    StubBackend.idleUntil(() -> (main[0] = Screens.nextStartedActivity()) != null, 6000);
    assertNotNull("main started", main[0]);
    assertEquals(MainActivity.class.getName(), main[0].getComponent().getClassName());
  }

  @Test
  public void nicknameIsSavedOnTheServerAndShownAfterReload() {
    // signed in: the token, and the profile the app keeps
    StorageUtil.INSTANCE.put("user_token_key", "tk7");
    MyUtils.INSTANCE.queryLoginStatus(null);
    assertTrue("profile loaded", StubBackend.idleUntil(() -> MyUtils.INSTANCE.getUserInfo() != null, 5000));

    Activity edit = open("/my/activity/edit_name");
    assertEquals(EditNameActivity.class, edit.getClass());
    EditText input = edit.findViewById(id("et_nickname"));
    assertEquals("老读者", String.valueOf(input.getHint()));
    input.setText("新名字");
    CommonTitleBarView bar = edit.findViewById(id("barView"));
    bar.mRightTextView.performClick();
    StubBackend.idleUntil(() -> false, 300);
    // the confirm popup (one free change left)
    View confirm = Screens.find("tv_confirm");
    assertNotNull("confirm shown", confirm);
    confirm.performClick();
    assertTrue("saved on the server", StubBackend.idleUntil(
        () -> "新名字".equals(StubBackend.table("users").get(0).getAsJsonObject().get("user_nickname").getAsString()), 5000));
    assertTrue("screen closes", StubBackend.idleUntil(edit::isFinishing, 3000));

    // reload the profile: the new name comes back
    MyUtils.INSTANCE.queryLoginStatus(null);
    assertTrue("shown after reload", StubBackend.idleUntil(
        () -> "新名字".equals(MyUtils.INSTANCE.getUserInfo().getUserNickname()), 5000));
  }

  private Activity open(String path) {
    while (Screens.nextStartedActivity() != null) {
      // screens opened before
    }
    ARouter.getInstance().build(path).navigation();
    Intent[] started = {null};
    StubBackend.idleUntil(() -> (started[0] = Screens.nextStartedActivity()) != null, 3000);
    assertNotNull("route " + path + " opens a screen", started[0]);
    return Screens.launch(started[0]);
  }

  private int id(String name) {
    return app.getResources().getIdentifier(name, "id", app.getPackageName());
  }
}
