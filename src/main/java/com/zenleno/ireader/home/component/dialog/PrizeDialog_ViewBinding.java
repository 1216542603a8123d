/*
 * Binds PrizeDialog's prize text, container, close icon and confirm button for ButterKnife. It
 * routes clicks on the close icon and confirm button to the dialog's onClick through debouncing
 * listeners. unbind reverses every binding and refuses to run twice.
 */
package com.zenleno.ireader.home.component.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenleno.ireader.R;

public class PrizeDialog_ViewBinding implements Unbinder {
  private PrizeDialog target;

  private View viewIvClose;

  private View viewTvConfirm;

  @UiThread
  public PrizeDialog_ViewBinding(PrizeDialog target) {
    this(target, target);
  }

  @UiThread
  public PrizeDialog_ViewBinding(final PrizeDialog target, View source) {
    this.target = target;

    View view;
    // The text and container are required field bindings, so a layout without them fails at bind
    // time.
    target.tvPrize = Utils.findRequiredViewAsType(source, R.id.tv_prize, "field 'tvPrize'", TextView.class);
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
    // One lookup serves both ivClose and the click binding. The view is kept in viewIvClose so its
    // listener can be removed.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    viewIvClose = view;
    // Both clickable views forward to the same onClick. That method dismisses the dialog for
    // either id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.shuyu.waveview.R.id.tv_confirm, "field 'tvConfirm' and method 'onClick'");
    target.tvConfirm = Utils.castView(view, com.shuyu.waveview.R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    viewTvConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PrizeDialog target = this.target;
    // After the first unbind, target is null and this check throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPrize = null;
    target.rlContent = null;
    target.ivClose = null;
    target.tvConfirm = null;

    // Listeners are removed from both stored views, which are then dropped so nothing keeps the
    // dialog reachable.
    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
    viewTvConfirm.setOnClickListener(null);
    viewTvConfirm = null;
  }
}
