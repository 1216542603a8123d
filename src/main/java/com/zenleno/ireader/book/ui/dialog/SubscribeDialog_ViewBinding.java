/*
 * Binds the subscribe dialog's twelve views. The constructor finds each by ID in the source view,
 * casts it to TextView or RelativeLayout and assigns the dialog's matching field. The two range
 * tiles and the subscribe, custom and download texts are also kept locally and get debounced
 * listeners that all forward to the dialog's onViewClicked, which branches on view ID. unbind
 * nulls every field, detaches those five listeners and nulls the local references. It must run at
 * most once, because the cleared target makes a second call throw.
 */
package com.zenleno.ireader.book.ui.dialog;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenleno.ireader.R;

public class SubscribeDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is how a repeated unbind is detected.
   */
  private SubscribeDialog target;

  /**
   * Held only so unbind can remove this tile's listener; the dialog's rl20 field points to the
   * same view.
   */
  private View rl20View;

  private View rl50View;

  private View subscribeView;

  private View customView;

  private View downloadView;

  @UiThread
  public SubscribeDialog_ViewBinding(SubscribeDialog target) {
    // The dialog is a View and acts as the root searched for its own children.
    this(target, target);
  }

  @UiThread
  public SubscribeDialog_ViewBinding(final SubscribeDialog target, View source) {
    this.target = target;

    View view;
    // Views without click handlers are found and cast in one step, and a missing ID throws with
    // the field description.
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", RelativeLayout.class);
    target.tv20 = Utils.findRequiredViewAsType(source, R.id.tv_20, "field 'tv20'", TextView.class);
    target.tvPrice20 = Utils.findRequiredViewAsType(source, R.id.tv_price_20, "field 'tvPrice20'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_20, "field 'rl20' and method 'onViewClicked'");
    target.rl20 = Utils.castView(view, R.id.rl_20, "field 'rl20'", RelativeLayout.class);
    rl20View = view;
    // Debouncing drops a second tap that arrives before the first has been handled, so a tile's
    // batch price is not recomputed twice for one tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv50 = Utils.findRequiredViewAsType(source, R.id.tv_50, "field 'tv50'", TextView.class);
    target.tvPrice50 = Utils.findRequiredViewAsType(source, R.id.tv_price_50, "field 'tvPrice50'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_50, "field 'rl50' and method 'onViewClicked'");
    target.rl50 = Utils.castView(view, R.id.rl_50, "field 'rl50'", RelativeLayout.class);
    rl50View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_subscribe, "field 'tvSubscribe' and method 'onViewClicked'");
    target.tvSubscribe = Utils.castView(view, R.id.tv_subscribe, "field 'tvSubscribe'", TextView.class);
    subscribeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_custom, "field 'tvCustom' and method 'onViewClicked'");
    target.tvCustom = Utils.castView(view, R.id.tv_custom, "field 'tvCustom'", TextView.class);
    customView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_download, "field 'tvDownload' and method 'onViewClicked'");
    target.tvDownload = Utils.castView(view, R.id.tv_download, "field 'tvDownload'", TextView.class);
    downloadView = view;
    // With debouncing, rapid taps on download hand the chapter IDs to the callback only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCost = Utils.findRequiredViewAsType(source, R.id.tv_cost, "field 'tvCost'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubscribeDialog target = this.target;
    // Reached on a second unbind, after target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBottom = null;
    target.tv20 = null;
    target.tvPrice20 = null;
    target.rl20 = null;
    target.tv50 = null;
    target.tvPrice50 = null;
    target.rl50 = null;
    target.tvSubscribe = null;
    target.tvCustom = null;
    target.tvDownload = null;
    target.tvCost = null;
    target.tvBalance = null;

    // Each listener captures the dialog, so detaching it frees the views from that reference.
    rl20View.setOnClickListener(null);
    rl20View = null;
    rl50View.setOnClickListener(null);
    rl50View = null;
    subscribeView.setOnClickListener(null);
    subscribeView = null;
    customView.setOnClickListener(null);
    customView = null;
    downloadView.setOnClickListener(null);
    downloadView = null;
  }
}
