/*
 * Binds and releases the four view fields of ChapterAdapter.ViewHolder. The constructor is reached
 * through ButterKnife.bind in the holder's constructor. It finds each view by its id inside the
 * item view and stores it on the holder. findRequiredViewAsType throws, naming the field, if an id
 * is missing from the layout or the view has another type.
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

public class ChapterAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChapterAdapter.ViewHolder viewHolder;

  @UiThread
  public ChapterAdapter$ViewHolder_ViewBinding(ChapterAdapter.ViewHolder target, View source) {
    viewHolder = target;

    target.tvChapter = Utils.findRequiredViewAsType(source, R.id.tv_chapter, "field \'tvChapter\'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field \'tvTime\'", TextView.class);
    target.tvVolume = Utils.findRequiredViewAsType(source, R.id.tv_volume, "field \'tvVolume\'", TextView.class);
    target.ivState = Utils.findRequiredViewAsType(source, R.id.iv_state, "field \'ivState\'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChapterAdapter.ViewHolder viewHolder = this.viewHolder;
    // The stored holder is cleared before the fields are nulled, so a second unbind finds null and
    // throws instead of releasing twice.
    if (viewHolder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.viewHolder = null;

    viewHolder.tvChapter = null;
    viewHolder.tvTime = null;
    viewHolder.tvVolume = null;
    viewHolder.ivState = null;
  }
}
