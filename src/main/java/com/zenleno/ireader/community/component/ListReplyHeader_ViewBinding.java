/*
 * Binds the eight views of ListReplyHeader by id and attaches a debouncing click listener to the
 * like count that calls ListReplyHeader.onViewClicked. The option icon is only bound here; its
 * click listener is set in ListReplyHeader.initView. unbind clears every field and detaches the
 * like listener through clickTarget, and it throws if called a second time.
 */
package com.zenleno.ireader.community.component;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenleno.ireader.R;
import com.zenleno.ireader.user.ui.widget.LevelView;

public class ListReplyHeader_ViewBinding implements Unbinder {
  private ListReplyHeader target;

  private View clickTarget;

  @UiThread
  public ListReplyHeader_ViewBinding(ListReplyHeader target) {
    this(target, target);
  }

  @UiThread
  public ListReplyHeader_ViewBinding(final ListReplyHeader target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field, if a view is missing or has another
    // type; the avatar must therefore be a HeaderView in the layout.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", HeaderView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.levelView = Utils.findRequiredViewAsType(source, R.id.levelView, "field 'levelView'", LevelView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // The like count is found first and castView then requires a TextView; the description names
    // both the field and the method, so the error points at whichever use failed.
    View view = Utils.findRequiredView(source, R.id.tv_thumb_num, "field 'tvThumbNum' and method 'onViewClicked'");
    target.tvThumbNum = Utils.castView(view, R.id.tv_thumb_num, "field 'tvThumbNum'", TextView.class);
    clickTarget = view;
    // Taps arriving before the previous one has been handled are dropped, so a quick double tap
    // reaches the like listener once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.ivOption = Utils.findRequiredViewAsType(source, R.id.iv_option, "field 'ivOption'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListReplyHeader target = this.target;
    // Because target is cleared just below, this check turns a repeated unbind into an exception
    // instead of a silent second pass.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tvName = null;
    target.levelView = null;
    target.tvContent = null;
    target.tvTime = null;
    target.tvThumbNum = null;
    target.tvCount = null;
    target.ivOption = null;

    // Removing the listener drops the anonymous listener's reference to the header, which would
    // otherwise stay reachable through the like view.
    clickTarget.setOnClickListener(null);
    clickTarget = null;
  }
}
