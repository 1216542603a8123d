/*
 * Fills a stub backend with books, opens each list screen through its route, and checks which
 * titles show and in what order. Seeded hot values decide the order. Finished state and sex decide
 * which books belong in each list. The requests recorded by StubBackend confirm the query each
 * screen sent. Row order is read from the child order inside the shared RecyclerView.
 */
package com.zenleno.ireader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalrevex.modulenovel.ui.activity.NovelHotListActivity;
import com.zenleno.ireader.testing.Screens;
import com.zenleno.ireader.testing.StubBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** D03 store feed, its "more" lists: finished books page by page, the hot lists, a special with its books. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp-xhdpi")
public class D03FeedListsTest {
  /** 25 finished boys' books 完结1..完结25 (hotter first), one unfinished hot book, two girls' books (one finished); a special of books 3 and 1. */
  private static String seed() {
    // Book i gets hot value 100 - i, so 完结1 has 99 and 完结25 has 75. The unfinished book 30 has
    // 500, and the girls' books 31 and 32 have 900 and 800.
    StringBuilder novels = new StringBuilder();
    for (int i = 1; i <= 25; i++) {
      novels.append("{\"novel_id\": ").append(i).append(", \"novel_name\": \"完结").append(i)
          .append("\", \"novel_author\": \"甲\", \"novel_cover\": \"\", \"novel_info\": \"\", \"novel_sex\": 1, \"novel_process\": 2,")
          .append(" \"type_id\": 1, \"novel_wordnumber\": \"1000\", \"novel_hotvalue\": ").append(100 - i).append("},");
    }
    novels.append("{\"novel_id\": 30, \"novel_name\": \"连载热书\", \"novel_author\": \"乙\", \"novel_cover\": \"\", \"novel_info\": \"\",")
        .append(" \"novel_sex\": 1, \"novel_process\": 1, \"novel_wordnumber\": \"1000\", \"novel_hotvalue\": 500},")
        .append("{\"novel_id\": 31, \"novel_name\": \"女频书\", \"novel_author\": \"丙\", \"novel_cover\": \"\", \"novel_info\": \"\",")
        .append(" \"novel_sex\": 2, \"novel_process\": 2, \"novel_wordnumber\": \"1000\", \"novel_hotvalue\": 900},")
        .append("{\"novel_id\": 32, \"novel_name\": \"女频连载\", \"novel_author\": \"丁\", \"novel_cover\": \"\", \"novel_info\": \"\",")
        .append(" \"novel_sex\": 2, \"novel_process\": 1, \"novel_wordnumber\": \"1000\", \"novel_hotvalue\": 800}");
    // Special 7 lists its books as "3,1", which the special test expects shown in that order.
    return "{\"ad_platforms\": [], \"ads\": [], \"users\": [], \"hot_keys\": [], \"novels\": [" + novels + "],"
        + " \"specials\": [{\"id\": 7, \"title\": \"夏日书单\", \"img\": \"\", \"info\": \"消暑好书\", \"like_num\": 12, \"comment_num\": 3,"
        + " \"isding\": 0, \"novels\": \"3,1\"}]}";
  }

  @Test
  public void finishedListPagesThroughTheServersFinishedBooks() {
    Screens.start(seed());
    View root = Screens.open(ARouter.getInstance().build("/novel/activity/finish_novel").withInt("mSex", 1)).getWindow().getDecorView();
    assertTrue("first page", StubBackend.idleUntil(() -> Screens.text(root, "完结1") != null, 6000));
    assertNull("unfinished left out", Screens.text(root, "连载热书"));
    // The first request must ask for boys' books (novel_sex=1), type 0, sorted by novel_hotvalue,
    // page 1.
    assertTrue(StubBackend.requests().stream().anyMatch(r -> r.startsWith("GET api/finishNovel")
        && r.contains("novel_sex=1") && r.contains("type=0") && r.contains("sort_field=novel_hotvalue") && r.contains("page=1")));

    // The row's parent is the list itself, which the test scrolls next.
    RecyclerView list = (RecyclerView) Screens.rowOf(Screens.text(root, "完结1")).getParent();
    // Each poll scrolls to the last item so the list asks for the next page. 完结25 has the lowest
    // hot value, so it arrives only with a later page.
    assertTrue("second page", StubBackend.idleUntil(() -> {
      list.scrollToPosition(list.getAdapter().getItemCount() - 1);
      return Screens.text(root, "完结25") != null;
    }, 6000));
    assertTrue(StubBackend.requests().stream().anyMatch(r -> r.startsWith("GET api/finishNovel") && r.contains("page=2")));

    View girls = Screens.open(ARouter.getInstance().build("/novel/activity/finish_novel").withInt("mSex", 2)).getWindow().getDecorView();
    // The girls' list must show 女频书 and leave out the boys' 完结1.
    assertTrue("the girls' finished books", StubBackend.idleUntil(() -> Screens.text(girls, "女频书") != null && Screens.text(girls, "完结1") == null, 6000));
  }

