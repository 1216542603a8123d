package com.zenleno.ireader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenleno.ireader.testing.Screens;
import com.zenleno.ireader.testing.StubBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** D24 my posts: the user's threads and comments list what the server holds for them; deleting one removes it and the thread counts what is left. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class D24MyPostsTest {

  @Before
  public void setUp() {
    // another comment on thread 1 beside the seed's (its stored reply_count, 2, left as it was)
    String another = "{\"id\": 203, \"thread_id\": 1, \"user_id\": 9, \"content\": \"还行\", \"html_content\": \"还行\","
        + " \"comment_post_id\": 0, \"reply_post_id\": 0, \"like_count\": 0, \"reply_count\": 0, \"create_time\": 1765700200}";
    Screens.start(D22ForumTest.SEED.replace("\"forum_posts\": [", "\"forum_posts\": [" + another + ","), "tk1", "{\"user_id\": 1, \"user_nickname\": \"书友\"}");
  }

  @Test
  public void myThreadsAndCommentsListAndDelete() {
    Activity mine = Screens.open(ARouter.getInstance().build("/forum/activity/my_forum_post_index"));
    View root = mine.getWindow().getDecorView();

    // my thread (not the other user's); deleting it through its row's menu
    assertTrue("my thread", StubBackend.idleUntil(() -> Screens.anyText(root, "求推荐武侠") != null, 5000));
    assertTrue(Screens.anyText(root, "今天读完了三体") == null);
    Screens.near(Screens.anyText(root, "求推荐武侠"), "more_ibtn").performClick();
    assertTrue(StubBackend.idleUntil(() -> menuDelete() != null, 3000));
    menuDelete().performClick();
    assertTrue("thread deleted", StubBackend.idleUntil(() -> StubBackend.table("forum_threads").size() == 2, 5000));
    assertTrue("row gone", StubBackend.idleUntil(() -> Screens.anyText(root, "求推荐武侠") == null, 3000));

    // my comment, with the thread it is on; deleting it
    Screens.anyText(root, "评论").performClick();
    assertTrue("my comment", StubBackend.idleUntil(() -> Screens.anyText(root, "同感") != null, 5000));
    assertNotNull(Screens.anyText(root, "今天读完了三体"));
    Screens.near(Screens.anyText(root, "同感"), "more_ibtn").performClick();
    assertTrue(StubBackend.idleUntil(() -> menuDelete() != null, 3000));
    menuDelete().performClick();
    assertTrue("comment deleted, with its reply", StubBackend.idleUntil(() -> StubBackend.table("forum_posts").size() == 1, 5000));
    assertEquals("the thread counts the comment left", 1, D22ForumTest.thread(1).get("reply_count").getAsInt());
    assertTrue("row gone", StubBackend.idleUntil(() -> Screens.anyText(root, "同感") == null, 3000));
  }

  /** The more menu's delete entry (shown for the signed-in user's own rows). */
  private static View menuDelete() {
    for (View r : Screens.roots()) {
      View d = r.findViewById(Screens.id("delete_tv"));
      if (d != null) return d;
    }
    return null;
  }
}
