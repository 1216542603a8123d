/*
 * Robolectric tests for the app's book store screens. Each test seeds a stub server with the JSON
 * in SEED, runs the splash into MainActivity, then reaches a screen by tapping through the store
 * tab or by opening an ARouter route directly. Once there, it waits for the server's rows to
 * appear and checks three things: which books are shown, the order they come in, and the request
 * path and query the app sent. A few tests also post comments, replies or filters and read the
 * changes back from the stub's tables.
 */
package com.zenleno.ireader;

import android.app.Activity;
import android.content.Intent;
import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;
import android.view.View;

import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenleno.ireader.application.MyApplication;
import com.zenleno.ireader.home.ui.activity.ColumnSectionActivity;
import com.zenleno.ireader.book.ui.activity.NovelActivity;
import com.zenleno.ireader.home.ui.activity.FilterActivity;
import com.zenleno.ireader.home.ui.activity.MainActivity;
import com.zenleno.ireader.home.server.entity.BookPoster;
import com.zenleno.ireader.home.ui.activity.MoreTypeActivity;
import com.zenleno.ireader.home.ui.activity.NoticeActivity;
import com.zenleno.ireader.home.ui.activity.NoticeReplyActivity;
import com.zenleno.ireader.home.server.entity.NoticeBean;
import com.zenleno.ireader.home.ui.activity.RankActivity;
import com.zenleno.ireader.home.ui.activity.SortActivity;
import com.zenleno.ireader.home.ui.activity.TagWallActivity;
import com.zenleno.ireader.home.ui.activity.TypeActivity;
import com.zenleno.ireader.home.ui.activity.TypeTagActivity;
import com.zenleno.ireader.book.ui.activity.HotRankActivity;
import com.zenleno.ireader.community.ui.adapter.ColumnListAdapter;
import com.zenleno.ireader.rank.ui.activity.LatestActivity;
import com.zenleno.ireader.rank.ui.activity.UpdateActivity;
import com.zenleno.ireader.rank.ui.activity.YoungActivity;
import com.zenleno.ireader.testing.OlderStart;
import com.zenleno.ireader.testing.Screens;
import com.zenleno.ireader.testing.StubBackend;
import com.zenleno.libbase.server.entity.TokenInfo;
import com.zenleno.libbase.server.manager.TokenManager;
import com.zenleno.libbase.widget.BarView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import static com.zenleno.ireader.testing.Screens.text;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Z05 store (older version): a type's section lists the server's books of that type in the
 * server's order. From the older start (splash, MainActivity), then through its route /main/type_more.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class, qualifiers = "w360dp-h640dp-xhdpi")
