/*
 * Connects an AvatarAdatper.ViewHolder's avatar image, background image and border layout to the
 * matching views in its row. The constructor requires each id to exist with the declared class.
 * unbind nulls the fields and may be called only once.
 */
package com.zenleno.ireader.user.ui.adatper;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenleno.ireader.R;

public class AvatarAdatper$ViewHolder_ViewBinding implements Unbinder {
  private AvatarAdatper.ViewHolder target;

  @UiThread
  public AvatarAdatper$ViewHolder_ViewBinding(AvatarAdatper.ViewHolder target, View source) {
    this.target = target;

    // A missing view, or one of the wrong class, throws here with the quoted field name in the
    // message.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    target.rlBorder = Utils.findRequiredViewAsType(source, R.id.rl_border, "field 'rlBorder'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AvatarAdatper.ViewHolder target = this.target;
    // A null target means unbind already ran, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.ivBg = null;
    target.rlBorder = null;
  }
}
