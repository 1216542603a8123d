/*
 * Drives the shelf fragment under Robolectric against a stub backend seeded with SEED. It checks
 * four things: user 1's shelf books are listed and mirrored in LitePal; deleting one through its
 * row menu removes it on the server, in the list and in the local store; the grid layout and sort
 * order chosen from the shelf menu survive a new launch; and the filter and subscribe prompts
 * behave as expected. Each test hosts the fragment through its router path, acts on views, then
 * waits with time limits for view or stub-table conditions. SEED and titles are also used by the
 * shelf-group test.
 */
package com.zenleno.ireader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalrevex.modulenovel.bean.ShelfItemBean;
import com.dalrevex.union_basic.utils.StorageUtil;
import com.zenleno.ireader.testing.Screens;
import com.zenleno.ireader.testing.StubBackend;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * D11 bookshelf: the shelf tab lists the server's shelf and keeps it in LitePal; removing a book
 * removes it on the server and from the list and store; grid/list and sort choices persist.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class D11BookshelfTest {
  /**
   * Two users each own shelf rows, but only coll 1 and 2 belong to user 1 (token tk1), so 雪中刀 on
   * user 2's shelf must never show. Novel 11 has add_time 2 and novel 12 has add_time 1, which
   * fits the expected order 山海行 then 星河渡. Novel 11 is the only book with novel_process, and it is
   * the only one the 完结 filter test expects to keep.
   */
  static final String SEED = "{\"ad_platforms\": [], \"ads\": [],"
      + " \"users\": [{\"user_id\": 1, \"user_nickname\": \"书友\", \"token\": \"tk1\"}, {\"user_id\": 2, \"user_nickname\": \"别人\", \"token\": \"tk2\"}],"
      + " \"novels\": ["
      + "  {\"novel_id\": 11, \"novel_name\": \"山海行\", \"novel_author\": \"甲\", \"novel_cover\": \"\", \"novel_uptime\": 10, \"novel_process\": 2},"
      + "  {\"novel_id\": 12, \"novel_name\": \"星河渡\", \"novel_author\": \"乙\", \"novel_cover\": \"\", \"novel_uptime\": 30},"
      + "  {\"novel_id\": 13, \"novel_name\": \"雪中刀\", \"novel_author\": \"丙\", \"novel_cover\": \"\", \"novel_uptime\": 20}],"
      + " \"bookshelf\": ["
      + "  {\"coll_id\": 1, \"user_id\": 1, \"novel_id\": 11, \"group_id\": 0, \"add_time\": 2},"
      + "  {\"coll_id\": 2, \"user_id\": 1, \"novel_id\": 12, \"group_id\": 0, \"add_time\": 1},"
      + "  {\"coll_id\": 3, \"user_id\": 2, \"novel_id\": 13, \"group_id\": 0, \"add_time\": 1}],"
      + " \"shelf_groups\": [], \"browse_records\": []}";

  @Before
  public void setUp() {
    // Seeds the stub and starts the app with token tk1 and user 1's profile, so shelf requests are
    // answered for user 1.
    Screens.start(SEED, "tk1", "{\"user_id\": 1, \"user_nickname\": \"书友\"}");
  }

  @Test
  public void shelfListsStoresRemovesAndKeepsItsChoices() {
    View root = Screens.host(ARouter.getInstance().build("/novel/fragment/shelf_index"));
    // Waits up to five seconds for exactly these two titles in this order; a row from user 2's
    // shelf would make the lists unequal.
    assertTrue("shelf listed", StubBackend.idleUntil(() -> List.of("山海行", "星河渡").equals(titles(root)), 5000));
    // stored() reads the group 0 rows from LitePal sorted by novel id, so [11, 12] means the
    // fetched shelf was written locally.
    assertTrue("stored locally", StubBackend.idleUntil(() -> stored().equals(List.of(11, 12)), 3000));

    // remove 星河渡 through its row's menu
    Screens.near(Screens.anyText(root, "星河渡"), "more_ibtn").performClick();
    // delete_tv appearing means the row's menu has opened.
    assertTrue(StubBackend.idleUntil(() -> Screens.find("delete_tv") != null, 3000));
    // The menu's author_tv, found near subscribe_tv, must read 乙, the author of 星河渡, so the menu
    // is showing the book whose row was tapped.
    assertTrue("menu filled", StubBackend.idleUntil(() -> "乙".contentEquals(((TextView) Screens.near(Screens.find("subscribe_tv"), "author_tv")).getText()), 3000));
    // The seed gives novel 12 no is_popup field, so the silent-subscribe toggle must start
    // unselected.
    assertFalse("无痕订阅 off for a row without is_popup", Screens.find("subscribe_tv").isSelected());
    Screens.find("delete_tv").performClick();
    assertTrue(StubBackend.idleUntil(() -> Screens.find("tv_confirm") != null, 3000));
    Screens.find("tv_confirm").performClick();
    // The stub had three shelf rows; two left means exactly one was removed, and the next line
    // checks that it was novel 12's.
    assertTrue("removed on the server", StubBackend.idleUntil(() -> StubBackend.table("bookshelf").size() == 2, 5000));
    // Gson's JsonArray text has no space after the colon, so this pattern matches any row that
    // still holds novel 12.
    assertFalse(StubBackend.table("bookshelf").toString().contains("\"novel_id\":12"));
    assertTrue("row gone", StubBackend.idleUntil(() -> List.of("山海行").equals(titles(root)), 3000));

    // grid mode and update-time order from the shelf menu
    menu(root, "网格模式").performClick();
    // Grid mode is seen as the RecyclerView's layout manager becoming a GridLayoutManager.
    assertTrue("grid", StubBackend.idleUntil(() -> list(root).getLayoutManager() instanceof GridLayoutManager, 3000));
    menu(root, "阅读时间").performClick();
    // The sort choice must trigger a new shelf fetch; the stub's request log is scanned for a
    // getBookshelfListNew GET carrying order_type=2.
    assertTrue("sorted by update time", StubBackend.idleUntil(() -> StubBackend.requests().stream()
        .anyMatch(r -> r.startsWith("GET api/getBookshelfListNew") && r.contains("order_type=2")), 5000));
    // The refetch rewrites the store, which now holds only novel 11 because the deleted book is
    // not returned again.
    assertTrue("the store follows the server", StubBackend.idleUntil(() -> stored().equals(List.of(11)), 5000));

    // a new launch of the shelf keeps both choices
    View again = Screens.host(ARouter.getInstance().build("/novel/fragment/shelf_index"));
    // Hosting the fragment a second time, with no menu taps, must bring back both the single
    // remaining row and the grid layout.
    assertTrue(StubBackend.idleUntil(() -> List.of("山海行").equals(titles(again)), 5000));
    assertTrue(list(again).getLayoutManager() instanceof GridLayoutManager);
    // The stored sort type is read with a default of 1, so getting 2 proves the choice was
    // persisted rather than matching a default.
    assertEquals(2, StorageUtil.INSTANCE.getInt("shelf_sort_type_key", 1));
  }

  @Test
  public void filterShrinksTheShelfToATagsBooks() {
    View root = Screens.host(ARouter.getInstance().build("/novel/fragment/shelf_index"));
    Screens.find("filter_tv").performClick();
    // The filter panel's tags load asynchronously, so the test waits for the 完结 tag before tapping
    // its row.
    assertTrue(StubBackend.idleUntil(() -> Screens.text("完结") != null, 5000));
    Screens.rowOf(Screens.text("完结")).performClick();
    Screens.find("ensure_btn").performClick();
    // After the 完结 tag is confirmed, only 山海行 remains; 星河渡 has no novel_process value in the seed.
    assertTrue("筛选 完结", StubBackend.idleUntil(() -> List.of("山海行").equals(titles(root)), 5000));
  }

  @Test
  public void aRemovedBookStaysGoneAfterSwitchingToGrid() {
    // Deletes 星河渡, then switches to grid, to check that the layout switch does not show the
    // removed book again.
    View root = Screens.host(ARouter.getInstance().build("/novel/fragment/shelf_index"));
    assertTrue(StubBackend.idleUntil(() -> List.of("山海行", "星河渡").equals(titles(root)), 5000));
    Screens.near(Screens.anyText(root, "星河渡"), "more_ibtn").performClick();
    assertTrue(StubBackend.idleUntil(() -> Screens.find("delete_tv") != null, 3000));
    Screens.find("delete_tv").performClick();
    assertTrue(StubBackend.idleUntil(() -> Screens.find("tv_confirm") != null, 3000));
    Screens.find("tv_confirm").performClick();
    assertTrue(StubBackend.idleUntil(() -> List.of("山海行").equals(titles(root)), 5000));
    menu(root, "网格模式").performClick();
    assertTrue(StubBackend.idleUntil(() -> list(root).getLayoutManager() instanceof GridLayoutManager, 3000));
    // assertFalse over idleUntil needs the condition to stay false for the whole two seconds, so a
    // late reappearance also fails the test.
    assertFalse("the removed book is not back", StubBackend.idleUntil(() -> titles(root).contains("星河渡"), 2000));
  }

  @Test
  public void subscribeAllOffersToTurnSilentSubscribeOnWhenItIsOff() {
    // The all-subscribe entry in 山海行's row menu must open a prompt offering to turn silent
    // subscribe on, because the seed leaves it off.
    View root = Screens.host(ARouter.getInstance().build("/novel/fragment/shelf_index"));
    assertTrue(StubBackend.idleUntil(() -> titles(root).contains("山海行"), 5000));
    Screens.near(Screens.anyText(root, "山海行"), "more_ibtn").performClick();
    assertTrue(StubBackend.idleUntil(() -> Screens.find("all_sub_tv") != null, 3000));
    Screens.find("all_sub_tv").performClick();
    assertTrue(StubBackend.idleUntil(() -> Screens.find("open_sub_btn") != null, 3000));
    assertEquals("开启无痕订阅", String.valueOf(((TextView) Screens.find("open_sub_btn")).getText()));
  }

  /** Opens the shelf menu and returns its entry with this text. */
  private static View menu(View root, String entry) {
    // Each call reopens the shelf menu, so entries can be picked one after another, as the first
    // test does with grid and then sort.
    Screens.find("shelf_option_ibtn").performClick();
    assertTrue(entry, StubBackend.idleUntil(() -> Screens.text(entry) != null, 3000));
    return Screens.text(entry);
  }

  private static List<Integer> stored() {
    // Group 0 rows are the shelf's top level; sorting by novel id makes the comparison independent
    // of the order in the store.
    return LitePal.where("group_id = ?", "0").find(ShelfItemBean.class).stream()
        .map(b -> b.getNovel_id()).sorted().collect(Collectors.toList());
  }

  /** The shelf list (the smart list's RecyclerView). */
  private static RecyclerView list(View root) {
    // Returns null when the root has no view with id rv; titles treats that as an empty shelf.
    return (RecyclerView) root.findViewById(Screens.id("rv"));
  }

  /** The title_tv texts of the shown shelf rows, top to bottom (not the recommendation header's). */
  static List<String> titles(View root) {
    RecyclerView rv = list(root);
    List<String> out = new java.util.ArrayList<>();
    if (rv == null) return out;
    // Only the RecyclerView's current children are read, so rows that have not been laid out are
    // not counted.
    for (int i = 0; i < rv.getChildCount(); i++) {
      View t = rv.getChildAt(i).findViewById(Screens.id("title_tv"));
      // A child that holds a details_btn is skipped even if it has a visible title_tv, and hidden
      // title views are skipped as well.
      if (t instanceof TextView && t.isShown() && rv.getChildAt(i).findViewById(Screens.id("details_btn")) == null) {
        out.add(String.valueOf(((TextView) t).getText()));
      }
    }
    return out;
  }
}