public class Z05StoreTest {
  /**
   * Shared seed for every test. novel_sex 1 books (冷门仙书, 热门仙书) fall in the boys' channel and the
   * novel_sex 2 book (都市之王) in the girls'. Only 冷门仙书 has novel_process 2, which the finished list
   * and the 完本 filter pick out. Their novel_hotvalue (10 vs 90) and novel_uptime (300 vs 100)
   * values give the hottest-first and latest-first orders asserted below. Comment 2 replies to
   * comment 1, whose author is user 8.
   */
  private static final String SEED = "{\"ad_platforms\": [], \"ads\": [], \"novels\": ["
      + " {\"novel_id\": 1, \"novel_name\": \"冷门仙书\", \"novel_author\": \"甲\", \"second_type\": 5, \"novel_hotvalue\": 10, \"novel_sex\": 1, \"novel_tag\": \"修真\", \"novel_uptime\": 300, \"novel_process\": 2},"
      + " {\"novel_id\": 2, \"novel_name\": \"热门仙书\", \"novel_author\": \"乙\", \"second_type\": 5, \"novel_hotvalue\": 90, \"novel_sex\": 1, \"novel_tag\": \"重生\", \"novel_uptime\": 100, \"novel_process\": 1},"
      + " {\"novel_id\": 3, \"novel_name\": \"都市之王\", \"novel_author\": \"丙\", \"second_type\": 6, \"second_type_name\": \"都市\", \"novel_hotvalue\": 50, \"novel_sex\": 2, \"novel_process\": 1}],"
      + " \"recommend_index\": [{\"novel_sex\": 1, \"rdtj\": {\"name\": \"热点推荐\", \"type\": 3, \"novel_ids\": [2, 1]},"
      + " \"zblj\": {\"name\": \"主编力荐\", \"type\": 4, \"novel_ids\": [3]}, \"gonggao\": [{\"article_id\": 1, \"article_name\": \"新版上线\"}]},"
      + " {\"novel_sex\": 2, \"rdtj\": {\"name\": \"热点推荐\", \"type\": 3, \"novel_ids\": [3]},"
      + " \"bzqt\": {\"name\": \"女生热推\", \"type\": 1029, \"novel_ids\": [3]}, \"zblj\": {\"name\": \"风华精选\", \"type\": 1025, \"novel_ids\": [3]}}],"
      + " \"articles\": [{\"article_id\": 1, \"article_name\": \"新版上线\", \"article_content\": \"<p>更新说明</p>\", \"type_id\": 1, \"article_addtime\": 1700000000}],"
      + " \"notice_comments\": [{\"id\": 1, \"notice_id\": 1, \"comment_content\": \"支持一下\", \"form_uid\": 8, \"user_nickname\": \"写书人\", \"create_time\": 1700000200},"
      + "  {\"id\": 2, \"replyPid\": 1, \"comment_content\": \"同感\", \"form_uid\": 9, \"user_nickname\": \"评论家\", \"create_time\": 1700000300}],"
      + " \"users\": [{\"user_id\": 7, \"token\": \"t7\", \"user_nickname\": \"读者\"}],"
      + " \"novel_types\": [{\"type_id\": 5, \"type_name\": \"仙侠\", \"parent_id\": 1}, {\"type_id\": 8, \"type_name\": \"宫斗\", \"parent_id\": 2}],"
      + " \"tags\": [{\"tag_tag\": \"修真\", \"type_id\": 5}, {\"tag_tag\": \"重生\", \"type_id\": 5}, {\"tag_tag\": \"商战\", \"type_id\": 6}],"
      + " \"columns\": [{\"id\": 7, \"title\": \"仙侠专栏\", \"user_id\": 2}],"
      + " \"column_sections\": [{\"section_id\": 1, \"name\": \"原创区\"}, {\"section_id\": 2, \"name\": \"杂谈区\"}],"
      + " \"articles\": [{\"id\": 11, \"column_id\": 7, \"section_id\": 1, \"title\": \"第一篇\", \"create_time\": 100, \"hot_value\": 9},"
      + " {\"id\": 12, \"column_id\": 7, \"section_id\": 1, \"title\": \"第二篇\", \"create_time\": 300, \"hot_value\": 1},"
      + " {\"id\": 13, \"column_id\": 7, \"section_id\": 2, \"title\": \"别区文章\"}, {\"id\": 14, \"column_id\": 7, \"section_id\": 2, \"title\": \"主编选文\"}],"
      + " \"column_blocks\": [{\"block\": \"zbtj\", \"column_id\": 7}, {\"block\": \"zblj\", \"column_id\": 7, \"article_id\": 14}]}";

  /** The older start: splash, then MainActivity; the screen is opened from there through its route. */
  private Activity main;

  /**
   * Runs before every test, so each one starts from a freshly seeded stub and a MainActivity that
   * has already passed the splash.
   */
  @Before
  public void setUp() {
    // Seeding has to come before the splash, because the first screens load from the stub as soon
    // as they open.
    OlderStart.seed(SEED, false);
    OlderStart.splash();
    main = OlderStart.next(8000);
    // Fails early if the splash leads somewhere other than MainActivity, because every store-tab
    // test below casts its way through this activity's views.
    assertEquals(MainActivity.class, main.getClass());
  }

  /** The store tab of the main screen: the boys' page with the server's sections. */
  private View storeTab() {
    // Switching to the store tab is what makes the boys' page load its sections. The waiting
    // assertion then fails the test if 热点推荐 does not appear within the limit.
    Screens.view(main, "tv_recommend").performClick();
    View root = main.getWindow().getDecorView();
    assertTrue("sections listed", StubBackend.idleUntil(() -> text(root, "热点推荐") != null, 8000));
    return root;
  }

