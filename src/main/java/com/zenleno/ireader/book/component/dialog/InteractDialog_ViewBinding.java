/*
 * Binds InteractDialog's views with ButterKnife. The constructor finds each required view in
 * source, casts it into one of the dialog's fields and attaches debounced click listeners. unbind
 * releases all of this. Seven clickable views lead to the same target.onViewClicked, which has to
 * tell them apart by the view it receives: the five tab texts, the charge text and the right-hand
 * text. The five tab texts are also gathered into mTabViews. unbind may run only once.
 */
package com.zenleno.ireader.book.component.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenleno.ireader.R;

import android.widget.LinearLayout;
import android.widget.TextView;
import com.zenleno.libbase.widget.recyclerview.MyRecyclerView;

public class InteractDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also makes it the marker that turns a second unbind into an
   * exception.
   */
  private InteractDialog target;

  /**
   * view0 to view6 hold the views that were given listeners, so that unbind can detach them; view5
   * and view6 are also stored in the dialog's tvCharge and tvRight.
   */
  private View view0;
  private View view1;
  private View view2;
  private View view3;
  private View view4;
  private View view5;
  private View view6;

  @UiThread
  public InteractDialog_ViewBinding(final InteractDialog target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type makes findRequiredViewAsType throw, and the quoted
    // field name goes into the message.
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    target.llTools = Utils.findRequiredViewAsType(source, R.id.ll_tools, "field 'llTools'", LinearLayout.class);
    target.llCharge = Utils.findRequiredViewAsType(source, R.id.ll_charge, "field 'llCharge'", LinearLayout.class);
    // tv_charge is found and cast in two steps because the raw view is also kept in view5 for its
    // click listener.
    view = Utils.findRequiredView(source, R.id.tv_charge, "field 'tvCharge'");
    target.tvCharge = Utils.castView(view, R.id.tv_charge, "field 'tvCharge'", TextView.class);
    view5 = view;
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    view6 = view;
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", MyRecyclerView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_rec, "method 'click'");
    view0 = view;
    // ButterKnife's debouncing listener swallows rapid repeat clicks before they reach
    // onViewClicked.
    view0.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gift, "method 'click'");
    view1 = view;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hurry, "method 'click'");
    view2 = view;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_month, "method 'click'");
    view3 = view;
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reward, "method 'click'");
    view4 = view;
    view4.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The charge and right-hand views get the same handler as the tabs; it is attached here, after
    // all lookups are done.
    view5.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view6.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list order is rec, month, reward, gift, hurry, which is not the order the listeners were
    // attached in; code that picks a tab by index into mTabViews depends on this order.
    target.mTabViews = Utils.listFilteringNull(Utils.findRequiredViewAsType(source, R.id.tv_rec, "field 'mTabViews'", TextView.class), Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'mTabViews'", TextView.class), Utils.findRequiredViewAsType(source, R.id.tv_reward, "field 'mTabViews'", TextView.class), Utils.findRequiredViewAsType(source, R.id.tv_gift, "field 'mTabViews'", TextView.class), Utils.findRequiredViewAsType(source, R.id.tv_hurry, "field 'mTabViews'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    InteractDialog target = this.target;
    // A second unbind lands here because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the dialog's fields lets them release the views once the dialog drops its layout.
    target.llContainer = null;
    target.llTools = null;
    target.llCharge = null;
    target.tvCharge = null;
    target.tvLeft = null;
    target.tvBalance = null;
    target.tvRight = null;
    target.rvList = null;
    target.tvPrice = null;
    target.mTabViews = null;
    // Detaching each listener drops the listener's reference to the dialog, so the views no longer
    // keep it alive.
    view0.setOnClickListener(null);
    view0 = null;
    view1.setOnClickListener(null);
    view1 = null;
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
    view4.setOnClickListener(null);
    view4 = null;
    view5.setOnClickListener(null);
    view5 = null;
    view6.setOnClickListener(null);
    view6 = null;
  }
}
