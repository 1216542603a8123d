/*
 * Robolectric tests that drive the message screens against a seeded StubBackend, then check both
 * what the UI shows and what the backend's tables now hold. Each test starts from setUp's seed:
 * one logged-in user (id 7) with three unread messages, one message belonging to user 8, and a
 * two-entry feedback thread. Several tests reseed by splicing extra tables or messages in front of
 * the messages array with String.replace. StubBackend.idleUntil polls until a condition holds or
 * 5000 ms pass, and Screens locates opened activities and views. Lists must go through layout
 * before Screens.text can find their rows, and readFlags snapshots the is_read column so a test
 * can see which rows the server marked read.
 */
package com.zenleno.ireader;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zenleno.ireader.application.MyApplication;
import com.zenleno.ireader.book.ui.activity.NovelActivity;
import com.zenleno.ireader.book.ui.activity.ReplyListActivity;
import com.zenleno.ireader.community.ui.activity.BlogDetailActivity;
import com.zenleno.ireader.home.ui.activity.NoticeReplyActivity;
import com.zenleno.ireader.message.ui.activity.BookCommentIndexActivity;
import com.zenleno.ireader.message.ui.activity.MsgIndexActivity;
import com.zenleno.ireader.message.ui.activity.MsgIndexFragmentActivity;
import com.zenleno.ireader.message.ui.activity.MsgSuggestActivity;
import com.zenleno.ireader.testing.OlderStart;
import com.zenleno.ireader.testing.Screens;
import com.zenleno.ireader.testing.StubBackend;
import com.zenleno.libbase.server.entity.TokenInfo;
import com.zenleno.libbase.server.manager.TokenManager;
import com.zenleno.libbase.widget.BarView;
import com.zenleno.libservice.manager.UserManager;
import com.zenleno.libservice.server.entity.UserBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Z19 messages (older version): the index lists the kinds of the user's messages with the unread
 * total; opening a kind shows its messages and the server marks them read; read-all clears the
 * total. From the start: splash, MainActivity, the me tab (its badge counts the unread), its
 * message icon.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class, qualifiers = "w360dp-h640dp-xhdpi")
public class Z19MessagesTest {
  /**
   * Shared by the seed's users table and by UserManager.saveUser in setUp, so the locally stored
   * user and the server's user agree on id 7 and token t7.
   */
  private static final String USER = "{\"user_id\": 7, \"token\": \"t7\", \"user_nickname\": \"读者\", \"second_type_set\": \"仙侠\"}";
  /**
   * Messages 1 to 3 are user 7's unread ones (two system, one shop) and make the expected total of
   * 3. Message 4 belongs to user 8 and must never be counted or marked read. The feedback table
   * holds the user's own entry (id 1) and a server reply tied to it by parent_feedback_id 1 with
   * is_self 0.
   */
  private static final String SEED = "{\"ad_platforms\": [], \"ads\": [], \"users\": [" + USER + "],"
      + " \"user_levels\": [{\"userlevelorder\": 1, \"userlevel\": \"书童\", \"userlevel_end\": 100}], \"messages\": ["
      + "{\"id\": 1, \"user_id\": 7, \"type\": \"system\", \"is_read\": 0, \"content\": \"欢迎来到书城\", \"created_at\": \"2026-12-01 10:00:00\"},"
      + "{\"id\": 2, \"user_id\": 7, \"type\": \"system\", \"is_read\": 0, \"content\": \"系统维护通知\", \"created_at\": \"2026-12-02 10:00:00\"},"
      + "{\"id\": 3, \"user_id\": 7, \"type\": \"shop\", \"is_read\": 0, \"content\": \"订单已发货\", \"created_at\": \"2026-12-03 10:00:00\"},"
      + "{\"id\": 4, \"user_id\": 8, \"type\": \"system\", \"is_read\": 0, \"content\": \"别人的消息\", \"created_at\": \"2026-12-03 10:00:00\"}],"
      + " \"feedback\": [{\"id\": 1, \"user_id\": 7, \"status\": 4, \"status_name\": \"bug提交\", \"remark\": \"翻页闪退\", \"parent_feedback_id\": 0, \"is_self\": 1,"
      + " \"updated_at\": \"2026-12-05 09:30:00\"},"
      + "{\"id\": 2, \"user_id\": 0, \"status\": 4, \"remark\": \"已修复，请更新\", \"parent_feedback_id\": 1, \"is_self\": 0}]}";

