/*
 * Exercises the column module's screens under Robolectric against a stub backend that is seeded
 * from SEED before each test. The screens covered are the column index fragment, a column's page,
 * article pages, paid subscription, the rank screens and the recommended list. Each test opens a
 * screen by its ARouter route and polls with StubBackend.idleUntil until the expected text or
 * requests appear. It then checks the request log and the rows the stub backend holds. Private
 * helpers drag the index header with synthetic touch events, test whether a view lies wholly
 * inside its window and read a text view's screen y.
 */
package com.zenleno.ireader;

import static com.zenleno.ireader.testing.Screens.find;
import static com.zenleno.ireader.testing.Screens.open;
import static com.zenleno.ireader.testing.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalrevex.module_column.ui.activity.ColumnRankActivity;
import com.google.gson.JsonArray;
import com.zenleno.ireader.testing.Screens;
import com.zenleno.ireader.testing.StubBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** D20 columns and articles: the column index, a column's page, an article, subscribing, the ranks. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class D20ColumnsTest {
  /**
   * SEED is package-visible so the comments test can extend it. User 5 holds 100 in user_gold2,
   * which the subscription test spends on article 12's price of 30. The hotsale rows give column 2
   * sort 1 and column 1 sort 2, so column 2 must rank above column 1.
   */
  static final String SEED = "{"
      + "\"users\": [{\"user_id\": 5, \"user_nickname\": \"读者\", \"user_gold2\": \"100\"}],"
      + "\"columns\": ["
      + "  {\"id\": 1, \"title\": \"江湖夜话\", \"description\": \"武侠杂谈\", \"cover\": \"c1.png\", \"user_id\": 9,"
      + "   \"author_nickname\": \"老周\", \"user_head\": \"\", \"category_id\": 3, \"article_count\": 2, \"word_number\": 30000, \"tags\": \"武侠,杂谈\"},"
      + "  {\"id\": 2, \"title\": \"星海札记\", \"description\": \"科幻短评\", \"cover\": \"c2.png\", \"user_id\": 5,"
      + "   \"author_nickname\": \"读者\", \"user_head\": \"\", \"category_id\": 4, \"article_count\": 0, \"word_number\": 0, \"tags\": \"科幻\"}],"
      + "\"column_groups\": [{\"id\": 7, \"column_id\": 1, \"group_name\": \"连载\"}, {\"id\": 8, \"column_id\": 1, \"group_name\": \"番外\"}],"
      + "\"column_sections\": [{\"section_id\": 1, \"name\": \"推荐\"}, {\"section_id\": 2, \"name\": \"书评\"}],"
      + "\"articles\": ["
      + "  {\"id\": 11, \"column_id\": 1, \"group_id\": 7, \"section_id\": 1, \"title\": \"刀客的黄昏\", \"info\": \"一把刀的故事\","
      + "   \"content\": \"<p>夕阳下，刀客收刀入鞘。</p>\", \"price\": \"0\", \"user_id\": 9, \"author_nickname\": \"老周\", \"category_name\": \"江湖夜话\","
      + "   \"comment_count\": 0, \"like_count\": 3, \"create_time\": 1735689600, \"section_name\": \"推荐\", \"cover\": \"a11.png\", \"img\": []},"
      + "  {\"id\": 12, \"column_id\": 1, \"group_id\": 8, \"section_id\": 2, \"title\": \"剑谱残页\", \"info\": \"残页一角\","
      + "   \"content\": \"<p>全文在此。</p>\", \"price\": \"30\", \"user_id\": 9, \"author_nickname\": \"老周\", \"category_name\": \"江湖夜话\","
      + "   \"comment_count\": 0, \"like_count\": 0, \"create_time\": 1735689600, \"section_name\": \"书评\", \"cover\": \"a12.png\", \"img\": []}],"
      + "\"column_blocks\": ["
      + "  {\"block\": \"zbtj\", \"type\": \"column\", \"column_id\": 1, \"article_id\": 0, \"image\": \"\", \"start_time\": 1735689600},"
      + "  {\"block\": \"zbtj\", \"type\": \"column\", \"column_id\": 2, \"article_id\": 0, \"image\": \"\", \"start_time\": 1735689600},"
      + "  {\"block\": \"zblj\", \"type\": \"article\", \"column_id\": 1, \"article_id\": 11, \"image\": \"\", \"start_time\": 1735689600}],"
      + "\"column_notices\": [{\"article_id\": 1, \"article_name\": \"专栏征文开始了\"}],"
      + "\"column_specials\": [{\"id\": 6, \"img\": \"s6.png\", \"title\": \"武侠专题\"}],"
      + "\"column_ranks\": [{\"rank\": \"hotsale\", \"column_id\": 2, \"sort\": 1}, {\"rank\": \"hotsale\", \"column_id\": 1, \"sort\": 2}]"
      + "}";

  @Before
  public void setUp() {
    StubBackend.seed(SEED);
  }

  @Test
  public void columnIndexListsTheServersColumnsBySection() {
    View box = Screens.host(ARouter.getInstance().build("/column/fragment/column_index"));

    boolean shown = StubBackend.idleUntil(() -> text(box, "江湖夜话") != null && text(box, "星海札记") != null, 5000);
    assertTrue("recommended columns shown", shown);
    assertTrue("editor's article shown", StubBackend.idleUntil(() -> text(box, "刀客的黄昏") != null, 3000));
    assertTrue("section tabs", StubBackend.idleUntil(() -> text(box, "推荐") != null && text(box, "书评") != null, 3000));
    // The index is loaded by a single GET to api/columnIndex, as the request log shows.
    assertTrue(StubBackend.requests().stream().anyMatch(r -> r.startsWith("GET api/columnIndex")));
    // the topic banner under them: a tap on its special opens the special
    View topic = box.findViewById(Screens.id("banner"));
    assertTrue("laid out", StubBackend.idleUntil(() -> Screens.find(topic, android.widget.ImageView.class) != null, 3000));
    // the header (taller than the 720x1280 screen) dragged up by a finger: the banner and 排行 on the screen, the section lists under it
    drag(box.getRootView(), 700, 100);
    assertTrue("banner on the screen", onScreen(topic));
    Screens.find(topic, android.widget.ImageView.class).performClick();
    Intent[] next = {null};
    // A one-element array lets the lambda keep the intent it found, since a captured local must be
    // effectively final.
    assertTrue(StubBackend.idleUntil(() -> (next[0] = Screens.nextStartedActivity()) != null, 3000));
    // 6 is the id of the seed's only special, so a tap on its banner image passes that id as mId.
    assertEquals(6, next[0].getIntExtra("mId", 0));
    assertTrue("排行 on the screen", onScreen(text(box, "排行")));
    text(box, "排行").performClick();
    assertTrue(StubBackend.idleUntil(() -> (next[0] = Screens.nextStartedActivity()) != null, 3000));
    assertEquals(ColumnRankActivity.class.getName(), next[0].getComponent().getClassName());
    // A nonzero height shows that the section pager got room once the header was scrolled up.
    assertTrue("section lists", box.findViewById(Screens.id("viewpager2")).getHeight() > 0);
  }

  /** A finger's drag from y up to toY along the middle of the window, held still before it lifts. */
  private static void drag(View root, int y, int toY) {
    // Every event shares the down time t, and t is advanced inside the calls, so each move is
    // stamped 16 ms after the one before.
    long t = SystemClock.uptimeMillis();
    root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 360, y, 0));
    // Moves upward in 20 px steps. From 700 to 100 that is 31 moves, and the last lands exactly on
    // toY because 600 divides evenly by 20.
    for (int at = y; at >= toY; at -= 20) root.dispatchTouchEvent(MotionEvent.obtain(t, t += 16, MotionEvent.ACTION_MOVE, 360, at, 0));
    // A final move at the same spot 200 ms later leaves the finger at rest, so the lift carries
    // little velocity and the header should stop where the finger stopped rather than fling on.
    root.dispatchTouchEvent(MotionEvent.obtain(t, t += 200, MotionEvent.ACTION_MOVE, 360, toY, 0));
    root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 360, toY, 0));
    // Runs queued main-looper work, such as scrolling and layout posted by the touch handling,
    // before the caller reads positions.
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** Laid out with a size, wholly within its window. */
  private static boolean onScreen(View v) {
    int[] at = new int[2];
    v.getLocationInWindow(at);
    // The top must be at or below the window's top and the bottom at or above its bottom. A view
    // of zero width or height counts as off screen.
    return v.getWidth() > 0 && v.getHeight() > 0 && at[1] >= 0 && at[1] + v.getHeight() <= v.getRootView().getHeight();
  }

  @Test
  public void columnPageShowsTheColumnAndListsItsArticles() {
    Activity detail = open(ARouter.getInstance().build("/column/activity/column_detail").withInt("mColumnId", 1));
    View root = detail.getWindow().getDecorView();
    assertTrue("column title", StubBackend.idleUntil(() -> text(root, "江湖夜话") != null, 5000));
    assertNotNull("author", text(root, "老周"));
    assertTrue("group tabs", StubBackend.idleUntil(() -> text(root, "连载") != null && text(root, "番外") != null, 3000));
    // Group 7 is the first of column 1's two groups in the seed, so the page asks for that group's
    // articles first.
    assertTrue("the first group's articles asked for", StubBackend.idleUntil(() -> StubBackend.requests().stream()
        .anyMatch(r -> r.startsWith("GET api/columnArticleList") && r.contains("column_id=1") && r.contains("group_id=7")), 5000));
    assertTrue("article listed", StubBackend.idleUntil(() -> text(root, "刀客的黄昏") != null, 5000));
  }

  @Test
  public void articleOpensWithItsText() {
    Activity article = open(ARouter.getInstance().build("/column/activity/column_article_detail").withInt("mArticleId", 11));
    View root = article.getWindow().getDecorView();
    boolean shown = StubBackend.idleUntil(() -> text(root, "刀客的黄昏") != null, 5000);
    assertTrue("title", shown);
    WebView content = find(root, WebView.class);
    assertNotNull(content);
    // The article HTML reaches the WebView through loadDataWithBaseURL. Robolectric's shadow
    // records the last such call, so its data must hold article 11's body text.
    assertTrue(shadowOf(content).getLastLoadDataWithBaseURL().data.contains("夕阳下，刀客收刀入鞘。"));
  }

  @Test
  public void subscribingToAnArticleBuysItOnTheServer() {
    Activity article = open(ARouter.getInstance().build("/column/activity/column_article_detail").withInt("mArticleId", 12));
    View root = article.getWindow().getDecorView();
    // Article 12 costs 30, so the pay bar's label carries that price.
    assertTrue("pay bar", StubBackend.idleUntil(() -> text(root, "30书币 阅读全文") != null, 5000));
    text(root, "30书币 阅读全文").performClick();
    assertTrue("subscribe dialog", StubBackend.idleUntil(() -> Screens.find("tv_subscribe") != null, 3000));
    Screens.find("tv_subscribe").performClick();
    assertTrue("bought", StubBackend.idleUntil(() -> StubBackend.table("article_subscriptions").size() == 1, 5000));
    // 100 less the price of 30 leaves 70, stored as a string as the seed gives it.
    assertEquals("70", StubBackend.table("users").get(0).getAsJsonObject().get("user_gold2").getAsString());
    // After buying, the WebView must load article 12's full body.
    assertTrue("full text after buying", StubBackend.idleUntil(() -> {
      WebView content = find(root, WebView.class);
      return shadowOf(content).getLastLoadDataWithBaseURL().data.contains("全文在此。");
    }, 5000));
  }

  @Test
  public void ranksListTheServersRanking() {
    Activity ranks = open(ARouter.getInstance().build("/column/activity/column_rank"));
    View root = ranks.getWindow().getDecorView();
    boolean shown = StubBackend.idleUntil(() -> text(root, "星海札记") != null && text(root, "江湖夜话") != null, 5000);
    assertTrue("ranking shown", shown);
    // The recorded requests are gathered only to serve as the failure message below.
    JsonArray asked = new JsonArray();
    StubBackend.requests().forEach(asked::add);
    assertTrue(asked.toString(), StubBackend.requests().stream().anyMatch(r -> r.startsWith("GET api/columnRankList") && r.contains("rank=hotsale")));
    // A smaller screen y means higher on the screen, and column 2 has hotsale sort 1.
    assertTrue("ranking order", top(root, "星海札记") < top(root, "江湖夜话"));

    // under the lh style: 打赏, then its period 周榜, asks for the week's reward ranking
    View lh = open(ARouter.getInstance().build("/column/activity/column_rank_lh")).getWindow().getDecorView();
    text(lh, "打赏").performClick();
    // After 日榜 is tapped, 周榜 is looked up across the app's windows through Screens.text, not only
    // within lh.
    text(lh, "日榜").performClick();
    assertTrue(StubBackend.idleUntil(() -> Screens.text("周榜") != null, 3000));
    Screens.text("周榜").performClick();
    // The reward tab with the week period must ask with rank=reward_week.
    assertTrue(StubBackend.idleUntil(() -> StubBackend.requests().stream().anyMatch(r -> r.startsWith("GET api/columnRankList") && r.contains("rank=reward_week")), 3000));
  }

  @Test
  public void recommendedColumnsAskOnceWhenScrolledToTheEnd() {
    // twelve recommended columns: the block list takes no page, its reply is the whole list
    StringBuilder columns = new StringBuilder(), blocks = new StringBuilder();
    for (int i = 1; i <= 12; i++) {
      // Each column carries only an id, the title 专栏N and an empty description and cover.
      columns.append(i > 1 ? "," : "").append("{\"id\": ").append(i).append(", \"title\": \"专栏").append(i).append("\", \"description\": \"\", \"cover\": \"\"}");
      // The block name app_home_zbtj marks each of the twelve columns as recommended. There is no
      // page field, so a single reply holds all of them.
      blocks.append(i > 1 ? "," : "").append("{\"block\": \"app_home_zbtj\", \"type\": \"column\", \"column_id\": ").append(i).append(", \"article_id\": 0}");
    }
    StubBackend.seed("{\"columns\": [" + columns + "], \"column_blocks\": [" + blocks + "]}");
    // type 1 opens the recommended list, which the checks below follow through its columnRecommend
    // requests.
    View root = open(ARouter.getInstance().build("/column/activity/column_list").withInt("type", 1)).getWindow().getDecorView();
    assertTrue("listed", StubBackend.idleUntil(() -> text(root, "专栏1") != null, 5000));
    // The row that holds 专栏1 is a direct child of the list.
    RecyclerView list = (RecyclerView) Screens.rowOf(text(root, "专栏1")).getParent();
    // scrolled to the end, the list asks no more (it asked the same reply again and again)
    boolean askedAgain = StubBackend.idleUntil(() -> {
      // Every poll scrolls to the last item again, so any load-more trigger at the end keeps
      // firing. More than one columnRecommend request within 2000 ms makes the wait return true.
      list.scrollToPosition(list.getAdapter().getItemCount() - 1);
      return StubBackend.requests().stream().filter(r -> r.startsWith("GET api/columnRecommend")).count() > 1;
    }, 2000);
    // The request log serves as the failure message, so a repeated request shows up in the output.
    assertFalse(StubBackend.requests().toString(), askedAgain);
  }

  private static int top(View root, String want) {
    int[] at = new int[2];
    // Screen-space y of the view's top edge.
    text(root, want).getLocationOnScreen(at);
    return at[1];
  }
}
