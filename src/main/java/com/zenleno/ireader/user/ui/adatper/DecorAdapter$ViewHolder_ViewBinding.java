/*
 * Wires a DecorAdapter.ViewHolder's medal image and title text to views in the item layout, and
 * clears them on unbind. Both ids must exist with the declared classes.
 */
package com.zenleno.ireader.user.ui.adatper;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenleno.ireader.R;

public class DecorAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DecorAdapter.ViewHolder target;

  @UiThread
  public DecorAdapter$ViewHolder_ViewBinding(DecorAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws if the view is missing or not the expected type, quoting the field name.
    target.ivMedal = Utils.findRequiredViewAsType(source, R.id.iv_medal, "field 'ivMedal'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DecorAdapter.ViewHolder target = this.target;
    // Rejects a second unbind, since the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMedal = null;
    target.tvTitle = null;
  }
}
