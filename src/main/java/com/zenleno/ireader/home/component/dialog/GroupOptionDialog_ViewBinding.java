/*
 * Connects GroupOptionDialog's three option views to its fields and its onViewClicked handler for
 * ButterKnife. Each view is looked up once, cast to TextView and given a debouncing click
 * listener. unbind nulls the fields and removes the listeners, and may run only once.
 */
package com.zenleno.ireader.home.component.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenleno.ireader.R;

public class GroupOptionDialog_ViewBinding implements Unbinder {
  private GroupOptionDialog target;

  private View viewTvAdjust;

  private View viewTvRename;

  private View viewTvDelete;

  @UiThread
  public GroupOptionDialog_ViewBinding(GroupOptionDialog target) {
    // The one-argument form searches the dialog's own view tree for the option views.
    this(target, target);
  }

  @UiThread
  public GroupOptionDialog_ViewBinding(final GroupOptionDialog target, View source) {
    this.target = target;

    View view;
    // The same lookup serves both the field and the click binding. The found view is cast for
    // tvAdjust and also kept in viewTvAdjust for unbinding.
    view = Utils.findRequiredView(source, R.id.tv_adjust, "field 'tvAdjust' and method 'onViewClicked'");
    target.tvAdjust = Utils.castView(view, R.id.tv_adjust, "field 'tvAdjust'", TextView.class);
    viewTvAdjust = view;
    // All three option listeners forward to the same onViewClicked, which tells the options apart
    // by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rename, "field 'tvRename' and method 'onViewClicked'");
    target.tvRename = Utils.castView(view, R.id.tv_rename, "field 'tvRename'", TextView.class);
    viewTvRename = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.zenleno.ireader.R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
    target.tvDelete = Utils.castView(view, com.zenleno.ireader.R.id.tv_delete, "field 'tvDelete'", TextView.class);
    viewTvDelete = view;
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
    GroupOptionDialog target = this.target;
    // Nulling this.target before clearing the rest makes a second unbind throw instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAdjust = null;
    target.tvRename = null;
    target.tvDelete = null;

    // The three stored views each get their click listener removed so they no longer reference the
    // dialog.
    viewTvAdjust.setOnClickListener(null);
    viewTvAdjust = null;
    viewTvRename.setOnClickListener(null);
    viewTvRename = null;
    viewTvDelete.setOnClickListener(null);
    viewTvDelete = null;
  }
}
