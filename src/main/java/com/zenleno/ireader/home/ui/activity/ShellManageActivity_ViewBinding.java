/*
 * Binds ShellManageActivity's cancel label, count label, list, state view and refresh layout, and
 * sends clicks from four views to the activity's onViewClicked. Two of those views, tv_move and
 * tv_delete, are wired only for clicks and have no activity field, so this object is the only
 * holder of their references until unbind. unbind clears the six activity fields and then detaches
 * all four listeners. A second call throws.
 */
package com.zenleno.ireader.home.ui.activity;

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

public class ShellManageActivity_ViewBinding implements Unbinder {
  private ShellManageActivity target;

  private View tvCancelView;

  private View tvAllView;

  private View tvMoveView;

  private View tvDeleteView;

  @UiThread
  public ShellManageActivity_ViewBinding(ShellManageActivity target) {
    // Searches the whole window from its decor view, so this must run after the content view is
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShellManageActivity_ViewBinding(final ShellManageActivity target, View source) {
    this.target = target;

    View view;
    // Plain R here is the imported com.shuyu.waveview.R, while app ids use the full
    // com.zenleno.ireader.R name. Each id must exist in the class it is read from.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    // The listener captures the final target and passes the clicked view on, so one handler serves
    // every clickable view bound here.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCount = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.tv_count, "field 'tvCount'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.rvList, "field 'rvList'", MyRecyclerView.class);
    target.stateView = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.stateView, "field 'stateView'", StateView.class);
    target.mFreshView = Utils.findRequiredViewAsType(source, R.id.mFreshView, "field 'mFreshView'", MyRefreshLayout.class);
    view = Utils.findRequiredView(source, com.zenleno.ireader.R.id.tv_all, "field 'tvAll' and method 'onViewClicked'");
    target.tvAll = Utils.castView(view, com.zenleno.ireader.R.id.tv_all, "field 'tvAll'", TextView.class);
    tvAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only a click handler is bound for this view, so the activity gets no field and the error
    // text names just the method.
    view = Utils.findRequiredView(source, com.zenleno.ireader.R.id.tv_move, "method 'onViewClicked'");
    tvMoveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.zenleno.ireader.R.id.tv_delete, "method 'onViewClicked'");
    tvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShellManageActivity target = this.target;
    // target is nulled right after the check, so calling unbind twice throws rather than clearing
    // things a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCancel = null;
    target.tvCount = null;
    target.rvList = null;
    target.stateView = null;
    target.mFreshView = null;
    target.tvAll = null;

    // Listeners are detached for all four views, including tv_move and tv_delete, which have no
    // activity field. The anonymous listeners would otherwise keep the activity alive.
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvAllView.setOnClickListener(null);
    tvAllView = null;
    tvMoveView.setOnClickListener(null);
    tvMoveView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
  }
}
