/*
 * Binds common_bottom_comment_input_layout, a ConstraintLayout root with ten required children of
 * mixed widget types, among them a CustomEditText, a MagicIndicator, a ViewPager2, a
 * GrideImageView and an ImageFilterView. bind checks them in a fixed order and stops at the first
 * absent one. A binding exists only when all ten are present, so every public field is non-null.
 * This class sets up no link between any of the views, for example between the indicator and the
 * pager; it only collects references to them.
 */
package com.dalrevex.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.R;
import com.dalrevex.modulecommon.ui.widget.CustomEditText;
import com.dalrevex.modulecommon.ui.widget.GrideImageView;

import net.lucode.hackware.magicindicator.MagicIndicator;

import androidx.viewbinding.ViewBinding;

public final class CommonBottomCommentInputLayoutBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it typed as ConstraintLayout rather
   * than View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView countTv;

  @NonNull
  public final ImageButton emojiIbtn;

  @NonNull
  public final MagicIndicator emojiTab;

  @NonNull
  public final GrideImageView giv;

  @NonNull
  public final ImageFilterView imageIfv;

  @NonNull
  public final CustomEditText inputEt;

  @NonNull
  public final Button sendBtn;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ViewPager2 viewpager2;

  /**
   * Private, so instances come only from bind, after every argument has been found.
   */
  private CommonBottomCommentInputLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeIv, @NonNull TextView countTv, @NonNull ImageButton emojiIbtn,
      @NonNull MagicIndicator emojiTab, @NonNull GrideImageView giv,
      @NonNull ImageFilterView imageIfv, @NonNull CustomEditText inputEt, @NonNull Button sendBtn,
      @NonNull TextView titleTv, @NonNull ViewPager2 viewpager2) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.countTv = countTv;
    this.emojiIbtn = emojiIbtn;
    this.emojiTab = emojiTab;
    this.giv = giv;
    this.imageIfv = imageIfv;
    this.inputEt = inputEt;
    this.sendBtn = sendBtn;
    this.titleTv = titleTv;
    this.viewpager2 = viewpager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonBottomCommentInputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_width and layout_height on the root are not resolved against any
    // container until the caller adds the view with its own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonBottomCommentInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the root pick up layout params; addView attaches
    // only when requested, and needs a non-null parent when it does.
    View root = inflater.inflate(R.layout.common_bottom_comment_input_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonBottomCommentInputLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups decides which ID is reported; for example, with both count_tv and
    // send_btn absent, the block breaks at count_tv and the message names count_tv.
    missingId: {
      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.count_tv;
      TextView countTv = ViewBindings.findChildViewById(rootView, id);
      if (countTv == null) {
        break missingId;
      }

      id = R.id.emoji_ibtn;
      ImageButton emojiIbtn = ViewBindings.findChildViewById(rootView, id);
      if (emojiIbtn == null) {
        break missingId;
      }

      id = R.id.emoji_tab;
      MagicIndicator emojiTab = ViewBindings.findChildViewById(rootView, id);
      if (emojiTab == null) {
        break missingId;
      }

      id = R.id.giv;
      GrideImageView giv = ViewBindings.findChildViewById(rootView, id);
      if (giv == null) {
        break missingId;
      }

      id = R.id.image_ifv;
      ImageFilterView imageIfv = ViewBindings.findChildViewById(rootView, id);
      if (imageIfv == null) {
        break missingId;
      }

      id = R.id.input_et;
      CustomEditText inputEt = ViewBindings.findChildViewById(rootView, id);
      if (inputEt == null) {
        break missingId;
      }

      id = R.id.send_btn;
      Button sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // This is the last lookup, so passing it means all ten children matched.
      id = R.id.viewpager2;
      ViewPager2 viewpager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewpager2 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every lookup succeeds, so a root of
      // another type surfaces as ClassCastException here rather than as the missing-ID error.
      return new CommonBottomCommentInputLayoutBinding((ConstraintLayout) rootView, closeIv,
          countTv, emojiIbtn, emojiTab, giv, imageIfv, inputEt, sendBtn, titleTv, viewpager2);
    }
    // id still holds the ID whose lookup returned null, giving the resource name of that child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
