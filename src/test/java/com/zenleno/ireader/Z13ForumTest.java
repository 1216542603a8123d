package com.zenleno.ireader;

import static com.zenleno.ireader.testing.Screens.anyText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenleno.ireader.application.MyApplication;
import com.zenleno.ireader.community.ui.activity.ForumHomeActivity;
import com.zenleno.ireader.community.ui.activity.ForumSearchActivity;
import com.zenleno.ireader.home.ui.activity.MainActivity;
import com.zenleno.ireader.testing.OlderCommunity;
import com.zenleno.ireader.testing.OlderStart;
import com.zenleno.ireader.testing.Screens;
import com.zenleno.ireader.testing.StubBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Z13 forum (older version): from the start, the community tab's hot threads, the forum's modules and their threads; search. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class, qualifiers = "w360dp-h640dp-xhdpi")
public class Z13ForumTest {
  static final String SEED = "{\"ad_platforms\": [], \"ads\": [], \"session\": {\"user_id\": 1},"
      + "\"users\": [{\"user_id\": 1, \"token\": \"tk1\", \"user_nickname\": \"书友\", \"user_head\": \"\"},"
      + "            {\"user_id\": 9, \"user_nickname\": \"老周\", \"user_head\": \"\"}],"
      + "\"forum_tags\": [{\"id\": 1, \"name\": \"闲聊\"}, {\"id\": 2, \"name\": \"书评\"}],"
      + "\"forum_threads\": ["
      + "  {\"id\": 1, \"title\": \"今天读完了三体\", \"category_id\": 2, \"user_id\": 9, \"post\": {\"id\": 101, \"source\": \"很好看\", \"html_content\": \"很好看\"},"
      + "   \"reply_count\": 2, \"like_count\": 2, \"create_time\": \"2026-12-14 10:00:00\"},"
      + "  {\"id\": 2, \"title\": \"求推荐武侠\", \"category_id\": 1, \"user_id\": 1, \"post\": {\"id\": 102, \"source\": \"金庸以外\", \"html_content\": \"金庸以外\"},"
      + "   \"reply_count\": 0, \"like_count\": 0, \"create_time\": \"2026-12-14 09:00:00\"}],"
      + "\"forum_posts\": []}";

  @Test
  public void fromTheStartTheCommunityTabAndTheForumModules() {
    OlderCommunity.start(SEED, "tk1", 1);
    OlderStart.splash();
    MainActivity main = (MainActivity) OlderStart.next(8000);
    Screens.view(main, "tv_repo").performClick();
    View root = main.getWindow().getDecorView();
    assertTrue("hot threads of the community home", StubBackend.idleUntil(() -> anyText(root, "今天读完了三体") != null, 5000));

    Screens.find("tv_head_more").performClick();
    Activity forum = Screens.opened(ForumHomeActivity.class);
    View f = forum.getWindow().getDecorView();
    assertTrue("modules as tabs", StubBackend.idleUntil(() -> anyText(f, "闲聊") != null && anyText(f, "书评") != null, 5000));
    assertTrue("the first module's threads", StubBackend.idleUntil(() -> anyText(f, "求推荐武侠") != null, 5000));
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
    assertEquals(null, anyText(root, "求推荐武侠"));
  }
}
