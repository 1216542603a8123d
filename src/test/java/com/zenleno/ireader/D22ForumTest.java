package com.zenleno.ireader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalrevex.modulehome.ui.MainActivity;
import com.dalrevex.moduleforum.ui.fragment.ForumListFragment;
import com.dalrevex.union_basic.utils.StorageUtil;
import com.tencent.mmkv.MMKV;
import com.google.gson.JsonObject;
import com.qmuiteam.qmui.qqface.QMUIQQFaceView;
import com.zenleno.ireader.testing.Screens;
import com.zenleno.ireader.testing.StubBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

/** D22 community forum: the forum lists the server's threads, a thread opens with its comments, likes, collections and comments reach the server, search finds threads. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class D22ForumTest {
  static final String SEED = "{\"ad_platforms\": [], \"ads\": [],"
      + "\"session\": {\"user_id\": 1},"
      + "\"users\": [{\"user_id\": 1, \"user_nickname\": \"书友\", \"user_head\": \"\", \"avatar_frame_image\": \"\", \"user_finance_level\": 1},"
      + "            {\"user_id\": 9, \"user_nickname\": \"老周\", \"user_head\": \"\", \"avatar_frame_image\": \"\", \"user_finance_level\": 1}],"
      + "\"forum_tags\": [{\"id\": 1, \"name\": \"闲聊\", \"thread_count\": 1}, {\"id\": 2, \"name\": \"书评\", \"thread_count\": 1},"
      + "                {\"id\": 4, \"name\": \"公告\", \"thread_count\": 1}],"
      + "\"forum_investors\": [{\"type\": \"day\", \"user_id\": 9}],"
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
    startSignedIn(SEED);
  }

  /**
   * The user of the seed's session (1, 书友) is signed in as the my part keeps it (token and
   * profile in storage); the program starts from its launcher and goes on to the main screen
   * (whose other tabs' parts are not all in the build yet, so the forum's screens are then
   * opened by their routes).
   */
  static void startSignedIn(String seed) {
    Application app = RuntimeEnvironment.getApplication();
    SharedPreferences prefs = ReflectionHelpers.getField(MMKV.defaultMMKV(), "prefs");
    prefs.edit().clear().commit();
    StorageUtil.INSTANCE.put("mmkv_first_key", false);
    StorageUtil.INSTANCE.put("user_token_key", "tk1");
    StorageUtil.INSTANCE.put("user_info_key", "{\"user_id\": 1, \"user_nickname\": \"书友\"}");
    StubBackend.seed(seed);
    Screens.launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    Intent[] main = {null};
    StubBackend.idleUntil(() -> (main[0] = Screens.nextStartedActivity()) != null, 6000);
    assertNotNull("main started", main[0]);
    assertEquals(MainActivity.class.getName(), main[0].getComponent().getClassName());
  }

  @Test
  public void communityTabListsTheServersThreads() {
    View box = show((Fragment) ARouter.getInstance().build("/forum/fragment/forum_index").navigation());
    assertTrue("threads listed", StubBackend.idleUntil(
        () -> text(box, "今天读完了三体") != null && text(box, "求推荐武侠") != null, 5000));
    assertTrue(StubBackend.requests().stream().anyMatch(r -> r.startsWith("GET api/forum/thread/search")));
  }

  @Test
  public void communityHomeShowsPinnedThreadsAndItsForumsThreads() {
    View box = show((Fragment) ARouter.getInstance().build("/forum/fragment/forum_home").navigation());
    assertTrue("pinned and listed", StubBackend.idleUntil(() -> text(box, "社区守则") != null, 5000));
    assertTrue(StubBackend.requests().stream().anyMatch(r -> r.startsWith("GET api/forum/thread/search") && r.contains("is_sticky=1")));
    assertTrue(StubBackend.requests().stream().anyMatch(r -> r.startsWith("GET api/forum/thread/search") && r.contains("category_id=4")));
    assertTrue(StubBackend.requests().stream().anyMatch(r -> r.startsWith("GET api/userFinanceList") && r.contains("type=day")));
  }

  @Test
  public void forumTagsAreTabsWithTheirThreads() {
    Activity tags = open(ARouter.getInstance().build("/forum/activity/forum_tag_list").withInt("categoryId", 2));
    View root = tags.getWindow().getDecorView();
    assertTrue("tags as tabs", StubBackend.idleUntil(() -> text(root, "闲聊") != null && text(root, "书评") != null, 5000));
    assertTrue("the tag's threads", StubBackend.idleUntil(() -> text(root, "今天读完了三体") != null, 5000));
    assertTrue(StubBackend.requests().stream().anyMatch(r -> r.startsWith("GET api/forum/thread/search") && r.contains("category_id=2")));
  }

  @Test
  public void threadOpensAndCommentLikeCollectReachTheServer() {
    Activity detail = open(ARouter.getInstance().build("/forum/activity/forum_detail").withInt("mThreadId", 1));
    View root = detail.getWindow().getDecorView();
    assertTrue("title", StubBackend.idleUntil(() -> text(root, "今天读完了三体") != null, 5000));
    assertTrue("comment", StubBackend.idleUntil(() -> text(root, "同感") != null, 5000));

    TextView like = (TextView) Screens.find("like_tv");
    assertEquals("2", like.getText().toString());
    like.performClick();
    assertTrue("like counted", StubBackend.idleUntil(() -> thread(1).get("like_count").getAsInt() == 3, 5000));
    assertTrue(StubBackend.idleUntil(() -> "3".equals(like.getText().toString()), 3000));

    TextView collect = (TextView) Screens.find("collection_tv");
    collect.performClick();
    assertTrue("collected", StubBackend.idleUntil(() -> StubBackend.table("forum_collects").size() == 1, 5000));
    assertTrue(StubBackend.idleUntil(() -> "1".equals(collect.getText().toString()), 3000));

    Screens.find("tv_comment").performClick();
    assertTrue("comment box", StubBackend.idleUntil(() -> Screens.find("input_et") != null, 3000));
    ((EditText) Screens.find("input_et")).setText("写得真好");
    Screens.find("send_btn").performClick();
    assertTrue("comment stored", StubBackend.idleUntil(() -> StubBackend.table("forum_posts").size() == 3, 5000));
    assertEquals(3, thread(1).get("reply_count").getAsInt());
    assertTrue("comment shown", StubBackend.idleUntil(() -> text(root, "写得真好") != null, 5000));
  }

  @Test
  public void replyingToACommentStoresTheReplyUnderIt() {
    Activity replies = open(ARouter.getInstance().build("/forum/activity/forum_comment_list").withInt("mThreadId", 1).withInt("mCommentId", 201));
    View root = replies.getWindow().getDecorView();
    assertTrue("the comment heads its replies", StubBackend.idleUntil(() -> text(root, "同感") != null && text(root, "说得对") != null, 5000));
    Screens.find("bottom_cl").performClick();
    assertTrue("reply box", StubBackend.idleUntil(() -> Screens.find("input_et") != null, 3000));
    ((EditText) Screens.find("input_et")).setText("我也是");
    Screens.find("send_btn").performClick();
    assertTrue("reply stored", StubBackend.idleUntil(() -> StubBackend.table("forum_posts").size() == 3, 5000));
    JsonObject reply = StubBackend.table("forum_posts").get(2).getAsJsonObject();
    assertEquals(201, reply.get("reply_post_id").getAsInt());
    assertEquals(201, reply.get("comment_post_id").getAsInt());
    assertEquals(2, StubBackend.table("forum_posts").get(0).getAsJsonObject().get("reply_count").getAsInt());
    assertTrue("reply listed", StubBackend.idleUntil(() -> text(root, "我也是") != null, 5000));
  }

  @Test
  public void searchFindsThreadsByKeyword() {
    Bundle args = new Bundle();
    args.putInt("type", 1);
    ForumListFragment list = (ForumListFragment) ARouter.getInstance().build("/forum/fragment/forum_list").with(args).navigation();
    list.search("武侠", false);
    View box = show(list);
    assertTrue("found", StubBackend.idleUntil(() -> text(box, "求推荐武侠") != null, 5000));
    assertNull(text(box, "今天读完了三体"));
    assertTrue(StubBackend.requests().stream().anyMatch(r -> r.startsWith("GET api/searchAll") && r.contains("search_type=thread")));
  }

  static JsonObject thread(int id) {
    for (com.google.gson.JsonElement e : StubBackend.table("forum_threads")) {
      if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
    }
    throw new AssertionError("no thread " + id);
  }

  /** Shows a fragment in a plain host activity; its container. */
  static View show(Fragment fragment) {
    FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().visible().get();
    FrameLayout box = new FrameLayout(host);
    box.setId(View.generateViewId());
    host.setContentView(box);
    host.getSupportFragmentManager().beginTransaction().add(box.getId(), fragment).commitNow();
    return box;
  }

  /** Navigates through the route (and its interceptors) and launches the activity it starts. */
  static Activity open(com.alibaba.android.arouter.facade.Postcard card) {
    card.navigation(RuntimeEnvironment.getApplication());
    return D23PushThreadTest.launchNext();
  }

  /** The shown text view (or QQ-face text, as comments show) with exactly this text, or null. */
  static View text(View v, String want) {
    CharSequence shown = v instanceof TextView ? ((TextView) v).getText()
        : v instanceof QMUIQQFaceView ? ((QMUIQQFaceView) v).getText() : null;
    if (shown != null && want.contentEquals(shown) && v.isShown()) return v;
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        View t = text(((ViewGroup) v).getChildAt(i), want);
        if (t != null) return t;
      }
    }
    return null;
  }
}
