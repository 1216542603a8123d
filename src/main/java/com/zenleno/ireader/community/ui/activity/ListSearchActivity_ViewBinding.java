/*
 * Binds ListSearchActivity's fields and sends clicks on the type and cancel text views to its
 * onClick. It keeps both clickable views so that unbind can remove their listeners.
 */
package com.zenleno.ireader.community.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenleno.ireader.R;
import com.zenleno.libbase.widget.MyRefreshLayout;
import com.zenleno.libbase.widget.StateView;
import com.zenleno.libbase.widget.recyclerview.MyRecyclerView;

public class ListSearchActivity_ViewBinding implements Unbinder {
  private ListSearchActivity target;

  /**
   * typeView and cancelView keep the clicked views for unbind, since the fields on the activity
   * are nulled first.
   */
  private View typeView;

  private View cancelView;

  @UiThread
  public ListSearchActivity_ViewBinding(ListSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ListSearchActivity_ViewBinding(final ListSearchActivity target, View source) {
    this.target = target;

    View view;
    // Ids here mix the imported com.zenleno.ireader.R and com.shuyu.waveview.R. Keep each id
    // with the R class it is written against.
    view = Utils.findRequiredView(source, R.id.tv_type, "field 'tvType' and method 'onClick'");
    // castView checks the already-found view against TextView. The message names the field for the
    // error.
    target.tvType = Utils.castView(view, R.id.tv_type, "field 'tvType'", TextView.class);
    typeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both click paths call the same onClick, which has to tell the type and cancel views
        // apart by id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.shuyu.waveview.R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = Utils.castView(view, com.shuyu.waveview.R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // barView is bound as a LinearLayout here, unlike the BarView used in the other list screens.
    // The layout's view at that id must therefore be a LinearLayout.
    target.barView = Utils.findRequiredViewAsType(source, R.id.barView, "field 'barView'", LinearLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", MyRecyclerView.class);
    target.stateView = Utils.findRequiredViewAsType(source, R.id.stateView, "field 'stateView'", StateView.class);
    // mFreshView's id is looked up through com.shuyu.waveview.R, not through the imported R.
    target.mFreshView = Utils.findRequiredViewAsType(source, com.shuyu.waveview.R.id.mFreshView, "field 'mFreshView'", MyRefreshLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvType = null;
    target.tvCancel = null;
    target.barView = null;
    target.rvList = null;
    target.stateView = null;
    target.mFreshView = null;
    target.etSearch = null;

    // Listeners are cleared in the same order the views were bound.
    typeView.setOnClickListener(null);
    typeView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
