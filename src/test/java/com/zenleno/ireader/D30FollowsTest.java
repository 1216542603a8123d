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
import com.dalrevex.modulehome.ui.MainActivity;
import com.dalrevex.union_basic.utils.StorageUtil;
import com.google.gson.JsonArray;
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

/** D30 follows: the follow list pages through the server's records; unfollowing removes it on the server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class D30FollowsTest {
  private static final String SEED = "{\"ad_platforms\": [], \"ads\": [],"
      + " \"users\": ["
      + "  {\"user_id\": 7, \"user_nickname\": \"老读者\", \"user_head\": \"\", \"token\": \"tk7\", \"follow_count\": 2, \"fans_count\": 0},"
      + "  {\"user_id\": 8, \"user_nickname\": \"写书人\", \"user_head\": \"\", \"novel_number\": 3, \"fans_number\": 10, \"fans_count\": 1},"
      + "  {\"user_id\": 9, \"user_nickname\": \"评论家\", \"user_head\": \"\", \"novel_number\": 0, \"fans_number\": 2, \"fans_count\": 1},"
      + "  {\"user_id\": 10, \"user_nickname\": \"路人\", \"user_head\": \"\"}],"
      + " \"follows\": [{\"user_id\": 7, \"to_user_id\": 8}, {\"user_id\": 7, \"to_user_id\": 9}, {\"user_id\": 10, \"to_user_id\": 7}],"
      + " \"blacklist\": []}";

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
    assertNotNull("main started", main[0]);
    assertEquals(MainActivity.class.getName(), main[0].getComponent().getClassName());
    StorageUtil.INSTANCE.put("user_token_key", "tk7");
  }

  @Test
  public void followListShowsTheServersFollowsAndUnfollowRemovesOne() {
    View list = host("/my/fragment/user_list", 1);
    assertTrue("follows listed", StubBackend.idleUntil(() -> find(list, "写书人") != null && find(list, "评论家") != null, 5000));
    assertTrue(find(list, "路人") == null);
    assertTrue(StubBackend.requests().stream().anyMatch(r -> r.startsWith("GET api/forum/my/follow/list") && r.contains("page=1")));

    // the row's button: followed -> unfollow
    View row = rowOf(find(list, "写书人"));
    TextView button = row.findViewById(id("attention_tv"));
    assertEquals("已关注", String.valueOf(button.getText()));
    button.performClick();
    assertTrue("unfollowed on the server", StubBackend.idleUntil(() -> follows().size() == 2, 5000));
    assertTrue("the row shows it", StubBackend.idleUntil(() -> {
      View now = find(list, "写书人");
      return now != null && "+关注".equals(String.valueOf(((TextView) rowOf(now).findViewById(id("attention_tv"))).getText()));
    }, 3000));
    assertEquals(1, StubBackend.table("users").get(0).getAsJsonObject().get("follow_count").getAsInt());
    assertEquals(0, StubBackend.table("users").get(1).getAsJsonObject().get("fans_count").getAsInt());
  }

  @Test
  public void fanListShowsWhoFollows() {
    View list = host("/my/fragment/user_list", 2);
    assertTrue("fan listed", StubBackend.idleUntil(() -> find(list, "路人") != null, 5000));
    assertTrue(find(list, "写书人") == null);
  }

  private JsonArray follows() {
    return StubBackend.table("follows");
  }

  private View host(String path, int type) {
    FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().visible().get();
    FrameLayout box = new FrameLayout(host);
    box.setId(View.generateViewId());
    host.setContentView(box);
    Fragment f = (Fragment) ARouter.getInstance().build(path).withInt("mType", type).navigation();
    assertNotNull(path, f);
    host.getSupportFragmentManager().beginTransaction().add(box.getId(), f).commitNow();
    return box;
  }

  /** The list row (child of the RecyclerView) holding this view. */
  private static View rowOf(View v) {
    while (v.getParent() instanceof View && !(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
      v = (View) v.getParent();
    }
    return v;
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
