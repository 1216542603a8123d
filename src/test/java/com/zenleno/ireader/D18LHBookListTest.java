/*
 * Robolectric test for the lh book list page: it shows a seeded list with its inline comment, adds
 * the list's books to the shelf, and posts a new comment. SEED holds one list by user 8 with one
 * book and one top-level comment, and the test signs in as user 5 before opening the page. Each
 * step polls the backend's tables and the page until the change appears.
 */
package com.zenleno.ireader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.qmuiteam.qmui.qqface.QMUIQQFaceView;
import com.zenleno.ireader.testing.Screens;
import com.zenleno.ireader.testing.StubBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** D18 book lists, lh skin: the list page shows the server's list with its comments inline; a comment posted there is saved. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class D18LHBookListTest {
  /**
   * Shared by the seed and signIn, so the signed-in user matches a seeded user row.
   */
  private static final String USER = "{\"user_id\": 5, \"user_nickname\": \"读者\", \"user_head\": \"\", \"token\": \"t5\"}";
  /**
   * The seed has no bookshelf rows, so one row after 一键加入书架 is the list's single book.
   */
  private static final String SEED = "{\"ad_platforms\": [], \"ads\": [],"
      + " \"users\": [" + USER + ", {\"user_id\": 8, \"user_nickname\": \"书虫\", \"user_head\": \"\"}],"
      + " \"novels\": [{\"novel_id\": 2, \"novel_name\": \"星海行舟\", \"novel_author\": \"南山\", \"novel_cover\": \"\"}],"
      + " \"booklists\": [{\"booklist_id\": 3, \"user_id\": 8, \"title\": \"书虫的科幻单\", \"info\": \"好看的科幻\", \"create_time\": 1735689600}],"
      + " \"booklist_novels\": [{\"booklist_id\": 3, \"novel_id\": 2, \"remark\": \"硬核\", \"like_num\": 0}],"
      + " \"booklist_comments\": [{\"id\": 1, \"booklist_id\": 3, \"comment_id\": 0, \"comment_content\": \"选得真好\","
      + "   \"user_id\": 8, \"user_nickname\": \"书虫\", \"user_head\": \"\", \"create_time\": 1735689600}]}";

  @Test
  public void listAndItsCommentsShownAndACommentPostedOnTheServer() {
    Screens.start(SEED);
    Screens.signIn("t5", USER);
    View root = Screens.open(ARouter.getInstance().build("/novel/activity/book_list_detail_lh").withInt("mBookListId", 3))
        .getWindow().getDecorView();
    // 全部(1条) counts the one seeded comment, and content_tv holds its text.
    assertTrue("list and its comment", StubBackend.idleUntil(() -> Screens.text(root, "书虫的科幻单") != null
        && Screens.text(root, "好看的科幻") != null && Screens.find("content_tv") != null
        && "选得真好".equals(String.valueOf(((QMUIQQFaceView) Screens.find("content_tv")).getText()))
        && Screens.text(root, "全部(1条)") != null, 5000));
    // the list's books in its header; 一键加入书架 puts them on the reader's shelf
    assertTrue("books shown", StubBackend.idleUntil(() -> Screens.text(Screens.find("booklist_rv"), "星海行舟") != null, 3000));
    Screens.find("addshelf_btn").performClick();
    // One row means novel 2, the list's only book, was put on the shelf.
    assertTrue("on the shelf", StubBackend.idleUntil(() -> StubBackend.table("bookshelf").size() == 1, 5000));

    Screens.find("booklist_add").performClick();
    assertTrue(StubBackend.idleUntil(() -> Screens.find("input_et") != null, 3000));
    ((EditText) Screens.find("input_et")).setText("收藏了，慢慢看");
    Screens.find("send_btn").performClick();
    // The seeded comment plus the new one, read back at index 1.
    assertTrue("saved on the server", StubBackend.idleUntil(() -> StubBackend.table("booklist_comments").size() == 2, 5000));
    JsonObject posted = StubBackend.table("booklist_comments").get(1).getAsJsonObject();
    assertEquals(3, posted.get("booklist_id").getAsInt());
    assertEquals("收藏了，慢慢看", posted.get("comment_content").getAsString());
    // The count label rising to 全部(2条) shows the list was reloaded after the post.
    assertTrue("shown after reload", StubBackend.idleUntil(() -> Screens.text(root, "全部(2条)") != null, 5000));
  }
}
