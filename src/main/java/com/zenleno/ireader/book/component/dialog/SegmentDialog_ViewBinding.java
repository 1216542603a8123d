/*
 * Wires SegmentDialog's views and clicks by id. The constructor finds each view in source, casts
 * it to the field's type and stores it on the target, and attaches debouncing listeners that
 * forward to onViewClicked. unbind undoes all of this and can succeed only once.
 */
package com.zenleno.ireader.book.component.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenleno.ireader.R;
import com.zenleno.libbase.widget.recyclerview.MyRecyclerView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class SegmentDialog_ViewBinding implements Unbinder {
  /**
   * Null after unbind, so unbind can reject a second call.
   */
  private SegmentDialog target;

  /**
   * These two views are held only so that unbind can remove their click listeners.
   */
  private View ivCloseView;
  private View commentView;

  @UiThread
  public SegmentDialog_ViewBinding(SegmentDialog target) {
    // The dialog itself is the view root that is searched.
    this(target, target);
  }

  @UiThread
  public SegmentDialog_ViewBinding(final SegmentDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the message names the field and method that
    // need it.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap reaches onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", TextView.class);
    target.tvSend = Utils.findRequiredViewAsType(source, R.id.tv_send, "field 'tvSend'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", MyRecyclerView.class);
    target.llContent = Utils.findRequiredViewAsType(source, com.zenleno.libservice.R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    target.segmentMi = Utils.findRequiredViewAsType(source, R.id.segment_mi, "field 'segmentMi'", MagicIndicator.class);
    // tv_comment_segment has no field, only the click handler.
    view = Utils.findRequiredView(source, R.id.tv_comment_segment, "method 'onViewClicked'");
    commentView = view;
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
    SegmentDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a second unbind throws instead of clearing the fields again.
    this.target = null;

    target.ivClose = null;
    target.contentTv = null;
    target.tvSend = null;
    target.rvList = null;
    target.llContent = null;
    target.rlBottom = null;
    target.segmentMi = null;

    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    commentView.setOnClickListener(null);
    commentView = null;
  }
}
