/*
 * Connects the views of a grid shelf cell to the fields of a BaseShellAdapter.GridViewHolder, and
 * later disconnects them, under ButterKnife's Unbinder contract. ButterKnife.bind in the holder's
 * constructor reaches this class. The constructor finds each view by id in the cell's root view
 * and assigns it directly to the holder's package-private fields. unbind sets those same fields to
 * null and drops the holder reference. This class must match the @BindView and @BindViews
 * annotations on GridViewHolder, so a field added there needs a lookup here and a matching null in
 * unbind.
 */
package com.zenleno.ireader.home.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenleno.ireader.R;

public class BaseShellAdapter$GridViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; it becomes null once unbind has run, which is how a repeated unbind is
   * detected.
   */
  private BaseShellAdapter.GridViewHolder holder;

  @UiThread
  public BaseShellAdapter$GridViewHolder_ViewBinding(BaseShellAdapter.GridViewHolder holder,
      View source) {
    this.holder = holder;
    // Each lookup throws if source has no view with the id or the view is of another class; the
    // quoted string names the field in that error message.
    holder.ivPosterGrid = Utils.findRequiredViewAsType(source, R.id.iv_poster_grid, "field 'ivPosterGrid'", ImageView.class);
    holder.mLLBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'mLLBottom'", LinearLayout.class);
    holder.listenCoverIv = Utils.findRequiredViewAsType(source, R.id.iv_listen_cover, "field 'listenCoverIv'", ImageView.class);
    holder.listenPlayIv = Utils.findRequiredViewAsType(source, R.id.listen_play_iv, "field 'listenPlayIv'", ImageView.class);
    holder.ivTop = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'ivTop'", ImageView.class);
    // iv_dout is requested as a TextView, matching the field type declared on the holder.
    holder.ivDout = Utils.findRequiredViewAsType(source, R.id.iv_dout, "field 'ivDout'", TextView.class);
    holder.ivGridOption = Utils.findRequiredViewAsType(source, R.id.iv_grid_option, "field 'ivGridOption'", ImageView.class);
    holder.tvNovel = Utils.findRequiredViewAsType(source, R.id.tv_novel, "field 'tvNovel'", TextView.class);
    holder.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    holder.llGroup = Utils.findRequiredViewAsType(source, R.id.ll_group, "field 'llGroup'", LinearLayout.class);
    holder.rlPoster = Utils.findRequiredViewAsType(source, R.id.rl_poster, "field 'rlPoster'", CardView.class);
    holder.listenIcon = Utils.findRequiredViewAsType(source, R.id.listen_icon, "field 'listenIcon'", ImageView.class);
    // The ids are looked up in order 1 to 4, so groupViews.get(0) is iv_group_1; listFilteringNull
    // drops nulls, but a required lookup throws before it could yield one.
    holder.groupViews = Utils.listFilteringNull(Utils.findRequiredViewAsType(source, R.id.iv_group_1, "field 'groupViews'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.iv_group_2, "field 'groupViews'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.iv_group_3, "field 'groupViews'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.iv_group_4, "field 'groupViews'", ImageView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseShellAdapter.GridViewHolder holder = this.holder;
    // A second unbind finds the reference already null and throws instead of touching the holder
    // again.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      // Clearing the reference first marks this binding as spent; the lines below null all
      // thirteen view fields set in the constructor, so the holder no longer references them.
      this.holder = null;
      holder.ivPosterGrid = null;
      holder.mLLBottom = null;
      holder.listenCoverIv = null;
      holder.listenPlayIv = null;
      holder.ivTop = null;
      holder.ivDout = null;
      holder.ivGridOption = null;
      holder.tvNovel = null;
      holder.tvStatus = null;
      holder.llGroup = null;
      holder.rlPoster = null;
      holder.listenIcon = null;
      holder.groupViews = null;
    }
  }
}
