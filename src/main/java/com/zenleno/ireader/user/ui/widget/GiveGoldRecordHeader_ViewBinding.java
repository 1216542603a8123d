/*
 * Connects GiveGoldRecordHeader to its inflated views: the constructor finds tv_time and tv_change
 * in the source view, stores them in the header's package-visible fields and routes clicks on
 * tv_change to onViewClicked. unbind reverses this once, and a second call throws.
 */
package com.zenleno.ireader.user.ui.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenleno.ireader.R;

public class GiveGoldRecordHeader_ViewBinding implements Unbinder {
  private GiveGoldRecordHeader target;

  private View changeView;

  @UiThread
  public GiveGoldRecordHeader_ViewBinding(GiveGoldRecordHeader target) {
    // The header itself holds both child views, so it also serves as the source.
    this(target, target);
  }

  @UiThread
  public GiveGoldRecordHeader_ViewBinding(final GiveGoldRecordHeader target, View source) {
    this.target = target;

    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // Throws if tv_change is absent; the message names both the field and the click method that
    // need it.
    View view = Utils.findRequiredView(source, R.id.tv_change, "field 'tvChange' and method 'onViewClicked'");
    target.tvChange = Utils.castView(view, R.id.tv_change, "field 'tvChange'", TextView.class);
    // Kept so unbind can detach the click listener later.
    changeView = view;
    // The debouncing listener filters rapid repeated clicks, so one tap opens the popup once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GiveGoldRecordHeader target = this.target;
    // The target reference doubles as the bound flag: null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.tvChange = null;

    changeView.setOnClickListener(null);
    changeView = null;
  }
}
