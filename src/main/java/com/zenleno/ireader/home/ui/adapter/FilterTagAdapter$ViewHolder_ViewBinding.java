package com.zenleno.ireader.home.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenleno.ireader.R;

/**
 * Assigns the tvItem field of FilterTagAdapter.ViewHolder from the item view and clears it in
 * unbind under ButterKnife's Unbinder contract. The lookup throws if tv_item is absent or not a
 * TextView, and unbinding twice throws IllegalStateException.
 */
public class FilterTagAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FilterTagAdapter.ViewHolder holder;

  @UiThread
  public FilterTagAdapter$ViewHolder_ViewBinding(FilterTagAdapter.ViewHolder holder, View source) {
    this.holder = holder;
    holder.tvItem = Utils.findRequiredViewAsType(source, R.id.tv_item, "field 'tvItem'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterTagAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      this.holder = null;
      holder.tvItem = null;
    }
  }
}
