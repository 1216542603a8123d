/*
 * Fills and clears the name, time and state view fields of a BookMarkAdapter.ViewHolder.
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

public class BookMarkAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BookMarkAdapter.ViewHolder viewHolder;

  @UiThread
  public BookMarkAdapter$ViewHolder_ViewBinding(BookMarkAdapter.ViewHolder target, View source) {
    this.viewHolder = target;

    // Each lookup is required and checked against the declared type. A missing id or a view of the
    // wrong class makes the constructor throw with the quoted field name.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.ivState = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'ivState'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulling the holder reference before the fields is what makes a second unbind throw
    // IllegalStateException.
    BookMarkAdapter.ViewHolder target = viewHolder;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    viewHolder = null;

    target.tvName = null;
    target.tvTime = null;
    target.ivState = null;
  }
}
