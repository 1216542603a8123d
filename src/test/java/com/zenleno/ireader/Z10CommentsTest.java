package com.zenleno.ireader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.qmuiteam.qmui.qqface.QMUIQQFaceView;
import com.orhanobut.hawk.Hawk;
import com.zenleno.ireader.application.MyApplication;
import com.zenleno.ireader.book.ui.activity.ChapterReplyActivity;
import com.zenleno.ireader.book.ui.activity.CommentNewActivity;
import com.zenleno.ireader.book.ui.activity.ReadActivity;
import com.zenleno.ireader.book.ui.activity.ReplyActivity;
import com.zenleno.ireader.book.ui.activity.ReplyListActivity;
import com.zenleno.ireader.book.ui.activity.SegmentReplyActivity;
import com.zenleno.ireader.book.component.page.PageLoader;
import com.zenleno.ireader.testing.OlderStart;
import com.zenleno.ireader.testing.OlderCommunity;
import com.zenleno.ireader.testing.Screens;
import com.zenleno.ireader.testing.StubBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

/**
 * Z10 comments and replies on a book: the book's comment list (/main/fragment_comment_all, the
 * comments page's tab), a comment's replies (/main/reply_list) and a reply's (/main/reply) from the
 * start through the store's ranking and the book's detail; a chapter comment's replies (/main/reply_chapter)
 * and a paragraph comment's (/main/reply_segment) from the start through the shelf, the reader and
 * its comment dialogs.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class, qualifiers = "w360dp-h640dp-xhdpi")
public class Z10CommentsTest {
  private static final String SEED = "{\"ad_platforms\": [], \"ads\": [], \"bookshelf\": [],"
      + " \"users\": [{\"user_id\": 1, \"token\": \"tk1\", \"user_nickname\": \"书友\", \"user_head\": \"\"},"
      + " {\"user_id\": 2, \"token\": \"tk2\", \"user_nickname\": \"老读者\", \"user_head\": \"\"}],"
      + " \"novels\": [{\"novel_id\": 3, \"novel_name\": \"山河\", \"novel_author\": \"甲\", \"novel_sex\": 1, \"novel_hotvalue\": 10}],"
      + " \"novel_comments\": ["
      + "{\"id\": 1, \"novel_id\": 3, \"comment_id\": 0, \"reply_rid\": 0, \"comment_content\": \"这书好看\", \"img\": \"\", \"user_id\": 2,"
      + " \"user_nickname\": \"老读者\", \"like_num\": 0, \"reply_count\": 1, \"create_time\": 1700000000, \"is_delete\": 0},"
      + "{\"id\": 2, \"novel_id\": 3, \"comment_id\": 1, \"reply_rid\": 0, \"comment_content\": \"同感\", \"img\": \"\", \"user_id\": 1,"
      + " \"user_nickname\": \"书友\", \"like_num\": 0, \"reply_count\": 0, \"create_time\": 1700000100, \"is_delete\": 0}]}";

  private static int count(String field, String value) {
    int n = 0;
    for (JsonElement e : StubBackend.table("novel_comments")) {
      if (e.getAsJsonObject().has(field) && value.equals(e.getAsJsonObject().get(field).getAsString())) n++;
    }
    return n;
  }

  /** The shown text view (or comment text) whose text holds this (comment text is indented), or null. */
  private static View shown(View v, String part) {
    CharSequence text = v instanceof TextView ? ((TextView) v).getText()
        : v instanceof QMUIQQFaceView ? ((QMUIQQFaceView) v).getText() : null;
    if (text != null && text.toString().contains(part) && v.isShown()) return v;
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        View found = shown(((ViewGroup) v).getChildAt(i), part);
        if (found != null) return found;
      }
    }
    return null;
  }

  /** shown(root, part) in the topmost window that has it (a dialog over its screen). */
  private static View shownAnywhere(String part) {
    for (int i = Screens.roots().size() - 1; i >= 0; i--) {
      View found = shown(Screens.roots().get(i), part);
      if (found != null) return found;
    }
    return null;
  }

  private static void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** From the start: the store's ranking, the book's detail, its comments' 更多 (the comments page's all-comments tab). */
  @Test
  public void aBooksCommentsListPostAndLike() {
    OlderCommunity.start(SEED, "tk1", 1);
    View detail = Z08BookDetailTest.detailFromTheStore("山河").getWindow().getDecorView();
    assertTrue("the detail's comments", StubBackend.idleUntil(() -> shown(detail, "这书好看") != null, 5000));
    detail.findViewById(R.id.tv_comment_more).performClick();
    View box = Screens.opened(CommentNewActivity.class).getWindow().getDecorView();
    assertTrue(StubBackend.idleUntil(() -> shown(box, "这书好看") != null, 5000));
    assertEquals("1条书评", ((TextView) box.findViewById(R.id.tv_count)).getText().toString());

    // like: the server counts it, the row shows it
    TextView thumb = (TextView) Screens.near(shown(box, "这书好看"), "tv_thumb_num");
    thumb.performClick();
    assertTrue(StubBackend.idleUntil(() -> StubBackend.table("comment_likes").size() == 1, 5000));
    assertTrue(StubBackend.idleUntil(() -> "1".contentEquals(((TextView) Screens.near(shown(box, "这书好看"), "tv_thumb_num")).getText()), 3000));

    // the comment box: an empty comment is not sent, a written one is posted and listed first
    idle();
    box.findViewById(R.id.fab_add).performClick();
    idle();
    EditText input = (EditText) Screens.find("etContent");
    assertNotNull(input);
    Screens.find("tv_send").performClick();
    idle();
    assertEquals(2, StubBackend.table("novel_comments").size());
    input.setText("读了两遍");
    Screens.find("tv_send").performClick();
    assertTrue(StubBackend.idleUntil(() -> StubBackend.table("novel_comments").size() == 3, 5000));
    assertEquals(1, count("comment_content", "读了两遍"));
    assertTrue(StubBackend.idleUntil(() -> shown(box, "读了两遍") != null, 3000));
    assertEquals("2条书评", ((TextView) box.findViewById(R.id.tv_count)).getText().toString());
  }

  /** A comment holding a mention as the current program writes it (its author page, not the older user page): the detail shows the name. */
  @Test
  public void aCommentsMentionOfAnotherAddressShowsTheName() {
    String name = "@一位名字很长很长很长很长的老读者朋友们";
    OlderCommunity.start(SEED.replace("这书好看", "这书好看<a href=\\\"" + StubBackend.baseUrl() + "h5/author2\\\">" + name + "</a>"), "tk1", 1);
    View detail = Z08BookDetailTest.detailFromTheStore("山河").getWindow().getDecorView();
    assertTrue("the comment with the name", StubBackend.idleUntil(() -> shown(detail, "这书好看" + name) != null, 5000));
  }

  /** A comment's replies, from the start: the store's ranking, the book's detail, its comment's row. */
  @Test
  public void aCommentsRepliesReplyAndDelete() {
    OlderCommunity.start(SEED, "tk1", 1);
    View detail = Z08BookDetailTest.detailFromTheStore("山河").getWindow().getDecorView();
    assertTrue("the detail's comments", StubBackend.idleUntil(() -> shown(detail, "这书好看") != null, 5000));
    Screens.rowOf(shown(detail, "这书好看")).performClick();
    ReplyListActivity screen = (ReplyListActivity) Screens.opened(ReplyListActivity.class);
    View root = screen.getWindow().getDecorView();
    // the comment above, its reply below
    assertTrue(StubBackend.idleUntil(() -> shown(root, "这书好看") != null && shown(root, "同感") != null, 5000));
    assertEquals("1 条评论", ((TextView) root.findViewById(R.id.tv_count)).getText().toString());

    // reply to the comment
    screen.findViewById(R.id.tv_reply).performClick();
    idle();
    ((EditText) Screens.find("etContent")).setText("我也是");
    Screens.find("tv_send").performClick();
    assertTrue(StubBackend.idleUntil(() -> count("comment_id", "1") == 2, 5000));
    assertEquals("the reply as typed", 1, count("comment_content", "我也是"));
    assertTrue("the reply listed", StubBackend.idleUntil(() -> shown(root, "我也是") != null, 5000));

    // delete my first reply through its options
    View row = Screens.rowOf(shown(root, "同感"));
    row.findViewById(R.id.iv_option).performClick();
    idle();
    Screens.find("ll_delete").performClick();
    assertTrue(StubBackend.idleUntil(() -> count("id", "2") == 0, 5000));
  }

  /** The comment above its replies, liked after the page reloaded (a reply sent): a second tap takes the server's like back. */
  @Test
  public void aCommentsLikeIsTakenBackAfterTheRepliesReload() {
    OlderCommunity.start(SEED, "tk1", 1);
    View detail = Z08BookDetailTest.detailFromTheStore("山河").getWindow().getDecorView();
    assertTrue(StubBackend.idleUntil(() -> shown(detail, "这书好看") != null, 5000));
    Screens.rowOf(shown(detail, "这书好看")).performClick();
    ReplyListActivity screen = (ReplyListActivity) Screens.opened(ReplyListActivity.class);
    View root = screen.getWindow().getDecorView();
    assertTrue(StubBackend.idleUntil(() -> shown(root, "这书好看") != null && shown(root, "同感") != null, 5000));
    screen.findViewById(R.id.tv_reply).performClick();
    idle();
    ((EditText) Screens.find("etContent")).setText("我也是");
    Screens.find("tv_send").performClick();
    assertTrue("reloaded", StubBackend.idleUntil(() -> shown(root, "我也是") != null, 5000));

    Screens.near(shown(root, "这书好看"), "tv_thumb_num").performClick();
    assertTrue("liked", StubBackend.idleUntil(() -> StubBackend.table("comment_likes").size() == 1
        && ((TextView) Screens.near(shown(root, "这书好看"), "tv_thumb_num")).isSelected(), 5000));
    Screens.near(shown(root, "这书好看"), "tv_thumb_num").performClick();
    assertTrue("taken back", StubBackend.idleUntil(() -> StubBackend.table("comment_likes").size() == 0, 5000));
  }

  /** A reply's replies (/main/reply), from a comment's replies: the reply above, its reply below. */
  @Test
  public void aRepliesReplies() {
    OlderCommunity.start(SEED.replace("]}", ", {\"id\": 3, \"novel_id\": 3, \"comment_id\": 1, \"reply_rid\": 2, \"comment_content\": \"我也是\","
        + " \"img\": \"\", \"user_id\": 2, \"user_nickname\": \"老读者\", \"like_num\": 0, \"create_time\": 1700000200, \"is_delete\": 0}]}"), "tk1", 1);
    View detail = Z08BookDetailTest.detailFromTheStore("山河").getWindow().getDecorView();
    assertTrue(StubBackend.idleUntil(() -> shown(detail, "这书好看") != null, 5000));
    Screens.rowOf(shown(detail, "这书好看")).performClick();
    View replies = Screens.opened(ReplyListActivity.class).getWindow().getDecorView();
    assertTrue(StubBackend.idleUntil(() -> shown(replies, "我也是") != null, 5000));
    shown(replies, "我也是").performClick();
    View root = Screens.opened(ReplyActivity.class).getWindow().getDecorView();
    assertTrue(StubBackend.idleUntil(() -> shown(root, "同感") != null && shown(root, "我也是") != null, 5000));
  }

  private static final String CHAPTER_SEED = "{\"ad_platforms\": [], \"ads\": [], \"users\": [{\"user_id\": 1, \"token\": \"tk1\", \"user_nickname\": \"书友\", \"user_head\": \"\"},"
      + " {\"user_id\": 2, \"token\": \"tk2\", \"user_nickname\": \"老读者\", \"user_head\": \"\"}],"
      + " \"novels\": [{\"novel_id\": 3, \"novel_name\": \"山河\", \"novel_author\": \"甲\"}],"
      + " \"bookshelf\": [{\"coll_id\": 1, \"user_id\": 1, \"novel_id\": 3, \"group_id\": 0, \"add_time\": 1, \"is_popup\": 1,"
      + " \"novel_cid\": 31, \"chapter_order\": 1, \"chapter_name\": \"第一章 出城\"}],"
      + " \"volumes\": [{\"volume_id\": 1, \"volume_name\": \"正文\", \"volume_desc\": \"\"}],"
      + " \"chapters\": [{\"chapter_id\": 31, \"chapter_nid\": 3, \"chapter_vid\": 1, \"chapter_number\": 1, \"chapter_order\": 1,"
      + " \"chapter_name\": \"第一章 出城\", \"chapter_ispay\": 0, \"price\": 0, \"text\": \"天还没亮，他就出了城。\\n\"}],"
      + " \"chapter_comments\": ["
      + "{\"id\": 1, \"novel_id\": 3, \"chapter_id\": 31, \"comment_id\": 0, \"reply_rid\": 0, \"comment_content\": \"这章精彩\", \"img\": \"\", \"user_id\": 2,"
      + " \"user_nickname\": \"老读者\", \"like_num\": 0, \"reply_count\": 1, \"create_time\": 1700000000, \"is_delete\": 0},"
      + "{\"id\": 2, \"novel_id\": 3, \"chapter_id\": 31, \"comment_id\": 1, \"reply_rid\": 0, \"comment_content\": \"确实\", \"img\": \"\", \"user_id\": 1,"
      + " \"user_nickname\": \"书友\", \"like_num\": 0, \"reply_count\": 0, \"create_time\": 1700000100, \"is_delete\": 0}]}";

  /** The start (splash, the shelf tab) to the reader: the shelf's book, its chapter in. */
  private static ReadActivity readerFromTheShelf(String seed) {
    Hawk.deleteAll();
    OlderCommunity.start(seed, "tk1", 1);
    LitePal.initialize(RuntimeEnvironment.getApplication());
    OlderStart.splash();
    View shelf = OlderStart.next(8000).getWindow().getDecorView();
    assertTrue(StubBackend.idleUntil(() -> Screens.text(shelf, "山河") != null, 5000));
    Screens.rowOf(Screens.text(shelf, "山河")).performClick();
    ReadActivity reader = (ReadActivity) Screens.opened(ReadActivity.class);
    assertTrue("the chapter in", StubBackend.idleUntil(() -> ReflectionHelpers.getField(reader, "chapter") != null, 5000));
    return reader;
  }

  private static int chapterRows(String field, String value) {
    int n = 0;
    for (JsonElement e : StubBackend.table("chapter_comments")) {
      if (value.equals(e.getAsJsonObject().get(field).getAsString())) n++;
    }
    return n;
  }

  /**
   * The reader's chapter comment dialog (ChapterDialog) -> a comment's replies (/main/reply_chapter):
   * like the comment, an empty reply is not sent, a written one is posted and listed first, my
   * reply deleted through its options. From the start: the shelf's book opens the reader.
   */
  @Test
  public void aChapterCommentsRepliesFromTheReader() {
    Z09ReadTest.openMenu(readerFromTheShelf(CHAPTER_SEED));
    Screens.find("iv_comment").performClick();
    idle();
    assertTrue(StubBackend.idleUntil(() -> shownAnywhere("这章精彩") != null, 5000));
    Screens.rowOf(shownAnywhere("这章精彩")).performClick();
    ChapterReplyActivity replies = (ChapterReplyActivity) Screens.opened(ChapterReplyActivity.class);
    View root = replies.getWindow().getDecorView();
    assertTrue(StubBackend.idleUntil(() -> shown(root, "这章精彩") != null && shown(root, "确实") != null, 5000));
    assertEquals("1 条评论", ((TextView) root.findViewById(R.id.tv_count)).getText().toString());
    assertTrue("a reply to the comment names no one", Screens.containing(root, "回复@") == null);

    // like the comment at the top: the server counts it, the header shows it
    ((View) Screens.near(shown(root, "这章精彩"), "tv_thumb_num")).performClick();
    assertTrue(StubBackend.idleUntil(() -> StubBackend.table("comment_likes").size() == 1, 5000));
    assertTrue(StubBackend.idleUntil(() -> "1".contentEquals(((TextView) Screens.near(shown(root, "这章精彩"), "tv_thumb_num")).getText()), 3000));

    // the reply box: an empty reply is not sent, a written one is posted and listed first
    idle();
    replies.findViewById(R.id.tv_comment).performClick();
    idle();
    EditText input = (EditText) Screens.find("etComment");
    Screens.find("tv_send").performClick();
    idle();
    assertEquals(2, StubBackend.table("chapter_comments").size());
    input.setText("好看");
    idle();
    Screens.find("tv_send").performClick();
    assertTrue(StubBackend.idleUntil(() -> chapterRows("comment_content", "好看") == 1, 5000));
    assertTrue(StubBackend.idleUntil(() -> shown(root, "好看") != null, 3000));
    assertEquals("2 条评论", ((TextView) root.findViewById(R.id.tv_count)).getText().toString());

    // delete my reply through its options
    Screens.rowOf(shown(root, "确实")).findViewById(R.id.iv_option).performClick();
    idle();
    Screens.find("ll_delete").performClick();
    assertTrue(StubBackend.idleUntil(() -> chapterRows("id", "2") == 0, 5000));
  }

  private static final String SEGMENT_SEED = CHAPTER_SEED.replace("\"chapter_comments\": [", "\"segment_comments\": ["
      + "{\"id\": 1, \"novel_id\": 3, \"chapter_id\": 31, \"segment_id\": 1, \"comment_id\": 0, \"reply_rid\": 0, \"comment_content\": \"这段写得好\", \"img\": \"\","
      + " \"user_id\": 2, \"user_nickname\": \"老读者\", \"like_num\": 0, \"reply_count\": 1, \"create_time\": 1700000000, \"is_delete\": 0},"
      + "{\"id\": 2, \"novel_id\": 3, \"chapter_id\": 31, \"segment_id\": 1, \"comment_id\": 1, \"reply_rid\": 0, \"comment_content\": \"同意\", \"img\": \"\","
      + " \"user_id\": 1, \"user_nickname\": \"书友\", \"like_num\": 0, \"reply_count\": 0, \"create_time\": 1700000100, \"is_delete\": 0}],"
      + " \"chapter_comments\": [");

  /**
   * The reader's paragraph comment mark (the server's count) opens the paragraph's comments
   * (SegmentDialog); a comment's row opens its replies (/main/reply_segment): the comment and the
   * server's reply show; liking the comment and a reply written there are held by the server. From
   * the start through the shelf.
   */
  @Test
  public void aParagraphCommentsRepliesFromTheReader() {
    paragraphDialog(readerFromTheShelf(SEGMENT_SEED));
    assertTrue("the paragraph's comments", StubBackend.idleUntil(() -> shownAnywhere("这段写得好") != null, 5000));
    Screens.rowOf(shownAnywhere("这段写得好")).performClick();
    SegmentReplyActivity replies = (SegmentReplyActivity) Screens.opened(SegmentReplyActivity.class);
    View root = replies.getWindow().getDecorView();
    assertTrue(StubBackend.idleUntil(() -> shown(root, "这段写得好") != null && shown(root, "同意") != null, 5000));
    assertEquals("1 条评论", ((TextView) root.findViewById(R.id.tv_count)).getText().toString());

    // like the comment at the top: the server counts it, the header shows it
    Screens.near(shown(root, "这段写得好"), "tv_thumb_num").performClick();
    assertTrue(StubBackend.idleUntil(() -> StubBackend.table("comment_likes").size() == 1, 5000));
    assertTrue(StubBackend.idleUntil(() -> "1".contentEquals(((TextView) Screens.near(shown(root, "这段写得好"), "tv_thumb_num")).getText()), 3000));

    idle();
    replies.findViewById(R.id.tvComment).performClick();
    idle();
    ((EditText) Screens.find("etComment")).setText("说得对");
    Screens.find("tv_send").performClick();
    assertTrue(StubBackend.idleUntil(() -> StubBackend.table("segment_comments").size() == 3, 5000));
    JsonElement reply = StubBackend.table("segment_comments").get(2);
    assertEquals("说得对", reply.getAsJsonObject().get("comment_content").getAsString());
    assertEquals(1, reply.getAsJsonObject().get("comment_id").getAsInt());
    assertTrue(StubBackend.idleUntil(() -> shown(root, "说得对") != null, 3000));
  }

  /** A comment written from the paragraph's dialog joins its list; the dialog's 配音 tab lists the paragraph's dubbings, not its text comments. */
  @Test
  public void aParagraphsDubbingsTab() {
    paragraphDialog(readerFromTheShelf(SEGMENT_SEED.replace("\"segment_comments\": [", "\"segment_comments\": ["
        + "{\"id\": 3, \"novel_id\": 3, \"chapter_id\": 31, \"segment_id\": 1, \"comment_id\": 0, \"audio\": \"dub.mp3\", \"audio_time\": 5,"
        + " \"user_id\": 4, \"user_nickname\": \"配音员\", \"create_time\": 1700000200, \"is_delete\": 0},")));
    assertTrue("the comments tab", StubBackend.idleUntil(() -> shownAnywhere("这段写得好") != null && shownAnywhere("配音员") == null, 5000));
    // a comment written from the dialog: listed on top, the dialog's list kept (the chapter's marks asked again)
    Screens.find("tv_comment_segment").performClick();
    idle();
    ((EditText) Screens.find("etComment")).setText("写得真细");
    Screens.find("tv_send").performClick();
    StubBackend.idleUntil(() -> false, 1500);
    assertTrue("listed, the list kept", shownAnywhere("写得真细") != null && shownAnywhere("这段写得好") != null);
    assertFalse("its date", ((TextView) Screens.near(shownAnywhere("写得真细"), "tv_time")).getText().toString().startsWith("1970"));
    Screens.text("配音").performClick();
    assertTrue("the dubbings tab", StubBackend.idleUntil(() -> shownAnywhere("配音员") != null && shownAnywhere("这段写得好") == null, 5000));
  }

  /** Taps the first paragraph's comment mark in the reader until its comment dialog is up. */
  private static void paragraphDialog(ReadActivity reader) {
    PageLoader loader = ReflectionHelpers.getField(reader, "pageController");
    View page = Screens.find("pageView");
    assertTrue("the paragraph's mark", StubBackend.idleUntil(() -> !loader.getSegmentRects().isEmpty() && !loader.getSegmentRects().get(0).isEmpty(), 5000));
    Rect mark = loader.getSegmentRects().get(0);
    // a tap while a panel of the reader is up only closes it: the reader taps again
    assertTrue("the dialog", StubBackend.idleUntil(() -> {
      tap(page, mark.exactCenterX(), mark.exactCenterY());
      return ReflectionHelpers.getField(reader, "segmentDialog") != null;
    }, 3000));
  }

  private static void tap(View page, float x, float y) {
    long t = SystemClock.uptimeMillis();
    page.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
    page.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    idle();
  }
}
