/*
 * Robolectric tests that drive the app's wallet, records, prizes, collections, auto-subscribe and
 * my-posts pages against StubBackend, whose tables OlderStart.seed fills. Each test reaches a page
 * by clicking through Z17MeTest.meTab() or by building an ARouter route. It then clicks views and
 * polls with StubBackend.idleUntil until the server's data shows in the view tree or a server
 * table changes, and asserts on texts and rows. The seed step also stores the same user and token
 * locally through TokenManager and UserManager, so the app's requests match the seeded user. The
 * seed has to come before a page is opened, since pages load on open.
 */
package com.zenleno.ireader;

import static com.zenleno.ireader.testing.Screens.anyText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zenleno.ireader.application.MyApplication;
import com.zenleno.ireader.book.ui.activity.ChapterReplyActivity;
import com.zenleno.ireader.book.ui.activity.NovelActivity;
import com.zenleno.ireader.testing.OlderStart;
import com.zenleno.ireader.testing.Screens;
import com.zenleno.ireader.testing.StubBackend;
import com.zenleno.ireader.user.ui.activity.AccountActivity;
import com.zenleno.ireader.user.ui.activity.ChargeActivity;
import com.zenleno.ireader.user.ui.activity.CollectActivity;
import com.zenleno.ireader.user.ui.activity.EventActivity;
import com.zenleno.ireader.user.ui.activity.ExpActivity;
import com.zenleno.ireader.user.ui.activity.MyReleaseDirectoryActivity;
import com.zenleno.ireader.user.ui.activity.MyPostNovelListActivity;
import com.zenleno.ireader.user.ui.activity.MyPostReleaseListActivity;
import com.zenleno.ireader.user.ui.activity.MyPostedActivity;
import com.zenleno.ireader.user.ui.activity.PrizeActivity;
import com.zenleno.ireader.user.ui.activity.RecordActivity;
import com.zenleno.ireader.user.ui.activity.SubscribeActivity;
import com.zenleno.ireader.user.ui.fragment.AutoColumnFragment;
import com.zenleno.ireader.user.ui.fragment.MyPostedIndexFragment;
import com.zenleno.libbase.server.entity.TokenInfo;
import com.zenleno.libbase.server.manager.TokenManager;
import com.zenleno.libbase.widget.MyRefreshLayout;
import com.zenleno.libbase.widget.StateView;
import com.zenleno.libservice.manager.UserManager;
import com.zenleno.libservice.server.entity.UserBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Z18 wallet (older version), from its start's me tab: the charge page lists the server's
 * packages; a package with a coupon that applies to it makes an Alipay order on the server at the
 * reduced price, which the pay stand-in leaves unpaid (the balance stays); the events page lists
 * user collected; the charge records the user's paid orders of this month, the subscription records
 * the books' or (switched) the columns'; the prizes page the
 * user's medals and fan titles.
 * the server's events, the experience page the user's level; the collections page the posts, the
 * book lists and the marked books of the user; the auto-subscribe list the user's books; my posts
 * the modules the user posted in (the replied tab those the user replied in), a module's list the
 * user's posts there (the forum's: the user's threads).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class, qualifiers = "w360dp-h640dp-xhdpi")
public class Z18WalletTest {
  /**
   * One user row, used both as the server's only user and as the locally saved UserBean, so id 7
   * and token t7 agree on both sides; the user_gold2 value of 1500 is the balance the charge test
   * expects to see unchanged.
   */
  private static final String USER = "{\"user_id\": 7, \"token\": \"t7\", \"user_nickname\": \"读者\", \"user_gold2\": \"1500\", \"second_type_set\": \"仙侠\"}";

  /**
   * Runs before each test, so every test starts from the base tables; a test that needs more
   * tables calls seed again itself before opening any page.
   */
  @Before
  public void setUp() {
    seed("");
  }

