/*
 * Exercises comments across the app against the stub backend, signed in as user 5. It covers a
 * book's comment page (list, post with empty text refused, like, delete only one's own, sort,
 * reply with an @mention), a comment opened from the book's detail, and the user's comments
 * grouped by book. It checks paging for four repository calls (chapter replies, book replies, role
 * posts, episode comments) and a role's comment page reached from its detail page. It also checks
 * a paragraph comment and the chapter comment count inside the reader. Most steps act on views and
 * then wait for the stub's tables or request log to change.
 */
package com.zenleno.ireader;

import static com.zenleno.ireader.testing.Screens.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalrevex.libfeatures.reader.data.ReadBook;
import com.dalrevex.libfeatures.reader.page.ReadView;
import com.dalrevex.modulecommon.bean.AtUserEvent;
import com.dalrevex.modulecommon.bean.CommentItem;
import com.dalrevex.modulecommon.bean.CommentListBean;
import com.dalrevex.modulecommon.ui.widget.FormatContentView;
import com.dalrevex.modulenovel.logic.repository.ChapterReplyPageKt;
import com.dalrevex.modulenovel.logic.repository.CommentPageCallKt;
import com.dalrevex.modulenovel.logic.repository.CommentPageWithDefaultsKt;
import com.dalrevex.modulenovel.logic.repository.GetNovelRepliesKt;
import com.dalrevex.modulenovel.ui.activity.RoleCommentListActivity;
import com.dalrevex.modulenovel.ui.activity.RoleDetailActivity;
import com.dalrevex.modulenovel.ui.widget.CommentItemView;
import com.dalrevex.modulenovel.ui.widget.LikeView;
import com.dalrevex.union_basic.network.ApiResponse;
import com.dalrevex.union_basic.utils.StorageUtil;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zenleno.ireader.testing.Screens;
import com.zenleno.ireader.testing.StubBackend;

import kotlin.Pair;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

