/*
 * Robolectric tests of MainActivity opened by its route under MyApplication. Clicking a bottom tab
 * view changes the activity's current tab and index and marks only that tab's view selected. The
 * store and community tabs load data from the backend and keep or show it. OlderStart or
 * OlderCommunity seeds the backend before the screen opens, and views are found by resource id
 * name through Screens.
 */
package com.zenleno.ireader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.orhanobut.hawk.Hawk;
import com.zenleno.ireader.application.MyApplication;
import com.zenleno.ireader.community.server.entity.EmojiConstant;
import com.zenleno.ireader.home.ui.activity.MainActivity;
import com.zenleno.ireader.testing.OlderCommunity;
import com.zenleno.ireader.testing.OlderStart;
import com.zenleno.ireader.testing.Screens;
import com.zenleno.ireader.testing.StubBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Z02 the older version's main screen: its bottom tabs switch between shelf, store, community and me. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class, qualifiers = "w360dp-h640dp-xhdpi")
public class Z02MainTabsTest {
  /**
   * Resource id names of the bottom tabs, in tab order; the array index is the tab number that
   * getCurrentTab and getCurrentIndex must report.
   */
  private static final String[] TABS = {"tv_shell", "tv_recommend", "tv_repo", "tv_mine"};

  @Test
  public void tabsSwitchPages() {
    OlderStart.seed("{}", false);
    MainActivity main = (MainActivity) Screens.open(ARouter.getInstance().build("/main/main").withString("uri", ""));
    assertEquals("opens on the shelf", 0, main.getCurrentTab());
    assertNull("no recommended book (none on the server): nothing to add", Screens.text(main.getWindow().getDecorView(), "加入书架"));
    // Visits 2, 3, 1, then back to 0, so each tab is entered from another one and the start tab is
    // entered again.
    for (int i : new int[] {2, 3, 1, 0}) {
      Screens.view(main, TABS[i]).performClick();
      shadowOf(Looper.getMainLooper()).idle(); // ButterKnife's click debounce lets the next click in
      assertEquals(i, main.getCurrentTab());
      assertEquals(i, main.getCurrentIndex());
      // Checks every tab, not only the clicked one: after clicking index 3, only tv_mine is
      // selected and the other three are not.
      for (int t = 0; t < TABS.length; t++) {
        assertEquals(TABS[t] + " selected", t == i, Screens.view(main, TABS[t]).isSelected());
      }
    }
    Screens.view(main, "rl_ad").setVisibility(View.VISIBLE); // as an ad shows it: its close button hides it
    Screens.view(main, "iv_close").performClick();
    assertFalse(Screens.view(main, "rl_ad").getVisibility() == View.VISIBLE);
    // Hiding the ad must leave the bottom bar on screen.
    assertTrue(Screens.view(main, "tab_bottom").isShown());
  }

  /**
   * The store tab keeps the server's config (ConfigManager) and its emoticons; the community tab,
   * titled, shows the signed-in user's unread @ count.
   */
  @Test
  public void storeAndCommunityTabsLoadTheServersData() {
    // User 1 with token tk1, one emoticon group holding one emoticon, and two at messages of which
    // only id 1 is unread, so the expected count is 1.
    OlderCommunity.start("{\"users\": [{\"user_id\": 1, \"token\": \"tk1\"}], \"versions\": [{\"android_version\": 1, \"fonts\": [], \"listen\": []}],"
        + " \"emoticon_groups\": [{\"id\": 1, \"name\": \"默认\"}], \"emoticons\": [{\"group_id\": 1, \"code\": \"[笑]\", \"img\": \"e/1.png\"}],"
        + " \"messages\": [{\"id\": 1, \"user_id\": 1, \"type\": \"at\", \"is_read\": 0}, {\"id\": 2, \"user_id\": 1, \"type\": \"at\", \"is_read\": 1}]}", "tk1", 1);
    MainActivity main = (MainActivity) Screens.open(ARouter.getInstance().build("/main/main").withString("uri", ""));
    Screens.view(main, TABS[1]).performClick();
    // Polls until Hawk holds the app config and EmojiConstant maps group 默认's code [笑] to e/1.png.
    assertTrue("config and emoticons kept", StubBackend.idleUntil(() -> Hawk.get("tagHawkAppConfig") != null
        && EmojiConstant.EMOJI_DATA_LIST.get("默认") != null && "e/1.png".equals(EmojiConstant.EMOJI_DATA_LIST.get("默认").get("[笑]")), 5000));
    // Runs pending main-thread work, the click debounce among it, before the next tab click.
    shadowOf(Looper.getMainLooper()).idle();
    Screens.view(main, TABS[2]).performClick();
    TextView count = (TextView) Screens.view(main, "tvMessageCount");
    // contentEquals compares the TextView's CharSequence directly, with no toString.
    assertTrue("unread @ count", StubBackend.idleUntil(() -> count.isShown() && "1".contentEquals(count.getText()), 5000));
    assertEquals("社区", ((TextView) Screens.view(main, "titleTv")).getText().toString());
  }
}
