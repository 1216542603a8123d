/*
 * Drives the forum and community screens through Robolectric against a stub backend seeded from
 * SEED. Each test starts signed in as user 1 and reaches a screen either from the main activity's
 * community tab or by its route. It acts on views found by id name or by their text, then checks
 * what the screen shows or which rows the stub's tables hold. The static helpers click, shows,
 * stored and row are shared with the column tests: click asserts the view is shown and then idles
 * the main looper, shows and stored poll through StubBackend.idleUntil and throw with the requests
 * made on timeout, and row matches a table row pair by pair.
 */
package com.zenleno.ireader;

import static com.zenleno.ireader.testing.Screens.anyText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenleno.ireader.application.MyApplication;
import com.zenleno.ireader.community.component.rich.RichEditor;
import com.zenleno.ireader.community.ui.activity.AddTagActivity;
import com.zenleno.ireader.community.ui.activity.BlogDetailActivity;
import com.zenleno.ireader.community.ui.activity.BlogReplyActivity;
import com.zenleno.ireader.community.ui.activity.CategorySelectActivity;
import com.zenleno.ireader.community.ui.activity.ForumHomeActivity;
import com.zenleno.ireader.community.ui.activity.ReportActivity;
import com.zenleno.ireader.community.ui.activity.ForumSearchActivity;
import com.zenleno.ireader.community.ui.activity.TopicActivity;
import com.zenleno.ireader.community.ui.activity.TopicDetailActivity;
import com.zenleno.ireader.home.ui.activity.MainActivity;
import com.zenleno.ireader.testing.OlderCommunity;
import com.zenleno.ireader.testing.OlderStart;
import com.zenleno.ireader.testing.Screens;
import com.zenleno.ireader.testing.StubBackend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Z13 forum (older version): from the start, the community tab's hot threads, the forum's modules and their threads; search. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class, qualifiers = "w360dp-h640dp-xhdpi")
public class Z13ForumTest {
  /**
   * User 1 (token tk1) is the session's user and wrote thread 2, while user 9 wrote thread 1 and
   * both posts. Tag ids 1 and 2 match the threads' category_id, so the 闲聊 module lists thread 2.
   * Post 202 answers post 201, which puts it on 201's replies page, and special 7 links novel 5
   * through its novels field.
   */
  static final String SEED = "{\"ad_platforms\": [], \"ads\": [], \"session\": {\"user_id\": 1},"
      + "\"users\": [{\"user_id\": 1, \"token\": \"tk1\", \"user_nickname\": \"书友\", \"user_head\": \"\"},"
      + "            {\"user_id\": 9, \"user_nickname\": \"老周\", \"user_head\": \"\"}], \"forum_investors\": [{\"type\": \"day\", \"user_id\": 9}],"
      + "\"specials\": [{\"id\": 7, \"title\": \"金庸专题\", \"info\": \"武侠经典\", \"img\": \"\", \"like_num\": 3, \"comment_num\": 1, \"novels\": \"5\"}],"
      + "\"novels\": [{\"novel_id\": 5, \"novel_name\": \"天龙八部\", \"novel_author\": \"金庸\", \"novel_cover\": \"\"}],"
      + "\"forum_tags\": [{\"id\": 1, \"name\": \"闲聊\"}, {\"id\": 2, \"name\": \"书评\"}],"
      + "\"forum_threads\": ["
      + "  {\"id\": 1, \"title\": \"今天读完了三体\", \"category_id\": 2, \"user_id\": 9, \"post\": {\"id\": 101, \"source\": \"很好看\", \"html_content\": \"很好看\"},"
      + "   \"reply_count\": 2, \"like_count\": 2, \"create_time\": \"2026-12-14 10:00:00\"},"
      + "  {\"id\": 2, \"title\": \"求推荐武侠\", \"category_id\": 1, \"user_id\": 1, \"post\": {\"id\": 102, \"source\": \"金庸以外\", \"html_content\": \"金庸以外\"},"
      + "   \"reply_count\": 0, \"like_count\": 0, \"create_time\": \"2026-12-14 09:00:00\"}],"
      + "\"forum_posts\": [{\"id\": 201, \"thread_id\": 1, \"user_id\": 9, \"content\": \"我也觉得\", \"html_content\": \"我也觉得\","
      + "   \"comment_post_id\": 0, \"reply_post_id\": 0, \"like_count\": 0, \"create_time\": \"2026-12-14 11:00:00\"},"
      + "  {\"id\": 202, \"thread_id\": 1, \"user_id\": 9, \"content\": \"还有续集\", \"html_content\": \"还有续集\","
      + "   \"comment_post_id\": 201, \"reply_post_id\": 201, \"like_count\": 0, \"create_time\": \"2026-12-14 12:00:00\"}]}";

