/*
 * Links NoticeReplyAdapter.ViewHolder's seven fields, including the HeaderView avatar, the
 * LevelView and the reply-target label, to views of its item layout, and nulls them all once on
 * unbind. Construction must come before any bind.
 */
package com.zenleno.ireader.home.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenleno.ireader.R;
import com.zenleno.ireader.community.component.HeaderView;
import com.zenleno.ireader.user.ui.widget.LevelView;

public class NoticeReplyAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NoticeReplyAdapter.ViewHolder holder;

  @UiThread
  public NoticeReplyAdapter$ViewHolder_ViewBinding(NoticeReplyAdapter.ViewHolder target,
      View source) {
    this.holder = target;

    // Each lookup throws IllegalStateException if the id is missing or the view is not of the
    // expected class, so layout mismatches surface when the holder is created.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", HeaderView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.levelView = Utils.findRequiredViewAsType(source, R.id.levelView, "field 'levelView'", LevelView.class);
    target.tvTo = Utils.findRequiredViewAsType(source, R.id.tv_to, "field 'tvTo'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvThumbNum = Utils.findRequiredViewAsType(source, R.id.tv_thumb_num, "field 'tvThumbNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The reference is cleared before the fields are nulled, so a second call hits the exception
    // instead of running again.
    NoticeReplyAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.ivHead = null;
    holder.tvName = null;
    holder.levelView = null;
    holder.tvTo = null;
    holder.tvContent = null;
    holder.tvTime = null;
    holder.tvThumbNum = null;
  }
}
