package com.zenleno.ireader;

import android.app.Application;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalrevex.modulenovel.ui.activity.RankActivity;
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

import java.util.ArrayList;
import java.util.List;

import static com.zenleno.ireader.D03StoreFeedTest.find;
import static com.zenleno.ireader.D03StoreFeedTest.host;
import static com.zenleno.ireader.D03StoreFeedTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** D05 rankings: the feed's rank entry opens the ranks; each list shows the server's books in its order, per sex. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp-xhdpi")
public class D05RankingsTest {
  private static final String SEED = "{\"ad_platforms\": [], \"ads\": [], \"users\": [],"
      + " \"novels\": ["
      + "  {\"novel_id\": 1, \"novel_name\": \"剑来\", \"novel_author\": \"某\", \"novel_info\": \"\", \"novel_cover\": \"\", \"second_type_name\": \"玄幻\", \"type_name\": \"玄幻\", \"novel_sex\": 1, \"novel_hotvalue\": 90, \"rewardcount\": 5},"
      + "  {\"novel_id\": 2, \"novel_name\": \"雪中\", \"novel_author\": \"某\", \"novel_info\": \"\", \"novel_cover\": \"\", \"second_type_name\": \"玄幻\", \"type_name\": \"玄幻\", \"novel_sex\": 1, \"novel_hotvalue\": 80, \"rewardcount\": 50},"
      + "  {\"novel_id\": 3, \"novel_name\": \"星辰\", \"novel_author\": \"某\", \"novel_info\": \"\", \"novel_cover\": \"\", \"second_type_name\": \"玄幻\", \"type_name\": \"玄幻\", \"novel_sex\": 1, \"novel_hotvalue\": 70, \"rewardcount\": 500},"
      + "  {\"novel_id\": 4, \"novel_name\": \"花开\", \"novel_author\": \"某\", \"novel_info\": \"\", \"novel_cover\": \"\", \"second_type_name\": \"古言\", \"type_name\": \"古言\", \"novel_sex\": 2, \"novel_hotvalue\": 99, \"rewardcount\": 999}],"
      + " \"recommend_index\": [{\"novel_sex\": 1, \"rdtj\": {\"name\": \"热点推荐\", \"type\": 3, \"novel_ids\": [1]}}]}";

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
  public void feedOpensTheRanksAndEachListIsInTheServersOrder() {
    View feed = host("/novel/fragment/recommend_novel", 1);
    assertTrue(StubBackend.idleUntil(() -> Screens.find("rec_rank_tv") != null, 6000));
    Screens.find("rec_rank_tv").performClick();
    View ranks = open(RankActivity.class);

    // best sellers first: the boys' books by hot value
    assertTrue("best sellers", StubBackend.idleUntil(() -> names(ranks).size() == 3, 5000));
    assertEquals(List.of("剑来", "雪中", "星辰"), names(ranks));

    // the reward list, by reward amount
    find(ranks, "打赏榜").performClick();
    assertTrue("rewards", StubBackend.idleUntil(() -> List.of("星辰", "雪中", "剑来").equals(names(ranks)), 5000));
    assertTrue(StubBackend.requests().stream().anyMatch(r -> r.startsWith("GET api/rewardListNew") && r.contains("novel_sex=1")));
  }

  /** Book names of the rank list's rows, top first. */
  private List<String> names(View root) {
    List<String> out = new ArrayList<>();
    collect(root, app.getResources().getIdentifier("tv_name", "id", app.getPackageName()), out);
    return out;
  }

  private static void collect(View v, int id, List<String> out) {
    if (v.getId() == id && v instanceof TextView && v.isShown()) out.add(String.valueOf(((TextView) v).getText()));
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), id, out);
    }
  }
}
