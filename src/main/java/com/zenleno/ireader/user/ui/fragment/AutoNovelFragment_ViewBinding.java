/*
 * Binds four views of AutoNovelFragment from a source view into its fields: the list, state view,
 * cancel text and refresh layout. No click listeners are attached, so unbind only nulls the
 * fields. It throws if the bindings were already cleared.
 */
package com.zenleno.ireader.user.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenleno.libbase.widget.MyRefreshLayout;
import com.zenleno.libbase.widget.StateView;
import com.zenleno.libbase.widget.recyclerview.MyRecyclerView;
import com.shuyu.waveview.R;

public class AutoNovelFragment_ViewBinding implements Unbinder {
  private AutoNovelFragment target;

  @UiThread
  public AutoNovelFragment_ViewBinding(AutoNovelFragment target, View source) {
    // If any of the four ids is missing from source, binding fails with that field's name rather
    // than leaving the field null.
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.rv_list, "field 'rvList'", MyRecyclerView.class);
    target.stateView = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.stateView, "field 'stateView'", StateView.class);
    target.cancleTv = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.cancle_tv, "field 'cancleTv'", TextView.class);
    // mFreshView is looked up through com.shuyu.waveview.R. The other three ids use
    // com.zenleno.ireader.R.
    target.mFreshView = Utils.findRequiredViewAsType(source, R.id.mFreshView, "field 'mFreshView'", MyRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AutoNovelFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail at the null check.
    this.target = null;

    target.rvList = null;
    target.stateView = null;
    target.cancleTv = null;
    target.mFreshView = null;
  }
}
