package com.zenleno.ireader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.dalrevex.libfeatures.reader.config.ReadBookConfig;
import com.dalrevex.libfeatures.reader.data.ReadBook;
import com.dalrevex.libfeatures.reader.page.provider.ChapterProvider;
import com.dalrevex.libfeatures.reader.page.ReadView;
import com.zenleno.ireader.testing.Screens;
import com.zenleno.ireader.testing.StubBackend;

import org.junit.Before;
import org.litepal.LitePal;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * D08 read a chapter: the reading screen opens the chapter the server serves (decrypted) and lays
 * it out in pages; taps turn the page, the menu moves to the next chapter; a bookmark goes to the
 * server; the place read is where the book opens next time; a larger font lays the open chapter out again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class D08ReadChapterTest {
  static String text(String first, int paragraphs) {
    StringBuilder b = new StringBuilder(first);
    for (int i = 1; i < paragraphs; i++) b.append("\\n第").append(i).append("段，城外的河水静静流淌，夜色渐深，灯火一盏盏亮起又熄灭。");
    return b.toString();
  }

  static final String SEED = "{"
      + "\"users\": [{\"user_id\": 5, \"user_nickname\": \"读者\", \"user_gold2\": \"30\", \"token\": \"tk5\"}],"
      + "\"novels\": [{\"novel_id\": 3, \"novel_name\": \"夜行\", \"novel_author\": \"老周\"}],"
      + "\"bookshelf\": [{\"user_id\": 5, \"novel_id\": 3, \"is_popup\": 1}],"
      + "\"chapters\": ["
      + "  {\"chapter_id\": 31, \"chapter_nid\": 3, \"chapter_vid\": 1, \"chapter_number\": 1, \"chapter_name\": \"第一章 出城\", \"chapter_ispay\": 0, \"price\": 0,"
      + "   \"text\": \"" + text("天还没亮，他就出了城。", 40) + "\"},"
      + "  {\"chapter_id\": 32, \"chapter_nid\": 3, \"chapter_vid\": 1, \"chapter_number\": 2, \"chapter_name\": \"第二章 渡河\", \"chapter_ispay\": 0, \"price\": 0,"
      + "   \"text\": \"" + text("河面很宽，渡船只有一条。", 10) + "\"},"
      + "  {\"chapter_id\": 33, \"chapter_nid\": 3, \"chapter_vid\": 1, \"chapter_number\": 3, \"chapter_name\": \"第三章 夜宿\", \"chapter_ispay\": 1, \"price\": 15,"
      + "   \"text\": \"" + text("客栈里只剩一间房。", 10) + "\"}],"
      + "\"volumes\": [{\"volume_id\": 1, \"volume_name\": \"正文\", \"volume_desc\": \"\"}],"
      + "\"subscriptions\": [], \"novel_marks\": [], \"fonts\": [{\"title\": \"衬线\", \"url\": \"/fonts/serif.ttf\"}]"
      + "}";

  @Before
  public void setUp() {
    StubBackend.seed(SEED);
    // the start path's LiteTask opens the book store; this test goes straight to the route
    LitePal.initialize(RuntimeEnvironment.getApplication());
  }

  private Activity open(int chapterId) {
    return Screens.open(ARouter.getInstance().build("/novel/activity/novel_read").withInt("mNid", 3).withInt("mChapterId", chapterId));
  }

  private static ReadView readView() {
    return (ReadView) Screens.find("read_view");
  }

  private static boolean showing(String start) {
    return ReadBook.INSTANCE.getCurPage() != null && readView() != null
        && readView().getCurTextPage().getText().contains(start);
  }

  static void tap(View v, float x, float y) {
    long t = SystemClock.uptimeMillis();
    v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
    v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
  }

  /** The reader is on chapter title's page at index, which is laid out from the served text. */
  static boolean onPage(String title, int index) {
    com.dalrevex.libfeatures.reader.page.entities.BookChapter2 chapter = ReadBook.INSTANCE.getCurPage();
    return chapter != null && readView() != null && title.equals(chapter.getTitle()) && chapter.pageCount() > index
        && ReadBook.INSTANCE.getGlobalPos() == index
        && readView().getCurTextPage().getText().equals(chapter.getPages().get(index).getText());
  }

  @Test
  public void opensTheServedChapterInPagesAndTurns() {
    open(31);
    assertTrue("the chapter's first page", StubBackend.idleUntil(() -> onPage("第一章 出城", 0), 8000));
    assertTrue(StubBackend.requests().stream().anyMatch(r -> r.startsWith("GET api/readWithEncrypt") && r.contains("chapter_id=31")));
    assertTrue("laid out in pages", ReadBook.INSTANCE.getCurPage().pageCount() > 3);

    tap(readView(), readView().getWidth() * 0.9f, readView().getHeight() * 0.5f);
    assertTrue("next page", StubBackend.idleUntil(() -> onPage("第一章 出城", 1), 3000));
    assertTrue("the served text, decrypted", ReadBook.INSTANCE.getCurPage().getPages().stream()
        .anyMatch(p -> p.getText().contains("天还没亮，他就出了城。")));
    tap(readView(), readView().getWidth() * 0.1f, readView().getHeight() * 0.5f);
    assertTrue("previous page", StubBackend.idleUntil(() -> onPage("第一章 出城", 0), 3000));

    // menu: next chapter
    tap(readView(), readView().getWidth() * 0.5f, readView().getHeight() * 0.5f);
    assertTrue("menu", StubBackend.idleUntil(() -> Screens.find("next_chapter_tv") != null, 3000));
    Screens.find("next_chapter_tv").performClick();
    assertTrue("next chapter", StubBackend.idleUntil(() -> onPage("第二章 渡河", 0), 8000));
    assertEquals(32, ReadBook.INSTANCE.getDurChapterId());

    // a larger font: the chapter open now is laid out again in the larger text, in more pages
    int pages = ReadBook.INSTANCE.getCurPage().pageCount();
    float size = ChapterProvider.INSTANCE.getTextPaint().getTextSize();
    Screens.find("read_font_ibtn").performClick();
    assertTrue("settings panel", StubBackend.idleUntil(() -> Screens.find("font_add_tv") != null, 3000));
    for (int i = 0; i < 6; i++) Screens.find("font_add_tv").performClick();
    assertTrue("laid out again", StubBackend.idleUntil(() -> ReadBook.INSTANCE.getCurPage().pageCount() > pages, 5000));
    assertTrue(ChapterProvider.INSTANCE.getTextPaint().getTextSize() > size);
    assertTrue(onPage("第二章 渡河", 0));
    // 字体: the server's fonts under 系统字体; one not on the device downloads and applies
    Screens.find("font_style_tv").performClick();
    assertTrue(StubBackend.idleUntil(() -> Screens.text("系统字体") != null && Screens.text("衬线") != null, 5000));
    Screens.rowOf(Screens.text("衬线")).performClick();
    assertTrue(StubBackend.idleUntil(() -> "衬线".equals(ReadBookConfig.INSTANCE.getTextFontName())
        && new java.io.File(ReadBookConfig.INSTANCE.getTextFont()).length() > 0, 5000));
    ReadBookConfig.INSTANCE.setTextSize(ReadBookConfig.INSTANCE.getTextSize() - 6);
    ReadBookConfig.INSTANCE.save();
  }

  @Test
  public void bookmarkGoesToTheServerAndTheBookReopensWhereItWasLeft() {
    Activity reader = open(31);
    assertTrue(StubBackend.idleUntil(() -> onPage("第一章 出城", 0), 8000));
    tap(readView(), readView().getWidth() * 0.9f, readView().getHeight() * 0.5f);
    assertTrue(StubBackend.idleUntil(() -> onPage("第一章 出城", 1), 8000));
    tap(readView(), readView().getWidth() * 0.9f, readView().getHeight() * 0.5f);
    assertTrue(StubBackend.idleUntil(() -> onPage("第一章 出城", 2), 8000));

    // menu, more, add a bookmark
    tap(readView(), readView().getWidth() * 0.5f, readView().getHeight() * 0.5f);
    assertTrue(StubBackend.idleUntil(() -> Screens.find("barView") != null, 3000));
    ((com.dalrevex.modulecommon.ui.widget.CommonTitleBarView) Screens.find("barView")).mRightIbtn.performClick();
    assertTrue("more dialog", StubBackend.idleUntil(() -> Screens.text(top(), "加入书签") != null, 3000));
    Screens.text(top(), "加入书签").performClick();
    assertTrue("bookmark on the server", StubBackend.idleUntil(() -> StubBackend.table("novel_marks").size() == 1, 5000));
    JsonObject mark = StubBackend.table("novel_marks").get(0).getAsJsonObject();
    assertEquals(31, mark.get("chapter_id").getAsInt());
    assertEquals(3, mark.get("novel_id").getAsInt());

    // leave and come back without naming a chapter: the same page opens
    reader.finish();
    // the place is written off the main thread (ReadBook.saveProgress): the reopen reads it from the store
    int pos = ReadBook.INSTANCE.getDurChapterPos();
    assertTrue("progress stored", StubBackend.idleUntil(() -> {
      com.dalrevex.libfeatures.reader.data.Book b = LitePal.where("bookId = ?", "3").findFirst(com.dalrevex.libfeatures.reader.data.Book.class);
      return b != null && b.getDurChapterId() == 31 && b.getDurChapterPos() == pos;
    }, 5000));
    open(0);
    assertTrue("resumed", StubBackend.idleUntil(() -> onPage("第一章 出城", 2), 8000));
  }

  /** A book read to its second chapter opens there again as from 书架 (no chapter named): the server's detail names that chapter, nothing asks to 跳转. */
  @Test
  public void aBookReadToItsSecondChapterReopensThereWithoutAsking() {
    Activity reader = open(31);
    assertTrue(StubBackend.idleUntil(() -> onPage("第一章 出城", 0), 8000));
    tap(readView(), readView().getWidth() * 0.5f, readView().getHeight() * 0.5f);
    assertTrue("menu", StubBackend.idleUntil(() -> Screens.find("next_chapter_tv") != null, 3000));
    Screens.find("next_chapter_tv").performClick();
    assertTrue(StubBackend.idleUntil(() -> onPage("第二章 渡河", 0)
        && StubBackend.table("browse_records").toString().contains("\"chapter_id\":32"), 8000));
    reader.finish();
    assertTrue("progress stored", StubBackend.idleUntil(() -> LitePal.where("bookId = ?", "3")
        .findFirst(com.dalrevex.libfeatures.reader.data.Book.class).getDurChapterId() == 32, 5000));
    open(0);
    assertTrue("reopened on the second chapter, not asked to 跳转", !StubBackend.idleUntil(() -> Screens.text("跳转") != null, 3000)
        && StubBackend.idleUntil(() -> onPage("第二章 渡河", 0), 8000));
  }

  /** Paging past the book's last page opens its detail at the end: the two subscription switches. */
  @Test
  public void pagingPastTheLastPageOpensTheEndOfBookDetail() {
    StubBackend.seed(SEED.replace("\"chapter_ispay\": 1, \"price\": 15", "\"chapter_ispay\": 0, \"price\": 0"));
    open(33);
    assertTrue(StubBackend.idleUntil(() -> onPage("第三章 夜宿", 0), 8000));
    for (int i = ReadBook.INSTANCE.getCurPage().pageCount(); i > 0; i--) tap(readView(), readView().getWidth() * 0.9f, readView().getHeight() * 0.5f);
    Activity detail = Screens.opened(null); // the detail in the skin's style
    assertTrue("both switches", StubBackend.idleUntil(() -> Screens.view(detail, "auto_cst").getVisibility() == View.VISIBLE
        && Screens.view(detail, "wuhen_cst").getVisibility() == View.VISIBLE, 5000));
  }

  private static View top() {
    java.util.List<View> roots = Screens.roots();
    return roots.get(roots.size() - 1);
  }
}
