/*
 * Tests the pages that list a user's own community records under Robolectric, with a stub backend
 * seeded from SEED and signed in as user 1. The records are blocked and followed users and the
 * comments and likes on the user's column and forum. Most tests go through fromPage: open the
 * my-column or my-forum route, click a row by id, then take the screen it opened. Assertions poll
 * StubBackend.idleUntil until text appears or a table empties. Two tests instead start from the
 * community tab that Z13ForumTest builds, to reach a writer's homepage and the investor ranking.
 */
package com.zenleno.ireader;

import static com.zenleno.ireader.testing.Screens.anyText;
import static com.zenleno.ireader.testing.Screens.open;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenleno.ireader.application.MyApplication;
import com.zenleno.ireader.community.ui.activity.BlockMineActivity;
import com.zenleno.ireader.community.ui.activity.BlogDetailActivity;
import com.zenleno.ireader.community.ui.activity.BlogReplyActivity;
import com.zenleno.ireader.community.ui.activity.CommentColumnActivity;
import com.zenleno.ireader.community.ui.activity.CommentMineActivity;
import com.zenleno.ireader.community.ui.activity.ColumnReplyActivity;
import com.zenleno.ireader.community.ui.activity.FollowMineActivity;
import com.zenleno.ireader.community.ui.activity.LikeBlogActivity;
import com.zenleno.ireader.community.ui.activity.LikeColumnActivity;
import com.zenleno.ireader.community.ui.activity.InvestorListActivity;
import com.zenleno.ireader.testing.OlderCommunity;
import com.zenleno.ireader.testing.Screens;
import com.zenleno.ireader.testing.StubBackend;
import com.zenleno.ireader.user.ui.activity.HomepageActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Z16 my community (older version): each list shows the server's records of the user; unblock and unfollow reach the server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class, qualifiers = "w360dp-h640dp-xhdpi")
public class Z16MyCommunityTest {
  /**
   * User 1 follows user 9 and has blocked user 7, one row each, so an emptied table proves the
   * change. Thread 2 and article 3 are user 1's; post 202 is user 9's comment on thread 2, and
   * post 201 is user 1's own comment on thread 1, liked by user 9. Column post 2 is user 1's, and
   * user 9 liked both article 3 and that post. Times appear both as numbers and as strings.
   */
  static final String SEED = "{\"session\": {\"user_id\": 1},"
      + "\"users\": [{\"user_id\": 1, \"token\": \"tk1\", \"user_nickname\": \"书友\", \"user_head\": \"\"},"
      + "            {\"user_id\": 9, \"user_nickname\": \"老周\", \"user_head\": \"\"},"
      + "            {\"user_id\": 7, \"user_nickname\": \"小王\", \"user_head\": \"\"}],"
      + "\"follows\": [{\"user_id\": 1, \"to_user_id\": 9}], \"blacklist\": [{\"user_id\": 1, \"to_user_id\": 7}],"
      + "\"forum_threads\": [{\"id\": 1, \"title\": \"今天读完了三体\", \"category_id\": 2, \"user_id\": 9,"
      + "   \"post\": {\"id\": 101, \"source\": \"很好看\", \"html_content\": \"很好看\"}, \"reply_count\": 1, \"like_count\": 0,"
      + "   \"create_time\": \"2026-12-14 10:00:00\"},"
      + "  {\"id\": 2, \"title\": \"求推荐科幻\", \"category_id\": 2, \"user_id\": 1,"
      + "   \"post\": {\"id\": 102, \"source\": \"想看硬科幻\", \"html_content\": \"想看硬科幻\"}, \"reply_count\": 1, \"like_count\": 0,"
      + "   \"create_time\": \"2026-12-15 08:00:00\"}],"
      + "\"forum_posts\": [{\"id\": 201, \"thread_id\": 1, \"user_id\": 1, \"content\": \"同感\", \"html_content\": \"同感\","
      + "   \"comment_post_id\": 0, \"reply_post_id\": 0, \"like_count\": 0, \"create_time\": 1765700000},"
      + "  {\"id\": 202, \"thread_id\": 2, \"user_id\": 9, \"content\": \"看球状闪电\", \"html_content\": \"看球状闪电\","
      + "   \"comment_post_id\": 0, \"reply_post_id\": 0, \"like_count\": 0, \"create_time\": \"2026-12-15 09:00:00\"}],"
      + "\"forum_likes\": [{\"post_id\": 201, \"user_id\": 9, \"created_at\": \"2026-12-15 10:00:00\"}],"
      + "\"articles\": [{\"id\": 3, \"column_id\": 1, \"title\": \"我的第一篇\", \"info\": \"开篇\", \"user_id\": 1}],"
      + "\"column_posts\": [{\"id\": 1, \"article_id\": 3, \"column_id\": 1, \"reply_post_id\": 0, \"user_id\": 9,"
      + "   \"content\": \"写得真好\", \"img\": \"\", \"create_time\": 1765700000},"
      + "  {\"id\": 2, \"article_id\": 3, \"column_id\": 1, \"reply_post_id\": 0, \"user_id\": 1, \"content\": \"欢迎来读\", \"img\": \"\", \"create_time\": 1765700000}],"
      + "\"column_likes\": [{\"kind\": \"article\", \"target_id\": 3, \"user_id\": 9}, {\"kind\": \"post\", \"target_id\": 2, \"user_id\": 9}]}";

