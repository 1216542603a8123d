/*
 * Assigns the six view fields of a RankAdapter.FirstHolder from one row view and clears them in
 * unbind; lookups search the row view passed in rather than a window.
 */
package com.zenleno.ireader.rank.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenleno.ireader.R;

public class RankAdapter$FirstHolder_ViewBinding implements Unbinder {
  private RankAdapter.FirstHolder target;

  @UiThread
  public RankAdapter$FirstHolder_ViewBinding(RankAdapter.FirstHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is missing or the view is not
    // of the requested type.
    target.tvNovel = Utils.findRequiredViewAsType(source, R.id.tv_novel, "field 'tvNovel'", TextView.class);
    // iv_poster is resolved through com.shuyu.waveview.R, while the other ids come from the
    // imported com.zenleno.ireader.R.
    target.ivPoster = Utils.findRequiredViewAsType(source, com.shuyu.waveview.R.id.iv_poster, "field 'ivPoster'", ImageView.class);
    target.tvSub = Utils.findRequiredViewAsType(source, R.id.tv_sub, "field 'tvSub'", TextView.class);
    target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tvAuthor'", TextView.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RankAdapter.FirstHolder target = this.target;
    // A second unbind throws here, since the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNovel = null;
    target.ivPoster = null;
    target.tvSub = null;
    target.tvAuthor = null;
    target.tvMonth = null;
    target.tvType = null;
  }
}
