/*
 * Wires a CommentDialog to its layout. The constructor finds each required view by id and stores
 * it in the dialog's fields. Clicks on cancel, send, the emoji icon and the picture icon all go to
 * onViewClicked, which tells them apart by view id. unbind nulls the fields and detaches the four
 * listeners, and it can succeed only once per binding. The dialog's code relies on these fields
 * being set, and several of its methods check them for null to detect the unbound state.
 */
package com.zenleno.ireader.book.component.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenleno.ireader.R;
import com.zenleno.libbase.widget.ModeImageView;

public class CommentDialog_ViewBinding implements Unbinder {
  private CommentDialog target;

  /**
   * The four saved click views let unbind detach their listeners after the dialog's fields have
   * been cleared.
   */
  private View tvCancelView;

  private View tvSendView;

  private View ivEmojiView;

  private View ivPicView;

  @UiThread
  public CommentDialog_ViewBinding(CommentDialog target) {
    // Searches the dialog's own view tree, so every id must be found inside it. A missing id makes
    // the lookup throw instead of leaving a field null.
    this(target, target);
  }

  @UiThread
  public CommentDialog_ViewBinding(final CommentDialog target, View source) {
    this.target = target;

    View view;
    // dialogCl is bound without a click handler. The dialog uses it to read the visible window
    // frame when detecting the keyboard.
    target.dialogCl = Utils.findRequiredViewAsType(source, R.id.dialog_cl, "field 'dialogCl'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    // The debouncing listener ignores a second click that arrives right after one it has handled,
    // so a quick double tap on cancel dismisses once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onViewClicked'");
    target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
    tvSendView = view;
    // Debouncing here also keeps a fast double tap on send from calling the send listener twice
    // for the same text.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Content, image and emoji containers are bound without click handlers. The dialog changes
    // their contents and visibility itself.
    target.etContent = Utils.findRequiredViewAsType(source, R.id.etContent, "field 'etContent'", EditText.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.imageLl = Utils.findRequiredViewAsType(source, R.id.image_ll, "field 'imageLl'", LinearLayout.class);
    target.emojiLL = Utils.findRequiredViewAsType(source, R.id.emoji_ll, "field 'emojiLL'", LinearLayout.class);
    target.emojiVp = Utils.findRequiredViewAsType(source, R.id.emoji_vp, "field 'emojiVp'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_emoji, "field 'ivEmoji' and method 'onViewClicked'");
    target.ivEmoji = Utils.castView(view, R.id.iv_emoji, "field 'ivEmoji'", ModeImageView.class);
    ivEmojiView = view;
    // All four click handlers go to the same onViewClicked, which switches on the clicked view's
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pic, "field 'ivPic' and method 'onViewClicked'");
    target.ivPic = Utils.castView(view, R.id.iv_pic, "field 'ivPic'", ModeImageView.class);
    ivPicView = view;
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
    CommentDialog target = this.target;
    // Clearing target first makes a repeated unbind fail at this check instead of dereferencing
    // listeners that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogCl = null;
    target.tvCancel = null;
    target.tvSend = null;
    target.etContent = null;
    target.llContent = null;
    target.imageLl = null;
    target.emojiLL = null;
    target.emojiVp = null;
    target.ivEmoji = null;
    target.ivPic = null;

    // The saved views are used here because the matching dialog fields were set to null above.
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvSendView.setOnClickListener(null);
    tvSendView = null;
    ivEmojiView.setOnClickListener(null);
    ivEmojiView = null;
    ivPicView.setOnClickListener(null);
    ivPicView = null;
  }
}
