/*
 * Binds ColumnInteractActivity's back button, tab indicator, pager and header layout by id and
 * routes back-button clicks to the activity's onClick; unbind clears those fields and the listener
 * and may run only once.
 */
package com.zenleno.ireader.community.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenleno.ireader.R;
import com.zenleno.libbase.widget.ModeImageView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ColumnInteractActivity_ViewBinding implements Unbinder {
  private ColumnInteractActivity target;

  /**
   * Kept so unbind can remove the listener after the activity's ivBack field is nulled.
   */
  private View ivBackView;

  @UiThread
  public ColumnInteractActivity_ViewBinding(ColumnInteractActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ColumnInteractActivity_ViewBinding(final ColumnInteractActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ModeImageView.class);
    ivBackView = view;
    // Debounced, so a rapid double tap calls onClick, and thus finish, once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.rlItem = Utils.findRequiredViewAsType(source, R.id.rl_item, "field 'rlItem'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ColumnInteractActivity target = this.target;
    // Throws on a second call because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.magicIndicator = null;
    target.viewPager = null;
    target.rlItem = null;

    // The listener holds the activity, so it is detached here through the binding's own reference.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
