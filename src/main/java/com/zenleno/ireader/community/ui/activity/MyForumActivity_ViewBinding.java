/*
 * Connects a MyForumActivity to its layout. For each of eight ids it finds the view, casts it to
 * SuperTextView, assigns it to the matching field on the activity and routes its clicks to the
 * activity's onClick. A reference to each view is also kept in this object, so unbind can strip
 * the listeners after the activity's fields are nulled. The binding lives from construction until
 * a single call to unbind; a second call throws.
 */
package com.zenleno.ireader.community.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.zenleno.ireader.R;

public class MyForumActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind copies it to a local and clears it first,
   * which is what lets a repeat call be detected.
   */
  private MyForumActivity target;

  /**
   * View references kept only for unbind, so it can still reach the views after the activity's own
   * fields have been nulled.
   */
  private View tvPublishButton;

  private View tvFollowButton;

  private View tvFansButton;

  private View tvLikeButton;

  private View tvCommentButton;

  private View tvStarButton;

  private View tvBlockButton;

  private View tvViewButton;

  @UiThread
  public MyForumActivity_ViewBinding(MyForumActivity target) {
    // Uses the window's decor view as the search root, which covers the content view once it has
    // been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyForumActivity_ViewBinding(final MyForumActivity target, View source) {
    this.target = target;

    View view;
    // Throws an IllegalStateException if tv_publish is missing; the message names both the field
    // and the click method.
    view = Utils.findRequiredView(source, R.id.tv_publish, "field 'tvPublish' and method 'onClick'");
    // castView checks the found view against SuperTextView and throws with the field name if the
    // layout holds another type, so swapping the widget class in the layout breaks binding at
    // once.
    target.tvPublish = Utils.castView(view, R.id.tv_publish, "field 'tvPublish'", SuperTextView.class);
    tvPublishButton = view;
    // Every row forwards to the same onClick, which branches on the tapped view's id; the
    // debouncing wrapper ignores a click that comes in while another bound click is still being
    // processed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_follow, "field 'tvFollow' and method 'onClick'");
    target.tvFollow = Utils.castView(view, R.id.tv_follow, "field 'tvFollow'", SuperTextView.class);
    tvFollowButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fans, "field 'tvFans' and method 'onClick'");
    target.tvFans = Utils.castView(view, R.id.tv_fans, "field 'tvFans'", SuperTextView.class);
    tvFansButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_like, "field 'tvLike' and method 'onClick'");
    target.tvLike = Utils.castView(view, R.id.tv_like, "field 'tvLike'", SuperTextView.class);
    tvLikeButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_comment, "field 'tvComment' and method 'onClick'");
    target.tvComment = Utils.castView(view, R.id.tv_comment, "field 'tvComment'", SuperTextView.class);
    tvCommentButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_star, "field 'tvStar' and method 'onClick'");
    target.tvStar = Utils.castView(view, R.id.tv_star, "field 'tvStar'", SuperTextView.class);
    tvStarButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_block, "field 'tvBlock' and method 'onClick'");
    target.tvBlock = Utils.castView(view, R.id.tv_block, "field 'tvBlock'", SuperTextView.class);
    tvBlockButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_view, "field 'tvView' and method 'onClick'");
    // tv_view is bound last; its click opens the sort popup in the activity, which then writes the
    // label through this same field.
    target.tvView = Utils.castView(view, R.id.tv_view, "field 'tvView'", SuperTextView.class);
    tvViewButton = view;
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
    MyForumActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields first does not affect the listeners removed below, which hold
    // the target passed to the constructor, not these fields.
    target.tvPublish = null;
    target.tvFollow = null;
    target.tvFans = null;
    target.tvLike = null;
    target.tvComment = null;
    target.tvStar = null;
    target.tvBlock = null;
    target.tvView = null;

    // Dropping each listener stops the rows from calling onClick on a destroyed activity.
    tvPublishButton.setOnClickListener(null);
    tvPublishButton = null;
    tvFollowButton.setOnClickListener(null);
    tvFollowButton = null;
    tvFansButton.setOnClickListener(null);
    tvFansButton = null;
    tvLikeButton.setOnClickListener(null);
    tvLikeButton = null;
    tvCommentButton.setOnClickListener(null);
    tvCommentButton = null;
    tvStarButton.setOnClickListener(null);
    tvStarButton = null;
    tvBlockButton.setOnClickListener(null);
    tvBlockButton = null;
    tvViewButton.setOnClickListener(null);
    tvViewButton = null;
  }
}
