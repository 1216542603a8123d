/*
 * Connects ExpActivity's annotated fields to the views in its layout and routes taps on the info
 * row to onViewClicked. The constructor looks up each view by id, casts it to the field's type and
 * assigns it. unbind clears every one of those fields and the single click listener. A binding
 * instance can be unbound only once.
 */
package com.zenleno.ireader.user.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.github.lzyzsd.circleprogress.ArcProgress;
import com.zenleno.ireader.R;
import com.zenleno.ireader.user.component.ExpView;
import com.zenleno.libbase.widget.BarView;

public class ExpActivity_ViewBinding implements Unbinder {
  private ExpActivity target;

  /**
   * Kept separately so unbind can detach the click listener even after the activity's tvInfo field
   * has been nulled.
   */
  private View tvInfoView;

  @UiThread
  public ExpActivity_ViewBinding(ExpActivity target) {
    // Without an explicit root, lookups run against the window's decor view, which holds the whole
    // content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExpActivity_ViewBinding(final ExpActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has a different type, and the quoted text
    // names the field in that error.
    target.barView = Utils.findRequiredViewAsType(source, R.id.barView, "field 'barView'", BarView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ArcProgress.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    target.tvExp = Utils.findRequiredViewAsType(source, R.id.tv_exp, "field 'tvExp'", TextView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.tvCondition = Utils.findRequiredViewAsType(source, R.id.tv_condition, "field 'tvCondition'", TextView.class);
    // tv_info is both a field and a click source, so it is found once as a plain View, then cast
    // for the field and stored for listener cleanup.
    view = Utils.findRequiredView(source, R.id.tv_info, "field 'tvInfo' and method 'onViewClicked'");
    target.tvInfo = Utils.castView(view, R.id.tv_info, "field 'tvInfo'", SuperTextView.class);
    tvInfoView = view;
    // The debouncing listener filters rapid repeat taps before forwarding the tapped view to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.expView = Utils.findRequiredViewAsType(source, R.id.expView, "field 'expView'", ExpView.class);
    target.llInfo = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
    target.tvAuthorLevel = Utils.findRequiredViewAsType(source, R.id.tv_author_level, "field 'tvAuthorLevel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpActivity target = this.target;
    // A cleared target marks the binding as already released, so a second unbind fails loudly
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barView = null;
    target.progress = null;
    target.tvLevel = null;
    target.tvExp = null;
    target.tvTip = null;
    target.tvCondition = null;
    target.tvInfo = null;
    target.expView = null;
    target.llInfo = null;
    target.tvAuthorLevel = null;

    // Removing the listener drops the anonymous class's reference to the activity held by the
    // view.
    tvInfoView.setOnClickListener(null);
    tvInfoView = null;
  }
}
