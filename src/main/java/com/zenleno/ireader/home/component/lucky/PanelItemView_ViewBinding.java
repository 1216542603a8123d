/*
 * Assigns the three @BindView fields of a PanelItemView by id from its inflated hierarchy and
 * nulls them again on unbind. Lookups search the source view and fail when a view is missing or
 * has the wrong type, naming the field in the message.
 */
package com.zenleno.ireader.home.component.lucky;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenleno.ireader.R;

public class PanelItemView_ViewBinding implements Unbinder {
  private PanelItemView target;

  @UiThread
  public PanelItemView_ViewBinding(PanelItemView target) {
    this(target, target);
  }

  @UiThread
  public PanelItemView_ViewBinding(PanelItemView target, View source) {
    this.target = target;

    target.ivSrc = Utils.findRequiredViewAsType(source, R.id.iv_src, "field 'ivSrc'", ImageView.class);
    target.tvSrc = Utils.findRequiredViewAsType(source, R.id.tv_src, "field 'tvSrc'", TextView.class);
    target.itemBg = Utils.findRequiredViewAsType(source, R.id.item_bg, "field 'itemBg'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PanelItemView target = this.target;
    // unbind works once: target is cleared here, so a second call throws instead of nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSrc = null;
    target.tvSrc = null;
    target.itemBg = null;
  }
}
