/*
 * Connects a HomeSortListAdapter.ViewHolder to the views in its item layout. The constructor looks
 * up six views by id and stores each one in the matching holder field, and unbind later nulls
 * those same fields. The two steps run in that order, and unbind can run only once per binding
 * object.
 */
package com.zenleno.ireader.home.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.shuyu.waveview.R;

public class HomeSortListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeSortListAdapter.ViewHolder holder;

  @UiThread
  public HomeSortListAdapter$ViewHolder_ViewBinding(HomeSortListAdapter.ViewHolder target,
      View source) {
    this.holder = target;

    // Each lookup throws IllegalStateException if the id is absent from the source view or the
    // view found is not of the given class, so a layout missing one of these views fails when the
    // holder is built.
    target.mIvPoster = Utils.findRequiredViewAsType(source, R.id.iv_poster, "field 'mIvPoster'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvAuthor = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.tv_author, "field 'mTvAuthor'", TextView.class);
    target.mTvState = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.tv_state, "field 'mTvState'", TextView.class);
    target.mTvType = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.tv_type, "field 'mTvType'", TextView.class);
    target.mTvDesc = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.tv_desc, "field 'mTvDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeSortListAdapter.ViewHolder holder = this.holder;
    // The reference is cleared below on the first call, so a second unbind reaches this throw
    // instead of doing nothing.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.mIvPoster = null;
    holder.mTvName = null;
    holder.mTvAuthor = null;
    holder.mTvState = null;
    holder.mTvType = null;
    holder.mTvDesc = null;
  }
}
