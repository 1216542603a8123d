/*
 * Binds a LandScapeInteractDialog's views with ButterKnife helpers. The constructor looks up each
 * required view by id inside source and stores it in the dialog's fields. It gives seven views
 * debouncing click listeners that all forward to the dialog's single onViewClicked handler. Those
 * seven views are also kept in private fields here so unbind can later detach their listeners.
 * unbind may run only once after construction: it clears the dialog's view fields and the
 * listeners, and a second call throws.
 */
package com.zenleno.ireader.book.component.dialog;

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

public class LandScapeInteractDialog_ViewBinding implements Unbinder {
  /**
   * The dialog being bound. unbind sets it to null, which is how a repeated unbind is detected.
   */
  private LandScapeInteractDialog target;

  /**
   * Clickable views are held here so unbind can remove their listeners, including the five tab
   * views that are bound to the click method rather than to a single dialog field.
   */
  private View tvHurryView;

  private View tvChargeView;

  private View tvRightView;

  private View tvRecView;

  private View tvMonthView;

  private View tvRewardView;

  private View tvGiftView;

  @UiThread
  public LandScapeInteractDialog_ViewBinding(LandScapeInteractDialog target) {
    // Uses the dialog itself as the root to search, so the dialog's content must already be
    // inflated when this runs.
    this(target, target);
  }

  @UiThread
  public LandScapeInteractDialog_ViewBinding(final LandScapeInteractDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not a TextView. The quoted
    // text only names the field in that error message.
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    // Views that are both a field and a click target are found once as a plain View and then cast.
    // That way the same instance gets the listener and is saved for unbind.
    view = Utils.findRequiredView(source, R.id.tv_charge, "field 'tvCharge' and method 'onViewClicked'");
    target.tvCharge = Utils.castView(view, R.id.tv_charge, "field 'tvCharge'", TextView.class);
    tvChargeView = view;
    // DebouncingOnClickListener drops clicks that arrive right after another handled click, so a
    // quick double tap reaches onViewClicked only once. The dialog tells the views apart by the id
    // of p0.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Looked up by a numeric id literal rather than an R constant, but the view is still required
    // to exist in the layout.
    target.tvBalance = Utils.findRequiredViewAsType(source, 2131298462, "field 'tvBalance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPrice = Utils.findRequiredViewAsType(source, 2131298700, "field 'tvPrice'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, 2131298060, "field 'rvList'", MyRecyclerView.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    target.llCharge = Utils.findRequiredViewAsType(source, R.id.ll_charge, "field 'llCharge'", LinearLayout.class);
    target.llTools = Utils.findRequiredViewAsType(source, R.id.ll_tools, "field 'llTools'", LinearLayout.class);
    // This tab is bound only to the click handler, with no dedicated field on the dialog.
    view = Utils.findRequiredView(source, R.id.tv_rec, "method 'onViewClicked'");
    tvRecView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_month, "method 'onViewClicked'");
    tvMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reward, "method 'onViewClicked'");
    tvRewardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gift, "method 'onViewClicked'");
    tvGiftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hurry, "method 'onViewClicked'");
    tvHurryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The same five tab ids are looked up again as TextViews and collected in the order rec,
    // month, reward, gift, hurry. listFilteringNull drops null entries, although the required
    // lookups already throw on a missing view.
    target.mTabViews = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.tv_rec, "field 'mTabViews'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'mTabViews'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_reward, "field 'mTabViews'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_gift, "field 'mTabViews'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_hurry, "field 'mTabViews'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target and then nulls the field first, so a second call sees null and throws
    // instead of running twice.
    LandScapeInteractDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLeft = null;
    target.tvCharge = null;
    target.tvBalance = null;
    target.tvRight = null;
    target.tvPrice = null;
    target.rvList = null;
    target.llContainer = null;
    target.llCharge = null;
    target.llTools = null;
    target.mTabViews = null;

    // Listeners are removed from the saved views because each anonymous listener keeps a reference
    // to the dialog through the captured final target.
    tvChargeView.setOnClickListener(null);
    tvChargeView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    tvRecView.setOnClickListener(null);
    tvRecView = null;
    tvMonthView.setOnClickListener(null);
    tvMonthView = null;
    tvRewardView.setOnClickListener(null);
    tvRewardView = null;
    tvGiftView.setOnClickListener(null);
    tvGiftView = null;
    tvHurryView.setOnClickListener(null);
    tvHurryView = null;
  }
}
