/*
 * Tests the community forum screens under Robolectric against the stub backend, with each test
 * starting as the seed's session user 1. Tests reach the forum through the main screen's community
 * tab via communityPage, or directly by route. They poll for the seed's thread titles and comments
 * and check the request log for the queries the screens sent. Interaction tests like, collect,
 * comment on and reply to thread 1, then read the results back from the stub's tables, for threads
 * through thread(). The search test builds the list fragment, runs a keyword search before hosting
 * it, and checks that only the matching thread shows.
 */
package com.zenleno.ireader;

import static com.zenleno.ireader.testing.Screens.anyText;
import static com.zenleno.ireader.testing.Screens.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalrevex.modulehome.ui.MainActivity;
import com.dalrevex.moduleforum.ui.fragment.ForumListFragment;
import com.google.gson.JsonObject;
import com.zenleno.ireader.testing.Screens;
import com.zenleno.ireader.testing.StubBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** D22 community forum: the forum lists the server's threads, a thread opens with its comments, likes, collections and comments reach the server, search finds threads. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class D22ForumTest {
  /**
   * Thread 1 is user 9's in tag 2, with two likes and two replies. Thread 2 is user 1's in tag 1.
   * Thread 3 is pinned through is_sticky 1 and sits in tag 4. Post 201 is a comment on thread 1
   * and post 202 replies to it. Of the three emojis, emoji 3 has is_display 0.
   */
  static final String SEED = "{\"ad_platforms\": [], \"ads\": [],"
      + "\"session\": {\"user_id\": 1},"
      + "\"users\": [{\"user_id\": 1, \"user_nickname\": \"书友\", \"user_head\": \"\", \"avatar_frame_image\": \"\", \"user_finance_level\": 1},"
      + "            {\"user_id\": 9, \"user_nickname\": \"老周\", \"user_head\": \"\", \"avatar_frame_image\": \"\", \"user_finance_level\": 1}],"
      + "\"forum_tags\": [{\"id\": 1, \"name\": \"闲聊\", \"thread_count\": 1}, {\"id\": 2, \"name\": \"书评\", \"thread_count\": 1},"
      + "                {\"id\": 4, \"name\": \"公告\", \"thread_count\": 1}],"
      + "\"forum_investors\": [{\"type\": \"day\", \"user_id\": 9}],"
      + "\"emoji_types\": [{\"type\": \"face\", \"type_name\": \"表情\", \"icon\": \"e/face.png\"}],"
      + "\"emojis\": [{\"id\": 1, \"code\": \"[笑]\", \"path\": \"e/1.png\", \"type\": \"face\", \"sort\": 1, \"is_display\": 1},"
      + "            {\"id\": 2, \"code\": \"[哭]\", \"path\": \"e/2.png\", \"type\": \"face\", \"sort\": 2, \"is_display\": 1},"
      + "            {\"id\": 3, \"code\": \"[旧]\", \"path\": \"e/3.png\", \"type\": \"face\", \"sort\": 3, \"is_display\": 0}],"
      + "\"oss_objects\": [{\"key\": \"e/1.png\", \"content\": \"iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAAAAAA6fptVAAAACklEQVR4nGNgAAAAAgABSK+kcQAAAABJRU5ErkJggg==\"}],"
      + "\"forum_threads\": ["
      + "  {\"id\": 1, \"title\": \"今天读完了三体\", \"category_id\": 2, \"user_id\": 9, \"post\": {\"id\": 101, \"source\": \"很好看\", \"html_content\": \"<p>很好看</p>\"},"
      + "   \"reply_count\": 2, \"like_count\": 2, \"collect_count\": 0, \"fuzzy_time\": \"1小时前\", \"create_time\": \"2026-12-14 10:00:00\"},"
      + "  {\"id\": 2, \"title\": \"求推荐武侠\", \"category_id\": 1, \"user_id\": 1, \"post\": {\"id\": 102, \"source\": \"想看金庸以外的\", \"html_content\": \"想看金庸以外的\"},"
      + "   \"reply_count\": 0, \"like_count\": 0, \"collect_count\": 0, \"fuzzy_time\": \"2小时前\", \"create_time\": \"2026-12-14 09:00:00\"},"
      + "  {\"id\": 3, \"title\": \"社区守则\", \"category_id\": 4, \"user_id\": 9, \"is_sticky\": 1, \"post\": {\"id\": 103, \"source\": \"友善交流\", \"html_content\": \"友善交流\"},"
      + "   \"reply_count\": 0, \"like_count\": 0, \"collect_count\": 0, \"fuzzy_time\": \"1天前\", \"create_time\": \"2026-12-13 09:00:00\"}],"
      + "\"forum_posts\": ["
      + "  {\"id\": 201, \"thread_id\": 1, \"user_id\": 1, \"content\": \"同感\", \"html_content\": \"同感\", \"comment_post_id\": 0, \"reply_post_id\": 0,"
      + "   \"like_count\": 0, \"reply_count\": 1, \"create_time\": 1765700000, \"updated_at\": \"2026-12-14 11:00:00\"},"
      + "  {\"id\": 202, \"thread_id\": 1, \"user_id\": 9, \"content\": \"说得对\", \"html_content\": \"说得对\", \"comment_post_id\": 201, \"reply_post_id\": 201,"
      + "   \"like_count\": 0, \"reply_count\": 0, \"create_time\": 1765700100, \"updated_at\": \"2026-12-14 11:05:00\"}]"
      + "}";

  @Before
  public void setUp() {
    // the seed's session user (1, 书友) signed in as the my part keeps it; the forum's screens are opened by their routes
    Screens.start(SEED, "tk1", "{\"user_id\": 1, \"user_nickname\": \"书友\"}");
  }

  @Test
  public void communityTabListsTheServersThreads() {
    // 论坛 is the community pager's page at index 1.
    View box = communityPage("论坛", 1);
    assertTrue("threads listed", StubBackend.idleUntil(
        () -> anyText(box, "今天读完了三体") != null && anyText(box, "求推荐武侠") != null, 5000));
    // The thread list loads through the thread search endpoint.
    assertTrue(StubBackend.requests().stream().anyMatch(r -> r.startsWith("GET api/forum/thread/search")));
  }

  @Test
  public void communityHomeShowsPinnedThreadsAndItsForumsThreads() {
    View box = communityPage("首页", 0);
    assertTrue("pinned and listed", StubBackend.idleUntil(() -> anyText(box, "社区守则") != null, 5000));
    // The home page asks for pinned threads with is_sticky=1.
    assertTrue(StubBackend.requests().stream().anyMatch(r -> r.startsWith("GET api/forum/thread/search") && r.contains("is_sticky=1")));
    // Tag 4 holds thread 3, the pinned one.
    assertTrue(StubBackend.requests().stream().anyMatch(r -> r.startsWith("GET api/forum/thread/search") && r.contains("category_id=4")));
    // type=day matches the seed's only forum_investors row.
    assertTrue(StubBackend.requests().stream().anyMatch(r -> r.startsWith("GET api/userFinanceList") && r.contains("type=day")));
  }

  @Test
  public void forumTagsAreTabsWithTheirThreads() {
    // categoryId 2 picks the tag that holds thread 1.
    Activity tags = open(ARouter.getInstance().build("/forum/activity/forum_tag_list").withInt("categoryId", 2));
    View root = tags.getWindow().getDecorView();
    assertTrue("tags as tabs", StubBackend.idleUntil(() -> anyText(root, "闲聊") != null && anyText(root, "书评") != null, 5000));
    assertTrue("the tag's threads", StubBackend.idleUntil(() -> anyText(root, "今天读完了三体") != null, 5000));
    assertTrue(StubBackend.requests().stream().anyMatch(r -> r.startsWith("GET api/forum/thread/search") && r.contains("category_id=2")));
  }

  @Test
  public void threadOpensAndCommentLikeCollectReachTheServer() {
    Activity detail = open(ARouter.getInstance().build("/forum/activity/forum_detail").withInt("mThreadId", 1));
    View root = detail.getWindow().getDecorView();
    assertTrue("title", StubBackend.idleUntil(() -> anyText(root, "今天读完了三体") != null, 5000));
    assertTrue("comment", StubBackend.idleUntil(() -> anyText(root, "同感") != null, 5000));
    // the comments' sort: 最热 asks the server by reply count
    Screens.text(root, "最热").performClick();
    // 最热 must ask the server to sort comments by reply_count.
    assertTrue(StubBackend.idleUntil(() -> StubBackend.requests().stream()
        .anyMatch(r -> r.startsWith("GET api/forum/thread/comment/list") && r.contains("sort_field=reply_count")), 3000));
    Screens.text(root, "最新").performClick(); // back to the newest first, where a new comment shows

    TextView like = (TextView) Screens.find("like_tv");
    // Thread 1's seeded like count.
    assertEquals("2", like.getText().toString());
    like.performClick();
    // Thread 1's like_count must go from 2 to 3.
    assertTrue("like counted", StubBackend.idleUntil(() -> thread(1).get("like_count").getAsInt() == 3, 5000));
    assertTrue(StubBackend.idleUntil(() -> "3".equals(like.getText().toString()), 3000));

    TextView collect = (TextView) Screens.find("collection_tv");
    collect.performClick();
    assertTrue("collected", StubBackend.idleUntil(() -> StubBackend.table("forum_collects").size() == 1, 5000));
    // The collect count shown goes from 0 to 1, with one forum_collects row.
    assertTrue(StubBackend.idleUntil(() -> "1".equals(collect.getText().toString()), 3000));

    Screens.find("tv_comment").performClick();
    assertTrue("comment box", StubBackend.idleUntil(() -> Screens.find("input_et") != null, 3000));
    Screens.find("emoji_ibtn").performClick();
    // The grid must hold two cells: of the three seeded emojis, emoji 3 has is_display 0 and is
    // left out.
    assertTrue("the server's shown emojis in the panel", StubBackend.idleUntil(() -> Screens.find("viewpager2") != null
        && Screens.find("viewpager2").findViewById(Screens.id("rv")) instanceof RecyclerView
        && ((RecyclerView) Screens.find("viewpager2").findViewById(Screens.id("rv"))).getChildCount() == 2, 3000));
    ((RecyclerView) Screens.find("viewpager2").findViewById(Screens.id("rv"))).getChildAt(0).performClick();
    assertTrue("the tapped emoji in the input", StubBackend.idleUntil(() -> ((EditText) Screens.find("input_et")).getText().toString().equals("[笑]"), 5000));
    ((EditText) Screens.find("input_et")).setText("写得真好");
    Screens.find("send_btn").performClick();
    // The two seeded posts plus the new comment.
    assertTrue("comment stored", StubBackend.idleUntil(() -> StubBackend.table("forum_posts").size() == 3, 5000));
    // Thread 1's reply_count must go from 2 to 3.
    assertEquals(3, thread(1).get("reply_count").getAsInt());
    assertTrue("comment shown", StubBackend.idleUntil(() -> anyText(root, "写得真好") != null, 5000));
  }

  @Test
  public void replyingToACommentStoresTheReplyUnderIt() {
    // mCommentId 201 opens the replies under post 201.
    Activity replies = open(ARouter.getInstance().build("/forum/activity/forum_comment_list").withInt("mThreadId", 1).withInt("mCommentId", 201));
    View root = replies.getWindow().getDecorView();
    assertTrue("the comment heads its replies", StubBackend.idleUntil(() -> anyText(root, "同感") != null && anyText(root, "说得对") != null, 5000));
    Screens.find("bottom_cl").performClick();
    assertTrue("reply box", StubBackend.idleUntil(() -> Screens.find("input_et") != null, 3000));
    ((EditText) Screens.find("input_et")).setText("我也是");
    Screens.find("send_btn").performClick();
    assertTrue("reply stored", StubBackend.idleUntil(() -> StubBackend.table("forum_posts").size() == 3, 5000));
    // Index 2 is the new reply, appended after the two seeded posts.
    JsonObject reply = StubBackend.table("forum_posts").get(2).getAsJsonObject();
    assertEquals(201, reply.get("reply_post_id").getAsInt());
    assertEquals(201, reply.get("comment_post_id").getAsInt());
    // Post 201's reply_count must go from 1 to 2.
    assertEquals(2, StubBackend.table("forum_posts").get(0).getAsJsonObject().get("reply_count").getAsInt());
    assertTrue("reply listed", StubBackend.idleUntil(() -> anyText(root, "我也是") != null, 5000));
  }

  @Test
  public void aReplyWithAPictureShowsUnderItsComment() {
    // Adds an img path to reply 202 alone by rewriting the text of its content field in the seed.
    StubBackend.seed(SEED.replace("\"content\": \"说得对\",", "\"content\": \"说得对\", \"img\": \"r/1.png\","));
    Activity detail = open(ARouter.getInstance().build("/forum/activity/forum_detail").withInt("mThreadId", 1));
    View root = detail.getWindow().getDecorView();
    // The reply must show as its author's nickname, a colon and its text under comment 201 on the
    // thread page.
    assertTrue("the reply under the comment", StubBackend.idleUntil(() -> anyText(root, "老周:说得对") != null, 5000));
  }

  @Test
  public void searchFindsThreadsByKeyword() {
    Bundle args = new Bundle();
    args.putInt("type", 1);
    // The fragment is built by route with type 1 as an argument and is not yet attached.
    ForumListFragment list = (ForumListFragment) ARouter.getInstance().build("/forum/fragment/forum_list").with(args).navigation();
    // The search runs before the fragment is hosted, and its results are checked once it shows.
    list.search("武侠", false);
    View box = Screens.host(list);
    assertTrue("found", StubBackend.idleUntil(() -> anyText(box, "求推荐武侠") != null, 5000));
    // Thread 1's title lacks the keyword, so it must not show.
    assertNull(anyText(box, "今天读完了三体"));
    assertTrue(StubBackend.requests().stream().anyMatch(r -> r.startsWith("GET api/searchAll") && r.contains("search_type=thread")));
  }

  static JsonObject thread(int id) {
    // Reads the stub's table on every call, so it returns the latest counts.
    for (com.google.gson.JsonElement e : StubBackend.table("forum_threads")) {
      if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
    }
    // A missing thread fails the test at once, where D21's post lookup returns null.
    throw new AssertionError("no thread " + id);
  }

  /** The community tab as the user reaches it: the main screen (as the splash opens it), its community tab, the page's title tapped; the page's view. */
  private static View communityPage(String title, int index) {
    // Navigating the main route starts MainActivity, which Screens.opened then returns.
    ARouter.getInstance().build("/home/activity/main").navigation();
    FragmentActivity main = (FragmentActivity) Screens.opened(MainActivity.class);
    Screens.find("navigation_forum_home").performClick();
    // Waits out 200 ms so the tab switch can complete.
    StubBackend.idleUntil(() -> false, 200);
    // f2 is the community tab's tag under the same "f" + position naming described below.
    Fragment tab = main.getSupportFragmentManager().findFragmentByTag("f2");
    View community = tab.getView();
    ViewPager2 pages = community.findViewById(Screens.id("community_viewpager2"));
    // Checks that the pager was laid out with room before its pages are used.
    assertTrue("pages have room", pages.getHeight() > 0);
    Screens.text(community, title).performClick();
    // The tapped title must move the pager to the given index.
    assertEquals(index, pages.getCurrentItem());
    // the page's own view (its pager tags its pages "f" + position)
    return tab.getChildFragmentManager().findFragmentByTag("f" + index).getView();
  }
}
