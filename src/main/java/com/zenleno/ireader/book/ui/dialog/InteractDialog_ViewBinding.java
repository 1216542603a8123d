/*
 * Binds an InteractDialog's views by id from a source view into the dialog's fields and sends
 * clicks on seven of those views to the dialog's onViewClicked(View). The constructor does every
 * lookup at once, and a missing id makes the Utils lookup throw with the quoted description naming
 * the field or method. Each clickable view is also kept in a private field so that unbind can
 * detach its listener. unbind works once: it clears the dialog's fields and every listener, and a
 * second call throws IllegalStateException.
 */
package com.zenleno.ireader.book.ui.dialog;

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

public class InteractDialog_ViewBinding implements Unbinder {
  /**
   * The dialog being bound. It is set to null by unbind, which is how a repeated unbind is
   * detected.
   */
  private InteractDialog target;

  /**
   * This field and the six below hold the clickable views, so unbind can still reach them after
   * the dialog's own fields have been nulled.
   */
  private View viewTvCharge;

  private View viewTvGift;

  private View viewTvRight;

  private View viewTvRec;

  private View viewTvMonth;

  private View viewTvReward;

  private View viewTvHurry;

  @UiThread
  public InteractDialog_ViewBinding(InteractDialog target) {
    // Uses the dialog itself as the root for every lookup, so its layout must already be inflated
    // when this runs.
    this(target, target);
  }

  @UiThread
  public InteractDialog_ViewBinding(final InteractDialog target, View source) {
    this.target = target;

    View view;
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    // tv_charge is both stored in a field and clickable, which is why the description names both
    // the field and the method.
    view = Utils.findRequiredView(source, R.id.tv_charge, "field 'tvCharge' and method 'onViewClicked'");
    target.tvCharge = Utils.castView(view, R.id.tv_charge, "field 'tvCharge'", TextView.class);
    viewTvCharge = view;
    // ButterKnife's debouncing listener filters out rapid repeat clicks before they reach the
    // dialog. All seven clickable views share the same handler, which tells them apart by the view
    // it is passed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    viewTvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", MyRecyclerView.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    target.llCharge = Utils.findRequiredViewAsType(source, R.id.ll_charge, "field 'llCharge'", LinearLayout.class);
    // The five tab views from tv_rec to tv_hurry get no field of their own here. They are bound
    // for clicks only and are gathered into mTabViews at the end.
    view = Utils.findRequiredView(source, R.id.tv_rec, "method 'onViewClicked'");
    viewTvRec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_month, "method 'onViewClicked'");
    viewTvMonth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reward, "method 'onViewClicked'");
    viewTvReward = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gift, "method 'onViewClicked'");
    viewTvGift = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hurry, "method 'onViewClicked'");
    viewTvHurry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Collects the tabs in the order rec, month, reward, gift, hurry. Each lookup is required, so
    // none is null, and indices 0 to 4 keep that order.
    target.mTabViews = Utils.listFilteringNull(Utils.findRequiredView(source, R.id.tv_rec, "field 'mTabViews'"), Utils.findRequiredView(source, R.id.tv_month, "field 'mTabViews'"), Utils.findRequiredView(source, R.id.tv_reward, "field 'mTabViews'"), Utils.findRequiredView(source, R.id.tv_gift, "field 'mTabViews'"), Utils.findRequiredView(source, R.id.tv_hurry, "field 'mTabViews'"));
  }

  @Override
  @CallSuper
  public void unbind() {
    InteractDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first makes any later unbind fail at the guard above instead of
    // running twice.
    this.target = null;

    target.tvLeft = null;
    target.tvCharge = null;
    target.tvBalance = null;
    target.tvRight = null;
    target.tvPrice = null;
    target.rvList = null;
    target.llContainer = null;
    target.llCharge = null;
    target.mTabViews = null;

    // Removing the listeners stops the views from holding anonymous listeners that capture the
    // dialog.
    viewTvCharge.setOnClickListener(null);
    viewTvCharge = null;
    viewTvRight.setOnClickListener(null);
    viewTvRight = null;
    viewTvRec.setOnClickListener(null);
    viewTvRec = null;
    viewTvMonth.setOnClickListener(null);
    viewTvMonth = null;
    viewTvReward.setOnClickListener(null);
    viewTvReward = null;
    viewTvGift.setOnClickListener(null);
    viewTvGift = null;
    viewTvHurry.setOnClickListener(null);
    viewTvHurry = null;
  }
}
