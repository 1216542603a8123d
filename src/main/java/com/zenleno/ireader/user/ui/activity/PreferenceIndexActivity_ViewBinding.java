/*
 * Wires PreferenceIndexActivity's two preference options to its onClick method and keeps each view
 * so that unbind can detach its listener. Both listeners are DebouncingOnClickListener instances,
 * which drop rapid repeat taps, so a double tap does not open the preference screen twice.
 */
package com.zenleno.ireader.user.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenleno.ireader.R;

public class PreferenceIndexActivity_ViewBinding implements Unbinder {
  private PreferenceIndexActivity target;

  private View boyView;

  private View girlView;

  @UiThread
  public PreferenceIndexActivity_ViewBinding(PreferenceIndexActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PreferenceIndexActivity_ViewBinding(final PreferenceIndexActivity target, View source) {
    this.target = target;

    View view;
    // Both views route to the same onClick, which tells them apart by view id; a layout without
    // either id makes findRequiredView fail.
    view = Utils.findRequiredView(source, R.id.pre_boy_tv, "method 'onClick'");
    boyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pre_gril_tv, "method 'onClick'");
    girlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Only the listeners are cleared here, because the activity has no bound view fields. Calling
    // unbind a second time throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;


    boyView.setOnClickListener(null);
    boyView = null;
    girlView.setOnClickListener(null);
    girlView = null;
  }
}
