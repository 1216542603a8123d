/*
 * Binds CategorySelectActivity's list, state view and refresh layout from a root view, which is
 * the window's decor view by default, and nulls them again on unbind. Each lookup fails if its
 * view id is absent.
 */
package com.zenleno.ireader.community.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenleno.libbase.widget.MyRefreshLayout;
import com.zenleno.libbase.widget.StateView;
import com.zenleno.libbase.widget.recyclerview.MyRecyclerView;
import com.shuyu.waveview.R;

public class CategorySelectActivity_ViewBinding implements Unbinder {
  private CategorySelectActivity target;

  @UiThread
  public CategorySelectActivity_ViewBinding(CategorySelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CategorySelectActivity_ViewBinding(CategorySelectActivity target, View source) {
    this.target = target;

    // The lookup fails with the quoted field name when the view is missing or has another type.
    target.rvList = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.rvList, "field 'rvList'", MyRecyclerView.class);
    target.stateView = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.stateView, "field 'stateView'", StateView.class);
    target.mFreshView = Utils.findRequiredViewAsType(source, R.id.mFreshView, "field 'mFreshView'", MyRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CategorySelectActivity target = this.target;
    // Calling unbind a second time throws because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.stateView = null;
    target.mFreshView = null;
  }
}
