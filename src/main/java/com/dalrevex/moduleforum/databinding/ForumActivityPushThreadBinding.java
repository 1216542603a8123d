/*
 * Binds the new-post layout to typed fields. inflate builds the view tree from the layout resource
 * and hands the LinearLayout root to bind. bind resolves eleven children by id: the title bar,
 * bottom bar, title and content editors, emoji, image, keyboard and down buttons, the emoji tab
 * and the pager. The instance is built only when all are found; otherwise bind throws naming the
 * first missing id. Every field is final, so each binding holds the views of one inflated tree.
 */
package com.dalrevex.moduleforum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulecommon.ui.widget.CustomEditText;
import com.dalrevex.moduleforum.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * 发帖:ForumActivityPushThreadBinding;
 */
public final class ForumActivityPushThreadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Looked up under baseToolBar, not the barView id used by the tag index, investor and thread
   * detail bindings.
   */
  @NonNull
  public final CommonTitleBarView titleBarView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final CustomEditText contentEditText;

  @NonNull
  public final ImageButton emojiButton;

  /**
   * Typed as the library MagicIndicator, not CommonMagicIndicator as in the tag index and investor
   * bindings.
   */
  @NonNull
  public final MagicIndicator emojiTab;

  @NonNull
  public final ImageButton pushDownButton;

  @NonNull
  public final ImageButton pushImageButton;

  @NonNull
  public final ImageButton pushKeyboardButton;

  @NonNull
  public final EditText pushTitleEditText;

  @NonNull
  public final TextView tagTitleTextView;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so instances come only from bind, which has confirmed that every argument was found.
   */
  private ForumActivityPushThreadBinding(@NonNull LinearLayout rootLayout,
                                         @NonNull CommonTitleBarView titleBarView,
                                         @NonNull LinearLayout bottomLayout,
                                         @NonNull CustomEditText contentEditText,
                                         @NonNull ImageButton emojiButton,
                                         @NonNull MagicIndicator emojiTab,
                                         @NonNull ImageButton pushDownButton,
                                         @NonNull ImageButton pushImageButton,
                                         @NonNull ImageButton pushKeyboardButton,
                                         @NonNull EditText pushTitleEditText,
                                         @NonNull TextView tagTitleTextView,
                                         @NonNull ViewPager2 viewPager) {
    this.rootLayout = rootLayout;
    this.titleBarView = titleBarView;
    this.bottomLayout = bottomLayout;
    this.contentEditText = contentEditText;
    this.emojiButton = emojiButton;
    this.emojiTab = emojiTab;
    this.pushDownButton = pushDownButton;
    this.pushImageButton = pushImageButton;
    this.pushKeyboardButton = pushKeyboardButton;
    this.pushTitleEditText = pushTitleEditText;
    this.tagTitleTextView = tagTitleTextView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ForumActivityPushThreadBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the root detached for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForumActivityPushThreadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides layout params for the root; attachment is decided by the
    // flag below.
    View root = inflater.inflate(R.layout.forum_activity_push_thread, parent, false);
    // A true flag requires a non-null parent; addView appends the root as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForumActivityPushThreadBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Eleven lookups run top to bottom. If, say, push_image_ibtn is absent, the four lookups after
    // it never run, and id still equals R.id.push_image_ibtn when the break leaves the block.
    missingId: {
      id = R.id.baseToolBar;
      CommonTitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.bottom_llc;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.contentCEdit;
      CustomEditText contentEditText = ViewBindings.findChildViewById(rootView, id);
      if (contentEditText == null) {
        break missingId;
      }

      id = R.id.emoji_ibtn;
      ImageButton emojiButton = ViewBindings.findChildViewById(rootView, id);
      if (emojiButton == null) {
        break missingId;
      }

      id = R.id.emoji_tab;
      // The declared type decides the cast inside findChildViewById's generic result. A view of
      // another class under emoji_tab throws ClassCastException here instead of being reported as
      // missing.
      MagicIndicator emojiTab = ViewBindings.findChildViewById(rootView, id);
      if (emojiTab == null) {
        break missingId;
      }

      id = R.id.push_down_ibtn;
      ImageButton pushDownButton = ViewBindings.findChildViewById(rootView, id);
      if (pushDownButton == null) {
        break missingId;
      }

      id = R.id.push_image_ibtn;
      ImageButton pushImageButton = ViewBindings.findChildViewById(rootView, id);
      if (pushImageButton == null) {
        break missingId;
      }

      id = R.id.push_keyboard_ibtn;
      ImageButton pushKeyboardButton = ViewBindings.findChildViewById(rootView, id);
      if (pushKeyboardButton == null) {
        break missingId;
      }

      id = R.id.push_title_et;
      EditText pushTitleEditText = ViewBindings.findChildViewById(rootView, id);
      if (pushTitleEditText == null) {
        break missingId;
      }

      id = R.id.tag_title_tv;
      TextView tagTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (tagTitleTextView == null) {
        break missingId;
      }

      id = R.id.viewpager2;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Four of them share the
      // ImageButton type, so a swap would still compile but bind the wrong button to a field.
      return new ForumActivityPushThreadBinding((LinearLayout) rootView, titleBarView,
          bottomLayout, contentEditText, emojiButton, emojiTab, pushDownButton, pushImageButton,
          pushKeyboardButton, pushTitleEditText, tagTitleTextView, viewPager);
    }
    // Reached only by a break; getResourceName turns the id held at that moment into its
    // package:id/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
