/*
 * Looks up the avatar, name and follow views in a source view and stores them on the adapter's own
 * fields, then nulls them on unbind. Each lookup is required, so a source view without one of
 * these ids throws. A second unbind call throws because the target was already cleared.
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

public class FansMineAdapter_ViewBinding implements Unbinder {
  private FansMineAdapter target;

  @UiThread
  public FansMineAdapter_ViewBinding(FansMineAdapter target, View source) {
    this.target = target;

    target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", HeaderView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.viewFollow = Utils.findRequiredViewAsType(source, R.id.view_follow, "field 'viewFollow'", FollowView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FansMineAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first is what lets a second unbind be detected.
    this.target = null;

    target.headView = null;
    target.tvName = null;
    target.viewFollow = null;
  }
}
