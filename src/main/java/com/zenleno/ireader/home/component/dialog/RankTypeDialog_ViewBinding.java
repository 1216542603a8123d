/*
 * Binds RankTypeDialog's close icon, three period rows, content container and label list for
 * ButterKnife. The icon and the three rows forward clicks to onViewClicked through debouncing
 * listeners. The labels are collected into mViews in order, which setCurrent relies on when it
 * treats position 0 to 2 as the row index. unbind releases everything and rejects a second call.
 */
package com.zenleno.ireader.home.component.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenleno.ireader.R;
import com.zenleno.libbase.widget.ImagePressedView;

public class RankTypeDialog_ViewBinding implements Unbinder {
  private RankTypeDialog target;

  private View viewRlWeek;

  private View viewRlMonth;

  private View viewRlTotal;

  private View viewIvClose;

  @UiThread
  public RankTypeDialog_ViewBinding(RankTypeDialog target) {
    // Without a separate source view, the dialog's own view tree is searched.
    this(target, target);
  }

  @UiThread
  public RankTypeDialog_ViewBinding(final RankTypeDialog target, View source) {
    this.target = target;

    View view;
    // The close icon must be an ImagePressedView, or the cast here fails at bind time.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImagePressedView.class);
    viewIvClose = view;
    // Each of the four clickable views gets its own debouncing listener. All of them call the same
    // onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_week, "field 'rlWeek' and method 'onViewClicked'");
    target.rlWeek = Utils.castView(view, R.id.rl_week, "field 'rlWeek'", RelativeLayout.class);
    viewRlWeek = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_month, "field 'rlMonth' and method 'onViewClicked'");
    target.rlMonth = Utils.castView(view, R.id.rl_month, "field 'rlMonth'", RelativeLayout.class);
    viewRlMonth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_total, "field 'rlTotal' and method 'onViewClicked'");
    target.rlTotal = Utils.castView(view, R.id.rl_total, "field 'rlTotal'", RelativeLayout.class);
    viewRlTotal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llContent = Utils.findRequiredViewAsType(source, com.zenleno.libservice.R.id.ll_content, "field 'llContent'", LinearLayout.class);
    // The labels are gathered in the order week, month, total, so mViews positions 0, 1 and 2
    // match codes 1, 2 and 3 minus one. Each label is a required lookup.
    target.mViews = Utils.listFilteringNull(Utils.findRequiredView(source, R.id.tv_week, "field 'mViews'"), Utils.findRequiredView(source, R.id.tv_month, "field 'mViews'"), Utils.findRequiredView(source, R.id.tv_total, "field 'mViews'"));
  }

  @Override
  @CallSuper
  public void unbind() {
    RankTypeDialog target = this.target;
    // The target is nulled before the fields are cleared, so calling unbind again throws instead
    // of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.rlWeek = null;
    target.rlMonth = null;
    target.rlTotal = null;
    target.llContent = null;
    target.mViews = null;

    // Each stored clickable view loses its listener and reference. After this, the views no longer
    // point back at the dialog.
    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
    viewRlWeek.setOnClickListener(null);
    viewRlWeek = null;
    viewRlMonth.setOnClickListener(null);
    viewRlMonth = null;
    viewRlTotal.setOnClickListener(null);
    viewRlTotal = null;
  }
}
