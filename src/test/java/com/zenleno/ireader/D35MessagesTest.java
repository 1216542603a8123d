/*
 * Walks the message centre as user 7. It covers the index's unread total, the system, like and @
 * lists, the column and community pages reached from index rows, and a notice with its comment
 * replies. The steps share the index activity opened first and must run in order: after each page
 * the test either polls the backend's messages table or returns to the index to check that the
 * row's unread mark has cleared. The seed ties each expected string to a row, since forum and
 * column posts, likes and notice comments feed the pages that the message rows point to. Small
 * helpers read a message's is_read flag, an index row's unread mark and a view's text by id name.
 */
package com.zenleno.ireader;

import android.app.Activity;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalrevex.union_basic.utils.StorageUtil;
import com.google.gson.JsonElement;
import com.zenleno.ireader.testing.Screens;
import com.zenleno.ireader.testing.StubBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** D35 messages: the index and lists show the server's messages (with their time); reading them lowers the unread counts there. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class D35MessagesTest {
  /**
   * User 7 owns nine of the ten messages, seven of them unread (ids 1, 2, 3, 4, 6, 9 and 10);
   * message 5 belongs to user 8 and must never show. Article 10 is user 7's column article and
   * thread 1 is user 7's thread. Forum post 2 and column post 3 are user 7's own comments, which
   * the likes point at.
   */
  private static final String SEED = "{\"ad_platforms\": [], \"ads\": [], \"session\": {\"user_id\": 7},"
      + " \"users\": [{\"user_id\": 7, \"user_nickname\": \"老读者\", \"user_head\": \"\", \"like_set_status\": true, \"token\": \"tk7\"},"
      + "  {\"user_id\": 8, \"user_nickname\": \"写书人\", \"user_head\": \"\"}],"
      + " \"articles\": [{\"article_id\": 1, \"article_name\": \"新版上线\", \"article_content\": \"<p>更新说明</p>\", \"type_id\": 1, \"article_addtime\": 1700000000},"
      + "  {\"article_id\": 2, \"article_name\": \"春节活动\", \"article_content\": \"<p>活动</p>\", \"type_id\": 1, \"article_addtime\": 1700000100}, {\"id\": 10, \"column_id\": 1, \"user_id\": 7, \"title\": \"我的专栏文\"}],"
      + " \"forum_threads\": [{\"id\": 1, \"title\": \"我的帖\", \"user_id\": 7, \"post\": {\"id\": 9}},"
      + "  {\"id\": 2, \"title\": \"写书人的帖\", \"user_id\": 8, \"post\": {\"id\": 3, \"source\": \"请老读者来看\", \"html_content\": \"<p>请老读者来看</p>\"}}],"
      + " \"forum_posts\": [{\"id\": 1, \"thread_id\": 1, \"user_id\": 8, \"html_content\": \"帖子好评\"}, {\"id\": 2, \"thread_id\": 1, \"user_id\": 7, \"html_content\": \"我的回帖\"}],"
      + " \"forum_likes\": [{\"post_id\": 2, \"user_id\": 8, \"created_at\": \"2026-12-07 10:00:00\"}],"
      + " \"column_posts\": [{\"id\": 1, \"article_id\": 10, \"user_id\": 8, \"content\": \"专栏好文\"}, {\"id\": 2, \"article_id\": 10, \"user_id\": 8, \"content\": \"专栏里提到老读者\"},"
      + "  {\"id\": 3, \"article_id\": 10, \"user_id\": 7, \"content\": \"我的专栏评\"}],"
      + " \"column_likes\": [{\"kind\": \"post\", \"target_id\": 3, \"user_id\": 8, \"created_at\": \"2026-12-06 10:00:00\"}, {\"kind\": \"article\", \"target_id\": 10, \"user_id\": 8}],"
      + " \"notice_comments\": [{\"id\": 1, \"notice_id\": 1, \"comment_content\": \"支持一下\", \"form_uid\": 8, \"user_nickname\": \"写书人\", \"user_head\": \"\", \"source\": \"\", \"create_time\": 1700000200},"
      + "  {\"id\": 2, \"notice_id\": 1, \"replyPid\": 1, \"comment_content\": \"同感\", \"form_uid\": 9, \"user_nickname\": \"评论家\", \"user_head\": \"\", \"source\": \"\", \"create_time\": 1700000300},"
      + "  {\"id\": 3, \"notice_id\": 1, \"comment_content\": \"我的公告评论\", \"form_uid\": 7, \"user_nickname\": \"老读者\", \"user_head\": \"\", \"source\": \"\", \"create_time\": 1700000400}],"
      + " \"messages\": ["
      + "  {\"id\": 1, \"user_id\": 7, \"type\": \"notice\", \"article_id\": 1, \"is_read\": 0, \"content\": \"新版上线\", \"created_at\": \"2026-12-01 10:00:00\"},"
      + "  {\"id\": 2, \"user_id\": 7, \"type\": \"notice\", \"article_id\": 2, \"is_read\": 0, \"content\": \"春节活动\", \"created_at\": \"2026-12-02 10:00:00\"},"
      + "  {\"id\": 3, \"user_id\": 7, \"type\": \"system\", \"is_read\": 0, \"content\": \"系统维护通知\", \"created_at\": \"2026-12-03 10:00:00\"},"
      + "  {\"id\": 4, \"user_id\": 7, \"type\": \"like\", \"is_read\": 0, \"from_user_id\": 8, \"article_id\": 1, \"comment_id\": 5, \"like_num\": 2, \"content\": \"写得好\", \"created_at\": \"2026-12-04 10:00:00\"},"
      + "  {\"id\": 5, \"user_id\": 8, \"type\": \"system\", \"is_read\": 0, \"content\": \"别人的通知\"},"
      + "  {\"id\": 6, \"user_id\": 7, \"type\": \"at\", \"is_read\": 0, \"from_user_id\": 8, \"target_type\": \"column_at\", \"target_id\": 1, \"comment_id\": 2, \"content\": \"@老读者\"},"
      + "  {\"id\": 7, \"user_id\": 7, \"type\": \"at\", \"is_read\": 1, \"from_user_id\": 8, \"article_id\": 1, \"comment_id\": 3, \"content\": \"公告里提到老读者\"},"
      + "  {\"id\": 8, \"user_id\": 7, \"type\": \"at\", \"is_read\": 1, \"from_user_id\": 8, \"target_type\": \"thread_at\", \"target_id\": 2, \"content\": \"@老读者\", \"created_at\": \"2026-12-05 10:00:00\"},"
      + "  {\"id\": 9, \"user_id\": 7, \"type\": \"column\", \"is_read\": 0, \"content\": \"专栏有新评论\"},"
      + "  {\"id\": 10, \"user_id\": 7, \"type\": \"community\", \"is_read\": 0, \"content\": \"帖子有新评论\"}]}";

  @Before
  public void setUp() {
    Screens.start(SEED);
    // The token goes straight into storage under user_token_key instead of through Screens.signIn;
    // the seed's session entry names user 7.
    StorageUtil.INSTANCE.put("user_token_key", "tk7");
  }

  @Test
  public void indexListsAndReadingLowerTheUnreadCounts() {
    Activity index = Screens.open(ARouter.getInstance().build("/my/activity/message_index"));
    // The seven unread rows of user 7 give 7. This uses the local text helper, which reads
    // message_count_tv by its id name rather than searching by text.
    boolean shown = StubBackend.idleUntil(() -> "7".equals(text(index, "message_count_tv")), 5000);
    assertTrue("index shows the unread total", shown);
    assertNotNull(Screens.text(index.getWindow().getDecorView(), "系统维护通知"));
    assertNotNull(Screens.text(index.getWindow().getDecorView(), "公告"));

    // the system list shows the user's notices only; seeing them marks them read
    Activity system = Screens.open(ARouter.getInstance().build("/my/activity/common_message_viewpager").withString("mType", "system"));
    boolean listed = StubBackend.idleUntil(() -> Screens.text(system.getWindow().getDecorView(), "系统维护通知") != null, 5000);
    assertTrue("system message listed", listed);
    // Message 5 is user 8's and has to be filtered out.
    assertTrue(Screens.text(system.getWindow().getDecorView(), "别人的通知") == null);
    // Just listing message 3 flips its is_read to 1 on the server.
    assertTrue(StubBackend.idleUntil(() -> isRead(3), 3000));

    // likes: who liked which comment
    Activity likes = Screens.open(ARouter.getInstance().build("/my/activity/common_message_viewpager").withString("mType", "like"));
    // like_num 2 on message 4 is rendered as 等2人点赞了我的评论, with the liker's nickname and its
    // created_at alongside.
    assertTrue("like listed", StubBackend.idleUntil(() -> Screens.text(likes.getWindow().getDecorView(), "等2人点赞了我的评论") != null, 5000));
    assertNotNull(Screens.text(likes.getWindow().getDecorView(), "写书人"));
    assertNotNull("when", Screens.text(likes.getWindow().getDecorView(), "2026-12-04 10:00:00"));

    // @我的 → 公告: the mention in a notice, not those in a column or a thread
    Activity atPage = Screens.open(ARouter.getInstance().build("/my/activity/common_message_viewpager").withString("mType", "at"));
    android.view.View at = atPage.getWindow().getDecorView();
    // Message 7 is the only @ message without a target_type. It points at notice comment 3, user
    // 7's own, which shows as the quoted comment it answers.
    assertTrue("notice mention", StubBackend.idleUntil(() -> Screens.anyText(at, "公告里提到老读者") != null, 5000));
    // Messages 6 and 8 carry column_at and thread_at, so their @老读者 text must not appear under the
    // notice tab.
    assertTrue("others' mentions", Screens.anyText(at, "@老读者") == null);
    assertNotNull("my comment it answers", Screens.anyText(at, "老读者: 我的公告评论"));
    // its tabs read, back on the index @我的 counts no unread; the unread @ in a column counts under 专栏, whose 提到我 lists it
    Screens.text(at, "书籍").performClick();
    Screens.text(at, "听书").performClick();
    Screens.back(atPage, index);
    // unreadShown boxes through Boolean.valueOf, which returns the shared constants, so ==
    // Boolean.FALSE works. A null (no such row) never matches, and the poll keeps waiting.
    assertTrue("@我的 read", StubBackend.idleUntil(() -> unreadShown(index, "@我的") == Boolean.FALSE, 5000));
    // Message 6 (column_at, still unread) is counted under 专栏, so that row keeps its mark.
    assertTrue("专栏 still unread", unreadShown(index, "专栏"));

    // the column entry, tapped on the index: a comment on my article under 评论; an @ row binds (提到我)
    Screens.rowOf(Screens.text(index.getWindow().getDecorView(), "专栏")).performClick();
    // Tapping the index row starts a CommonMessageViewPagerActivity, and opened returns that
    // started screen.
    Activity columnPage = Screens.opened(com.dalrevex.modulemy.ui.activity.CommonMessageViewPagerActivity.class);
    android.view.View column = columnPage.getWindow().getDecorView();
    // Column post 1 by user 8 sits on user 7's article 10.
    assertTrue("comment on my article", StubBackend.idleUntil(() -> Screens.anyText(column, "专栏好文") != null, 5000));
    Screens.text(column, "提到我").performClick();
    // Message 6 binds as a mention row.
    assertTrue("@ row", StubBackend.idleUntil(() -> Screens.text(column, "提到了我") != null, 5000));
    Screens.rowOf(Screens.text(column, "提到了我")).performClick();
    // The row opens the comment list, which has to show post 2, the post message 6 targets.
    android.view.View mention = Screens.opened(com.dalrevex.module_column.ui.activity.ColumnCommentListActivity.class).getWindow().getDecorView();
    assertTrue("the comment it is in", StubBackend.idleUntil(() -> Screens.anyText(mention, "专栏里提到老读者") != null, 5000));
    // its 点赞: a like on my comment with its date; a like on my article is not read as a comment like (the tab reads each as one)
    Screens.text(column, "点赞").performClick();
    // The like on column post 3 (user 7's comment) shows with its created_at.
    assertTrue("comment like dated", StubBackend.idleUntil(() -> Screens.text(column, "2026-12-06 10:00:00") != null, 5000));
    // The like on article 10 must not be shown as a comment like.
    assertTrue(Screens.anyText(column, "老读者: 我的专栏文") == null);
    // back on the index, 专栏 counts no unread
    Screens.back(columnPage, index);
    assertTrue("column read", StubBackend.idleUntil(() -> unreadShown(index, "专栏") == Boolean.FALSE, 5000));

    // the community entry (tapped on the index)'s 评论: another's comment on my thread, not mine
    Screens.rowOf(Screens.text(index.getWindow().getDecorView(), "社区")).performClick();
    Activity forumPage = Screens.opened(com.dalrevex.modulemy.ui.activity.CommonMessageViewPagerActivity.class);
    android.view.View forum = forumPage.getWindow().getDecorView();
    // Forum post 1 by user 8 is on user 7's thread 1.
    assertTrue("comment on my thread", StubBackend.idleUntil(() -> Screens.anyText(forum, "帖子好评") != null, 5000));
    // Post 2 is user 7's own reply, so it is left out of the comments list.
    assertTrue(Screens.anyText(forum, "我的回帖") == null);
    // its 提到我: the thread's text and when; the row opens the thread
    Screens.text(forum, "提到我").performClick();
    // Message 8 targets thread 2, whose post source is shown rather than its html_content with the
    // tags.
    assertTrue("the thread's text, not its html", StubBackend.idleUntil(() -> Screens.anyText(forum, "请老读者来看") != null, 5000));
    assertNotNull("when", Screens.text(forum, "2026-12-05 10:00:00"));
    Screens.rowOf(Screens.anyText(forum, "请老读者来看")).performClick();
    // The mention row opens ForumDetailActivity for thread 2.
    android.view.View thread = Screens.opened(com.dalrevex.moduleforum.ui.activity.ForumDetailActivity.class).getWindow().getDecorView();
    assertTrue("its thread", StubBackend.idleUntil(() -> Screens.anyText(thread, "写书人的帖") != null, 5000));
    // its 点赞: a like on my comment reads as one, dated; its tap opens the comment in its thread
    Screens.text(forum, "点赞").performClick();
    // forum_likes holds one like, on post 2, so the row reads 等1人.
    assertTrue("comment like", StubBackend.idleUntil(() -> Screens.text(forum, "等1人点赞了我的评论") != null, 5000));
    assertNotNull(Screens.text(forum, "2026-12-07 10:00:00"));
    Screens.rowOf(Screens.text(forum, "等1人点赞了我的评论")).performClick();
    android.view.View liked = Screens.opened(com.dalrevex.moduleforum.ui.activity.ForumCommentListActivity.class).getWindow().getDecorView();
    // Post 2 belongs to thread 1, and the recorded request confirms the reply list was fetched
    // with thread_id=1.
    assertTrue("the comment, in thread 1", StubBackend.idleUntil(() -> Screens.anyText(liked, "我的回帖") != null, 5000)
        && StubBackend.requests().stream().anyMatch(r -> r.startsWith("GET api/forum/thread/reply/list") && r.contains("thread_id=1")));
    // back on the index, 社区 counts no unread
    Screens.back(forumPage, index);
    assertTrue("community read", StubBackend.idleUntil(() -> unreadShown(index, "社区") == Boolean.FALSE, 5000));

    // opening a notice shows the article and marks it read
    Activity notice = Screens.open(ARouter.getInstance().build("/my/activity/my_notice_news").withInt("mId", 1));
    boolean art = StubBackend.idleUntil(() -> Screens.text(notice.getWindow().getDecorView(), "新版上线") != null, 5000);
    assertTrue("article shown", art);
    // Only message 1 points at article 1; message 2 points at article 2 and must stay unread.
    assertTrue(StubBackend.idleUntil(() -> isRead(1), 3000));
    assertTrue("the other notice stays unread", !isRead(2));
    // a comment opens its replies
    assertTrue("comment listed", StubBackend.idleUntil(() -> Screens.anyText(notice.getWindow().getDecorView(), "支持一下") != null, 5000));
    // Notice comment 1 has a reply, comment 2 (replyPid 1), which the reply list must show.
    Screens.rowOf(Screens.anyText(notice.getWindow().getDecorView(), "支持一下")).performClick();
    android.view.View replies = Screens.opened(com.dalrevex.modulemy.ui.activity.NoticeNewsReplyListActivity.class).getWindow().getDecorView();
    assertTrue("reply listed", StubBackend.idleUntil(() -> Screens.anyText(replies, "同感") != null, 5000));

    Activity again = Screens.open(ARouter.getInstance().build("/my/activity/message_index"));
    // A new index after all the steps above. The expected total is 1, and message 2 is the notice
    // asserted earlier to stay unread.
    assertTrue("one unread left", StubBackend.idleUntil(() -> "1".equals(text(again, "message_count_tv")), 5000));
  }

  private static boolean isRead(int id) {
    // Scans the messages table for the id, and returns false as well when no row has that id.
    for (JsonElement m : StubBackend.table("messages")) {
      if (m.getAsJsonObject().get("id").getAsInt() == id) return m.getAsJsonObject().get("is_read").getAsInt() == 1;
    }
    return false;
  }

  /** Whether the index's row of this kind shows its unread mark; null if no such row. */
  private static Boolean unreadShown(Activity index, String kind) {
    TextView title = Screens.text(index.getWindow().getDecorView(), kind);
    // Looks for the new_view mark near the row's title and returns whether it is VISIBLE.
    return title == null ? null : Screens.near(title, "new_view").getVisibility() == android.view.View.VISIBLE;
  }

  private static String text(Activity a, String idName) {
    // Looks the view up by id name rather than by text, and returns null when the activity has no
    // such view.
    TextView v = (TextView) Screens.view(a, idName);
    return v == null ? null : String.valueOf(v.getText());
  }
}
