package com.zenleno.ireader;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zenleno.ireader.application.MyApplication;
import com.zenleno.ireader.home.ui.activity.GuideActivity;
import com.zenleno.ireader.home.ui.activity.MainActivity;
import com.zenleno.ireader.home.ui.activity.PreferenceActivity;
import com.zenleno.ireader.home.ui.activity.SuggestionActivity;
import com.zenleno.ireader.testing.OlderStart;
import com.zenleno.libservice.server.entity.UserBean;
import com.zenleno.ireader.user.ui.activity.PreferenceIndexActivity;
import com.zenleno.ireader.testing.Screens;
import com.zenleno.ireader.testing.StubBackend;
import com.zenleno.ireader.widget.CustomEditView;
import com.zenleno.libbase.server.entity.TokenInfo;
import com.zenleno.libbase.server.manager.TokenManager;
import com.zenleno.libservice.manager.PreferManager;
import com.zenleno.libservice.manager.UserManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Z07 guide and suggestion (older version): the guide asks a signed-out user to sign in first;
 * feedback without a type or with too few words is refused, and a full one reaches the server.
 * From the older start (splash, MainActivity), then the me tab's rows: help, and signed in,
 * feedback; the preference start opens from the signed-in me tab.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class, qualifiers = "w360dp-h640dp-xhdpi")
public class Z07SuggestionTest {
  private static final String SEED = "{\"ad_platforms\": [], \"ads\": [], \"users\": [{\"user_id\": 7, \"token\": \"t7\", \"user_nickname\": \"读者\", \"second_type_set\": \"仙侠\"}], \"feedback\": [],"
      + " \"novel_types\": [{\"type_id\": 5, \"type_name\": \"仙侠\", \"parent_id\": 85}, {\"type_id\": 6, \"type_name\": \"都市\", \"parent_id\": 85},"
      + " {\"type_id\": 7, \"type_name\": \"宫斗\", \"parent_id\": 10}]}";

  @Before
  public void setUp() {
    OlderStart.seed(SEED, false);
  }

  /** The older start: splash, then MainActivity and its me tab. */
  private static MainActivity meTab() {
    OlderStart.splash();
    MainActivity main = (MainActivity) OlderStart.next(8000);
    Screens.view(main, "tv_mine").performClick();
    shadowOf(Looper.getMainLooper()).idle();
    return main;
  }

  /** The me tab of a reader the app kept signed in, once the start has fetched the reader's settings. */
  private static MainActivity signedInMeTab() {
    TokenManager.getInstance().setTokenInfo(new Gson().fromJson("{\"token\": \"t7\", \"user_id\": 7}", TokenInfo.class));
    UserManager.getInstance().saveUser(new Gson().fromJson("{\"user_id\": 7, \"user_nickname\": \"读者\"}", UserBean.class));
    OlderStart.splash();
    MainActivity main = (MainActivity) OlderStart.next(8000);
    assertTrue("settings", StubBackend.idleUntil(() -> PreferManager.getInstance().getConfig() != null, 5000));
    Screens.view(main, "tv_mine").performClick();
    shadowOf(Looper.getMainLooper()).idle();
    return main;
  }

  /** The me tab, then this row of it. */
  private static Activity fromMeTab(int row, Class<? extends Activity> screen) {
    MainActivity main = meTab();
    main.findViewById(row).performClick();
    return Screens.opened(screen);
  }

  @Test
  public void theGuideAsksASignedOutUserToSignIn() {
    Activity guide = fromMeTab(R.id.tv_help, GuideActivity.class);
    guide.findViewById(R.id.stv_modify_name).performClick();
    assertEquals("请先登录", Screens.toast());
  }

  @Test
  public void feedbackNeedsATypeAndWordsAndReachesTheServer() {
    signedInMeTab().findViewById(R.id.tv_feedback).performClick();
    Activity suggest = Screens.opened(SuggestionActivity.class);
    suggest.findViewById(R.id.push_btn).performClick();
    assertEquals("请选择反馈类型", Screens.toast());

    ViewGroup types = suggest.findViewById(R.id.type_qmuifl);
    Screens.text(types, "bug提交").performClick();
    CustomEditView content = suggest.findViewById(R.id.content_et);
    content.getEditView().setText("太短了");
    suggest.findViewById(R.id.push_btn).performClick();
    assertEquals("请填写至少12字的意见或反馈", Screens.toast());

    content.getEditView().setText("阅读页翻页时偶尔会卡住不动，请修复");
    suggest.findViewById(R.id.push_btn).performClick();
    assertTrue("feedback stored", StubBackend.idleUntil(() -> feedback().size() == 1, 5000));
    JsonObject row = feedback().get(0).getAsJsonObject();
    assertEquals(3, row.get("status").getAsInt());
    assertEquals("阅读页翻页时偶尔会卡住不动，请修复", row.get("remark").getAsString());
  }

  private static JsonArray feedback() {
    return StubBackend.table("feedback");
  }

  /**
   * Reading preferences: a signed-in reader with none set gets the preference start as the me tab
   * opens, the boys' types from the server, nothing
   * chosen is refused, the chosen channel and types are saved on the user.
   */
  @Test
  public void readingPreferencesSaveTheChosenTypes() {
    OlderStart.seed(SEED.replace("仙侠\"}]", "\"}]"), false);
    signedInMeTab();
    Activity index = Screens.opened(PreferenceIndexActivity.class);
    Screens.text(index.getWindow().getDecorView(), "男生").performClick();
    Activity prefs = Screens.opened(PreferenceActivity.class);
    View root = prefs.getWindow().getDecorView();
    assertTrue("types listed", StubBackend.idleUntil(() -> Screens.text(root, "都市") != null, 5000));
    assertEquals(null, Screens.text(root, "宫斗"));
    prefs.findViewById(R.id.ensure_btn).performClick();
    assertEquals("请至少选择一个偏好", Screens.toast());

    Screens.rowOf(Screens.text(root, "仙侠")).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    Screens.rowOf(Screens.text(root, "都市")).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    prefs.findViewById(R.id.ensure_btn).performClick();
    assertTrue("saved", StubBackend.idleUntil(prefs::isFinishing, 5000));
    JsonObject me = StubBackend.table("users").get(0).getAsJsonObject();
    assertEquals("1", me.get("user_prefer_set").getAsString());
    assertEquals("仙侠, 都市", me.get("second_type_set").getAsString());
  }
}
