/*
 * Wires the segment dialog to its layout. The constructor finds six required views by ID in the
 * source view, casts each to its field's type and stores it on the dialog. The close icon and the
 * comment text also get debounced click listeners that forward to the dialog's onViewClicked.
 * unbind clears those fields and listeners, and may run only once per binding.
 */
package com.zenleno.ireader.book.ui.dialog;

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

public class SegmentDialog_ViewBinding implements Unbinder {
  private SegmentDialog target;

  /**
   * Kept only so unbind can remove the listener; the same view is also stored in the dialog's
   * ivClose field.
   */
  private View closeView;

  private View commentView;

  @UiThread
  public SegmentDialog_ViewBinding(SegmentDialog target) {
    // The dialog is itself a View, so it serves as the root searched for its own children.
    this(target, target);
  }

  @UiThread
  public SegmentDialog_ViewBinding(final SegmentDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no view with this ID, and the message carries the description
    // naming the field and method.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", MyRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_comment, "field 'tvComment' and method 'onViewClicked'");
    target.tvComment = Utils.castView(view, R.id.tv_comment, "field 'tvComment'", TextView.class);
    commentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvSend = Utils.findRequiredViewAsType(source, R.id.tv_send, "field 'tvSend'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SegmentDialog target = this.target;
    // Because target is nulled first, any second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.rvList = null;
    target.tvComment = null;
    target.tvSend = null;
    target.llContent = null;
    target.rlBottom = null;

    // Removing the listeners drops their captured reference to the dialog.
    closeView.setOnClickListener(null);
    closeView = null;
    commentView.setOnClickListener(null);
    commentView = null;
  }
}
