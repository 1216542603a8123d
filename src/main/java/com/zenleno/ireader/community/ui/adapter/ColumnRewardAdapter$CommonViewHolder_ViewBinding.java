/*
 * Binds the seven views of a reward row onto its view holder, and later clears them. The
 * constructor finds each view by id and type in the inflated row and stores it on the holder.
 * unbind nulls the same fields and may run only once.
 */
package com.zenleno.ireader.community.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenleno.ireader.R;

public class ColumnRewardAdapter$CommonViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept from construction until unbind; null afterwards.
   */
  private ColumnRewardAdapter.CommonViewHolder viewHolder;

  @UiThread
  public ColumnRewardAdapter$CommonViewHolder_ViewBinding(
      ColumnRewardAdapter.CommonViewHolder viewHolder, View source) {
    this.viewHolder = viewHolder;
    // Each lookup throws an exception naming the field when the id is absent or the view has
    // another type, so the layout must supply all seven.
    viewHolder.tvItem = Utils.findRequiredViewAsType(source, R.id.tv_item, "field 'tvItem'", TextView.class);
    viewHolder.tvGift = Utils.findRequiredViewAsType(source, R.id.tv_gift, "field 'tvGift'", TextView.class);
    viewHolder.cdView = Utils.findRequiredViewAsType(source, R.id.cdView, "field 'cdView'", CardView.class);
    viewHolder.rlGift = Utils.findRequiredViewAsType(source, R.id.rl_gift, "field 'rlGift'", RelativeLayout.class);
    viewHolder.llGift = Utils.findRequiredViewAsType(source, R.id.ll_gift, "field 'llGift'", LinearLayout.class);
    viewHolder.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    viewHolder.ivGift = Utils.findRequiredViewAsType(source, R.id.iv_gift, "field 'ivGift'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before the field is cleared, so the fields below can still be reached.
    ColumnRewardAdapter.CommonViewHolder viewHolder = this.viewHolder;
    if (viewHolder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared first, so a second unbind fails at the null check above.
    this.viewHolder = null;

    viewHolder.tvItem = null;
    viewHolder.tvGift = null;
    viewHolder.cdView = null;
    viewHolder.rlGift = null;
    viewHolder.llGift = null;
    viewHolder.tvPrice = null;
    viewHolder.ivGift = null;
  }
}