  @Test
  @GraphicsMode(GraphicsMode.Mode.NATIVE)
  public void theStoreTabListsTheServersSections() {
    // NATIVE graphics mode gives the girls' badge real bitmap pixels, so the contrast check
    // further down can read a colour from it.
    View root = storeTab();
    // Both channel indexes are requested as the store opens, not only the boys' page that is on
    // screen.
    assertTrue(StubBackend.requests().stream().anyMatch(r -> r.startsWith("GET api/v1/appBoyIndex")));
    assertTrue(StubBackend.requests().stream().anyMatch(r -> r.startsWith("GET api/v1/appGirlIndex")));
    // the first section's books in its order, then the next section
    TextView hot = text(root, "热门仙书");
    TextView cold = text(root, "冷门仙书");
    // novel_process 1 is shown as the word 连载中 rather than as the number.
    assertEquals("its status as a word", "连载中", ((TextView) Screens.near(hot, "tv_state")).getText().toString());
    assertTrue(hot.getParent() != null && cold.getParent() != null);
    // getLocationOnScreen fills x into index 0 and y into index 1, so a[1] < b[1] means 热门仙书 sits
    // above 冷门仙书, matching the rdtj list [2, 1].
    int[] a = new int[2];
    int[] b = new int[2];
    hot.getLocationOnScreen(a);
    cold.getLocationOnScreen(b);
    assertTrue("server's order", a[1] < b[1]);
    assertTrue(StubBackend.idleUntil(() -> text(root, "主编力荐") != null, 2000));
    // The girls' page is item 1 of the main pager's adapter; the boys' page, on screen above, is
    // item 0.
    View girlsPage = ((FragmentStatePagerAdapter) ((ViewPager) main.findViewById(R.id.pager)).getAdapter()).getItem(1).getView();
    StubBackend.idleUntil(() -> text(girlsPage, "都市之王") != null, 3000);
    TextView girls = (TextView) Screens.near(text(girlsPage, "都市之王"), "tv_state");
    assertTrue("the girls' book's status reads on its badge", ColorUtils.calculateContrast(girls.getCurrentTextColor(),
        ((BitmapDrawable) girls.getBackground()).getBitmap().getPixel(12, 12)) >= 3);

    // 女频 → 分类 → a type (five books): its carousel's 换一批
    String books = "";
    // The loop runs for i = 4 to 8 and builds five stub books of type 8 (宫斗). The replace puts
    // them at the head of the novels array, ahead of the original three.
    for (int i = 4; i < 9; i++) books += "{\"novel_id\": " + i + ", \"second_type\": 8, \"second_type_name\": \"宫斗\"},";
    // The stub is re-seeded while the app is already running, so only requests made after this
    // point see the five extra books.
    StubBackend.seed(SEED.replace("\"novels\": [", "\"novels\": [" + books));
    text(root, "女频").performClick();
    text(girlsPage, "分类").performClick();
    View sorts = Screens.opened(SortActivity.class).getWindow().getDecorView();
    assertTrue(StubBackend.idleUntil(() -> text(sorts, "宫斗") != null, 5000));
    Screens.rowOf(text(sorts, "宫斗")).performClick();
    Screens.opened(TypeActivity.class);
    assertTrue(StubBackend.idleUntil(() -> Screens.find("tv_change_rec") != null, 5000));
    // 换一批 is clicked on a type with five books. The test only requires that the click completes
    // without breaking the later steps.
    Screens.find("tv_change_rec").performClick();

    // the girls' carousels (女生热推, 风华精选) show their books' covers
    RecyclerView feed = girlsPage.findViewById(R.id.rv_list);
    // Scrolling to the last row makes the feed bind its bottom rows, where the girls' carousels
    // are.
    feed.scrollToPosition(feed.getAdapter().getItemCount() - 1);
    // Counts the feed rows whose nested rv has laid out at least one cover. Exactly two means both
    // carousels, 女生热推 and 风华精选, got their book.
    assertTrue("covers", StubBackend.idleUntil(() -> {
      int n = 0;
      for (int i = 0; i < feed.getChildCount(); i++) {
        RecyclerView covers = feed.getChildAt(i).findViewById(R.id.rv);
        if (covers != null && covers.getChildCount() > 0) n++;
      }
      return n == 2;
    }, 3000));
  }

  /** A girls' type with one book (宫斗): its carousel's 换一批 keeps that book. */
  @Test
  public void aGirlsTypeWithOneBookTakesItsCarouselsChange() {
    // One 宫斗 book is seeded first, so the carousel has a single book to offer when it changes.
    StubBackend.seed(SEED.replace("\"novels\": [", "\"novels\": [{\"novel_id\": 4, \"novel_name\": \"宫中记\", \"second_type\": 8, \"second_type_name\": \"宫斗\"},"));
    // The type page is opened directly by route with type_id 8 and sex 2, skipping the store tab.
    Activity type = Screens.open(ARouter.getInstance().build("/main/activity_type")
        .withInt("type_id", 8).withString("type_name", "宫斗").withInt("sex", 2), TypeActivity.class);
    assertTrue(StubBackend.idleUntil(() -> Screens.find("tv_change_rec") != null, 5000));
    Screens.find("tv_change_rec").performClick();
    // Idling the main looper lets the click's update run before the adapter's data is read.
    shadowOf(Looper.getMainLooper()).idle();
    RecyclerView rows = type.findViewById(R.id.rvList);
    // The first row's rookie posters still begin with 宫中记 after 换一批, because no other book of this
    // type exists to swap in.
    assertEquals("宫中记", ((com.zenleno.ireader.home.ui.adapter.TypeMultiAdapter) rows.getAdapter()).getData().get(0).getRookiePosters().get(0).getNovel_name());
  }

