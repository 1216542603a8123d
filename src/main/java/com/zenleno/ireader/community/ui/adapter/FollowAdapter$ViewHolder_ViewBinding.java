/*
 * Binds the follow button, avatar and name views of a follow list row to its holder's fields, and
 * releases them on unbind. Each lookup is required, so a missing id or a view of the wrong class
 * throws while the holder is built. Calling unbind twice throws, because the first call cleared
 * the target.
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

public class FollowAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FollowAdapter.ViewHolder target;

  @UiThread
  public FollowAdapter$ViewHolder_ViewBinding(FollowAdapter.ViewHolder target, View source) {
    this.target = target;

    target.viewFollow = Utils.findRequiredViewAsType(source, R.id.view_follow, "field 'viewFollow'", FollowView.class);
    target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", HeaderView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FollowAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so a repeated unbind is caught by the null check.
    this.target = null;

    target.viewFollow = null;
    target.headView = null;
    target.tvName = null;
  }
}
