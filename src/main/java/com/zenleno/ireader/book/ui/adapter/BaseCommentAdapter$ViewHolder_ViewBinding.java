/*
 * Fills the twelve view fields of a book-comment row holder from its item view, and clears them on
 * unbind. The fields include the nine-grid image view and a FormatContentView for the text.
 * ButterKnife.bind in the holder's constructor reaches this class by the holder's binary name plus
 * _ViewBinding, and this happens before that constructor wires the image grid.
 */
package com.zenleno.ireader.book.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaeger.ninegridimageview.NineGridImageView;
import com.zenleno.ireader.R;
import com.zenleno.ireader.community.component.HeaderView;
import com.zenleno.ireader.user.ui.widget.TagView;
import com.zenleno.ireader.widget.FormatContentView;

public class BaseCommentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BaseCommentAdapter.ViewHolder target;

  @UiThread
  public BaseCommentAdapter$ViewHolder_ViewBinding(BaseCommentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", HeaderView.class);
    target.ivOfficial = Utils.findRequiredViewAsType(source, R.id.iv_official, "field 'ivOfficial'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tagView = Utils.findRequiredViewAsType(source, R.id.tagView, "field 'tagView'", TagView.class);
    target.rlAuthor = Utils.findRequiredViewAsType(source, R.id.rl_author, "field 'rlAuthor'", RelativeLayout.class);
    target.ivDing = Utils.findRequiredViewAsType(source, R.id.iv_ding, "field 'ivDing'", ImageView.class);
    target.ivJing = Utils.findRequiredViewAsType(source, R.id.iv_jing, "field 'ivJing'", ImageView.class);
    // The requested class must match the layout's view. If tv_content is not a FormatContentView,
    // the cast fails and binding throws IllegalStateException.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", FormatContentView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvCommentNum = Utils.findRequiredViewAsType(source, R.id.tv_comment_num, "field 'tvCommentNum'", TextView.class);
    // Only the raw NineGridImageView class is checked here; its element type is not.
    target.ngl_images = Utils.findRequiredViewAsType(source, R.id.ngl_images, "field 'ngl_images'", NineGridImageView.class);
    target.tvThumbNum = Utils.findRequiredViewAsType(source, R.id.tv_thumb_num, "field 'tvThumbNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseCommentAdapter.ViewHolder target = this.target;
    // A second unbind throws rather than clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields ends the holder's hold on the row's views. Holder code that reads them,
    // such as the image rectangle update, must not run after this.
    target.ivHead = null;
    target.ivOfficial = null;
    target.tvName = null;
    target.tagView = null;
    target.rlAuthor = null;
    target.ivDing = null;
    target.ivJing = null;
    target.tvContent = null;
    target.tvTime = null;
    target.tvCommentNum = null;
    target.ngl_images = null;
    target.tvThumbNum = null;
  }
}
