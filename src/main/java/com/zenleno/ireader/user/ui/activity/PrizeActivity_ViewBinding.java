/*
 * Binds PrizeActivity's back button, tab indicator and pager fields by id. The back button's
 * clicks go through a debouncing listener to onClick, which finishes the activity. unbind clears
 * the three fields and the listener, and throws if called twice.
 */
package com.zenleno.ireader.user.ui.activity;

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

public class PrizeActivity_ViewBinding implements Unbinder {
  private PrizeActivity target;

  private View backView;

  @UiThread
  public PrizeActivity_ViewBinding(PrizeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrizeActivity_ViewBinding(final PrizeActivity target, View source) {
    this.target = target;

    View view;
    // The back view is both a field and a click source, so it is looked up once and then cast, and
    // the same reference is kept in backView for unbind.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ModeImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrizeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.magicIndicator = null;
    target.viewPager = null;

    // The listener is removed through backView because target.ivBack has just been set to null.
    backView.setOnClickListener(null);
    backView = null;
  }
}