  @Test
  public void aTypesSectionListsItsBooksInTheServersOrder() {
    // The rqlz section of type 5 is opened by route; id carries the type and type_name only labels
    // the page.
    Activity more = Screens.open(ARouter.getInstance().build("/main/type_more")
        .withInt("id", 5).withString("type", "rqlz").withString("type_name", "仙侠"), MoreTypeActivity.class);
    View root = more.getWindow().getDecorView();
    assertTrue("books listed", StubBackend.idleUntil(() -> text(root, "冷门仙书") != null, 5000));
    // 都市之王 is of second_type 6, so it must not appear in a type 5 list.
    assertNull(text(root, "都市之王"));
    RecyclerView list = more.findViewById(R.id.rv_list_3);
    // Both type 5 books are listed, giving an item count of 2.
    assertEquals(2, list.getAdapter().getItemCount());
    assertTrue(StubBackend.requests().stream().anyMatch(r -> r.startsWith("GET api/appTypeMore") && r.contains("type_id=5")));
    // the hotter book first
    View first = list.getLayoutManager().findViewByPosition(0);
    // 热门仙书 (hotvalue 90) comes ahead of 冷门仙书 (hotvalue 10), even though the seed lists 冷门仙书 first.
    assertEquals("热门仙书", String.valueOf(((android.widget.TextView) first.findViewById(R.id.tv_novel)).getText()));
  }

  /**
   * The rankings (the store page's 排行 link): the boys' best sellers in the server's order, the
   * girls' tab, another ranking, a book opens its detail.
   */
  @Test
  public void theRankingsListTheServersBooksInItsOrder() {
    // 排行 is a link on the store tab, so the tab has to load its sections first.
    text(storeTab(), "排行").performClick();
    Activity rank = Screens.opened(RankActivity.class);
    View root = rank.getWindow().getDecorView();
    assertTrue("ranked", StubBackend.idleUntil(() -> Screens.containing(root, "热门仙书") != null, 5000));
    RecyclerView list = rank.findViewById(R.id.rv_list);
    assertEquals(2, list.getAdapter().getItemCount());
    // Ranked titles carry a zero-based index prefix, so the top book reads 0.热门仙书.
    assertEquals("0.热门仙书", String.valueOf(((android.widget.TextView) list.getLayoutManager().findViewByPosition(0).findViewById(R.id.tv_novel)).getText()));
    assertTrue(StubBackend.requests().stream().anyMatch(r -> r.startsWith("GET api/hotSaleListNew") && r.contains("novel_sex=1")));

    text(root, "女生").performClick();
    // Switching to the girls' tab re-queries with novel_sex 2 and leaves only 都市之王, one row.
    assertTrue("girls' ranking", StubBackend.idleUntil(() -> Screens.containing(root, "都市之王") != null, 5000));
    assertEquals(1, list.getAdapter().getItemCount());
    // Idling lets the tab switch settle before the 月票榜 row is looked up and clicked.
    shadowOf(Looper.getMainLooper()).idle();
    Screens.rowOf(text(root, "月票榜")).performClick();
    assertTrue(StubBackend.awaitRequest("api/monthTicketListNew", 5000));
    // The other ranking keeps the girls' channel, so its request still carries novel_sex=2.
    assertTrue(StubBackend.requests().stream().anyMatch(r -> r.startsWith("GET api/monthTicketListNew") && r.contains("novel_sex=2")));

    text(root, "女生").performClick();
    assertTrue(StubBackend.idleUntil(() -> Screens.containing(root, "都市之王") != null, 5000));
    Screens.rowOf(Screens.containing(root, "都市之王")).performClick();
    // A one-element array lets the lambda store the started Intent, because a lambda can only
    // capture locals that are effectively final.
    Intent[] detail = new Intent[1];
    assertTrue("detail opened", StubBackend.idleUntil(() -> (detail[0] = Screens.nextStartedActivity()) != null, 5000));
    assertEquals(NovelActivity.class.getName(), detail[0].getComponent().getClassName());
    // The Intent carries the clicked book as a parcelable BookPoster. Id 3 is 都市之王's novel_id in
    // the seed.
    assertEquals(3, ((BookPoster) detail[0].getParcelableExtra("book")).getNovel_id());
  }

