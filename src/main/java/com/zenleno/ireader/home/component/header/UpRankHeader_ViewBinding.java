/*
 * Assigns UpRankHeader's view fields from the header's layout, sends clicks on the more link to
 * onViewClicked, and clears all of it in unbind. The four tab buttons are looked up twice, once
 * into their own fields and once into the mRankViews list, so both refer to the same views. Every
 * lookup is required, so construction throws if the layout lacks any of these ids or has the wrong
 * view type; unbind may run only once.
 */
package com.zenleno.ireader.home.component.header;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.layout.QMUIFrameLayout;
import com.zenleno.ireader.R;
import com.zenleno.libbase.widget.recyclerview.MyRecyclerView;

public class UpRankHeader_ViewBinding implements Unbinder {
  private UpRankHeader target;

  /**
   * Kept so unbind can remove the listener from the exact View it was set on, after target.tvMore
   * has been nulled.
   */
  private View tvMoreView;

  @UiThread
  public UpRankHeader_ViewBinding(UpRankHeader target) {
    // Searches the header's own view tree.
    this(target, target);
  }

  @UiThread
  public UpRankHeader_ViewBinding(final UpRankHeader target, View source) {
    this.target = target;

    View view;
    target.titleLL = Utils.findRequiredViewAsType(source, R.id.title_ll, "field 'titleLL'", LinearLayout.class);
    target.btHot = Utils.findRequiredViewAsType(source, R.id.bt_hot, "field 'btHot'", TextView.class);
    target.btMonth = Utils.findRequiredViewAsType(source, R.id.bt_month, "field 'btMonth'", TextView.class);
    target.btReward = Utils.findRequiredViewAsType(source, R.id.bt_reward, "field 'btReward'", TextView.class);
    target.btUpdate = Utils.findRequiredViewAsType(source, R.id.bt_update, "field 'btUpdate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_rank_more, "field 'tvMore' and method 'onViewClicked'");
    target.tvMore = Utils.castView(view, R.id.tv_rank_more, "field 'tvMore'", TextView.class);
    tvMoreView = view;
    // The listener captures target, so unbind removes it to stop the view from keeping the header
    // reachable; the debouncing base class drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvRank = Utils.findRequiredViewAsType(source, R.id.rv_rank, "field 'rvRank'", MyRecyclerView.class);
    target.llRank = Utils.findRequiredViewAsType(source, R.id.ll_rank, "field 'llRank'", LinearLayout.class);
    target.qmuifl = Utils.findRequiredViewAsType(source, R.id.qmuifl, "field 'qmuifl'", QMUIFrameLayout.class);
    // The argument order hot, month, reward, update fixes the indices that setRankIndex and
    // applyNightMode loop over.
    target.mRankViews = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.bt_hot, "field 'mRankViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.bt_month, "field 'mRankViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.bt_reward, "field 'mRankViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.bt_update, "field 'mRankViews'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    UpRankHeader target = this.target;
    // A second unbind throws here rather than nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLL = null;
    target.btHot = null;
    target.btMonth = null;
    target.btReward = null;
    target.btUpdate = null;
    target.tvMore = null;
    target.rvRank = null;
    target.llRank = null;
    target.qmuifl = null;
    // After this, setRankIndex or applyNightMode on the header would meet a null list.
    target.mRankViews = null;

    tvMoreView.setOnClickListener(null);
    tvMoreView = null;
  }
}
