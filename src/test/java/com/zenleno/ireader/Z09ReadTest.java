package com.zenleno.ireader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.zenleno.ireader.book.ui.activity.CustomActivity;
import com.zenleno.ireader.book.ui.activity.ReadActivity;
import java.util.List;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.orhanobut.hawk.Hawk;
import com.zenleno.ireader.application.MyApplication;
import com.zenleno.ireader.book.component.page.PageLoader;
import com.zenleno.ireader.book.server.entity.Chapter;
import com.zenleno.ireader.testing.OlderStart;
import com.zenleno.ireader.testing.Screens;
import com.zenleno.ireader.testing.StubBackend;
import com.zenleno.libbase.server.entity.TokenInfo;
import com.zenleno.libbase.server.manager.TokenManager;
import com.zenleno.libservice.manager.UserManager;
import com.zenleno.libservice.server.entity.UserBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

/**
 * Z09 read a chapter (ReadActivity; the first test from the older start through the store's
 * ranking and the book's detail, the others from the start through the shelf): the server's chapter
 * text, encoded as the reader decodes it, laid out into pages; a tap turns the page, the last page turns into the next chapter; a paid chapter
 * shows its first paragraph and the charge panel, buying it spends the user's coins, too few coins
 * are refused; the panel's 多章 sheet leads to the 自定义 page, which buys the chapters chosen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class, qualifiers = "w360dp-h640dp-xhdpi")
public class Z09ReadTest {
  private static String text(String sentence, int paragraphs) {
    StringBuilder b = new StringBuilder();
    for (int i = 1; i <= paragraphs; i++) {
      b.append("第").append(i).append("段。").append(sentence).append(sentence).append("\\n");
    }
    return b.toString();
  }

  /** The nine voice packages, each as this format gives it. */
  private static String voices(String format) {
    StringBuilder b = new StringBuilder();
    for (int i = 0; i < 9; i++) b.append(i > 0 ? ", " : "").append(String.format(format, i));
    return b.toString();
  }

  private static final String SEED = "{"
      + "\"users\": [{\"user_id\": 5, \"user_nickname\": \"读者\", \"user_gold2\": \"30\", \"token\": \"tk5\", \"user_tel\": \"13800000000\"}],"
      // the config (api/config) lists the voice packages the server holds
      + "\"versions\": [{\"android_version\": 1, \"fonts\": [], \"listen\": [" + voices("\"audio/voice%d.jet\"") + "]}],"
      + "\"oss_objects\": [" + voices("{\"key\": \"voice%d.jet\", \"content\": \"AA==\"}") + "],"
      + "\"ad_platforms\": [], \"ads\": [],"
      + "\"novels\": [{\"novel_id\": 3, \"novel_name\": \"夜行\", \"novel_author\": \"老周\", \"novel_sex\": 1, \"novel_hotvalue\": 10}],"
      + "\"bookshelf\": [{\"user_id\": 5, \"novel_id\": 3, \"is_popup\": 1}],"
      + "\"chapters\": ["
      + "  {\"chapter_id\": 31, \"chapter_nid\": 3, \"chapter_vid\": 1, \"chapter_number\": 1, \"chapter_order\": 1, \"chapter_name\": \"第一章 出城\", \"chapter_ispay\": 0, \"price\": 0,"
      + "   \"text\": \"" + text("天还没亮，他就出了城。", 40) + "\"},"
      + "  {\"chapter_id\": 32, \"chapter_nid\": 3, \"chapter_vid\": 1, \"chapter_number\": 2, \"chapter_order\": 2, \"chapter_name\": \"第二章 渡河\", \"chapter_ispay\": 0, \"price\": 0,"
      + "   \"text\": \"" + text("河面很宽，渡船只有一条。", 10) + "\"},"
      + "  {\"chapter_id\": 33, \"chapter_nid\": 3, \"chapter_vid\": 1, \"chapter_number\": 3, \"chapter_order\": 3, \"chapter_name\": \"第三章 夜宿\", \"chapter_ispay\": 1, \"price\": 15, \"chapter_price\": \"15\","
      + "   \"text\": \"" + text("客栈里只剩一间房。", 10) + "\"}],"
      + "\"volumes\": [{\"volume_id\": 1, \"volume_name\": \"正文\", \"volume_desc\": \"\"}],"
      + "\"subscriptions\": []"
      + "}";

  private static void signIn(String balance) {
    signIn(balance, SHELF_ROW);
  }

  private static final String SHELF_ROW = "{\"user_id\": 5, \"novel_id\": 3, \"is_popup\": 1}";

  /** Signed in with these coins, the book on the shelf as this row has it. */
  private static void signIn(String balance, String shelfRow) {
    Hawk.deleteAll(); // the reading settings an earlier test changed (font size) start over
    OlderStart.seed(SEED.replace("\"user_gold2\": \"30\"", "\"user_gold2\": \"" + balance + "\"").replace(SHELF_ROW, shelfRow), false);
    LitePal.initialize(RuntimeEnvironment.getApplication());
    TokenManager.getInstance().setTokenInfo(new Gson().fromJson("{\"token\": \"tk5\", \"user_id\": 5}", TokenInfo.class));
    UserManager.getInstance().saveUser(new Gson().fromJson(
        "{\"user_id\": 5, \"token\": \"tk5\", \"user_nickname\": \"读者\", \"user_tel\": \"13800000000\", \"user_gold2\": \"" + balance + "\"}", UserBean.class));
  }

  /**
   * From the start (splash, the shelf tab) the shelf's book opens the reader on the chapter its
   * row last read, the given one; on the shelf, update pushes on (the not-enough-coins path asks
   * to charge, not to push).
   */
  static Activity open(String balance, String chapterJson) {
    Chapter chapter = new Gson().fromJson(chapterJson, Chapter.class);
    JsonObject row = JsonParser.parseString(SHELF_ROW).getAsJsonObject();
    row.addProperty("coll_id", 1);
    row.addProperty("group_id", 0);
    row.addProperty("coll_push", 1);
    row.addProperty("novel_cid", chapter.getChapter_id());
    row.addProperty("chapter_order", chapter.getChapter_order());
    row.addProperty("chapter_name", chapter.getChapter_name());
    row.addProperty("chapter_ispay", chapter.isPay() ? 1 : 0);
    row.addProperty("price", chapter.getChapter_price());
    signIn(balance, row.toString());
    OlderStart.splash();
    View shelf = OlderStart.next(8000).getWindow().getDecorView();
    assertTrue("on the shelf", StubBackend.idleUntil(() -> Screens.text(shelf, "夜行") != null, 5000));
    Screens.rowOf(Screens.text(shelf, "夜行")).performClick();
    return Screens.opened(ReadActivity.class);
  }

  private static PageLoader loader(Activity reader) {
    return ReflectionHelpers.getField(reader, "pageController");
  }

  private static boolean showing(PageLoader loader, String part) {
    return loader.getStatus() == PageLoader.STATUS_FINISH && loader.getCurPage() != null
        && loader.getCurPage().getText().contains(part);
  }

  /** A tap at this share of the page's width and height: 0.9 turns forward, 0.5 (the centre) shows the menu. */
  private static void tap(View page, float at) {
    float x = page.getWidth() * at;
    float y = page.getHeight() * at;
    long t = SystemClock.uptimeMillis();
    page.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
    page.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** Once the chapter shows, a tap on the page's centre: the reader's bar, chapter row and tools. */
  static void openMenu(Activity reader) {
    assertTrue("chapter shown", StubBackend.idleUntil(() -> showing(loader(reader), ""), 8000));
    tap(Screens.find("pageView"), 0.5f);
  }

  /** From the older start: the store's ranking, the book's detail, 试读 once its catalogue is in. */
  @Test
  public void chapterTextShowsInPagesThatTurnIntoTheNextChapter() {
    signIn("30");
    Activity detail = Z08BookDetailTest.detailFromTheStore("夜行");
    assertTrue("book and catalogue", StubBackend.idleUntil(() -> ReflectionHelpers.getField(detail, "bookDetail") != null
        && !((List<?>) ReflectionHelpers.getField(detail, "chapters")).isEmpty(), 5000));
    detail.findViewById(R.id.tv_trial).performClick();
    Activity reader = Screens.opened(ReadActivity.class);
    PageLoader loader = loader(reader);
    assertNotNull(loader);
    assertTrue("decoded text", StubBackend.idleUntil(() -> showing(loader, "第1段。天还没亮，他就出了城。"), 8000));
    assertTrue("several pages", loader.getPageCount() > 2);
    assertEquals("第一章 出城", loader.getCurPage().getTitle());

    View page = Screens.find("pageView");
    // a tap while a panel of the reader is up only closes it: the reader taps again
    assertTrue("turned", StubBackend.idleUntil(() -> {
      tap(page, 0.9f);
      return loader.getPosition() == 1;
    }, 3000));

    loader.skipToPage(loader.getPageCount() - 1);
    tap(page, 0.9f);
    assertTrue("next chapter", StubBackend.idleUntil(() -> showing(loader, "第1段。河面很宽，渡船只有一条。"), 8000));
    assertEquals(0, loader.getPosition());
    assertEquals("第二章 渡河", ((TextView) reader.findViewById(R.id.tv_scroll_chapter)).getText().toString());
  }

  @Test
  public void aBiggerFontLaysTheChapterOutOnMorePages() {
    Activity reader = open("30", "{\"chapter_id\": 31, \"chapter_nid\": 3, \"chapter_vid\": 1, \"chapter_order\": 1, \"chapter_name\": \"第一章 出城\"}");
    PageLoader loader = loader(reader);
    assertTrue(StubBackend.idleUntil(() -> showing(loader, "第1段。"), 8000));
    int pages = loader.getPageCount();
    openMenu(reader);
    Screens.find("iv_setting").performClick();
    shadowOf(Looper.getMainLooper()).idle();
    for (int i = 0; i < 6; i++) {
      Screens.find("tv_font_large").performClick();
      shadowOf(Looper.getMainLooper()).idle();
    }
    assertEquals("24", ((TextView) Screens.find("tv_font_size")).getText().toString());
    // the new size lays the chapter out again after the click
    assertTrue("on more pages", StubBackend.idleUntil(() -> loader.getPageCount() > pages, 3000));
    assertTrue("still at the chapter's start", showing(loader, "第1段。"));
  }

  @Test
  public void paidChapterIsBoughtWithTheUsersCoins() {
    Activity reader = open("30", "{\"chapter_id\": 33, \"chapter_nid\": 3, \"chapter_vid\": 1, \"chapter_order\": 3, \"chapter_name\": \"第三章 夜宿\", \"chapter_ispay\": 1, \"chapter_price\": \"15\"}");
    PageLoader loader = loader(reader);
    assertTrue("first paragraph only", StubBackend.idleUntil(() -> showing(loader, "第1段。客栈里只剩一间房。")
        && Screens.find("ll_charge").getVisibility() == View.VISIBLE, 8000));
    assertTrue(!loader.getCurPage().getText().contains("第2段"));

    Screens.find("tv_single").performClick();
    assertTrue("bought on the server", StubBackend.idleUntil(() -> StubBackend.table("subscriptions").size() == 1, 5000));
    assertEquals("15", StubBackend.table("users").get(0).getAsJsonObject().get("user_gold2").getAsString());
    assertTrue("the whole text", StubBackend.idleUntil(() -> showing(loader, "第2段。客栈里只剩一间房。"), 8000));
  }

  @Test
  public void tooFewCoinsAreRefused() {
    open("10", "{\"chapter_id\": 33, \"chapter_nid\": 3, \"chapter_vid\": 1, \"chapter_order\": 3, \"chapter_name\": \"第三章 夜宿\", \"chapter_ispay\": 1, \"chapter_price\": \"15\"}");
    assertTrue(StubBackend.idleUntil(() -> Screens.find("ll_charge").getVisibility() == View.VISIBLE, 8000));
    Screens.find("tv_single").performClick();
    assertTrue("asked to charge", StubBackend.idleUntil(() -> Screens.text("您的书币已不足，是否前往充值？") != null, 3000));
    assertEquals(0, StubBackend.table("subscriptions").size());
    assertEquals("10", StubBackend.table("users").get(0).getAsJsonObject().get("user_gold2").getAsString());
  }

  /**
   * The charge panel's 多章 sheet, its 自定义 (/main/chapter_custom): the book's chapters from the
   * server; the paid one chosen is bought with the user's coins.
   */
  @Test
  public void customSubscriptionBuysTheChosenChapter() {
    Activity reader = open("30", "{\"chapter_id\": 33, \"chapter_nid\": 3, \"chapter_vid\": 1, \"chapter_order\": 3, \"chapter_name\": \"第三章 夜宿\", \"chapter_ispay\": 1, \"chapter_price\": \"15\"}");
    assertTrue(StubBackend.idleUntil(() -> Screens.find("ll_charge").getVisibility() == View.VISIBLE
        && !((List<?>) ReflectionHelpers.getField(reader, "chapterList")).isEmpty(), 8000));
    Screens.find("tv_multi").performClick();
    shadowOf(Looper.getMainLooper()).idle();
    Screens.find("tv_custom").performClick();

    View root = Screens.opened(CustomActivity.class).getWindow().getDecorView();
    assertTrue("chapters", StubBackend.idleUntil(() -> Screens.text(root, "第三章 夜宿") != null, 5000));
    Screens.rowOf(Screens.text(root, "第三章 夜宿")).performClick();
    assertNotNull(Screens.text(root, "合计：15书币"));
    shadowOf(Looper.getMainLooper()).idle();
    root.findViewById(R.id.tv_subscribe).performClick();
    assertTrue("bought", StubBackend.idleUntil(() -> StubBackend.table("subscriptions").size() == 1, 5000));
    assertEquals("15", StubBackend.table("users").get(0).getAsJsonObject().get("user_gold2").getAsString());
  }
}
