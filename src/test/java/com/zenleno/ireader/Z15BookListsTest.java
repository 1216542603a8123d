/*
 * Drives the book-list screens under Robolectric against a stub backend seeded from SEED. The seed
 * holds two lists (one owned by user 1, one by user 9 and starred by user 1), one top-level
 * comment on user 1's list with one reply, and one shelf book. Each test opens a screen by its
 * ARouter route or through the main tabs, then clicks through. It then polls with
 * StubBackend.idleUntil until the views or the backend tables show the expected change. Helpers
 * from Z13ForumTest (click, shows, stored) and Screens find views by text or id and return the
 * screen a click opened.
 */
package com.zenleno.ireader;

import static com.zenleno.ireader.Z13ForumTest.click;
import static com.zenleno.ireader.Z13ForumTest.shows;
import static com.zenleno.ireader.Z13ForumTest.stored;
import static com.zenleno.ireader.testing.Screens.anyText;
import static com.zenleno.ireader.testing.Screens.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.zenleno.ireader.application.MyApplication;
import com.zenleno.ireader.community.server.entity.list.ListItem;
import com.zenleno.ireader.community.ui.activity.ListActivity;
import com.zenleno.ireader.community.ui.activity.ListAddActivity;
import com.zenleno.ireader.community.ui.activity.ListCommentActivity;
import com.zenleno.ireader.community.ui.activity.ListDescActivity;
import com.zenleno.ireader.community.ui.activity.ListDetailActivity;
import com.zenleno.ireader.community.ui.activity.ListIndexActivity;
import com.zenleno.ireader.community.ui.activity.ListManageActivity;
import com.zenleno.ireader.community.ui.activity.ListMineActivity;
import com.zenleno.ireader.community.ui.activity.ListReplyActivity;
import com.zenleno.ireader.community.ui.activity.ListShellActivity;
import com.zenleno.ireader.community.ui.activity.ListStarActivity;
import com.zenleno.ireader.home.ui.activity.MainActivity;
import com.zenleno.ireader.testing.OlderCommunity;
import com.zenleno.ireader.testing.OlderStart;
import com.zenleno.ireader.testing.Screens;
import com.zenleno.ireader.testing.StubBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Z15 book lists (older version): the community's lists, my and starred lists, creating, deleting and unstarring lists, a list's comments and replies, adding a book from the shelf with its description. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class, qualifiers = "w360dp-h640dp-xhdpi")
public class Z15BookListsTest {
  /**
   * The ids matter to the assertions: list 1 belongs to user 1 and list 2 to user 9, and the only
   * star is user 1's on list 2. Comment 1 is top-level (comment_id 0) with reply_count 1, and
   * comment 2 answers it (comment_id 1).
   */
  static final String SEED = "{"
      + "\"users\": [{\"user_id\": 1, \"token\": \"tk1\", \"user_nickname\": \"书友\", \"user_head\": \"\"},"
      + "            {\"user_id\": 9, \"user_nickname\": \"老周\", \"user_head\": \"\"}],"
      + "\"novels\": [{\"novel_id\": 5, \"novel_name\": \"天龙八部\", \"novel_author\": \"金庸\", \"novel_cover\": \"\"}],"
      + "\"booklists\": [{\"booklist_id\": 1, \"user_id\": 1, \"title\": \"我的武侠书单\", \"info\": \"\", \"status\": 1, \"create_time\": 1765700000},"
      + "                {\"booklist_id\": 2, \"user_id\": 9, \"title\": \"老周的科幻\", \"info\": \"\", \"status\": 1, \"create_time\": 1765700000}],"
      + "\"booklist_novels\": [], \"booklist_colls\": [{\"user_id\": 1, \"booklist_id\": 2}],"
      + "\"booklist_comments\": [{\"id\": 1, \"booklist_id\": 1, \"comment_id\": 0, \"comment_content\": \"好书单\", \"user_id\": 9,"
      + "   \"user_nickname\": \"老周\", \"user_head\": \"\", \"like_num\": 0, \"reply_count\": 1, \"create_time\": 1765700000},"
      + "  {\"id\": 2, \"booklist_id\": 1, \"comment_id\": 1, \"reply_rid\": 1, \"comment_content\": \"多谢\", \"user_id\": 1,"
      + "   \"user_nickname\": \"书友\", \"user_head\": \"\", \"like_num\": 0, \"reply_count\": 0, \"create_time\": 1765700100}],"
      + "\"bookshelf\": [{\"user_id\": 1, \"novel_id\": 5}], \"ad_platforms\": [], \"ads\": [], \"session\": {\"user_id\": 1}}";