  @Before
  public void setUp() {
    // Seeds the backend before the token and user are set, so the app runs as user 7 against data
    // that already holds that user.
    OlderStart.seed(SEED, false);
    // Token t7 and user id 7 match the seeded users row.
    TokenManager.getInstance().setTokenInfo(new Gson().fromJson("{\"token\": \"t7\", \"user_id\": 7}", TokenInfo.class));
    UserManager.getInstance().saveUser(new Gson().fromJson(USER, UserBean.class));
  }

  @Test
  public void theIndexCountsTheUnreadAndOpeningAKindShowsAndReadsIt() {
    // The badge is polled because it fills in asynchronously; "3" counts only user 7's unread
    // messages, not user 8's.
    View me = Z17MeTest.meTab();
    TextView badge = me.findViewById(R.id.tv_message_count);
    assertTrue("badge counts the unread", StubBackend.idleUntil(() -> "3".contentEquals(badge.getText()), 5000));
    me.findViewById(R.id.iv_message).performClick();
    Activity index = Screens.opened(MsgIndexActivity.class);
    RecyclerView kinds = index.findViewById(R.id.msg_rv);
    // Two kinds are expected because user 7's seeded messages have only the types system and shop.
    assertTrue("kinds shown", StubBackend.idleUntil(() -> kinds.getAdapter().getItemCount() == 2, 5000));
    assertEquals("3", ((TextView) index.findViewById(R.id.tv_msg_count)).getText().toString());
    // Rows exist as views only after measure and layout, so the text lookups that follow need this
    // call first.
    layout(kinds);
    assertNotNull(Screens.text(kinds, "商城"));

    Screens.rowOf(Screens.text(kinds, "系统通知")).performClick();
    Activity page = Screens.opened(MsgIndexFragmentActivity.class);
    RecyclerView list = page.findViewById(R.id.rv_list);
    // The adapter may still be null right after the page opens, so the poll checks for it before
    // counting.
    assertTrue("messages shown", StubBackend.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 2, 5000));
    layout(list);
    assertNotNull(Screens.text(list, "系统维护通知"));
    assertNotNull(Screens.text(list, "欢迎来到书城"));
    // The flags follow table order, ids 1 to 4: opening the system kind marked ids 1 and 2 read,
    // while the shop message (3) and user 8's message (4) stay 0.
    assertEquals("the system messages read, the shop's and others' not", "1,1,0,0", readFlags());
    // 公告评论 with no replies yet: its empty state takes the list's place, 站内通知's rows out of sight
    page.findViewById(R.id.rl_notice_comment).performClick();
    // The old system row counts as hidden if it is gone from the list or still attached but not on
    // screen, which is when getGlobalVisibleRect returns false.
    assertTrue("暂无内容, no other tab's row", StubBackend.idleUntil(() -> Screens.text(page.getWindow().getDecorView(), "暂无内容") != null
        && (Screens.text(list, "欢迎来到书城") == null || !Screens.text(list, "欢迎来到书城").getGlobalVisibleRect(new Rect())), 5000));

