/*
 * Connects ReplySecHeader's annotated fields to views found by id in its layout, and wires the
 * like-count view to onViewClicked. Construction does all lookups at once; unbind later clears
 * every field and the click listener, and may be called only once.
 */
package com.zenleno.ireader.book.component.header;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaeger.ninegridimageview.NineGridImageView;
import com.zenleno.ireader.R;
import com.zenleno.ireader.community.component.HeaderView;
import com.zenleno.ireader.user.ui.widget.TagView;

public class ReplySecHeader_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind sees the null and throws.
   */
  private ReplySecHeader target;

  /**
   * Kept so unbind can remove the click listener from the same view it was set on.
   */
  private View thumbNumView;

  /**
   * Uses the header itself as the root to search for child views.
   */
  @UiThread
  public ReplySecHeader_ViewBinding(ReplySecHeader target) {
    this(target, target);
  }

  @UiThread
  public ReplySecHeader_ViewBinding(final ReplySecHeader target, View source) {
    this.target = target;

    // Each required lookup fails at bind time if the id is absent or of the wrong type, naming the
    // field in the message.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", HeaderView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tagView = Utils.findRequiredViewAsType(source, R.id.tagView, "field 'tagView'", TagView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.tv_thumb_num, "field 'tvThumbNum' and method 'onViewClicked'");
    target.tvThumbNum = Utils.castView(view, R.id.tv_thumb_num, "field 'tvThumbNum'", TextView.class);
    thumbNumView = view;
    // The debouncing listener ignores a second click that arrives before the first is handled,
    // then calls the header's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.ivDing = Utils.findRequiredViewAsType(source, R.id.iv_ding, "field 'ivDing'", ImageView.class);
    target.ivJing = Utils.findRequiredViewAsType(source, R.id.iv_jing, "field 'ivJing'", ImageView.class);
    target.rlAuthor = Utils.findRequiredViewAsType(source, R.id.rl_author, "field 'rlAuthor'", RelativeLayout.class);
    target.ivOfficial = Utils.findRequiredViewAsType(source, R.id.iv_official, "field 'ivOfficial'", ImageView.class);
    target.ivOption = Utils.findRequiredViewAsType(source, R.id.iv_option, "field 'ivOption'", ImageView.class);
    target.ngl_images = Utils.findRequiredViewAsType(source, R.id.ngl_images, "field 'ngl_images'", NineGridImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReplySecHeader target = this.target;
    // Guards against double unbind, since target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tvName = null;
    target.tagView = null;
    target.tvContent = null;
    target.tvTime = null;
    target.tvThumbNum = null;
    target.tvCount = null;
    target.ivDing = null;
    target.ivJing = null;
    target.rlAuthor = null;
    target.ivOfficial = null;
    target.ivOption = null;
    target.ngl_images = null;

    // Removing the listener drops its reference to the header along with the field references
    // above.
    thumbNumView.setOnClickListener(null);
    thumbNumView = null;
  }
}