  @Test
  public void fromTheStartTheCommunityTabAndTheForumModules() {
    // Hands the helper the seed, token and user id of user 1 before the splash runs, so the first
    // screens load from this seed.
    OlderCommunity.start(SEED, "tk1", 1);
    OlderStart.splash();
    // The activity after the splash must be MainActivity; otherwise the cast throws
    // ClassCastException and the test fails.
    MainActivity main = (MainActivity) OlderStart.next(8000);
    // Selects the community tab through its tv_repo view; the wait below gives the hot threads
    // time to load into it.
    Screens.view(main, "tv_repo").performClick();
    View root = main.getWindow().getDecorView();
    assertTrue("hot threads of the community home", StubBackend.idleUntil(() -> anyText(root, "今天读完了三体") != null, 5000));
    assertEquals("the entries have their words", "论坛", ((TextView) Screens.find("tv_forum")).getText().toString());
    // The row holding the thread title has its own tv_head_more, and it must be hidden there; the
    // visible one clicked next opens the forum home.
    assertFalse("a thread's row shows no section head", Screens.near(anyText(root, "今天读完了三体"), "tv_head_more").isShown());

    Screens.find("tv_head_more").performClick();
    Activity forum = Screens.opened(ForumHomeActivity.class);
    View f = forum.getWindow().getDecorView();
    assertTrue("modules as tabs", StubBackend.idleUntil(() -> anyText(f, "闲聊") != null && anyText(f, "书评") != null, 5000));
    assertTrue("the first module's threads", StubBackend.idleUntil(() -> anyText(f, "求推荐武侠") != null, 5000));
    // The first tab's threads are fetched with category_ids=1, the id of 闲聊 in SEED, whose only
    // thread is 求推荐武侠.
    assertTrue(StubBackend.requests().stream().anyMatch(r -> r.startsWith("GET api/forum/thread/search") && r.contains("category_ids=1")));
  }

  @Test
  public void searchFindsThreadsByTitle() {
    OlderCommunity.start(SEED, "tk1", 1);
    Activity a = Screens.open(ARouter.getInstance().build("/main/community_forum_search"), ForumSearchActivity.class);
    View root = a.getWindow().getDecorView();
    ((EditText) root.findViewById(R.id.et_search)).setText("三体");
    root.findViewById(R.id.iv_search).performClick();
    assertTrue("found", StubBackend.idleUntil(() -> anyText(root, "今天读完了三体") != null, 5000));
    // Thread 2's title does not contain 三体, so a list filtered by title must leave it out.
    assertEquals(null, anyText(root, "求推荐武侠"));
  }

  @Test
  public void aTopicOfTheTopicsPageOpensItsDetailWithItsBooks() {
    communityTab();
    click(Screens.find("tv_column"));
    View topics = Screens.opened(TopicActivity.class).getWindow().getDecorView();
    shows(topics, "金庸专题");
    // The click goes to the list row that holds the title, not to the title's text view.
    click(Screens.rowOf(anyText(topics, "金庸专题")));
    View detail = Screens.opened(TopicDetailActivity.class).getWindow().getDecorView();
    shows(detail, "天龙八部");
    assertTrue("the topic's title and description", anyText(detail, "金庸专题") != null && anyText(detail, "武侠经典") != null);
    // tv_add on the book's row adds novel 5 to the shelf; stored then polls the bookshelf table
    // for a row with novel_id 5.
    click(Screens.near(anyText(detail, "天龙八部"), "tv_add"));
    stored("bookshelf", "novel_id", "5");
  }

