/*
 * Links ColumnAdHeader's mBanner field to the banner view with that id, and unbind clears it. A
 * missing or mistyped view throws during lookup, and unbinding twice throws.
 */
package com.zenleno.ireader.community.component.header;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenleno.ireader.R;
import com.youth.banner.Banner;

public class ColumnAdHeader_ViewBinding implements Unbinder {
  private ColumnAdHeader target;

  @UiThread
  public ColumnAdHeader_ViewBinding(ColumnAdHeader target) {
    this(target, target);
  }

  @UiThread
  public ColumnAdHeader_ViewBinding(ColumnAdHeader target, View source) {
    this.target = target;

    target.mBanner = Utils.findRequiredViewAsType(source, R.id.mBanner, "field 'mBanner'", Banner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ColumnAdHeader target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBanner = null;
  }
}
