/*
 * Drives the reader's purchase paths against D08ReadChapterTest's seed, where chapter 33 is paid
 * at 15 and the bookshelf row has is_popup 1. Each open reseeds the backend with a chosen balance
 * or popup flag, resets the ReadBook singleton, stores a signed-in token and then routes to the
 * reader on one chapter. The tests then poll views and backend tables. Whether chapter 33's whole
 * text arrived is judged by 第9段: its seeded text has ten paragraphs, and 第9段 is the last.
 */
package com.zenleno.ireader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalrevex.libfeatures.reader.data.ReadBook;
import com.dalrevex.union_basic.utils.StorageUtil;
import com.zenleno.ireader.testing.Screens;
import com.zenleno.ireader.testing.StubBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * D09 buy chapters in the reader: a paid chapter shows the buy prompt with the balance the server
 * answers; buying spends it on the server and opens the text; too little balance opens the
 * not-enough-gold dialog; with 无痕订阅 on (is_popup 0) the paid chapter is preloaded bought, whole, and
 * 下一章 opens it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class D09BuyInReaderTest {
  private void open(String balance) {
    // The replace must match the seed's exact user_gold2 text; if it stops matching, the balance
    // silently stays 30.
    open(D08ReadChapterTest.SEED.replace("\"user_gold2\": \"30\"", "\"user_gold2\": \"" + balance + "\""), 33);
  }

  private void open(String seed, int chapterId) {
    StubBackend.seed(seed);
    LitePal.initialize(RuntimeEnvironment.getApplication());
    // the reader's book stays in ReadBook between tests of one run: start as a new process would
    ReadBook.INSTANCE.setCurBook(null);
    ReadBook.INSTANCE.clearPages();
    StorageUtil.INSTANCE.put("user_token_key", "tk5");
    // The stored user shows a balance of 0, so the 30.0 that the prompt shows must come from the
    // server's answer.
    StorageUtil.INSTANCE.put("user_info_key", "{\"user_id\": 5, \"user_nickname\": \"读者\", \"user_gold2\": \"0\"}");
    Screens.open(ARouter.getInstance().build("/novel/activity/novel_read").withInt("mNid", 3).withInt("mChapterId", chapterId));
  }

  private static String text(String id) {
    View v = Screens.find(id);
    // Returning null when the view is absent lets idleUntil keep polling until the view appears.
    return v == null ? null : String.valueOf(((TextView) v).getText());
  }

  @Test
  public void buyingThePaidChapterSpendsTheBalanceAndOpensTheText() {
    open("30");
    assertTrue("buy prompt", StubBackend.idleUntil(() -> text("subscribe_current_tv") != null, 8000));
    assertEquals("余额30.0书币", text("book_gold_tv"));
    assertEquals("订阅本章:15书币", text("subscribe_current_tv"));
    Screens.find("subscribe_current_tv").performClick();
    // One subscription row for chapter 33; the balance then drops from 30 to 15.
    assertTrue("bought on the server", StubBackend.idleUntil(() -> StubBackend.table("subscriptions").size() == 1, 5000));
    assertEquals("15", StubBackend.table("users").get(0).getAsJsonObject().get("user_gold2").getAsString());
    assertTrue("the whole text", StubBackend.idleUntil(() -> ReadBook.INSTANCE.getCurPage() != null
        && ReadBook.INSTANCE.getCurPage().getPages().stream().anyMatch(p -> p.getText().contains("第9段")), 8000));
    assertTrue("prompt gone", StubBackend.idleUntil(() -> Screens.find("subscribe_current_tv") == null, 3000));
  }

  @Test
  public void noTraceNextChapterBuysThePreloadedPaidChapter() {
    // is_popup 0 turns 无痕订阅 on; opening free chapter 32 makes paid chapter 33 the next chapter,
    // the one that gets preloaded.
    open(D08ReadChapterTest.SEED.replace("\"is_popup\": 1", "\"is_popup\": 0"), 32);
    assertTrue("the paid chapter preloaded whole", StubBackend.idleUntil(() -> Screens.find("read_view") != null && ReadBook.INSTANCE.getNextPage() != null
        && ReadBook.INSTANCE.getNextPage().getPages().stream().anyMatch(p -> p.getText().contains("第9段")), 8000));
    View page = Screens.find("read_view");
    // A tap at the centre opens the menu rather than turning a page.
    D08ReadChapterTest.tap(page, page.getWidth() * 0.5f, page.getHeight() * 0.5f);
    assertTrue("menu", StubBackend.idleUntil(() -> Screens.find("next_chapter_tv") != null, 3000));
    Screens.find("next_chapter_tv").performClick();
    assertTrue("the whole text", StubBackend.idleUntil(() -> ReadBook.INSTANCE.getCurPage() != null && "第三章 夜宿".equals(ReadBook.INSTANCE.getCurPage().getTitle())
        && ReadBook.INSTANCE.getCurPage().getPages().stream().anyMatch(p -> p.getText().contains("第9段")), 8000));
    // A balance of 15 shows the preload bought chapter 33 at 15 out of 30.
    assertEquals("15", StubBackend.table("users").get(0).getAsJsonObject().get("user_gold2").getAsString());
  }

  @Test
  public void tooLittleBalanceOpensTheNotEnoughGoldDialog() {
    open("10");
    assertTrue("not enough gold", StubBackend.idleUntil(() -> "当前书币余额：10.0书币".equals(text("gold_tv")), 15000));
    assertEquals(0, StubBackend.table("subscriptions").size());
    // With 10 against a price of 15 nothing is bought, so the text stops before its last
    // paragraph.
    assertTrue("only the first paragraph is served", ReadBook.INSTANCE.getCurPage().getPages().stream().noneMatch(p -> p.getText().contains("第9段")));
  }
}
