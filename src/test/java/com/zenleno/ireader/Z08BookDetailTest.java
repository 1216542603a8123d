package com.zenleno.ireader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import com.zenleno.ireader.book.component.page.PageLoader;
import com.zenleno.ireader.book.server.entity.page.PageMode;
import theme.ThemeManager;
import com.zenleno.ireader.book.ui.activity.HurryActivity;
import java.util.List;
import org.robolectric.util.ReflectionHelpers;
import android.widget.TextView;
import android.os.Looper;
import android.view.View;
import com.zenleno.ireader.book.ui.activity.BookOptionActivity;
import com.zenleno.ireader.book.ui.activity.FansActivity;
import com.zenleno.ireader.book.ui.activity.HonorActivity;
import com.zenleno.ireader.book.ui.activity.CommentNewActivity;
import com.zenleno.ireader.book.ui.activity.TagListActivity;
import com.zenleno.ireader.home.ui.activity.MainActivity;
import com.zenleno.ireader.home.ui.activity.RankActivity;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.zenleno.ireader.application.MyApplication;
import com.zenleno.ireader.book.server.entity.BookDetail;
import com.zenleno.ireader.book.ui.activity.InterMarkActivity;
import com.zenleno.ireader.book.ui.activity.NovelActivity;
import com.zenleno.ireader.book.ui.activity.ReadActivity;
import com.zenleno.ireader.community.component.rich.RichText;
import com.zenleno.ireader.community.ui.activity.ListDetailActivity;
import com.zenleno.ireader.testing.OlderStart;
import com.zenleno.ireader.testing.Screens;
import com.zenleno.ireader.testing.StubBackend;
import com.zenleno.libbase.server.entity.TokenInfo;
import com.zenleno.libbase.server.manager.TokenManager;
import com.zenleno.libservice.manager.UserManager;
import com.zenleno.libservice.server.entity.UserBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Z08 book detail: the detail, its fans and honours, the urge page (/main/hurry: it ranks the
 * readers who urged the book) from the older start (splash, the store's ranking, the book); the
 * author's word on a paragraph from the reader the detail opens; the catalogue (/main/chapter) lists
 * the server's volumes and chapters, through its route (neither the detail nor the reader links it).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class, qualifiers = "w360dp-h640dp-xhdpi")
public class Z08BookDetailTest {
  private static final String SEED = "{\"volumes\": [{\"volume_id\": 1, \"volume_name\": \"第一卷 出山\"}],"
      + " \"chapters\": ["
      + "{\"chapter_id\": 31, \"chapter_nid\": 3, \"chapter_vid\": 1, \"chapter_number\": 1, \"chapter_order\": 1, \"chapter_name\": \"第一章 出城\", \"chapter_ispay\": 0, \"price\": 0, \"text\": \"天还没亮，他就出了城。\\n城外的路很长。\\n\"},"
      + "{\"chapter_id\": 32, \"chapter_nid\": 3, \"chapter_vid\": 1, \"chapter_number\": 2, \"chapter_order\": 2, \"chapter_name\": \"第二章 渡河\", \"chapter_ispay\": 1, \"price\": 10, \"chapter_price\": \"10\"}],"
      + " \"novel_fans\": ["
      + "{\"novel_id\": 3, \"user_id\": 8, \"user_nickname\": \"催更甲\", \"user_head\": \"\", \"urgeNumber\": 2, \"fans_exp\": 300, \"fans_level\": 5, \"level_name\": \"学徒\"},"
      + "{\"novel_id\": 3, \"user_id\": 9, \"user_nickname\": \"催更乙\", \"user_head\": \"\", \"urgeNumber\": 5, \"fans_exp\": 100, \"fans_level\": 1, \"level_name\": \"见习\"}],"
      + " \"chip_ins\": [{\"id\": 4, \"novel_id\": 3, \"chapter_id\": 31, \"segment_id\": 2, \"title\": \"作者说：出城\", \"content\": \"<p>这一段写了三遍</p>\"}]}";

  private static void start() {
    OlderStart.seed(SEED, false);
  }

  private static String text(RecyclerView list, int row, int id) {
    return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
  }

  @Test
  public void catalogueListsTheServersChapters() {
    start();
    Screens.open(ARouter.getInstance().build("/main/chapter").withParcelable("book", new BookDetail(3, 0, 0)));
    RecyclerView list = (RecyclerView) Screens.find("rv_list");
    // row 0 is the header (count and order), the chapters follow
    assertTrue(StubBackend.idleUntil(() -> list.getAdapter().getItemCount() == 3 && list.getChildCount() == 3, 5000));
    assertEquals("共2章", ((TextView) Screens.find("tv_total")).getText().toString());
    assertEquals("第一卷 出山", text(list, 1, R.id.tv_volume));
    assertEquals("第一章 出城", text(list, 1, R.id.tv_chapter));
    assertEquals("第二章 渡河", text(list, 2, R.id.tv_chapter));

    Screens.find("tv_order").performClick();
    assertTrue(StubBackend.idleUntil(() -> "第二章 渡河".equals(text(list, 1, R.id.tv_chapter)), 3000));
  }

  /**
   * The catalogue opened at the reader's chapter ("index" 1, the second): it stays the red row when
   * the order is turned to descending, and when the descending list is pulled to reload.
   */
  @Test
  public void catalogueKeepsTheCurrentChapterRedInDescendingOrder() {
    start();
    Screens.open(ARouter.getInstance().build("/main/chapter").withParcelable("book", new BookDetail(3, 0, 0)).withInt("index", 1));
    RecyclerView list = (RecyclerView) Screens.find("rv_list");
    assertTrue(StubBackend.idleUntil(() -> list.getChildCount() == 3, 5000));
    Screens.find("tv_order").performClick();
    assertTrue(StubBackend.idleUntil(() -> "第二章 渡河".equals(text(list, 1, R.id.tv_chapter)), 3000));
    assertEquals("turned", 0xFFAA1E24, ((TextView) list.getChildAt(1).findViewById(R.id.tv_chapter)).getCurrentTextColor());

    com.zenleno.libbase.widget.MyRefreshLayout pull = (com.zenleno.libbase.widget.MyRefreshLayout) Screens.find("mfresh");
    pull.autoRefresh();
    assertTrue("reloaded", StubBackend.idleUntil(() -> StubBackend.requests().stream().filter(r -> r.contains("novelDirectory")).count() == 2
        && !pull.isRefreshing(), 5000));
    assertEquals("第二章 渡河", text(list, 1, R.id.tv_chapter));
    assertEquals("reloaded", 0xFFAA1E24, ((TextView) list.getChildAt(1).findViewById(R.id.tv_chapter)).getCurrentTextColor());
    assertTrue(0xFFAA1E24 != ((TextView) list.getChildAt(2).findViewById(R.id.tv_chapter)).getCurrentTextColor());
  }

  /** From the detail (the older start): its urge row. */
  @Test
  public void urgePageRanksTheReadersWhoUrged() {
    Activity detail = signedInDetail("");
    assertTrue(StubBackend.idleUntil(() -> ReflectionHelpers.getField(detail, "bookDetail") != null, 5000));
    detail.findViewById(R.id.rl_hurry).performClick();
    Screens.opened(HurryActivity.class);
    RecyclerView list = (RecyclerView) Screens.find("rv_list");
    assertTrue(StubBackend.idleUntil(() -> list.getChildCount() >= 2, 5000)); // the two rows and the list's end
    assertEquals("本月已收到催更票：7 张", ((TextView) Screens.find("tv_ticket")).getText().toString());
    assertEquals("本月已完成VIP更新数：1.2万", ((TextView) Screens.find("tv_code")).getText().toString());
    assertEquals("1.催更乙", text(list, 0, R.id.tv_name));
    assertEquals("5", text(list, 0, R.id.tv_value));
    assertEquals("2.催更甲", text(list, 1, R.id.tv_name));
  }

  /** The detail's 催更: its dialog lists the urge tickets; one ticket goes to the server. Its 打赏: a reward is taken; its 礼物, a gift. */
  @Test
  public void urgeDialogSendsOneTicket() {
    Activity detail = signedInDetail(" \"novel_interaction\": {\"urge\": [{\"urgetype\": 1, \"number\": 1, \"gold2\": 100}], \"reward\": [{\"reward_type\": 1, \"gold2\": 100}]},"
        + " \"props\": [{\"props_id\": 6, \"type\": \"listen_props\", \"props_name\": \"花\", \"props_gold2\": \"100\"}],");
    assertTrue(StubBackend.idleUntil(() -> ReflectionHelpers.getField(detail, "bookDetail") != null, 5000));
    detail.findViewById(R.id.iv_hurry).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    RecyclerView tickets = (RecyclerView) Screens.find("rv_list");
    assertTrue("the urge tickets", StubBackend.idleUntil(() -> tickets.getChildCount() == 8, 3000));
    tickets.getChildAt(0).performClick();
    assertEquals("催更票：1 张", ((TextView) Screens.find("tv_left")).getText().toString());
    Screens.find("tv_right").performClick();
    assertTrue(StubBackend.idleUntil(() -> "赠送催更票成功！".equals(Screens.toast()), 5000));
    assertEquals(8, StubBackend.table("novels").get(0).getAsJsonObject().get("urgenum").getAsInt());

    shadowOf(Looper.getMainLooper()).idle();
    detail.findViewById(R.id.iv_reward).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    ((RecyclerView) Screens.find("rv_list")).getChildAt(0).performClick();
    Screens.find("tv_right").performClick();
    assertTrue("the server's answer read, not 数据解析失败", StubBackend.idleUntil(() -> "打赏成功！".equals(Screens.toast()), 5000));

    // 礼物: a gift reaches the server (api/props)
    shadowOf(Looper.getMainLooper()).idle();
    detail.findViewById(R.id.iv_gift).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    ((RecyclerView) Screens.find("rv_list")).getChildAt(0).performClick();
    Screens.find("tv_right").performClick();
    assertTrue(StubBackend.idleUntil(() -> "赠送礼物成功！".equals(Screens.toast()), 5000));
  }

  /** From the reader (the detail's 试读): the author's mark beside the second paragraph; its menu's 返回书架. */
  @Test
  public void interMarkShowsTheAuthorsWordOnTheParagraph() {
    Activity detail = signedInDetail("");
    assertTrue(StubBackend.idleUntil(() -> ReflectionHelpers.getField(detail, "bookDetail") != null
        && !((List<?>) ReflectionHelpers.getField(detail, "chapters")).isEmpty(), 5000));
    detail.findViewById(R.id.tv_trial).performClick();
    Activity reader = Screens.opened(ReadActivity.class);
    PageLoader loader = ReflectionHelpers.getField(reader, "pageController");
    View page = Screens.find("pageView");
    assertTrue("the mark", StubBackend.idleUntil(() -> loader.getNoteRects().size() > 1 && !loader.getNoteRects().get(1).isEmpty(), 8000));
    Rect mark = loader.getNoteRects().get(1);
    Intent[] next = {null};
    // a tap while a panel of the reader is up only closes it: the reader taps again
    assertTrue("opened", StubBackend.idleUntil(() -> {
      long t = SystemClock.uptimeMillis();
      page.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, mark.exactCenterX(), mark.exactCenterY(), 0));
      page.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, mark.exactCenterX(), mark.exactCenterY(), 0));
      shadowOf(Looper.getMainLooper()).idle();
      return (next[0] = Screens.nextStartedActivity()) != null;
    }, 3000));
    Activity screen = Screens.launch(next[0]);
    assertEquals(InterMarkActivity.class, screen.getClass());
    assertTrue(StubBackend.idleUntil(() -> Screens.text(screen.getWindow().getDecorView(), "作者说：出城") != null, 5000));
    assertEquals("<p>这一段写了三遍</p>", ((RichText) screen.findViewById(R.id.richText)).getHtml());

    // the reader's menu: 返回书架 brings the main screen back on the shelf (from the store)
    Z09ReadTest.openMenu(reader);
    reader.findViewById(R.id.iv_option).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    Screens.rowOf(Screens.text("返回书架")).performClick();
    assertEquals("the shelf", 0, main.getCurrentTab());
  }

  /** In scroll mode (the reader's 滚动 page mode) a tap on the author's mark opens its word too. */
  @Test
  public void interMarkOpensFromTheScrolledPage() {
    Activity detail = signedInDetail("");
    ThemeManager.getInstance().setPageMode(PageMode.SCROLL);
    assertTrue(StubBackend.idleUntil(() -> ReflectionHelpers.getField(detail, "bookDetail") != null
        && !((List<?>) ReflectionHelpers.getField(detail, "chapters")).isEmpty(), 5000));
    detail.findViewById(R.id.tv_trial).performClick();
    PageLoader loader = ReflectionHelpers.getField(Screens.opened(ReadActivity.class), "pageController");
    View page = Screens.find("pageView");
    assertTrue("the mark", StubBackend.idleUntil(() -> loader.getNoteRects().size() > 1 && !loader.getNoteRects().get(1).isEmpty(), 8000));
    Rect mark = loader.getNoteRects().get(1);
    Intent[] next = {null};
    assertTrue("opened", StubBackend.idleUntil(() -> {
      long t = SystemClock.uptimeMillis();
      page.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, mark.exactCenterX(), mark.exactCenterY(), 0));
      page.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, mark.exactCenterX(), mark.exactCenterY(), 0));
      shadowOf(Looper.getMainLooper()).idle();
      return (next[0] = Screens.nextStartedActivity()) != null;
    }, 3000));
    Activity screen = Screens.launch(next[0]);
    assertEquals(InterMarkActivity.class, screen.getClass());
    assertTrue(StubBackend.idleUntil(() -> Screens.text(screen.getWindow().getDecorView(), "作者说：出城") != null, 5000));
  }

  /**
   * The older start to a book's detail: splash, MainActivity, the store tab, its 排行 link, the
   * book's row in the boys' ranking. The seed holds the store's sections and the book (novel_sex 1).
   */
  static Activity detailFromTheStore(String book) {
    OlderStart.splash();
    main = (MainActivity) OlderStart.next(8000);
    Screens.view(main, "tv_recommend").performClick();
    View store = main.getWindow().getDecorView();
    assertTrue("store shown", StubBackend.idleUntil(() -> Screens.text(store, "排行") != null, 8000));
    Screens.text(store, "排行").performClick();
    View rank = Screens.opened(RankActivity.class).getWindow().getDecorView();
    assertTrue("ranked", StubBackend.idleUntil(() -> Screens.containing(rank, book) != null, 5000));
    Screens.rowOf(Screens.containing(rank, book)).performClick();
    return Screens.opened(NovelActivity.class);
  }

  /** The main screen of the older start (detailFromTheStore). */
  private static MainActivity main;

  private static final String STORE = "{\"ad_platforms\": [], \"ads\": [],"
      + " \"recommend_index\": [{\"novel_sex\": 1, \"rdtj\": {\"name\": \"热点推荐\", \"type\": 3, \"novel_ids\": [3]}}],"
      + " \"users\": [{\"user_id\": 5, \"user_nickname\": \"读者\", \"token\": \"tk5\", \"user_gold2\": \"500\"}],"
      + " \"bookshelf\": [], \"novels\": [{\"novel_id\": 3, \"novel_name\": \"出山记\", \"novel_author\": \"老周\", \"novel_info\": \"少年出山，一路向南。\","
      + " \"novel_sex\": 1, \"novel_hotvalue\": 10, \"novel_tags\": \"江湖\", \"urgenum\": 7, \"vipwordnum\": 12345}, {\"novel_id\": 4, \"novel_name\": \"剑雨\", \"novel_sex\": 2, \"novel_tags\": \"江湖\"}],";

  private static Activity signedInDetail(String tables) {
    OlderStart.seed(SEED.replace("{\"volumes\"", STORE + tables + " \"volumes\""), false);
    TokenManager.getInstance().setTokenInfo(new Gson().fromJson("{\"token\": \"tk5\", \"user_id\": 5}", TokenInfo.class));
    UserManager.getInstance().saveUser(new Gson().fromJson("{\"user_id\": 5, \"token\": \"tk5\", \"user_nickname\": \"读者\", \"user_gold2\": \"500\"}", UserBean.class));
    return detailFromTheStore("出山记");
  }

  /**
   * The detail from the older start (the store's ranking): the server's name, author and intro,
   * the catalogue asked for; 加入书架 puts the book on the signed-in reader's shelf; 自动追订 stays on and
   * 自动订阅 (off at first, is_popup none) stays off when the detail opens again; 试读 opens the reader.
   */
  @Test
  public void detailShowsTheServersBookAndPutsItOnTheShelf() {
    Activity detail = signedInDetail("");
    TextView name = detail.findViewById(R.id.tv_novel);
    assertTrue(StubBackend.idleUntil(() -> "出山记".equals(name.getText().toString()), 5000));
    assertEquals("作者：老周", ((TextView) detail.findViewById(R.id.tv_author)).getText().toString());
    assertEquals("少年出山，一路向南。", ((TextView) detail.findViewById(R.id.tv_desc)).getText().toString());
    assertTrue("自动追订/自动订阅 only at the reader's end", !detail.findViewById(R.id.rl_zhuiding).isShown() && !detail.findViewById(R.id.rl_subscribe).isShown());
    assertTrue(StubBackend.awaitRequest("api/novelDirectory", 5000));

    detail.findViewById(R.id.tv_shell).performClick();
    assertTrue(StubBackend.idleUntil(() -> StubBackend.table("bookshelf").size() == 1, 5000));
    assertEquals(3, StubBackend.table("bookshelf").get(0).getAsJsonObject().get("novel_id").getAsInt());
    assertTrue(StubBackend.idleUntil(() -> "已在书架".equals(((TextView) detail.findViewById(R.id.tv_shell)).getText().toString()), 3000));
    android.content.Intent last = new android.content.Intent(detail.getIntent()).putExtra("isLast", true); // as the reader's end opens it
    Activity end = Screens.launch(last);
    assertTrue(StubBackend.idleUntil(() -> "出山记".equals(((TextView) end.findViewById(R.id.tv_novel)).getText().toString()), 5000));
    View subscribe = end.findViewById(R.id.iv_subscribe);
    assertTrue("自动订阅 off for a shelf row with no is_popup", !subscribe.isSelected());
    subscribe.performClick();
    assertTrue(StubBackend.idleUntil(subscribe::isSelected, 5000));
    subscribe.performClick();
    assertTrue(StubBackend.idleUntil(() -> !subscribe.isSelected(), 5000));
    View zhuiding = end.findViewById(R.id.iv_zhuiding);
    zhuiding.performClick();
    assertTrue(StubBackend.idleUntil(zhuiding::isSelected, 5000));
    Activity reopened = Screens.launch(last);
    View again = reopened.findViewById(R.id.iv_zhuiding);
    assertTrue("自动追订 on when the detail opens again", StubBackend.idleUntil(again::isSelected, 5000));
    assertTrue("自动订阅 still off when the detail opens again", !reopened.findViewById(R.id.iv_subscribe).isSelected());

    detail.findViewById(R.id.tv_trial).performClick();
    android.content.Intent[] read = new android.content.Intent[1];
    assertTrue("reader opened", StubBackend.idleUntil(() -> (read[0] = Screens.nextStartedActivity()) != null, 3000));
    assertEquals(ReadActivity.class.getName(), read[0].getComponent().getClassName());
    assertEquals(3, ((BookDetail) read[0].getParcelableExtra("book")).getNovel_id());
  }

  /**
   * A girls' book's detail (from the first book's tag): its menu's 首页 shows the main screen's store on
   * the 女频 channel; the first detail's menu's 书架, the shelf.
   */
  @Test
  public void homeAndBackToTheShelfSwitchTheMainScreensTab() throws Exception {
    Activity detail = signedInDetail("");
    View root = detail.getWindow().getDecorView();
    assertTrue(StubBackend.idleUntil(() -> Screens.text(root, "江湖") != null, 5000));
    Screens.text(root, "江湖").performClick();
    View tag = Screens.opened(TagListActivity.class).getWindow().getDecorView();
    assertTrue(StubBackend.idleUntil(() -> Screens.text(tag, "剑雨") != null, 5000));
    Screens.rowOf(Screens.text(tag, "剑雨")).performClick();
    Activity girls = Screens.opened(NovelActivity.class);
    assertTrue(StubBackend.idleUntil(() -> ReflectionHelpers.getField(girls, "bookDetail") != null, 5000));
    girls.findViewById(R.id.iv_option).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    Screens.find("tv_home").performClick();
    assertEquals("the store", 1, main.getCurrentTab());
    androidx.viewpager.widget.ViewPager pager = main.findViewById(R.id.pager);
    assertEquals("女频", pager.getAdapter().getPageTitle(pager.getCurrentItem()));

    shadowOf(Looper.getMainLooper()).idle();
    detail.findViewById(R.id.iv_option).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    Screens.text("书架").performClick();
    assertEquals("the shelf", 0, main.getCurrentTab());
    assertEquals("brought back, not opened again", ActivityInfo.LAUNCH_SINGLE_TASK,
        main.getPackageManager().getActivityInfo(main.getComponentName(), 0).launchMode);
  }

  /** The detail's book lists: a list's 详情 opens its detail, the server's title and books. */
  @Test
  public void bookListDetailShowsTheServersListAndBooks() {
    Activity detail = signedInDetail(" \"booklists\": [{\"booklist_id\": 7, \"user_id\": 9, \"title\": \"江湖书单\", \"info\": \"\", \"status\": 1, \"create_time\": 1765700000}],"
        + " \"booklist_novels\": [{\"booklist_id\": 7, \"novel_id\": 3, \"remark\": \"必读\"}, {\"booklist_id\": 7, \"novel_id\": 4, \"remark\": \"\"}],");
    RecyclerView lists = ReflectionHelpers.getField(detail, "rvList");
    // the lists' section is laid out by the scroll around it; the test lays out the list itself
    assertTrue("lists shown", StubBackend.idleUntil(() -> {
      lists.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
      lists.layout(0, 0, 720, lists.getMeasuredHeight());
      return lists.getChildCount() > 0 && lists.getChildAt(0).findViewById(R.id.tv_detail) != null;
    }, 5000));
    lists.getChildAt(0).findViewById(R.id.tv_detail).performClick();
    View list = Screens.opened(ListDetailActivity.class).getWindow().getDecorView();
    assertTrue("books shown", StubBackend.idleUntil(() -> Screens.text(list, "剑雨") != null, 5000));
    assertEquals("江湖书单", ((TextView) list.findViewById(R.id.tv_title)).getText().toString());
    assertTrue(Screens.text(list, "出山记") != null && Screens.text(list, "必读") != null);
  }

  /**
   * Fans and honours from the detail: its fans row ranks the book's fans by fans value, the first
   * three on top; its honours row shows the book's medals and, on the second tab, its road of growth.
   */
  @Test
  public void fansAndHonoursShowWhatTheServerHolds() {
    Activity detail = signedInDetail(" \"novel_medals\": [{\"novel_id\": 3, \"name\": \"万人追读\", \"is_get\": 1}],"
        + " \"novel_grow_road\": [{\"novel_id\": 3, \"date\": \"2024-03-01\", \"list\": [{\"remark\": \"签约上架\"}]}],");
    detail.findViewById(R.id.rl_fans).performClick();
    Activity fans = Screens.opened(FansActivity.class);
    RecyclerView list = fans.findViewById(R.id.rv_list);
    assertTrue("fans listed", StubBackend.idleUntil(() -> list.getChildCount() >= 2, 5000));
    assertEquals("催更甲", ((TextView) fans.findViewById(R.id.tv_top)).getText().toString());
    assertEquals("学徒", ((TextView) fans.findViewById(R.id.tv_tag_top)).getText().toString());
    assertEquals("催更乙", ((TextView) fans.findViewById(R.id.tv_second)).getText().toString());
    assertEquals("1.催更甲", text(list, 0, R.id.tv_name));
    assertEquals("300", text(list, 0, R.id.tv_value));
    assertEquals("2.催更乙", text(list, 1, R.id.tv_name));

    shadowOf(Looper.getMainLooper()).idle();
    detail.findViewById(R.id.rl_honor).performClick();
    View honor = Screens.opened(HonorActivity.class).getWindow().getDecorView();
    assertTrue("medals", StubBackend.idleUntil(() -> Screens.text(honor, "万人追读") != null, 5000));
    Screens.text(honor, "成长之路").performClick();
    assertTrue("road of growth", StubBackend.idleUntil(() -> Screens.text(honor, "签约上架") != null && Screens.text(honor, "2024年") != null, 5000));
  }

  /**
   * The detail's tag lists the server's books of that tag; its comments' 更多 opens the book's
   * comments page with the server's comments counted.
   */
  @Test
  public void aTagListsItsBooksAndMoreOpensTheComments() {
    Activity detail = signedInDetail(" \"novel_comments\": [{\"id\": 1, \"novel_id\": 3, \"comment_id\": 0, \"reply_rid\": 0,"
        + " \"comment_content\": \"这书好看\", \"img\": \"\", \"user_id\": 5, \"user_nickname\": \"读者\", \"reply_count\": 0, \"is_delete\": 0}],");
    View root = detail.getWindow().getDecorView();
    assertTrue(StubBackend.idleUntil(() -> Screens.text(root, "江湖") != null, 5000));
    Screens.text(root, "江湖").performClick();
    View tag = Screens.opened(TagListActivity.class).getWindow().getDecorView();
    assertTrue("the tag's books", StubBackend.idleUntil(() -> Screens.text(tag, "剑雨") != null && Screens.text(tag, "出山记") != null, 5000));

    shadowOf(Looper.getMainLooper()).idle();
    detail.findViewById(R.id.tv_comment_more).performClick();
    Activity comments = Screens.opened(CommentNewActivity.class);
    assertEquals("出山记", ((TextView) comments.findViewById(R.id.tv_novel)).getText().toString());
    assertTrue("counted", StubBackend.idleUntil(() -> "1条书评".equals(((TextView) comments.findViewById(R.id.tv_count)).getText().toString()), 5000));
  }

  /**
   * The detail's catalogue row opens the book option page: the server's volume opens to its
   * chapters, a chapter tap opens the reader at it; the bookmarks tab lists the reader's mark.
   */
  @Test
  public void catalogueRowOpensTheChaptersAndTheMarks() {
    Activity detail = signedInDetail(" \"novel_marks\": [{\"id\": 1, \"user_id\": 5, \"novel_id\": 3, \"chapter_id\": 32, \"segment_id\": 2, \"create_time\": 1700000000}],");
    assertTrue(StubBackend.idleUntil(() -> "出山记".equals(((TextView) detail.findViewById(R.id.tv_novel)).getText().toString()), 5000));
    detail.findViewById(R.id.rl_catalog).performClick();
    Activity option = Screens.opened(BookOptionActivity.class);
    View root = option.getWindow().getDecorView();
    assertTrue("volume", StubBackend.idleUntil(() -> Screens.text(root, "第一卷 出山") != null, 5000));
    assertEquals("共2章", ((TextView) option.findViewById(R.id.title_tv_2)).getText().toString());
    assertEquals(null, Screens.text(root, "第一章 出城"));
    Screens.rowOf(Screens.text(root, "第一卷 出山")).performClick();
    assertTrue("chapters", StubBackend.idleUntil(() -> Screens.text(root, "第一章 出城") != null && Screens.text(root, "第二章 渡河") != null, 3000));

    Screens.text(root, "书签").performClick();
    RecyclerView marks = option.findViewById(R.id.rv_list);
    assertTrue("marked", StubBackend.idleUntil(() -> marks.getChildCount() >= 1, 5000)); // the mark and the list's end
    assertEquals("第二章 渡河", text(marks, 0, R.id.tv_name));

    Screens.near(Screens.text(root, "第一章 出城"), "expandchapter_rl").performClick();
    android.content.Intent[] read = new android.content.Intent[1];
    assertTrue("reader opened", StubBackend.idleUntil(() -> (read[0] = Screens.nextStartedActivity()) != null, 3000));
    assertEquals(ReadActivity.class.getName(), read[0].getComponent().getClassName());
    assertEquals(31, ((com.zenleno.ireader.book.server.entity.Chapter) read[0].getParcelableExtra("mChapter")).getChapter_id());
  }

  /** The reader's chapter ("index", by the route the reader takes): its volume opened, the chapter in red. */
  @Test
  public void theReadersChapterIsOpenedAndHighlighted() {
    start();
    Activity option = Screens.open(ARouter.getInstance().build("/main/book_option")
        .withParcelable("book", new BookDetail(3, 0, 0)).withInt("index", 1), BookOptionActivity.class);
    View root = option.getWindow().getDecorView();
    assertTrue(StubBackend.idleUntil(() -> Screens.text(root, "第二章 渡河") != null, 5000));
    assertEquals(0xFFAA1E24, Screens.text(root, "第二章 渡河").getCurrentTextColor());
    assertTrue(0xFFAA1E24 != Screens.text(root, "第一章 出城").getCurrentTextColor());
  }
}
