/*
 * Binds the icon and label views of one reading option cell into a ReadOptionAdapter.ViewHolder.
 * unbind nulls both fields and may run only once.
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

public class ReadOptionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ReadOptionAdapter.ViewHolder target;

  @UiThread
  public ReadOptionAdapter$ViewHolder_ViewBinding(ReadOptionAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReadOptionAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw.
    this.target = null;

    target.tvText = null;
    target.ivImage = null;
  }
}
