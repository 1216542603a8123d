/*
 * Binds the seven views of a NoticeReplyHeader by id into its fields. Clicks on the like-count
 * view go through a debouncing listener to the header's onViewClicked. That one clickable view is
 * held here so unbind can remove its listener. unbind clears the fields, the listener and the
 * target, and throws IllegalStateException if run twice; any missing id throws
 * IllegalStateException during construction.
 */
package com.zenleno.ireader.home.component.header;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenleno.ireader.R;
import com.zenleno.ireader.community.component.HeaderView;
import com.zenleno.ireader.user.ui.widget.LevelView;

public class NoticeReplyHeader_ViewBinding implements Unbinder {
  private NoticeReplyHeader target;

  private View viewThumbNum;

  @UiThread
  public NoticeReplyHeader_ViewBinding(NoticeReplyHeader target) {
    // The header is its own search root.
    this(target, target);
  }

  @UiThread
  public NoticeReplyHeader_ViewBinding(final NoticeReplyHeader target, View source) {
    this.target = target;

    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", HeaderView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.levelView = Utils.findRequiredViewAsType(source, R.id.levelView, "field 'levelView'", LevelView.class);
    // tv_content is taken from the waveview library's R, as declared on the header field.
    target.tvContent = Utils.findRequiredViewAsType(source, com.shuyu.waveview.R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    View view;
    // Found untyped so the same instance can be cast for the field and kept for unbind; the
    // header's switch compares view.getId() with R.id.tv_thumb_num, so this must remain the id of
    // this view.
    view = Utils.findRequiredView(source, R.id.tv_thumb_num, "field 'tvThumbNum' and method 'onViewClicked'");
    target.tvThumbNum = Utils.castView(view, R.id.tv_thumb_num, "field 'tvThumbNum'", TextView.class);
    viewThumbNum = view;
    // Debouncing blocks further clicks until the main thread re-enables them, so a double tap
    // sends a single like attempt.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeReplyHeader target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tvName = null;
    target.levelView = null;
    target.tvContent = null;
    target.tvTime = null;
    target.tvThumbNum = null;
    target.tvCount = null;

    // viewThumbNum is non-null here because the constructor either set it or threw.
    viewThumbNum.setOnClickListener(null);
    viewThumbNum = null;
  }
}