  /** The server's tables, with these more ("\"name\": [...], "). */
  private static void seed(String more) {
    // The extra text goes right after the opening brace, so a non-empty argument must end with a
    // comma and space to keep the JSON valid; the empty string leaves just the base object. The
    // base data sets up the cases the tests check: the coupon needs 20, so it fits the 30 package
    // but not the 6 one; user 7 collects only thread 1; both novel marks are on novel 3; only
    // novel 3's bookshelf row has is_popup 0; user 7 holds only medal 1.
    OlderStart.seed("{" + more + "\"ad_platforms\": [], \"ads\": [], \"users\": [" + USER + "],"
        + " \"user_levels\": [{\"userlevelorder\": 1, \"userlevel\": \"书童\", \"userlevel_end\": 100}],"
        + " \"recharge_packages\": [{\"type\": 1, \"price\": 6, \"total\": 600, \"give\": 0, \"site\": \"1\"},"
        + "                         {\"type\": 2, \"price\": 30, \"total\": 3300, \"give\": 300, \"site\": \"1\"}],"
        + " \"coupons\": [{\"coupon_receive_id\": 5, \"user_id\": 7, \"status\": 0, \"money\": 5, \"full_money\": 20,"
        + "               \"title\": \"满20减5\", \"info\": \"满20元可用\", \"start_time\": \"2026-12-01\", \"end_time\": \"2026-12-31\"}],"
        + " \"events\": [{\"ad_id\": 1, \"ad_title\": \"新春读书活动\", \"ad_img\": \"\"}],"
        + " \"session\": {\"user_id\": 7}, \"forum_tags\": [{\"id\": 1, \"name\": \"书评\"}],"
        + " \"forum_threads\": [{\"id\": 1, \"title\": \"今天读完了三体\", \"category_id\": 1, \"user_id\": 9, \"post\": {\"id\": 101, \"source\": \"很好看\"}},"
        + "                    {\"id\": 2, \"title\": \"求推荐武侠\", \"category_id\": 1, \"user_id\": 9, \"post\": {\"id\": 102, \"source\": \"金庸以外\"}},"
        + "                    {\"id\": 3, \"title\": \"我的第一帖\", \"category_id\": 1, \"user_id\": 7, \"post\": {\"id\": 103, \"source\": \"大家好\"}}],"
        + " \"forum_collects\": [{\"thread_id\": 1, \"user_id\": 7}],"
        + " \"medals\": [{\"id\": 1, \"name\": \"书虫勋章\", \"image\": \"\", \"active_image\": \"\"}, {\"id\": 2, \"name\": \"作家勋章\"}],"
        + " \"user_medals\": [{\"user_id\": 7, \"medal_id\": 1}],"
        + " \"fan_titles\": [{\"id\": 1, \"user_id\": 7, \"fanslevel\": 3, \"fanslevelname\": \"铁粉\", \"title\": \"三体迷\", \"type\": 1}],"
        + " \"novels\": [{\"novel_id\": 3, \"novel_name\": \"三体\", \"novel_cover\": \"\"}, {\"novel_id\": 4, \"novel_name\": \"雪中悍刀行\", \"novel_cover\": \"\"}],"
        + " \"booklists\": [{\"booklist_id\": 2, \"user_id\": 9, \"title\": \"老周的科幻\", \"info\": \"\", \"status\": 1, \"create_time\": 1765700000}],"
        + " \"booklist_novels\": [], \"booklist_colls\": [{\"user_id\": 7, \"booklist_id\": 2}],"
        + " \"columns\": [{\"id\": 1, \"title\": \"读书札记\", \"description\": \"\", \"cover\": \"\", \"article_count\": 3}],"
        + " \"column_auto_subscribe\": [{\"id\": 1, \"column_id\": 1, \"user_id\": 7, \"column\": {\"id\": 1, \"title\": \"读书札记\", \"article_count\": 3}}],"
        + " \"novel_marks\": [{\"id\": 1, \"user_id\": 7, \"novel_id\": 3}, {\"id\": 2, \"user_id\": 7, \"novel_id\": 3}],"
        + " \"bookshelf\": [{\"coll_id\": 1, \"user_id\": 7, \"novel_id\": 3, \"is_popup\": 0}, {\"coll_id\": 2, \"user_id\": 7, \"novel_id\": 4, \"is_popup\": 1}]}", false);
    // Sets the token the app sends with its requests; it matches the server user's token, and the
    // retry test breaks exactly this match by changing the server side to t9.
    TokenManager.getInstance().setTokenInfo(new Gson().fromJson("{\"token\": \"t7\", \"user_id\": 7}", TokenInfo.class));
    // Caches the same user locally so pages that read the current user see id 7 and the 1500
    // balance before any request returns.
    UserManager.getInstance().saveUser(new Gson().fromJson(USER, UserBean.class));
  }

  /**
   * Selects the 30-price package, whose card reads 3300 with 300 given, picks the coupon for it,
   * and pays with Alipay. Worked number: the coupon needs 20 and takes off 5, and 30 is at least
   * 20, so the order should be type 2 at 30 − 5 = 25.0 with coupon_receive_id 5. Nothing pays it,
   * so the status stays 0 and the balance stays 1500.
   */
  @Test
  public void aPackageWithACouponMakesAnUnpaidOrder() {
    View root = chargePage();
    // Polls for up to 5000 ms, because the packages arrive from the server after the page opens;
    // both cards must be drawn before one can be tapped.
    assertTrue("the server's packages", StubBackend.idleUntil(() -> anyText(root, "3300书币") != null && anyText(root, "600书币") != null, 5000));
    assertTrue(anyText(root, "送300书币") != null);

    // Selecting a package comes first, because the coupon picker opened next is checked against
    // the chosen package.
    Screens.rowOf(anyText(root, "3300书币")).performClick();
    root.findViewById(R.id.selected_coupon_tv).performClick();
    // The coupon list shows in a separate window, so the search runs over every root view rather
    // than the charge page alone.
    assertTrue("the coupon for this package", StubBackend.idleUntil(() -> Screens.roots().stream().anyMatch(v -> anyText(v, "满20减5") != null), 5000));
    View coupon = Screens.roots().stream().map(v -> anyText(v, "满20减5")).filter(v -> v != null).findFirst().get();
    Screens.rowOf(coupon).performClick();
    // After the pick, the coupon field holds the coupon's info text rather than its title.
    assertEquals("满20元可用", ((TextView) root.findViewById(R.id.selected_coupon_tv)).getText().toString());

    // Drains the main looper so the coupon window's dismissal has finished before the payment row
    // is clicked.
    shadowOf(Looper.getMainLooper()).idle();
    root.findViewById(R.id.rl_ali).performClick();
    // Placing the order goes through the server, so the test waits until exactly one row exists in
    // recharge_orders.
    assertTrue("an order", StubBackend.idleUntil(() -> StubBackend.table("recharge_orders").size() == 1, 5000));
    JsonObject order = StubBackend.table("recharge_orders").get(0).getAsJsonObject();
    assertEquals(2, order.get("type").getAsInt());
    assertEquals(25.0, order.get("price").getAsDouble(), 0.001);
    assertEquals(5, order.get("coupon_receive_id").getAsInt());
    // The condition is never true, so this always waits the full 500 ms; that gives any payment
    // follow-up time to run before the unpaid status and the balance are checked.
    StubBackend.idleUntil(() -> false, 500);
    assertEquals("unpaid", 0, order.get("status").getAsInt());
    assertEquals("账户余额：1500书币", ((TextView) root.findViewById(R.id.tv_account)).getText().toString());
  }

