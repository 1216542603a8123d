/*
 * Binds TagView's tvTag field to the tv_tag TextView in the source, throwing if it is missing or
 * of another type, and nulls the field on unbind, which may be called only once.
 */
package com.zenleno.ireader.user.ui.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenleno.ireader.R;

public class TagView_ViewBinding implements Unbinder {
  private TagView target;

  @UiThread
  public TagView_ViewBinding(TagView target) {
    this(target, target);
  }

  @UiThread
  public TagView_ViewBinding(TagView target, View source) {
    this.target = target;

    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TagView target = this.target;
    // A null target marks bindings that have already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTag = null;
  }
}
