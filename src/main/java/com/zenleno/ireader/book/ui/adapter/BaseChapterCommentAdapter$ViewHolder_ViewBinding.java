/*
 * Fills the eleven view fields of a chapter-comment row holder from its item view, and clears them
 * again on unbind. The holder's constructor reaches this class through ButterKnife.bind, which
 * looks it up by the holder's binary class name plus _ViewBinding, so its name and package must
 * stay in step with the holder.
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

public class BaseChapterCommentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BaseChapterCommentAdapter.ViewHolder target;

  @UiThread
  public BaseChapterCommentAdapter$ViewHolder_ViewBinding(BaseChapterCommentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup finds the id under source and casts the view to the given class. A missing id or
    // a wrong class throws IllegalStateException naming the field, and the fields after it stay
    // unset.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", HeaderView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tagView = Utils.findRequiredViewAsType(source, R.id.tagView, "field 'tagView'", TagView.class);
    target.ivDing = Utils.findRequiredViewAsType(source, R.id.iv_ding, "field 'ivDing'", ImageView.class);
    target.ivJing = Utils.findRequiredViewAsType(source, R.id.iv_jing, "field 'ivJing'", ImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvCommentNum = Utils.findRequiredViewAsType(source, R.id.tv_comment_num, "field 'tvCommentNum'", TextView.class);
    target.ivCommentExtra = Utils.findRequiredViewAsType(source, R.id.iv_comment_extra, "field 'ivCommentExtra'", ImageView.class);
    target.tvThumbNum = Utils.findRequiredViewAsType(source, R.id.tv_thumb_num, "field 'tvThumbNum'", TextView.class);
    // This field is a plain View, so no cast or type check is needed.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseChapterCommentAdapter.ViewHolder target = this.target;
    // A second unbind throws. Nulling the fields lets the row's views be freed even if the holder
    // lives on.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tvName = null;
    target.tagView = null;
    target.ivDing = null;
    target.ivJing = null;
    target.tvContent = null;
    target.tvTime = null;
    target.tvCommentNum = null;
    target.ivCommentExtra = null;
    target.tvThumbNum = null;
    target.line = null;
  }
}
