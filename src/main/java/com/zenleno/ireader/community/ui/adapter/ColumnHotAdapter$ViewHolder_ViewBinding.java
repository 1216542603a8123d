/*
 * Binds the five views of a ColumnHotAdapter.ViewHolder, a poster image and four texts, to the
 * holder's fields by id. It nulls them again in unbind, which throws if the binding was already
 * released.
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

public class ColumnHotAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ColumnHotAdapter.ViewHolder target;

  @UiThread
  public ColumnHotAdapter$ViewHolder_ViewBinding(ColumnHotAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of another type fails here with an exception naming the field.
    target.ivPoster = Utils.findRequiredViewAsType(source, R.id.iv_poster, "field 'ivPoster'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tvAuthor'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ColumnHotAdapter.ViewHolder target = this.target;
    // Clearing target before the fields makes a repeated unbind fail instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPoster = null;
    target.tvTitle = null;
    target.tvDesc = null;
    target.tvAuthor = null;
    target.tvTime = null;
  }
}
