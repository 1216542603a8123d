/*
 * Binds ShellHeader's views for ButterKnife. The constructor finds each required view in source,
 * stores it in the header's package-private fields, and attaches a debounced click listener on
 * tv_read that calls onViewClicked. unbind reverses this: it nulls those fields and detaches the
 * listener. A second unbind call throws IllegalStateException.
 */
package com.zenleno.ireader.home.component.header;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import com.zenleno.libbase.utils.Utils;

import com.zenleno.ireader.R;
import com.youth.banner.Banner;

public class ShellHeader_ViewBinding implements Unbinder {
  private ShellHeader target;

  private View clickView;

  @UiThread
  public ShellHeader_ViewBinding(ShellHeader target) {
    // Uses the header itself as the view root, so its layout must already be inflated.
    this(target, target);
  }

  @UiThread
  public ShellHeader_ViewBinding(final ShellHeader target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the given description if the view is absent or of the
    // wrong type. mBanner is looked up by a literal resource number instead of an R.id constant.
    target.mBanner = Utils.findRequiredViewAsType(source, 2131296452, "field 'mBanner'", Banner.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    // tv_read is kept in clickView so unbind can remove the same listener later.
    clickView = Utils.findRequiredView(source, R.id.tv_read, "field 'tvRead' and method 'onViewClicked'");
    target.tvRead = Utils.castView(clickView, R.id.tv_read, "field 'tvRead'", TextView.class);
    // The debounced listener ignores a click that arrives while an earlier one is still being
    // debounced, so rapid taps post one HomeEvent.
    clickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShellHeader target = this.target;
    // target is cleared right after this check, which makes unbind single-use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBanner = null;
    target.llEmpty = null;
    target.tvTip = null;
    target.tvRead = null;

    clickView.setOnClickListener(null);
    clickView = null;
  }
}
