package com.zenleno.ireader.message.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenleno.ireader.R;

/**
 * Binds the four views of a message_feedback row into the ViewHolder's fields.
 */
public class MessageFeedbackAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MessageFeedbackAdapter.ViewHolder target;

  @UiThread
  public MessageFeedbackAdapter$ViewHolder_ViewBinding(MessageFeedbackAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type.
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageFeedbackAdapter.ViewHolder target = this.target;
    // Unbinding twice throws. The fields are nulled so the views can be released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvType = null;
    target.tvTime = null;
    target.tvStatus = null;
    target.ivStatus = null;
  }
}
