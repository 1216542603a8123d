/*
 * Connects an AuthorActivity to its layout by finding four required views and storing them into
 * the activity's fields, then clears those fields on unbind. The one-argument constructor searches
 * from the window's decor view, so the content view must already be set. A missing view, or one of
 * another type, makes the lookup throw. unbind can run only once, because it nulls target first.
 */
package com.zenleno.ireader.book.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenleno.libbase.widget.BarView;
import com.zenleno.libbase.widget.MyRefreshLayout;
import com.zenleno.libbase.widget.StateView;
import com.zenleno.libbase.widget.recyclerview.MyRecyclerView;
import com.shuyu.waveview.R;

public class AuthorActivity_ViewBinding implements Unbinder {
  private AuthorActivity target;

  @UiThread
  public AuthorActivity_ViewBinding(AuthorActivity target) {
    // Uses the whole window as the search root, so it must run after setContentView or the lookups
    // fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthorActivity_ViewBinding(AuthorActivity target, View source) {
    this.target = target;

    // The description string is used only in the error message when the view is absent or has
    // another type.
    target.barView = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.bar_view, "field 'barView'", BarView.class);
    target.rvList = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.rv_list, "field 'rvList'", MyRecyclerView.class);
    target.mFreshView = Utils.findRequiredViewAsType(source, R.id.mFreshView, "field 'mFreshView'", MyRefreshLayout.class);
    target.stateView = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.stateView, "field 'stateView'", StateView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthorActivity target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barView = null;
    target.rvList = null;
    target.mFreshView = null;
    target.stateView = null;
  }
}
