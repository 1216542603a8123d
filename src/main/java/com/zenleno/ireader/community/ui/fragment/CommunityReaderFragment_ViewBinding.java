/*
 * Connects CommunityReaderFragment's annotated fields to views found in the inflated layout and
 * attaches click listeners to the message badge and the title click area. Both listeners call the
 * fragment's onClick. unbind clears the fields and listeners and may run only once.
 */
package com.zenleno.ireader.community.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenleno.libbase.widget.MyRefreshLayout;
import com.zenleno.libbase.widget.recyclerview.MyRecyclerView;
import com.shuyu.waveview.R;

public class CommunityReaderFragment_ViewBinding implements Unbinder {
  private CommunityReaderFragment target;

  /**
   * Kept so that unbind can detach the listener; the same view is also stored in
   * target.tvMessageCount.
   */
  private View messageCountView;

  private View clickView;

  @UiThread
  public CommunityReaderFragment_ViewBinding(final CommunityReaderFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view is of another
    // type.
    target.titleTv = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.titleTv, "field 'titleTv'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.rvList, "field 'rvList'", MyRecyclerView.class);
    target.mFreshView = Utils.findRequiredViewAsType(source, R.id.mFreshView, "field 'mFreshView'", MyRefreshLayout.class);
    // This view is both a bound field and a click target, so it is looked up once and then cast.
    view = Utils.findRequiredView(source, com.zenleno.ireader.R.id.tvMessageCount, "field 'tvMessageCount' and method 'onClick'");
    target.tvMessageCount = Utils.castView(view, com.zenleno.ireader.R.id.tvMessageCount, "field 'tvMessageCount'", TextView.class);
    messageCountView = view;
    // DebouncingOnClickListener suppresses rapid repeat taps before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // clickView has no field on the fragment; only its listener is bound.
    view = Utils.findRequiredView(source, com.zenleno.ireader.R.id.clickView, "method 'onClick'");
    clickView = view;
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
    CommunityReaderFragment target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.rvList = null;
    target.mFreshView = null;
    target.tvMessageCount = null;

    // Listeners are removed so that the views stop holding the fragment through their anonymous
    // classes.
    messageCountView.setOnClickListener(null);
    messageCountView = null;
    clickView.setOnClickListener(null);
    clickView = null;
  }
}