  /**
   * Paying with no package selected must stop in the app with a toast and send no order; the 300
   * ms wait lets any stray request land before the table is counted.
   */
  @Test
  public void noOrderWithoutAPackage() {
    View root = chargePage();
    root.findViewById(R.id.rl_ali).performClick();
    assertEquals("请选择要充值的金额", Screens.toast());
    StubBackend.idleUntil(() -> false, 300);
    assertEquals(0, StubBackend.table("recharge_orders").size());
  }

  /**
   * Opens the events page and then the experience page from the me tab. The single level row
   * (order 1, end 100) is expected to show as "Lv.1" with a condition of 100 experience.
   */
  @Test
  public void theMeTabOpensTheServersEventsAndTheUsersExperience() {
    View me = Z17MeTest.meTab();
    me.findViewById(R.id.tv_activity).performClick();
    View events = Screens.opened(EventActivity.class).getWindow().getDecorView();
    assertTrue("the server's events", StubBackend.idleUntil(() -> anyText(events, "新春读书活动") != null, 5000));

    // Drains pending main-thread work from the events page before going back to the me tab's view
    // for the next click.
    shadowOf(Looper.getMainLooper()).idle();
    me.findViewById(R.id.tv_exp_name).performClick();
    View exp = Screens.opened(ExpActivity.class).getWindow().getDecorView();
    assertEquals("Lv.1", ((TextView) exp.findViewById(R.id.tv_author_level)).getText().toString());
    assertEquals("累计达到 100 经验值", ((TextView) exp.findViewById(R.id.tv_condition)).getText().toString());
  }

  /**
   * The collections page has three tabs. On posts, only thread 1 shows, since it is the only row
   * in forum_collects. On book lists, the list collected through booklist_colls shows even though
   * user 9 owns it. On marks, novel 3 shows once with "2书签" from its two mark rows, and novel 4,
   * which has no marks, is absent.
   */
  @Test
  public void theMeTabOpensTheUsersCollectedPosts() {
    Z17MeTest.meTab().findViewById(R.id.tv_collect).performClick();
    View collect = Screens.opened(CollectActivity.class).getWindow().getDecorView();
    assertTrue("the posts the user collected", StubBackend.idleUntil(() -> anyText(collect, "今天读完了三体") != null, 5000));
    assertTrue("not the others", anyText(collect, "求推荐武侠") == null);

    Screens.text(collect, "书单").performClick();
    assertTrue("the lists the user starred", StubBackend.idleUntil(() -> anyText(collect, "老周的科幻") != null, 5000));
    // Lets the book-list tab's work settle before switching to the marks tab.
    shadowOf(Looper.getMainLooper()).idle();
    Screens.text(collect, "书签").performClick();
    assertTrue("the books the user marked, with their mark count", StubBackend.idleUntil(() -> anyText(collect, "2书签") != null, 5000));
    assertTrue(anyText(collect, "三体") != null && anyText(collect, "雪中悍刀行") == null);
  }

  /** From the account page's auto-subscribe row (/main/subscribe), its books' tab. */
  @Test
  public void theAutoSubscribeListShowsTheServersBooks() {
    // The coin row on the me tab leads to the account page, whose auto row opens the subscribe
    // page.
    Z17MeTest.meTab().findViewById(R.id.ll_coin).performClick();
    Screens.opened(AccountActivity.class).findViewById(R.id.tv_auto).performClick();
    View list = Screens.opened(SubscribeActivity.class).getWindow().getDecorView();
    // Only novel 3's bookshelf row has is_popup 0, so it is the only book expected; novel 4
    // (is_popup 1) must stay out.
    assertTrue("the books subscribed without the pop-up", StubBackend.idleUntil(() -> anyText(list, "三体") != null, 5000));
    assertTrue("not the others", anyText(list, "雪中悍刀行") == null);
    Screens.rowOf(anyText(list, "三体")).performClick();
    // Tapping the book row must open the book's page.
    Screens.opened(NovelActivity.class);
  }