  @Test
  public void hotListShowsTheServersHotBooksInOrder() {
    Screens.start(seed());
    View root = Screens.open(ARouter.getInstance().build("/novel/activity/activity_hot_list").withInt("mNovelSex", 1)).getWindow().getDecorView();
    // Expected order by hot value: 连载热书 500, then 完结1 99, then 完结2 98.
    assertTrue("hot books", StubBackend.idleUntil(() -> Screens.text(root, "连载热书") != null && Screens.text(root, "完结2") != null, 6000));
    assertNull("boys' books only", Screens.text(root, "女频书"));
    View[] rows = {Screens.rowOf(Screens.text(root, "连载热书")), Screens.rowOf(Screens.text(root, "完结1")), Screens.rowOf(Screens.text(root, "完结2"))};
    RecyclerView list = (RecyclerView) rows[0].getParent();
    // All three rows sit in one RecyclerView, so their child indices give their order on screen.
    assertTrue("hottest first", list.indexOfChild(rows[0]) < list.indexOfChild(rows[1]) && list.indexOfChild(rows[1]) < list.indexOfChild(rows[2]));
  }

  @Test
  public void specialShowsItsBooks() {
    Screens.start(seed());
    View root = Screens.open(ARouter.getInstance().build("/novel/activity/activity_special").withInt("mId", 7)).getWindow().getDecorView();
    // Only books 3 and 1 belong to the special, so 完结2 must be missing.
    assertTrue("its books", StubBackend.idleUntil(() -> Screens.text(root, "完结3") != null && Screens.text(root, "完结1") != null, 6000));
    assertNull(Screens.text(root, "完结2"));
    assertNotNull("its title", Screens.text(root, "夏日书单"));
    // "12" is the special's like_num.
    assertNotNull("its likes", Screens.text(root, "12"));
    View first = Screens.rowOf(Screens.text(root, "完结3"));
    View second = Screens.rowOf(Screens.text(root, "完结1"));
    assertTrue("in its order", ((RecyclerView) first.getParent()).indexOfChild(first) < ((RecyclerView) second.getParent()).indexOfChild(second));
  }

  @Test
  public void hotNovelListFromSearchShowsHotBooks() {
    Screens.start(seed());
    Screens.open(ARouter.getInstance().build("/home/activity/search_index"));
    assertTrue(StubBackend.idleUntil(() -> Screens.find("hot_tv") != null, 3000));
    Screens.find("hot_tv").performClick();
    View root = Screens.opened(NovelHotListActivity.class).getWindow().getDecorView();
    // the site (zs_app) has the girls' tab only
    assertTrue("hot books", StubBackend.idleUntil(() -> Screens.text(root, "女频书") != null && Screens.text(root, "女频连载") != null, 6000));
    // The hot list asks the server for the girls' ranking, novel_sex=2.
    assertTrue(StubBackend.requests().stream().anyMatch(r -> r.startsWith("GET api/hotSearchRanklist") && r.contains("novel_sex=2")));
    View hottest = Screens.rowOf(Screens.text(root, "女频书"));
    View next = Screens.rowOf(Screens.text(root, "女频连载"));
    assertEquals(hottest.getParent(), next.getParent());
    // 女频书 (900) must come before 女频连载 (800) in the same list.
    assertTrue(((RecyclerView) hottest.getParent()).indexOfChild(hottest) < ((RecyclerView) next.getParent()).indexOfChild(next));
  }
}
