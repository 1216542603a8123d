/*
 * Fills InvestorListFragment's view fields from the inflated layout: the list, its refresh layout
 * and state view, three ranked entries and the header row that holds them. No click listeners are
 * attached. unbind sets the same nineteen fields back to null and may run only once.
 */
package com.zenleno.ireader.community.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allen.library.CircleImageView;
import com.zenleno.libbase.widget.MyRefreshLayout;
import com.zenleno.libbase.widget.StateView;
import com.zenleno.libbase.widget.recyclerview.MyRecyclerView;
import com.shuyu.waveview.R;

/**
 * Every field it writes belongs to the target fragment; the binder itself keeps only the target
 * reference.
 */
public class InvestorListFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here marks the bindings as already cleared.
   */
  private InvestorListFragment target;

  @UiThread
  public InvestorListFragment_ViewBinding(InvestorListFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the layout or the view has another type, so the
    // layout must contain all nineteen ids.
    target.rvList = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.rvList, "field 'rvList'", MyRecyclerView.class);
    // This id comes from the imported com.shuyu.waveview.R class, while the other ids here come
    // from com.zenleno.ireader.R.
    target.mFreshView = Utils.findRequiredViewAsType(source, R.id.mFreshView, "field 'mFreshView'", MyRefreshLayout.class);
    target.mStateView = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.stateView, "field 'mStateView'", StateView.class);
    // The three ranked entries, bound here in the order two, one, three, each get the same five
    // views: avatar, image, level text, name and container.
    target.twoAvatarCiv = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.two_avatar_civ, "field 'twoAvatarCiv'", CircleImageView.class);
    target.twoIv = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.two_iv, "field 'twoIv'", ImageView.class);
    target.twoLevelTv = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.two_level_tv, "field 'twoLevelTv'", TextView.class);
    target.twoName = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.two_name, "field 'twoName'", TextView.class);
    target.twoCv = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.two_cv, "field 'twoCv'", ConstraintLayout.class);
    target.oneAvatarCiv = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.one_avatar_civ, "field 'oneAvatarCiv'", CircleImageView.class);
    target.oneIv = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.one_iv, "field 'oneIv'", ImageView.class);
    target.oneLevelTv = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.one_level_tv, "field 'oneLevelTv'", TextView.class);
    target.oneName = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.one_name, "field 'oneName'", TextView.class);
    target.oneCv = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.one_cv, "field 'oneCv'", ConstraintLayout.class);
    target.threeAvatarCiv = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.three_avatar_civ, "field 'threeAvatarCiv'", CircleImageView.class);
    target.threeIv = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.three_iv, "field 'threeIv'", ImageView.class);
    target.threeLevelTv = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.three_level_tv, "field 'threeLevelTv'", TextView.class);
    target.threeName = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.three_name, "field 'threeName'", TextView.class);
    target.threeCv = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.three_cv, "field 'threeCv'", ConstraintLayout.class);
    // The container row for the three ranked entries is bound last.
    target.investorHeaderLl = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.investor_header_ll, "field 'investorHeaderLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvestorListFragment target = this.target;
    // A second call throws instead of silently clearing the bindings again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound in the constructor is cleared here; a field added to one list must also be
    // added to the other.
    target.rvList = null;
    target.mFreshView = null;
    target.mStateView = null;
    target.twoAvatarCiv = null;
    target.twoIv = null;
    target.twoLevelTv = null;
    target.twoName = null;
    target.twoCv = null;
    target.oneAvatarCiv = null;
    target.oneIv = null;
    target.oneLevelTv = null;
    target.oneName = null;
    target.oneCv = null;
    target.threeAvatarCiv = null;
    target.threeIv = null;
    target.threeLevelTv = null;
    target.threeName = null;
    target.threeCv = null;
    target.investorHeaderLl = null;
  }
}
