/*
 * Connects a RecommendFragment to its layout. The constructor finds the tab strip, tab row, pager,
 * search button, content container and title backdrop, stores them in the fragment, and sends
 * search button clicks to onViewClicked. unbind clears the fields, detaches that listener and may
 * run only once.
 */
package com.zenleno.ireader.home.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenleno.ireader.R;
import com.zenleno.libbase.widget.ImagePressedView;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * 包名 com.zenleno.ireader.home.ui.fragment
 */

public class RecommendFragment_ViewBinding implements Unbinder {
  private RecommendFragment target;

  /**
   * Kept here so unbind can still detach the click listener after the fragment's field has been
   * cleared.
   */
  private View ivSearchView;

  @UiThread
  public RecommendFragment_ViewBinding(final RecommendFragment target, View source) {
    this.target = target;

    target.mTvTab = Utils.findRequiredViewAsType(source, R.id.tv_tab, "field 'mTvTab'", MagicIndicator.class);
    target.rlTab = Utils.findRequiredViewAsType(source, R.id.rl_tab, "field 'rlTab'", RelativeLayout.class);
    target.mVpPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mVpPager'", ViewPager.class);
    View view;
    // Found as a plain view first so that one reference serves both the typed field and the click
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImagePressedView.class);
    ivSearchView = view;
    // The debouncing listener ignores rapid repeat clicks, so one tap triggers a single route.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.clContent = Utils.findRequiredViewAsType(source, R.id.cl_content, "field 'clContent'", ConstraintLayout.class);
    // Stored as a plain View, so no cast is needed.
    target.titleBgView = Utils.findRequiredView(source, R.id.title_bg_view, "field 'titleBgView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendFragment target = this.target;
    // A second unbind call ends here with an exception.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mTvTab = null;
    target.rlTab = null;
    target.mVpPager = null;
    target.ivSearch = null;
    target.clContent = null;
    target.titleBgView = null;

    // Removing the listener stops the button from calling into the fragment after unbinding.
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
  }
}
