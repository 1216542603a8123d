/*
 * Binds ListManageActivity's six view fields from its window and sends clicks on the delete icon
 * and the delete text to the same onClick, where both ids lead into the delete flow. The two
 * clickable views are also kept here so unbind can detach their listeners after clearing the
 * activity fields. unbind can run once; a second call throws.
 */
package com.zenleno.ireader.community.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenleno.libbase.widget.BarView;
import com.zenleno.libbase.widget.ModeImageView;
import com.zenleno.libbase.widget.MyRefreshLayout;
import com.zenleno.libbase.widget.StateView;
import com.zenleno.libbase.widget.recyclerview.MyRecyclerView;
import com.shuyu.waveview.R;

public class ListManageActivity_ViewBinding implements Unbinder {
  private ListManageActivity target;

  /**
   * Holds the delete icon view, so unbind can remove its listener after the activity's ivDelete is
   * already null.
   */
  private View viewDeleteIcon;

  private View viewDeleteText;

  @UiThread
  public ListManageActivity_ViewBinding(ListManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ListManageActivity_ViewBinding(final ListManageActivity target, View source) {
    this.target = target;

    View view;
    target.barView = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.bar_view, "field 'barView'", BarView.class);
    // Uses the same numeric id as the activity's @BindView on rvList.
    target.rvList = Utils.findRequiredViewAsType(source, 2131298060, "field 'rvList'", MyRecyclerView.class);
    target.stateView = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.state_view, "field 'stateView'", StateView.class);
    target.mFreshView = Utils.findRequiredViewAsType(source, R.id.mFreshView, "field 'mFreshView'", MyRefreshLayout.class);
    // Required lookup: a missing id stops binding with an exception, and castView below checks
    // that the view is a ModeImageView.
    view = Utils.findRequiredView(source, com.zenleno.ireader.R.id.iv_delete, "field 'ivDelete' and method 'onClick'");
    target.ivDelete = Utils.castView(view, com.zenleno.ireader.R.id.iv_delete, "field 'ivDelete'", ModeImageView.class);
    viewDeleteIcon = view;
    // Debounced, so rapid repeat taps are dropped before onClick can open another confirm dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.zenleno.ireader.R.id.tv_delete, "field 'tvDelete' and method 'onClick'");
    target.tvDelete = Utils.castView(view, com.zenleno.ireader.R.id.tv_delete, "field 'tvDelete'", TextView.class);
    viewDeleteText = view;
    // Routes to the same onClick as the icon, so tapping the text also starts deletion.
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
    ListManageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw instead of touching null fields.
    this.target = null;

    target.barView = null;
    target.rvList = null;
    target.stateView = null;
    target.mFreshView = null;
    target.ivDelete = null;
    target.tvDelete = null;

    viewDeleteIcon.setOnClickListener(null);
    viewDeleteIcon = null;
    viewDeleteText.setOnClickListener(null);
    viewDeleteText = null;
  }
}
