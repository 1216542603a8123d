/*
 * Drives the column and article screens against the stub backend seeded from SEED, reusing the
 * click, shows, stored and row helpers of Z13ForumTest. setUp signs user 1 in with 20 coins, both
 * on the stub and in UserManager. article runs the splash, switches to the community tab, scrolls
 * to the title and opens that article's detail, keeping the MainActivity in the static main for
 * the menu tests. The other tests open screens by their routes. The checks read what the screen
 * shows, which stub tables gained or lost rows, and which requests were sent.
 */
package com.zenleno.ireader;

import static com.zenleno.ireader.testing.Screens.anyText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.zenleno.ireader.Z13ForumTest.click;
import static com.zenleno.ireader.Z13ForumTest.row;
import static com.zenleno.ireader.Z13ForumTest.shows;
import static com.zenleno.ireader.Z13ForumTest.stored;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenleno.ireader.application.MyApplication;
import com.google.gson.Gson;
import com.zenleno.ireader.community.ui.activity.ColumnDetailActivity;
import com.zenleno.ireader.community.ui.activity.ColumnInteractActivity;
import com.zenleno.ireader.community.ui.activity.ColumnReplyActivity;
import com.zenleno.ireader.community.ui.activity.ColumnSearchActivity;
import com.zenleno.ireader.community.ui.activity.ColumnUserActivity;
import com.zenleno.ireader.home.ui.activity.ColumnSectionActivity;
import com.zenleno.ireader.home.ui.activity.MainActivity;
import com.zenleno.ireader.testing.OlderStart;
import com.zenleno.libservice.manager.UserManager;
import com.zenleno.libservice.server.entity.UserBean;
import com.zenleno.ireader.community.ui.activity.ColumnPageSearchActivity;
import com.zenleno.ireader.testing.OlderCommunity;
import com.zenleno.ireader.testing.Screens;
import com.zenleno.ireader.testing.StubBackend;
import com.zenleno.libbase.widget.BarView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Z14 columns (older version): search finds the server's articles and columns, a column's page, a column's fans ranking; the menus' 首页 and 社区. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class, qualifiers = "w360dp-h640dp-xhdpi")
public class Z14ColumnsTest {
  /**
   * User 1 has 20 coins. Columns 4 to 6 all have 天龙 in their titles and column 3 does not. Article
   * 31 is free, 32 costs 50 and 33 costs 10. Post 42 replies to 41, post 43 is user 1's own
   * comment on article 31, and user 1 is column 3's only fan.
   */
  static final String SEED = "{"
      + "\"users\": [{\"user_id\": 1, \"token\": \"tk1\", \"user_nickname\": \"书友\", \"user_head\": \"\", \"user_gold2\": \"20\"},"
      + "            {\"user_id\": 9, \"user_nickname\": \"老周\", \"user_head\": \"\"}],"
      + "\"columns\": [{\"id\": 3, \"title\": \"江湖闲话\", \"user_id\": 9, \"author_nickname\": \"老周\"},"
      + "            {\"id\": 4, \"title\": \"天龙闲谈\", \"user_id\": 9}, {\"id\": 5, \"title\": \"天龙人物\", \"user_id\": 9}, {\"id\": 6, \"title\": \"天龙武功\", \"user_id\": 9}],"
      + "\"articles\": [{\"id\": 31, \"column_id\": 3, \"title\": \"说说降龙十八掌\", \"info\": \"掌法\", \"content\": \"亢龙有悔\", \"price\": \"0\", \"user_id\": 9, \"create_time\": 1765700000},"
      + "              {\"id\": 32, \"column_id\": 3, \"title\": \"明朝那些事\", \"info\": \"历史\", \"content\": \"洪武元年\", \"price\": \"50\", \"user_id\": 9, \"create_time\": 1765700000},"
      + "              {\"id\": 33, \"column_id\": 3, \"title\": \"天龙八部\", \"info\": \"武侠\", \"content\": \"青衫磊落险峰行\", \"price\": \"10\", \"user_id\": 9, \"create_time\": 1765700000}],"
      + "\"column_posts\": [{\"id\": 41, \"article_id\": 31, \"column_id\": 3, \"reply_post_id\": 0, \"user_id\": 9, \"user_nickname\": \"老周\", \"content\": \"写得好\", \"like_count\": 0, \"create_time\": 1765700000},"
      + "                  {\"id\": 42, \"article_id\": 31, \"column_id\": 3, \"reply_post_id\": 41, \"user_id\": 9, \"user_nickname\": \"老周\", \"content\": \"确实\", \"like_count\": 0, \"create_time\": 1765700000},"
      + "                  {\"id\": 43, \"article_id\": 31, \"column_id\": 3, \"reply_post_id\": 0, \"user_id\": 1, \"user_nickname\": \"书友\", \"content\": \"旧评\", \"like_count\": 0, \"create_time\": 1765600000}],"
      + "\"column_props\": [{\"props_id\": 1, \"props_type\": \"reward\", \"props_name\": \"鲜花\", \"props_gold2\": \"5\"}],"
      + "\"column_fans\": [{\"column_id\": 3, \"user_id\": 1, \"user_nickname\": \"书友\", \"user_head\": \"\", \"fans_exp\": 50, \"fanslevelname\": \"铁粉\"}]}";

