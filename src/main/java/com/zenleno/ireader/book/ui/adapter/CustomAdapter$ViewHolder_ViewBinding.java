/*
 * Binds and releases the five view fields of CustomAdapter.ViewHolder. The constructor is reached
 * through ButterKnife.bind in the holder's constructor. It looks up each view by id inside the
 * item view with findRequiredViewAsType, which throws if an id is absent or the view has another
 * type. unbind nulls every field so the holder keeps no views after release.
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

public class CustomAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CustomAdapter.ViewHolder viewHolder;

  @UiThread
  public CustomAdapter$ViewHolder_ViewBinding(CustomAdapter.ViewHolder target, View source) {
    viewHolder = target;

    target.tvChapter = Utils.findRequiredViewAsType(source, R.id.tv_chapter, "field \'tvChapter\'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field \'tvTime\'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field \'tvPrice\'", TextView.class);
    target.tvVolume = Utils.findRequiredViewAsType(source, R.id.tv_volume, "field \'tvVolume\'", TextView.class);
    target.ivState = Utils.findRequiredViewAsType(source, R.id.iv_state, "field \'ivState\'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomAdapter.ViewHolder viewHolder = this.viewHolder;
    // The stored holder is cleared first, so a second unbind throws instead of running twice.
    if (viewHolder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.viewHolder = null;

    viewHolder.tvChapter = null;
    viewHolder.tvTime = null;
    viewHolder.tvPrice = null;
    viewHolder.tvVolume = null;
    viewHolder.ivState = null;
  }
}
