/*
 * Connects a BlogCommentOptionDialog to the views in its layout using ButterKnife's helpers. The
 * constructor looks up each required view and assigns it to the dialog's package-visible field.
 * The six option views also get a debounced listener that forwards every click to the dialog's
 * single onViewClicked method, which tells them apart by view ID. Those six views are kept in
 * private fields here as well, so unbind can detach their listeners after the dialog's own fields
 * have been nulled. unbind may be called only once.
 */
package com.zenleno.ireader.community.component.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.shuyu.waveview.R;

public class BlogCommentOptionDialog_ViewBinding implements Unbinder {
  private BlogCommentOptionDialog target;

  private View tvCancelView;

  private View llBlockView;

  private View llReportView;

  private View llDeleteView;

  private View llEditView;

  private View llAttentionView;

  @UiThread
  public BlogCommentOptionDialog_ViewBinding(BlogCommentOptionDialog target) {
    // The dialog is passed both as the object to fill and as the View tree to search, so this is
    // the entry point when binding happens from inside the dialog itself.
    this(target, target);
  }

  @UiThread
  public BlogCommentOptionDialog_ViewBinding(final BlogCommentOptionDialog target, View source) {
    this.target = target;

    View view;
    // The unqualified R here is com.shuyu.waveview.R, while the other rows use
    // com.zenleno.ireader.R. Each ID must match the R class the dialog refers to. A missing view
    // throws rather than leaving the field null.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    // A debounced listener drops a click that arrives while an earlier debounced click is still
    // being handled, so a quick double tap reaches onViewClicked once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Every option view is required, so if a layout drops one of these IDs, binding fails here
    // with a message naming the field rather than leaving a null that breaks later.
    view = Utils.findRequiredView(source, com.zenleno.ireader.R.id.ll_block, "field 'llBlock' and method 'onViewClicked'");
    target.llBlock = Utils.castView(view, com.zenleno.ireader.R.id.ll_block, "field 'llBlock'", LinearLayout.class);
    llBlockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.zenleno.ireader.R.id.ll_report, "field 'llReport' and method 'onViewClicked'");
    target.llReport = Utils.castView(view, com.zenleno.ireader.R.id.ll_report, "field 'llReport'", LinearLayout.class);
    llReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.zenleno.ireader.R.id.ll_delete, "field 'llDelete' and method 'onViewClicked'");
    target.llDelete = Utils.castView(view, com.zenleno.ireader.R.id.ll_delete, "field 'llDelete'", LinearLayout.class);
    llDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.zenleno.ireader.R.id.ll_edit, "field 'llEdit' and method 'onViewClicked'");
    target.llEdit = Utils.castView(view, com.zenleno.ireader.R.id.ll_edit, "field 'llEdit'", LinearLayout.class);
    llEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.zenleno.ireader.R.id.ll_attention, "field 'llAttention' and method 'onViewClicked'");
    target.llAttention = Utils.castView(view, com.zenleno.ireader.R.id.ll_attention, "field 'llAttention'", LinearLayout.class);
    llAttentionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // blackTv and attentionTv are found and cast in one step and get no listener, so no private
    // reference is kept for them and unbind only nulls the dialog fields.
    target.blackTv = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.black_tv, "field 'blackTv'", TextView.class);
    target.attentionTv = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.attention_tv, "field 'attentionTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BlogCommentOptionDialog target = this.target;
    // target is nulled on the first call, so a second unbind fails here instead of calling
    // setOnClickListener on views that are already null.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target before anything else marks the binding as spent even if a later step throws.
    this.target = null;

    target.tvCancel = null;
    target.llBlock = null;
    target.llReport = null;
    target.llDelete = null;
    target.llEdit = null;
    target.llAttention = null;
    target.blackTv = null;
    target.attentionTv = null;

    // Listeners are removed through the private copies, because the matching dialog fields were
    // already set to null above.
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    llBlockView.setOnClickListener(null);
    llBlockView = null;
    llReportView.setOnClickListener(null);
    llReportView = null;
    llDeleteView.setOnClickListener(null);
    llDeleteView = null;
    llEditView.setOnClickListener(null);
    llEditView = null;
    llAttentionView.setOnClickListener(null);
    llAttentionView = null;
  }
}
