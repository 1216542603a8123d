/*
 * Exercises the recommend feed for sex 1 against a seeded stub backend. The seed holds four books
 * and one recommend_index entry whose sections list book ids. Each test hosts the recommend
 * fragment through its ARouter route and polls with StubBackend.idleUntil until the expected texts
 * appear, since the feed loads asynchronously. The first test checks the sections, the fhjx
 * carousel's layout, and that the hot section's "more" opens a NovelListActivity holding only that
 * section's books. The second test rewrites the seed so one section is empty and the carousel
 * holds a single book.
 */
package com.zenleno.ireader;

import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalrevex.modulenovel.ui.activity.NovelListActivity;
import com.zenleno.ireader.testing.Screens;
import com.zenleno.ireader.testing.StubBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertTrue;

/** D03 store feed: the recommend tab lists the server's feed sections with their books; "more" opens the section's list. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp-xhdpi")
public class D03StoreFeedTest {
  /**
   * Books 1 and 2 carry rec_type 3, which is what the "more" list is expected to show. Book 3 is
   * rec_type 5, so it must be absent from that list. Book 4 is novel_sex 2, and no section of the
   * sex-1 entry names it.
   */
  static final String NOVELS = " \"novels\": ["
      + "  {\"novel_id\": 1, \"novel_name\": \"剑来\", \"novel_author\": \"甲\", \"novel_cover\": \"\", \"novel_info\": \"少年练剑\", \"novel_sex\": 1, \"novel_process\": 1, \"rec_type\": 3, \"novel_hotvalue\": 90, \"second_type_name\": \"仙侠\"},"
      + "  {\"novel_id\": 2, \"novel_name\": \"雪中\", \"novel_author\": \"乙\", \"novel_cover\": \"\", \"novel_info\": \"江湖\", \"novel_sex\": 1, \"novel_process\": 2, \"rec_type\": 3, \"novel_hotvalue\": 80, \"second_type_name\": \"武侠\"},"
      + "  {\"novel_id\": 3, \"novel_name\": \"星辰\", \"novel_author\": \"丙\", \"novel_cover\": \"\", \"novel_info\": \"星海\", \"novel_sex\": 1, \"novel_process\": 1, \"rec_type\": 5, \"novel_hotvalue\": 70, \"second_type_name\": \"科幻\"},"
      + "  {\"novel_id\": 4, \"novel_name\": \"花开\", \"novel_author\": \"丁\", \"novel_cover\": \"\", \"novel_info\": \"宫斗\", \"novel_sex\": 2, \"novel_process\": 1, \"rec_type\": 6, \"novel_hotvalue\": 99, \"second_type_name\": \"古言\"}]";
  /**
   * The second test edits this text with String.replace, so the substrings "\"novel_ids\": [1, 2]"
   * (only in rdtj) and "\"fhjx\": [1, 3]" must stay exactly as written. If they change, the
   * replacement matches nothing and that test runs on the unedited seed.
   */
  private static final String SEED = "{\"ad_platforms\": [], \"ads\": [], \"users\": [],"
      + NOVELS + ","
      + " \"recommend_index\": [{\"novel_sex\": 1,"
      + "  \"rdtj\": {\"name\": \"热点推荐\", \"type\": 3, \"novel_ids\": [1, 2]},"
      + "  \"zblj\": {\"name\": \"主编力荐\", \"type\": 4, \"novel_ids\": [2]},"
      + "  \"bzqt\": {\"name\": \"本周强推\", \"type\": 5, \"novel_ids\": [3]},"
      + "  \"zbtj\": {\"name\": \"主编推荐\", \"type\": 6, \"novel_ids\": [1]},"
      + "  \"fltj\": [], \"fhjx\": [1, 3], \"lunbo\": [2], \"like\": [], \"gonggao\": [], \"last_special\": []}]}";

  @Before
  public void setUp() {
    // Runs before each test with the full seed; the second test reseeds on top of it.
    Screens.fresh(SEED);
  }

  @Test
  public void feedShowsTheServersSectionsAndMoreOpensTheSectionsBooks() {
    View feed = Screens.host(ARouter.getInstance().build("/novel/fragment/recommend_novel").withInt("mSex", 1));
    // Polls for up to 6000 ms and returns false on timeout, so the assertion fails instead of
    // hanging.
    assertTrue("sections listed", StubBackend.idleUntil(() -> Screens.containing(feed, "热点推荐") != null && Screens.containing(feed, "本周强推") != null, 6000));
    assertTrue("a section's book", Screens.containing(feed, "星辰") != null);
    // The sex-1 feed is expected to come from the appBoyIndex endpoint.
    assertTrue(StubBackend.requests().stream().anyMatch(r -> r.startsWith("GET api/v1/appBoyIndex")));
    assertTrue("the entries' words", Screens.containing(feed, "完本") != null && Screens.containing(feed, "排行") != null);
    // the 风华 carousel's covers
    View carousel = Screens.rowOf(Screens.containing(feed, "风华")).findViewById(Screens.id("rv"));
    assertTrue(carousel.getWidth() > 0 && ((ViewGroup) carousel).getChildCount() > 0);
    // fhjx lists ids 1 and 3, hence exactly two children. A first cover at most half the
    // carousel's width shows the covers side by side: on a 720 px carousel a cover may be at most
    // 360 px wide.
    assertTrue("covers side by side", ((ViewGroup) carousel).getChildCount() == 2 && ((ViewGroup) carousel).getChildAt(0).getWidth() * 2 <= carousel.getWidth());

    // "more" of the hot-recommend section opens the list of its books (rec_type 3)
    View row = Screens.rowOf(Screens.containing(feed, "热点推荐"));
    // more_tv is looked up inside the section's own row, so the click belongs to 热点推荐 and not to
    // another section.
    row.findViewById(Screens.id("more_tv")).performClick();
    View list = Screens.opened(NovelListActivity.class).getWindow().getDecorView();
    assertTrue("its books", StubBackend.idleUntil(() -> Screens.containing(list, "剑来") != null && Screens.containing(list, "雪中") != null, 5000));
    // 星辰 has rec_type 5, so its absence shows the list is filtered by the section's type.
    assertTrue(Screens.containing(list, "星辰") == null);
  }

  @Test
  public void aCarouselOfOneBookShowsItsDetailAndAnEmptyOnesPanelTakesATap() {
    // The first replace empties rdtj's ids, and the second cuts fhjx down to book 3 alone (星辰,
    // whose novel_info is 星海).
    StubBackend.seed(SEED.replace("\"novel_ids\": [1, 2]", "\"novel_ids\": []").replace("\"fhjx\": [1, 3]", "\"fhjx\": [3]"));
    View feed = Screens.host(ARouter.getInstance().build("/novel/fragment/recommend_novel").withInt("mSex", 1));
    assertTrue(StubBackend.idleUntil(() -> Screens.containing(feed, "风华") != null && Screens.containing(feed, "热点推荐") != null, 6000));
    // With a single book, the carousel row is expected to show that book's novel_info text.
    assertTrue("the one book's detail", Screens.text(Screens.rowOf(Screens.containing(feed, "风华")), "星海") != null);
    // Tapping the empty section's panel must be handled without starting any activity, which the
    // next line checks.
    Screens.near(Screens.containing(feed, "热点推荐"), "girl_layout").performClick();
    assertTrue(Screens.nextStartedActivity() == null);
  }
}
