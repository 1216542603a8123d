/*
 * Connects a ColumnRewardDialog to its views. The constructor fills the dialog's eleven view
 * fields and gives the charge text and the right-hand text click listeners that forward to
 * onViewClicked. unbind clears every field and detaches both listeners, and it can run only once
 * per binding.
 */
package com.zenleno.ireader.community.component;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenleno.ireader.R;
import com.zenleno.libbase.widget.recyclerview.MyRecyclerView;

public class ColumnRewardDialog_ViewBinding implements Unbinder {
  private ColumnRewardDialog target;

  private View chargeView;

  private View rightView;

  @UiThread
  public ColumnRewardDialog_ViewBinding(ColumnRewardDialog target) {
    // The dialog itself is searched for the bound child views.
    this(target, target);
  }

  @UiThread
  public ColumnRewardDialog_ViewBinding(final ColumnRewardDialog target, View source) {
    this.target = target;

    // Each lookup fails, naming the quoted field, when the layout lacks the id, so the layout must
    // contain every one of these ids.
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.llTools = Utils.findRequiredViewAsType(source, R.id.ll_tools, "field 'llTools'", LinearLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", MyRecyclerView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    View view;
    // tv_charge is both a field and a click source. The found view is cast for the field and also
    // kept in chargeView for unbind.
    view = Utils.findRequiredView(source, R.id.tv_charge, "field 'tvCharge' and method 'onViewClicked'");
    target.tvCharge = Utils.castView(view, R.id.tv_charge, "field 'tvCharge'", TextView.class);
    chargeView = view;
    // Debounced: a second tap is ignored until clicks are enabled again on the main thread, so a
    // quick double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
          target.onViewClicked(p0);
      }
    });
    target.llCharge = Utils.findRequiredViewAsType(source, R.id.ll_charge, "field 'llCharge'", LinearLayout.class);
    // viewLine is bound as a plain View, with no cast.
    target.viewLine = Utils.findRequiredView(source, R.id.viewLine, "field 'viewLine'");
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
          target.onViewClicked(p0);
      }
    });
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ColumnRewardDialog target = this.target;
    // Calling unbind twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvType = null;
    target.llTools = null;
    target.rvList = null;
    target.tvBalance = null;
    target.tvCharge = null;
    target.llCharge = null;
    target.viewLine = null;
    target.tvLeft = null;
    target.tvPrice = null;
    target.tvRight = null;
    target.llContainer = null;

    // Detaching the listeners stops these views from holding references to the dialog.
    chargeView.setOnClickListener(null);
    chargeView = null;
    rightView.setOnClickListener(null);
    rightView = null;
  }
}