  /**
   * A notice from the store page's ticker: its text and comments; a signed-in reader's comment
   * reaches the server and is listed, an empty one is not sent.
   */
  @Test
  public void aNoticeShowsItsCommentsAndTakesANewOne() {
    View store = storeTab();
    assertTrue("ticker", StubBackend.idleUntil(() -> text(store, "新版上线") != null, 5000));
    // The ticker entry comes from the gonggao list of the boys' index. Its article_id 1 links it
    // to the seeded notice.
    Screens.rowOf(text(store, "新版上线")).performClick();
    Activity notice = Screens.opened(NoticeActivity.class);
    View root = notice.getWindow().getDecorView();
    assertTrue("comments listed", StubBackend.idleUntil(() -> text(root, "支持一下") != null, 5000));
    // Only comment 1 has notice_id 1; comment 2 is a reply, so the count reads 1.
    assertNotNull(text(root, "1 条评论"));
    assertNotNull(text(root, "写书人"));

    // Signing in as user 7 after the page opens, and before the box is opened, makes the new
    // comment carry form_uid 7.
    TokenManager.getInstance().setTokenInfo(new Gson().fromJson("{\"token\": \"t7\", \"user_id\": 7}", TokenInfo.class));
    notice.findViewById(R.id.toolbar).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    Dialog box = ShadowDialog.getLatestDialog();
    // Sending with empty text must neither close the box nor create a comment.
    box.findViewById(R.id.tv_send).performClick();
    assertTrue("empty text keeps the box open", box.isShowing());
    ((EditText) box.findViewById(R.id.etComment)).setText("期待新功能");
    // Idling after setText lets any text-change handling run before send is pressed.
    shadowOf(Looper.getMainLooper()).idle();
    box.findViewById(R.id.tv_send).performClick();
    assertTrue("listed", StubBackend.idleUntil(() -> text(root, "期待新功能") != null, 5000));
    assertNotNull(text(root, "2 条评论"));
    // Index 2 is the third row, the first one added after the two seeded comments.
    JsonObject added = StubBackend.table("notice_comments").get(2).getAsJsonObject();
    assertEquals(7, added.get("form_uid").getAsInt());
    assertEquals(1, added.get("notice_id").getAsInt());
  }

  /** A notice comment's replies (its 评论 on the notice page): listed; a signed-in reader's reply is added under it. */
  @Test
  public void aNoticeCommentsRepliesListAndTakeANewOne() {
    // Signing in happens before the page opens here, so the reply box is open to the reader from
    // the start.
    TokenManager.getInstance().setTokenInfo(new Gson().fromJson("{\"token\": \"t7\", \"user_id\": 7}", TokenInfo.class));
    Activity notice = Screens.open(ARouter.getInstance().build("/main/activity_notice")
        .withParcelable("notice", new Gson().fromJson("{\"article_id\": 1, \"article_name\": \"新版上线\"}", NoticeBean.class)), NoticeActivity.class);
    View page = notice.getWindow().getDecorView();
    assertTrue("comments listed", StubBackend.idleUntil(() -> text(page, "支持一下") != null, 5000));
    // The comment's reply count, tv_comment_num, is what opens its reply page.
    Screens.near(text(page, "支持一下"), "tv_comment_num").performClick();
    Activity replies = Screens.opened(NoticeReplyActivity.class);
    View root = replies.getWindow().getDecorView();
    assertTrue("replies listed", StubBackend.idleUntil(() -> text(root, "同感") != null, 5000));
    // The parent comment heads the reply page, alongside the reply 同感 that points to it through
    // replyPid 1.
    assertNotNull("the comment heads its replies", text(root, "支持一下"));

    replies.findViewById(R.id.toolbar).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    Dialog box = ShadowDialog.getLatestDialog();
    ((EditText) box.findViewById(R.id.etComment)).setText("说得对");
    shadowOf(Looper.getMainLooper()).idle();
    box.findViewById(R.id.tv_send).performClick();
    assertTrue("reply listed", StubBackend.idleUntil(() -> text(root, "说得对") != null, 5000));
    // The new reply is again the third row. It points to comment 1 and is addressed to user 8,
    // that comment's author.
    JsonObject added = StubBackend.table("notice_comments").get(2).getAsJsonObject();
    assertEquals(1, added.get("replyPid").getAsInt());
    assertEquals(8, added.get("to_uid").getAsInt());
  }

