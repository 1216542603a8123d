package com.zenleno.ireader.testing;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
import org.robolectric.shadows.ShadowView;

/**
 * Before each test: every performClick() fails on a view a user couldn't tap (not shown, or 0 px
 * wide or high). A view not laid out yet gets the pending frame first, as a user sees it.
 */
public final class TapCheck implements TestEnvironmentLifecyclePlugin {
  @Override
  public void onSetupApplicationState() {
    ShadowView.addGlobalPerformClickListener(TapCheck::check);
  }

  private static void check(View v) {
    if ((v.getWidth() == 0 || v.getHeight() == 0) && Looper.myLooper() == Looper.getMainLooper()) {
      shadowOf(Looper.getMainLooper()).idle();
    }
    if (!v.isShown() || v.getWidth() == 0 || v.getHeight() == 0) {
      throw new AssertionError("can't be tapped: " + Screens.idName(v) + " " + v.getClass().getSimpleName()
          + (v.isShown() ? " " + v.getWidth() + "x" + v.getHeight() + " px" : " not shown"));
    }
  }
}
