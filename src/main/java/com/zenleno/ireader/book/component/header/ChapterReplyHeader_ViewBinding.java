/*
 * Links ChapterReplyHeader's view fields to the views under a root and wires the like-count tap,
 * then undoes both on unbind. Every lookup requires a view of the stated type under the root, and
 * a failed lookup names the field given in the message. A tap on tv_thumb_num reaches
 * onViewClicked through a debouncing listener.
 */
package com.zenleno.ireader.book.component.header;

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
import com.zenleno.ireader.user.ui.widget.TagView;

public class ChapterReplyHeader_ViewBinding implements Unbinder {
  private ChapterReplyHeader target;

  /**
   * Kept so that unbind can remove the click listener from the same view it was set on.
   */
  private View thumbNumView;

  @UiThread
  public ChapterReplyHeader_ViewBinding(ChapterReplyHeader target) {
    // Uses the header itself as the root to search.
    this(target, target);
  }

  @UiThread
  public ChapterReplyHeader_ViewBinding(final ChapterReplyHeader target, View source) {
    this.target = target;

    View view;
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", HeaderView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tagView = Utils.findRequiredViewAsType(source, R.id.tagView, "field 'tagView'", TagView.class);
    target.ivDing = Utils.findRequiredViewAsType(source, R.id.iv_ding, "field 'ivDing'", ImageView.class);
    target.ivJing = Utils.findRequiredViewAsType(source, R.id.iv_jing, "field 'ivJing'", ImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // tv_thumb_num is both a field and a click target, so it is looked up once, cast to TextView
    // and kept.
    view = Utils.findRequiredView(source, R.id.tv_thumb_num, "field 'tvThumbNum' and method 'onViewClicked'");
    target.tvThumbNum = Utils.castView(view, R.id.tv_thumb_num, "field 'tvThumbNum'", TextView.class);
    thumbNumView = view;
    // The debouncing listener filters out rapid repeated taps so that they do not call
    // onViewClicked several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.ivOption = Utils.findRequiredViewAsType(source, R.id.iv_option, "field 'ivOption'", ImageView.class);
    target.ivCommentExtra = Utils.findRequiredViewAsType(source, R.id.iv_comment_extra, "field 'ivCommentExtra'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChapterReplyHeader target = this.target;
    // A second unbind throws, because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tvName = null;
    target.tagView = null;
    target.ivDing = null;
    target.ivJing = null;
    target.tvContent = null;
    target.tvTime = null;
    target.tvThumbNum = null;
    target.tvCount = null;
    target.ivOption = null;
    target.ivCommentExtra = null;

    // Removing the listener lets the view drop its reference to the header.
    thumbNumView.setOnClickListener(null);
    thumbNumView = null;
  }
}
