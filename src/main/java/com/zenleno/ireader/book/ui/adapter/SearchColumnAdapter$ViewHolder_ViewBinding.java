/*
 * Fills the ivColumn and tvTitle fields of a SearchColumnAdapter.ViewHolder from a row view, and
 * clears them in unbind(), as a ButterKnife Unbinder. unbind() is allowed once; a repeat throws
 * IllegalStateException.
 */
package com.zenleno.ireader.book.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenleno.ireader.R;

public class SearchColumnAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SearchColumnAdapter.ViewHolder target;

  @UiThread
  public SearchColumnAdapter$ViewHolder_ViewBinding(SearchColumnAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if either id is missing from source or has a different view type, so the holder's
    // fields are never silently left null.
    target.ivColumn = Utils.findRequiredViewAsType(source, R.id.iv_column, "field 'ivColumn'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchColumnAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivColumn = null;
    target.tvTitle = null;
  }
}
