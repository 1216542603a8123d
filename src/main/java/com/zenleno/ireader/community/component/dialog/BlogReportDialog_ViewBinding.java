/*
 * Binds BlogReportDialog's fields to its layout and routes clicks to the dialog's onViewClicked.
 * The clickable views are the five reason rows plus confirm and cancel. Each one is found, cast,
 * assigned to its dialog field, stored in a private field here and given a debounced listener. The
 * text field, its container and the five icons are bound without listeners. The icons are
 * collected into the buttons list in the fixed order that setCurrent relies on. unbind undoes all
 * of this once and throws if called again.
 */
package com.zenleno.ireader.community.component.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenleno.ireader.R;

public class BlogReportDialog_ViewBinding implements Unbinder {
  private BlogReportDialog target;

  private View adView;

  private View foulView;

  private View sbView;

  private View repeatView;

  private View othersView;

  private View confirmView;

  private View cancelView;

  @UiThread
  public BlogReportDialog_ViewBinding(BlogReportDialog target) {
    // The dialog itself is the View tree that is searched for every ID below.
    this(target, target);
  }

  @UiThread
  public BlogReportDialog_ViewBinding(final BlogReportDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the ID is missing, and its message names both the field and the
    // handler. A layout change that removes a row therefore fails at bind time rather than later
    // through a null field.
    view = Utils.findRequiredView(source, R.id.ll_ad, "field 'llAd' and method 'onViewClicked'");
    target.llAd = Utils.castView(view, R.id.ll_ad, "field 'llAd'", RelativeLayout.class);
    // Kept here because unbind nulls target.llAd before it removes the listeners.
    adView = view;
    // Each row's listener calls the same onViewClicked, which branches on the clicked view's ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_foul, "field 'llFoul' and method 'onViewClicked'");
    target.llFoul = Utils.castView(view, R.id.ll_foul, "field 'llFoul'", RelativeLayout.class);
    foulView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sb, "field 'llSb' and method 'onViewClicked'");
    target.llSb = Utils.castView(view, R.id.ll_sb, "field 'llSb'", RelativeLayout.class);
    sbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_repeat, "field 'llRepeat' and method 'onViewClicked'");
    target.llRepeat = Utils.castView(view, R.id.ll_repeat, "field 'llRepeat'", RelativeLayout.class);
    repeatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_others, "field 'llOthers' and method 'onViewClicked'");
    target.llOthers = Utils.castView(view, R.id.ll_others, "field 'llOthers'", RelativeLayout.class);
    othersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound without listeners: the dialog reads etComment on confirm and toggles rlInput in
    // setCurrent.
    target.etComment = Utils.findRequiredViewAsType(source, R.id.etComment, "field 'etComment'", EditText.class);
    target.rlInput = Utils.findRequiredViewAsType(source, R.id.rl_input, "field 'rlInput'", RelativeLayout.class);
    // tv_confirm and tv_cancel are resolved from com.shuyu.waveview.R, while every other ID here
    // comes from com.zenleno.ireader.R. These must stay in step with the dialog's annotations.
    view = Utils.findRequiredView(source, com.shuyu.waveview.R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, com.shuyu.waveview.R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.shuyu.waveview.R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, com.shuyu.waveview.R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The order of the arguments fixes the list indices 0 to 4: iv_ad, iv_foul, iv_sb, iv_repeat,
    // iv_others. Each lookup is required and throws rather than returning null, so no entry is
    // filtered out and the indices never shift.
    target.buttons = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.iv_ad, "field 'buttons'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.iv_foul, "field 'buttons'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.iv_sb, "field 'buttons'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.iv_repeat, "field 'buttons'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.iv_others, "field 'buttons'", ImageView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    BlogReportDialog target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared first, so a repeated call fails at the check above before it touches views that are
    // already null.
    this.target = null;

    target.llAd = null;
    target.llFoul = null;
    target.llSb = null;
    target.llRepeat = null;
    target.llOthers = null;
    target.etComment = null;
    target.rlInput = null;
    target.tvConfirm = null;
    target.tvCancel = null;
    // Nulling the list releases all five icons at once; they had no listeners to remove.
    target.buttons = null;

    // The private copies are needed because the matching dialog fields were nulled above.
    adView.setOnClickListener(null);
    adView = null;
    foulView.setOnClickListener(null);
    foulView = null;
    sbView.setOnClickListener(null);
    sbView = null;
    repeatView.setOnClickListener(null);
    repeatView = null;
    othersView.setOnClickListener(null);
    othersView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
