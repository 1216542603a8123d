/*
 * Connects TagListAdapter.ViewHolder's poster, card, title, action and text fields to a book row's
 * views by id, and clears them on unbind. Construction fills all seven fields or fails. unbind
 * works once and throws on any later call.
 */
package com.zenleno.ireader.book.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.shuyu.waveview.R;

public class TagListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TagListAdapter.ViewHolder target;

  @UiThread
  public TagListAdapter$ViewHolder_ViewBinding(TagListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivPoster = Utils.findRequiredViewAsType(source, R.id.iv_poster, "field 'ivPoster'", ImageView.class);
    // The card is cast to CardView, so the layout's rl_card must be a CardView or this lookup
    // throws.
    target.rlCard = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.rl_card, "field 'rlCard'", CardView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRead = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.tv_read, "field 'tvRead'", TextView.class);
    target.tvShell = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.tv_shell, "field 'tvShell'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.tv_desc, "field 'tvDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TagListAdapter.ViewHolder target = this.target;
    // Throws on repeat calls because target was nulled by the first unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPoster = null;
    target.rlCard = null;
    target.tvTitle = null;
    target.tvRead = null;
    target.tvShell = null;
    target.tvInfo = null;
    target.tvDesc = null;
  }
}