  /**
   * Runs before each test, so each starts from SEED. The token and user id passed match the first
   * seeded user, so requests go out as user 1.
   */
  @Before
  public void setUp() {
    // my lists, starred lists and describe open by their routes (no tab or row links to them)
    OlderCommunity.start(SEED, "tk1", 1);
  }

  @Test
  public void myListsAndStarredListsFromTheServer() {
    // My lists must show user 1's list; the 5000 ms wait lets the stubbed request return and the
    // rows bind.
    View mine = open(ARouter.getInstance().build("/main/community_list_mine"), ListMineActivity.class).getWindow().getDecorView();
    assertTrue("my list", StubBackend.idleUntil(() -> anyText(mine, "我的武侠书单") != null, 5000));
    // This is checked only after the own list has shown, so a missing row means the screen loaded
    // only user 1's lists rather than not having loaded yet.
    assertTrue("only mine", anyText(mine, "老周的科幻") == null);
    // Starred lists come from booklist_colls, whose one row stars list 2, so user 9's list must
    // show here.
    View starred = open(ARouter.getInstance().build("/main/community_list_star"), ListStarActivity.class).getWindow().getDecorView();
    assertTrue("starred list", StubBackend.idleUntil(() -> anyText(starred, "老周的科幻") != null, 5000));
  }

  @Test
  public void deletingMineAndUnstarringTakeTheirRowsOff() {
    // Both screens use the same row option flow: list 1 is deleted from my lists and list 2
    // unstarred from starred lists.
    takesRowOff("/main/community_list_mine", ListMineActivity.class, "我的武侠书单");
    takesRowOff("/main/community_list_star", ListStarActivity.class, "老周的科幻");
  }

  /** The list's row, its option icon, the prompt confirmed: the row leaves the screen. */
  private static void takesRowOff(String route, Class<? extends Activity> screen, String title) {
    // The title both finds the row and proves its removal, so it must be unique on that screen.
    View root = open(ARouter.getInstance().build(route), screen).getWindow().getDecorView();
    assertTrue("listed", StubBackend.idleUntil(() -> anyText(root, title) != null, 5000));
    // Screens.near finds the iv_option view next to the title, which is the row's option icon; its
    // click raises a confirm prompt.
    Screens.near(anyText(root, title), "iv_option").performClick();
    // The prompt is found by its button text 确认, not by id, and gets 3000 ms to appear.
    assertTrue("confirm shown", StubBackend.idleUntil(() -> Screens.text("确认") != null, 3000));
    Screens.text("确认").performClick();
    // The row must leave the same decor view, with no reopening of the screen.
    assertTrue("row gone", StubBackend.idleUntil(() -> anyText(root, title) == null, 5000));
  }

  @Test
  public void manageDeletesTheSelectedList() {
    // The manage icon sits in a header that is only found after loading, hence the wait before
    // clicking.
    open(ARouter.getInstance().build("/main/community_list_mine"), ListMineActivity.class);
    assertTrue("header shown", StubBackend.idleUntil(() -> Screens.find("iv_manage") != null, 5000));
    Screens.find("iv_manage").performClick();
    Activity a = Screens.opened(ListManageActivity.class);
    View root = a.getWindow().getDecorView();
    assertTrue("listed", StubBackend.idleUntil(() -> anyText(root, "我的武侠书单") != null, 5000));
    RecyclerView list = root.findViewById(R.id.rv_list_3);
    // Selects position 0, user 1's only list, before tv_delete. The view holder exists only
    // because the wait above let the row bind.
    list.findViewHolderForAdapterPosition(0).itemView.performClick();
    root.findViewById(R.id.tv_delete).performClick();
    assertTrue("confirm shown", StubBackend.idleUntil(() -> Screens.text("确定") != null, 3000));
    Screens.text("确定").performClick();
    // The seed has two booklists. One left, with id 2, shows that list 1 was deleted on the server
    // and user 9's list was untouched.
    assertTrue("deleted on the server", StubBackend.idleUntil(() -> StubBackend.table("booklists").size() == 1, 5000));
    assertEquals(2, StubBackend.table("booklists").get(0).getAsJsonObject().get("booklist_id").getAsInt());
  }

