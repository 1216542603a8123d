/*
 * Links MoreAdapter.ViewHolder's poster, title, subtitle and description fields to views in the
 * item layout, and clears them once on unbind. The constructor must run before any bind, and
 * unbind throws IllegalStateException if it is called again.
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

public class MoreAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MoreAdapter.ViewHolder holder;

  @UiThread
  public MoreAdapter$ViewHolder_ViewBinding(MoreAdapter.ViewHolder target, View source) {
    this.holder = target;

    // A missing id, or a view of another class, throws IllegalStateException here when the holder
    // is built.
    target.ivPoster = Utils.findRequiredViewAsType(source, R.id.iv_poster, "field 'ivPoster'", ImageView.class);
    target.tvNovel = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.tv_novel, "field 'tvNovel'", TextView.class);
    target.tvSub = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.tv_sub, "field 'tvSub'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.tv_desc, "field 'tvDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.ivPoster = null;
    holder.tvNovel = null;
    holder.tvSub = null;
    holder.tvDesc = null;
  }
}
