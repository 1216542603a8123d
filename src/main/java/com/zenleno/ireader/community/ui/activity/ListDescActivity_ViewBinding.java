/*
 * Binds ListDescActivity's view fields to views found in the activity window and routes
 * confirm-button clicks to its onClick; unbind reverses this. Each lookup is required, so a
 * missing id or a view of the wrong type stops binding with an exception. The confirm view is also
 * kept here so unbind can remove its click listener.
 */
package com.zenleno.ireader.community.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.zenleno.libbase.widget.BarView;
import com.shuyu.waveview.R;

public class ListDescActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind sees null and throws.
   */
  private ListDescActivity target;

  private View viewConfirm;

  @UiThread
  public ListDescActivity_ViewBinding(ListDescActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ListDescActivity_ViewBinding(final ListDescActivity target, View source) {
    this.target = target;

    View view;
    target.barView = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.bar_view, "field 'barView'", BarView.class);
    target.ivPoster = Utils.findRequiredViewAsType(source, R.id.iv_poster, "field 'ivPoster'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSub = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.tv_sub, "field 'tvSub'", TextView.class);
    target.etDesc = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.et_desc, "field 'etDesc'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onClick'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", QMUIRoundButton.class);
    viewConfirm = view;
    // The debouncing listener drops rapid repeat taps, so fast double taps do not reach onClick
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCount = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.tv_count, "field 'tvCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListDescActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the guard above trips on any later call.
    this.target = null;

    target.barView = null;
    target.ivPoster = null;
    target.tvTitle = null;
    target.tvSub = null;
    target.etDesc = null;
    target.tvConfirm = null;
    target.tvCount = null;

    // Removing the listener drops the anonymous class's reference back to the activity through
    // this view.
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
  }
}
