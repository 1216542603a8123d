/*
 * Binds the single PublishView with id viewPublish into a LoadingDialog's field and clears it
 * again on unbind. Construction throws if that view is missing or of another type, and unbind
 * throws on a second call.
 */
package com.zenleno.ireader.community.component.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenleno.ireader.R;
import com.zenleno.ireader.community.component.PublishView;

public class LoadingDialog_ViewBinding implements Unbinder {
  private LoadingDialog target;

  @UiThread
  public LoadingDialog_ViewBinding(LoadingDialog target) {
    this(target, target);
  }

  @UiThread
  public LoadingDialog_ViewBinding(LoadingDialog target, View source) {
    this.target = target;

    target.viewPublish = Utils.findRequiredViewAsType(source, R.id.viewPublish, "field 'viewPublish'", PublishView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoadingDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the dialog's viewPublish is null, so the dialog must not use it once unbound.
    target.viewPublish = null;
  }
}