  /** The auto list's edit mode (the bar's 编辑): nothing selected is refused; the selected column comes off on the server. */
  @Test
  public void theAutoColumnListTakesOffTheSelectedColumns() {
    // Same path as the books' tab, then the columns tab.
    Z17MeTest.meTab().findViewById(R.id.ll_coin).performClick();
    Screens.opened(AccountActivity.class).findViewById(R.id.tv_auto).performClick();
    SubscribeActivity subscribe = (SubscribeActivity) Screens.opened(SubscribeActivity.class);
    Screens.text(subscribe.getWindow().getDecorView(), "专栏").performClick();
    shadowOf(Looper.getMainLooper()).idle();
    // The columns tab's content is a fragment, so its view is taken from the fragment manager to
    // keep the row and button lookups inside that tab.
    View list = subscribe.getSupportFragmentManager().getFragments().stream()
        .filter(f -> f instanceof AutoColumnFragment).findFirst().get().getView();
    assertTrue("the columns subscribed", StubBackend.idleUntil(() -> anyText(list, "读书札记") != null, 5000));
    // Turns on edit mode, which makes rows selectable and shows the remove button.
    Screens.text(subscribe.getWindow().getDecorView(), "编辑").performClick();
    shadowOf(Looper.getMainLooper()).idle();
    list.findViewById(R.id.cancle_tv).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    // Removing with nothing selected only shows this toast and sends no request.
    assertEquals("未选择专栏", Screens.toast());
    ((RecyclerView) list.findViewById(R.id.rv_list)).findViewHolderForAdapterPosition(0).itemView.performClick();
    shadowOf(Looper.getMainLooper()).idle();
    // With the first row selected, removing asks for confirmation first; the server's row goes
    // only after 确定 is tapped.
    list.findViewById(R.id.cancle_tv).performClick();
    assertTrue("confirm shown", StubBackend.idleUntil(() -> Screens.text("确定") != null, 3000));
    Screens.text("确定").performClick();
    // The seeded table holds one row, so a size of 0 shows the chosen column was removed on the
    // server.
    assertTrue("off on the server", StubBackend.idleUntil(() -> StubBackend.table("column_auto_subscribe").size() == 0, 5000));
    assertTrue("off the list", StubBackend.idleUntil(() -> anyText(list, "读书札记") == null, 5000));
  }

  /**
   * The records are looked up by month, so both orders are given the current month in yyyy-MM
   * form. SN1 (status 1) is paid and should show as "充值600书币", "订单号:SN1" and "+600书币"; SN2 (status
   * 0) must not show.
   */
  @Test
  public void theChargeRecordsShowTheUsersPaidOrders() {
    // Built from the device clock at run time, so the seeded rows always fall in the month the
    // page asks for.
    String month = new java.text.SimpleDateFormat("yyyy-MM").format(new java.util.Date());
    seed("\"recharge_orders\": [{\"order_sn\": \"SN1\", \"user_id\": 7, \"total\": 600, \"status\": 1, \"pay_time\": 0, \"month\": \"" + month + "\"},"
        + " {\"order_sn\": \"SN2\", \"user_id\": 7, \"total\": 3300, \"status\": 0, \"month\": \"" + month + "\"}], ");
    Z17MeTest.meTab().findViewById(R.id.ll_coin).performClick();
    Screens.opened(AccountActivity.class).findViewById(R.id.tv_charge_record).performClick();
    View records = Screens.opened(RecordActivity.class).getWindow().getDecorView();
    assertTrue("the paid order", StubBackend.idleUntil(() -> anyText(records, "充值600书币") != null, 5000));
    assertTrue(anyText(records, "订单号:SN1") != null && anyText(records, "+600书币") != null);
    assertTrue("not the unpaid one", anyText(records, "订单号:SN2") == null);
  }

  /**
   * Each log row's list field names the list it belongs to: sublogList for books, columnSublog for
   * columns. The page first shows the book entry, then after switching to columns shows only the
   * column entry with its money of 5 as "-5书币".
   */
  @Test
  public void theSubscriptionRecordsSwitchToColumns() {
    String month = new java.text.SimpleDateFormat("yyyy-MM").format(new java.util.Date());
    seed("\"record_logs\": [{\"list\": \"sublogList\", \"user_id\": 7, \"month\": \"" + month + "\", \"title\": \"第一章\", \"money\": \"20\"},"
        + " {\"list\": \"columnSublog\", \"user_id\": 7, \"month\": \"" + month + "\", \"title\": \"专栏第一篇\", \"money\": \"5\"}], ");
    Z17MeTest.meTab().findViewById(R.id.ll_coin).performClick();
    Screens.opened(AccountActivity.class).findViewById(R.id.tv_subscribe_record).performClick();
    View records = Screens.opened(RecordActivity.class).getWindow().getDecorView();
    assertTrue("the books' subscriptions", StubBackend.idleUntil(() -> anyText(records, "第一章") != null, 5000));
    shadowOf(Looper.getMainLooper()).idle();
    // The switch label reads 小说 while books are shown; tapping it opens a chooser in its own
    // window.
    anyText(records, "小说").performClick(); // the switch, shown for this type
    shadowOf(Looper.getMainLooper()).idle();
    // The 专栏 option lives in that chooser's window, so it is searched for across all roots.
    Screens.roots().stream().map(v -> anyText(v, "专栏")).filter(v -> v != null).findFirst().get().performClick();
    assertTrue("the columns'", StubBackend.idleUntil(() -> anyText(records, "专栏第一篇") != null, 5000));
    assertTrue(anyText(records, "第一章") == null && anyText(records, "-5书币") != null);
  }

