/*
 * Connects AccountActivity to its views. The two-argument constructor looks up each id under a
 * root view and stores the typed views in the activity's fields. It also installs a debouncing
 * click listener on ten views, and each listener forwards to onViewClicked. The one-argument
 * constructor uses the window's decor view as the root. Each clickable view is also kept in a
 * private field so that unbind can detach its listener. unbind clears the activity's fields and
 * these references, and it may run only once.
 */
package com.zenleno.ireader.user.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.zenleno.ireader.R;
import com.zenleno.libbase.widget.BarView;

public class AccountActivity_ViewBinding implements Unbinder {
  /**
   * This field is non-null from construction until unbind; null means the bindings are already
   * cleared.
   */
  private AccountActivity target;

  /**
   * Click targets are kept here separately because four clickable ids have no field in the
   * activity, and unbind still needs them to remove listeners.
   */
  private View chargeView;

  private View chargeRecordView;

  private View subscribeRecordView;

  private View rewardRecordView;

  private View giftRecordView;

  private View hurryRecordView;

  private View autoView;

  private View shopRecordView;

  private View giftCoinRecordView;

  private View lotteryRecordView;

  @UiThread
  public AccountActivity_ViewBinding(AccountActivity target) {
    // Using the decor view as the root searches the whole window, so the activity's content must
    // already be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountActivity_ViewBinding(final AccountActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception that includes the description string when the id
    // is absent or the view is not the expected type.
    target.barView = Utils.findRequiredViewAsType(source, R.id.bar_view, "field 'barView'", BarView.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    // A single lookup serves both the field assignment and the listener, which is why the
    // description names both the field and the method.
    view = Utils.findRequiredView(source, R.id.tv_charge, "field 'tvCharge' and method 'onViewClicked'");
    target.tvCharge = Utils.castView(view, R.id.tv_charge, "field 'tvCharge'", TextView.class);
    chargeView = view;
    // The debouncing listener drops a click that arrives before the previous click's re-enable has
    // run, so two rapid taps open only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each of the following record entries repeats the same steps: look up the view, cast it into
    // the field, keep a reference, then attach the forwarding listener.
    view = Utils.findRequiredView(source, R.id.tv_charge_record, "field 'tvChargeRecord' and method 'onViewClicked'");
    target.tvChargeRecord = Utils.castView(view, R.id.tv_charge_record, "field 'tvChargeRecord'", SuperTextView.class);
    chargeRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_subscribe_record, "field 'tvSubscribeRecord' and method 'onViewClicked'");
    target.tvSubscribeRecord = Utils.castView(view, R.id.tv_subscribe_record, "field 'tvSubscribeRecord'", SuperTextView.class);
    subscribeRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reward_record, "field 'tvRewardRecord' and method 'onViewClicked'");
    target.tvRewardRecord = Utils.castView(view, R.id.tv_reward_record, "field 'tvRewardRecord'", SuperTextView.class);
    rewardRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gift_record, "field 'tvGiftRecord' and method 'onViewClicked'");
    target.tvGiftRecord = Utils.castView(view, R.id.tv_gift_record, "field 'tvGiftRecord'", SuperTextView.class);
    giftRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hurry_record, "field 'tvHurryRecord' and method 'onViewClicked'");
    target.tvHurryRecord = Utils.castView(view, R.id.tv_hurry_record, "field 'tvHurryRecord'", SuperTextView.class);
    hurryRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_auto has no activity field, so only the reference and the listener are set; the same is
    // true for the three blocks below.
    view = Utils.findRequiredView(source, R.id.tv_auto, "method 'onViewClicked'");
    autoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shop_record, "method 'onViewClicked'");
    shopRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gift_coin_record, "method 'onViewClicked'");
    giftCoinRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_lottery_record, "method 'onViewClicked'");
    lotteryRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountActivity target = this.target;
    // The target is cleared right after this check, so a second unbind call fails here instead of
    // touching views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields stops the activity from holding on to views after unbind.
    target.barView = null;
    target.tvAccount = null;
    target.tvCharge = null;
    target.tvChargeRecord = null;
    target.tvSubscribeRecord = null;
    target.tvRewardRecord = null;
    target.tvGiftRecord = null;
    target.tvHurryRecord = null;

    // Removing each listener breaks the path from the view to the anonymous listener to the
    // activity before the reference is dropped.
    chargeView.setOnClickListener(null);
    chargeView = null;
    chargeRecordView.setOnClickListener(null);
    chargeRecordView = null;
    subscribeRecordView.setOnClickListener(null);
    subscribeRecordView = null;
    rewardRecordView.setOnClickListener(null);
    rewardRecordView = null;
    giftRecordView.setOnClickListener(null);
    giftRecordView = null;
    hurryRecordView.setOnClickListener(null);
    hurryRecordView = null;
    autoView.setOnClickListener(null);
    autoView = null;
    shopRecordView.setOnClickListener(null);
    shopRecordView = null;
    giftCoinRecordView.setOnClickListener(null);
    giftCoinRecordView = null;
    lotteryRecordView.setOnClickListener(null);
    lotteryRecordView = null;
  }
}
