/*
 * Walks the category flows against one seeded catalogue: three types (two under parent 85, one
 * under 10), six sex-1 books of which five sit in type 2, and two tags of type 2. The tests reach
 * screens either from the feed's rec_sort_tv or straight through ARouter routes. They read the
 * next started Intent through a one-slot array filled inside polling lambdas. Each test then
 * checks both what appears on screen and the query strings the stub backend recorded. One test
 * switches the day theme to SKIN_LH and restores SKIN_ZHISHU in a finally block.
 */
package com.zenleno.ireader;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalrevex.modulecommon.utils.SkinUtils;
import com.dalrevex.modulenovel.ui.activity.LHSortDetailsActivity;
import com.dalrevex.modulenovel.ui.activity.NovelListActivity;
import com.dalrevex.modulenovel.ui.activity.NovelSortActivity;
import com.dalrevex.modulenovel.ui.activity.NovelTypeListActivity;
import com.dalrevex.modulenovel.ui.activity.TagWallActivity;
import com.dalrevex.modulenovel.ui.activity.SortDetailsActivity;
import com.zenleno.ireader.testing.Screens;
import com.zenleno.ireader.testing.StubBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static com.zenleno.ireader.testing.Screens.containing;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** D04 categories: the feed's category entry lists the server's types of the sex; choosing one lists that type's books;
 *  the tag wall and a type's filter. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp-xhdpi")
public class D04CategoriesTest {
  /**
   * Spliced into every book, so all books are novel_sex 1 and share author, type names and empty
   * texts. The books then differ only in id, name, second_type, tag, novel_process and rec_ticket.
   */
  private static final String BOOK = "\"novel_author\": \"某\", \"novel_info\": \"\", \"novel_cover\": \"\", \"second_type_name\": \"玄幻\", \"type_name\": \"玄幻\", \"novel_sex\": 1";
  /**
   * Only book 1 has novel_process 2, which is what the 完本 filters rely on. Only type 2 (仙侠) has a
   * son (修真), which the dialog test looks for. Book 3 is the only book of type 1. Tag 热血 matches
   * book 1 and 系统 matches book 2.
   */
  private static final String SEED = "{\"ad_platforms\": [], \"ads\": [], \"users\": [],"
      + " \"novel_types\": ["
      + "  {\"type_id\": 1, \"type_name\": \"玄幻\", \"type_ico\": \"a.png\", \"parent_id\": 85},"
      + "  {\"type_id\": 2, \"type_name\": \"仙侠\", \"type_ico\": \"b.png\", \"parent_id\": 85, \"son\": [{\"type_id\": 21, \"type_name\": \"修真\"}]},"
      + "  {\"type_id\": 4, \"type_name\": \"古言\", \"type_ico\": \"c.png\", \"parent_id\": 10}],"
      + " \"novels\": ["
      + "  {\"novel_id\": 1, \"novel_name\": \"剑来\", \"second_type\": 2, \"novel_tag\": \"热血\", \"novel_process\": 2, \"rec_ticket\": 9, " + BOOK + "},"
      + "  {\"novel_id\": 2, \"novel_name\": \"雪中\", \"second_type\": 2, \"novel_tag\": \"系统\", \"novel_process\": 1, \"rec_ticket\": 5, " + BOOK + "},"
      + "  {\"novel_id\": 3, \"novel_name\": \"星辰\", \"second_type\": 1, \"rec_ticket\": 7, " + BOOK + "},"
      + "  {\"novel_id\": 4, \"novel_name\": \"凡人\", \"second_type\": 2, " + BOOK + "},"
      + "  {\"novel_id\": 5, \"novel_name\": \"遮天\", \"second_type\": 2, " + BOOK + "},"
      + "  {\"novel_id\": 6, \"novel_name\": \"诛仙\", \"second_type\": 2, " + BOOK + "}],"
      + " \"tags\": [{\"tag_tag\": \"热血\", \"type_id\": 2}, {\"tag_tag\": \"系统\", \"type_id\": 2}],"
      + " \"recommend_index\": [{\"novel_sex\": 1, \"rdtj\": {\"name\": \"热点推荐\", \"type\": 3, \"novel_ids\": [3]}}]}";

  @Before
  public void setUp() {
    Screens.fresh(SEED);
  }

