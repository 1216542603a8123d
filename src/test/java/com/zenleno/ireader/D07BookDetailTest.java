/*
 * Covers the book detail flows against one seeded book: a book list holding it, three chapters,
 * one role and two comments. The setup stores token t5, which matches seeded user 5, so shelf rows
 * are expected under user_id 5; the token is cleared after each test. Pages are opened by ARouter
 * routes or explicit Intents. Assertions read the screen and the stub backend's tables and
 * recorded requests. One test switches to the lh style through storage and a re-run of
 * Application.onCreate, then resets the store and both themes in finally.
 */
package com.zenleno.ireader;

import static com.zenleno.ireader.testing.Screens.open;
import static com.zenleno.ireader.testing.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalrevex.modulecommon.utils.SkinUtils;
import com.dalrevex.modulenovel.ui.activity.LHNovelDetailsActivity;
import com.dalrevex.modulenovel.ui.activity.NovelRolesListActivity;
import com.dalrevex.union_basic.utils.StorageUtil;
import com.google.gson.JsonObject;
import com.qmuiteam.qmui.qqface.QMUIQQFaceView;
import com.zenleno.ireader.testing.Screens;
import com.zenleno.ireader.testing.StubBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** D07 book detail: a book opened from a list shows the server's detail (also under the lh style); add to shelf; the directory. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class D07BookDetailTest {
  /**
   * The shelf starts empty, so adding the book yields exactly one row. The role starts with
   * like_count 2 and is_like false. The comment with the larger create_time (刀法写得好) is the newer
   * one. Three chapters in one volume make the directory count 3.
   */
  private static final String SEED = "{"
      + "\"users\": [{\"user_id\": 5, \"user_nickname\": \"读者\", \"token\": \"t5\"}, {\"user_id\": 8, \"user_nickname\": \"书虫\"}],"
      + "\"novels\": [{\"novel_id\": 1, \"novel_name\": \"长河落日\", \"novel_author\": \"北客\", \"novel_cover\": \"\","
      + "  \"novel_info\": \"大漠孤烟，一人一刀。\", \"novel_tags\": \"武侠,江湖\", \"type_id\": 3, \"type_name\": \"武侠\","
      + "  \"secondTypeName\": \"传统武侠\", \"novel_newcname\": \"第三章 归途\", \"novel_newcid\": 13, \"novel_process\": 1,"
      + "  \"novel_wordnumber\": 9000, \"urgenum\": \"0\", \"vipwordnum\": \"0\", \"rec_type\": 3}],"
      + "\"volumes\": [{\"volume_id\": 1, \"volume_nid\": 1, \"volume_name\": \"第一卷\", \"volume_desc\": \"\"}],"
      + "\"chapters\": ["
      + "  {\"chapter_id\": 11, \"chapter_nid\": 1, \"chapter_vid\": 1, \"chapter_name\": \"第一章 出关\", \"chapter_number\": 1, \"chapter_ispay\": 0, \"price\": 0},"
      + "  {\"chapter_id\": 12, \"chapter_nid\": 1, \"chapter_vid\": 1, \"chapter_name\": \"第二章 风沙\", \"chapter_number\": 2, \"chapter_ispay\": 0, \"price\": 0},"
      + "  {\"chapter_id\": 13, \"chapter_nid\": 1, \"chapter_vid\": 1, \"chapter_name\": \"第三章 归途\", \"chapter_number\": 3, \"chapter_ispay\": 0, \"price\": 0}],"
      + "\"bookshelf\": [],"
      + "\"novel_roles\": [{\"role_id\": 4, \"novel_id\": 1, \"title\": \"刀客\", \"attribute\": \"主角\", \"avatar\": \"\", \"image\": \"\","
      + "  \"info\": \"沉默寡言\", \"is_like\": false, \"like_count\": 2, \"post_count\": 0}],"
      + "\"booklists\": [{\"booklist_id\": 3, \"user_id\": 8, \"title\": \"书虫的武侠单\", \"info\": \"\", \"create_time\": 1735689600}],"
      + "\"booklist_novels\": [{\"booklist_id\": 3, \"novel_id\": 1, \"remark\": \"好看\"}],"
      + "\"novel_comments\": [{\"id\": 1, \"novel_id\": 1, \"comment_id\": 0, \"comment_content\": \"刀法写得好\", \"user_id\": 8, \"create_time\": 1735689700, \"img\": []},"
      + "  {\"id\": 2, \"novel_id\": 1, \"comment_id\": 0, \"comment_content\": \"结尾仓促\", \"user_id\": 8, \"create_time\": 1735689600, \"img\": []}]"
      + "}";

  @Before
  public void setUp() {
    // Seeds the backend directly, then stores the token so requests go out as user 5.
    StubBackend.seed(SEED);
    StorageUtil.INSTANCE.put("user_token_key", "t5");
  }

  @After
  public void tearDown() {
    StorageUtil.INSTANCE.put("user_token_key", "");
  }

  @Test
  public void aBookOpenedFromAListShowsItsDetailAndGoesOnTheShelf() {
    // a book in a book list opens its detail page (the app's default skin)
    Activity list = open(ARouter.getInstance().build("/novel/activity/book_list_detail").withInt("mBookListId", 3));
    View listRoot = list.getWindow().getDecorView();
    assertTrue(StubBackend.idleUntil(() -> text(listRoot, "长河落日") != null, 5000));
    Screens.rowOf(text(listRoot, "长河落日")).performClick();
    Intent[] next = {null};
    assertTrue(StubBackend.idleUntil(() -> (next[0] = Screens.nextStartedActivity()) != null, 3000));
    // Only the class name's suffix is compared, so the check does not depend on the activity's
    // package.
    assertTrue(next[0].getComponent().getClassName().endsWith("ZSNovelDetailsActivity"));
    assertEquals(1, next[0].getIntExtra("mNovelId", 0));

    Activity detail = Screens.launch(next[0]);
    View root = detail.getWindow().getDecorView();
    assertTrue("title", StubBackend.idleUntil(() -> text(root, "长河落日") != null, 5000));
    assertNotNull("author", text(root, "北客"));
    // info_tv is a QMUIQQFaceView rather than a TextView, so its text is read through that class.
    assertEquals("大漠孤烟，一人一刀。", String.valueOf(((QMUIQQFaceView) Screens.find("info_tv")).getText()));
    assertNotNull("tags", text(root, "武侠"));
    assertNotNull(text(root, "江湖"));
    assertTrue(StubBackend.requests().stream().anyMatch(r -> r.startsWith("GET api/detail") && r.contains("novel_id=1")));

    // add to shelf: the server's shelf gets the book and the button says so
    android.widget.TextView add = (android.widget.TextView) Screens.find("addshelf_tv");
    assertEquals("加入书架", String.valueOf(add.getText()));
    add.performClick();
    assertTrue("on the shelf", StubBackend.idleUntil(() -> StubBackend.table("bookshelf").size() == 1, 5000));
    // The only shelf row must belong to the signed-in user 5 and to book 1.
    JsonObject shelfRow = StubBackend.table("bookshelf").get(0).getAsJsonObject();
    assertEquals(5, shelfRow.get("user_id").getAsInt());
    assertEquals(1, shelfRow.get("novel_id").getAsInt());
    // getText returns a CharSequence, hence contentEquals instead of equals.
    assertTrue(StubBackend.idleUntil(() -> "已在书架".contentEquals(add.getText()), 3000));
    // 分享本书 from the bar's menu opens the share sheet
    ((com.dalrevex.modulecommon.ui.widget.CommonTitleBarView) root.findViewById(Screens.id("barView"))).mRightIbtn.performClick();
    assertTrue(StubBackend.idleUntil(() -> Screens.text("分享本书") != null, 3000));
    Screens.text("分享本书").performClick();
    // The sheet counts as shown once one of its share targets, wechat_friends, exists.
    assertTrue("share sheet", StubBackend.idleUntil(() -> Screens.find("wechat_friends") != null, 5000));

    // the xr/yd detail's tiles read 粉丝榜 and 催更榜 with no top fan or urger yet
    View tiles = open(ARouter.getInstance().build("/novel/activity/novel_details").withInt("mNovelId", 1)).getWindow().getDecorView();
    assertTrue(StubBackend.idleUntil(() -> text(tiles, "粉丝榜") != null && text(tiles, "催更榜") != null, 5000));
  }

  @Test
  public void underTheLhStyleTheBookOpensItsLhDetailAndGoesOnTheShelf() {
    // the style StyleSettingActivity stores (3: lh), read as the app starts
    StorageUtil.INSTANCE.put("skin_style_key ", 3);
    // Re-runs the application start so that the stored style is read and applied before any page
    // opens.
    RuntimeEnvironment.getApplication().onCreate();
    try {
      View listRoot = open(ARouter.getInstance().build("/novel/activity/book_list_detail").withInt("mBookListId", 3)).getWindow().getDecorView();
      assertTrue(StubBackend.idleUntil(() -> text(listRoot, "长河落日") != null, 5000));
      Screens.rowOf(text(listRoot, "长河落日")).performClick();
      // Under the lh style the same row opens LHNovelDetailsActivity.
      View root = Screens.opened(LHNovelDetailsActivity.class).getWindow().getDecorView();
      assertTrue("title and author", StubBackend.idleUntil(() -> text(root, "长河落日") != null && text(root, "北客") != null, 5000));
      // its two comments, newest first, in a row the user swipes
      assertTrue("its comments", StubBackend.idleUntil(() -> Screens.anyText(root, "刀法写得好") != null
          && Screens.anyText(root, "刀法写得好").getWidth() > 0, 5000));
      ((androidx.recyclerview.widget.RecyclerView) Screens.find("novel_commend_rv")).scrollToPosition(1);
      assertTrue(StubBackend.idleUntil(() -> Screens.anyText(root, "结尾仓促") != null, 3000));
      Screens.find("addshelf_tv").performClick();
      assertTrue("on the shelf", StubBackend.idleUntil(() -> StubBackend.table("bookshelf").size() == 1, 5000));
      assertTrue(StubBackend.idleUntil(() -> text(root, "已在书架") != null, 3000));
    } finally {
      // Resets the store and both themes so the lh style does not leak into later tests.
      Screens.clearStore();
      SkinUtils.INSTANCE.setDayThemeName(SkinUtils.SKIN_ZHISHU);
      SkinUtils.INSTANCE.setNightThemeName(SkinUtils.SKIN_NIGHT);
    }
  }

  @Test
  public void theDetailsBottomButtonTakesAShelvedBookOffTheShelf() {
    // a book opened from a book list (mIsEnd) shows the bottom shelf button
    for (String page : new String[] {"/novel/activity/novel_details_zs", "/novel/activity/novel_details"}) {
      // Reseeds on every pass with the book already shelved, because the previous pass took it
      // off.
      StubBackend.seed(SEED.replace("\"bookshelf\": []", "\"bookshelf\": [{\"coll_id\": 1, \"user_id\": 5, \"novel_id\": 1, \"group_id\": 0}]"));
      // mIsEnd true makes the page show the bottom addshelf_btn that this test presses.
      View root = open(ARouter.getInstance().build(page).withInt("mNovelId", 1).withBoolean("mIsEnd", true)).getWindow().getDecorView();
      android.widget.TextView btn = root.findViewById(Screens.id("addshelf_btn"));
      assertTrue(page, StubBackend.idleUntil(() -> "已在书架".contentEquals(btn.getText()), 5000));
      btn.performClick();
      assertTrue(page + " off the shelf", StubBackend.idleUntil(() -> StubBackend.table("bookshelf").size() == 0, 5000));
      assertTrue(StubBackend.idleUntil(() -> "加入书架".contentEquals(btn.getText()), 3000));
    }
  }

  @Test
  public void theDirectoryListsTheChapters() {
    // The directory fragment is hosted alone with book id 1; 共3章 reflects the three seeded
    // chapters.
    View box = Screens.host(ARouter.getInstance().build("/novel/fragment/book_chapter").withInt("mBookId", 1));
    assertTrue("chapter count", StubBackend.idleUntil(() -> text(box, "共3章") != null, 5000));
    assertTrue("chapters", StubBackend.idleUntil(() -> text(box, "第一章 出关") != null && text(box, "第三章 归途") != null, 3000));
    assertTrue(StubBackend.requests().stream().anyMatch(r -> r.startsWith("GET api/novelDirectory") && r.contains("nid=1")));
  }

  @Test
  public void aRoleOfTheBookOpensAndTakesALike() {
    Activity roles = Screens.launch(new Intent(RuntimeEnvironment.getApplication(), NovelRolesListActivity.class).putExtra("mNovelId", 1));
    View root = roles.getWindow().getDecorView();
    assertTrue("role listed", StubBackend.idleUntil(() -> text(root, "刀客") != null && text(root, "1个") != null, 5000));
    Screens.rowOf(text(root, "刀客")).performClick();
    Intent next = Screens.nextStartedActivity();
    // The role's row passes role_id 4 as mRoleId.
    assertEquals(4, next.getIntExtra("mRoleId", 0));
    Activity role = Screens.launch(next);
    View roleRoot = role.getWindow().getDecorView();
    // The attribute 主角 is expected in brackets, next to the role's info.
    assertTrue("role detail", StubBackend.idleUntil(() -> text(roleRoot, "[主角]") != null && text(roleRoot, "沉默寡言") != null, 5000));
    Screens.find("tv_like_count").performClick();
    // One like raises like_count from 2 to 3 and sets is_like on the server's row.
    assertTrue("liked on the server", StubBackend.idleUntil(() -> StubBackend.table("novel_roles").get(0).getAsJsonObject().get("like_count").getAsInt() == 3, 5000));
    assertTrue(StubBackend.table("novel_roles").get(0).getAsJsonObject().get("is_like").getAsBoolean());
  }
}
