package com.zenleno.ireader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenleno.ireader.application.MyApplication;
import com.zenleno.ireader.home.ui.activity.MainActivity;
import com.zenleno.ireader.testing.OlderStart;
import com.zenleno.ireader.testing.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Z02 the older version's main screen: its bottom tabs switch between shelf, store, community and me. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class, qualifiers = "w360dp-h640dp-xhdpi")
public class Z02MainTabsTest {
  private static final String[] TABS = {"tv_shell", "tv_recommend", "tv_repo", "tv_mine"};

  @Test
  public void tabsSwitchPages() {
    OlderStart.seed("{}", false);
    MainActivity main = (MainActivity) Screens.open(ARouter.getInstance().build("/main/main").withString("uri", ""));
    assertEquals("opens on the shelf", 0, main.getCurrentTab());
    for (int i : new int[] {2, 3, 1, 0}) {
      Screens.view(main, TABS[i]).performClick();
      shadowOf(Looper.getMainLooper()).idle(); // ButterKnife's click debounce lets the next click in
      assertEquals(i, main.getCurrentTab());
      assertEquals(i, main.getCurrentIndex());
      for (int t = 0; t < TABS.length; t++) {
        assertEquals(TABS[t] + " selected", t == i, Screens.view(main, TABS[t]).isSelected());
      }
    }
    Screens.view(main, "iv_close").performClick();
    assertFalse(Screens.view(main, "rl_ad").getVisibility() == View.VISIBLE);
    assertTrue(Screens.view(main, "tab_bottom").isShown());
  }
}