  /** A type's tag wall (by route /main/type_tag_wall): its tags; the first chosen, then another, each listing its books. */
  @Test
  public void aTagWallListsTheBooksOfTheChosenTag() {
    // Type 5 has the tags 修真 and 重生. 商战 belongs to type 6 and must not show.
    Activity wall = Screens.open(ARouter.getInstance().build("/main/type_tag_wall").withInt("id", 5), TagWallActivity.class);
    View root = wall.getWindow().getDecorView();
    // The first tag, 修真, is chosen on open, so only 冷门仙书, the book tagged 修真, is listed.
    assertTrue("first tag's books", StubBackend.idleUntil(() -> text(root, "冷门仙书") != null, 5000));
    assertNull(text(root, "商战"));
    assertNull(text(root, "热门仙书"));
    // Choosing 重生 swaps the list to 热门仙书 and drops 冷门仙书.
    text(root, "重生").performClick();
    assertTrue("second tag's books", StubBackend.idleUntil(() -> text(root, "热门仙书") != null && text(root, "冷门仙书") == null, 5000));
  }

  /** A sort's recommended list (the page /main/fragment_sort_list): the type's books, the hottest first. */
  @Test
  public void aSortListsItsBooksHottestFirst() {
    // Screens.host shows the routed fragment on its own, with type 5 as its argument.
    View box = Screens.host(ARouter.getInstance().build("/main/fragment_sort_list").withInt("type", 5));
    assertTrue("books listed", StubBackend.idleUntil(() -> text(box, "冷门仙书") != null, 5000));
    RecyclerView list = box.findViewById(R.id.rv_list);
    assertEquals(2, list.getAdapter().getItemCount());
    // Hotvalue 90 puts 热门仙书 at position 0, ahead of hotvalue 10.
    assertEquals("热门仙书", String.valueOf(((android.widget.TextView) list.getLayoutManager().findViewByPosition(0).findViewById(R.id.tv_name)).getText()));
    assertEquals("its status as a word", "连载中", String.valueOf(((TextView) list.getLayoutManager().findViewByPosition(0).findViewById(R.id.tv_state)).getText()));
  }

  /** The store page's 最新 link: the channel's books, the latest updated first. */
  @Test
  public void theLatestLinkListsTheChannelsBooksLatestFirst() {
    text(storeTab(), "最新").performClick();
    Activity latest = Screens.opened(LatestActivity.class);
    View root = latest.getWindow().getDecorView();
    assertTrue("books listed", StubBackend.idleUntil(() -> text(root, "热门仙书") != null, 5000));
    RecyclerView list = latest.findViewById(R.id.rv_list);
    assertEquals(2, list.getAdapter().getItemCount());
    // novel_uptime 300 beats 100, so 冷门仙书 comes first here even though 热门仙书 comes first in the hot
    // lists.
    assertEquals("冷门仙书", String.valueOf(((TextView) list.getLayoutManager().findViewByPosition(0).findViewById(R.id.tv_novel)).getText()));
    assertTrue(StubBackend.requests().stream().anyMatch(r -> r.startsWith("GET api/newNovelUpdateList") && r.contains("novel_sex=1")));
  }

  /** The store page's 更新 link: the channel's books only (the app asks type 1, the boys'). */
  @Test
  public void theUpdateLinkListsTheChannelsBooksOnly() {
    text(storeTab(), "更新").performClick();
    View root = Screens.opened(UpdateActivity.class).getWindow().getDecorView();
    assertTrue("books listed", StubBackend.idleUntil(() -> text(root, "热门仙书") != null, 5000));
    // Only the boys' channel is asked for, so the girls' 都市之王 is absent.
    assertNull("not the girls' book", text(root, "都市之王"));
  }

  /** The store tab's 专栏 page: the server's column index in its head, then the first section's articles in the server's order; a section's tab lists its own. */
  @Test
  public void theColumnPageListsTheIndexAndTheFirstSectionsArticles() {
    View root = storeTab();
    text(root, "专栏").performClick();
    // The index is loaded when both the column title and the zblj block's article 14 (主编选文)
    // appear.
    assertTrue("index listed", StubBackend.idleUntil(() -> text(root, "仙侠专栏") != null && text(root, "主编选文") != null, 5000));
    View list = text(root, "仙侠专栏");
    while (!(list instanceof RecyclerView)) list = (View) list.getParent();
    ColumnListAdapter articles = (ColumnListAdapter) ((RecyclerView) list).getAdapter();
    // Section 1 holds articles 11 and 12, so the adapter's data is exactly two long, with the head
    // not counted.
    assertTrue("section's articles", StubBackend.idleUntil(() -> articles.getData().size() == 2, 5000));
    assertEquals("第一篇", articles.getData().get(0).getTitle());
    assertEquals("第二篇", articles.getData().get(1).getTitle());
    assertTrue(StubBackend.requests().stream().anyMatch(r -> r.startsWith("GET api/homeColumnArticleList") && r.contains("section_id=1")));
    // another section's tab lists its articles instead
    text(root, "杂谈区").performClick();
    // Section 2's tab replaces the data with articles 13 and 14, again two, led by 别区文章.
    assertTrue("other section", StubBackend.idleUntil(() -> articles.getData().size() == 2 && "别区文章".equals(articles.getData().get(0).getTitle()), 5000));
  }

