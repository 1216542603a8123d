/*
 * Assigns the index text, indicator image and row container of a RankIndexAdapter.ViewHolder from
 * a row view, and nulls them in unbind so the holder drops its view references.
 */
package com.zenleno.ireader.rank.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenleno.ireader.R;

public class RankIndexAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RankIndexAdapter.ViewHolder target;

  @UiThread
  public RankIndexAdapter$ViewHolder_ViewBinding(RankIndexAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvIndex = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'tvIndex'", TextView.class);
    target.ivIndicator = Utils.findRequiredViewAsType(source, R.id.iv_indicator, "field 'ivIndicator'", ImageView.class);
    // item_ll must be a RelativeLayout to match the field's declared type; otherwise the lookup
    // throws.
    target.itemll = Utils.findRequiredViewAsType(source, R.id.item_ll, "field 'itemll'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RankIndexAdapter.ViewHolder target = this.target;
    // A second unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIndex = null;
    target.ivIndicator = null;
    target.itemll = null;
  }
}
