/*
 * Connects a HomeHorizontalAdapter.ViewHolder to its row view. The constructor finds the poster,
 * name and tag views and stores them in the holder, and unbind sets all three fields back to null.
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

public class HomeHorizontalAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeHorizontalAdapter.ViewHolder target;

  @UiThread
  public HomeHorizontalAdapter$ViewHolder_ViewBinding(HomeHorizontalAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws IllegalStateException if source lacks the id or the view found is not an ImageView.
    target.mIvPoster = Utils.findRequiredViewAsType(source, R.id.iv_poster, "field 'mIvPoster'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mIvTag = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.iv_tag, "field 'mIvTag'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeHorizontalAdapter.ViewHolder target = this.target;
    // Prevents unbinding twice: later calls throw instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvPoster = null;
    target.mTvName = null;
    target.mIvTag = null;
  }
}
