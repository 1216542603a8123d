/*
 * Fills the view fields of an AutoColumnAdapter.ViewHolder from its item view, and clears them
 * again in unbind. The constructor looks up each view by id and expected type, so the row layout
 * must contain all six ids. A binding object can be unbound only once.
 */
package com.zenleno.ireader.user.ui.adatper;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.shuyu.waveview.R;

public class AutoColumnAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; its null state is how a repeated unbind is
   * detected.
   */
  private AutoColumnAdapter.ViewHolder target;

  @UiThread
  public AutoColumnAdapter$ViewHolder_ViewBinding(AutoColumnAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: a missing id, or a view of another class, throws an exception whose
    // message names the quoted field.
    target.ivPoster = Utils.findRequiredViewAsType(source, R.id.iv_poster, "field 'ivPoster'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvAuthor = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.tv_author, "field 'tvAuthor'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.tv_time, "field 'tvTime'", TextView.class);
    target.ivState = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.iv_state, "field 'ivState'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AutoColumnAdapter.ViewHolder target = this.target;
    // A second call finds target already nulled by the first and fails here instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPoster = null;
    target.tvTitle = null;
    target.tvDesc = null;
    target.tvAuthor = null;
    target.tvTime = null;
    target.ivState = null;
  }
}
