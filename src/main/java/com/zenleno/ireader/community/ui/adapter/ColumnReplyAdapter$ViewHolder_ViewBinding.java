/*
 * Binds the twelve views of a reply row onto its view holder, and later clears them. The
 * constructor looks up each view in the inflated row by resource id and expected type and stores
 * it in the matching holder field. unbind sets those same fields back to null, so the holder stops
 * referring to the row's views. The binding keeps the holder between the two calls, and unbind
 * works only once.
 */
package com.zenleno.ireader.community.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenleno.ireader.R;
import com.zenleno.ireader.community.component.HeaderView;
import com.zenleno.ireader.user.ui.widget.LevelView;
import com.zenleno.libbase.widget.ModeImageView;

public class ColumnReplyAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by the first unbind; a null value is how a repeated unbind
   * is detected.
   */
  private ColumnReplyAdapter.ViewHolder viewHolder;

  @UiThread
  public ColumnReplyAdapter$ViewHolder_ViewBinding(ColumnReplyAdapter.ViewHolder viewHolder,
      View source) {
    this.viewHolder = viewHolder;
    // Each lookup throws an exception naming the field if the row has no view with that id, or if
    // the view is not of the given type. So item_column_reply must contain all twelve ids.
    viewHolder.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", HeaderView.class);
    viewHolder.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    viewHolder.levelView = Utils.findRequiredViewAsType(source, R.id.levelView, "field 'levelView'", LevelView.class);
    viewHolder.tvOwner = Utils.findRequiredViewAsType(source, R.id.tv_owner, "field 'tvOwner'", TextView.class);
    viewHolder.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
    viewHolder.ivCommentExtra = Utils.findRequiredViewAsType(source, R.id.iv_comment_extra, "field 'ivCommentExtra'", ImageView.class);
    viewHolder.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    viewHolder.tvLikeNum = Utils.findRequiredViewAsType(source, R.id.tv_like_num, "field 'tvLikeNum'", TextView.class);
    viewHolder.ivLike = Utils.findRequiredViewAsType(source, R.id.iv_like, "field 'ivLike'", ModeImageView.class);
    viewHolder.ivOption = Utils.findRequiredViewAsType(source, R.id.iv_option, "field 'ivOption'", ImageView.class);
    viewHolder.ivOfficial = Utils.findRequiredViewAsType(source, R.id.iv_official, "field 'ivOfficial'", ImageView.class);
    viewHolder.rlAuthor = Utils.findRequiredViewAsType(source, R.id.rl_author, "field 'rlAuthor'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Taken into a local before the field is cleared, so the holder's view fields can still be
    // reached and nulled below.
    ColumnReplyAdapter.ViewHolder viewHolder = this.viewHolder;
    if (viewHolder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared first, so any later unbind fails at the null check above instead of touching the
    // holder again.
    this.viewHolder = null;

    viewHolder.ivHead = null;
    viewHolder.tvName = null;
    viewHolder.levelView = null;
    viewHolder.tvOwner = null;
    viewHolder.tvComment = null;
    viewHolder.ivCommentExtra = null;
    viewHolder.tvTime = null;
    viewHolder.tvLikeNum = null;
    viewHolder.ivLike = null;
    viewHolder.ivOption = null;
    viewHolder.ivOfficial = null;
    viewHolder.rlAuthor = null;
  }
}