  /**
   * Only medal 1 is linked to the user in user_medals, so the page should count one medal and
   * leave out medal 2. The fan title is read from fan_titles.
   */
  @Test
  public void thePrizesPageShowsTheUsersMedalsAndTitles() {
    Z17MeTest.meTab().findViewById(R.id.tv_honor).performClick();
    View prizes = Screens.opened(PrizeActivity.class).getWindow().getDecorView();
    assertTrue("the user's medal", StubBackend.idleUntil(() -> anyText(prizes, "书虫勋章") != null, 5000));
    assertTrue(anyText(prizes, "· 共获得1个勋章 ·") != null && anyText(prizes, "作家勋章") == null);
    assertTrue("the fan titles", StubBackend.idleUntil(() -> anyText(prizes, "三体迷") != null, 5000));
  }

  /**
   * Tables shared by the book post tests. Chapter 31 belongs to novel 3. User 7 has one book
   * comment and one chapter comment (id 1, reply_count 1); chapter comment 2 is user 9's reply to
   * it (comment_id 1), so it counts toward the replies and never toward the user's own posts.
   */
  private static final String MY_POSTS = "\"chapters\": [{\"chapter_id\": 31, \"chapter_nid\": 3, \"chapter_name\": \"第一章 科学边界\"}],"
      + " \"novel_comments\": [{\"id\": 1, \"novel_id\": 3, \"comment_id\": 0, \"comment_content\": \"三体真好\", \"img\": \"\", \"user_id\": 7, \"create_time\": 1700000000}],"
      + " \"chapter_comments\": [{\"id\": 1, \"novel_id\": 3, \"chapter_id\": 31, \"comment_id\": 0, \"reply_rid\": 0, \"comment_content\": \"这章精彩\", \"img\": \"\","
      + "   \"user_id\": 7, \"user_nickname\": \"读者\", \"like_num\": 0, \"reply_count\": 1, \"create_time\": 1700000000, \"is_delete\": 0},"
      + "  {\"id\": 2, \"novel_id\": 3, \"chapter_id\": 31, \"comment_id\": 1, \"reply_rid\": 0, \"comment_content\": \"确实\", \"img\": \"\","
      + "   \"user_id\": 9, \"user_nickname\": \"老周\", \"like_num\": 0, \"reply_count\": 0, \"create_time\": 1700000100, \"is_delete\": 0}], ";

  /** My posts from the me tab: the book module, the books the user has posts on with their counts; a book's posts, a tab a kind. */
  @Test
  public void myPostsListTheBooksTheUserPostedOn() {
    // Starts from the me tab's publish entry.
    seed(MY_POSTS);
    Z17MeTest.meTab().findViewById(R.id.tv_publish).performClick();
    View posted = Screens.opened(MyPostedActivity.class).getWindow().getDecorView();
    assertTrue("the book module", StubBackend.idleUntil(() -> anyText(posted, "小说评论") != null, 5000));
    Screens.rowOf(anyText(posted, "小说评论")).performClick();
    View books = Screens.opened(MyPostNovelListActivity.class).getWindow().getDecorView();
    assertTrue("the book with the user's posts", StubBackend.idleUntil(() -> anyText(books, "三体") != null, 5000));
    // Worked count from MY_POSTS: one book comment and one chapter comment by user 7, with none of
    // the other two kinds, give "1书评 · 1章评 · 0段评 · 0角色". Novel 4 has no posts, so it is absent.
    assertTrue(anyText(books, "1书评 · 1章评 · 0段评 · 0角色") != null && anyText(books, "雪中悍刀行") == null);

    Screens.rowOf(anyText(books, "三体")).performClick();
    View posts = Screens.opened(MyReleaseDirectoryActivity.class).getWindow().getDecorView();
    assertTrue("the user's comment on the book", StubBackend.idleUntil(() -> anyText(posts, "三体真好") != null, 5000));
    // The default tab holds book comments, and the 章评 tab loads the chapter comments separately.
    Screens.text(posts, "章评").performClick();
    assertTrue("on its chapters", StubBackend.idleUntil(() -> anyText(posts, "这章精彩") != null, 5000));
  }

