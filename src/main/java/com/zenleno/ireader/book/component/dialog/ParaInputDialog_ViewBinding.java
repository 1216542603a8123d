/*
 * Fills a ParaInputDialog's views from its layout. Taps on the send button, the picture button and
 * the thumbnail delete icon all go to the dialog's single onViewClicked, which tells them apart by
 * id. The three clickable views are kept here so unbind can remove their listeners. unbind also
 * nulls the six view fields and may run only once.
 */
package com.zenleno.ireader.book.component.dialog;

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

public class ParaInputDialog_ViewBinding implements Unbinder {
  private ParaInputDialog target;

  private View sendView;
  private View picView;
  private View deleteView;

  /**
   * The dialog serves as both the binding target and the view tree to search.
   */
  @UiThread
  public ParaInputDialog_ViewBinding(ParaInputDialog target) {
    this(target, target);
  }

  @UiThread
  public ParaInputDialog_ViewBinding(final ParaInputDialog dialog, View source) {
    this.target = dialog;

    // Every lookup throws if its id is missing or its view has another type, so a layout lacking
    // any of these views fails while binding.
    dialog.etCommentSegment = Utils.findRequiredViewAsType(source, R.id.etComment, "field 'etCommentSegment'", EditText.class);
    View view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onViewClicked'");
    dialog.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
    sendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        dialog.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pic, "field 'ivPic' and method 'onViewClicked'");
    dialog.ivPic = Utils.castView(view, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    picView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        dialog.onViewClicked(view);
      }
    });
    dialog.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
    dialog.rlThumb = Utils.findRequiredViewAsType(source, R.id.rl_thumb, "field 'rlThumb'", RelativeLayout.class);
    dialog.ivThumbnail = Utils.findRequiredViewAsType(source, R.id.iv_thumbnail, "field 'ivThumbnail'", ImageView.class);
    // The delete icon has no field in the dialog, so the found view is kept only here, for unbind.
    view = Utils.findRequiredView(source, R.id.iv_thumb_delete, "method 'onViewClicked'");
    deleteView = view;
    // Debounced like the other two: taps that land in the same main-thread frame as one already
    // handled are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        dialog.onViewClicked(view);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    ParaInputDialog target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etCommentSegment = null;
    target.tvSend = null;
    target.ivPic = null;
    target.rlRoot = null;
    target.rlThumb = null;
    target.ivThumbnail = null;

    // Listeners are removed before the references are dropped, because each one captures the
    // dialog.
    sendView.setOnClickListener(null);
    sendView = null;
    picView.setOnClickListener(null);
    picView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}
