/*
 * Binds the views of a MyColumnActivity layout by id and wires eight clickable rows to the
 * activity's single onClick handler. The constructor finds each view under the source view and
 * stores the view here. Of the eight, only tv_view is also assigned to a field on the activity, as
 * tvView. unbind undoes this work once: it detaches the activity, nulls tvView and removes each
 * click listener, and a second call throws.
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

public class MyColumnActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind; a null value marks the bindings as already
   * released.
   */
  private MyColumnActivity target;

  /**
   * Each of the eight view fields keeps a found row only so unbind can remove its click listener
   * later; the activity itself holds a reference to the tv_view row alone.
   */
  private View tvViewButton;

  private View tvPublishButton;

  private View tvFollowButton;

  private View tvFansButton;

  private View tvLikeButton;

  private View tvCommentButton;

  private View tvStarButton;

  private View tvBlockButton;

  @UiThread
  public MyColumnActivity_ViewBinding(MyColumnActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyColumnActivity_ViewBinding(final MyColumnActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException carrying the description text when the id
    // is absent from the source, so a missing row fails at bind time rather than on click.
    view = Utils.findRequiredView(source, R.id.tv_view, "field 'tvView' and method 'onClick'");
    target.tvView = Utils.castView(view, R.id.tv_view, "field 'tvView'", SuperTextView.class);
    tvViewButton = view;
    // The debouncing listener drops a click that arrives while another bound click is still being
    // handled; every row forwards the tapped view to the same onClick, which must branch on its
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_publish, "method 'onClick'");
    tvPublishButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_follow, "method 'onClick'");
    tvFollowButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fans, "method 'onClick'");
    tvFansButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_like, "method 'onClick'");
    tvLikeButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_comment, "method 'onClick'");
    tvCommentButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_star, "method 'onClick'");
    tvStarButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_block, "method 'onClick'");
    tvBlockButton = view;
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
    MyColumnActivity target = this.target;
    // Stops a second unbind, which would otherwise call setOnClickListener on view fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvView = null;

    // Listeners are removed before the references are dropped so the rows no longer call back into
    // the released activity.
    tvViewButton.setOnClickListener(null);
    tvViewButton = null;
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
  }
}
