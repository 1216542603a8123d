/*
 * Binds and releases the five view fields of DetailListAdapter.ViewHolder, including the
 * HeaderView avatar. The constructor is reached through ButterKnife.bind in the holder's
 * constructor. It finds each view by id inside the item view, and findRequiredViewAsType throws if
 * an id is absent or the view has another type. unbind nulls every field.
 */
package com.zenleno.ireader.book.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenleno.ireader.R;
import com.zenleno.ireader.community.component.HeaderView;

public class DetailListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DetailListAdapter.ViewHolder viewHolder;

  @UiThread
  public DetailListAdapter$ViewHolder_ViewBinding(DetailListAdapter.ViewHolder target, View source) {
    viewHolder = target;

    target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field \'headView\'", HeaderView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field \'tvName\'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field \'tvDesc\'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field \'tvInfo\'", TextView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field \'tvDetail\'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailListAdapter.ViewHolder viewHolder = this.viewHolder;
    // The stored holder is cleared before the fields are nulled, so a second unbind on this
    // binding throws.
    if (viewHolder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.viewHolder = null;

    viewHolder.headView = null;
    viewHolder.tvName = null;
    viewHolder.tvDesc = null;
    viewHolder.tvInfo = null;
    viewHolder.tvDetail = null;
  }
}