  /** The column page's 版块 link: a page each section, its articles the newest first, or the hottest once chosen. */
  @Test
  public void theSectionsLinkListsEachSectionsArticlesNewestFirst() {
    View root = storeTab();
    text(root, "专栏").performClick();
    assertTrue("index listed", StubBackend.idleUntil(() -> text(root, "版块") != null, 5000));
    text(root, "版块").performClick();
    ColumnSectionActivity sections = (ColumnSectionActivity) Screens.opened(ColumnSectionActivity.class);
    // Two seeded sections give two pages. The first page's view has to exist before its list is
    // read.
    assertTrue("sections", StubBackend.idleUntil(() -> sections.getFragments().size() == 2 && sections.getFragments().get(0).getView() != null, 5000));
    RecyclerView list = sections.getFragments().get(0).getView().findViewById(R.id.rv_list);
    assertTrue("articles", StubBackend.idleUntil(() -> list.getAdapter().getItemCount() == 2, 5000));
    ColumnListAdapter articles = (ColumnListAdapter) list.getAdapter();
    // Sorted by create_time, newest first: 第二篇 (300) leads 第一篇 (100).
    assertEquals("第二篇", articles.getData().get(0).getTitle());
    assertEquals("第一篇", articles.getData().get(1).getTitle());
    assertTrue(StubBackend.requests().stream().anyMatch(r -> r.startsWith("GET api/columnArticleList") && r.contains("order=create_time") && r.contains("section_id=1")));
    // the bar's sort bubble: 最热 lists the page again, the hottest first
    ((BarView) sections.findViewById(R.id.barView)).getRightTextView().performClick();
    shadowOf(Looper.getMainLooper()).idle();
    Screens.text("最热").performClick();
    // Sorted by hot_value, 第一篇 (9) now leads 第二篇 (1).
    assertTrue("hottest first", StubBackend.idleUntil(() -> "第一篇".equals(articles.getData().get(0).getTitle()), 5000));
    assertTrue(StubBackend.requests().stream().anyMatch(r -> r.startsWith("GET api/columnArticleList") && r.contains("order=hot_value")));
  }

  /** The store page's 完本 link: the channel's finished books only. */
  @Test
  public void theFinishedLinkListsTheChannelsFinishedBooks() {
    text(storeTab(), "完本").performClick();
    Activity finished = Screens.opened(YoungActivity.class);
    View root = finished.getWindow().getDecorView();
    assertTrue("books listed", StubBackend.idleUntil(() -> text(root, "冷门仙书") != null, 5000));
    assertNull(text(root, "热门仙书"));
    // Of the boys' books only 冷门仙书 has novel_process 2, so exactly one row is listed.
    assertEquals(1, ((RecyclerView) finished.findViewById(R.id.rv_list)).getAdapter().getItemCount());
    assertTrue(StubBackend.requests().stream().anyMatch(r -> r.startsWith("GET api/finishNovel") && r.contains("novel_sex=1")));
  }

  /** The hot list (by route /main/activity_hot_rank: no link names it): each channel's tab, the hottest first. */
  @Test
  public void theHotListListsEachChannelsBooksHottestFirst() {
    // No link leads here, so the route opens the page directly. Both channel tabs are read through
    // the pager adapter's items 0 and 1.
    Activity hot = Screens.open(ARouter.getInstance().build("/main/activity_hot_rank"), HotRankActivity.class);
    FragmentStatePagerAdapter tabs = (FragmentStatePagerAdapter) ((ViewPager) hot.findViewById(R.id.viewPager)).getAdapter();
    View boys = tabs.getItem(0).getView();
    View girls = tabs.getItem(1).getView();
    // Both ranks show index prefixes: the boys' second book reads 1.冷门仙书, and the girls' only book
    // reads 0.都市之王.
    assertTrue("books listed", StubBackend.idleUntil(() -> text(boys, "1.冷门仙书") != null && text(girls, "0.都市之王") != null, 5000));
    RecyclerView list = boys.findViewById(R.id.rv_list);
    assertEquals(2, list.getAdapter().getItemCount());
    assertEquals("0.热门仙书", String.valueOf(((TextView) list.getLayoutManager().findViewByPosition(0).findViewById(R.id.tv_novel)).getText()));
    assertTrue(StubBackend.requests().stream().anyMatch(r -> r.startsWith("GET api/hotSearchRanklist") && r.contains("novel_sex=2")));
  }

