/*
 * Connects a HomeSortGridAdapter.ViewHolder to its grid cell. The constructor stores the poster
 * ImageView and the name and author TextViews in the holder, and unbind nulls those fields and
 * drops the holder.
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

public class HomeSortGridAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeSortGridAdapter.ViewHolder target;

  @UiThread
  public HomeSortGridAdapter$ViewHolder_ViewBinding(HomeSortGridAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws IllegalStateException if the id is absent or the view has another type, so a
    // mismatched layout fails when the holder is created.
    target.mIvPoster = Utils.findRequiredViewAsType(source, R.id.iv_poster, "field 'mIvPoster'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvAuthor = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.tv_author, "field 'mTvAuthor'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeSortGridAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvPoster = null;
    target.mTvName = null;
    target.mTvAuthor = null;
  }
}
