/*
 * Walks the message screens end to end under Robolectric, signed in as user 5 against a backend
 * seeded from SEED. The test opens the message index, follows its 评论 and 听书 entries, then opens
 * the like and mention lists directly by route. On each screen it checks which rows show and what
 * they quote, finding comment text with the recursive fcv helper and polling each step with
 * StubBackend.idleUntil. The steps must run in order, because the index's unread total is expected
 * to fall from 2 to 1 to 0 as each entry is visited and left.
 */
package com.zenleno.ireader;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalrevex.modulecommon.ui.widget.FormatContentView;
import com.dalrevex.modulemy.ui.activity.CommonMessageViewPagerActivity;
import com.zenleno.ireader.testing.Screens;
import com.zenleno.ireader.testing.StubBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** D35 messages, the comment kind: others' replies to the user's book and chapter comments, each on its tab; read, the index no longer counts them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class D35NovelMessagesTest {
  /**
   * In this seed, a comment_id of 0 marks a top-level comment and any other value is the id of the
   * comment replied to. Book comment 2 answers comment 1, which belongs to user 5, so it should be
   * listed. Comments 4 and 5 both answer comment 3, which belongs to user 9, so neither should be.
   * Only the comment and listen messages have is_read 0, which gives the starting unread total of
   * 2.
   */
  private static final String SEED = "{\"ad_platforms\": [], \"ads\": [],"
      + " \"users\": [{\"user_id\": 5, \"user_nickname\": \"读者\", \"user_head\": \"\", \"token\": \"t5\"},"
      + "  {\"user_id\": 9, \"user_nickname\": \"老周\", \"user_head\": \"\", \"token\": \"t9\"}],"
      + " \"novels\": [{\"novel_id\": 1, \"novel_name\": \"刀客\", \"novel_cover\": \"\", \"novel_author\": \"老周\"}],"
      + " \"chapters\": [{\"chapter_id\": 11, \"chapter_nid\": 1, \"chapter_name\": \"第一章 出山\"}],"
      + " \"novel_comments\": ["
      + "  {\"id\": 1, \"novel_id\": 1, \"comment_id\": 0, \"comment_content\": \"我的书评\", \"user_id\": 5, \"user_nickname\": \"读者\", \"reply_count\": 1, \"create_time\": 1735689600},"
      + "  {\"id\": 2, \"novel_id\": 1, \"comment_id\": 1, \"comment_content\": \"说得对\", \"user_id\": 9, \"user_nickname\": \"老周\", \"create_time\": 1735689700},"
      + "  {\"id\": 3, \"novel_id\": 1, \"comment_id\": 0, \"comment_content\": \"老周的书评\", \"user_id\": 9, \"user_nickname\": \"老周\", \"reply_count\": 2, \"create_time\": 1735689600},"
      + "  {\"id\": 4, \"novel_id\": 1, \"comment_id\": 3, \"comment_content\": \"我回老周\", \"user_id\": 5, \"user_nickname\": \"读者\", \"create_time\": 1735689800},"
      + "  {\"id\": 5, \"novel_id\": 1, \"comment_id\": 3, \"comment_content\": \"不是回我\", \"user_id\": 9, \"user_nickname\": \"老周\", \"create_time\": 1735689900}],"
      + " \"listens\": [{\"id\": 2, \"title\": \"夜航船\"}], \"comment_likes\": [{\"kind\": \"novel_comments\", \"target_id\": 1, \"user_id\": 9},"
      + "  {\"kind\": \"booklist_comments\", \"target_id\": 1, \"user_id\": 9}, {\"kind\": \"role_posts\", \"target_id\": 1, \"user_id\": 9}],"
      + " \"booklist_comments\": [{\"id\": 1, \"booklist_id\": 3, \"comment_id\": 0, \"comment_content\": \"我的书单评\", \"user_id\": 5, \"user_nickname\": \"读者\"}],"
      + " \"role_posts\": [{\"id\": 1, \"role_id\": 1, \"reply_post_id\": 0, \"content\": \"我的角色评\", \"user_id\": 5}],"
      + " \"listen_comments\": [{\"id\": 1, \"listen_id\": 2, \"comment_id\": 0, \"comment_content\": \"我的有声书评\", \"user_id\": 5},"
      + "  {\"id\": 2, \"listen_id\": 2, \"comment_id\": 1, \"comment_content\": \"有声回得好\", \"user_id\": 9}],"
      + " \"messages\": [{\"id\": 1, \"user_id\": 5, \"type\": \"at\", \"is_read\": 1, \"from_user_id\": 9, \"target_type\": \"novel_at\", \"target_id\": 1, \"comment_id\": 3, \"content\": \"@读者 看这条\"},"
      + "  {\"id\": 2, \"user_id\": 5, \"type\": \"comment\", \"is_read\": 0, \"content\": \"老周回了书评\"}, {\"id\": 3, \"user_id\": 5, \"type\": \"listen\", \"is_read\": 0, \"content\": \"有声书评有回复\"}],"
      + " \"chapter_comments\": ["
      + "  {\"id\": 1, \"novel_id\": 1, \"chapter_id\": 11, \"comment_id\": 0, \"comment_content\": \"我的章评\", \"user_id\": 5, \"user_nickname\": \"读者\", \"create_time\": 1735689600},"
      + "  {\"id\": 2, \"novel_id\": 1, \"chapter_id\": 11, \"comment_id\": 1, \"comment_content\": \"章评回得好\", \"user_id\": 9, \"user_nickname\": \"老周\", \"create_time\": 1735689700}]}";

  @Before
  public void setUp() {
    Screens.start(SEED);
    // The sign-in is user 5, the owner of the comments that the seeded replies and likes point at.
    Screens.signIn("t5", "{\"user_id\": 5, \"user_nickname\": \"读者\", \"token\": \"t5\"}");
  }

  @Test
  public void repliesToMyCommentsListedByKind() {
    // 我的 → 消息 → 评论
    Activity index = Screens.open(ARouter.getInstance().build("/my/activity/message_index"));
    // The expected "2" counts the unread comment and listen messages; the mention message is
    // already read, so it adds nothing.
    assertTrue("评论 and 听书 unread", StubBackend.idleUntil(() -> "2".equals(unread(index)), 5000));
    Screens.rowOf(Screens.text(index.getWindow().getDecorView(), "评论")).performClick();
    // The click should start the view-pager message screen, and later lookups are made inside its
    // window.
    Activity messages = Screens.opened(CommonMessageViewPagerActivity.class);
    View root = messages.getWindow().getDecorView();

    // book comments: the reply to mine, with my comment quoted and the book; not replies to others
    assertTrue("reply to my book comment", StubBackend.idleUntil(() -> fcv(root, "说得对") != null, 5000));
    // The checks that follow are scoped to this one row, so the quote, book title, replier and
    // wording must all sit in the same entry as the reply.
    View row = Screens.rowOf(fcv(root, "说得对"));
    // The parent comment is quoted as nickname, colon, content, here from comment 1.
    assertNotNull(fcv(row, "读者: 我的书评"));
    assertNotNull(Screens.text(row, "《刀客》"));
    assertNotNull(Screens.text(row, "老周"));
    assertNotNull(Screens.text(row, "评论了我的书评"));
    // Comment 5 answers user 9's own comment 3, so it is not a reply to user 5.
    assertNull("a reply to another's comment", fcv(root, "不是回我"));
    // Comment 4 was written by user 5 and must not be listed as a message to them.
    assertNull("my own reply", fcv(root, "我回老周"));

    // chapter comments, on their tab: with the chapter
    Screens.text(root, "章评").performClick();
    // Chapter comment 2 answers chapter comment 1, which belongs to user 5, and chapter 11
    // supplies the chapter name checked below.
    assertTrue("reply to my chapter comment", StubBackend.idleUntil(() -> fcv(root, "章评回得好") != null, 5000));
    View chapterRow = Screens.rowOf(fcv(root, "章评回得好"));
    assertNotNull(Screens.text(chapterRow, "第一章 出山"));
    assertNotNull(Screens.text(chapterRow, "评论了我的章评"));

    // back on the index, 评论 read; the listen entry: a reply to my audiobook comment, and back, 听书 read
    Screens.back(messages, index);
    // Returning from the comment list should mark the comment message read, taking the total from
    // 2 to 1.
    assertTrue("评论 no longer unread", StubBackend.idleUntil(() -> "1".equals(unread(index)), 5000));
    Screens.rowOf(Screens.text(index.getWindow().getDecorView(), "听书")).performClick();
    Activity listened = Screens.opened(CommonMessageViewPagerActivity.class);
    View listen = listened.getWindow().getDecorView();
    assertTrue("reply to my audiobook comment", StubBackend.idleUntil(() -> fcv(listen, "有声回得好") != null, 5000));
    Screens.back(listened, index);
    // Leaving the listen list clears the last unread message, taking the total from 1 to 0.
    assertTrue("听书 no longer unread", StubBackend.idleUntil(() -> "0".equals(unread(index)), 5000));
    // the like entry: a like on my book comment
    View likes = Screens.open(ARouter.getInstance().build("/my/activity/common_message_viewpager").withString("mType", "like")).getWindow().getDecorView();
    // The 书评 tab is expected to list the novel_comments like that user 9 gave to comment 1.
    Screens.text(likes, "书评").performClick();
    assertTrue("like on my book comment", StubBackend.idleUntil(() -> Screens.text(likes, "点赞了我的书评") != null, 5000));
    // a like on my role comment reads as one, not a reply's; a like on my book list comment opens its replies with it
    Screens.text(likes, "角色").performClick();
    assertTrue("like on my role comment", StubBackend.idleUntil(() -> Screens.text(likes, "点赞了我的角色评论") != null, 5000));
    // Tapping a role-comment like should open CommentReplyActivity for that post.
    Screens.rowOf(Screens.text(likes, "点赞了我的角色评论")).performClick();
    Screens.opened(com.dalrevex.modulenovel.ui.activity.CommentReplyActivity.class);
    // The request log confirms that the replies were fetched for role post 1, the post that was
    // liked.
    assertTrue("it opens the role comment's replies", StubBackend.idleUntil(() -> StubBackend.requests().stream()
        .anyMatch(r -> r.startsWith("GET api/getNovelRolePostList") && r.contains("comment_post_id=1")), 5000));
    Screens.text(likes, "书单").performClick();
    assertTrue(StubBackend.idleUntil(() -> Screens.text(likes, "点赞了我的书单评论") != null, 5000));
    Screens.rowOf(Screens.text(likes, "点赞了我的书单评论")).performClick();
    View replies = Screens.opened(com.dalrevex.modulenovel.ui.activity.CommentReplyActivity.class).getWindow().getDecorView();
    // The liked book list comment should appear at the head of its reply thread.
    assertTrue("the comment liked heads its replies", StubBackend.idleUntil(() -> fcv(replies, "我的书单评") != null, 5000));

    // @我的 → 书籍: a mention opens the comment it is in
    View at = Screens.open(ARouter.getInstance().build("/my/activity/common_message_viewpager").withString("mType", "at")).getWindow().getDecorView();
    Screens.text(at, "书籍").performClick();
    // The seeded mention message targets comment 3, and the row shows the mention's own content.
    assertTrue("mention listed", StubBackend.idleUntil(() -> fcv(at, "@读者 看这条") != null, 5000));
    Screens.rowOf(fcv(at, "@读者 看这条")).performClick();
    View comment = Screens.opened(com.dalrevex.modulenovel.ui.activity.CommentReplyActivity.class).getWindow().getDecorView();
    // Opening the mention should load comment 3, the comment that contains it.
    assertTrue("the comment it is in", StubBackend.idleUntil(() -> fcv(comment, "老周的书评") != null, 5000));
  }

  /** The index's unread total. */
  private static String unread(Activity index) {
    // The badge text is returned as a String so that it can be compared with the literals "2", "1"
    // and "0".
    return String.valueOf(((TextView) Screens.view(index, "message_count_tv")).getText());
  }

  /** The shown comment text view containing this text, or null. */
  private static FormatContentView fcv(View v, String part) {
    // The search is depth-first and uses contains, so a partial string matches. isShown skips
    // comment views that are hidden, such as those on a tab not in front.
    if (v instanceof FormatContentView && v.isShown() && String.valueOf(((FormatContentView) v).getText()).contains(part)) {
      return (FormatContentView) v;
    }
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        FormatContentView f = fcv(((ViewGroup) v).getChildAt(i), part);
        if (f != null) return f;
      }
    }
    // A miss returns null, which is what the assertNull checks on excluded replies depend on.
    return null;
  }
}
