/*
 * Binds the poster image and title text fields of an EventAdapter.ViewHolder to its row views, and
 * nulls them in unbind. Both lookups are required and type-checked.
 */
package com.zenleno.ireader.user.ui.adatper;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.shuyu.waveview.R;

public class EventAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EventAdapter.ViewHolder target;

  @UiThread
  public EventAdapter$ViewHolder_ViewBinding(EventAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id or wrong view class throws here, naming the quoted field.
    target.ivPoster = Utils.findRequiredViewAsType(source, R.id.iv_poster, "field 'ivPoster'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EventAdapter.ViewHolder target = this.target;
    // Guards against a second unbind; target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPoster = null;
    target.tvTitle = null;
  }
}
