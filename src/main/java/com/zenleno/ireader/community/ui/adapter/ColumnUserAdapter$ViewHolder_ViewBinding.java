/*
 * Binds the title, description, poster, time and count views of a user's long-comment row onto its
 * view holder. unbind later nulls them. The constructor resolves each view by id and type, and
 * unbind can run only once.
 */
package com.zenleno.ireader.community.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenleno.ireader.R;

public class ColumnUserAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards, which makes a second unbind throw.
   */
  private ColumnUserAdapter.ViewHolder viewHolder;

  @UiThread
  public ColumnUserAdapter$ViewHolder_ViewBinding(ColumnUserAdapter.ViewHolder viewHolder,
      View source) {
    this.viewHolder = viewHolder;
    // Every lookup throws an exception naming the field when the layout lacks the id or the view
    // has another type.
    viewHolder.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    viewHolder.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    viewHolder.ivPoster = Utils.findRequiredViewAsType(source, R.id.iv_poster, "field 'ivPoster'", ImageView.class);
    viewHolder.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    viewHolder.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied locally before the field is cleared, so the five holder fields can still be nulled.
    ColumnUserAdapter.ViewHolder viewHolder = this.viewHolder;
    if (viewHolder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.viewHolder = null;

    viewHolder.tvTitle = null;
    viewHolder.tvDesc = null;
    viewHolder.ivPoster = null;
    viewHolder.tvTime = null;
    viewHolder.tvCount = null;
  }
}
