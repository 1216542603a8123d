/*
 * Binds LikeColumnActivity's list, state view and refresh layout to views found by id, and sets
 * the same three fields back to null on unbind. A missing or wrongly typed view throws with the
 * field's name in the message. The ids come from the R class the activity's @BindView uses.
 */
package com.zenleno.ireader.community.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenleno.libbase.widget.MyRefreshLayout;
import com.zenleno.libbase.widget.StateView;
import com.zenleno.libbase.widget.recyclerview.MyRecyclerView;
import com.shuyu.waveview.R;

public class LikeColumnActivity_ViewBinding implements Unbinder {
  private LikeColumnActivity target;

  @UiThread
  public LikeColumnActivity_ViewBinding(LikeColumnActivity target) {
    // Looks views up under the window's decor view, so the layout must be set before this call.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LikeColumnActivity_ViewBinding(LikeColumnActivity target, View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", MyRecyclerView.class);
    target.stateView = Utils.findRequiredViewAsType(source, R.id.stateView, "field 'stateView'", StateView.class);
    target.mFreshView = Utils.findRequiredViewAsType(source, R.id.mFreshView, "field 'mFreshView'", MyRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LikeColumnActivity target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.stateView = null;
    target.mFreshView = null;
  }
}
