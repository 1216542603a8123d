/*
 * Binds CollectBlogFragment's list and state view from its root view using the app's R ids, and
 * unbind nulls both fields. No listeners are set, and a second unbind throws.
 */
package com.zenleno.ireader.user.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenleno.ireader.R;
import com.zenleno.libbase.widget.StateView;
import com.zenleno.libbase.widget.recyclerview.MyRecyclerView;

public class CollectBlogFragment_ViewBinding implements Unbinder {
  private CollectBlogFragment target;

  @UiThread
  public CollectBlogFragment_ViewBinding(CollectBlogFragment target, View source) {
    this.target = target;

    // A missing id fails binding with the field's name instead of leaving the field null.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", MyRecyclerView.class);
    target.stateView = Utils.findRequiredViewAsType(source, R.id.stateView, "field 'stateView'", StateView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectBlogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.stateView = null;
  }
}
