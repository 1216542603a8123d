/*
 * Binds ColumnOptionDialog's report row to its field and gives the report, home, share and
 * community rows debounced listeners that all call the dialog's onViewClicked. Only the report row
 * becomes a dialog field, because the dialog hides it. The other three rows are needed only as
 * click targets. All four views are kept in private fields so unbind can detach their listeners,
 * and unbind throws on a second call.
 */
package com.zenleno.ireader.community.component.dialog;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenleno.ireader.R;

public class ColumnOptionDialog_ViewBinding implements Unbinder {
  private ColumnOptionDialog target;

  private View llReportView;

  private View llHomeView;

  private View llShareView;

  private View llCommunityView;

  @UiThread
  public ColumnOptionDialog_ViewBinding(ColumnOptionDialog target) {
    // The dialog itself is the View tree that is searched.
    this(target, target);
  }

  @UiThread
  public ColumnOptionDialog_ViewBinding(final ColumnOptionDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_report, "field 'llReport' and method 'onViewClicked'");
    // Stored in the dialog because initPopupContent hides this row for the column's own user.
    target.llReport = Utils.castView(view, R.id.ll_report, "field 'llReport'", LinearLayout.class);
    llReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Required only for its click handler, so the message names the method alone. A missing
    // ll_home still throws here.
    view = Utils.findRequiredView(source, R.id.ll_home, "method 'onViewClicked'");
    llHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share, "method 'onViewClicked'");
    llShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_community, "method 'onViewClicked'");
    llCommunityView = view;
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
    ColumnOptionDialog target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared first, so a repeated call fails at the null check.
    this.target = null;

    // llReport is the only dialog field to null; home, share and community were never assigned to
    // the dialog.
    target.llReport = null;

    // The listeners are removed through the kept references, which are the only references to the
    // three rows that have no dialog field.
    llReportView.setOnClickListener(null);
    llReportView = null;
    llHomeView.setOnClickListener(null);
    llHomeView = null;
    llShareView.setOnClickListener(null);
    llShareView = null;
    llCommunityView.setOnClickListener(null);
    llCommunityView = null;
  }
}
