/*
 * Assigns an UpdateAdapter.ViewHolder's five view fields from a row view and releases them in
 * unbind. The constructor searches the row view passed in, since a holder has no window of its
 * own.
 */
package com.zenleno.ireader.rank.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.shuyu.waveview.R;

public class UpdateAdapter$ViewHolder_ViewBinding implements Unbinder {
  private UpdateAdapter.ViewHolder target;

  @UiThread
  public UpdateAdapter$ViewHolder_ViewBinding(UpdateAdapter.ViewHolder target, View source) {
    this.target = target;

    // iv_poster and tv_desc come from the imported com.shuyu.waveview.R, while the others are
    // named by com.zenleno.ireader.R in full.
    target.ivPoster = Utils.findRequiredViewAsType(source, R.id.iv_poster, "field 'ivPoster'", ImageView.class);
    target.tvNovel = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.tv_novel, "field 'tvNovel'", TextView.class);
    target.tvSub = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.tv_sub, "field 'tvSub'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.tv_type, "field 'tvType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdateAdapter.ViewHolder target = this.target;
    // Nulling the field before clearing the views makes a repeated unbind fail at the check above
    // instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPoster = null;
    target.tvNovel = null;
    target.tvSub = null;
    target.tvDesc = null;
    target.tvType = null;
  }
}
