/*
 * Wraps the item layout common_item_my_message_list. The inflate methods build the view tree from
 * the resource and pass its root to bind. bind resolves thirteen child views by id under a
 * ConstraintLayout root. The private constructor stores them in public final fields, so callers
 * reach each child without repeating lookups. The binding only holds references and never changes
 * a view. Binding fails fast with a NullPointerException naming the first id that cannot be found.
 */
package com.dalrevex.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.R;
import com.dalrevex.modulecommon.ui.widget.CustomAvatarView;
import com.dalrevex.modulecommon.ui.widget.CustomLevelView;
import com.dalrevex.modulecommon.ui.widget.FormatContentView;
import com.dalrevex.modulecommon.ui.widget.GrideImageView;

import androidx.viewbinding.ViewBinding;

public final class CommonItemMyMessageListBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; like the public child fields below, it is set once
   * in the constructor and never reassigned.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomAvatarView avatarIfv;

  @NonNull
  public final TextView chapterTv;

  @NonNull
  public final FormatContentView contentFcv;

  @NonNull
  public final View dividerView;

  @NonNull
  public final GrideImageView imageGiv;

  @NonNull
  public final CustomLevelView levelNlv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final FormatContentView replyFcv;

  @NonNull
  public final LinearLayout replyLl;

  @NonNull
  public final TextView replyNumberTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView typeTv;

  @NonNull
  public final TextView workNameTv;

  private CommonItemMyMessageListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomAvatarView avatarIfv, @NonNull TextView chapterTv,
      @NonNull FormatContentView contentFcv, @NonNull View dividerView,
      @NonNull GrideImageView imageGiv, @NonNull CustomLevelView levelNlv,
      @NonNull TextView nameTv, @NonNull FormatContentView replyFcv, @NonNull LinearLayout replyLl,
      @NonNull TextView replyNumberTv, @NonNull TextView timeTv, @NonNull TextView typeTv,
      @NonNull TextView workNameTv) {
    this.rootView = rootView;
    this.avatarIfv = avatarIfv;
    this.chapterTv = chapterTv;
    this.contentFcv = contentFcv;
    this.dividerView = dividerView;
    this.imageGiv = imageGiv;
    this.levelNlv = levelNlv;
    this.nameTv = nameTv;
    this.replyFcv = replyFcv;
    this.replyLl = replyLl;
    this.replyNumberTv = replyNumberTv;
    this.timeTv = timeTv;
    this.typeTv = typeTv;
    this.workNameTv = workNameTv;
  }

  /**
   * Returns the exact ConstraintLayout given to bind, typed narrowly so callers can use layout
   * APIs without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root comes back without LayoutParams built
   * from a container.
   */
  @NonNull
  public static CommonItemMyMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonItemMyMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; a non-null parent only supplies LayoutParams, so the
    // returned view is the item root itself rather than the parent.
    View root = inflater.inflate(R.layout.common_item_my_message_list, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, otherwise this call
      // throws NullPointerException.
      parent.addView(root);
    }
    // If bind fails, the root has already been added to parent when attachToParent was true.
    return bind(root);
  }

  @NonNull
  public static CommonItemMyMessageListBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its id.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that
    // failed; only a full pass reaches the return.
    missingId: {
      id = R.id.avatar_ifv;
      // findChildViewById looks among rootView's children and their subtrees, not at rootView
      // itself.
      CustomAvatarView avatarIfv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIfv == null) {
        break missingId;
      }

      id = R.id.chapter_tv;
      TextView chapterTv = ViewBindings.findChildViewById(rootView, id);
      if (chapterTv == null) {
        break missingId;
      }

      id = R.id.content_fcv;
      FormatContentView contentFcv = ViewBindings.findChildViewById(rootView, id);
      if (contentFcv == null) {
        break missingId;
      }

      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.image_giv;
      GrideImageView imageGiv = ViewBindings.findChildViewById(rootView, id);
      if (imageGiv == null) {
        break missingId;
      }

      id = R.id.level_nlv;
      CustomLevelView levelNlv = ViewBindings.findChildViewById(rootView, id);
      if (levelNlv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.reply_fcv;
      FormatContentView replyFcv = ViewBindings.findChildViewById(rootView, id);
      if (replyFcv == null) {
        break missingId;
      }

      id = R.id.reply_ll;
      LinearLayout replyLl = ViewBindings.findChildViewById(rootView, id);
      if (replyLl == null) {
        break missingId;
      }

      id = R.id.reply_number_tv;
      TextView replyNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (replyNumberTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.type_tv;
      TextView typeTv = ViewBindings.findChildViewById(rootView, id);
      if (typeTv == null) {
        break missingId;
      }

      id = R.id.work_name_tv;
      TextView workNameTv = ViewBindings.findChildViewById(rootView, id);
      if (workNameTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a ConstraintLayout.
      return new CommonItemMyMessageListBinding((ConstraintLayout) rootView, avatarIfv, chapterTv,
          contentFcv, dividerView, imageGiv, levelNlv, nameTv, replyFcv, replyLl, replyNumberTv,
          timeTv, typeTv, workNameTv);
    }
    // getResourceName turns the numeric id into its full resource name; for example, a layout
    // lacking time_tv gives a message ending in id/time_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
