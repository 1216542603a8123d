/*
 * Fills the nine view fields of a chapter-reply row holder from its item view, and clears them on
 * unbind; the fields include a tvTo view and an option icon. ButterKnife.bind in the holder's
 * constructor reaches this class by the holder's binary class name plus _ViewBinding.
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

public class BaseChapterReplyAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BaseChapterReplyAdapter.ViewHolder target;

  @UiThread
  public BaseChapterReplyAdapter$ViewHolder_ViewBinding(
      BaseChapterReplyAdapter.ViewHolder target, View source) {
    this.target = target;

    // Lookups run in this order and stop at the first failure. A missing id, or a view of the
    // wrong class, throws an IllegalStateException that quotes the field name.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", HeaderView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tagView = Utils.findRequiredViewAsType(source, R.id.tagView, "field 'tagView'", TagView.class);
    target.tvTo = Utils.findRequiredViewAsType(source, R.id.tv_to, "field 'tvTo'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.ivOption = Utils.findRequiredViewAsType(source, R.id.iv_option, "field 'ivOption'", ImageView.class);
    target.tvThumbNum = Utils.findRequiredViewAsType(source, R.id.tv_thumb_num, "field 'tvThumbNum'", TextView.class);
    target.ivCommentExtra = Utils.findRequiredViewAsType(source, R.id.iv_comment_extra, "field 'ivCommentExtra'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseChapterReplyAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran, so a repeat call fails loudly instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field drops the holder's references to the row's views.
    target.ivHead = null;
    target.tvName = null;
    target.tagView = null;
    target.tvTo = null;
    target.tvContent = null;
    target.tvTime = null;
    target.ivOption = null;
    target.tvThumbNum = null;
    target.ivCommentExtra = null;
  }
}