  /** Back from managing, with every list deleted: my lists show none. */
  @Test
  public void myListsAfterManageDeletedThemAllShowNone() {
    // The activity is kept so it can be restarted after the manage screen closes.
    Activity mine = open(ARouter.getInstance().build("/main/community_list_mine"), ListMineActivity.class);
    View lists = mine.getWindow().getDecorView();
    assertTrue("listed", StubBackend.idleUntil(() -> anyText(lists, "我的武侠书单") != null, 5000));
    Screens.find("iv_manage").performClick();
    Activity a = Screens.opened(ListManageActivity.class);
    View root = a.getWindow().getDecorView();
    assertTrue("listed", StubBackend.idleUntil(() -> anyText(root, "我的武侠书单") != null, 5000));
    ((RecyclerView) root.findViewById(R.id.rv_list_3)).findViewHolderForAdapterPosition(0).itemView.performClick();
    root.findViewById(R.id.tv_delete).performClick();
    assertTrue("confirm shown", StubBackend.idleUntil(() -> Screens.text("确定") != null, 3000));
    Screens.text("确定").performClick();
    assertTrue("deleted on the server", StubBackend.idleUntil(() -> StubBackend.table("booklists").size() == 1, 5000));
    // Finishing the manage screen and calling onRestart on my lists imitates coming back to it.
    // The test relies on my lists refreshing on restart, not on a fresh launch.
    a.finish();
    InstrumentationRegistry.getInstrumentation().callActivityOnRestart(mine);
    // User 1 had a single list, so after the delete no row with that title may remain.
    assertTrue("row gone", StubBackend.idleUntil(() -> anyText(lists, "我的武侠书单") == null, 5000));
  }