  @Test
  public void typesOfTheSexAreListedAndATypeListsItsBooks() {
    Screens.host(ARouter.getInstance().build("/novel/fragment/recommend_novel").withInt("mSex", 1));
    // rec_sort_tv only exists once the feed has loaded, so the test waits for it before clicking.
    assertTrue(StubBackend.idleUntil(() -> Screens.find("rec_sort_tv") != null, 6000));
    Screens.find("rec_sort_tv").performClick();
    View sorts = Screens.opened(NovelSortActivity.class).getWindow().getDecorView();

    RecyclerView types = (RecyclerView) sorts.findViewById(Screens.id("rv"));
    // Two items, because only 玄幻 and 仙侠 have parent_id 85. 古言 (parent 10) must not be listed for
    // sex 1.
    assertTrue("the boys' types", StubBackend.idleUntil(() -> types.getAdapter() != null && types.getAdapter().getItemCount() == 2, 5000));
    assertTrue(StubBackend.requests().stream().anyMatch(r -> r.startsWith("GET api/getTypeList") && r.contains("type_id=85")));

    // the second type (仙侠) opens its page with its id
    StubBackend.idleUntil(() -> types.getChildCount() == 2, 2000);
    types.getChildAt(1).performClick();
    // A one-element array lets the lambda store the Intent it polls for, since captured locals
    // must be effectively final.
    Intent[] next = {null};
    StubBackend.idleUntil(() -> (next[0] = Screens.nextStartedActivity()) != null, 3000);
    assertNotNull(next[0]);
    assertEquals(SortDetailsActivity.class.getName(), next[0].getComponent().getClassName());
    // The extras carry the clicked type's id (2) and its name as the title.
    assertEquals(2, next[0].getIntExtra("typeId", 0));
    assertEquals("仙侠", next[0].getStringExtra("mTitle"));

    View details = Screens.launch(next[0]).getWindow().getDecorView();
    assertTrue("its books", StubBackend.idleUntil(() -> containing(details, "剑来") != null && containing(details, "雪中") != null, 5000));
    // 星辰 belongs to type 1, so it must not appear in type 2's list.
    assertTrue(containing(details, "星辰") == null);

    // 完结, below the sections: scrolled to, it opens the type's finished books
    View finish = details.findViewById(Screens.id("sort_finish_tv"));
    // Asks the enclosing scroller to bring the button into view before the click.
    finish.requestRectangleOnScreen(new Rect(0, 0, finish.getWidth(), finish.getHeight()));
    finish.performClick();
    StubBackend.idleUntil(() -> (next[0] = Screens.nextStartedActivity()) != null, 3000);
    // 2 is the process value that only the finished book 1 carries in the seed.
    assertEquals(2, next[0].getIntExtra("novel_process", 0));
  }
  /**
   * The 640dp-high screen puts sort_all_tv below the first screenful, so the test has to scroll to
   * reach it. The theme switch is undone in finally so that later tests in the same process get
   * the default skin.
   */
  @Test
  @Config(qualifiers = "w360dp-h640dp-xhdpi")
  public void underTheLhStyleATypesAllEntryScrolledToOpensItsBooks() {
    SkinUtils.INSTANCE.setDayThemeName(SkinUtils.SKIN_LH);
    try {
      Screens.host(ARouter.getInstance().build("/novel/fragment/recommend_novel").withInt("mSex", 1));
      assertTrue(StubBackend.idleUntil(() -> Screens.find("rec_sort_tv") != null, 6000));
      Screens.find("rec_sort_tv").performClick();
      RecyclerView types = (RecyclerView) Screens.opened(NovelSortActivity.class).findViewById(Screens.id("rv"));
      StubBackend.idleUntil(() -> types.getChildCount() == 2, 5000);
      types.getChildAt(1).performClick();
      // Under SKIN_LH the same tap opens LHSortDetailsActivity instead of SortDetailsActivity.
      View details = Screens.opened(LHSortDetailsActivity.class).getWindow().getDecorView();
      assertTrue("its books", StubBackend.idleUntil(() -> containing(details, "剑来") != null, 5000));
      // 全部 (sort_all_tv), below the sections on a phone's screen: scrolled to, it shows and opens the type's books
      View all = details.findViewById(Screens.id("sort_all_tv"));
      // The true flag asks for an immediate scroll, so the visibility check on the next line sees
      // the final position.
      all.requestRectangleOnScreen(new Rect(0, 0, all.getWidth(), all.getHeight()), true);
      assertTrue("全部 on screen", all.getGlobalVisibleRect(new Rect()));
      all.performClick();
      Intent[] next = {null};
      StubBackend.idleUntil(() -> (next[0] = Screens.nextStartedActivity()) != null, 3000);
      // 全部 leads to the type's full list, carrying the same typeId 2.
      assertEquals(NovelTypeListActivity.class.getName(), next[0].getComponent().getClassName());
      assertEquals(2, next[0].getIntExtra("typeId", 0));
    } finally {
      SkinUtils.INSTANCE.setDayThemeName(SkinUtils.SKIN_ZHISHU);
    }
  }
  @Test
  public void tagWallListsTheTagsAChosenTagListsItsBooksAndTheFilterNarrowsATypesList() {
    // a type's list by tag: the first tag's books; the tag wall lists the type's tags, choosing one lists its books
    ARouter.getInstance().build("/novel/activity/novel_list").withString("mRecommendType", "tag").withInt("mTypeId", 2)
        .withInt("mSex", 1).navigation();
    // This list is the tag-mode list of type 2; it starts on the first tag, 热血, which only book 1
    // carries.
    View list = Screens.opened(NovelListActivity.class).getWindow().getDecorView();
    assertTrue("the first tag's books", StubBackend.idleUntil(() -> containing(list, "剑来") != null, 5000));
    assertTrue(containing(list, "雪中") == null);
    ARouter.getInstance().build("/novel/activity/novel_tag_wall").withInt("mTypeId", 2).navigation();
    View wall = Screens.opened(TagWallActivity.class).getWindow().getDecorView();
    assertTrue("the type's tags", StubBackend.idleUntil(() -> containing(wall, "热血") != null && containing(wall, "系统") != null, 5000));
    // The wall is opened as a separate screen, but choosing 系统 is asserted on the earlier list's
    // view. The choice must therefore reach the already open list, which then shows book 2 instead
    // of book 1.
    Screens.rowOf(containing(wall, "系统")).performClick();
    assertTrue("the chosen tag's books", StubBackend.idleUntil(() -> containing(list, "雪中") != null && containing(list, "剑来") == null, 5000));

    // a type's books; the filter dialog's "完本" narrows them to the finished one
    ARouter.getInstance().build("/novel/activity/novel_type_list").withInt("typeId", 2).withInt("mSex", 1)
        .withString("mTitle", "仙侠").navigation();
    View types = Screens.opened(NovelTypeListActivity.class).getWindow().getDecorView();
    assertTrue("the type's books", StubBackend.idleUntil(() -> containing(types, "剑来") != null && containing(types, "雪中") != null, 5000));
    ((com.dalrevex.modulecommon.ui.widget.CommonTitleBarView) types.findViewById(Screens.id("barView")))
        .mRightIbtn.performClick();
    View[] dialog = {null};
    // anyMatch stops at the first root whose views contain 修真. That leaves dialog[0] pointing at
    // the filter dialog rather than at an activity window.
    assertTrue("the dialog's types", StubBackend.idleUntil(() -> Screens.roots().stream().anyMatch(r -> containing(dialog[0] = r, "修真") != null), 5000));
    containing(dialog[0], "完本").performClick();
    Screens.find("ensure_btn").performClick();
    // Of the two books shown before, only 剑来 has novel_process 2, so 雪中 must disappear.
    assertTrue("only the finished book", StubBackend.idleUntil(() -> containing(types, "雪中") == null && containing(types, "剑来") != null, 5000));
    assertTrue(StubBackend.requests().stream().anyMatch(r -> r.startsWith("GET api/v1/getTypeNovel") && r.contains("novel_process=2")));
  }

