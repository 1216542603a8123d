/*
 * Connects FollowView to its layout: the constructor looks up the icon, the state label and the
 * content container by id and stores them in the view's fields, and unbind clears them again. The
 * one-argument constructor searches inside the view itself.
 */
package com.zenleno.ireader.community.component;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenleno.ireader.R;
import com.zenleno.libbase.widget.ModeImageView;

public class FollowView_ViewBinding implements Unbinder {
  private FollowView target;

  @UiThread
  public FollowView_ViewBinding(FollowView target) {
    this(target, target);
  }

  @UiThread
  public FollowView_ViewBinding(FollowView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // quoted field name appears in that message.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ModeImageView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FollowView target = this.target;
    // A second unbind throws, because the first one has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvState = null;
    target.rlContent = null;
  }
}
