/*
 * Connects BlogReplyHeader's annotated fields and click handler to the views in its layout. The
 * constructor looks up each view by id in source, casts it to the field's type, and wires the
 * option icon and the like row to target.onClick. unbind clears the fields and detaches those two
 * listeners, and it may be called only once per binding.
 */
package com.zenleno.ireader.community.component.header;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenleno.ireader.R;
import com.zenleno.ireader.community.component.HeaderView;
import com.zenleno.ireader.user.ui.widget.LevelView;
import com.zenleno.libbase.widget.ModeImageView;

public class BlogReplyHeader_ViewBinding implements Unbinder {
  private BlogReplyHeader target;

  /**
   * Kept so unbind can remove the click listener set on it.
   */
  private View optionView;

  private View likeView;

  @UiThread
  public BlogReplyHeader_ViewBinding(BlogReplyHeader target) {
    // With no separate source given, the header itself is searched for the views.
    this(target, target);
  }

  @UiThread
  public BlogReplyHeader_ViewBinding(final BlogReplyHeader target, View source) {
    this.target = target;

    // A view that is missing from the layout or has the wrong type throws at once, with the field
    // named in the message.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", HeaderView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.levelView = Utils.findRequiredViewAsType(source, R.id.levelView, "field 'levelView'", LevelView.class);
    target.tvOwner = Utils.findRequiredViewAsType(source, R.id.tv_owner, "field 'tvOwner'", TextView.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
    target.ivCommentExtra = Utils.findRequiredViewAsType(source, R.id.iv_comment_extra, "field 'ivCommentExtra'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.iv_option, "field 'ivOption' and method 'onClick'");
    target.ivOption = Utils.castView(view, R.id.iv_option, "field 'ivOption'", ImageView.class);
    optionView = view;
    // The debouncing listener ignores taps that arrive while an earlier tap is still pending, then
    // forwards to onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvLikeNum = Utils.findRequiredViewAsType(source, R.id.tv_like_num, "field 'tvLikeNum'", TextView.class);
    target.ivLike = Utils.findRequiredViewAsType(source, R.id.iv_like, "field 'ivLike'", ModeImageView.class);
    // The like row has no field of its own. It is looked up only to attach the click handler.
    view = Utils.findRequiredView(source, R.id.ll_like, "method 'onClick'");
    likeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BlogReplyHeader target = this.target;
    // A second unbind throws, because the target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tvName = null;
    target.levelView = null;
    target.tvOwner = null;
    target.tvComment = null;
    target.ivCommentExtra = null;
    target.tvTime = null;
    target.ivOption = null;
    target.tvLikeNum = null;
    target.ivLike = null;

    // The listeners are detached so these views no longer hold a reference to the header.
    optionView.setOnClickListener(null);
    optionView = null;
    likeView.setOnClickListener(null);
    likeView = null;
  }
}
