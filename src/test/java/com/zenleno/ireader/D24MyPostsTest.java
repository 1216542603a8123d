package com.zenleno.ireader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenleno.ireader.testing.Screens;
import com.zenleno.ireader.testing.StubBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** D24 my posts: the user's threads and comments list what the server holds for them; deleting one removes it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class D24MyPostsTest {

  @Before
  public void setUp() {
    D22ForumTest.startSignedIn(D22ForumTest.SEED);
  }

  @Test
  public void myThreadsAndCommentsListAndDelete() {
    ARouter.getInstance().build("/forum/activity/my_forum_post_index").navigation(RuntimeEnvironment.getApplication());
    Activity mine = D23PushThreadTest.launchNext();
    View root = mine.getWindow().getDecorView();

    // my thread (not the other user's); deleting it through its row's menu
    assertTrue("my thread", StubBackend.idleUntil(() -> D22ForumTest.text(root, "求推荐武侠") != null, 5000));
    assertTrue(D22ForumTest.text(root, "今天读完了三体") == null);
    row(D22ForumTest.text(root, "求推荐武侠"), "more_ibtn").performClick();
    assertTrue(StubBackend.idleUntil(() -> menuDelete() != null, 3000));
    menuDelete().performClick();
    assertTrue("thread deleted", StubBackend.idleUntil(() -> StubBackend.table("forum_threads").size() == 2, 5000));
    assertTrue("row gone", StubBackend.idleUntil(() -> D22ForumTest.text(root, "求推荐武侠") == null, 3000));

    // my comment, with the thread it is on; deleting it
    D22ForumTest.text(root, "评论").performClick();
    assertTrue("my comment", StubBackend.idleUntil(() -> D22ForumTest.text(root, "同感") != null, 5000));
    assertNotNull(D22ForumTest.text(root, "今天读完了三体"));
    row(D22ForumTest.text(root, "同感"), "more_ibtn").performClick();
    assertTrue(StubBackend.idleUntil(() -> menuDelete() != null, 3000));
    menuDelete().performClick();
    assertTrue("comment deleted", StubBackend.idleUntil(() -> StubBackend.table("forum_posts").size() == 0, 5000));
    assertEquals(0, D22ForumTest.thread(1).get("reply_count").getAsInt());
    assertTrue("row gone", StubBackend.idleUntil(() -> D22ForumTest.text(root, "同感") == null, 3000));
  }

  /** The more menu's delete entry (shown for the signed-in user's own rows). */
  static View menuDelete() {
    for (View r : Screens.roots()) {
      View d = byId(r, "delete_tv");
      if (d != null) return d;
    }
    return null;
  }

  /** The view with this id name in the same list row as v. */
  static View row(View v, String idName) {
    for (View p = v; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) {
      View found = byId(p, idName);
      if (found != null) return found;
    }
    throw new AssertionError("no " + idName + " near " + v);
  }

  static View byId(View v, String idName) {
    if (idName.equals(Screens.idName(v))) return v;
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        View f = byId(((ViewGroup) v).getChildAt(i), idName);
        if (f != null) return f;
      }
    }
    return null;
  }
}
