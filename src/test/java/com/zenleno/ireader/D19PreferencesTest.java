package com.zenleno.ireader;

import android.app.Application;
import android.content.SharedPreferences;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import android.widget.FrameLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalrevex.union_basic.utils.StorageUtil;
import com.tencent.mmkv.MMKV;
import com.zenleno.ireader.testing.StubBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import static com.zenleno.ireader.D03StoreFeedTest.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** D19 reading preferences: the server's types are offered; two to four chosen are saved on the user. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class D19PreferencesTest {
  private static final String SEED = "{\"ad_platforms\": [], \"ads\": [],"
      + " \"users\": [{\"user_id\": 7, \"user_nickname\": \"老读者\", \"token\": \"tk7\"}],"
      + " \"novel_types\": ["
      + "  {\"type_id\": 1, \"type_name\": \"玄幻\", \"type_ico\": \"\", \"parent_id\": 85},"
      + "  {\"type_id\": 2, \"type_name\": \"仙侠\", \"type_ico\": \"\", \"parent_id\": 85},"
      + "  {\"type_id\": 3, \"type_name\": \"都市\", \"type_ico\": \"\", \"parent_id\": 85},"
      + "  {\"type_id\": 4, \"type_name\": \"古言\", \"type_ico\": \"\", \"parent_id\": 10}]}";

  private Application app;

  @Before
  public void setUp() {
    app = RuntimeEnvironment.getApplication();
    com.blankj.utilcode.util.Utils.init(app);
    SharedPreferences prefs = ReflectionHelpers.getField(MMKV.defaultMMKV(), "prefs");
    prefs.edit().clear().commit();
    StorageUtil.INSTANCE.put("mmkv_first_key", false);
    StubBackend.seed(SEED);
    StorageUtil.INSTANCE.put("user_token_key", "tk7");
  }

  @Test
  public void chosenTypesAreSavedOnTheServer() {
    FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().visible().get();
    FrameLayout box = new FrameLayout(host);
    box.setId(View.generateViewId());
    host.setContentView(box);
    Fragment f = (Fragment) ARouter.getInstance().build("/novel/fragment/preference").withInt("typeId", 85).navigation();
    assertNotNull(f);
    host.getSupportFragmentManager().beginTransaction().add(box.getId(), f).commitNow();

    assertTrue("types listed", StubBackend.idleUntil(() -> find(box, "玄幻") != null && find(box, "都市") != null, 5000));
    assertTrue(find(box, "古言") == null);

    // one type is not enough
    View ensure = box.findViewById(app.getResources().getIdentifier("ensure_btn", "id", app.getPackageName()));
    find(box, "玄幻").performClick();
    assertFalse(ensure.isSelected());
    ensure.performClick();
    StubBackend.idleUntil(() -> false, 500);
    assertFalse(StubBackend.table("users").get(0).getAsJsonObject().has("second_type_set"));

    find(box, "仙侠").performClick();
    assertTrue(ensure.isSelected());
    ensure.performClick();
    assertTrue("saved", StubBackend.idleUntil(() -> StubBackend.table("users").get(0).getAsJsonObject().has("second_type_set"), 5000));
    assertEquals("玄幻, 仙侠", StubBackend.table("users").get(0).getAsJsonObject().get("second_type_set").getAsString());
    assertTrue("done", StubBackend.idleUntil(host::isFinishing, 3000));
  }
}
