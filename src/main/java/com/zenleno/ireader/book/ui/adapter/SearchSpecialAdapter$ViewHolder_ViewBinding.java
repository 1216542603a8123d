/*
 * Binds ivPoster and tvTitle of a SearchSpecialAdapter.ViewHolder from a row view, and clears them
 * again in unbind(), as a ButterKnife Unbinder. unbind() works once and throws on repeat.
 */
package com.zenleno.ireader.book.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.shuyu.waveview.R;

public class SearchSpecialAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SearchSpecialAdapter.ViewHolder target;

  @UiThread
  public SearchSpecialAdapter$ViewHolder_ViewBinding(SearchSpecialAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if the id is missing from source or the view is not of the given type.
    target.ivPoster = Utils.findRequiredViewAsType(source, R.id.iv_poster, "field 'ivPoster'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchSpecialAdapter.ViewHolder target = this.target;
    // Guards against a second unbind(); target is nulled before the views are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPoster = null;
    target.tvTitle = null;
  }
}
