/*
 * Connects MallSearchActivity's view fields to views found under a source view, and forwards
 * clicks on the search text and the user icon to the activity's onClick. The constructor looks
 * each view up by id and checks its type. unbind reverses this by nulling the fields and detaching
 * both click listeners, and it may run only once.
 */
package com.zenleno.ireader.mall.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenleno.ireader.R;
import com.zenleno.ireader.mall.component.MallSearchView;
import com.zenleno.libbase.widget.MyRefreshLayout;
import com.zenleno.libbase.widget.recyclerview.MyRecyclerView;

public class MallSearchActivity_ViewBinding implements Unbinder {
  private MallSearchActivity target;

  private View viewTvSearch;

  private View viewIvUser;

  @UiThread
  public MallSearchActivity_ViewBinding(MallSearchActivity target) {
    // With only an activity, views are looked up under its window's decor view, so the activity's
    // content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MallSearchActivity_ViewBinding(final MallSearchActivity target, View source) {
    this.target = target;

    View view;
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", MyRecyclerView.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'searchView'", MallSearchView.class);
    // tv_search is found once as a plain View, cast for the field, and kept in viewTvSearch so
    // unbind can still remove its listener after the field is cleared.
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onClick'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    viewTvSearch = view;
    // The debouncing listener drops rapid repeated taps before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_user, "field 'ivUser' and method 'onClick'");
    target.ivUser = Utils.castView(view, R.id.iv_user, "field 'ivUser'", ImageView.class);
    viewIvUser = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mFreshView = Utils.findRequiredViewAsType(source, com.shuyu.waveview.R.id.mFreshView, "field 'mFreshView'", MyRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MallSearchActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.rvList = null;
    target.searchView = null;
    target.tvSearch = null;
    target.ivUser = null;
    target.mFreshView = null;

    // Removing the listeners drops the anonymous classes' references back to the activity.
    viewTvSearch.setOnClickListener(null);
    viewTvSearch = null;
    viewIvUser.setOnClickListener(null);
    viewIvUser = null;
  }
}
