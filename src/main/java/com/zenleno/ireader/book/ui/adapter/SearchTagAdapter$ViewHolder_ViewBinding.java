/*
 * Connects a SearchTagAdapter.ViewHolder to its row. The constructor finds the poster, card, name
 * and author views by id and assigns them. unbind() sets the same four fields back to null.
 * Construction must come before unbind(), which works once and throws on repeat.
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

public class SearchTagAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SearchTagAdapter.ViewHolder target;

  @UiThread
  public SearchTagAdapter$ViewHolder_ViewBinding(SearchTagAdapter.ViewHolder target, View source) {
    this.target = target;

    // Lookups are strict: an id not found in source, or found with another type, throws instead of
    // leaving a null field.
    target.ivPoster = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.iv_poster, "field 'ivPoster'", ImageView.class);
    target.rlCard = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.rl_card, "field 'rlCard'", CardView.class);
    target.tvName = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAuthor = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.tv_author, "field 'tvAuthor'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchTagAdapter.ViewHolder target = this.target;
    // Because target is nulled just after this check, only the first unbind() gets past it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPoster = null;
    target.rlCard = null;
    target.tvName = null;
    target.tvAuthor = null;
  }
}
