/*
 * Fills and later clears the two view fields of a BookAlikeAdapter.ViewHolder from an inflated
 * poster row.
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

public class BookAlikeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BookAlikeAdapter.ViewHolder viewHolder;

  @UiThread
  public BookAlikeAdapter$ViewHolder_ViewBinding(BookAlikeAdapter.ViewHolder target, View source) {
    this.viewHolder = target;

    // The poster id is taken from com.shuyu.waveview.R and the name id from the app's R. Both must
    // resolve to views in source, or the required lookup throws.
    target.mIvPoster = Utils.findRequiredViewAsType(source, R.id.iv_poster, "field 'mIvPoster'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.tv_name, "field 'mTvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing the holder reference first makes a repeated unbind throw IllegalStateException.
    BookAlikeAdapter.ViewHolder target = viewHolder;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    viewHolder = null;

    target.mIvPoster = null;
    target.mTvName = null;
  }
}