    // 公告评论: a mention in a notice comment; its row opens the comment's replies, headed by its writer
    StubBackend.seed(SEED.replace("\"messages\": [", "\"notice_comments\": [{\"id\": 3, \"notice_id\": 1, \"comment_content\": \"看看新版\", \"form_uid\": 8,"
        + " \"user_nickname\": \"写书人\", \"create_time\": 1700000400}], \"messages\": [{\"id\": 5, \"user_id\": 7, \"type\": \"at\", \"is_read\": 1,"
        + " \"from_user_id\": 8, \"comment_id\": 3, \"content\": \"@读者\"},"));
    // Clicking the tab again makes it fetch anew, now from the reseeded backend, where notice
    // comment 3 and an @ message point to it.
    page.findViewById(R.id.rl_notice_comment).performClick();
    // Layout runs inside the poll because the rows arrive asynchronously and need laying out
    // before they can be found.
    assertTrue("notice comment row", StubBackend.idleUntil(() -> { layout(list); return Screens.text(list, "看看新版") != null; }, 5000));
    Screens.rowOf(Screens.text(list, "看看新版")).performClick();
    View replies = Screens.opened(NoticeReplyActivity.class).getWindow().getDecorView();
    // The expected name is the user_nickname seeded on notice comment 3.
    assertTrue("its writer heads it", StubBackend.idleUntil(() -> Screens.text(replies, "写书人") != null, 5000));
  }

  @Test
  public void readAllClearsTheUnreadTotal() {
    // Opens the index straight through its ARouter path rather than through the me tab.
    Activity index = Screens.open(ARouter.getInstance().build("/main/message_index"), MsgIndexActivity.class);
    TextView total = index.findViewById(R.id.tv_msg_count);
    assertTrue("total shown", StubBackend.idleUntil(() -> "3".contentEquals(total.getText()), 5000));
    ((BarView) index.findViewById(R.id.barview)).getRightTextView().performClick();
    // Read-all hides the total view (GONE) instead of showing 0.
    assertTrue("total cleared", StubBackend.idleUntil(() -> total.getVisibility() == View.GONE, 5000));
    // All three of user 7's messages are now read; user 8's (the fourth) stays 0.
    assertEquals("1,1,1,0", readFlags());
  }

  /** The messages' feedback kind, a feedback of it: its thread, then the user's reply (an empty one is not sent). */
  @Test
  public void theFeedbackThreadShowsTheServersRepliesAndSendsOne() {
    // The feedback message goes in front of the others, so it is first in table order and its flag
    // is readFlags' first.
    StubBackend.seed(SEED.replace("\"messages\": [", "\"messages\": [{\"id\": 5, \"user_id\": 7, \"type\": \"feedback\","
        + " \"is_read\": 0, \"content\": \"反馈已回复\", \"created_at\": \"2026-12-04 10:00:00\"},"));
    Activity index = Screens.open(ARouter.getInstance().build("/main/message_index"), MsgIndexActivity.class);
    RecyclerView kinds = index.findViewById(R.id.msg_rv);
    // Three kinds now: feedback, system and shop.
    assertTrue("kinds shown", StubBackend.idleUntil(() -> kinds.getAdapter().getItemCount() == 3, 5000));
    layout(kinds);
    Screens.rowOf(Screens.text(kinds, "反馈")).performClick();
    Activity page = Screens.opened(MsgIndexFragmentActivity.class);
    RecyclerView feedbacks = page.findViewById(R.id.rv_list);
    assertTrue("feedback shown", StubBackend.idleUntil(() -> feedbacks.getAdapter() != null && feedbacks.getAdapter().getItemCount() >= 1, 5000));
    layout(feedbacks);
    // The feedback's updated_at is shown with its seconds dropped.
    assertNotNull("when it changed", Screens.text(feedbacks, "2026-12-05 09:30"));
    // Only the first flag, the feedback message, turns to 1; the system and shop unread messages
    // and user 8's message stay 0.
    assertEquals("opening 反馈 read the feedback message, no other", "1,0,0,0,0", readFlags());
    feedbacks.getChildAt(0).performClick();
    Activity thread = Screens.opened(MsgSuggestActivity.class);
    RecyclerView list = thread.findViewById(R.id.rv_list);
    // The three rows are checked below for the status name, the user's remark and the server's
    // reply.
    assertTrue("thread shown", StubBackend.idleUntil(() -> list.getAdapter().getItemCount() == 3, 5000));
    layout(list);
    assertNotNull(Screens.text(list, "bug提交"));
    assertNotNull(Screens.text(list, "翻页闪退"));
    assertNotNull(Screens.text(list, "已修复，请更新"));

    // Clicking the input opens a separate comment dialog; its views are not under this activity,
    // so they are found by id name through Screens.find after idling.
    thread.findViewById(R.id.et_input).performClick();
    ShadowLooper.idleMainLooper();
    Screens.find("tv_send").performClick();
    ShadowLooper.idleMainLooper();
    // Still the two seeded rows: sending with no text stored nothing.
    assertEquals("an empty reply is not sent", 2, StubBackend.table("feedback").size());
    ((EditText) Screens.find("etComment")).setText("更新后好了");
    Screens.find("tv_send").performClick();
    // A third row in the feedback table is the stored reply; it is read back by index 2 below.
    assertTrue("reply stored", StubBackend.idleUntil(() -> StubBackend.table("feedback").size() == 3, 5000));
    JsonObject reply = StubBackend.table("feedback").get(2).getAsJsonObject();
    // parent_feedback_id 1 ties the reply to the user's original feedback, and status 4 matches
    // the thread's.
    assertEquals(1, reply.get("parent_feedback_id").getAsInt());
    assertEquals(4, reply.get("status").getAsInt());
    // The thread grows from 3 rows to 4 once the reply is shown.
    assertTrue("reply shown", StubBackend.idleUntil(() -> list.getAdapter().getItemCount() == 4, 5000));
    layout(list);
    assertNotNull(Screens.text(list, "更新后好了"));
  }

  /** The messages' comments kind opens the comment tabs; the book tab counts the replies to my comment, in sight; a reply opens my comment's replies, its book its detail. */
  @Test
  public void theCommentTabsCountTheRepliesInSight() {
    // Reseed: novel 11 holds comment 1 by user 7 and two replies to it (ids 2 and 3, comment_id 1)
    // by user 8, plus a read comment-type message that adds the comment kind.
    StubBackend.seed(SEED.replace("\"messages\": [", "\"novels\": [{\"novel_id\": 11, \"novel_name\": \"山河\"}], \"novel_comments\": [{\"id\": 1, \"novel_id\": 11, \"comment_id\": 0, \"user_id\": 7,"
        + " \"comment_content\": \"好书\"}, {\"id\": 2, \"novel_id\": 11, \"comment_id\": 1, \"user_id\": 8, \"comment_content\": \"同意\"},"
        + " {\"id\": 3, \"novel_id\": 11, \"comment_id\": 1, \"user_id\": 8, \"comment_content\": \"确实\"}], \"messages\": ["
        + "{\"id\": 5, \"user_id\": 7, \"type\": \"comment\", \"is_read\": 1, \"content\": \"有人回复了你\", \"created_at\": \"2026-12-04 10:00:00\"},"));
    Activity index = Screens.open(ARouter.getInstance().build("/main/message_index"), MsgIndexActivity.class);
    RecyclerView kinds = index.findViewById(R.id.msg_rv);
    // Three kinds: comment, system and shop.
    assertTrue("kinds shown", StubBackend.idleUntil(() -> kinds.getAdapter().getItemCount() == 3, 5000));
    layout(kinds);
    Screens.rowOf(Screens.text(kinds, "评论")).performClick();
    Screens.opened(MsgIndexFragmentActivity.class);
    // The comment kind passes through MsgIndexFragmentActivity and then opens
    // BookCommentIndexActivity, so both are awaited in that order.
    View tabs = Screens.opened(BookCommentIndexActivity.class).getWindow().getDecorView();
    // "2" is the two replies to comment 1; a height above 0 requires the label to be laid out in
    // sight, not just present.
    assertTrue("counted, in sight", StubBackend.idleUntil(() -> Screens.text(tabs, "最新 · 2") != null
        && Screens.text(tabs, "最新 · 2").getHeight() > 0, 5000));
    // a reply's 《book》 opens the book's detail, its row the reply
    Screens.text(tabs, "《山河》").performClick();
    // The book title alone opens NovelActivity; tabs still points at the comment screen's decor
    // view, so its row can be clicked next.
    Screens.opened(NovelActivity.class);
    Screens.rowOf(Screens.text(tabs, "《山河》")).performClick();
    // The expected count is the two seeded replies to comment 1.
    Activity replies = Screens.opened(ReplyListActivity.class);
    // the header that holds the count is added with the first answer
    assertTrue("my comment's replies", StubBackend.idleUntil(() -> replies.findViewById(R.id.tv_count) != null
        && "2 条评论".contentEquals(((TextView) replies.findViewById(R.id.tv_count)).getText()), 5000));
  }

  /** The messages' @ kind: a row in the novels tab opens its book's detail, a card in the forum tab its thread. */
  @Test
  public void anAtRowOpensItsBookAndACardItsThread() {
    // Reseed with three @ messages: id 5 targets novel 11, id 6 targets forum thread 2, and id 7
    // is unread with no target.
    StubBackend.seed(SEED.replace("\"messages\": [", "\"novels\": [{\"novel_id\": 11, \"novel_name\": \"山河\"}], \"forum_threads\": [{\"id\": 2, \"user_id\": 7,"
        + " \"title\": \"一起读\", \"post\": {\"id\": 101, \"html_content\": \"读\"}}], \"messages\": ["
        + "{\"id\": 5, \"user_id\": 7, \"type\": \"at\", \"is_read\": 1, \"target_type\": \"novel_at\", \"target_id\": 11, \"content\": \"@读者\"},"
        + "{\"id\": 6, \"user_id\": 7, \"type\": \"at\", \"is_read\": 1, \"target_type\": \"thread_at\", \"target_id\": 2, \"content\": \"@读者\"},"
        + "{\"id\": 7, \"user_id\": 7, \"type\": \"at\", \"is_read\": 0, \"content\": \"@读者\"},"));
    RecyclerView kinds = Screens.open(ARouter.getInstance().build("/main/message_index"), MsgIndexActivity.class).findViewById(R.id.msg_rv);
    // Three kinds: @, system and shop; the thread's @ adds no kind of its own.
    assertTrue("the thread's @ under @我的, no 社区", StubBackend.idleUntil(() -> kinds.getAdapter().getItemCount() == 3, 5000));
    layout(kinds);
    // Message 7 is the only unread @ and has no target, so the @ row's red dot stays hidden.
    assertTrue("a notice's unread @ is 系统通知's, not @我的's", Screens.near(Screens.text(kinds, "@我的"), "view_red_dot").getVisibility() != View.VISIBLE);
    View tabs = Screens.open(ARouter.getInstance().build("/main/message_fragment_index").withString("type", "at"),
        MsgIndexFragmentActivity.class).getWindow().getDecorView();
    // The fragment screen is opened directly with type "at", and the test waits until both
    // targets' titles are shown.
    assertTrue("both shown", StubBackend.idleUntil(() -> Screens.text(tabs, "山河") != null && Screens.text(tabs, "一起读") != null, 5000));
    Screens.rowOf(Screens.text(tabs, "山河")).performClick();
    Screens.opened(NovelActivity.class);
    // The forum card is clicked through its forum_bg view near the title, not its row.
    Screens.near(Screens.text(tabs, "一起读"), "forum_bg").performClick();
    Screens.opened(BlogDetailActivity.class);
  }

  /**
   * Idles the main looper so pending adapter updates run, then measures with zero specs and lays
   * the list out 720 px wide (360dp at xhdpi's 2x) and 4000 px tall, so every seeded row gets a
   * view.
   */
  private static void layout(RecyclerView list) {
    ShadowLooper.idleMainLooper();
    list.measure(0, 0);
    list.layout(0, 0, 720, 4000);
  }

  /**
   * Joins each message row's is_read in table order with commas; for example, two read rows
   * followed by two unread rows give "1,1,0,0", and an empty table gives "".
   */
  private static String readFlags() {
    StringBuilder out = new StringBuilder();
    for (JsonElement m : StubBackend.table("messages")) {
      out.append(out.length() == 0 ? "" : ",").append(m.getAsJsonObject().get("is_read").getAsInt());
    }
    return out.toString();
  }
}