  @Test
  public void describeAddsTheBookWithItsDescription() {
    // Gson fills a ListItem with novel 5's id, name and author. It is handed to the describe
    // screen as the list_item parcelable, with list 1 as list_id.
    ListItem book = new Gson().fromJson("{\"novel_id\": 5, \"novel_name\": \"天龙八部\", \"novel_author\": \"金庸\"}", ListItem.class);
    Activity a = open(ARouter.getInstance().build("/main/community_list_desc")
        .withParcelable("list_item", book).withInt("list_id", 1), ListDescActivity.class);
    View root = a.getWindow().getDecorView();
    // The passed book's name shows at once, with no wait on the server.
    assertTrue(anyText(root, "天龙八部") != null);
    ((EditText) root.findViewById(R.id.et_desc)).setText("侠之大者");
    root.findViewById(R.id.tv_confirm).performClick();
    // booklist_novels starts empty, so one row means a single insert, and its remark must carry
    // the typed description.
    assertTrue("added with the description", StubBackend.idleUntil(() -> StubBackend.table("booklist_novels").size() == 1
        && "侠之大者".equals(StubBackend.table("booklist_novels").get(0).getAsJsonObject().get("remark").getAsString()), 5000));
  }
  /**
   * Goes from splash through MainActivity's community tab to the lists screen. List 2 has one star
   * and list 1 none, so list 2 must come first.
   */
  @Test
  public void theCommunityTabsBookListsMostStarredFirst() {
    OlderStart.splash();
    // Waits up to 8000 ms for the activity that follows the splash.
    MainActivity main = (MainActivity) OlderStart.next(8000);
    Screens.view(main, "tv_repo").performClick();
    // tv_list must be shown, not just found, before the click can reach it.
    assertTrue("community tab", StubBackend.idleUntil(() -> Screens.find("tv_list") != null && Screens.find("tv_list").isShown(), 5000));
    click(Screens.find("tv_list"));
    View lists = Screens.opened(ListActivity.class).getWindow().getDecorView();
    shows(lists, "老周的科幻");
    // The hot list is the RecyclerView holding list 2's row, so both order checks read the first
    // two children of that list.
    RecyclerView hot = (RecyclerView) Screens.rowOf(anyText(lists, "老周的科幻")).getParent();
    assertEquals("老周的科幻", ((TextView) hot.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
    assertEquals("我的武侠书单", ((TextView) hot.getChildAt(1).findViewById(R.id.tv_title)).getText().toString());
    // The row opens that list's detail, whose title must match.
    click(Screens.rowOf(anyText(lists, "老周的科幻")));
    shows(Screens.opened(ListDetailActivity.class).getWindow().getDecorView(), "老周的科幻");
  }

  @Test
  public void myListsHeaderCreatesAList() {
    open(ARouter.getInstance().build("/main/community_list_mine"), ListMineActivity.class);
    assertTrue("header shown", StubBackend.idleUntil(() -> Screens.find("iv_add") != null, 5000));
    click(Screens.find("iv_add"));
    Activity add = Screens.opened(ListAddActivity.class);
    ((EditText) add.findViewById(R.id.et_title)).setText("推理入门");
    ((EditText) add.findViewById(R.id.et_desc)).setText("从本格开始");
    click(add.findViewById(R.id.tv_confirm));
    // stored checks booklists for a row with these values; user_id 1 shows the new list is owned
    // by the signed-in user.
    stored("booklists", "title", "推理入门", "info", "从本格开始", "user_id", "1");
  }

  /** My list's detail (from my lists), by its buttons. */
  private static View myListDetail() {
    // Opens my lists, waits for user 1's list and opens its detail. Callers use the returned decor
    // view to reach tv_comment or fab_add.
    View mine = open(ARouter.getInstance().build("/main/community_list_mine"), ListMineActivity.class).getWindow().getDecorView();
    shows(mine, "我的武侠书单");
    click(Screens.rowOf(anyText(mine, "我的武侠书单")));
    return Screens.opened(ListDetailActivity.class).getWindow().getDecorView();
  }

  @Test
  public void aListsCommentsAndANewOne() {
    click(myListDetail().findViewById(R.id.tv_comment));
    View comments = Screens.opened(ListCommentActivity.class).getWindow().getDecorView();
    shows(comments, "好书单");
    // The screen's tv_comment opens an input whose etComment and tv_send are found by id name
    // rather than under this decor view.
    click(comments.findViewById(R.id.tv_comment));
    ((EditText) Screens.find("etComment")).setText("收藏了");
    click(Screens.find("tv_send"));
    // comment_id 0 marks a new top-level comment on list 1, like the seed's first comment.
    stored("booklist_comments", "booklist_id", "1", "comment_content", "收藏了", "comment_id", "0");
    // The sent comment must appear on the same screen without reopening it.
    shows(comments, "收藏了");
  }

  @Test
  public void aCommentsRepliesAndANewReply() {
    click(myListDetail().findViewById(R.id.tv_comment));
    View comments = Screens.opened(ListCommentActivity.class).getWindow().getDecorView();
    shows(comments, "好书单");
    click(Screens.rowOf(anyText(comments, "好书单")));
    View replies = Screens.opened(ListReplyActivity.class).getWindow().getDecorView();
    shows(replies, "多谢");
    // The count matches the seeded comment's reply_count of 1.
    assertEquals("1 条评论", ((TextView) replies.findViewById(R.id.tv_count)).getText().toString());
    click(replies.findViewById(R.id.tv_reply));
    ((EditText) Screens.find("etComment")).setText("不客气");
    click(Screens.find("tv_send"));
    // The reply is stored under its parent comment, so comment_id is 1.
    stored("booklist_comments", "comment_id", "1", "comment_content", "不客气");
    shows(replies, "不客气");
  }

  @Test
  public void addingBooksFromTheShelf() {
    // fab_add on the list's detail opens the index screen, whose rl_shell header leads to the
    // user's shelf.
    click(myListDetail().findViewById(R.id.fab_add));
    Screens.opened(ListIndexActivity.class);
    assertTrue("header shown", StubBackend.idleUntil(() -> Screens.find("rl_shell") != null, 5000));
    click(Screens.find("rl_shell"));
    View shelf = Screens.opened(ListShellActivity.class).getWindow().getDecorView();
    // User 1's shelf holds novel 5, so its name must be listed.
    shows(shelf, "天龙八部");
    click(Screens.rowOf(anyText(shelf, "天龙八部")));
    Activity desc = Screens.opened(ListDescActivity.class);
    // Picking the book opens the describe screen with that book's title, the screen the describe
    // test fills in.
    assertEquals("天龙八部", ((TextView) desc.findViewById(R.id.tv_title)).getText().toString());
  }
}
