/*
 * Binds the root LinearLayout of a WelcomeActivity into its llRoot field and forwards clicks on it
 * to the activity's onViewClicked, which lets a tap reopen the welcome dialog.
 */
package com.zenleno.libservice.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenleno.libservice.R;

public class WelcomeActivity_ViewBinding implements Unbinder {
  private WelcomeActivity target;

  private View llRootView;

  @UiThread
  public WelcomeActivity_ViewBinding(WelcomeActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public WelcomeActivity_ViewBinding(WelcomeActivity activity, View view) {
    this.target = activity;

    // Throws if ll_root is missing from the layout, naming both the field and the method in the
    // message.
    View view1 = Utils.findRequiredView(view, R.id.ll_root, "field 'llRoot' and method 'onViewClicked'");
    activity.llRoot = Utils.castView(view1, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    this.llRootView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WelcomeActivity target = this.target;
    // A second unbind call fails here instead of dereferencing the already cleared llRootView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llRoot = null;

    this.llRootView.setOnClickListener(null);
    this.llRootView = null;
  }
}
