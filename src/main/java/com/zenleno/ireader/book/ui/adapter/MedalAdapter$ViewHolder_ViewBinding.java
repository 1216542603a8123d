/*
 * Binds the medal image and title views of one medal tile into a MedalAdapter.ViewHolder by id
 * lookup in the source view. unbind nulls both fields and rejects a second call.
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

public class MedalAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MedalAdapter.ViewHolder target;

  @UiThread
  public MedalAdapter$ViewHolder_ViewBinding(MedalAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivMedal = Utils.findRequiredViewAsType(source, R.id.iv_medal, "field 'ivMedal'", ImageView.class);
    // The title id comes from the com.shuyu.waveview R class, matching the holder's @BindView
    // annotation.
    target.tvTitle = Utils.findRequiredViewAsType(source, com.shuyu.waveview.R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MedalAdapter.ViewHolder target = this.target;
    // After the first unbind, target is null and further calls throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMedal = null;
    target.tvTitle = null;
  }
}
