/*
 * Binds an InputDialog's view fields and click handler to views under a source view and releases
 * them in unbind. The constructor assigns seven fields. Send, thumbnail-delete and picture views
 * also get debouncing listeners that all call onViewClicked. Those three views are kept here so
 * unbind can remove their listeners after the fields are nulled, and unbind may run only once.
 */
package com.zenleno.ireader.book.component.dialog;

import android.view.View;
import android.widget.EditText;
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

public class InputDialog_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; null marks the bindings as cleared.
   */
  private InputDialog target;

  /**
   * Held separately because the matching fields on the dialog are cleared before the listeners are
   * removed.
   */
  private View sendView;
  private View deleteThumbView;
  private View picView;

  @UiThread
  public InputDialog_ViewBinding(InputDialog target) {
    // The dialog is its own root, so every id must lie inside its view tree.
    this(target, target);
  }

  @UiThread
  public InputDialog_ViewBinding(final InputDialog target, View source) {
    this.target = target;

    // A missing id or a wrong view type throws IllegalStateException naming the field, which stops
    // binding partway.
    target.etComment = Utils.findRequiredViewAsType(source, R.id.etComment, "field 'etComment'", EditText.class);
    View view;
    // Found once and used both as the tvSend field and as a click source.
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onViewClicked'");
    target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
    sendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", LinearLayout.class);
    target.ivThumbnail = Utils.findRequiredViewAsType(source, R.id.iv_thumbnail, "field 'ivThumbnail'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_thumb_delete, "field 'ivThumbDelete' and method 'onViewClicked'");
    target.ivThumbDelete = Utils.castView(view, R.id.iv_thumb_delete, "field 'ivThumbDelete'", ImageView.class);
    deleteThumbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pic, "field 'ivPic' and method 'onViewClicked'");
    target.ivPic = Utils.castView(view, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    picView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rlThumb must exist because setPic and the delete click toggle its visibility.
    target.rlThumb = Utils.findRequiredViewAsType(source, R.id.rl_thumb, "field 'rlThumb'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InputDialog target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etComment = null;
    target.tvSend = null;
    target.rlContent = null;
    target.ivThumbnail = null;
    target.ivThumbDelete = null;
    target.ivPic = null;
    target.rlThumb = null;

    // The listeners capture the dialog, so removing them drops the views' references back to it.
    sendView.setOnClickListener(null);
    sendView = null;
    deleteThumbView.setOnClickListener(null);
    deleteThumbView = null;
    picView.setOnClickListener(null);
    picView = null;
  }
}
