/*
 * Binds the follow button, avatar and name views of a fans list row to its holder's fields, and
 * clears them on unbind. Each view is required, so a layout without one of these ids fails when
 * the holder is built. unbind runs once and throws if the bindings were already cleared.
 */
package com.zenleno.ireader.community.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenleno.ireader.R;
import com.zenleno.ireader.community.component.FollowView;
import com.zenleno.ireader.community.component.HeaderView;

public class FansMineAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FansMineAdapter.ViewHolder target;

  @UiThread
  public FansMineAdapter$ViewHolder_ViewBinding(FansMineAdapter.ViewHolder target, View source) {
    this.target = target;

    target.viewFollow = Utils.findRequiredViewAsType(source, R.id.view_follow, "field 'viewFollow'", FollowView.class);
    target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", HeaderView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FansMineAdapter.ViewHolder target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewFollow = null;
    target.headView = null;
    target.tvName = null;
  }
}
