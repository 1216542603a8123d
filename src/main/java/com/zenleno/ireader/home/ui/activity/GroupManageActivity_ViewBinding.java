/*
 * Binds nine widgets of a GroupManageActivity and routes clicks on four of them to its
 * onViewClicked. Each clickable view is looked up, cast to TextView and kept in a field, then
 * given a DebouncingOnClickListener that forwards the clicked view. The other widgets are looked
 * up and type-checked in one call. unbind nulls the activity's fields and removes the four
 * listeners, and it can run only once.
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

public class GroupManageActivity_ViewBinding implements Unbinder {
  private GroupManageActivity target;

  /**
   * These four views are kept so unbind can detach the listeners after the activity's own fields
   * are already null.
   */
  private View cancelClickSource;
  private View allClickSource;
  private View moveClickSource;
  private View deleteClickSource;

  @UiThread
  public GroupManageActivity_ViewBinding(GroupManageActivity target) {
    // Uses the window's decor view as root, so every bound id must be present in the activity's
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupManageActivity_ViewBinding(final GroupManageActivity target, View source) {
    this.target = target;

    View view;
    // Lookup and cast are split so the raw view stays available for the listener and for
    // cancelClickSource.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    cancelClickSource = view;
    // ButterKnife's debouncing listener ignores clicks that arrive in quick succession.
    // onViewClicked also receives the clicked view and branches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.zenleno.ireader.R.id.tv_all, "field 'tvAll' and method 'onViewClicked'");
    target.tvAll = Utils.castView(view, com.zenleno.ireader.R.id.tv_all, "field 'tvAll'", TextView.class);
    allClickSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // No listener is needed here, so lookup and type check happen in one call.
    target.tvCount = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvGroup = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.tv_group, "field 'tvGroup'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, 2131298060, "field 'rvList'", MyRecyclerView.class);
    view = Utils.findRequiredView(source, com.zenleno.ireader.R.id.tv_move, "field 'tvMove' and method 'onViewClicked'");
    target.tvMove = Utils.castView(view, com.zenleno.ireader.R.id.tv_move, "field 'tvMove'", TextView.class);
    moveClickSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.zenleno.ireader.R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
    target.tvDelete = Utils.castView(view, com.zenleno.ireader.R.id.tv_delete, "field 'tvDelete'", TextView.class);
    deleteClickSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.stateView = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.state_view, "field 'stateView'", StateView.class);
    // mFreshView takes its id from the imported R class, like tv_cancel, while most other ids come
    // from the app's R class.
    target.mFreshView = Utils.findRequiredViewAsType(source, R.id.mFreshView, "field 'mFreshView'", MyRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupManageActivity target = this.target;
    // A second unbind throws because the first set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCancel = null;
    target.tvAll = null;
    target.tvCount = null;
    target.tvGroup = null;
    target.rvList = null;
    target.tvMove = null;
    target.tvDelete = null;
    target.stateView = null;
    target.mFreshView = null;

    // Removing each listener drops the anonymous listener that captured target, so a detached view
    // no longer forwards clicks to the activity.
    cancelClickSource.setOnClickListener(null);
    cancelClickSource = null;
    allClickSource.setOnClickListener(null);
    allClickSource = null;
    moveClickSource.setOnClickListener(null);
    moveClickSource = null;
    deleteClickSource.setOnClickListener(null);
    deleteClickSource = null;
  }
}