  @Before
  public void setUp() {
    // opened by their routes: the column screens that link here (article detail) are not in yet
    OlderCommunity.start(SEED, "tk1", 1);
    // The local user record carries the same id and the same 20 coins as the seeded server user.
    UserManager.getInstance().saveUser(new Gson().fromJson(
        "{\"user_id\": 1, \"user_nickname\": \"书友\", \"user_gold2\": \"20\"}", UserBean.class));
  }

  /** The main screen of the older start (article). */
  private static MainActivity main;

  /** From the start's community tab, the article of this title opened. */
  static Activity article(String title) {
    // Every call runs the splash again, so a test can open a second article after finishing the
    // first.
    OlderStart.splash();
    // main is replaced on every call; the menu tests read its current tab later.
    main = (MainActivity) OlderStart.next(8000);
    Screens.view(main, "tv_repo").performClick();
    View root = main.getWindow().getDecorView();
    // the community home's list: scrolled down until the article's row is laid out
    shows(root, title);
    click(Screens.rowOf(anyText(root, title)));
    return Screens.opened(ColumnDetailActivity.class);
  }

  @Test
  public void buyAnArticleWithCoinsNotEnoughRefused() {
    Activity a = article("明朝那些事");
    shows(a.getWindow().getDecorView(), "明朝那些事");
    // tv_pay then tv_subscribe tries to buy article 32 at 50 coins with only 20 in hand.
    click(Screens.view(a, "tv_pay"));
    click(Screens.find("tv_subscribe"));
    assertTrue("asked to recharge", Screens.text("您的书币已不足，是否前往充值？") != null);
    // No subscription row may be stored for the article that was refused.
    assertFalse(row("article_subscriptions", "article_id", "32"));
    a.finish();

    Activity b = article("天龙八部");
    shows(b.getWindow().getDecorView(), "天龙八部");
    click(Screens.view(b, "tv_pay"));
    click(Screens.find("tv_subscribe"));
    // Article 33 costs 10, which fits within the 20 coins, so the purchase is stored.
    stored("article_subscriptions", "article_id", "33");
    // 20 coins less the price of 10 leaves user_gold2 at 10, which row compares as the string
    // "10".
    assertTrue("coins spent", row("users", "user_gold2", "10"));
  }

