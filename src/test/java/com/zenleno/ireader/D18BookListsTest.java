/*
 * Robolectric tests for book lists, run against a seeded stub backend with user 5 signed in:
 * creating a list, adding a shelf book with a remark and searching for books, the index banner,
 * collecting another user's list, and deleting one's own. Booklist 3 belongs to user 8 and
 * booklist 4 to user 5, and user 5's shelf holds novel 1 only. setUp reseeds and signs in before
 * each test, and tearDown clears the stored token afterwards. Each check polls the backend's
 * tables or the views until the change shows.
 */
package com.zenleno.ireader;

import static com.zenleno.ireader.testing.Screens.open;
import static com.zenleno.ireader.testing.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalrevex.modulecommon.bean.AdBean;
import com.dalrevex.modulecommon.ui.widget.ADBannerView;
import com.dalrevex.union_basic.utils.StorageUtil;
import com.qmuiteam.qmui.qqface.QMUIQQFaceView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zenleno.ireader.testing.Screens;
import com.zenleno.ireader.testing.StubBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** D18 book lists: create one, add a shelf book with a remark, open it; the index's banner; collect another's; delete one's own. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class D18BookListsTest {
  private static final String SEED = "{"
      + "\"users\": [{\"user_id\": 5, \"user_nickname\": \"读者\", \"token\": \"t5\"}, {\"user_id\": 8, \"user_nickname\": \"书虫\"}],"
      + "\"novels\": ["
      + "  {\"novel_id\": 1, \"novel_name\": \"长河落日\", \"novel_author\": \"北客\", \"novel_cover\": \"\", \"type_name\": \"武侠\"},"
      + "  {\"novel_id\": 2, \"novel_name\": \"星海行舟\", \"novel_author\": \"南山\", \"novel_cover\": \"\", \"type_name\": \"科幻\"}],"
      + "\"bookshelf\": [{\"coll_id\": 1, \"user_id\": 5, \"novel_id\": 1, \"group_id\": 0}],"
      + "\"booklists\": ["
      + "  {\"booklist_id\": 3, \"user_id\": 8, \"title\": \"书虫的科幻单\", \"info\": \"好看的科幻\", \"create_time\": 1735689600},"
      + "  {\"booklist_id\": 4, \"user_id\": 5, \"title\": \"我的旧书单\", \"info\": \"旧的\", \"create_time\": 1735689600}],"
      + "\"booklist_novels\": [{\"booklist_id\": 3, \"novel_id\": 2, \"remark\": \"硬核\", \"like_num\": 0}],"
      + "\"booklist_colls\": [],"
      + "\"ads\": [{\"ad_id\": 9, \"item_type\": 1, \"ad_status\": 1, \"ad_title\": \"书单征集\", \"ad_img\": \"uploads/ad/booklist.png\", \"ad_url\": \"\"}]"
      + "}";

  @Before
  public void setUp() {
    // Seeding comes before sign-in, so the token t5 matches a user row that already exists.
    StubBackend.seed(SEED);
    Screens.signIn("t5", "{\"user_id\": 5, \"user_nickname\": \"读者\", \"token\": \"t5\"}");
  }

  @After
  public void tearDown() {
    // Resetting the stored token means a later test starts signed out unless it signs in itself.
    StorageUtil.INSTANCE.put("user_token_key", "");
  }

  @Test
  public void createAListAddAShelfBookWithARemarkAndOpenIt() {
    Activity create = open(ARouter.getInstance().build("/novel/activity/creat_book_list"));
    ((EditText) Screens.find("et_title")).setText("周末读物");
    // desc_cev wraps its input, so the EditText is found inside it rather than by id.
    EditText desc = Screens.find(Screens.find("desc_cev"), EditText.class);
    desc.setText("这是一份给周末准备的书单，收的都是读起来轻松又有回味的书，适合一个人慢慢看完，也适合推荐给朋友一起读。");
    Screens.find("ensure_btn").performClick();
    // Two seeded lists plus the new one, which is read back at index 2.
    assertTrue("created on the server", StubBackend.idleUntil(() -> StubBackend.table("booklists").size() == 3, 5000));
    JsonObject made = StubBackend.table("booklists").get(2).getAsJsonObject();
    assertEquals("周末读物", made.get("title").getAsString());
    assertEquals(5, made.get("user_id").getAsInt());
    // The server's booklist_id is kept for the routes below, which all refer to this new list.
    int id = made.get("booklist_id").getAsInt();

    // the new list opens for editing; books come from the shelf
    Intent[] next = {null};
    // A one-element array lets the lambda store the intent, since a captured local can't be
    // reassigned.
    assertTrue(StubBackend.idleUntil(() -> (next[0] = Screens.nextStartedActivity()) != null, 3000));
    assertTrue(next[0].getComponent().getClassName().endsWith("BookListDetailActivity"));
    // The detail is started in edit mode for the list just created.
    assertTrue(next[0].getBooleanExtra("mIsEdit", false));
    // With mType 0 the page lists shelf books, here novel 1, 长河落日.
    Activity shelf = open(ARouter.getInstance().build("/novel/activity/booklist_novellist").withInt("mType", 0).withInt("mBookListId", id));
    View shelfRoot = shelf.getWindow().getDecorView();
    assertTrue("shelf book listed", StubBackend.idleUntil(() -> text(shelfRoot, "长河落日") != null, 5000));
    Screens.find("add_iv").performClick();
    // The remark screen started by add_iv is kept so its closing can be checked later.
    Activity remark = Screens.opened(null);
    (Screens.find(Screens.find("desc_cev"), EditText.class)).setText("江湖气很足");
    Screens.find("ensure_btn").performClick();
    // One seeded booklist_novels row plus the new one, read back at index 1.
    assertTrue("added with its remark", StubBackend.idleUntil(() -> StubBackend.table("booklist_novels").size() == 2, 5000));
    JsonObject added = StubBackend.table("booklist_novels").get(1).getAsJsonObject();
    assertEquals(id, added.get("booklist_id").getAsInt());
    assertEquals(1, added.get("novel_id").getAsInt());
    assertEquals("江湖气很足", added.get("remark").getAsString());
    // Saving the remark finishes its screen.
    assertTrue("remark screen closed", StubBackend.idleUntil(remark::isFinishing, 5000));

    Activity detail = open(ARouter.getInstance().build("/novel/activity/book_list_detail").withInt("mBookListId", id));
    View root = detail.getWindow().getDecorView();
    assertTrue("title", StubBackend.idleUntil(() -> text(root, "周末读物") != null, 5000));
    // The remark is drawn by a QMUIQQFaceView, so its text is read from that view type.
    assertTrue("book and its remark", StubBackend.idleUntil(() -> text(root, "长河落日") != null && Screens.find("tv_book_desc") != null
        && "江湖气很足".equals(String.valueOf(((QMUIQQFaceView) Screens.find("tv_book_desc")).getText())), 3000));

    // editing the list: a book's options row 编辑推荐语 opens its remark
    open(ARouter.getInstance().build("/novel/activity/book_list_detail").withInt("mBookListId", id).withBoolean("mIsEdit", true));
    assertTrue(StubBackend.idleUntil(() -> Screens.find("booklist_more_iv") != null, 5000));
    Screens.find("booklist_more_iv").performClick();
    assertTrue(StubBackend.idleUntil(() -> Screens.find("ll_comment") != null, 3000));
    Screens.find("ll_comment").performClick();
    // Passing the class checks that the opened screen is the remark editor.
    Screens.opened(com.dalrevex.modulenovel.booklist.activity.AddNovelRemarkActivity.class);

    // 添加书籍 -> 搜索: by 书名 (the choice's word), the books whose name holds the words
    View found = open(ARouter.getInstance().build("/novel/activity/booklist_novellist").withInt("mType", 2).withInt("mBookListId", id)).getWindow().getDecorView();
    // With mType 2 this page searches, here with the first search type, by name.
    EditText words = (EditText) Screens.find("et_search");
    words.setText("星海");
    // Enter is sent as a down and an up key event, which fires the search.
    words.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_ENTER));
    words.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_ENTER));
    // By name, 星海 matches 星海行舟 and not 长河落日.
    assertTrue("found by name", StubBackend.idleUntil(() -> text(found, "星海行舟") != null && text(found, "长河落日") == null, 5000));
    // 作者 from the choice's list (it opens below tv_type, laid out) searches the words as an author's name
    words.setText("北客");
    Screens.find("tv_type").performClick();
    // A height above zero shows the choice list has been laid out before 作者 is clicked.
    assertTrue("choice list laid out", StubBackend.idleUntil(() -> Screens.text("作者") != null && Screens.text("作者").getHeight() > 0, 3000));
    Screens.text("作者").performClick();
    // As an author search, 北客 matches novel 1 only.
    assertTrue("found by author", StubBackend.idleUntil(() -> text(found, "长河落日") != null && text(found, "星海行舟") == null, 5000));
  }

  @Test
  public void collectingAnotherUsersListAndTakingItBack() {
    // the index's banner draws the server's items of type 1
    View index = Screens.host(ARouter.getInstance().build("/novel/fragment/book_list_index"));
    ADBannerView banner = index.findViewById(Screens.id("header_adbv"));
    // getRealCount of 1 means the one seeded ad, item_type 1 and ad_status 1, was loaded.
    assertTrue("banner items", StubBackend.idleUntil(() -> banner.getAdapter() != null && banner.getAdapter().getRealCount() == 1, 5000));
    assertEquals("uploads/ad/booklist.png", ((AdBean) banner.getAdapter().getData(0)).getAdImg());
    android.widget.ImageView shown = Screens.find(banner, android.widget.ImageView.class);
    // Both the banner and an image inside it must have height, so an empty but visible banner
    // fails.
    assertTrue("banner drawn", banner.isShown() && banner.getHeight() > 0 && shown != null && shown.getHeight() > 0);

    Activity detail = open(ARouter.getInstance().build("/novel/activity/book_list_detail").withInt("mBookListId", 3));
    View root = detail.getWindow().getDecorView();
    assertTrue(StubBackend.idleUntil(() -> text(root, "书虫的科幻单") != null && text(root, "星海行舟") != null, 5000));
    View collect = Screens.find("collection_tv");
    // The count starts at "0" because booklist_colls is seeded empty.
    assertEquals("0", String.valueOf(((android.widget.TextView) collect).getText()));
    collect.performClick();
    assertTrue("collected", StubBackend.idleUntil(() -> StubBackend.table("booklist_colls").size() == 1, 5000));
    // After collecting, the button is selected and reads "1".
    assertTrue(StubBackend.idleUntil(() -> collect.isSelected() && "1".equals(String.valueOf(((android.widget.TextView) collect).getText())), 3000));
    collect.performClick();
    // A second click toggles the collect off and removes the row.
    assertTrue("taken back", StubBackend.idleUntil(() -> StubBackend.table("booklist_colls").size() == 0, 5000));
    assertTrue(StubBackend.idleUntil(() -> !collect.isSelected(), 3000));
  }

  @Test
  public void deletingOnesOwnList() {
    View box = Screens.host(ARouter.getInstance().build("/novel/fragment/my_book_list"));
    assertTrue("own list shown", StubBackend.idleUntil(() -> text(box, "我的旧书单") != null, 5000));
    // Only lists owned by user 5 appear here, so user 8's list stays hidden.
    assertTrue(text(box, "书虫的科幻单") == null);
    // The only row is 我的旧书单, so the first more_ibtn found belongs to it.
    Screens.find("more_ibtn").performClick();
    assertTrue(StubBackend.idleUntil(() -> Screens.find("delete_tv") != null, 3000));
    Screens.find("delete_tv").performClick();
    assertTrue(StubBackend.idleUntil(() -> Screens.find("tv_confirm") != null, 3000));
    Screens.find("tv_confirm").performClick();
    assertTrue("deleted on the server", StubBackend.idleUntil(() -> StubBackend.table("booklists").size() == 1, 5000));
    JsonArray left = StubBackend.table("booklists");
    // Only booklist 3, owned by user 8, remains.
    assertEquals(3, left.get(0).getAsJsonObject().get("booklist_id").getAsInt());
    assertTrue(StubBackend.idleUntil(() -> text(box, "我的旧书单") == null, 3000));
  }
}
