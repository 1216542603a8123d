/*
 * Opens the ranks from the sex-1 feed's rec_rank_tv. It then checks that the best-seller list and
 * the reward list each show the three boys' books in the expected order. Names are gathered by a
 * recursive walk over shown tv_name TextViews under the activity's decor view. The seed's hot
 * values and reward counts run in opposite directions, so each ordering is told apart by a
 * distinct expected list.
 */
package com.zenleno.ireader;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalrevex.modulenovel.ui.activity.RankActivity;
import com.zenleno.ireader.testing.Screens;
import com.zenleno.ireader.testing.StubBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** D05 rankings: the feed's rank entry opens the ranks; each list shows the server's books in its order, per sex. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp-xhdpi")
public class D05RankingsTest {
  /**
   * Hot value falls 90, 80, 70 while rewardcount rises 5, 50, 500 across books 1 to 3, so the two
   * lists come out reversed. Book 4 is novel_sex 2 and tops both measures, so its absence shows
   * the lists are filtered by sex.
   */
  private static final String SEED = "{\"ad_platforms\": [], \"ads\": [], \"users\": [],"
      + " \"novels\": ["
      + "  {\"novel_id\": 1, \"novel_name\": \"剑来\", \"novel_author\": \"某\", \"novel_info\": \"\", \"novel_cover\": \"\", \"second_type_name\": \"玄幻\", \"type_name\": \"玄幻\", \"novel_sex\": 1, \"novel_hotvalue\": 90, \"rewardcount\": 5},"
      + "  {\"novel_id\": 2, \"novel_name\": \"雪中\", \"novel_author\": \"某\", \"novel_info\": \"\", \"novel_cover\": \"\", \"second_type_name\": \"玄幻\", \"type_name\": \"玄幻\", \"novel_sex\": 1, \"novel_hotvalue\": 80, \"rewardcount\": 50},"
      + "  {\"novel_id\": 3, \"novel_name\": \"星辰\", \"novel_author\": \"某\", \"novel_info\": \"\", \"novel_cover\": \"\", \"second_type_name\": \"玄幻\", \"type_name\": \"玄幻\", \"novel_sex\": 1, \"novel_hotvalue\": 70, \"rewardcount\": 500},"
      + "  {\"novel_id\": 4, \"novel_name\": \"花开\", \"novel_author\": \"某\", \"novel_info\": \"\", \"novel_cover\": \"\", \"second_type_name\": \"古言\", \"type_name\": \"古言\", \"novel_sex\": 2, \"novel_hotvalue\": 99, \"rewardcount\": 999}],"
      + " \"recommend_index\": [{\"novel_sex\": 1, \"rdtj\": {\"name\": \"热点推荐\", \"type\": 3, \"novel_ids\": [1]}}]}";

  @Before
  public void setUp() {
    Screens.fresh(SEED);
  }

  @Test
  public void feedOpensTheRanksAndEachListIsInTheServersOrder() {
    Screens.host(ARouter.getInstance().build("/novel/fragment/recommend_novel").withInt("mSex", 1));
    assertTrue(StubBackend.idleUntil(() -> Screens.find("rec_rank_tv") != null, 6000));
    Screens.find("rec_rank_tv").performClick();
    View ranks = Screens.opened(RankActivity.class).getWindow().getDecorView();

    // best sellers first: the boys' books by hot value
    assertTrue("best sellers", StubBackend.idleUntil(() -> names(ranks).size() == 3, 5000));
    assertEquals(List.of("剑来", "雪中", "星辰"), names(ranks));

    // the reward list, by reward amount
    Screens.containing(ranks, "打赏榜").performClick();
    // Reward order is 500, 50, 5, giving 星辰, 雪中, 剑来.
    assertTrue("rewards", StubBackend.idleUntil(() -> List.of("星辰", "雪中", "剑来").equals(names(ranks)), 5000));
    assertTrue(StubBackend.requests().stream().anyMatch(r -> r.startsWith("GET api/rewardListNew") && r.contains("novel_sex=1")));
  }

  /** Book names of the rank list's rows, top first. */
  private static List<String> names(View root) {
    List<String> out = new ArrayList<>();
    collect(root, Screens.id("tv_name"), out);
    return out;
  }

  /**
   * Pre-order walk that keeps only shown TextViews with the given id. The caller passes the decor
   * view, which is never null here.
   */
  private static void collect(View v, int id, List<String> out) {
    if (v.getId() == id && v instanceof TextView && v.isShown()) out.add(String.valueOf(((TextView) v).getText()));
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), id, out);
    }
  }
}
