/*
 * Connects a CommentBlogDialog to its inflated views. The constructor finds the text field, the
 * thumbnail and the thumbnail frame by id and stores them in the dialog's fields. It also routes
 * clicks on the send, delete-thumbnail and picture buttons to onViewClicked. unbind undoes all of
 * this and may run only once.
 */
package com.zenleno.ireader.community.component.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenleno.ireader.R;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public class CommentBlogDialog_ViewBinding implements Unbinder {
  private CommentBlogDialog target;

  private View view0;
  private View view1;
  private View view2;

  @UiThread
  public CommentBlogDialog_ViewBinding(final CommentBlogDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field if the layout lacks the id, so a layout
    // change that drops a view fails here at once.
    target.etComment = Utils.findRequiredViewAsType(source, R.id.etComment, "field 'etComment'", EditText.class);
    target.ivThumbnail = Utils.findRequiredViewAsType(source, R.id.iv_thumbnail, "field 'ivThumbnail'", ImageView.class);
    target.rlThumb = Utils.findRequiredViewAsType(source, R.id.rl_thumb, "field 'rlThumb'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_send, "method 'click'");
    view0 = view;
    // The debouncing listener drops a second click that arrives before the first is handled, so a
    // double tap on send submits only once.
    view0.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_thumb_delete, "method 'click'");
    view1 = view;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pic, "method 'click'");
    view2 = view;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentBlogDialog target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etComment = null;
    target.ivThumbnail = null;
    target.rlThumb = null;
    // Clearing the listeners stops the views from keeping the dialog reachable after unbinding.
    view0.setOnClickListener(null);
    view0 = null;
    view1.setOnClickListener(null);
    view1 = null;
    view2.setOnClickListener(null);
    view2 = null;
  }
}
