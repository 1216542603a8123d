/*
 * Binds TypeTagActivity's refresh layout, RecyclerView, title bar and state view from a view tree,
 * and clears all four on unbind. The one-argument constructor searches the activity's decor view.
 * Each lookup fails if the id is absent or the view has the wrong type.
 */
package com.zenleno.ireader.home.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenleno.ireader.R;
import com.zenleno.libbase.widget.BarView;
import com.zenleno.libbase.widget.MyRefreshLayout;
import com.zenleno.libbase.widget.StateView;

public class TypeTagActivity_ViewBinding implements Unbinder {
  private TypeTagActivity target;

  @UiThread
  public TypeTagActivity_ViewBinding(TypeTagActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TypeTagActivity_ViewBinding(TypeTagActivity target, View source) {
    this.target = target;

    // The field name differs from the layout id mFreshView. The quoted text names the field so a
    // failed lookup reports which field it was.
    target.myRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mFreshView, "field 'myRefreshLayout'", MyRefreshLayout.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.mRv, "field 'mRv'", RecyclerView.class);
    target.mBarView = Utils.findRequiredViewAsType(source, R.id.mBarView, "field 'mBarView'", BarView.class);
    target.mStateView = Utils.findRequiredViewAsType(source, R.id.mStateView, "field 'mStateView'", StateView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TypeTagActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null before clearing fields means unbind works once; a second call throws.
    this.target = null;

    target.myRefreshLayout = null;
    target.mRv = null;
    target.mBarView = null;
    target.mStateView = null;
  }
}
