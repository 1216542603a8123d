/*
 * Fills every view field of a BaseReplyListAdapter.ViewHolder from an inflated reply row and
 * clears those fields again on unbind. The constructor looks up each view by id in the source view
 * and casts it to the field's declared type. unbind nulls the same fields and drops the holder
 * reference, so it can succeed only once per binding.
 */
package com.zenleno.ireader.book.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenleno.ireader.R;
import com.zenleno.ireader.community.component.HeaderView;
import com.zenleno.ireader.user.ui.widget.TagView;
import com.zenleno.ireader.widget.FormatContentView;
import com.zenleno.libbase.widget.ModeImageView;

public class BaseReplyListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It is set in the constructor and nulled by unbind, so a null here
   * means the bindings are already cleared.
   */
  private BaseReplyListAdapter.ViewHolder viewHolder;

  @UiThread
  public BaseReplyListAdapter$ViewHolder_ViewBinding(BaseReplyListAdapter.ViewHolder target,
      View source) {
    this.viewHolder = target;

    // Each lookup is required: findRequiredViewAsType throws if the id is absent from source or
    // the view is not of the given class, and the quoted field name appears in that error. All
    // seventeen ids must therefore exist in the row.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", HeaderView.class);
    target.ivCommentExtra = Utils.findRequiredViewAsType(source, R.id.iv_comment_extra, "field 'ivCommentExtra'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvOwner = Utils.findRequiredViewAsType(source, R.id.tv_owner, "field 'tvOwner'", TextView.class);
    target.tagView = Utils.findRequiredViewAsType(source, R.id.tagView, "field 'tagView'", TagView.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", FormatContentView.class);
    target.tvReplyFirst = Utils.findRequiredViewAsType(source, R.id.tv_reply_first, "field 'tvReplyFirst'", TextView.class);
    target.tvReplySec = Utils.findRequiredViewAsType(source, R.id.tv_reply_sec, "field 'tvReplySec'", TextView.class);
    target.tvReplyThree = Utils.findRequiredViewAsType(source, R.id.tv_reply_three, "field 'tvReplyThree'", TextView.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
    target.llReply = Utils.findRequiredViewAsType(source, R.id.ll_reply, "field 'llReply'", LinearLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvCommentNum = Utils.findRequiredViewAsType(source, R.id.tv_comment_num, "field 'tvCommentNum'", TextView.class);
    target.tvLikeNum = Utils.findRequiredViewAsType(source, R.id.tv_like_num, "field 'tvLikeNum'", TextView.class);
    target.ivLike = Utils.findRequiredViewAsType(source, R.id.iv_like, "field 'ivLike'", ModeImageView.class);
    target.ivOfficial = Utils.findRequiredViewAsType(source, R.id.iv_official, "field 'ivOfficial'", ImageView.class);
    target.rlAuthor = Utils.findRequiredViewAsType(source, R.id.rl_author, "field 'rlAuthor'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The holder is read and nulled before any field is touched, so a second unbind call hits the
    // null check and throws IllegalStateException instead of clearing twice.
    BaseReplyListAdapter.ViewHolder target = viewHolder;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    viewHolder = null;

    // After this, any use of these fields through the holder sees null rather than the old row's
    // views.
    target.ivHead = null;
    target.ivCommentExtra = null;
    target.tvName = null;
    target.tvOwner = null;
    target.tagView = null;
    target.tvComment = null;
    target.tvReplyFirst = null;
    target.tvReplySec = null;
    target.tvReplyThree = null;
    target.tvMore = null;
    target.llReply = null;
    target.tvTime = null;
    target.tvCommentNum = null;
    target.tvLikeNum = null;
    target.ivLike = null;
    target.ivOfficial = null;
    target.rlAuthor = null;
  }
}
