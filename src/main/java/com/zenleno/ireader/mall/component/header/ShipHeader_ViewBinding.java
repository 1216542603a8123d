/*
 * Looks up the title and order TextViews in source and stores them in a ShipHeader's fields.
 * unbind clears them and can run only once; a second call throws IllegalStateException.
 */
package com.zenleno.ireader.mall.component.header;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.shuyu.waveview.R;

public class ShipHeader_ViewBinding implements Unbinder {
  private ShipHeader target;

  @UiThread
  public ShipHeader_ViewBinding(ShipHeader target) {
    this(target, target);
  }

  @UiThread
  public ShipHeader_ViewBinding(ShipHeader target, View source) {
    this.target = target;

    // These ids come from the same two R classes that the header's annotations use, so both sides
    // refer to the same views.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvOrder = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.tv_order, "field 'tvOrder'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShipHeader target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvOrder = null;
  }
}
