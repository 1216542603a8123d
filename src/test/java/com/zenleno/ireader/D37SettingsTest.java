package com.zenleno.ireader;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalrevex.union_basic.utils.StorageUtil;
import android.content.res.Configuration;
import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulecommon.utils.SkinUtils;
import com.dalrevex.modulemy.ui.activity.StyleSettingActivity;
import skin.support.SkinCompatManager;
import skin.support.content.res.SkinCompatResources;
import com.zenleno.ireader.testing.Screens;
import com.zenleno.ireader.testing.StubBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** D37 settings: the server's switches (push off stored there); night mode and following the system switch the skin and persist; the site header follows the site; about shows the site's page; log off deletes the account. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class D37SettingsTest {
  private static final String SEED = "{\"ad_platforms\": [], \"ads\": [],"
      + " \"users\": [{\"user_id\": 7, \"user_nickname\": \"老读者\", \"user_head\": \"\", \"like_set_status\": true, \"token\": \"tk7\","
      + "  \"shelf_privacy_set\": 1, \"push_status\": 1}],"
      + " \"app_about\": [{\"site\": \"1\", \"copyright\": \"国内版权所有\", \"official_website_url\": \"www.example.cn\", \"record\": \"备案1号\"},"
      + "  {\"site\": \"2\", \"copyright\": \"Overseas edition\", \"official_website_url\": \"www.example.com\", \"record\": \"\"}],"
      + " \"events\": [{\"ad_id\": 1, \"ad_title\": \"周末读书会\", \"ad_img\": \"\", \"ad_url\": \"\"}]}";

  private Application app;

  @Before
  public void setUp() {
    app = RuntimeEnvironment.getApplication();
    Screens.start(SEED);
    StorageUtil.INSTANCE.put("user_token_key", "tk7");
  }

  @Test
  public void nightModeSiteAboutAndLogOff() {
    int bg = app.getResources().getIdentifier("common_bg_color", "color", app.getPackageName());
    int night = app.getResources().getColor(app.getResources().getIdentifier("common_bg_color_night", "color", app.getPackageName()), null);
    Activity settings = Screens.open(ARouter.getInstance().build("/my/activity/my_setting"));
    // the switches as the server holds them; turning push off is stored there
    assertTrue("switches from the server", StubBackend.idleUntil(
        () -> Screens.view(settings, "tv_shell").isSelected() && Screens.view(settings, "tv_push").isSelected(), 5000));
    Screens.view(settings, "tv_push").performClick();
    assertTrue("push off on the server", StubBackend.idleUntil(() -> !Screens.view(settings, "tv_push").isSelected()
        && StubBackend.table("users").get(0).getAsJsonObject().get("push_status").getAsInt() == 2, 5000));
    CommonTitleBarView bar = (CommonTitleBarView) Screens.view(settings, "barview");
    bar.mRightIbtn.performClick();
    assertTrue(StorageUtil.INSTANCE.getBoolean("skin_model_night", false));
    assertEquals("night", SkinCompatManager.getInstance().getCurSkinName());
    assertEquals(night, SkinCompatResources.getColor(settings, bg));
    // the next launch loads the saved skin (as CommonApplication does)
    SkinCompatResources.getInstance().setSkinName("");
    SkinCompatManager.getInstance().loadSkin();
    assertEquals(night, SkinCompatResources.getColor(settings, bg));

    // following the system: the day system turns night off; the system going night turns it on
    Screens.view(settings, "tv_skin").performClick();
    assertTrue(StorageUtil.INSTANCE.getBoolean("follow_system_model", false));
    assertTrue(!StorageUtil.INSTANCE.getBoolean("skin_model_night", true));
    assertTrue(SkinCompatResources.getColor(settings, bg) != night);
    Configuration dark = new Configuration(app.getResources().getConfiguration());
    dark.uiMode = (dark.uiMode & ~Configuration.UI_MODE_NIGHT_MASK) | Configuration.UI_MODE_NIGHT_YES;
    app.onConfigurationChanged(dark);
    assertEquals("night", SkinCompatManager.getInstance().getCurSkinName());
    assertEquals(night, SkinCompatResources.getColor(settings, bg));

    // the site: switching to overseas makes the requests carry site 2; about shows that site's page
    Screens.view(settings, "tv_overseas").performClick();
    StubBackend.idleUntil(() -> false, 300);
    Screens.find("tv_confirm").performClick();
    assertEquals("2", StorageUtil.INSTANCE.getString("site_key", "1"));
    Activity about = Screens.open(ARouter.getInstance().build("/my/activity/my_about"));
    assertTrue("overseas about page", StubBackend.idleUntil(() -> "Overseas edition".equals(text(about, "tv_tip")), 5000));

    // events: the server's list
    Activity events = Screens.open(ARouter.getInstance().build("/my/activity/new_events"));
    assertTrue("event listed", StubBackend.idleUntil(() -> Screens.text(events.getWindow().getDecorView(), "周末读书会") != null, 5000));

    // help: an explanation opens as a text page
    Activity guide = Screens.open(ARouter.getInstance().build("/my/activity/my_guide"));
    while (Screens.nextStartedActivity() != null) {
      // screens opened before
    }
    Screens.view(guide, "stv_auto").performClick();
    Activity text = Screens.opened(null);
    assertEquals(app.getString(app.getResources().getIdentifier("my_auto_wuhen", "string", app.getPackageName())), text(text, "content_tv"));
    assertNotNull(Screens.text(text.getWindow().getDecorView(), "无痕订阅"));

    // log off: two confirmations, then the account is gone on the server and the token here
    Screens.view(about, "tv_off").performClick();
    StubBackend.idleUntil(() -> false, 300);
    Screens.find("tv_confirm").performClick();
    StubBackend.idleUntil(() -> false, 300);
    Screens.find("tv_confirm").performClick();
    assertTrue("deleted on the server", StubBackend.idleUntil(() -> StubBackend.table("users").size() == 0, 5000));
    assertTrue("signed out", StubBackend.idleUntil(() -> "".equals(StorageUtil.INSTANCE.getString("user_token_key", "x")), 3000));
  }

  @Test
  public void styleChosenInSettingsAppliesAtTheNextStart() {
    Activity settings = Screens.open(ARouter.getInstance().build("/my/activity/my_setting"));
    Screens.view(settings, "tv_style_setting").performClick();
    Activity style = Screens.opened(StyleSettingActivity.class);
    assertNotNull("the row names its style", Screens.text(Screens.view(style, "lh_stv"), "联合风格"));
    Screens.view(style, "lh_stv").performClick();
    Screens.view(style, "ensure_btn").performClick();
    StubBackend.idleUntil(() -> false, 300); // the popup comes up after the tap
    assertNotNull("asks to restart", Screens.containing(Screens.roots().get(Screens.roots().size() - 1), "联合风格"));
    try {
      // "重启" stores the style and ends the process (utilcode's relaunchApp); the next start reads it
      StorageUtil.INSTANCE.put("skin_style_key ", 3);
      app.onCreate();
      assertEquals("lh", SkinUtils.INSTANCE.getSkinName());
      assertEquals("lh", SkinCompatManager.getInstance().getCurSkinName());
    } finally {
      // the store outlives the test (the next test's start would read the style)
      Screens.clearStore();
      SkinUtils.INSTANCE.setDayThemeName(SkinUtils.SKIN_ZHISHU);
      SkinUtils.INSTANCE.setNightThemeName(SkinUtils.SKIN_NIGHT);
    }
  }

  private static String text(Activity a, String idName) {
    View v = Screens.view(a, idName);
    return v instanceof TextView ? String.valueOf(((TextView) v).getText()) : null;
  }
}
