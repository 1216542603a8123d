/*
 * Attaches the eight view fields of SegmentReplyAdapter.ViewHolder to a reply row's views by id,
 * and clears them on unbind. Construction either fills every field or fails. unbind nulls target
 * first, so it succeeds once and throws on any later call.
 */
package com.zenleno.ireader.book.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenleno.ireader.R;
import com.zenleno.ireader.community.component.HeaderView;
import com.zenleno.ireader.user.ui.widget.TagView;

public class SegmentReplyAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SegmentReplyAdapter.ViewHolder target;

  @UiThread
  public SegmentReplyAdapter$ViewHolder_ViewBinding(SegmentReplyAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Every id here must exist in the reply row layout with a type compatible with the class
    // given. Otherwise the lookup throws an exception naming the field.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", HeaderView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tagView = Utils.findRequiredViewAsType(source, R.id.tagView, "field 'tagView'", TagView.class);
    target.tvTo = Utils.findRequiredViewAsType(source, R.id.tv_to, "field 'tvTo'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvThumbNum = Utils.findRequiredViewAsType(source, R.id.tv_thumb_num, "field 'tvThumbNum'", TextView.class);
    target.ivCommentExtra = Utils.findRequiredViewAsType(source, R.id.iv_comment_extra, "field 'ivCommentExtra'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SegmentReplyAdapter.ViewHolder target = this.target;
    // Repeated unbind calls land here because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tvName = null;
    target.tagView = null;
    target.tvTo = null;
    target.tvContent = null;
    target.tvTime = null;
    target.tvThumbNum = null;
    target.ivCommentExtra = null;
  }
}