/**
 * D14 comments and replies on a book: list, post (empty refused), like, delete one's own, reply, @mention; in the reader, a
 * paragraph comment and the chapter's comment count; a role's comments: post, like, the role's count.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class D14CommentsTest {
  /**
   * Comment 4 is a reply (comment_id 1) to comment 1, and comment 3 belongs to novel 2, so novel
   * 1's list should show only comments 1 and 2. Comment 2 is user 5's own and is the only one that
   * may be deleted. There are four rows, so posting one makes five.
   */
  private static final String SEED = "{\"ad_platforms\": [], \"ads\": [],"
      + " \"users\": [{\"user_id\": 5, \"user_nickname\": \"读者\", \"user_head\": \"\", \"token\": \"t5\"},"
      + "  {\"user_id\": 9, \"user_nickname\": \"老周\", \"user_head\": \"\", \"token\": \"t9\"}],"
      + " \"novels\": [{\"novel_id\": 1, \"novel_name\": \"刀客\", \"novel_cover\": \"\", \"novel_author\": \"老周\", \"urgenum\": \"0\"},"
      + "  {\"novel_id\": 2, \"novel_name\": \"别传\", \"novel_cover\": \"\", \"novel_author\": \"老周\"}],"
      + " \"novel_roles\": [{\"role_id\": 4, \"novel_id\": 1, \"title\": \"刀客\", \"info\": \"\", \"is_like\": false, \"like_count\": 0}],"
      + " \"novel_comments\": ["
      + "  {\"id\": 1, \"novel_id\": 1, \"comment_id\": 0, \"comment_content\": \"人物写得真好\", \"user_id\": 9, \"user_nickname\": \"老周\","
      + "   \"like_num\": 2, \"reply_count\": 1, \"create_time\": 1735689700, \"is_delete\": 0, \"img\": \"\"},"
      + "  {\"id\": 2, \"novel_id\": 1, \"comment_id\": 0, \"comment_content\": \"我的旧书评\", \"user_id\": 5, \"user_nickname\": \"读者\","
      + "   \"like_num\": 0, \"reply_count\": 0, \"create_time\": 1735689600, \"is_delete\": 0, \"img\": \"\"},"
      + "  {\"id\": 4, \"novel_id\": 1, \"comment_id\": 1, \"comment_content\": \"第一条回复\", \"user_id\": 9, \"user_nickname\": \"老周\","
      + "   \"like_num\": 0, \"reply_count\": 0, \"create_time\": 1735689800, \"is_delete\": 0, \"img\": \"\"},"
      + "  {\"id\": 3, \"novel_id\": 2, \"comment_id\": 0, \"comment_content\": \"别的书\", \"user_id\": 9, \"user_nickname\": \"老周\","
      + "   \"like_num\": 0, \"reply_count\": 0, \"create_time\": 1735689600, \"is_delete\": 0, \"img\": \"\"}]}";

  @Before
  public void setUp() {
    // the start (splash, its init tasks: the network client with the user's token) up to the main screen
    Screens.start(SEED);
    // Signs in after start with token t5, so new comments, likes and mentions are recorded as user
    // 5's.
    Screens.signIn("t5", "{\"user_id\": 5, \"user_nickname\": \"读者\", \"token\": \"t5\"}");
  }

  @After
  public void tearDown() {
    // Empties the stored user_token_key after each test, so the token signIn stored does not carry
    // over into the next test.
    StorageUtil.INSTANCE.put("user_token_key", "");
  }

  @Test
  public void bookCommentsListPostLikeDeleteReplyAndMention() {
    // mId 1 opens novel 1's comment page.
    Activity page = open(ARouter.getInstance().build("/novel/activity/activity_book_comment_index").withInt("mId", 1));
    View root = page.getWindow().getDecorView();
    // Both top-level comments of novel 1 must be listed before anything else is checked.
    assertTrue("the book's comments", StubBackend.idleUntil(() -> row(root, "人物写得真好") != null && row(root, "我的旧书评") != null, 5000));
    assertNull("another book's", row(root, "别的书"));
    // Reply 4 has comment_id 1, so it belongs on comment 1's reply page, not in the book's list.
    assertNull("replies stay on the reply page", row(root, "第一条回复"));

    // post: empty text stays on the phone, text goes to the server and shows in the list
    root.findViewById(com.dalrevex.modulenovel.R.id.fab_add).performClick();
    assertTrue("comment box", StubBackend.idleUntil(() -> Screens.find("send_btn") != null, 3000));
    Screens.find("send_btn").performClick();
    // The condition is always false, so this waits the full 300 ms, giving a wrongly sent request
    // time to reach the request log before the check.
    StubBackend.idleUntil(() -> false, 300);
    // No addnovelcomment POST may appear after sending empty text.
    assertTrue("empty not sent", StubBackend.requests().stream().noneMatch(r -> r.startsWith("POST api/addnovelcomment")));
    ((EditText) Screens.find("input_et")).setText("结尾出人意料，值得一读");
    Screens.find("send_btn").performClick();
    assertTrue(StubBackend.idleUntil(() -> row(root, "结尾出人意料，值得一读") != null, 5000));
    // The four seeded rows plus the new comment make five.
    assertEquals(5, StubBackend.table("novel_comments").size());

    // like another's comment
    LikeView like = Screens.find(row(root, "人物写得真好"), LikeView.class);
    // The like label starts at comment 1's seeded like_num of 2; one click must turn both the
    // server row and the label to 3.
    assertEquals("2", like.getText().toString());
    like.performClick();
    assertTrue(StubBackend.idleUntil(() -> comment(1).get("like_num").getAsInt() == 3, 5000));
    assertTrue(StubBackend.idleUntil(() -> "3".contentEquals(like.getText()), 3000));

    // delete: offered on one's own comment only
    row(root, "人物写得真好").findViewById(com.dalrevex.modulenovel.R.id.more_ibtn).performClick();
    // cancel_btn showing means the row menu for another user's comment has opened.
    StubBackend.idleUntil(() -> Screens.find("cancel_btn") != null, 2000);
    // Delete counts as not offered when its view is either absent or hidden.
    assertTrue("no delete on another's", Screens.find("delete_tv") == null || !Screens.find("delete_tv").isShown());
    Screens.find("cancel_btn").performClick();
    // Waits for the first menu to close before opening the next, so later finds see only the new
    // menu's views.
    StubBackend.idleUntil(() -> Screens.find("cancel_btn") == null, 2000);
    row(root, "我的旧书评").findViewById(com.dalrevex.modulenovel.R.id.more_ibtn).performClick();
    assertTrue(StubBackend.idleUntil(() -> Screens.find("delete_tv") != null && Screens.find("delete_tv").isShown(), 2000));
    Screens.find("delete_tv").performClick();
    // comment returns null once id 2 is no longer in the stub's table.
    assertTrue(StubBackend.idleUntil(() -> comment(2) == null, 5000));
    assertTrue("gone from the list", StubBackend.idleUntil(() -> row(root, "我的旧书评") == null, 5000));

    // the sort: newest comments first asks the server by creation time
    root.findViewById(com.dalrevex.modulenovel.R.id.new_post_rbtn).performClick();
    // Choosing the newest sort must send a comment-list GET carrying sort_field=create_time.
    assertTrue(StubBackend.idleUntil(() -> StubBackend.requests().stream().anyMatch(r -> r.startsWith("GET api/novelCommentList") && r.contains("sort_field=create_time")), 3000));

    // reply with an @mention: the row opens the reply page
    row(root, "人物写得真好").performClick();
    // Tapping comment 1's row opens its reply page, which shows the comment and its reply 第一条回复.
    Activity replies = Screens.opened(null);
    View list = replies.getWindow().getDecorView();
    assertTrue(StubBackend.idleUntil(() -> row(list, "人物写得真好") != null && row(list, "第一条回复") != null, 5000));
    // bottom_cl opens the reply box.
    list.findViewById(com.dalrevex.modulenovel.R.id.bottom_cl).performClick();
    assertTrue(StubBackend.idleUntil(() -> Screens.find("input_et") != null, 3000));
    ((EditText) Screens.find("input_et")).setText("同感 ");
    List<Pair<Integer, String>> named = new ArrayList<>();
    named.add(new Pair<>(9, "老周"));
    // Feeds the mention in as an AtUserEvent on the default EventBus, with user 9's id and
    // nickname, before send is tapped.
    EventBus.getDefault().post(new AtUserEvent(named));
    Screens.find("send_btn").performClick();
    // Comment 1's reply_count goes from its seeded 1 to 2.
    assertTrue(StubBackend.idleUntil(() -> comment(1).get("reply_count").getAsInt() == 2, 5000));
    JsonArray mentions = StubBackend.table("mentions");
    // Exactly one mention row is expected: sent to user 9, from user 5 as the signed-in poster.
    assertEquals(1, mentions.size());
    assertEquals(9, mentions.get(0).getAsJsonObject().get("user_id").getAsInt());
    assertEquals(5, mentions.get(0).getAsJsonObject().get("from_user_id").getAsInt());

    // from the book's detail, a comment without replies opens under its book, the comment shown
    View detail = open(ARouter.getInstance().build("/novel/activity/novel_details_zs").withInt("mNovelId", 1)).getWindow().getDecorView();
    assertTrue(StubBackend.idleUntil(() -> Screens.anyText(detail, "结尾出人意料，值得一读") != null, 5000));
    Screens.rowOf(Screens.anyText(detail, "结尾出人意料，值得一读")).performClick();
    View alone = Screens.opened(null).getWindow().getDecorView();
    // The opened page must show the book's name 刀客 together with the comment.
    assertTrue("its book", StubBackend.idleUntil(() -> Screens.text(alone, "刀客") != null, 5000));
    assertTrue("the comment", StubBackend.idleUntil(() -> row(alone, "结尾出人意料，值得一读") != null, 5000));

    // my comments, by book: the book commented on, not the other one
    Activity mine = open(ARouter.getInstance().build("/novel/activity/my_novel_post_list"));
    View books = mine.getWindow().getDecorView();
    // User 5 has comments only on novel 1 (comment 3 on novel 2 is user 9's), so 刀客 is listed and
    // 别传 is not.
    assertTrue(StubBackend.idleUntil(() -> Screens.text(books, "刀客") != null, 5000));
    assertNull(Screens.text(books, "别传"));
  }

  @Test
  public void chapterAndBookCommentRepliesRoleAndEpisodePostsComeAPageOfTheSizeAsked() throws InterruptedException {
    // Reseeds by inserting chapter, role-post and episode tables ahead of novel_comments, and adds
    // reply 5 at the front of novel_comments. Each target then has exactly two matching rows:
    // chapter 11 has replies 2 and 3 to comment 1, comment 1 has replies 4 and 5, role 4 has posts
    // 1 and 2, and episode 31 has comments 1 and 2.
    StubBackend.seed(SEED.replace("\"novel_comments\": [", "\"chapter_comments\": ["
        + "  {\"id\": 1, \"novel_id\": 1, \"chapter_id\": 11, \"comment_id\": 0, \"comment_content\": \"开篇好\", \"user_id\": 9},"
        + "  {\"id\": 2, \"novel_id\": 1, \"chapter_id\": 11, \"comment_id\": 1, \"comment_content\": \"同意\", \"user_id\": 5},"
        + "  {\"id\": 3, \"novel_id\": 1, \"chapter_id\": 11, \"comment_id\": 1, \"comment_content\": \"也好\", \"user_id\": 9}],"
        + " \"role_posts\": ["
        + "  {\"id\": 1, \"role_id\": 4, \"comment_id\": 0, \"comment_content\": \"刀法好\", \"user_id\": 9},"
        + "  {\"id\": 2, \"role_id\": 4, \"comment_id\": 0, \"comment_content\": \"人狠\", \"user_id\": 5}],"
        + " \"episode_comments\": ["
        + "  {\"id\": 1, \"listen_id\": 3, \"episode_id\": 31, \"comment_id\": 0, \"comment_content\": \"好听\", \"user_id\": 9},"
        + "  {\"id\": 2, \"listen_id\": 3, \"episode_id\": 31, \"comment_id\": 0, \"comment_content\": \"再来\", \"user_id\": 5}],"
        + " \"novel_comments\": ["
        + "  {\"id\": 5, \"novel_id\": 1, \"comment_id\": 1, \"comment_content\": \"第二条回复\", \"user_id\": 5},"));
    List<ApiResponse<CommentListBean<CommentItem>>> pages = new ArrayList<>();
    // Each suspend repository function is called from Java through runBlocking, which receives the
    // continuation and blocks until the response arrives.
    pages.add(BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
        (scope, cont) -> ChapterReplyPageKt.chapterReplyPage(1, 1, 1, 1, cont)));
    pages.add(BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> GetNovelRepliesKt.getNovelReplies(1, 1, 1, cont)));
    pages.add(BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
        (scope, cont) -> CommentPageWithDefaultsKt.commentPageWithDefaults(4, 1, 1, cont)));
    pages.add(BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> CommentPageCallKt.commentPageCall(3, 31, 1, 1, cont)));
    for (ApiResponse<CommentListBean<CommentItem>> p : pages) {
      // getData twice reaches first the response body and then its item list; with a page size of
      // one, each response must hold one item out of a total of two.
      assertEquals("a page of one", 1, p.getData().getData().size());
      assertEquals("of two", 2, p.getData().getTotal());
    }
  }

  @Test
  public void aRoleCommentPostedFromTheRolePageIsListedLikedAndCounted() {
    // the role's page (from the book detail's roles, D07) → its comment count opens its comments
    Intent toRole = new Intent(RuntimeEnvironment.getApplication(), RoleDetailActivity.class).putExtra("mRoleId", 4);
    // The role detail is opened for role 4, whose title 刀客 appears once it has loaded.
    Activity role = Screens.launch(toRole);
    assertTrue(StubBackend.idleUntil(() -> Screens.text(role.getWindow().getDecorView(), "刀客") != null, 5000));
    // Tapping the role's comment count opens RoleCommentListActivity.
    Screens.view(role, "tv_comment_count").performClick();
    View list = Screens.opened(RoleCommentListActivity.class).getWindow().getDecorView();
    assertTrue(StubBackend.idleUntil(() -> Screens.find("bottom_cl") != null, 3000));
    Screens.find("bottom_cl").performClick();
    assertTrue(StubBackend.idleUntil(() -> Screens.find("input_et") != null, 3000));
    ((EditText) Screens.find("input_et")).setText("刀快人更快");
    Screens.find("send_btn").performClick();
    // The post sent from the box must show up as a row in the role's comment list.
    assertTrue("posted", StubBackend.idleUntil(() -> row(list, "刀快人更快") != null, 5000));
    // containing looks inside the row for text with 1970, which would mean the post's time came
    // out as zero; none must be found.
    assertNull("its date", Screens.containing(row(list, "刀快人更快"), "1970"));
    Screens.find(row(list, "刀快人更快"), LikeView.class).performClick();
    // The base seed has no role_posts rows, so row 0 is the post just made, and its like_num must
    // reach 1.
    assertTrue("liked", StubBackend.idleUntil(() -> StubBackend.table("role_posts").get(0).getAsJsonObject().get("like_num").getAsInt() == 1, 5000));
    Activity again = Screens.launch(toRole);
    // Reopening the role's detail must show a comment count of 1.
    assertTrue("counted", StubBackend.idleUntil(() -> "1".contentEquals(((TextView) Screens.view(again, "tv_comment_count")).getText()), 5000));
  }

  @Test
  @GraphicsMode(GraphicsMode.Mode.NATIVE)
  public void inTheReaderAParagraphCommentIsStoredAndTheChapterCountAskedOnce() {
    // Reuses the reader test's seed, swapping its token for t5 so it matches the signed-in user,
    // and inserts one chapter comment on chapter 31 before subscriptions. Chapter 31 therefore
    // starts with one comment.
    StubBackend.seed(D08ReadChapterTest.SEED.replace("tk5", "t5").replace("\"subscriptions\"", "\"chapter_comments\": [{\"id\": 1,"
        + " \"novel_id\": 3, \"chapter_id\": 31, \"comment_id\": 0, \"comment_content\": \"开篇好\", \"user_id\": 5, \"user_nickname\": \"读者\","
        + " \"like_num\": 0, \"reply_count\": 0, \"create_time\": 1735689600, \"is_delete\": 0, \"img\": \"\"}], \"subscriptions\""));
    open(ARouter.getInstance().build("/novel/activity/novel_read").withInt("mNid", 3).withInt("mChapterId", 31));
    // Reading opens on chapter 第一章 出城 at page 0, with a longer wait because the chapter loads and
    // lays out first.
    assertTrue(StubBackend.idleUntil(() -> D08ReadChapterTest.onPage("第一章 出城", 0), 8000));
    ReadView page = (ReadView) Screens.find("read_view");
    // past the title pages to the text: taps on the right turn the page, each waited for
    for (int i = 0; i < 3 && !page.getCurTextPage().getText().contains("天还没亮"); i++) {
      // The expected page position is worked out before the tap, so the wait below knows which
      // page to look for.
      int next = ReadBook.INSTANCE.getGlobalPos() + 1;
      tap(page, MotionEvent.ACTION_DOWN, 0.9f, 0.5f);
      // A down followed by an up at 90% of the width and half the height makes a tap on the right
      // side, which turns the page.
      tap(page, MotionEvent.ACTION_UP, 0.9f, 0.5f);
      StubBackend.idleUntil(() -> D08ReadChapterTest.onPage("第一章 出城", next), 8000);
    }
    // the page's footer shows the chapter's comment count, asked for once
    assertTrue("the count shown", StubBackend.idleUntil(() -> Screens.find("tv_chapter_comment") != null
        && "1条章评".contentEquals(((TextView) Screens.find("tv_chapter_comment")).getText()), 5000));
    // After all the page turns, exactly one GET for chapter 31's comments may have been sent.
    assertEquals("asked once", 1, StubBackend.requests().stream()
        .filter(r -> r.startsWith("GET api/chaptercomment") && r.contains("chapter_id=31")).count());

    // long press on a paragraph, comment, send
    tap(page, MotionEvent.ACTION_DOWN, 0.5f, 0.4f);
    // The down is held with no up until the comment icon appears, which makes it a long press on
    // the paragraph at 40% of the height; the up comes after.
    assertTrue(StubBackend.idleUntil(() -> Screens.find("iv_comment") != null, 3000));
    tap(page, MotionEvent.ACTION_UP, 0.5f, 0.4f);
    Screens.find("iv_comment").performClick();
    assertTrue(StubBackend.idleUntil(() -> Screens.find("input_et") != null, 3000));
    ((EditText) Screens.find("input_et")).setText("这一段写得好");
    Screens.find("send_btn").performClick();
    // The send must add one row to the stub's segment_comments table.
    assertTrue("stored", StubBackend.idleUntil(() -> StubBackend.table("segment_comments").size() == 1, 5000));
    JsonObject row = StubBackend.table("segment_comments").get(0).getAsJsonObject();
    assertEquals("这一段写得好", row.get("comment_content").getAsString());
    assertEquals(31, row.get("chapter_id").getAsInt());
    // The stored segment_content must equal the current page's paragraph text for the stored
    // segment_id, which ties the comment to the pressed paragraph.
    assertEquals(ReadBook.INSTANCE.getCurPage().getParagraphMap().get(row.get("segment_id").getAsInt()), row.get("segment_content").getAsString());
    // the box closes (its spinner with it) and the paragraph shows its comment count
    assertTrue(StubBackend.idleUntil(() -> Screens.find("send_btn") == null, 3000));
    // At least one line on the current chapter's pages must carry segment info with a count of 1.
    assertTrue(StubBackend.idleUntil(() -> ReadBook.INSTANCE.getCurPage().getPages().stream().anyMatch(p -> p.getLines().stream()
        .anyMatch(l -> l.getSegmentInfo() != null && l.getSegmentInfo().getCount() == 1)), 5000));
  }

  private static void tap(View v, int action, float x, float y) {
    long t = SystemClock.uptimeMillis();
    // Down time and event time are both now, and x and y are fractions of the view's size: on a
    // 720 by 1280 px view, 0.9 and 0.5 land at 648 and 640.
    v.dispatchTouchEvent(MotionEvent.obtain(t, t, action, v.getWidth() * x, v.getHeight() * y, 0));
  }

  /** The shown comment row whose body reads this text, or null. */
  static View row(View v, String text) {
    // Once a comment row is reached, the search stops descending: it matches only when that row's
    // body contains the text, so rows nested inside another row are not searched.
    if (v instanceof CommentItemView && v.isShown()) {
      FormatContentView body = Screens.find(v, FormatContentView.class);
      return body != null && String.valueOf(body.getText()).contains(text) ? v : null;
    }
    // Other views are searched child by child, returning the first matching row.
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        View r = row(((ViewGroup) v).getChildAt(i), text);
        if (r != null) return r;
      }
    }
    return null;
  }

  private static JsonObject comment(int id) {
    // Scans the stub's novel_comments table by id and returns null when the id is absent, which
    // the delete check relies on.
    JsonArray rows = StubBackend.table("novel_comments");
    for (int i = 0; i < rows.size(); i++) {
      if (rows.get(i).getAsJsonObject().get("id").getAsInt() == id) return rows.get(i).getAsJsonObject();
    }
    return null;
  }
}