  /** A click, then the main looper run (ButterKnife's clicks are debounced until it runs). */
  public static void click(View v) {
    // A null view or a hidden one fails here with its id name, instead of clicking something the
    // user cannot see.
    assertTrue("shown: " + Screens.idName(v), v != null && v.isShown());
    v.performClick();
    // Running the pending main-looper work also lets UI updates posted by the click land before
    // the caller reads the screen.
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** From the older start, signed in: the main screen's community tab with the server's hot threads. */
  static View communityTab() {
    OlderCommunity.start(SEED, "tk1", 1);
    OlderStart.splash();
    MainActivity main = (MainActivity) OlderStart.next(8000);
    Screens.view(main, "tv_repo").performClick();
    View root = main.getWindow().getDecorView();
    shows(root, "今天读完了三体");
    return root;
  }

  /** Waits until the screen shows this text (its lists scrolled down till it is laid out); else fails with the screen's views and the requests made. */
  public static void shows(View root, String text) {
    // scroll always returns false, so the condition is true only once the text is found. Each poll
    // that misses scrolls every RecyclerView 200 pixels down, so rows further down get laid out.
    if (StubBackend.idleUntil(() -> anyText(root, text) != null || scroll(root), 5000)) return;
    // On timeout the view tree is printed to standard output before the failure, to show what was
    // on screen.
    Screens.dump(root, "", System.out);
    throw new AssertionError("not shown: " + text + " after " + StubBackend.requests());
  }

  private static boolean scroll(View v) {
    // Nested RecyclerViews are scrolled too, because the recursion below visits every descendant.
    if (v instanceof RecyclerView) v.scrollBy(0, 200);
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) scroll(((ViewGroup) v).getChildAt(i));
    }
    // Returning false keeps scrolling from ever counting as success inside idleUntil's condition.
    return false;
  }

  /** Waits until the server's table has the row; else fails with the requests made. */
  public static void stored(String table, String... fieldsAndValues) {
    // row is read again on every poll, so rows the app writes asynchronously are seen once they
    // land.
    if (StubBackend.idleUntil(() -> row(table, fieldsAndValues), 5000)) return;
    throw new AssertionError("not in " + table + ": " + String.join(",", fieldsAndValues) + " after " + StubBackend.requests());
  }

  /** Whether the server's table has a row with these fields and values (name, value, name, value...). */
  public static boolean row(String table, String... fieldsAndValues) {
    for (JsonElement e : StubBackend.table(table)) {
      JsonObject r = e.getAsJsonObject();
      boolean all = true;
      // fieldsAndValues holds name, value pairs and must have an even length. Values are compared
      // through getAsString, so a numeric novel_id 5 in the table matches "5".
      for (int i = 0; i < fieldsAndValues.length; i += 2) {
        // Once any pair misses, &= keeps all false; a missing field fails at has before get is
        // called.
        all &= r.has(fieldsAndValues[i]) && fieldsAndValues[i + 1].equals(r.get(fieldsAndValues[i]).getAsString());
      }
      // The first row that matches every pair is enough. With no pairs every row matches, and an
      // empty table returns false.
      if (all) return true;
    }
    return false;
  }

  @Test
  public void openABlogReplyLikeAndReport() {
    View root = communityTab();
    click(Screens.rowOf(anyText(root, "今天读完了三体")));
    Activity blog = Screens.opened(BlogDetailActivity.class);
    View b = blog.getWindow().getDecorView();
    assertTrue("the blog's comments", StubBackend.idleUntil(() -> anyText(b, "我也觉得") != null, 5000));

    // reply: the comment box sends to the server and the new comment is listed
    click(Screens.view(blog, "tv_comment"));
    click(Screens.find("tv_send"));
    // The first send, with the box still empty, must not reach the server; this is checked by
    // request prefix.
    assertTrue("an empty comment is not sent", StubBackend.requests().stream().noneMatch(r -> r.startsWith("POST api/forum/thread/reply")));
    ((EditText) Screens.find("etComment")).setText("同感");
    click(Screens.find("tv_send"));
    // Matching thread_id 1 together with user_id 1 picks out the new post, because every seeded
    // post on thread 1 is by user 9.
    stored("forum_posts", "thread_id", "1", "user_id", "1");
    shows(b, "同感");

    // like the blog (its first post)
    click(Screens.view(blog, "iv_like"));
    // Post 101 is thread 1's first post, so liking the blog stores a like on it.
    stored("forum_likes", "post_id", "101");

    // report: refused without a reason, then sent with one
    click(b.findViewById(Screens.id("right_image")));
    click(Screens.find("ll_report"));
    Activity report = Screens.opened(ReportActivity.class);
    assertTrue(anyText(report.getWindow().getDecorView(), "今天读完了三体") != null);
    click(Screens.view(report, "tv_submit"));
    // Submitting with no reason chosen shows this toast and sends nothing.
    assertEquals("请选择举报理由", Screens.toast());
    click(Screens.view(report, "tv_reason"));
    click(Screens.find("ll_ad"));
    click(Screens.find("tv_confirm"));
    click(Screens.view(report, "tv_submit"));
    // The stored report must carry thread 1 and the remark 8 after the ll_ad reason is picked.
    stored("reports", "thread_id", "1", "remark", "8");
    // isFinishing turns true once the report screen finishes after the server's answer.
    assertTrue("closed once the server has it", StubBackend.idleUntil(report::isFinishing, 3000));

    // the comment's replies page: a reply's date
    click(Screens.near(anyText(b, "我也觉得"), "ll_reply"));
    View r = Screens.opened(BlogReplyActivity.class).getWindow().getDecorView();
    shows(r, "还有续集");
    // A date starting with 1970 would come from a zero epoch time; the seeded reply has a
    // create_time, so its row must not show one.
    assertFalse("a reply's date", ((TextView) Screens.near(anyText(r, "还有续集"), "tv_time")).getText().toString().startsWith("1970"));
  }

  /** A blog liked, then unliked: off the server, and its like icon no longer the liked one. */
  @Test
  public void unlikingABlogShowsItUnliked() {
    View root = communityTab();
    click(Screens.rowOf(anyText(root, "今天读完了三体")));
    Activity blog = Screens.opened(BlogDetailActivity.class);
    shows(blog.getWindow().getDecorView(), "我也觉得");
    ImageView like = (ImageView) Screens.view(blog, "iv_like");
    click(like);
    stored("forum_likes", "post_id", "101");
    // getCreatedFromResId gives the resource id the drawable was loaded from, which tells the
    // liked icon from the unliked one.
    assertEquals(R.mipmap.icon_tag_like_selected, shadowOf(like.getDrawable()).getCreatedFromResId());
    click(like);
    // Unliking must delete the forum_likes row for post 101, so the wait polls row until that row
    // is gone.
    assertTrue("off the server", StubBackend.idleUntil(() -> !row("forum_likes", "post_id", "101"), 5000));
    assertTrue("shown unliked", StubBackend.idleUntil(() -> shadowOf(like.getDrawable()).getCreatedFromResId() == R.mipmap.icon_forum_like, 3000));
  }

  /** The user's own blog edited through its menu's 编辑: its page shows the new title once published. */
  @Test
  public void editingABlogReloadsItsPage() {
    communityTab();
    // Thread 2 in SEED belongs to user 1, the signed-in user, so its menu has the ll_edit entry.
    click(Screens.find("tv_head_more"));
    View f = Screens.opened(ForumHomeActivity.class).getWindow().getDecorView();
    shows(f, "求推荐武侠");
    click(Screens.rowOf(anyText(f, "求推荐武侠")));
    Activity blog = Screens.opened(BlogDetailActivity.class);
    View b = blog.getWindow().getDecorView();
    shows(b, "求推荐武侠");
    click(b.findViewById(Screens.id("right_image")));
    click(Screens.find("ll_edit"));
    Activity add = Screens.opened(AddTagActivity.class);
    ((EditText) Screens.view(add, "et_title")).setText("求推荐武侠小说");
    click(add.findViewById(Screens.id("right_text")));
    stored("forum_threads", "title", "求推荐武侠小说");
    shows(b, "求推荐武侠小说");
  }

  @Test
  public void postABlogAnEmptyOneRefused() {
    View root = communityTab();
    click(Screens.find("tv_head_more"));
    Activity forum = Screens.opened(ForumHomeActivity.class);
    click(Screens.view(forum, "fab_add"));
    Activity add = Screens.opened(AddTagActivity.class);
    // right_text publishes, but with no title it only shows the toast checked next.
    click(add.findViewById(Screens.id("right_text")));
    assertEquals("请输入标题", Screens.toast());

    ((EditText) Screens.view(add, "et_title")).setText("新书推荐");
    ((RichEditor) Screens.view(add, "editor")).setHtml("<p>雪中悍刀行</p>");
    click(Screens.view(add, "tv_category"));
    Activity modules = Screens.opened(CategorySelectActivity.class);
    View m = modules.getWindow().getDecorView();
    shows(m, "书评");
    click(Screens.rowOf(anyText(m, "书评")));
    click(add.findViewById(Screens.id("right_text")));
    stored("forum_threads", "title", "新书推荐");
  }
}
