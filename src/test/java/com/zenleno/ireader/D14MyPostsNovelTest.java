/*
 * Seeds a stub backend with two users, signs in as user 5 and opens the my-posts index for book 1
 * or audiobook 2 by route, then switches tabs by clicking their labels. Each tab is a fragment
 * whose view is found through the activity's fragment manager, and the tests poll it until the
 * user's own comment of that kind shows. They also check that the other user's comments and other
 * kinds stay out. The delete test uses the row's more menu, then checks both the stub table and
 * the list.
 */
package com.zenleno.ireader;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalrevex.modulecommon.ui.widget.FormatContentView;
import com.dalrevex.modulenovel.ui.fragment.MyBookPostListFragment;
import com.dalrevex.modulenovel.ui.fragment.MyChapterPostListFragment;
import com.dalrevex.modulenovel.ui.fragment.MySegmentPostListFragment;
import com.dalrevex.union_basic.utils.StorageUtil;
import com.google.gson.JsonElement;
import com.zenleno.ireader.testing.Screens;
import com.zenleno.ireader.testing.StubBackend;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** D14, "my posts" under a book: the user's own book, chapter and paragraph comments, each in its tab; delete one. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class D14MyPostsNovelTest {
  /**
   * User 5 owns exactly one comment of each kind and user 9 owns one book and one audiobook
   * comment, so any of user 9's text on screen means the filter by user failed; the chapter and
   * episode rows give the titles the chapter-kind tabs show.
   */
  private static final String SEED = "{\"ad_platforms\": [], \"ads\": [],"
      + " \"users\": [{\"user_id\": 5, \"user_nickname\": \"读者\", \"user_head\": \"\", \"token\": \"t5\"},"
      + "  {\"user_id\": 9, \"user_nickname\": \"老周\", \"user_head\": \"\", \"token\": \"t9\"}],"
      + " \"novels\": [{\"novel_id\": 1, \"novel_name\": \"刀客\", \"novel_cover\": \"\", \"novel_author\": \"老周\"}],"
      + " \"chapters\": [{\"chapter_id\": 11, \"chapter_nid\": 1, \"chapter_name\": \"第一章 出山\"}],"
      + " \"novel_comments\": ["
      + "  {\"id\": 1, \"novel_id\": 1, \"comment_id\": 0, \"comment_content\": \"我的书评\", \"user_id\": 5, \"user_nickname\": \"读者\", \"create_time\": 1735689600, \"img\": \"\"},"
      + "  {\"id\": 2, \"novel_id\": 1, \"comment_id\": 0, \"comment_content\": \"别人的书评\", \"user_id\": 9, \"user_nickname\": \"老周\", \"create_time\": 1735689700, \"img\": \"\"}],"
      + " \"chapter_comments\": [{\"id\": 1, \"novel_id\": 1, \"chapter_id\": 11, \"comment_id\": 0, \"comment_content\": \"我的章评\","
      + "  \"user_id\": 5, \"user_nickname\": \"读者\", \"create_time\": 1735689600, \"img\": \"\"}],"
      + " \"segment_comments\": [{\"id\": 1, \"novel_id\": 1, \"chapter_id\": 11, \"segment_id\": 3, \"comment_id\": 0, \"comment_content\": \"我的段评\","
      + "  \"user_id\": 5, \"user_nickname\": \"读者\", \"create_time\": 1735689600, \"img\": \"\"}],"
      + " \"listens\": [{\"id\": 2, \"title\": \"夜航船\"}],"
      + " \"listen_episodes\": [{\"id\": 21, \"listen_id\": 2, \"title\": \"第一集 开船\"}],"
      + " \"listen_comments\": [{\"id\": 1, \"listen_id\": 2, \"comment_id\": 0, \"comment_content\": \"我的有声书评\", \"user_id\": 5, \"create_time\": 1735689600},"
      + "  {\"id\": 2, \"listen_id\": 2, \"comment_id\": 0, \"comment_content\": \"别人的有声书评\", \"user_id\": 9, \"create_time\": 1735689700}],"
      + " \"episode_comments\": [{\"id\": 1, \"listen_id\": 2, \"episode_id\": 21, \"comment_id\": 0, \"comment_content\": \"我的集评\", \"user_id\": 5, \"create_time\": 1735689600}]}";

  @After
  public void tearDown() {
    // Each test signs in on its own, so the stored token is blanked afterwards rather than left
    // for the next test.
    StorageUtil.INSTANCE.put("user_token_key", "");
  }

  @Test
  public void myPostsUnderABookShowEachKindInItsTabAndDeleteOne() {
    Screens.start(SEED);
    // The token t5 matches the seeded user 5, whose comments the tabs must list.
    Screens.signIn("t5", "{\"user_id\": 5, \"user_nickname\": \"读者\", \"token\": \"t5\"}");
    // mNovelId 1 is the only seeded book, which all the seeded book, chapter and paragraph
    // comments belong to.
    Activity page = Screens.open(ARouter.getInstance().build("/novel/activity/my_post_novel_index").withInt("mNovelId", 1));
    View root = page.getWindow().getDecorView();

    Screens.text(root, "章评").performClick();
    // The tab is looked up again on every poll because its fragment may have no view until the tab
    // is selected; until then tab returns an empty placeholder and shows finds nothing.
    assertTrue("chapter tab", StubBackend.idleUntil(() -> shows(tab(page, MyChapterPostListFragment.class), "我的章评") != null
        && Screens.text(tab(page, MyChapterPostListFragment.class), "第一章 出山") != null, 5000));
    Screens.text(root, "段评").performClick();
    assertTrue("paragraph tab", StubBackend.idleUntil(() -> shows(tab(page, MySegmentPostListFragment.class), "我的段评") != null, 5000));
    Screens.text(root, "书评").performClick();
    // Captured once after selecting the book tab, so if the fragment had no view yet this would
    // stay a detached placeholder and the waits below would time out.
    View books = tab(page, MyBookPostListFragment.class);
    assertTrue("book tab", StubBackend.idleUntil(() -> shows(books, "我的书评") != null, 5000));
    assertNull("another's comment", shows(books, "别人的书评"));
    // A chapter comment of the same user must not leak into the book tab, so the tabs split by
    // kind, not only by user.
    assertNull("chapter comments stay in their tab", shows(books, "我的章评"));

    // delete from the row's more menu: gone on the server and from the list
    Screens.rowOf(shows(books, "我的书评")).findViewById(Screens.id("more_ibtn")).performClick();
    // The delete entry appears in a separate menu, so it is searched for globally with
    // Screens.find rather than under the row.
    assertTrue(StubBackend.idleUntil(() -> Screens.find("delete_tv") != null, 3000));
    Screens.find("delete_tv").performClick();
    // has re-reads the table on each poll, so this passes once the server removes row id 1.
    assertTrue("deleted on the server", StubBackend.idleUntil(() -> !has(StubBackend.table("novel_comments"), 1), 5000));
    assertTrue("gone from the list", StubBackend.idleUntil(() -> shows(books, "我的书评") == null, 5000));
    // Row 2, the other user's comment, survives, so only the chosen comment was deleted.
    assertTrue(has(StubBackend.table("novel_comments"), 2));
  }

  @Test
  public void listenIndexShowsMyAudiobookAndEpisodePostsInTheirTabs() {
    Screens.start(SEED);
    Screens.signIn("t5", "{\"user_id\": 5, \"user_nickname\": \"读者\", \"token\": \"t5\"}");
    // The audiobook index reuses the book-post fragment for its first tab and the chapter-post
    // fragment for episodes, so the same tab lookups apply.
    Activity page = Screens.open(ARouter.getInstance().build("/novel/activity/my_post_listen_index").withInt("mListenId", 2));
    assertTrue("audiobook tab", StubBackend.idleUntil(() -> shows(tab(page, MyBookPostListFragment.class), "我的有声书评") != null, 5000));
    assertNull("another's comment", shows(tab(page, MyBookPostListFragment.class), "别人的有声书评"));
    Screens.text(page.getWindow().getDecorView(), "有声集评").performClick();
    assertTrue("episode tab", StubBackend.idleUntil(() -> shows(tab(page, MyChapterPostListFragment.class), "我的集评") != null
        && Screens.text(tab(page, MyChapterPostListFragment.class), "第一集 开船") != null, 5000));
  }

  /** The view of the page's tab fragment of this class. */
  private static View tab(Activity page, Class<? extends Fragment> cls) {
    for (Fragment f : ((FragmentActivity) page).getSupportFragmentManager().getFragments()) {
      // The first fragment of the class that has a view wins; fragments without a view are
      // skipped.
      if (cls.isInstance(f) && f.getView() != null) return f.getView();
    }
    // A plain View has no children or text, so searches on it return null instead of failing with
    // a null view.
    return new View(page);
  }

  /** The shown comment body (FormatContentView) or TextView under v whose text contains this, or null. */
  private static View shows(View v, String part) {
    // isShown is false if this view or any ancestor is not visible or it is not attached, so
    // hidden copies of the text are not matched.
    if (v instanceof FormatContentView && String.valueOf(((FormatContentView) v).getText()).contains(part) && v.isShown()) return v;
    if (v instanceof TextView && String.valueOf(((TextView) v).getText()).contains(part) && v.isShown()) return v;
    // Depth-first in child order; the first match is returned, so with duplicates the earliest in
    // the tree wins.
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        View t = shows(((ViewGroup) v).getChildAt(i), part);
        if (t != null) return t;
      }
    }
    return null;
  }

  /**
   * Each row must carry an integer id; an empty table returns false.
   */
  private static boolean has(Iterable<JsonElement> rows, int id) {
    for (JsonElement r : rows) {
      if (r.getAsJsonObject().get("id").getAsInt() == id) return true;
    }
    return false;
  }
}
