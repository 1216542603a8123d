package com.zenleno.ireader;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dalrevex.exportmy.MyUtils;
import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulehome.ui.MainActivity;
import com.dalrevex.union_basic.utils.StorageUtil;
import com.google.gson.JsonObject;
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
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** D29 homepages, follow, block, medals: pages show the server's data; follow and block change the server's tables; the medal wall lists the user's medals. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class D29HomepagesTest {
  private static final String SEED = "{\"ad_platforms\": [], \"ads\": [],"
      + " \"users\": ["
      + "  {\"user_id\": 7, \"user_nickname\": \"老读者\", \"user_head\": \"\", \"avatar_frame_image\": \"\", \"token\": \"tk7\"},"
      + "  {\"user_id\": 8, \"user_nickname\": \"写书人\", \"user_head\": \"\", \"avatar_frame_image\": \"\", \"user_exp_level\": \"LV5\"},"
      + "  {\"user_id\": 9, \"user_nickname\": \"评论家\", \"user_head\": \"\", \"avatar_frame_image\": \"\"}],"
      + " \"authors\": [{\"author_id\": 30, \"user_id\": 8, \"author_nickname\": \"写书人\", \"author_info\": \"十年一剑\","
      + "  \"level\": \"大神作家\", \"days\": 365, \"wordersum\": 1200000, \"fans_number\": 88.0, \"user_head\": \"\"}],"
      + " \"follows\": [{\"user_id\": 9, \"to_user_id\": 8}], \"blacklist\": [],"
      + " \"medals\": [{\"id\": 1, \"name\": \"书评达人\", \"image\": \"\", \"active_image\": \"\", \"summary\": \"\"},"
      + "  {\"id\": 2, \"name\": \"十年书友\", \"image\": \"\", \"active_image\": \"\", \"summary\": \"\"},"
      + "  {\"id\": 3, \"name\": \"新人\", \"image\": \"\", \"active_image\": \"\", \"summary\": \"\"}],"
      + " \"user_medals\": [{\"user_id\": 8, \"medal_id\": 1}, {\"user_id\": 8, \"medal_id\": 2}, {\"user_id\": 9, \"medal_id\": 3}],"
      + " \"author_medals\": []}";

  private Application app;

  @Before
  public void setUp() {
    app = RuntimeEnvironment.getApplication();
    com.blankj.utilcode.util.Utils.init(app);
    SharedPreferences prefs = ReflectionHelpers.getField(MMKV.defaultMMKV(), "prefs");
    prefs.edit().clear().commit();
    StorageUtil.INSTANCE.put("mmkv_first_key", false);
    StubBackend.seed(SEED);
    Screens.launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    Intent[] main = {null};
    StubBackend.idleUntil(() -> (main[0] = Screens.nextStartedActivity()) != null, 6000);
    assertEquals(MainActivity.class.getName(), main[0].getComponent().getClassName());
    StorageUtil.INSTANCE.put("user_token_key", "tk7");
    MyUtils.INSTANCE.queryLoginStatus(null);
    assertTrue("profile loaded", StubBackend.idleUntil(() -> MyUtils.INSTANCE.getUserInfo() != null, 5000));
  }

  @Test
  public void userHomepageFollowAndBlockChangeTheServer() {
    Activity page = open(ARouter.getInstance().build("/my/activity/user_index").withInt("mUserId", 8), "UserIndexActivity");
    TextView name = page.findViewById(id("user_name_tv"));
    assertTrue("the server's user", StubBackend.idleUntil(() -> "写书人".equals(String.valueOf(name.getText())), 5000));
    assertEquals("粉丝1 | 经验等级 LV5", String.valueOf(((TextView) page.findViewById(id("attention_desc_tv"))).getText()));

    CommonTitleBarView bar = page.findViewById(id("barView"));
    bar.mRightIbtn.performClick();
    TextView follow = (TextView) popupView("attention_tv", "关注TA");
    follow.performClick();
    assertTrue("followed on the server", StubBackend.idleUntil(() -> StubBackend.table("follows").size() == 2, 5000));
    assertEquals(2, user(8).get("fans_count").getAsInt());
    assertEquals(1, user(7).get("follow_count").getAsInt());

    bar.mRightIbtn.performClick();
    popupView("add_black_tv", "拉黑TA").performClick();
    assertTrue("blocked on the server", StubBackend.idleUntil(() -> StubBackend.table("blacklist").size() == 1, 5000));
    assertEquals(8, StubBackend.table("blacklist").get(0).getAsJsonObject().get("to_user_id").getAsInt());
  }

  @Test
  public void authorHomepageShowsTheAuthor() {
    Activity page = open(ARouter.getInstance().build("/my/activity/author_index").withInt("mUserId", 8), "AuthorIndexActivity");
    TextView info = page.findViewById(id("author_info_tv"));
    assertTrue("the server's author", StubBackend.idleUntil(() -> "十年一剑".equals(String.valueOf(info.getText())), 5000));
    assertEquals("大神作家", String.valueOf(((TextView) page.findViewById(id("level_tv"))).getText()));
    assertTrue(String.valueOf(((TextView) page.findViewById(id("day_tv"))).getText()).startsWith("365"));
  }

  @Test
  public void medalWallListsTheUsersMedals() {
    Activity wall = open(ARouter.getInstance().build("/my/activity/honor_medal_index").withInt("mUserId", 8), "HonorMedalIndexActivity");
    View root = wall.getWindow().getDecorView();
    assertTrue("medals listed", StubBackend.idleUntil(() -> find(root, "书评达人") != null && find(root, "十年书友") != null, 5000));
    assertNull("another user's medal", find(root, "新人"));
  }

  private JsonObject user(int id) {
    for (com.google.gson.JsonElement e : StubBackend.table("users")) {
      if (e.getAsJsonObject().get("user_id").getAsInt() == id) return e.getAsJsonObject();
    }
    throw new AssertionError("no user " + id);
  }

  /** The popup's view once it shows the given text. */
  private View popupView(String idName, String text) {
    assertTrue(idName + " shows " + text, StubBackend.idleUntil(() -> {
      View v = Screens.find(idName);
      return v instanceof TextView && text.equals(String.valueOf(((TextView) v).getText()));
    }, 5000));
    return Screens.find(idName);
  }

  /** Navigates and launches the screen the route starts (other screens the app starts meanwhile are passed over). */
  private Activity open(Postcard route, String screen) {
    route.navigation();
    Intent[] started = {null};
    StubBackend.idleUntil(() -> (started[0] = Screens.nextStartedActivity()) != null
        && started[0].getComponent().getClassName().endsWith("." + screen), 3000);
    assertNotNull(screen + " opened", started[0]);
    return Screens.launch(started[0]);
  }

  private int id(String name) {
    return app.getResources().getIdentifier(name, "id", app.getPackageName());
  }

  private static View find(View v, String text) {
    if (v instanceof TextView && text.equals(String.valueOf(((TextView) v).getText())) && v.isShown()) return v;
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        View f = find(((ViewGroup) v).getChildAt(i), text);
        if (f != null) return f;
      }
    }
    return null;
  }
}
