/*
 * Looks up the dialog's ten views by id and stores them in its fields. It routes clicks on send,
 * thumbnail delete, picture and emoji through a DebouncingOnClickListener to onViewClicked.
 * findRequiredView throws if the layout lacks one of these ids, so the layout and this class must
 * agree. unbind nulls every field and removes the four click listeners.
 */
package com.zenleno.ireader.community.component;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenleno.ireader.R;
import com.zenleno.libbase.widget.ModeImageView;

public class CommentColumnDialog_ViewBinding implements Unbinder {
  private CommentColumnDialog target;

  /**
   * Clickable views are kept here so unbind can remove their listeners after the dialog's fields
   * are nulled.
   */
  private View sendView;
  private View deleteThumbView;
  private View picView;
  private View emojiView;

  @UiThread
  public CommentColumnDialog_ViewBinding(CommentColumnDialog target) {
    // Uses the dialog itself as the view root to search.
    this(target, target);
  }

  @UiThread
  public CommentColumnDialog_ViewBinding(final CommentColumnDialog target, View source) {
    this.target = target;

    target.etComment = Utils.findRequiredViewAsType(source, R.id.etComment, "field 'etComment'", EditText.class);
    View view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onViewClicked'");
    target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
    sendView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap on
    // send does not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    target.ivThumbnail = Utils.findRequiredViewAsType(source, R.id.iv_thumbnail, "field 'ivThumbnail'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_thumb_delete, "field 'ivThumbDelete' and method 'onViewClicked'");
    target.ivThumbDelete = Utils.castView(view, R.id.iv_thumb_delete, "field 'ivThumbDelete'", ImageView.class);
    deleteThumbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlThumb = Utils.findRequiredViewAsType(source, R.id.rl_thumb, "field 'rlThumb'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_pic, "field 'ivPic' and method 'onViewClicked'");
    target.ivPic = Utils.castView(view, R.id.iv_pic, "field 'ivPic'", ModeImageView.class);
    picView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.emojiLL = Utils.findRequiredViewAsType(source, R.id.emoji_ll, "field 'emojiLL'", LinearLayout.class);
    target.emojiVp = Utils.findRequiredViewAsType(source, R.id.emoji_vp, "field 'emojiVp'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_emoji, "field 'ivEmoji' and method 'onViewClicked'");
    target.ivEmoji = Utils.castView(view, R.id.iv_emoji, "field 'ivEmoji'", ModeImageView.class);
    emojiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentColumnDialog target = this.target;
    // A second unbind throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means any dialog method that touches a view after unbind will hit null,
    // which is why setUserBean and focusEditor check etComment.
    target.etComment = null;
    target.tvSend = null;
    target.rl = null;
    target.ivThumbnail = null;
    target.ivThumbDelete = null;
    target.rlThumb = null;
    target.ivPic = null;
    target.emojiLL = null;
    target.emojiVp = null;
    target.ivEmoji = null;

    // Removing listeners stops them holding the dialog through the view after unbinding.
    sendView.setOnClickListener(null);
    sendView = null;
    deleteThumbView.setOnClickListener(null);
    deleteThumbView = null;
    picView.setOnClickListener(null);
    picView = null;
    emojiView.setOnClickListener(null);
    emojiView = null;
  }
}