  /**
   * Runs before each test with user 1's token, so each test starts from SEED as it stands.
   */
  @Before
  public void setUp() {
    // my column and my forum pages open by their routes (no tab or row links to them); their rows lead on
    OlderCommunity.start(SEED, "tk1", 1);
  }

  /** The page of this route, then its row. */
  private static Activity fromPage(String route, int row, Class<? extends Activity> screen) {
    // open gets only the route; the wanted screen is taken from Screens.opened after the row
    // click.
    open(ARouter.getInstance().build(route)).findViewById(row).performClick();
    return com.zenleno.ireader.testing.Screens.opened(screen);
  }

  @Test
  public void blockedUsersListedAndUnblocked() {
    Activity a = fromPage("/main/community_column_my", R.id.tv_block, BlockMineActivity.class);
    View root = a.getWindow().getDecorView();
    assertTrue("blocked user listed", StubBackend.idleUntil(() -> anyText(root, "小王") != null, 5000));
    // The row's tv_block unblocks with no prompt. The single blacklist row must go on the server
    // first, then the row on screen.
    root.findViewById(R.id.tv_block).performClick();
    assertTrue("unblocked on the server", StubBackend.idleUntil(() -> StubBackend.table("blacklist").size() == 0, 5000));
    assertTrue("row removed", StubBackend.idleUntil(() -> anyText(root, "小王") == null, 5000));
  }

  @Test
  public void followsListedAndUnfollowed() {
    Activity a = fromPage("/main/community_column_my", R.id.tv_follow, FollowMineActivity.class);
    View root = a.getWindow().getDecorView();
    assertTrue("followed user listed", StubBackend.idleUntil(() -> anyText(root, "老周") != null, 5000));
    // Unfollowing asks first, and the prompt is found by its 移除 button text.
    root.findViewById(R.id.view_follow).performClick();
    assertTrue("confirm shown", StubBackend.idleUntil(() -> com.zenleno.ireader.testing.Screens.text("移除") != null, 3000));
    com.zenleno.ireader.testing.Screens.text("移除").performClick();
    // follows had one row, so an empty table means it was deleted.
    assertTrue("unfollowed on the server", StubBackend.idleUntil(() -> StubBackend.table("follows").size() == 0, 5000));
  }

  @Test
  public void commentsAndLikesOnMyColumnListed() {
    // Column post 1, user 9's comment on user 1's article 3, appears on the comments page.
    View c = fromPage("/main/community_column_my", R.id.tv_comment, CommentColumnActivity.class).getWindow().getDecorView();
    assertTrue("a comment on my article", StubBackend.idleUntil(() -> anyText(c, "写得真好") != null, 5000));
    View l = fromPage("/main/community_column_my", R.id.tv_like, LikeColumnActivity.class).getWindow().getDecorView();
    // The article like (kind article, target 3) shows as a like on my column; the post like
    // targets user 1's column post 2.
    assertTrue("a like on my article", StubBackend.idleUntil(() -> anyText(l, "赞了我的专栏") != null, 5000));
    // a like on my comment opens its replies, answering the comment's writer (a seeded post has no user_nickname of its own)
    Screens.rowOf(anyText(l, "赞了我的评论")).performClick();
    TextView to = Screens.opened(ColumnReplyActivity.class).findViewById(R.id.tv_comment);
    // The expected text is 回复@ plus user 1's nickname; the wait covers the reply page loading the
    // comment.
    assertTrue("answers the writer", StubBackend.idleUntil(() -> "回复@书友".contentEquals(to.getText()), 5000));
  }

