/*
 * Assigns the single tvItem field of FilterSecondAdapter.ViewHolder from the item view and clears
 * it again under ButterKnife's Unbinder contract. The lookup throws if tv_item is missing or is
 * not a TextView, and a second unbind throws IllegalStateException.
 */
package com.zenleno.ireader.home.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenleno.ireader.R;

public class FilterSecondAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FilterSecondAdapter.ViewHolder holder;

  @UiThread
  public FilterSecondAdapter$ViewHolder_ViewBinding(FilterSecondAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;
    holder.tvItem = Utils.findRequiredViewAsType(source, R.id.tv_item, "field 'tvItem'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterSecondAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      this.holder = null;
      holder.tvItem = null;
    }
  }
}
