/*
 * Binds the ThumbView with id viewThumb into a ThumbDialog's thumbView field. Construction throws
 * if the view is missing or is not a ThumbView. unbind nulls the field and throws if called twice.
 */
package com.zenleno.ireader.community.component.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenleno.ireader.R;
import com.zenleno.ireader.community.component.ThumbView;

public class ThumbDialog_ViewBinding implements Unbinder {
  private ThumbDialog target;

  @UiThread
  public ThumbDialog_ViewBinding(ThumbDialog target) {
    this(target, target);
  }

  @UiThread
  public ThumbDialog_ViewBinding(ThumbDialog target, View source) {
    this.target = target;

    target.thumbView = Utils.findRequiredViewAsType(source, R.id.viewThumb, "field 'thumbView'", ThumbView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThumbDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the dialog's reference, so thumbView must not be used after unbind.
    target.thumbView = null;
  }
}
