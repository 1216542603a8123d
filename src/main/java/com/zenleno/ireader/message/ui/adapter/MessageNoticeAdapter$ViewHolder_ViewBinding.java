package com.zenleno.ireader.message.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.shuyu.waveview.R;

/**
 * Binds the four views of a message_notice row into the ViewHolder's fields.
 */
public class MessageNoticeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MessageNoticeAdapter.ViewHolder target;

  @UiThread
  public MessageNoticeAdapter$ViewHolder_ViewBinding(MessageNoticeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // tv_title uses the id from the imported R class, while the other three use
    // com.zenleno.ireader.R. The row layout must hold a view with that id.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvView = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.tv_view, "field 'tvView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageNoticeAdapter.ViewHolder target = this.target;
    // Unbinding twice throws. The fields are nulled afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvDesc = null;
    target.tvTime = null;
    target.tvView = null;
  }
}