  @Test
  public void anArticleRewardCommentAndReply() {
    Activity a = article("说说降龙十八掌");
    View root = a.getWindow().getDecorView();
    shows(root, "说说降龙十八掌");

    click(Screens.find("tv_reward"));
    // The reward list comes from column_props, whose only prop is 鲜花.
    assertTrue(StubBackend.idleUntil(() -> Screens.text("鲜花") != null, 5000));
    click(Screens.rowOf(Screens.text("鲜花")));
    click(Screens.find("tv_right"));
    stored("article_rewards", "props_name", "鲜花");
    // my comment deleted from its options: off the server and the list
    shows(root, "旧评");
    // iv_option on the row of comment 43, user 1's own comment, opens the options that hold
    // ll_delete.
    click(Screens.near(anyText(root, "旧评"), "iv_option"));
    click(Screens.find("ll_delete"));
    assertTrue("deleted on the server", StubBackend.idleUntil(() -> !row("column_posts", "id", "43"), 5000));
    assertTrue("off the list", StubBackend.idleUntil(() -> anyText(root, "旧评") == null, 5000));

    click(Screens.view(a, "tv_comment"));
    // Screens.find gives null here when no emoji pager exists, and the comment box must not show
    // one.
    assertTrue("no empty emoji panel", Screens.find("emoji_vp") == null);
    ((EditText) Screens.find("etComment")).setText("好文");
    click(Screens.find("tv_send"));
    // reply_post_id 0 marks a top-level comment on article 31 rather than a reply.
    stored("column_posts", "article_id", "31", "user_id", "1", "reply_post_id", "0");
    shows(root, "好文");
    // The new row's tv_name must show user 1's nickname, 书友.
    assertEquals("the new comment's writer", "书友", ((TextView) Screens.near(anyText(root, "好文"), "tv_name")).getText().toString());
    shows(root, "写得好");

    // ll_reply on comment 41 opens its replies page, where post 42 is listed.
    click(Screens.near(anyText(root, "写得好"), "ll_reply"));
    Activity reply = Screens.opened(ColumnReplyActivity.class);
    shows(reply.getWindow().getDecorView(), "写得好");
    shows(reply.getWindow().getDecorView(), "确实");
    assertEquals("a reply's writer", "老周", ((TextView) Screens.near(anyText(reply.getWindow().getDecorView(), "确实"), "tv_name")).getText().toString());
    click(Screens.view(reply, "tv_comment"));
    ((EditText) Screens.find("etComment")).setText("同意");
    click(Screens.find("tv_send"));
    // A reply sent from this page is stored with reply_post_id 41, the comment shown on top.
    stored("column_posts", "reply_post_id", "41", "user_id", "1");
  }

  /** A comment's replies: the comment on top, not liked, shows the like icon to tap. */
  @Test
  public void aCommentsRepliesShowTheLikeIcon() {
    Activity a = article("说说降龙十八掌");
    View root = a.getWindow().getDecorView();
    shows(root, "写得好");
    click(Screens.near(anyText(root, "写得好"), "ll_reply"));
    View reply = Screens.opened(ColumnReplyActivity.class).getWindow().getDecorView();
    shows(reply, "确实");
    // The top comment starts not liked, and a null drawable would leave no like icon to tap.
    assertTrue("the like icon", ((ImageView) Screens.near(anyText(reply, "写得好"), "iv_like")).getDrawable() != null);
  }

  /** An article liked, then unliked: on and off the server, its like icon following. */
  @Test
  public void unlikingAnArticleShowsItUnliked() {
    Activity a = article("说说降龙十八掌");
    shows(a.getWindow().getDecorView(), "说说降龙十八掌");
    ImageView like = (ImageView) Screens.view(a, "iv_like");
    click(like);
    // Article likes are stored in column_likes with the article's id, 31, as target_id.
    stored("column_likes", "target_id", "31");
    // The icon is polled rather than read once, because it changes only after the like request is
    // handled.
    assertTrue("shown liked", StubBackend.idleUntil(() -> shadowOf(like.getDrawable()).getCreatedFromResId() == R.mipmap.icon_tag_like_selected, 3000));
    click(like);
    assertTrue("off the server", StubBackend.idleUntil(() -> !row("column_likes", "target_id", "31"), 5000));
    assertTrue("shown unliked", StubBackend.idleUntil(() -> shadowOf(like.getDrawable()).getCreatedFromResId() == R.mipmap.icon_forum_like, 3000));
  }

  /** An article's column row opens the column's page: the column, its writer (followed there), its articles. */
  @Test
  public void anArticlesColumnRowOpensTheColumnsPage() {
    Activity a = article("说说降龙十八掌");
    shows(a.getWindow().getDecorView(), "说说降龙十八掌");
    // rl_column is the article's column row, and it opens column 3's page.
    click(Screens.view(a, "rl_column"));
    Activity page = Screens.opened(ColumnUserActivity.class);
    View root = page.getWindow().getDecorView();
    shows(root, "明朝那些事");
    assertTrue("the column and its writer", StubBackend.idleUntil(() -> anyText(root, "江湖闲话") != null && anyText(root, "老周") != null, 5000));
    click(Screens.view(page, "followButton"));
    // Following from the page stores user 1 following user 9, the column's writer.
    stored("follows", "user_id", "1", "to_user_id", "9");
  }

  /** An article's menu (from the community tab): 首页 shows the main screen's store. */
  @Test
  public void anArticlesMenuHomeShowsTheStore() {
    Activity a = article("说说降龙十八掌");
    shows(a.getWindow().getDecorView(), "说说降龙十八掌");
    click(Screens.view(a, "iv_right"));
    click(Screens.find("ll_home"));
    // Tab index 1 is the store, and the article menu's 首页 must switch main to it.
    assertEquals("the store", 1, main.getCurrentTab());
  }

