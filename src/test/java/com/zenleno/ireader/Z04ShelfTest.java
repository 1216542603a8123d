package com.zenleno.ireader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lxj.xpopup.XPopup;
import com.zenleno.ireader.application.MyApplication;
import com.zenleno.ireader.home.ui.activity.GroupActivity;
import com.zenleno.ireader.home.ui.activity.GroupManageActivity;
import com.zenleno.ireader.home.ui.activity.MainActivity;
import com.zenleno.ireader.home.ui.activity.ShellManageActivity;
import com.zenleno.ireader.home.ui.fragment.ShellFragment;
import com.zenleno.ireader.testing.OlderCommunity;
import com.zenleno.ireader.testing.OlderStart;
import com.zenleno.ireader.testing.Screens;
import com.zenleno.ireader.testing.StubBackend;
import com.zenleno.libbase.widget.BarView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.net.HttpURLConnection;
import java.net.URL;

import config.ImageConfig;

/**
 * Z04 bookshelf (older version), from its start (splash, MainActivity on the shelf tab): the
 * signed-in user's books from the server; a book's option sheet moves it into a new group and
 * takes another off the shelf; the group's page renames the group, its management takes the book
 * back out, and the group is dissolved. Each step changes the server's tables. Emptied, the shelf's
 * block leads to the store. The shelf's option
 * sheet (layout, order) is opened through the tab's getOptionDialog: its opener is in no file.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class, qualifiers = "w360dp-h640dp-xhdpi")
public class Z04ShelfTest {
  private static final String SEED = "{\"ad_platforms\": [], \"ads\": [],"
      + " \"users\": [{\"user_id\": 1, \"user_nickname\": \"书友\", \"token\": \"tk1\"}, {\"user_id\": 2, \"token\": \"tk2\"}],"
      + " \"novels\": ["
      + "  {\"novel_id\": 11, \"novel_name\": \"山海行\", \"novel_author\": \"甲\", \"novel_cover\": \"cover/11.png\", \"novel_uptime\": 10},"
      + "  {\"novel_id\": 12, \"novel_name\": \"星河渡\", \"novel_author\": \"乙\", \"novel_cover\": \"\", \"novel_uptime\": 30},"
      + "  {\"novel_id\": 13, \"novel_name\": \"雪中刀\", \"novel_author\": \"丙\", \"novel_cover\": \"\", \"novel_uptime\": 20}],"
      + " \"bookshelf\": ["
      + "  {\"coll_id\": 1, \"user_id\": 1, \"novel_id\": 11, \"group_id\": 0, \"add_time\": 2},"
      + "  {\"coll_id\": 2, \"user_id\": 1, \"novel_id\": 12, \"group_id\": 0, \"add_time\": 1},"
      + "  {\"coll_id\": 3, \"user_id\": 2, \"novel_id\": 13, \"group_id\": 0, \"add_time\": 1}],"
      + " \"shelf_groups\": [], \"oss_objects\": [{\"key\": \"cover/11.png\", \"content\": \"iVBORw0KGgo=\"}]}";

  private MainActivity main;
  private View shelf;

  @Before
  public void setUp() {
    OlderCommunity.start(SEED, "tk1", 1);
    OlderStart.splash();
    main = (MainActivity) OlderStart.next(8000);
    assertEquals("opens on the shelf", 0, main.getCurrentTab());
    shelf = main.getWindow().getDecorView();
  }

  @Test
  public void shelfListsGroupsAndRemovesBooks() throws Exception {
    assertTrue("the user's books", StubBackend.idleUntil(
        () -> Screens.text(shelf, "山海行") != null && Screens.text(shelf, "星河渡") != null, 5000));
    RecyclerView list = (RecyclerView) shelf.findViewById(Screens.id("rv_list"));
    assertEquals("the recommendation, then the user's two books", 3, list.getAdapter().getItemCount());
    TextView title = Screens.text(shelf, "山海行");
    assertTrue("the title reads on its card", ColorUtils.calculateContrast(title.getCurrentTextColor(),
        ((CardView) Screens.near(title, "cardView")).getCardBackgroundColor().getDefaultColor()) >= 3);
    // a cover, asked at the server root as the older app's image host has it, is served
    assertTrue(StubBackend.awaitRequest("cover/11.png", 3000));
    assertEquals(200, ((HttpURLConnection) new URL(ImageConfig.baseUrl + "cover/11.png").openConnection()).getResponseCode());

    // 山海行's sheet -> group -> new group "武侠" -> pick it: the book moves into the group
    option("山海行");
    click("tv_group");
    click("tv_group_add");
    click("tv_confirm");
    assertEquals("an empty name refused", "请输入分组名", Screens.toast());
    ((EditText) shown("etGroup")).setText("武侠");
    click("tv_confirm");
    assertTrue("group created", StubBackend.idleUntil(() -> StubBackend.table("shelf_groups").size() == 1, 5000));
    assertTrue(StubBackend.idleUntil(() -> Screens.text("武侠") != null, 3000));
    Screens.rowOf(Screens.text("武侠")).performClick();
    assertTrue("moved on the server", StubBackend.idleUntil(() -> groupOf(1) == groupId(), 5000));
    assertTrue("the shelf shows the group", StubBackend.idleUntil(
        () -> Screens.text(shelf, "武侠") != null && Screens.text(shelf, "山海行") == null, 5000));

    // 星河渡's sheet -> delete -> confirm: off the shelf
    option("星河渡");
    click("tv_delete");
    click("tv_confirm");
    assertTrue("removed on the server", StubBackend.idleUntil(() -> StubBackend.table("bookshelf").size() == 2, 5000));
    assertTrue("row gone", StubBackend.idleUntil(() -> Screens.text(shelf, "星河渡") == null, 3000));

    // the group's page lists its book; rename it
    Screens.rowOf(Screens.text(shelf, "武侠")).performClick();
    Activity group = Screens.opened(GroupActivity.class);
    View root = group.getWindow().getDecorView();
    assertTrue("group lists its book", StubBackend.idleUntil(() -> Screens.text(root, "山海行") != null, 5000));
    BarView bar = (BarView) Screens.view(group, "barView");
    assertNotNull("the count kept", Screens.text(bar, "1本"));
    for (String row : new String[] {"title", "sub_title", "right_text", "left_text", "left_text_sub"}) {
      TextView t = bar.findViewById(Screens.id(row));
      assertTrue("no empty row: " + row, !t.isShown() || t.length() > 0);
    }
    groupMenu(bar, "tv_rename");
    ((EditText) shown("etGroup")).setText("仙侠");
    click("tv_confirm");
    assertTrue("renamed on the server", StubBackend.idleUntil(() -> "仙侠".equals(group().get("group_name").getAsString()), 5000));

    // manage: choose the book, take it out of the group
    groupMenu(bar, "tv_adjust");
    Activity manage = Screens.opened(GroupManageActivity.class);
    View manageRoot = manage.getWindow().getDecorView();
    assertTrue(StubBackend.idleUntil(() -> Screens.text(manageRoot, "山海行") != null, 5000));
    Screens.rowOf(Screens.text(manageRoot, "山海行")).performClick();
    Screens.view(manage, "tv_delete").performClick();
    click("tv_remove");
    assertTrue("out of the group on the server", StubBackend.idleUntil(() -> groupOf(1) == 0, 5000));

    // dissolve the (now empty) group: the page closes
    groupMenu(bar, "tv_delete");
    click("tv_confirm");
    assertTrue("dissolved on the server", StubBackend.idleUntil(() -> StubBackend.table("shelf_groups").size() == 0, 5000));
    assertTrue(StubBackend.idleUntil(group::isFinishing, 3000));
  }

  /** The shelf's option sheet: grid layout, then the other order asked of the server. */
  @Test
  public void optionSheetSwitchesLayoutAndOrder() {
    assertTrue(StubBackend.idleUntil(() -> Screens.text(shelf, "山海行") != null, 5000));
    optionSheet("tv_mode");
    RecyclerView list = (RecyclerView) shelf.findViewById(Screens.id("rv_list"));
    assertTrue("grid", list.getLayoutManager() instanceof GridLayoutManager);
    optionSheet("tv_sort");
    assertTrue("the update order asked", StubBackend.idleUntil(() -> StubBackend.requests().stream()
        .anyMatch(r -> r.startsWith("GET api/getBookshelfListNew") && r.contains("order_type=1")), 5000));
  }

  /** The option sheet's manage entry: the shelf's books; the one chosen is deleted off the server's shelf. */
  @Test
  public void manageEntryDeletesChosenBook() {
    assertTrue(StubBackend.idleUntil(() -> Screens.text(shelf, "山海行") != null, 5000));
    optionSheet("tv_adjust");
    Activity manage = Screens.opened(ShellManageActivity.class);
    View root = manage.getWindow().getDecorView();
    assertTrue("the shelf's books", StubBackend.idleUntil(
        () -> Screens.text(root, "山海行") != null && Screens.text(root, "星河渡") != null, 5000));
    Screens.rowOf(Screens.text(root, "星河渡")).performClick();
    Screens.view(manage, "tv_delete").performClick();
    shown("tv_remove");
    click("tv_delete");
    assertTrue("off the server's shelf", StubBackend.idleUntil(() -> groupOf(2) == -1 && groupOf(1) == 0, 5000));
  }

  /** Both books taken off the shelf: the empty shelf's block leads to the store. */
  @Test
  public void theEmptyShelfLeadsToTheStore() {
    for (String title : new String[] {"山海行", "星河渡"}) {
      assertTrue(StubBackend.idleUntil(() -> Screens.text(shelf, title) != null, 5000));
      option(title);
      click("tv_delete");
      click("tv_confirm");
      assertTrue(title + " off", StubBackend.idleUntil(() -> Screens.text(shelf, title) == null, 5000));
    }
    assertNotNull("the empty shelf's block", Screens.text(shelf, "书架空空的，去书城挑几本好书吧"));
    click("ll_empty");
    assertEquals("the store", 1, main.getCurrentTab());
  }

  /** The tab's option sheet, shown; then its item clicked. */
  private void optionSheet(String item) {
    ShellFragment tab = (ShellFragment) main.getSupportFragmentManager().findFragmentByTag("/main/fragment_shell");
    new XPopup.Builder(main).asCustom(tab.getOptionDialog()).show();
    click(item);
  }

  /** The option icon of the book's row, clicked: its sheet opens. */
  private void option(String title) {
    Screens.near(Screens.text(shelf, title), "iv_option").performClick();
    idle();
  }

  private static void groupMenu(BarView bar, String item) {
    bar.findViewById(Screens.id("right_image")).performClick();
    idle();
    click(item);
  }

  private static void click(String idName) {
    shown(idName).performClick();
    idle();
  }

  private static View shown(String idName) {
    assertTrue(idName + " shown", StubBackend.idleUntil(() -> Screens.find(idName) != null, 3000));
    View v = Screens.find(idName);
    assertNotNull(idName, v);
    return v;
  }

  private static void idle() {
    shadowOf(Looper.getMainLooper()).idle(); // ButterKnife's click debounce lets the next click in
  }

  private static JsonObject group() {
    return StubBackend.table("shelf_groups").get(0).getAsJsonObject();
  }

  private static long groupId() {
    return group().get("id").getAsLong();
  }

  private static long groupOf(int collId) {
    for (com.google.gson.JsonElement e : StubBackend.table("bookshelf")) {
      JsonObject b = e.getAsJsonObject();
      if (b.get("coll_id").getAsInt() == collId) return b.get("group_id").getAsLong();
    }
    return -1;
  }
}
