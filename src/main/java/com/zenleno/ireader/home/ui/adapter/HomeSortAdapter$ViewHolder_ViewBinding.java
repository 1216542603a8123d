/*
 * Connects a HomeSortAdapter.ViewHolder to its row view by storing the tv_sort TextView in the
 * holder. It clears the field on unbind, which throws IllegalStateException if the bindings were
 * already cleared.
 */
package com.zenleno.ireader.home.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenleno.ireader.R;

public class HomeSortAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeSortAdapter.ViewHolder target;

  @UiThread
  public HomeSortAdapter$ViewHolder_ViewBinding(HomeSortAdapter.ViewHolder target, View source) {
    this.target = target;

    // Fails with IllegalStateException when tv_sort is missing or is not a TextView.
    target.mTvSort = Utils.findRequiredViewAsType(source, R.id.tv_sort, "field 'mTvSort'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeSortAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvSort = null;
  }
}