  /** A type without sub-types: its filter's third row stays empty, and confirming still filters its books. */
  @Test
  public void theFilterOfATypeWithoutSubTypesConfirms() {
    // Type 1 has no son entry, so the dialog's sub-type row has nothing to show.
    ARouter.getInstance().build("/novel/activity/novel_type_list").withInt("typeId", 1).withInt("mSex", 1)
        .withString("mTitle", "玄幻").navigation();
    View types = Screens.opened(NovelTypeListActivity.class).getWindow().getDecorView();
    assertTrue("the type's books", StubBackend.idleUntil(() -> containing(types, "星辰") != null, 5000));
    ((com.dalrevex.modulecommon.ui.widget.CommonTitleBarView) types.findViewById(Screens.id("barView")))
        .mRightIbtn.performClick();
    View[] dialog = {null};
    // 仙侠 is only a type name, so a root containing it is taken to be the dialog listing the types.
    assertTrue("the dialog's types", StubBackend.idleUntil(() -> Screens.roots().stream().anyMatch(r -> containing(dialog[0] = r, "仙侠") != null), 5000));
    containing(dialog[0], "完本").performClick();
    Screens.find("ensure_btn").performClick();
    // The request has to carry both the chosen process (2) and this type's id as second_type (1).
    assertTrue(StubBackend.idleUntil(() -> StubBackend.requests().stream().anyMatch(r -> r.startsWith("GET api/v1/getTypeNovel")
        && r.contains("novel_process=2") && r.contains("second_type=1")), 5000));
  }
}
