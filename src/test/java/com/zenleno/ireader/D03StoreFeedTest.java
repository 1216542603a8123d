package com.zenleno.ireader;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalrevex.modulenovel.ui.activity.NovelListActivity;
import com.dalrevex.union_basic.utils.StorageUtil;
import com.tencent.mmkv.MMKV;
import com.zenleno.ireader.testing.Screens;
import com.zenleno.ireader.testing.StubBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** D03 store feed: the recommend tab lists the server's feed sections with their books; "more" opens the section's list. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp-xhdpi")
public class D03StoreFeedTest {
  static final String NOVELS = " \"novels\": ["
      + "  {\"novel_id\": 1, \"novel_name\": \"剑来\", \"novel_author\": \"甲\", \"novel_cover\": \"\", \"novel_info\": \"少年练剑\", \"novel_sex\": 1, \"novel_process\": 1, \"rec_type\": 3, \"novel_hotvalue\": 90, \"second_type_name\": \"仙侠\"},"
      + "  {\"novel_id\": 2, \"novel_name\": \"雪中\", \"novel_author\": \"乙\", \"novel_cover\": \"\", \"novel_info\": \"江湖\", \"novel_sex\": 1, \"novel_process\": 2, \"rec_type\": 3, \"novel_hotvalue\": 80, \"second_type_name\": \"武侠\"},"
      + "  {\"novel_id\": 3, \"novel_name\": \"星辰\", \"novel_author\": \"丙\", \"novel_cover\": \"\", \"novel_info\": \"星海\", \"novel_sex\": 1, \"novel_process\": 1, \"rec_type\": 5, \"novel_hotvalue\": 70, \"second_type_name\": \"科幻\"},"
      + "  {\"novel_id\": 4, \"novel_name\": \"花开\", \"novel_author\": \"丁\", \"novel_cover\": \"\", \"novel_info\": \"宫斗\", \"novel_sex\": 2, \"novel_process\": 1, \"rec_type\": 6, \"novel_hotvalue\": 99, \"second_type_name\": \"古言\"}]";
  private static final String SEED = "{\"ad_platforms\": [], \"ads\": [], \"users\": [],"
      + NOVELS + ","
      + " \"recommend_index\": [{\"novel_sex\": 1,"
      + "  \"rdtj\": {\"name\": \"热点推荐\", \"type\": 3, \"novel_ids\": [1, 2]},"
      + "  \"zblj\": {\"name\": \"主编力荐\", \"type\": 4, \"novel_ids\": [2]},"
      + "  \"bzqt\": {\"name\": \"本周强推\", \"type\": 5, \"novel_ids\": [3]},"
      + "  \"zbtj\": {\"name\": \"主编推荐\", \"type\": 6, \"novel_ids\": [1]},"
      + "  \"fltj\": [], \"fhjx\": [1, 3], \"lunbo\": [2], \"like\": [], \"gonggao\": [], \"last_special\": []}]}";

  private Application app;

  @Before
  public void setUp() {
    app = RuntimeEnvironment.getApplication();
    com.blankj.utilcode.util.Utils.init(app);
    SharedPreferences prefs = ReflectionHelpers.getField(MMKV.defaultMMKV(), "prefs");
    prefs.edit().clear().commit();
    StorageUtil.INSTANCE.put("mmkv_first_key", false);
    StubBackend.seed(SEED);
  }

  @Test
  public void feedShowsTheServersSectionsAndMoreOpensTheSectionsBooks() {
    View feed = host("/novel/fragment/recommend_novel", 1);
    assertTrue("sections listed", StubBackend.idleUntil(() -> find(feed, "热点推荐") != null && find(feed, "本周强推") != null, 6000));
    assertTrue("a section's book", find(feed, "星辰") != null);
    assertTrue(StubBackend.requests().stream().anyMatch(r -> r.startsWith("GET api/v1/appBoyIndex")));

    // "more" of the hot-recommend section opens the list of its books (rec_type 3)
    View row = rowOf(find(feed, "热点推荐"));
    row.findViewById(id("more_tv")).performClick();
    View list = open(NovelListActivity.class);
    assertTrue("its books", StubBackend.idleUntil(() -> find(list, "剑来") != null && find(list, "雪中") != null, 5000));
    assertTrue(find(list, "星辰") == null);
  }

  /** The activity the app started next (of this class), launched; its window's view. */
  static View open(Class<?> cls) {
    Intent[] next = {null};
    StubBackend.idleUntil(() -> (next[0] = Screens.nextStartedActivity()) != null, 3000);
    assertNotNull("opened " + cls.getSimpleName(), next[0]);
    assertEquals(cls.getName(), next[0].getComponent().getClassName());
    return Screens.launch(next[0]).getWindow().getDecorView();
  }

  static View host(String path, int sex) {
    FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().visible().get();
    FrameLayout box = new FrameLayout(host);
    box.setId(View.generateViewId());
    host.setContentView(box);
    Fragment f = (Fragment) ARouter.getInstance().build(path).withInt("mSex", sex).navigation();
    assertNotNull(path, f);
    host.getSupportFragmentManager().beginTransaction().add(box.getId(), f).commitNow();
    return box;
  }

  static View rowOf(View v) {
    while (v.getParent() instanceof View && !(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
      v = (View) v.getParent();
    }
    return v;
  }

  private int id(String name) {
    return app.getResources().getIdentifier(name, "id", app.getPackageName());
  }

  static View find(View v, String text) {
    if (v instanceof TextView && String.valueOf(((TextView) v).getText()).contains(text) && v.isShown()) return v;
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        View f = find(((ViewGroup) v).getChildAt(i), text);
        if (f != null) return f;
      }
    }
    return null;
  }
}
