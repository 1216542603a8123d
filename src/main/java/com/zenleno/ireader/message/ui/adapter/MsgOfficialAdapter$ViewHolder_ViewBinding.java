/*
 * Binds a MsgOfficialAdapter.ViewHolder's two text views to its row view and clears them again.
 * The constructor looks each view up by id and fails at once if one is missing or has another
 * type. unbind nulls both fields.
 */
package com.zenleno.ireader.message.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenleno.ireader.R;

public class MsgOfficialAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MsgOfficialAdapter.ViewHolder target;

  @UiThread
  public MsgOfficialAdapter$ViewHolder_ViewBinding(MsgOfficialAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MsgOfficialAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.tvTime = null;
  }
}
