/*
 * Fills ModuleFragment's view fields from the inflated layout, including the list, refresh and
 * state views, the app bar and coordinator, a radio selector, three avatars, a banner and a header
 * list. A debounced click listener on the floating add button calls the fragment's onViewClicked.
 * unbind clears every field, detaches that listener and may run only once.
 */
package com.zenleno.ireader.community.ui.fragment;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.CircleImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zenleno.libbase.widget.MyRefreshLayout;
import com.zenleno.libbase.widget.StateView;
import com.zenleno.libbase.widget.recyclerview.MyRecyclerView;
import com.shuyu.waveview.R;
import com.youth.banner.Banner;

/**
 * Holds the target fragment and the add button's view so that unbind can undo both the field
 * writes and the listener.
 */
public class ModuleFragment_ViewBinding implements Unbinder {
  private ModuleFragment target;

  /**
   * The add button kept apart from its field so that unbind can remove its listener.
   */
  private View fabAddView;

  @UiThread
  public ModuleFragment_ViewBinding(final ModuleFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has the wrong type.
    target.rvList = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.rvList, "field 'rvList'", MyRecyclerView.class);
    target.stateView = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.stateView, "field 'stateView'", StateView.class);
    // This id comes from the imported com.shuyu.waveview.R class, while the rest come from
    // com.zenleno.ireader.R.
    target.mFreshView = Utils.findRequiredViewAsType(source, R.id.mFreshView, "field 'mFreshView'", MyRefreshLayout.class);
    target.mCoordinator = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.coordinator, "field 'mCoordinator'", CoordinatorLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.mHoverRl = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.hover_rl, "field 'mHoverRl'", RelativeLayout.class);
    target.mSelectRg = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.selectRg, "field 'mSelectRg'", RadioGroup.class);
    target.userFanceView = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.user_fance_view, "field 'userFanceView'", ConstraintLayout.class);
    // The add button is both a field and a click target, so it is found once and then cast to
    // FloatingActionButton.
    view = Utils.findRequiredView(source, com.zenleno.ireader.R.id.fab_add, "field 'mFabAdd' and method 'onViewClicked'");
    target.mFabAdd = Utils.castView(view, com.zenleno.ireader.R.id.fab_add, "field 'mFabAdd'", FloatingActionButton.class);
    fabAddView = view;
    // Repeated fast taps are debounced before reaching onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three avatars bind to the same ids as the ranked entries in InvestorListFragment's
    // layout, but to differently named fields.
    target.mOneAvatarCiv = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.one_avatar_civ, "field 'mOneAvatarCiv'", CircleImageView.class);
    target.mTwoAvatarCiv = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.two_avatar_civ, "field 'mTwoAvatarCiv'", CircleImageView.class);
    target.mThreeAvatarCiv = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.three_avatar_civ, "field 'mThreeAvatarCiv'", CircleImageView.class);
    target.mLookAllIbtn = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.look_all_ibtn, "field 'mLookAllIbtn'", ImageButton.class);
    target.mAttentionRbtn = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.attention_rbtn, "field 'mAttentionRbtn'", RadioButton.class);
    target.mBanner = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.banner, "field 'mBanner'", Banner.class);
    // The field blogTopHeaderRv is bound to the id blogTopHeader as a plain RecyclerView.
    target.blogTopHeaderRv = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.blogTopHeader, "field 'blogTopHeaderRv'", RecyclerView.class);
    // divider has no type check and is stored as a plain View.
    target.divider = Utils.findRequiredView(source, com.zenleno.ireader.R.id.divider, "field 'divider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ModuleFragment target = this.target;
    // A second unbind throws because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All seventeen fields bound in the constructor are cleared in the same order.
    target.rvList = null;
    target.stateView = null;
    target.mFreshView = null;
    target.mCoordinator = null;
    target.appBarLayout = null;
    target.mHoverRl = null;
    target.mSelectRg = null;
    target.userFanceView = null;
    target.mFabAdd = null;
    target.mOneAvatarCiv = null;
    target.mTwoAvatarCiv = null;
    target.mThreeAvatarCiv = null;
    target.mLookAllIbtn = null;
    target.mAttentionRbtn = null;
    target.mBanner = null;
    target.blogTopHeaderRv = null;
    target.divider = null;

    // The add button's listener is the only one to detach, since it was the only listener
    // attached.
    fabAddView.setOnClickListener(null);
    fabAddView = null;
  }
}
