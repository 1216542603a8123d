/*
 * Binds HurryActivity's header, list, refresh layout and state view from its view tree onto the
 * activity's fields, and sends debounced back-button clicks to onViewClicked. unbind undoes all of
 * it and throws if called twice.
 */
package com.zenleno.ireader.book.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenleno.ireader.R;
import com.zenleno.libbase.widget.ImagePressedView;
import com.zenleno.libbase.widget.MyRefreshLayout;
import com.zenleno.libbase.widget.StateView;
import com.zenleno.libbase.widget.recyclerview.MyRecyclerView;

public class HurryActivity_ViewBinding implements Unbinder {
  private HurryActivity target;

  private View backView;

  @UiThread
  public HurryActivity_ViewBinding(HurryActivity target) {
    // Uses the window's decor view, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HurryActivity_ViewBinding(final HurryActivity target, View source) {
    this.target = target;

    View view;
    // Throws if iv_back is missing; the message names both the field and the click method that
    // depend on it.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImagePressedView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no arguments, so the tapped view is dropped here.
        target.onViewClicked();
      }
    });
    // Each remaining lookup throws if its id is absent or the view has another class, so the
    // layout must declare all of them.
    target.rlBar = Utils.findRequiredViewAsType(source, R.id.rl_bar, "field 'rlBar'", RelativeLayout.class);
    target.tvTicket = Utils.findRequiredViewAsType(source, R.id.tv_ticket, "field 'tvTicket'", TextView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", MyRecyclerView.class);
    target.stateView = Utils.findRequiredViewAsType(source, R.id.state_view, "field 'stateView'", StateView.class);
    target.mFreshView = Utils.findRequiredViewAsType(source, R.id.mFreshView, "field 'mFreshView'", MyRefreshLayout.class);
    target.llInfo = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HurryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.rlBar = null;
    target.tvTicket = null;
    target.tvCode = null;
    target.rvList = null;
    target.stateView = null;
    target.mFreshView = null;
    target.llInfo = null;

    // Detaching the listener ensures the back view no longer calls into or holds the released
    // activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
