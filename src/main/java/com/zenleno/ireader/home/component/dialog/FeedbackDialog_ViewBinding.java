/*
 * Binds FeedbackDialog: it looks up the content layout, gives seven tap targets a debounced
 * listener that forwards to onViewClicked, and gathers six of them, all but tv_done, into viewList
 * in a fixed order. Each clickable view is kept in its own field so unbind can detach its listener
 * after the target's fields are nulled. unbind throws if called twice, and the one-argument
 * constructor searches the dialog's own view tree.
 */
package com.zenleno.ireader.home.component.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenleno.libservice.R;

public class FeedbackDialog_ViewBinding implements Unbinder {
  private FeedbackDialog target;

  /**
   * One holder per clickable id, including tv_done, which is not in viewList.
   */
  private View writeView;
  private View operateView;
  private View bugView;
  private View developView;
  private View reportView;
  private View doneView;
  private View shopView;

  @UiThread
  public FeedbackDialog_ViewBinding(FeedbackDialog target) {
    this(target, target);
  }

  @UiThread
  public FeedbackDialog_ViewBinding(final FeedbackDialog target, View source) {
    this.target = target;

    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    View view;
    // The error text names only the method, since these views have no field of their own; a
    // missing id makes the lookup throw.
    view = Utils.findRequiredView(source, com.zenleno.ireader.R.id.tv_write, "method 'onViewClicked'");
    writeView = view;
    // Forwards the tapped view itself, whose id onViewClicked switches on; a tap that comes before
    // the listener's internal reset is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.zenleno.ireader.R.id.tv_operate, "method 'onViewClicked'");
    operateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.zenleno.ireader.R.id.tv_bug, "method 'onViewClicked'");
    bugView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.zenleno.ireader.R.id.tv_develop, "method 'onViewClicked'");
    developView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.zenleno.ireader.R.id.tv_report, "method 'onViewClicked'");
    reportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_done gets a click binding only, so the dialog can close from it while it never takes part
    // in selection.
    view = Utils.findRequiredView(source, com.zenleno.ireader.R.id.tv_done, "method 'onViewClicked'");
    doneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.zenleno.ireader.R.id.tv_shop, "method 'onViewClicked'");
    shopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The six category views are looked up again, this time checked as TextView; this order fixes
    // the index setCurrent uses, so tv_write is 0 and tv_shop is 5, matching the indices
    // onViewClicked passes.
    target.viewList = Utils.listOf(
        Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.tv_write, "field 'viewList'", TextView.class),
        Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.tv_operate, "field 'viewList'", TextView.class),
        Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.tv_bug, "field 'viewList'", TextView.class),
        Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.tv_develop, "field 'viewList'", TextView.class),
        Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.tv_report, "field 'viewList'", TextView.class),
        Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.tv_shop, "field 'viewList'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedbackDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated unbind call throw.
    this.target = null;

    target.llContent = null;
    // With the list nulled, a later setCurrent call returns early instead of touching detached
    // views.
    target.viewList = null;

    // Listeners are removed through the holder fields, because the target's references are already
    // gone at this point.
    writeView.setOnClickListener(null);
    writeView = null;
    operateView.setOnClickListener(null);
    operateView = null;
    bugView.setOnClickListener(null);
    bugView = null;
    developView.setOnClickListener(null);
    developView = null;
    reportView.setOnClickListener(null);
    reportView = null;
    doneView.setOnClickListener(null);
    doneView = null;
    shopView.setOnClickListener(null);
    shopView = null;
  }
}
