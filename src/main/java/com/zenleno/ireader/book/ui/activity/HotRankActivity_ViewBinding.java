/*
 * Binds HotRankActivity's back button, tab indicator and pager by id from its view tree, and
 * routes debounced back-button clicks to onClick. On unbind it nulls the fields and detaches that
 * listener; unbind may run only once.
 */
package com.zenleno.ireader.book.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenleno.ireader.R;
import com.zenleno.libbase.widget.ModeImageView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class HotRankActivity_ViewBinding implements Unbinder {
  private HotRankActivity target;

  private View backView;

  @UiThread
  public HotRankActivity_ViewBinding(HotRankActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HotRankActivity_ViewBinding(final HotRankActivity target, View source) {
    this.target = target;

    View view;
    // Throws if iv_back is missing; the same view both fills ivBack and receives the click
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ModeImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped view on so onClick can switch on its id.
        target.onClick(p0);
      }
    });
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotRankActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.magicIndicator = null;
    target.viewPager = null;

    // Removing the listener stops the view from keeping the activity reachable after unbind.
    backView.setOnClickListener(null);
    backView = null;
  }
}
