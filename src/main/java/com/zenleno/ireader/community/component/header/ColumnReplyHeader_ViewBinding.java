/*
 * Binds ColumnReplyHeader's views by id into its fields and wires the like row and the option icon
 * to the header's onClick. unbind undoes both steps. Each required lookup throws when an id is
 * missing or the view has the wrong type. Clicks pass through DebouncingOnClickListener, which
 * ignores rapid repeat taps.
 */
package com.zenleno.ireader.community.component.header;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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

public class ColumnReplyHeader_ViewBinding implements Unbinder {
  private ColumnReplyHeader target;

  /**
   * These are the views that got click listeners; they are kept so unbind can remove those
   * listeners.
   */
  private View likeView;
  private View optionView;


  @UiThread
  public ColumnReplyHeader_ViewBinding(ColumnReplyHeader target) {
    this(target, target);
  }

  @UiThread
  public ColumnReplyHeader_ViewBinding(final ColumnReplyHeader target, View source) {
    this.target = target;

    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", HeaderView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.levelView = Utils.findRequiredViewAsType(source, R.id.levelView, "field 'levelView'", LevelView.class);
    target.tvOwner = Utils.findRequiredViewAsType(source, R.id.tv_owner, "field 'tvOwner'", TextView.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
    target.ivCommentExtra = Utils.findRequiredViewAsType(source, R.id.iv_comment_extra, "field 'ivCommentExtra'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvLikeNum = Utils.findRequiredViewAsType(source, R.id.tv_like_num, "field 'tvLikeNum'", TextView.class);
    target.ivLike = Utils.findRequiredViewAsType(source, R.id.iv_like, "field 'ivLike'", ModeImageView.class);
    target.rlAuthor = Utils.findRequiredViewAsType(source, R.id.rl_author, "field 'rlAuthor'", RelativeLayout.class);
    target.ivOfficial = Utils.findRequiredViewAsType(source, R.id.iv_official, "field 'ivOfficial'", ImageView.class);
    // The like row is fetched once as a plain View, then cast for the field and reused for the
    // listener, so both refer to the same view.
    View view = Utils.findRequiredView(source, R.id.ll_like, "field 'llLike' and method 'onClick'");
    target.llLike = Utils.castView(view, R.id.ll_like, "field 'llLike'", LinearLayout.class);
    likeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    // The option icon has no field on the header; it is looked up only to receive clicks.
    optionView = Utils.findRequiredView(source, R.id.iv_option, "method 'onClick'");
    optionView.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
            target.onClick(p0);
        }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ColumnReplyHeader target = this.target;
    // unbind may run only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tvName = null;
    target.levelView = null;
    target.tvOwner = null;
    target.tvComment = null;
    target.ivCommentExtra = null;
    target.tvTime = null;
    target.tvLikeNum = null;
    target.ivLike = null;
    target.rlAuthor = null;
    target.ivOfficial = null;
    target.llLike = null;

    // Removing the listeners drops the anonymous classes, which hold the header captured as
    // target.
    likeView.setOnClickListener(null);
    likeView = null;

    optionView.setOnClickListener(null);
    optionView = null;

  }
}
