/*
 * Connects the nine view fields of a BaseShellManageAdapter.ViewHolder to the row's views and
 * clears them again under ButterKnife's Unbinder contract. ButterKnife.bind in the holder's
 * constructor reaches this class. The constructor finds each view by id in the row's root view and
 * assigns it to the holder. unbind nulls the same fields and forgets the holder. Changes to the
 * holder's annotations must be reflected here in both places.
 */
package com.zenleno.ireader.home.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.shuyu.waveview.R;

public class BaseShellManageAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; null after unbind, which makes a second unbind throw.
   */
  private BaseShellManageAdapter.ViewHolder holder;

  @UiThread
  public BaseShellManageAdapter$ViewHolder_ViewBinding(BaseShellManageAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;
    holder.mIvPoster = Utils.findRequiredViewAsType(source, R.id.iv_poster, "field 'mIvPoster'", ImageView.class);
    // Each lookup throws if source lacks the id or the view is of another class; the quoted string
    // names the field in the error.
    holder.ivLayer = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.iv_layer, "field 'ivLayer'", ImageView.class);
    holder.ivLayerCard = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.iv_layer_card, "field 'ivLayerCard'", ImageView.class);
    holder.ivStatus = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.iv_status, "field 'ivStatus'", ImageView.class);
    holder.mTvName = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.tv_name, "field 'mTvName'", TextView.class);
    holder.mTvUpdate = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.tv_update, "field 'mTvUpdate'", TextView.class);
    holder.mTvLast = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.tv_last, "field 'mTvLast'", TextView.class);
    holder.llGroup = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.ll_group, "field 'llGroup'", LinearLayout.class);
    // The group images are found in id order, so groupViews.get(0) is iv_group_1.
    holder.groupViews = Utils.listFilteringNull(Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.iv_group_1, "field 'groupViews'", ImageView.class), Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.iv_group_2, "field 'groupViews'", ImageView.class), Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.iv_group_3, "field 'groupViews'", ImageView.class), Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.iv_group_4, "field 'groupViews'", ImageView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseShellManageAdapter.ViewHolder holder = this.holder;
    // A repeated unbind lands here and throws instead of clearing the holder twice.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      // The reference is dropped first, then every field set in the constructor is nulled.
      this.holder = null;
      holder.mIvPoster = null;
      holder.ivLayer = null;
      holder.ivLayerCard = null;
      holder.ivStatus = null;
      holder.mTvName = null;
      holder.mTvUpdate = null;
      holder.mTvLast = null;
      holder.llGroup = null;
      holder.groupViews = null;
    }
  }
}
