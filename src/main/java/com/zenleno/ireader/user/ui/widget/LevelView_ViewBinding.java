/*
 * Binds LevelView's tvLevelTag field to the tv_level_tag view in the source, throwing if it is
 * absent or not a TextView, and clears that field on unbind; a second unbind throws.
 */
package com.zenleno.ireader.user.ui.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenleno.ireader.R;

public class LevelView_ViewBinding implements Unbinder {
  private LevelView target;

  @UiThread
  public LevelView_ViewBinding(LevelView target) {
    // The LevelView contains its tag view, so it is passed as both target and source.
    this(target, target);
  }

  @UiThread
  public LevelView_ViewBinding(LevelView target, View source) {
    this.target = target;

    target.tvLevelTag = Utils.findRequiredViewAsType(source, R.id.tv_level_tag, "field 'tvLevelTag'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LevelView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLevelTag = null;
  }
}
