/*
 * ButterKnife-style binding for ReplyHeader. The constructor looks up each view by id in the
 * source view, checks its type and stores it in the header's fields, failing if a view is missing
 * or of the wrong type. The thumb-count view also gets a click listener that calls onViewClicked.
 * unbind clears every field and that listener, and may run only once.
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

public class ReplyHeader_ViewBinding implements Unbinder {
  private ReplyHeader target;

  /**
   * Kept so unbind can detach the click listener after the header's field has been cleared.
   */
  private View thumbNumView;

  @UiThread
  public ReplyHeader_ViewBinding(ReplyHeader target) {
    // Uses the header itself as the view to search, which compiles only because ReplyHeader is a
    // View.
    this(target, target);
  }

  @UiThread
  public ReplyHeader_ViewBinding(final ReplyHeader target, View source) {
    this.target = target;

    View view;
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", HeaderView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tagView = Utils.findRequiredViewAsType(source, R.id.tagView, "field 'tagView'", TagView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_thumb_num, "field 'tvThumbNum' and method 'onViewClicked'");
    target.tvThumbNum = Utils.castView(view, R.id.tv_thumb_num, "field 'tvThumbNum'", TextView.class);
    thumbNumView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so onViewClicked fires
    // once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();      }
    });
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.ivDing = Utils.findRequiredViewAsType(source, R.id.iv_ding, "field 'ivDing'", ImageView.class);
    target.ivJing = Utils.findRequiredViewAsType(source, R.id.iv_jing, "field 'ivJing'", ImageView.class);
    target.rlAuthor = Utils.findRequiredViewAsType(source, R.id.rl_author, "field 'rlAuthor'", RelativeLayout.class);
    target.ivOfficial = Utils.findRequiredViewAsType(source, R.id.iv_official, "field 'ivOfficial'", ImageView.class);
    target.ngl_images = Utils.findRequiredViewAsType(source, R.id.ngl_images, "field 'ngl_images'", NineGridImageView.class);
    target.ivOption = Utils.findRequiredViewAsType(source, R.id.iv_option, "field 'ivOption'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReplyHeader target = this.target;
    // A second unbind throws, because the first one sets target to null.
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
    target.ngl_images = null;
    target.ivOption = null;

    thumbNumView.setOnClickListener(null);
    thumbNumView = null;
  }
}
