/*
 * Wires GroupDialog to its layout for ButterKnife. The title, content, list and add-button fields
 * are looked up in a source view. The add and close views route clicks to onViewClicked through
 * debouncing listeners. unbind clears all of this, and a second call throws IllegalStateException.
 */
package com.zenleno.ireader.home.component.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.shuyu.waveview.R;

public class GroupDialog_ViewBinding implements Unbinder {
  private GroupDialog target;

  private View viewTvAdd;

  private View viewIvClose;

  @UiThread
  public GroupDialog_ViewBinding(GroupDialog target) {
    // With no separate source view, the dialog itself is the root that is searched for the bound
    // views.
    this(target, target);
  }

  @UiThread
  public GroupDialog_ViewBinding(final GroupDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is absent or the view has another type. A layout
    // without any of these views cannot be bound.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, com.zenleno.libservice.R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.rv_list, "field 'rvList'", RecyclerView.class);
    view = Utils.findRequiredView(source, com.zenleno.ireader.R.id.tv_group_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, com.zenleno.ireader.R.id.tv_group_add, "field 'tvAdd'", TextView.class);
    viewTvAdd = view;
    // The add view is kept in viewTvAdd so unbind can remove this listener later.
    // DebouncingOnClickListener suppresses rapid repeated clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.zenleno.ireader.R.id.iv_group_close, "method 'onViewClicked'");
    viewIvClose = view;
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
    GroupDialog target = this.target;
    // The target is read into a local and the field is nulled first. A repeated unbind therefore
    // hits the null check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.llContent = null;
    target.rvList = null;
    target.tvAdd = null;

    // Removing the click listeners stops the views from holding the anonymous listeners, which
    // point at the dialog.
    viewTvAdd.setOnClickListener(null);
    viewTvAdd = null;
    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
  }
}
