/*
 * Links MonthRankAdapter.ViewHolder's poster, title, subtitle and month-count fields to the views
 * of its item layout, and nulls all four on unbind. Each lookup throws IllegalStateException if an
 * id is missing or the view has the wrong class.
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

public class MonthRankAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MonthRankAdapter.ViewHolder holder;

  @UiThread
  public MonthRankAdapter$ViewHolder_ViewBinding(MonthRankAdapter.ViewHolder target, View source) {
    this.holder = target;

    target.ivPoster = Utils.findRequiredViewAsType(source, R.id.iv_poster, "field 'ivPoster'", ImageView.class);
    target.tvNovel = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.tv_novel, "field 'tvNovel'", TextView.class);
    target.tvSub = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.tv_sub, "field 'tvSub'", TextView.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.tv_month, "field 'tvMonth'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The stored holder is cleared before its fields are nulled, so any later unbind throws and
    // each binding is released once.
    MonthRankAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.ivPoster = null;
    holder.tvNovel = null;
    holder.tvSub = null;
    holder.tvMonth = null;
  }
}
