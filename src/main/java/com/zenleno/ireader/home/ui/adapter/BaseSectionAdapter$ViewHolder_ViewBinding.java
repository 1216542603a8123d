/*
 * Binds a section row's seven views into a BaseSectionAdapter.ViewHolder, and clears them on
 * unbind. The views are the poster, option button, name, update and last texts, and two icons. The
 * poster id comes from the R class imported from another package, and the other six from the app's
 * R. A missing id or a wrong view type makes the lookup fail.
 */
package com.zenleno.ireader.home.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenleno.libbase.widget.ImagePressedView;
import com.shuyu.waveview.R;

public class BaseSectionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BaseSectionAdapter.ViewHolder target;

  @UiThread
  public BaseSectionAdapter$ViewHolder_ViewBinding(BaseSectionAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mIvPoster = Utils.findRequiredViewAsType(source, R.id.iv_poster, "field 'mIvPoster'", ImageView.class);
    target.ivOption = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.iv_option, "field 'ivOption'", ImagePressedView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvUpdate = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.tv_update, "field 'mTvUpdate'", TextView.class);
    target.mTvLast = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.tv_last, "field 'mTvLast'", TextView.class);
    target.ivDout = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.iv_dout, "field 'ivDout'", ImageView.class);
    target.ivTop = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.iv_top, "field 'ivTop'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseSectionAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a second unbind throws before any field is touched.
    this.target = null;

    target.mIvPoster = null;
    target.ivOption = null;
    target.mTvName = null;
    target.mTvUpdate = null;
    target.mTvLast = null;
    target.ivDout = null;
    target.ivTop = null;
  }
}
