/*
 * Binds a ColumnSearchOptionView. It fills the two tag containers and hooks the delete icon to
 * onClick, and unbind clears them and detaches that listener.
 */
package com.zenleno.ireader.community.component;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.lujun.androidtagview.TagContainerLayout;

import com.zenleno.ireader.R;

public class ColumnSearchOptionView_ViewBinding implements Unbinder {
  private ColumnSearchOptionView target;

  private View deleteView;

  @UiThread
  public ColumnSearchOptionView_ViewBinding(ColumnSearchOptionView target) {
    this(target, target);
  }

  @UiThread
  public ColumnSearchOptionView_ViewBinding(final ColumnSearchOptionView target, View source) {
    this.target = target;

    target.tagContainer = Utils.findRequiredViewAsType(source, R.id.tagContainer, "field 'tagContainer'", TagContainerLayout.class);
    target.tagCategory = Utils.findRequiredViewAsType(source, R.id.tagCategory, "field 'tagCategory'", TagContainerLayout.class);
    View view;
    // The delete icon has no field, so it is kept only in deleteView for later detaching. A
    // missing iv_delete fails with the quoted method name.
    view = Utils.findRequiredView(source, R.id.iv_delete, "method 'onClick'");
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
          target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ColumnSearchOptionView target = this.target;
    // A second unbind throws, because target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tagContainer = null;
    target.tagCategory = null;

    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}
