/*
 * Binds a CustomActivity's bar, price and balance labels, list, refresh layout and state view into
 * its fields. It attaches debouncing click listeners to tv_subscribe and left_text_sub, and both
 * forward to target.onViewClicked, so that method must tell them apart by view id. The two
 * clickable views are kept in fields so unbind can remove their listeners after clearing the seven
 * activity fields. unbind may run only once.
 */
package com.zenleno.ireader.book.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenleno.ireader.R;
import com.zenleno.libbase.widget.BarView;
import com.zenleno.libbase.widget.MyRefreshLayout;
import com.zenleno.libbase.widget.StateView;
import com.zenleno.libbase.widget.recyclerview.MyRecyclerView;

public class CustomActivity_ViewBinding implements Unbinder {
  private CustomActivity target;

  /**
   * Holds the tv_subscribe view, which both fills tvSubscribe and carries a listener.
   */
  private View subscribeView;

  /**
   * Holds the left_text_sub view, which has a listener but no activity field.
   */
  private View leftTextView;

  @UiThread
  public CustomActivity_ViewBinding(CustomActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomActivity_ViewBinding(final CustomActivity target, View source) {
    this.target = target;

    target.barView = Utils.findRequiredViewAsType(source, R.id.bar_view, "field 'barView'", BarView.class);
    View view;
    // One lookup gives both the field and the click target, so they are the same view.
    view = Utils.findRequiredView(source, R.id.tv_subscribe, "field 'tvSubscribe' and method 'onViewClicked'");
    target.tvSubscribe = Utils.castView(view, R.id.tv_subscribe, "field 'tvSubscribe'", TextView.class);
    subscribeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", MyRecyclerView.class);
    target.mfresh = Utils.findRequiredViewAsType(source, 2131297553, "field 'mfresh'", MyRefreshLayout.class);
    target.stateView = Utils.findRequiredViewAsType(source, R.id.stateView, "field 'stateView'", StateView.class);
    // Bound only for its click; the activity gets no field for this view.
    view = Utils.findRequiredView(source, R.id.left_text_sub, "method 'onViewClicked'");
    leftTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Shares onViewClicked with tv_subscribe, so the handler must tell them apart by view id.
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields are cleared so a repeated unbind throws.
    this.target = null;

    target.barView = null;
    target.tvSubscribe = null;
    target.tvPrice = null;
    target.tvBalance = null;
    target.rvList = null;
    target.mfresh = null;
    target.stateView = null;

    // Both listeners are removed so neither view keeps a reference to the activity.
    subscribeView.setOnClickListener(null);
    subscribeView = null;
    leftTextView.setOnClickListener(null);
    leftTextView = null;
  }
}