  /**
   * The store page's 分类: the channel's sorts; one opens its type page (its sections), whose 筛选
   * link opens the filter page and 标签 the type's tag wall, whose 更多 lists all its tags.
   */
  @Test
  public void aSortOpensItsTypesPageAndItsTagWall() {
    text(storeTab(), "分类").performClick();
    Activity sorts = Screens.opened(SortActivity.class);
    View sortRoot = sorts.getWindow().getDecorView();
    assertTrue("sorts listed", StubBackend.idleUntil(() -> text(sortRoot, "仙侠") != null, 5000));
    // 宫斗 has parent_id 2, not the boys' channel's, so only 仙侠 is offered.
    assertNull(text(sortRoot, "宫斗"));
    Screens.rowOf(text(sortRoot, "仙侠")).performClick();
    Activity type = Screens.opened(TypeActivity.class);
    View root = type.getWindow().getDecorView();
    assertTrue("sections listed", StubBackend.idleUntil(() -> text(root, "分类强推") != null && text(root, "最新上架") != null, 5000));
    assertNotNull(text(root, "热门仙书"));
    assertNull(text(root, "都市之王"));
    // The type page's sections come from one index request keyed by type_id 5.
    assertTrue(StubBackend.requests().stream().anyMatch(r -> r.startsWith("GET api/v1/appTypeIndex") && r.contains("type_id=5")));

    // 筛选: the type's books, then only the finished ones (完本) once chosen in the drawer
    text(root, "筛选").performClick();
    Activity filter = Screens.opened(FilterActivity.class);
    View filterRoot = filter.getWindow().getDecorView();
    assertTrue("filtered", StubBackend.idleUntil(() -> text(filterRoot, "热门仙书") != null && text(filterRoot, "冷门仙书") != null, 5000));
    // the bar's button slides the drawer open; the slide's time passes and a frame is drawn, as on a screen
    ((BarView) filter.findViewById(R.id.barView)).getRightIv().performClick();
    // One second of looper time lets the drawer's slide-in animation finish.
    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
    // A 720×1280 bitmap is the 360×640 dp screen at xhdpi's 2× scale. Drawing a frame lays out the
    // drawer's rows, so they can be fetched by position.
    filterRoot.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(720, 1280, android.graphics.Bitmap.Config.ARGB_8888)));
    View drawer = filter.findViewById(R.id.filterView);
    // Position 2 of the process choices is 完本, as the next assertion confirms.
    View finished = ((RecyclerView) drawer.findViewById(R.id.rv_process)).findViewHolderForAdapterPosition(2).itemView;
    assertEquals("完本", String.valueOf(((TextView) finished.findViewById(R.id.tv_item)).getText()));
    finished.performClick();
    drawer.findViewById(R.id.tv_done).performClick();
    // After choosing 完本, only novel_process 2 books remain, which leaves 冷门仙书 alone.
    assertTrue("finished only", StubBackend.idleUntil(() -> text(filterRoot, "热门仙书") == null && text(filterRoot, "冷门仙书") != null, 5000));
    assertTrue(StubBackend.requests().stream().anyMatch(r -> r.startsWith("GET api/getTypeNovel") && r.contains("second_type=5")));
    assertTrue(StubBackend.requests().stream().anyMatch(r -> r.startsWith("GET api/getTypeNovel") && r.contains("novel_process=2")));

    // Idling lets the filter page's work settle before the type page's 标签 link is clicked through
    // root, which still points at the type page.
    shadowOf(Looper.getMainLooper()).idle();
    text(root, "标签").performClick();
    Activity wall = Screens.opened(TagWallActivity.class);
    View wallRoot = wall.getWindow().getDecorView();
    assertTrue("the type's tags", StubBackend.idleUntil(() -> text(wallRoot, "重生") != null && text(wallRoot, "冷门仙书") != null, 5000));

    // the wall's 更多: all the type's tags; one chosen there lists its books on the wall
    text(wallRoot, "更多").performClick();
    View tags = Screens.opened(TypeTagActivity.class).getWindow().getDecorView();
    assertTrue("all tags", StubBackend.idleUntil(() -> text(tags, "重生") != null, 5000));
    // Choosing 重生 on the all-tags page sends the choice back to the wall. The wall's list then
    // swaps to that tag's book.
    Screens.rowOf(text(tags, "重生")).performClick();
    assertTrue("its books", StubBackend.idleUntil(() -> text(wallRoot, "热门仙书") != null && text(wallRoot, "冷门仙书") == null, 5000));
  }
}
