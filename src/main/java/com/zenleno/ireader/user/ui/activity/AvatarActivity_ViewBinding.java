/*
 * Binds AvatarActivity's four view fields from a root view and forwards debounced clicks on the
 * avatar image and the save text to onViewClicked. The listener-bearing views are kept in fields
 * so that unbind can detach their listeners; unbind may run only once.
 */
package com.zenleno.ireader.user.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenleno.ireader.R;
import com.zenleno.libbase.widget.recyclerview.MyRecyclerView;

public class AvatarActivity_ViewBinding implements Unbinder {
  private AvatarActivity target;

  /**
   * These references are kept only so unbind can remove the click listeners.
   */
  private View avatarView;

  private View saveView;

  @UiThread
  public AvatarActivity_ViewBinding(AvatarActivity target) {
    // The decor view root means the activity's content must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AvatarActivity_ViewBinding(final AvatarActivity target, View source) {
    this.target = target;

    View view;
    // A single lookup supplies both the field and the click listener; a missing id or a wrong view
    // type throws.
    view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'ivAvatar' and method 'onViewClicked'");
    target.ivAvatar = Utils.castView(view, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    avatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list and the change area are bound without listeners, so unbind has nothing to detach
    // for them.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", MyRecyclerView.class);
    target.rlChange = Utils.findRequiredViewAsType(source, R.id.rl_change, "field 'rlChange'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AvatarActivity target = this.target;
    // The target is cleared right after this check, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.tvSave = null;
    target.rvList = null;
    target.rlChange = null;

    // Detaching the listeners stops these views from keeping the activity reachable after unbind.
    avatarView.setOnClickListener(null);
    avatarView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