  /** From the store tab's 专栏 search: the 更多 of the columns found lists them all; a column's menu: 社区 shows the community. */
  @Test
  public void columnSearchsMoreListsAllTheColumnsFound() {
    OlderStart.splash();
    main = (MainActivity) OlderStart.next(8000);
    // tv_recommend selects the store tab, where the 专栏 section is found by its text.
    Screens.view(main, "tv_recommend").performClick();
    View tab = main.getWindow().getDecorView();
    shows(tab, "专栏");
    Screens.text(tab, "专栏").performClick();
    // The iv_search next to the 专栏 text opens the column page search.
    click(Screens.near(Screens.text(tab, "专栏"), "iv_search"));
    Activity search = Screens.opened(ColumnPageSearchActivity.class);
    ((EditText) Screens.view(search, "et_search")).setText("天龙");
    click(Screens.view(search, "iv_search"));
    shows(search.getWindow().getDecorView(), "天龙武功");
    View found = Screens.view(search, "rvColumn");
    // A zero height, or room to scroll either way, fails the check: every column found must fit in
    // view.
    assertTrue("the columns found, all in sight", found.getHeight() > 0 && !found.canScrollVertically(1) && !found.canScrollVertically(-1));
    click(Screens.view(search, "tv_more_column"));
    View root = Screens.opened(ColumnSearchActivity.class).getWindow().getDecorView();
    shows(root, "天龙闲谈");
    // The full list holds every column whose title contains 天龙, and leaves out 江湖闲话, whose title
    // does not.
    assertTrue(anyText(root, "天龙人物") != null && anyText(root, "天龙武功") != null && anyText(root, "江湖闲话") == null);

    click(Screens.rowOf(anyText(root, "天龙人物")));
    Activity column = Screens.opened(ColumnUserActivity.class);
    click(Screens.view(column, "iv_right"));
    click(Screens.find("ll_community"));
    // Index 2 is the community tab, and the column page's 社区 must switch main to it.
    assertEquals("the community", 2, main.getCurrentTab());
  }

  /** The sections page while the server has no sections: its sort bubble's 最热 is taken and the bar reads it. */
  @Test
  public void theSectionsPageWithNoSectionsTakesASort() {
    // SEED has no sections; the wait below only needs the section request to have been sent.
    Activity a = Screens.open(ARouter.getInstance().build("/main/column_section"), ColumnSectionActivity.class);
    assertTrue(StubBackend.idleUntil(() -> StubBackend.requests().stream().anyMatch(r -> r.startsWith("GET api/columnArticleSection")), 5000));
    BarView bar = a.findViewById(R.id.barView);
    bar.getRightTextView().performClick();
    // Idling lets the sort bubble appear before its 最热 entry is looked up by text.
    shadowOf(Looper.getMainLooper()).idle();
    Screens.text("最热").performClick();
    // The bar's right text takes the chosen sort's label.
    assertEquals("最热", bar.getRightTextView().getText().toString());
  }

  @Test
  public void searchFindsArticlesByTitle() {
    Activity a = Screens.open(ARouter.getInstance().build("/main/community_search_column_page"), ColumnPageSearchActivity.class);
    View root = a.getWindow().getDecorView();
    ((EditText) root.findViewById(R.id.et_search)).setText("降龙");
    root.findViewById(R.id.iv_search).performClick();
    assertTrue("found", StubBackend.idleUntil(() -> anyText(root, "说说降龙十八掌") != null, 5000));
    // 明朝那些事 lacks 降龙, so only article 31 may be listed.
    assertTrue("only the match", anyText(root, "明朝那些事") == null);
  }

  @Test
  public void fansRankingOfAColumn() {
    // Opened by route with column_id 3, the only column with a fan in SEED.
    Activity a = Screens.open(ARouter.getInstance().build("/main/community_column_interact").withInt("column_id", 3), ColumnInteractActivity.class);
    View pager = Screens.view(a, "view_pager");
    // The height check stops a pager that holds the fan's text but was never laid out from
    // passing.
    assertTrue("the column's fan, in sight", StubBackend.idleUntil(() -> anyText(pager, "书友") != null && pager.getHeight() > 0, 5000));
    assertTrue(StubBackend.requests().stream().anyMatch(r -> r.startsWith("GET api/columnFansList") && r.contains("column_id=3")));
  }
}
