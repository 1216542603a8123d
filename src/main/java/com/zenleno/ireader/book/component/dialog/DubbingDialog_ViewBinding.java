/*
 * Connects a DubbingDialog's view fields and its single click handler to views found under a
 * source view, and undoes that in unbind. The constructor looks up each required view by id, casts
 * it to the field's type and stores it on the target. Four views (record, play/stop, dubbing and
 * close) also get a debouncing click listener that forwards to target.onViewClicked. Those four
 * are kept in this object so unbind can detach their listeners after the target's fields are
 * cleared. unbind may run only once per binding.
 */
package com.zenleno.ireader.book.component.dialog;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenleno.ireader.R;

public class DubbingDialog_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null is the marker that the bindings were already
   * cleared.
   */
  private DubbingDialog target;

  /**
   * Click-target views are kept here because the close view has no field on the target, and the
   * others' fields are nulled before their listeners are removed.
   */
  private View recordView;
  private View playStopView;
  private View dubbingView;
  private View closeView;

  /**
   * The dialog is passed as its own search root, so every id is looked up inside its view tree.
   */
  @UiThread
  public DubbingDialog_ViewBinding(DubbingDialog target) {
    this(target, target);
  }

  @UiThread
  public DubbingDialog_ViewBinding(final DubbingDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is absent or the view has
    // another type, and the quoted string names the field in that message; one missing view stops
    // binding partway.
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", ConstraintLayout.class);
    target.contentTV = Utils.findRequiredViewAsType(source, R.id.dubbing_content_tv, "field 'contentTV'", TextView.class);
    View view;
    // A view that is both a field and a click target is found once, then cast, so one lookup
    // serves both.
    view = Utils.findRequiredView(source, R.id.record_tv, "field 'recordTV' and method 'onViewClicked'");
    target.recordTV = Utils.castView(view, R.id.record_tv, "field 'recordTV'", TextView.class);
    recordView = view;
    // Every listener calls the same onViewClicked, which has to tell the sources apart by the
    // clicked view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.paly_stop_tv, "field 'palyStopTV' and method 'onViewClicked'");
    target.palyStopTV = Utils.castView(view, R.id.paly_stop_tv, "field 'palyStopTV'", TextView.class);
    playStopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.timeTV = Utils.findRequiredViewAsType(source, R.id.dubbing_time_tv, "field 'timeTV'", TextView.class);
    target.stateTv = Utils.findRequiredViewAsType(source, R.id.dubbing_state_tv, "field 'stateTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dubbing_tv, "field 'dubbingTv' and method 'onViewClicked'");
    target.dubbingTv = Utils.castView(view, R.id.dubbing_tv, "field 'dubbingTv'", TextView.class);
    dubbingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dubbingStopIv = Utils.findRequiredViewAsType(source, R.id.dubbing_stop_iv, "field 'dubbingStopIv'", ImageView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.dubbing_synchronize_cb, "field 'checkBox'", CheckBox.class);
    target.audioWavesIv = Utils.findRequiredViewAsType(source, R.id.audio_waves_iv, "field 'audioWavesIv'", ImageView.class);
    // The close icon is bound only for clicks and has no field on the target.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DubbingDialog target = this.target;
    // A second unbind fails fast instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llContainer = null;
    target.contentTV = null;
    target.recordTV = null;
    target.palyStopTV = null;
    target.timeTV = null;
    target.stateTv = null;
    target.dubbingTv = null;
    target.dubbingStopIv = null;
    target.checkBox = null;
    target.audioWavesIv = null;

    // The anonymous listeners capture target, so removing them drops the views' references back to
    // the dialog.
    recordView.setOnClickListener(null);
    recordView = null;
    playStopView.setOnClickListener(null);
    playStopView = null;
    dubbingView.setOnClickListener(null);
    dubbingView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
