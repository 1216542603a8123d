package com.zenleno.ireader.message.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenleno.ireader.R;

/**
 * Fills fragmentLayout and ivReturn. No click handlers are attached here.
 */
public class MsgIndexFragmentActivity_ViewBinding implements Unbinder {
  private MsgIndexFragmentActivity target;

  @UiThread
  public MsgIndexFragmentActivity_ViewBinding(MsgIndexFragmentActivity target) {
    // Uses the decor view, so call this only after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MsgIndexFragmentActivity_ViewBinding(MsgIndexFragmentActivity target, View source) {
    this.target = target;

    target.fragmentLayout = Utils.findRequiredViewAsType(source, R.id.fragment_layout, "field 'fragmentLayout'", FrameLayout.class);
    target.ivReturn = Utils.findRequiredViewAsType(source, R.id.iv_return, "field 'ivReturn'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MsgIndexFragmentActivity target = this.target;
    // Unbinding twice throws. The fields are nulled so the views can be released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentLayout = null;
    target.ivReturn = null;
  }
}
