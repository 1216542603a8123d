/*
 * Populates the five view fields of a SearchNovelAdapter.ViewHolder from a row's view, and nulls
 * them in unbind(), as a ButterKnife Unbinder. Each lookup must find a view of the stated class,
 * or the constructor throws with the holder only partly filled.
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

public class SearchNovelAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SearchNovelAdapter.ViewHolder target;

  @UiThread
  public SearchNovelAdapter$ViewHolder_ViewBinding(SearchNovelAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted field name is used in the exception message if the lookup fails.
    target.ivPoster = Utils.findRequiredViewAsType(source, R.id.iv_poster, "field 'ivPoster'", ImageView.class);
    target.rlCard = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.rl_card, "field 'rlCard'", CardView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.tv_desc, "field 'tvDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchNovelAdapter.ViewHolder target = this.target;
    // A second unbind() finds target null and throws, because the field is cleared before the
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPoster = null;
    target.rlCard = null;
    target.tvTitle = null;
    target.tvInfo = null;
    target.tvDesc = null;
  }
}