  @Test
  public void commentsAndLikesOnMyForumListed() {
    Activity a = fromPage("/main/community_forum_my", R.id.tv_comment, CommentMineActivity.class);
    View root = a.getWindow().getDecorView();
    // Thread 2 is user 1's and post 202 comes from user 9, so it shows. Post 201 is user 1's own
    // comment, so it must not.
    assertTrue("another's comment on my thread, not mine", StubBackend.idleUntil(() -> anyText(root, "看球状闪电") != null && anyText(root, "同感") == null, 5000));
    // Post 202's create_time is a string. The row's time must not start with 1970, so it was not
    // shown as a zero time.
    assertFalse("its date", ((TextView) Screens.near(anyText(root, "看球状闪电"), "tv_time")).getText().toString().startsWith("1970"));
    // a like on my comment: its row opens the comment's replies page, which loads the comment
    View l = fromPage("/main/community_forum_my", R.id.tv_like, LikeBlogActivity.class).getWindow().getDecorView();
    // forum_likes has user 9 liking post 201, which is user 1's comment.
    assertTrue("a like on my comment", StubBackend.idleUntil(() -> anyText(l, "赞了我的评论") != null, 5000));
    Screens.rowOf(anyText(l, "赞了我的评论")).performClick();
    View r = Screens.opened(BlogReplyActivity.class).getWindow().getDecorView();
    // The reply page loads the liked comment, post 201, from the server.
    assertTrue("the comment liked", StubBackend.idleUntil(() -> anyText(r, "同感") != null, 5000));
  }

  @Test
  public void aWritersHomepageShowsTheUserAndFollows() {
    // from the start: the community tab's thread, its writer's head (on the writer's reply; the bar's shows once scrolled), the writer's homepage
    View root = Z13ForumTest.communityTab();
    Z13ForumTest.click(com.zenleno.ireader.testing.Screens.rowOf(anyText(root, "今天读完了三体")));
    Activity blog = com.zenleno.ireader.testing.Screens.opened(BlogDetailActivity.class);
    Z13ForumTest.shows(blog.getWindow().getDecorView(), "我也觉得");
    Z13ForumTest.click(com.zenleno.ireader.testing.Screens.near(anyText(blog.getWindow().getDecorView(), "我也觉得"), "view_header"));
    View h = com.zenleno.ireader.testing.Screens.opened(HomepageActivity.class).getWindow().getDecorView();
    // The homepage shows user 9's nickname as the server has it.
    assertTrue("the server's user", StubBackend.idleUntil(() -> anyText(h, "老周") != null, 5000));
    // bottom_btn follows the writer; stored then looks for a follows row from user 1 to user 9.
    Z13ForumTest.click(h.findViewById(R.id.bottom_btn));
    Z13ForumTest.stored("follows", "user_id", "1", "to_user_id", "9");
    assertTrue("fans count", StubBackend.idleUntil(() -> anyText(h, "粉丝 1") != null, 5000));
  }

  /** The community tab's investors entry: the day ranking, in sight under its tabs. */
  @Test
  public void theInvestorsRankingFromTheCommunityTab() {
    // Only the tab's state is needed here, so its returned view is unused.
    Z13ForumTest.communityTab();
    Z13ForumTest.click(com.zenleno.ireader.testing.Screens.find("tv_investor"));
    View pager = com.zenleno.ireader.testing.Screens.opened(InvestorListActivity.class).findViewById(R.id.pager);
    // A pager height above zero shows the day tab's list is laid out and in sight, not only bound.
    assertTrue("the day's investor", StubBackend.idleUntil(() -> anyText(pager, "老周") != null && pager.getHeight() > 0, 5000));
  }

  @Test
  public void myOwnHomepageHasNoFollowButton() {
    // tv_publish on the my-column page opens user 1's own homepage.
    Activity a = fromPage("/main/community_column_my", R.id.tv_publish, HomepageActivity.class);
    View h = a.getWindow().getDecorView();
    assertTrue("my own user", StubBackend.idleUntil(() -> anyText(h, "书友") != null, 5000));
    // bottom_fl must not be shown when the homepage is the signed-in user's own.
    assertTrue("no follow button", !h.findViewById(R.id.bottom_fl).isShown());
  }
}
