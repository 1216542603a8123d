/*
 * Wires CommentDialog's cancel and send views to its click handler and fills its four view fields
 * from the layout, then undoes both on unbind. Cancel and send are found once, cast into the
 * dialog's fields and also kept here. That lets unbind remove their listeners after the fields are
 * cleared.
 */
package com.zenleno.ireader.book.ui.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenleno.ireader.R;

public class CommentDialog_ViewBinding implements Unbinder {
  private CommentDialog target;

  private View viewCancel;

  private View viewSend;

  @UiThread
  public CommentDialog_ViewBinding(CommentDialog target) {
    this(target, target);
  }

  @UiThread
  public CommentDialog_ViewBinding(final CommentDialog target, View source) {
    this.target = target;

    View view;
    // The lookup throws if the id is missing, and the cast throws if the view is not a TextView;
    // each message names the field.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onViewClicked'");
    target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
    viewSend = view;
    // Debouncing drops a second tap that arrives before the first is handled, so one press does
    // not send twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etContent = Utils.findRequiredViewAsType(source, R.id.etContent, "field 'etContent'", EditText.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentDialog target = this.target;
    // Unbinding twice fails here instead of reaching the nulled listener fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCancel = null;
    target.tvSend = null;
    target.etContent = null;
    target.llContent = null;

    viewCancel.setOnClickListener(null);
    viewCancel = null;
    viewSend.setOnClickListener(null);
    viewSend = null;
  }
}
