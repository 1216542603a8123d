/*
 * Tests the column module's comments, fan lists, likes, rewards and my-columns screen under
 * Robolectric against the stub backend. The seed is D20's seed extended with column posts, fans
 * and props. Tests that act as a user call signIn first, open an article or list by route,
 * interact with it, then poll the stub's tables until the change lands. One test instead calls
 * ColumnRepository directly and reads whether its LiveData answered with success. Helpers walk the
 * view tree for comment rows and bodies, scroll the article list so comments below the article can
 * be reached, and look up posts by id.
 */
package com.zenleno.ireader;

import static com.zenleno.ireader.testing.Screens.open;
import static com.zenleno.ireader.testing.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.LiveData;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalrevex.module_column.logic.repository.ColumnRepository;
import com.dalrevex.module_column.ui.widget.ColumnLikeView;
import com.dalrevex.modulecommon.ui.widget.FormatContentView;
import com.dalrevex.union_basic.utils.StorageUtil;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zenleno.ireader.testing.Screens;
import com.zenleno.ireader.testing.StubBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** D21 column comments, fans, rewards: comments and replies, likes, deleting, fans, rewards, my columns. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class D21ColumnCommentsTest {
  /**
   * Drops the closing brace of D20's seed, appends three tables and closes it again. Post 31 is
   * user 9's on column 1 and post 32 is user 5's on column 2. Column 1 has four fans with fan
   * experience 300, 900, 500 and 100. The two props cost 10 and 200.
   */
  private static final String SEED = D20ColumnsTest.SEED.substring(0, D20ColumnsTest.SEED.length() - 1) + ","
      + "\"column_posts\": ["
      + "  {\"id\": 31, \"article_id\": 11, \"column_id\": 1, \"reply_post_id\": 0, \"content\": \"写得好\", \"user_id\": 9,"
      + "   \"user_nickname\": \"老周\", \"like_count\": 2, \"reply_count\": 0, \"create_time\": 1735689600, \"is_delete\": 0, \"img\": \"\"},"
      + "  {\"id\": 32, \"article_id\": 11, \"column_id\": 2, \"reply_post_id\": 0, \"content\": \"我的旧评\", \"user_id\": 5,"
      + "   \"user_nickname\": \"读者\", \"like_count\": 0, \"reply_count\": 0, \"create_time\": 1735689600, \"is_delete\": 0, \"img\": \"\"}],"
      + "\"column_fans\": ["
      + "  {\"column_id\": 1, \"user_id\": 21, \"user_nickname\": \"甲\", \"fans_exp\": 300, \"fanslevel\": 2, \"fanslevelname\": \"粉丝2级\", \"urgeNumber\": 1, \"user_head\": \"\", \"avatar_frame_image\": \"\"},"
      + "  {\"column_id\": 1, \"user_id\": 22, \"user_nickname\": \"乙\", \"fans_exp\": 900, \"fanslevel\": 5, \"fanslevelname\": \"粉丝5级\", \"urgeNumber\": 4, \"user_head\": \"\", \"avatar_frame_image\": \"\"},"
      + "  {\"column_id\": 1, \"user_id\": 23, \"user_nickname\": \"丙\", \"fans_exp\": 500, \"fanslevel\": 3, \"fanslevelname\": \"粉丝3级\", \"urgeNumber\": 0, \"user_head\": \"\", \"avatar_frame_image\": \"\"},"
      + "  {\"column_id\": 1, \"user_id\": 24, \"user_nickname\": \"丁\", \"fans_exp\": 100, \"fanslevel\": 1, \"fanslevelname\": \"粉丝1级\", \"urgeNumber\": 2, \"user_head\": \"\", \"avatar_frame_image\": \"\"}],"
      + "\"column_props\": ["
      + "  {\"props_id\": 41, \"props_type\": \"reward\", \"props_name\": \"打赏\", \"props_gold2\": \"10\"},"
      + "  {\"props_id\": 42, \"props_type\": \"props\", \"props_name\": \"鲜花\", \"props_gold2\": \"200\"}]"
      + "}";

  @Before
  public void setUp() {
    StubBackend.seed(SEED);
  }

  @After
  public void tearDown() {
    // Empties the token after every test so a session set by one test does not carry into the
    // next.
    StorageUtil.INSTANCE.put("user_token_key", "");
  }

  @Test
  public void fanListAndFanRanksShowTheServersRecords() {
    Activity fans = open(ARouter.getInstance().build("/column/activity/column_fans_index").withInt("mColumnId", 1));
    View root = fans.getWindow().getDecorView();
    // the three with most fan experience head the page, the rest follow in the list
    assertTrue(StubBackend.idleUntil(() -> text(root, "乙\n900") != null && text(root, "丙\n500") != null
        && text(root, "甲\n300") != null, 5000));
    assertTrue(StubBackend.idleUntil(() -> text(root, "丁") != null, 3000));
    assertTrue(StubBackend.requests().stream().anyMatch(r -> r.startsWith("GET api/columnFansList") && r.contains("column_id=1")));
    // the urge ranking tab counts the month's urge tickets
    text(root, "催更榜").performClick();
    // The four fans' urge counts sum to 1 + 4 + 0 + 2 = 7.
    assertTrue(StubBackend.idleUntil(() -> Screens.find("urge_count_tv") != null
        && ((TextView) Screens.find("urge_count_tv")).getText().toString().contains("催更票：7张"), 5000));
  }

  @Test
  public void myColumnsListTheUsersOwn() {
    Activity mine = open(ARouter.getInstance().build("/column/activity/my_column_post_list"));
    View root = mine.getWindow().getDecorView();
    // Column 2 is the column whose user_id is 5, the seed's only user.
    assertTrue(StubBackend.idleUntil(() -> text(root, "星海札记") != null, 5000));
    // Post 32 is the seed's only post on column 2, which matches one comment.
    assertNotNull(text(root, "1条评论"));
    // Column 1 belongs to user 9, so it must not appear.
    assertNull("another author's column", text(root, "江湖夜话"));
  }

  @Test
  public void likingACommentCountsOnTheServer() {
    Activity article = open(ARouter.getInstance().build("/column/activity/column_article_detail").withInt("mArticleId", 11));
    View root = article.getWindow().getDecorView();
    assertTrue("comment listed", StubBackend.idleUntil(() -> shownBelowArticle(root, "写得好"), 5000));
    ColumnLikeView like = Screens.find(root, ColumnLikeView.class);
    // The first ColumnLikeView found must read 2, post 31's seeded like count.
    assertEquals("2", like.getText().toString());
    like.performClick();
    // post(31) is read again from the stub's table on each poll, and the like must raise its count
    // from 2 to 3.
    assertTrue(StubBackend.idleUntil(() -> post(31) != null && post(31).get("like_count").getAsInt() == 3, 5000));
    assertTrue("shown liked", StubBackend.idleUntil(() -> "3".contentEquals(like.getText()), 3000));
  }

  @Test
  public void anArticleLikedBeforeOpensLikedAndATapTakesTheLikeBack() {
    // Reseeds with a column_likes row saying user 5 already liked article 11, appended the same
    // way SEED extends D20's seed.
    StubBackend.seed(SEED.substring(0, SEED.length() - 1)
        + ",\"column_likes\": [{\"kind\": \"article\", \"target_id\": 11, \"user_id\": 5}]}");
    signIn();
    Activity article = open(ARouter.getInstance().build("/column/activity/column_article_detail").withInt("mArticleId", 11));
    View root = article.getWindow().getDecorView();
    // Looked up inside bottom_cl so that the article's like view is read.
    TextView like = root.findViewById(com.dalrevex.module_column.R.id.bottom_cl).findViewById(com.dalrevex.module_column.R.id.like_tv);
    // 3 is article 11's seeded like_count.
    assertTrue(StubBackend.idleUntil(() -> "3".contentEquals(like.getText()), 5000));
    assertTrue("shown liked", like.isSelected());
    like.performClick();
    // Taking the like back must remove the like row and lower article 11's count from 3 to 2.
    assertTrue(StubBackend.idleUntil(() -> StubBackend.table("column_likes").size() == 0, 5000));
    assertEquals(2, StubBackend.table("articles").get(0).getAsJsonObject().get("like_count").getAsInt());
  }

  @Test
  public void rewardsBeyondTheBalanceAndOthersCommentsAreRefused() {
    // through the app's repository and network stack, as the reward and delete screens call it
    assertTrue("balance too small", !ok(ColumnRepository.INSTANCE.rewardArticle(11, 42)));
    // The balance stays at 100 and no reward row is written.
    assertEquals("100", StubBackend.table("users").get(0).getAsJsonObject().get("user_gold2").getAsString());
    assertEquals(0, StubBackend.table("article_rewards").size());
    // Post 31 belongs to user 9, so deleting it must fail and the post must stay.
    assertTrue("another's comment stays", !ok(ColumnRepository.INSTANCE.deletePost(31, null)));
    assertNotNull(post(31));
  }

  @Test
  public void deletingOffersOnlyOwnCommentsAndRemovesThemOnTheServer() {
    signIn();
    Activity article = open(ARouter.getInstance().build("/column/activity/column_article_detail").withInt("mArticleId", 11));
    View root = article.getWindow().getDecorView();
    assertTrue(StubBackend.idleUntil(() -> shownBelowArticle(root, "我的旧评"), 5000));
    moreOf(root, "写得好").performClick();
    // Waits for the sheet's cancel button without asserting; the next line checks what the sheet
    // offers.
    StubBackend.idleUntil(() -> Screens.find("cancel_btn") != null, 2000);
    // Post 31 is user 9's, so the sheet must lack the delete entry.
    assertNull("no delete on another's comment", Screens.find("delete_tv"));
    Screens.find("cancel_btn").performClick();
    // Waits for the sheet to close before the next one is opened.
    StubBackend.idleUntil(() -> Screens.find("cancel_btn") == null, 2000);

    moreOf(root, "我的旧评").performClick();
    assertTrue(StubBackend.idleUntil(() -> Screens.find("delete_tv") != null, 2000));
    Screens.find("delete_tv").performClick();
    // Only post 32 may leave the stub's table.
    assertTrue(StubBackend.idleUntil(() -> post(32) == null, 5000));
    assertNotNull("the other comment stays", post(31));
    assertTrue("gone from the list", StubBackend.idleUntil(() -> !shownBelowArticle(root, "我的旧评"), 5000));
  }

  @Test
  public void rewardingAnArticleWithAPropSpendsTheBalance() {
    signIn();
    Activity article = open(ARouter.getInstance().build("/column/activity/column_article_detail").withInt("mArticleId", 11));
    View root = article.getWindow().getDecorView();
    assertTrue(StubBackend.idleUntil(() -> text(root, "刀客的黄昏") != null, 5000));
    root.findViewById(com.dalrevex.module_column.R.id.reward_tv).performClick();
    // Both the reward button and a first prop row must exist, since the props list may fill after
    // the panel appears.
    boolean shown = StubBackend.idleUntil(() -> Screens.find("reward_btn") != null && firstItem() != null, 5000);
    assertTrue("reward panel with the server's props", shown);
    firstItem().performClick();
    Screens.find("reward_btn").performClick();
    assertTrue(StubBackend.idleUntil(() -> StubBackend.table("article_rewards").size() == 1, 5000));
    // The expected 90 is 100 less prop 41's price of 10, so the first row must be that prop.
    assertEquals("90", StubBackend.table("users").get(0).getAsJsonObject().get("user_gold2").getAsString());
  }

  /** The first prop in the shown reward panel. */
  private static View firstItem() {
    View list = Screens.find("rv");
    // Returns null when rv is missing, is not a ViewGroup or has no rows yet, which lets a poll
    // keep waiting.
    return list instanceof android.view.ViewGroup && ((android.view.ViewGroup) list).getChildCount() > 0
        ? ((android.view.ViewGroup) list).getChildAt(0) : null;
  }

  /** The more button of the comment row that reads this text. */
  private static View moreOf(View root, String comment) {
    for (View row : rows(root)) {
      // more_ibtn is looked up inside the matched row so the tap reaches that comment's button.
      if (comment(row, comment)) return row.findViewById(com.dalrevex.module_column.R.id.more_ibtn);
    }
    // Fails at once and names the comment that was missing.
    throw new AssertionError("no comment " + comment);
  }

  private static java.util.List<View> rows(View v) {
    java.util.List<View> out = new java.util.ArrayList<>();
    // A matched row is added without searching inside it, so a row nested in another row is not
    // collected separately.
    if (v instanceof com.dalrevex.module_column.ui.widget.ColumnCommentItemView) out.add(v);
    else if (v instanceof android.view.ViewGroup) {
      for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) out.addAll(rows(((android.view.ViewGroup) v).getChildAt(i)));
    }
    return out;
  }

  @Test
  public void commentAndReplyOnAnArticleEmptyTextRefused() {
    signIn();
    Activity article = open(ARouter.getInstance().build("/column/activity/column_article_detail").withInt("mArticleId", 11));
    View root = article.getWindow().getDecorView();
    assertTrue(StubBackend.idleUntil(() -> shownBelowArticle(root, "写得好"), 5000));
    root.findViewById(com.dalrevex.module_column.R.id.tv_comment).performClick();
    assertTrue("comment box", StubBackend.idleUntil(() -> Screens.find("send_btn") != null, 3000));
    // Sends with the input still empty.
    Screens.find("send_btn").performClick();
    // Waits out 500 ms so that a request, had one been sent, would be in the log.
    StubBackend.idleUntil(() -> false, 500);
    // Checks the request log rather than the table, because no addColumnPost request may be made
    // at all.
    assertTrue("empty text not sent", StubBackend.requests().stream().noneMatch(r -> r.startsWith("POST api/addColumnPost")));
    ((EditText) Screens.find("input_et")).setText("刀客好样的");
    Screens.find("send_btn").performClick();
    assertTrue(StubBackend.idleUntil(() -> shownBelowArticle(root, "刀客好样的"), 5000));
    // The two seeded posts plus the new one.
    assertEquals(3, StubBackend.table("column_posts").size());

    Activity replies = open(ARouter.getInstance().build("/column/activity/column_comment_list")
        .withInt("mArticleId", 11).withInt("mCommentId", 31));
    View list = replies.getWindow().getDecorView();
    assertTrue(StubBackend.idleUntil(() -> comment(list, "写得好"), 5000));
    // A tap on bottom_cl opens the reply input.
    list.findViewById(com.dalrevex.module_column.R.id.bottom_cl).performClick();
    assertTrue(StubBackend.idleUntil(() -> Screens.find("input_et") != null, 3000));
    ((EditText) Screens.find("input_et")).setText("同感");
    Screens.find("send_btn").performClick();
    // Post 31's reply_count must go from 0 to 1.
    assertTrue(StubBackend.idleUntil(() -> post(31).get("reply_count").getAsInt() == 1, 5000));
  }

  /** Scrolls the article's list to its end (the comments sit under the article) and looks for the text. */
  private static boolean shownBelowArticle(View root, String want) {
    androidx.recyclerview.widget.RecyclerView list = Screens.find(root, androidx.recyclerview.widget.RecyclerView.class);
    // Scrolls only when an adapter with at least one item is set.
    if (list.getAdapter() != null && list.getAdapter().getItemCount() > 0) list.scrollToPosition(list.getAdapter().getItemCount() - 1);
    return comment(root, want);
  }

  /** Whether a shown comment body (FormatContentView) reads this text. */
  private static boolean comment(View v, String want) {
    // isShown also requires every ancestor to be visible, so text in a hidden branch does not
    // count.
    if (v instanceof FormatContentView && v.isShown() && want.contentEquals(((FormatContentView) v).getText())) return true;
    if (v instanceof android.view.ViewGroup) {
      for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
        if (comment(((android.view.ViewGroup) v).getChildAt(i), want)) return true;
      }
    }
    return false;
  }

  /** The state a login leaves (the my part's token and user), for the seed's user 5. */
  private static void signIn() {
    // Token t5 and a user record for the seed's user 5 with the same balance of 100.
    Screens.signIn("t5", "{\"user_id\": 5, \"user_nickname\": \"读者\", \"user_gold2\": \"100\", \"token\": \"t5\"}");
  }

  private static JsonObject post(int id) {
    JsonArray posts = StubBackend.table("column_posts");
    for (int i = 0; i < posts.size(); i++) {
      // Linear scan that returns null once the post is gone, which the delete tests rely on.
      if (posts.get(i).getAsJsonObject().get("id").getAsInt() == id) return posts.get(i).getAsJsonObject();
    }
    return null;
  }

  /** Whether the first Result the LiveData emits is a success (kotlin.Result prints Success(...) / Failure(...)). */
  private static <T> boolean ok(LiveData<T> data) {
    Object[] got = {null};
    // observeForever needs no lifecycle owner, and the first value emitted is kept in the array.
    data.observeForever(v -> got[0] = v);
    // Fails the test when nothing arrives within 5000 ms, rather than returning false.
    assertTrue("answered", StubBackend.idleUntil(() -> got[0] != null, 5000));
    // Success or failure is read from kotlin.Result's printed form.
    return got[0].toString().startsWith("Success");
  }
}