  /** The audiobook module (by route, as its index row opens it): the audiobooks with the user's posts, one's posts. */
  @Test
  public void myPostsListTheAudiobooksTheUserPostedOn() {
    // Listen 2 has one comment by user 7 and listen 5 has none, so only 夜航船 should show, with "1书评
    // · 0集评".
    seed("\"listens\": [{\"id\": 2, \"title\": \"夜航船\", \"cover\": \"\", \"author_nickname\": \"老周\"}, {\"id\": 5, \"title\": \"长夜\"}],"
        + " \"listen_comments\": [{\"id\": 1, \"listen_id\": 2, \"comment_id\": 0, \"comment_content\": \"我的有声书评\", \"user_id\": 7, \"create_time\": 1735689600}], ");
    // Opened by route, with mIsListen true and module listen, which puts the same list page into
    // audiobook mode.
    View listens = Screens.open(ARouter.getInstance().build("/activity/my_post_novel_list")
        .withBoolean("mIsListen", true).withString("module", "listen")).getWindow().getDecorView();
    assertTrue(StubBackend.idleUntil(() -> anyText(listens, "夜航船") != null, 5000));
    assertTrue(anyText(listens, "1书评 · 0集评") != null && anyText(listens, "长夜") == null);
    Screens.rowOf(anyText(listens, "夜航船")).performClick();
    View posts = Screens.opened(MyReleaseDirectoryActivity.class).getWindow().getDecorView();
    assertTrue(StubBackend.idleUntil(() -> anyText(posts, "我的有声书评") != null, 5000));
    // In audiobook mode the tabs carry the episode kind 集评 in place of the book's 章评.
    assertTrue(anyText(posts, "集评") != null && anyText(posts, "章评") == null);
  }

  /** Z10 an episode post's replies from the audiobook module (by route): the 集评 tab's row opens the post and its replies; a reply is held by the server. */
  @Test
  public void myEpisodePostOpensItsRepliesAndTakesOne() {
    // Episode comment 1 is user 7's post, and comment 2 is user 9's reply to it (comment_id 1), so
    // the replies page should show the post, that reply and the episode title.
    seed("\"listens\": [{\"id\": 2, \"title\": \"夜航船\", \"cover\": \"\", \"author_nickname\": \"老周\"}],"
        + " \"listen_episodes\": [{\"id\": 21, \"listen_id\": 2, \"title\": \"第一集 开船\"}],"
        + " \"episode_comments\": [{\"id\": 1, \"listen_id\": 2, \"episode_id\": 21, \"comment_id\": 0, \"comment_content\": \"我的集评\", \"img\": \"\", \"user_id\": 7, \"reply_count\": 1, \"create_time\": 1735689600},"
        + "  {\"id\": 2, \"listen_id\": 2, \"episode_id\": 21, \"comment_id\": 1, \"reply_rid\": 1, \"comment_content\": \"船开了\", \"img\": \"\", \"user_id\": 9, \"create_time\": 1735689700}], ");
    View listens = Screens.open(ARouter.getInstance().build("/activity/my_post_novel_list")
        .withBoolean("mIsListen", true).withString("module", "listen")).getWindow().getDecorView();
    assertTrue(StubBackend.idleUntil(() -> anyText(listens, "夜航船") != null, 5000));
    Screens.rowOf(anyText(listens, "夜航船")).performClick();
    View posts = Screens.opened(MyReleaseDirectoryActivity.class).getWindow().getDecorView();
    // The episode post sits under the 集评 tab, not the default one.
    Screens.text(posts, "集评").performClick();
    assertTrue("the user's episode post", StubBackend.idleUntil(() -> anyText(posts, "我的集评") != null, 5000));
    Screens.rowOf(anyText(posts, "我的集评")).performClick();
    ChapterReplyActivity replies = (ChapterReplyActivity) Screens.opened(ChapterReplyActivity.class);
    View root = replies.getWindow().getDecorView();
    assertTrue("the post, its reply, the episode", StubBackend.idleUntil(() -> anyText(root, "我的集评") != null
        && anyText(root, "船开了") != null && anyText(root, "第一集 开船") != null, 5000));

    // Opens the reply box; the looper is drained so its input and send views exist before they are
    // looked up by resource name.
    replies.findViewById(R.id.tv_comment).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    ((TextView) Screens.find("etComment")).setText("好听");
    Screens.find("tv_send").performClick();
    // Two rows were seeded, so a third row means the reply reached the server.
    assertTrue("the reply on the server", StubBackend.idleUntil(() -> StubBackend.table("episode_comments").size() == 3, 5000));
    JsonObject reply = StubBackend.table("episode_comments").get(2).getAsJsonObject();
    assertEquals("好听", reply.get("comment_content").getAsString());
    // The new row's comment_id points at post 1, so it is a reply to the user's post and not a new
    // post.
    assertEquals(1, reply.get("comment_id").getAsInt());
    assertTrue(StubBackend.idleUntil(() -> anyText(root, "好听") != null, 3000));
  }

