/*
 * Connects a GirlRankAdapter.ViewHolder to its item view. The constructor looks up four child
 * views by id and stores them in the holder's fields, and unbind clears them again, so the
 * holder's views can be used only between those two calls.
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

public class GirlRankAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GirlRankAdapter.ViewHolder target;

  @UiThread
  public GirlRankAdapter$ViewHolder_ViewBinding(GirlRankAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is missing from source or the view has
    // another type, so a layout that lacks iv_poster fails when the holder is created.
    target.mIvPoster = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.iv_poster, "field 'mIvPoster'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mAuthorNameTv = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.author_name_tv, "field 'mAuthorNameTv'", TextView.class);
    target.mIvTag = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.iv_tag, "field 'mIvTag'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GirlRankAdapter.ViewHolder target = this.target;
    // A second unbind fails fast here. The target reference is dropped before its fields are
    // cleared, so the binding holds no holder afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvPoster = null;
    target.mTvName = null;
    target.mAuthorNameTv = null;
    target.mIvTag = null;
  }
}
