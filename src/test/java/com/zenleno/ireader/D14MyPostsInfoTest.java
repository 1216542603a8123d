package com.zenleno.ireader;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalrevex.modulecommon.ui.widget.FormatContentView;
import com.dalrevex.modulenovel.booklist.activity.MyPostBookListIndexActivity;
import com.dalrevex.modulenovel.ui.activity.MyPostInfomationIndexActivity;
import com.dalrevex.modulenovel.ui.activity.MySpecialPostListActivity;
import com.dalrevex.modulenovel.ui.activity.SpecialActivity;
import com.dalrevex.modulenovel.ui.widget.LikeView;
import com.google.gson.JsonElement;
import com.zenleno.ireader.testing.Screens;
import com.zenleno.ireader.testing.StubBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * D14 my posts of other kinds, reached through the my-posts index (its entries: the kinds the user has posts in):
 * the signed-in user's comments on notices and news, on book lists and on specials, listed from the server
 * with what they are on; deleting a special comment; the special's page and its comments, a like on one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class D14MyPostsInfoTest {
  private static final String SEED = "{\"ad_platforms\": [], \"ads\": [],"
      + " \"users\": [{\"user_id\": 5, \"user_nickname\": \"读者\", \"user_head\": \"\", \"token\": \"t5\"},"
      + "  {\"user_id\": 9, \"user_nickname\": \"老周\", \"user_head\": \"\", \"token\": \"t9\"}],"
      + " \"articles\": [{\"article_id\": 1, \"article_name\": \"新版上线\", \"type_id\": 1}, {\"article_id\": 2, \"article_name\": \"行业新闻\", \"type_id\": 2}],"
      + " \"notice_comments\": ["
      + "  {\"id\": 1, \"notice_id\": 1, \"comment_content\": \"期待新版\", \"form_uid\": 5, \"user_nickname\": \"读者\", \"create_time\": 1735689600},"
      + "  {\"id\": 2, \"notice_id\": 2, \"comment_content\": \"新闻不错\", \"form_uid\": 5, \"user_nickname\": \"读者\", \"create_time\": 1735689700},"
      + "  {\"id\": 3, \"notice_id\": 1, \"comment_content\": \"老周来了\", \"form_uid\": 9, \"user_nickname\": \"老周\", \"create_time\": 1735689800}],"
      + " \"booklists\": [{\"booklist_id\": 4, \"user_id\": 9, \"title\": \"武侠书单\", \"status\": 1}],"
      + " \"booklist_comments\": [{\"id\": 1, \"booklist_id\": 4, \"comment_id\": 0, \"comment_content\": \"书单收藏了\", \"user_id\": 5, \"create_time\": 1735689600}],"
      + " \"specials\": [{\"id\": 3, \"title\": \"武侠专题\", \"novels\": \"\"}],"
      + " \"special_comments\": ["
      + "  {\"id\": 1, \"special_id\": 3, \"comment_id\": 0, \"comment_content\": \"专题很好\", \"user_id\": 5, \"user_nickname\": \"读者\", \"create_time\": 1735689600},"
      + "  {\"id\": 2, \"special_id\": 3, \"comment_id\": 0, \"comment_content\": \"老周说专题\", \"user_id\": 9, \"user_nickname\": \"老周\", \"create_time\": 1735689700},"
      + "  {\"id\": 3, \"special_id\": 3, \"comment_id\": 2, \"reply_rid\": 0, \"comment_content\": \"同意老周\", \"user_id\": 5, \"user_nickname\": \"读者\", \"create_time\": 1735689800}]}";

  @Before
  public void setUp() {
    Screens.start(SEED);
    Screens.signIn("t5", "{\"user_id\": 5, \"user_nickname\": \"读者\", \"token\": \"t5\"}");
  }

  @Test
  public void specialAndInformationPostsListedAndDeleted() {
    // the my-posts index lists the kinds the user has posts in, with counts; each entry opens its page
    Activity index = Screens.open(ARouter.getInstance().build("/my/activity/my_post_index"));
    View entries = index.getWindow().getDecorView();
    assertTrue("index entries", StubBackend.idleUntil(() -> Screens.text(entries, "专题评论") != null, 5000));
    assertNotNull("two special comments", Screens.text(Screens.rowOf(Screens.text(entries, "专题评论")), "2条"));
    assertNull("no novel comments, no entry", Screens.text(entries, "小说评论"));

    // special comments: mine (a comment, a reply quoting what it answers), not another's; on their special
    Screens.rowOf(Screens.text(entries, "专题评论")).performClick();
    Activity specials = Screens.opened(MySpecialPostListActivity.class);
    View root = specials.getWindow().getDecorView();
    assertTrue("my special posts", StubBackend.idleUntil(() -> fcv(root, "专题很好") != null && fcv(root, "同意老周") != null, 5000));
    assertNotNull("the reply quotes the comment", fcv(root, "老周: 老周说专题"));
    assertNull("another's comment is not mine", fcv(root, "老周说专题", true));
    assertNotNull(Screens.text(root, "武侠专题"));

    // deleting my comment through its row's menu
    Screens.rowOf(fcv(root, "专题很好")).findViewById(Screens.id("more_ibtn")).performClick();
    assertTrue(StubBackend.idleUntil(() -> Screens.find("delete_tv") != null, 3000));
    Screens.find("delete_tv").performClick();
    assertTrue("deleted on the server", StubBackend.idleUntil(() -> !hasSpecialComment(1), 5000));
    assertTrue("row gone", StubBackend.idleUntil(() -> fcv(root, "专题很好") == null, 3000));

    // the special, opened from its title: its page, its comments; a comment posted there is listed
    Screens.text(root, "武侠专题").performClick();
    Activity special = Screens.opened(SpecialActivity.class);
    assertTrue("its page", StubBackend.idleUntil(() -> Screens.text(special.getWindow().getDecorView(), "武侠专题") != null, 5000));
    Screens.view(special, "comment_tv").performClick();
    View comments = Screens.opened(null).getWindow().getDecorView();
    assertTrue("its comments", StubBackend.idleUntil(() -> fcv(comments, "老周说专题") != null, 5000));
    Screens.find(D14CommentsTest.row(comments, "老周说专题"), LikeView.class).performClick();
    assertTrue("liked on the server", StubBackend.idleUntil(() -> StubBackend.table("comment_likes").toString().contains("\"target_id\":2"), 5000));
    comments.findViewById(Screens.id("bottom_cl")).performClick();
    assertTrue(StubBackend.idleUntil(() -> Screens.find("input_et") != null, 3000));
    ((EditText) Screens.find("input_et")).setText("专题再评");
    Screens.find("send_btn").performClick();
    assertTrue("posted", StubBackend.idleUntil(() -> fcv(comments, "专题再评") != null, 5000));

    // information: my comments on notices (first tab) and on news (second), titled by the article
    Screens.rowOf(Screens.text(entries, "资讯评论")).performClick();
    Activity info = Screens.opened(MyPostInfomationIndexActivity.class);
    View page = info.getWindow().getDecorView();
    assertTrue("my notice comment", StubBackend.idleUntil(() -> fcv(page, "期待新版") != null, 5000));
    assertNotNull(Screens.text(page, "新版上线"));
    assertNull("another's notice comment", fcv(page, "老周来了"));
    Screens.text(page, "新闻").performClick();
    assertTrue("my news comment", StubBackend.idleUntil(() -> fcv(page, "新闻不错") != null && Screens.text(page, "行业新闻") != null, 5000));

    // book lists: my comments on book lists, titled by the list
    Screens.rowOf(Screens.text(entries, "书单评论")).performClick();
    Activity lists = Screens.opened(MyPostBookListIndexActivity.class);
    View listsRoot = lists.getWindow().getDecorView();
    Screens.text(listsRoot, "书单评论").performClick();
    assertTrue("my book-list comment", StubBackend.idleUntil(() -> fcv(listsRoot, "书单收藏了") != null && Screens.text(listsRoot, "武侠书单") != null, 5000));
  }

  private static boolean hasSpecialComment(int id) {
    for (JsonElement c : StubBackend.table("special_comments")) {
      if (c.getAsJsonObject().get("id").getAsInt() == id) return true;
    }
    return false;
  }

  private static FormatContentView fcv(View v, String part) {
    return fcv(v, part, false);
  }

  /** The shown comment text view containing (or, exact, reading) this text, or null. */
  private static FormatContentView fcv(View v, String text, boolean exact) {
    if (v instanceof FormatContentView && v.isShown()) {
      String shown = String.valueOf(((FormatContentView) v).getText());
      if (exact ? shown.equals(text) : shown.contains(text)) return (FormatContentView) v;
    }
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        FormatContentView f = fcv(((ViewGroup) v).getChildAt(i), text, exact);
        if (f != null) return f;
      }
    }
    return null;
  }
}