  /** A book's chapter posts of the user's (by route): the user's comment with its chapter; a tap opens its replies. */
  @Test
  public void myChapterPostsOpenTheirReplies() {
    // Route with type chapter_post and mId 3, so the list shows only user 7's chapter comments on
    // novel 3.
    seed(MY_POSTS);
    View list = Screens.host(ARouter.getInstance().build("/main/my_post_novel_list")
        .withString("type", "chapter_post").withInt("mId", 3));
    assertTrue("the user's chapter comment", StubBackend.idleUntil(() -> anyText(list, "这章精彩") != null, 5000));
    // The row also shows the chapter's name, found through chapter_id 31. User 9's reply is not
    // one of the user's posts, so it is absent here but expected on the replies page.
    assertTrue(anyText(list, "第一章 科学边界") != null && anyText(list, "确实") == null);
    Screens.rowOf(anyText(list, "这章精彩")).performClick();
    View replies = Screens.opened(ChapterReplyActivity.class).getWindow().getDecorView();
    assertTrue("the comment's replies", StubBackend.idleUntil(() -> anyText(replies, "确实") != null, 5000));
  }

  /** A book's posts (by route) pulled to reload while the server no longer knows the user's token: the retry state; its tap, the server back, reloads them. */
  @Test
  public void myPostsReloadThatFailsOffersARetry() {
    // A failing reload is made by changing the server user's token to t9, so the app's t7 no
    // longer matches, and then pulling to refresh.
    seed(MY_POSTS);
    View list = Screens.host(ARouter.getInstance().build("/main/my_post_novel_list").withInt("mId", 3));
    assertTrue(StubBackend.idleUntil(() -> anyText(list, "三体真好") != null, 5000));
    JsonObject state = StubBackend.state();
    // The full server state is saved as JSON so the same data can be put back before the retry.
    String kept = state.toString();
    state.getAsJsonArray("users").get(0).getAsJsonObject().addProperty("token", "t9");
    StubBackend.seed(state.toString());
    MyRefreshLayout pull = Screens.find(list, MyRefreshLayout.class);
    pull.autoRefresh();
    // Both must hold: the retry text shown and the pull layout no longer refreshing, so the page
    // is not left stuck loading.
    assertTrue("the retry state, not loading", StubBackend.idleUntil(() -> Screens.text(list, "网络异常，点击重试") != null && !pull.isRefreshing(), 5000));
    StubBackend.seed(kept);
    ((View) Screens.text(list, "网络异常，点击重试").getParent()).performClick();
    // Done once a request for userReleaseNovelPost has been recorded and the state view is hidden,
    // meaning the list is shown again.
    assertTrue("reloaded", StubBackend.idleUntil(() -> StubBackend.requests().stream().anyMatch(r -> r.contains("userReleaseNovelPost")) && !Screens.find(list, StateView.class).isShown(), 5000));
    assertTrue(anyText(list, "三体真好") != null);
  }

  /** A chapter post of the user's edited, then deleted, from its options (by route): on the server. */
  @Test
  public void myChapterPostEditedAndDeletedFromItsOptions() {
    // Same route as the chapter post list.
    seed(MY_POSTS);
    View list = Screens.host(ARouter.getInstance().build("/main/my_post_novel_list")
        .withString("type", "chapter_post").withInt("mId", 3));
    assertTrue(StubBackend.idleUntil(() -> anyText(list, "这章精彩") != null, 5000));
    // Each row's option icon opens a menu whose entries are looked up by resource name.
    Screens.rowOf(anyText(list, "这章精彩")).findViewById(R.id.iv_option).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    Screens.find("ll_edit").performClick();
    shadowOf(Looper.getMainLooper()).idle();
    ((TextView) Screens.find("etComment")).setText("这章很精彩");
    shadowOf(Looper.getMainLooper()).idle();
    Screens.find("tv_send").performClick();
    assertTrue("edited on the server", StubBackend.idleUntil(() -> StubBackend.table("chapter_comments").toString().contains("这章很精彩"), 5000));
    assertTrue("and in the list", StubBackend.idleUntil(() -> anyText(list, "这章很精彩") != null, 5000));

    // Drains the main looper so the edit dialog has closed and the list has redrawn before the
    // edited row's option icon is used.
    shadowOf(Looper.getMainLooper()).idle();
    Screens.rowOf(anyText(list, "这章很精彩")).findViewById(R.id.iv_option).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    Screens.find("ll_delete").performClick();
    // Done once the edited text appears nowhere in the chapter_comments table.
    assertTrue("gone from the server", StubBackend.idleUntil(() -> StubBackend.table("chapter_comments").toString().indexOf("这章很精彩") < 0, 5000));
  }

  /**
   * Of the two comments on book list 2, only user 7's should show, labelled with the list's title;
   * user 9's comment must stay out.
   */
  @Test
  public void myPostsListTheUsersPostsOfAModule() {
    seed("\"booklist_comments\": [{\"id\": 31, \"booklist_id\": 2, \"user_id\": 7, \"comment_id\": 0, \"reply_rid\": 0,"
        + " \"comment_content\": \"这个书单很全\", \"create_time\": 1765800000},"
        + " {\"id\": 32, \"booklist_id\": 2, \"user_id\": 9, \"comment_id\": 0, \"comment_content\": \"别人的评论\", \"create_time\": 1765800100}], ");
    Z17MeTest.meTab().findViewById(R.id.tv_publish).performClick();
    View posted = Screens.opened(MyPostedActivity.class).getWindow().getDecorView();
    assertTrue("the modules the user posted in", StubBackend.idleUntil(() -> anyText(posted, "书单评论") != null, 5000));
    Screens.rowOf(anyText(posted, "书单评论")).performClick();
    View list = Screens.opened(MyPostReleaseListActivity.class).getWindow().getDecorView();
    assertTrue("the user's posts there", StubBackend.idleUntil(() -> anyText(list, "这个书单很全") != null, 5000));
    assertTrue(anyText(list, "老周的科幻") != null && anyText(list, "别人的评论") == null);
  }

