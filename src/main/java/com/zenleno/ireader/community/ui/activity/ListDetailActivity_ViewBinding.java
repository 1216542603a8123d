/*
 * Fills ListDetailActivity's view fields from its window and wires the star, comment and
 * add-button views to its single onClick. Those three views carry listeners and are also kept in
 * their own fields so unbind can detach them; the other six are only looked up. unbind clears all
 * nine activity fields and the three listeners, and it can run once per binding.
 */
package com.zenleno.ireader.community.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zenleno.ireader.R;
import com.zenleno.libbase.widget.BarView;
import com.zenleno.libbase.widget.MyRefreshLayout;
import com.zenleno.libbase.widget.StateView;
import com.zenleno.libbase.widget.recyclerview.MyRecyclerView;

public class ListDetailActivity_ViewBinding implements Unbinder {
  private ListDetailActivity target;

  /**
   * Each of these three holds a clickable view after binding, so unbind can remove its listener
   * after the activity field has been nulled.
   */
  private View viewStar;

  private View viewComment;

  private View viewFabAdd;

  @UiThread
  public ListDetailActivity_ViewBinding(ListDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ListDetailActivity_ViewBinding(final ListDetailActivity target, View source) {
    this.target = target;

    View view;
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", MyRecyclerView.class);
    // Looks up bar_view_2, not bar_view, for mBarView.
    target.mBarView = Utils.findRequiredViewAsType(source, R.id.bar_view_2, "field 'mBarView'", BarView.class);
    target.tvLike = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'tvLike'", TextView.class);
    // findRequiredView and castView are split so the raw View can also take a listener; castView
    // fails if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_star, "field 'tvStar' and method 'onClick'");
    target.tvStar = Utils.castView(view, R.id.tv_star, "field 'tvStar'", TextView.class);
    viewStar = view;
    // Debounced, so rapid repeat taps are dropped before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_comment, "field 'tvComment' and method 'onClick'");
    target.tvComment = Utils.castView(view, R.id.tv_comment, "field 'tvComment'", TextView.class);
    viewComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.stateView = Utils.findRequiredViewAsType(source, R.id.state_view, "field 'stateView'", StateView.class);
    target.mFreshView = Utils.findRequiredViewAsType(source, R.id.mFreshView, "field 'mFreshView'", MyRefreshLayout.class);
    target.llTools = Utils.findRequiredViewAsType(source, R.id.ll_tools, "field 'llTools'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.fab_add, "field 'fabAdd' and method 'onClick'");
    target.fabAdd = Utils.castView(view, R.id.fab_add, "field 'fabAdd'", FloatingActionButton.class);
    viewFabAdd = view;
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
    ListDetailActivity target = this.target;
    // Guards against a second unbind, after which every field here is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.mBarView = null;
    target.tvLike = null;
    target.tvStar = null;
    target.tvComment = null;
    target.stateView = null;
    target.mFreshView = null;
    target.llTools = null;
    target.fabAdd = null;

    // Listeners are removed through the views kept at bind time, because the activity fields were
    // cleared above.
    viewStar.setOnClickListener(null);
    viewStar = null;
    viewComment.setOnClickListener(null);
    viewComment = null;
    viewFabAdd.setOnClickListener(null);
    viewFabAdd = null;
  }
}
