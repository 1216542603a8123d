/*
 * Binds BlogReplyActivity's list, comment hint, state view and refresh layout from a given root
 * view, and routes taps on the comment hint to its onClick. The one-argument constructor uses the
 * activity window's decor view as the root. unbind clears every bound field and the click
 * listener, and it can run only once.
 */
package com.zenleno.ireader.community.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenleno.libbase.widget.MyRefreshLayout;
import com.zenleno.libbase.widget.StateView;
import com.zenleno.libbase.widget.recyclerview.MyRecyclerView;
import com.shuyu.waveview.R;

public class BlogReplyActivity_ViewBinding implements Unbinder {
  private BlogReplyActivity target;

  private View clickView;

  @UiThread
  public BlogReplyActivity_ViewBinding(BlogReplyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BlogReplyActivity_ViewBinding(final BlogReplyActivity target, View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.rvList, "field 'rvList'", MyRecyclerView.class);
    View view;
    // One view serves as both the tvComment field and the click target, so it is kept in clickView
    // for unbind.
    view = Utils.findRequiredView(source, com.zenleno.ireader.R.id.tvComment, "field 'tvComment' and method 'onClick'");
    target.tvComment = Utils.castView(view, com.zenleno.ireader.R.id.tvComment, "field 'tvComment'", TextView.class);
    clickView = view;
    // The debouncing listener ignores taps that arrive before the previous tap has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.stateView = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.stateView, "field 'stateView'", StateView.class);
    target.mFreshView = Utils.findRequiredViewAsType(source, R.id.mFreshView, "field 'mFreshView'", MyRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BlogReplyActivity target = this.target;
    // A second unbind throws, since target was already nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.tvComment = null;
    target.stateView = null;
    target.mFreshView = null;

    clickView.setOnClickListener(null);
    clickView = null;
  }
}