  @Test
  public void myPostsRepliedTabListsTheModulesTheUserRepliedIn() {
    // A column post by user 7 with a reply_post_id counts as a reply, so the column module is
    // expected only under the replied tab. Thread 3, which user 7 started, puts the forum module
    // only under the posted tab.
    seed("\"column_posts\": [{\"id\": 51, \"article_id\": 1, \"reply_post_id\": 50, \"user_id\": 7, \"content\": \"同意\", \"create_time\": 1765800000}], ");
    Z17MeTest.meTab().findViewById(R.id.tv_publish).performClick();
    MyPostedActivity posted = (MyPostedActivity) Screens.opened(MyPostedActivity.class);
    // The replied tab is clicked first, so both tab fragments are present when the fragment
    // manager is read just after.
    Screens.text(posted.getWindow().getDecorView(), "我回复的").performClick();
    // Indexed by each fragment's type field, 0 for posted and 1 for replied, as the asserts below
    // use them; a type outside 0..1 would throw ArrayIndexOutOfBoundsException.
    View[] tabs = new View[2];
    for (Fragment f : posted.getSupportFragmentManager().getFragments()) {
      if (f instanceof MyPostedIndexFragment) tabs[((MyPostedIndexFragment) f).type] = f.requireView();
    }
    assertTrue("the module the user replied in", StubBackend.idleUntil(() -> anyText(tabs[1], "专栏评论") != null, 5000));
    assertTrue("not the one the user only posted in", anyText(tabs[1], "社区帖子") == null);
    assertTrue("the posted tab's", StubBackend.idleUntil(() -> anyText(tabs[0], "社区帖子") != null, 5000));
    assertTrue(anyText(tabs[0], "专栏评论") == null);
  }

  /**
   * Uses only the base tables: thread 3 is the only thread by user 7, so it should show with its
   * forum tag 书评, while thread 1 (user 9's) must not.
   */
  @Test
  public void myPostsForumListShowsTheUsersOwnThreads() {
    Z17MeTest.meTab().findViewById(R.id.tv_publish).performClick();
    View posted = Screens.opened(MyPostedActivity.class).getWindow().getDecorView();
    assertTrue("the forum module", StubBackend.idleUntil(() -> anyText(posted, "社区帖子") != null, 5000));
    Screens.rowOf(anyText(posted, "社区帖子")).performClick();
    View list = Screens.opened(MyPostReleaseListActivity.class).getWindow().getDecorView();
    assertTrue("the user's thread", StubBackend.idleUntil(() -> anyText(list, "我的第一帖") != null, 5000));
    assertTrue("in its forum, not others' threads", anyText(list, "书评") != null && anyText(list, "今天读完了三体") == null);
  }

  /** By route (the book module's list opens from part B's page of books): a post deleted from its options. */
  @Test
  public void aPostDeletedFromItsOptionsLeavesTheServer() {
    // A single comment by user 7, so an empty table afterwards means exactly this comment was
    // deleted.
    seed("\"novel_comments\": [{\"id\": 41, \"novel_id\": 3, \"user_id\": 7, \"comment_id\": 0, \"reply_rid\": 0,"
        + " \"comment_content\": \"三体真好看\", \"img\": \"\", \"create_time\": 1765800000}], ");
    // Route with module novel and type novel_post, opened as the release list activity.
    View list = Screens.open(ARouter.getInstance().build("/main/my_release_list").withString("module", "novel")
        .withString("type", "novel_post"), MyPostReleaseListActivity.class).getWindow().getDecorView();
    assertTrue("the user's book comment", StubBackend.idleUntil(() -> anyText(list, "三体真好看") != null, 5000));
    // The row also shows the title of the book the comment is on.
    assertTrue(anyText(list, "三体") != null);
    Screens.rowOf(anyText(list, "三体真好看")).findViewById(R.id.iv_option).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    Screens.find("ll_delete").performClick();
    assertTrue("gone from the server", StubBackend.idleUntil(() -> StubBackend.table("novel_comments").size() == 0, 5000));
    assertTrue("off the list", StubBackend.idleUntil(() -> anyText(list, "三体真好看") == null, 5000));
  }

  /**
   * Opens the charge page from the me tab's charge icon and returns the whole window's decor view,
   * so lookups also reach views outside the page's content area.
   */
  private static View chargePage() {
    Z17MeTest.meTab().findViewById(R.id.iv_charge).performClick();
    Activity charge = Screens.opened(ChargeActivity.class);
    return charge.getWindow().getDecorView();
  }
}
