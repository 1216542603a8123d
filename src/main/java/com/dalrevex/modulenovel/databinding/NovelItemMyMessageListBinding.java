/*
 * Holds typed references to the thirteen child views of the novel_item_my_message_list layout,
 * plus its ConstraintLayout root, so a caller can fill in one row without repeated lookups. Both
 * inflate overloads inflate the layout and then hand it to bind, and callers with an already
 * inflated row can call bind directly. bind finds every child by id. It builds the object only
 * when all of them are present, and otherwise throws, naming the first id it could not find. Every
 * field is final and points into the single view tree that getRoot returns.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.ui.widget.CustomAvatarView;
import com.dalrevex.modulecommon.ui.widget.CustomLevelView;
import com.dalrevex.modulecommon.ui.widget.FormatContentView;
import com.dalrevex.modulecommon.ui.widget.GrideImageView;
import com.dalrevex.modulenovel.R;

import androidx.viewbinding.ViewBinding;

public final class NovelItemMyMessageListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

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

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   * rootView becomes the value getRoot returns.
   */
  private NovelItemMyMessageListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomAvatarView avatarIfv, @NonNull TextView chapterTv,
      @NonNull FormatContentView contentFcv, @NonNull View dividerView,
      @NonNull GrideImageView imageGiv, @NonNull CustomLevelView levelNlv, @NonNull TextView nameTv,
      @NonNull FormatContentView replyFcv, @NonNull LinearLayout replyLl,
      @NonNull TextView replyNumberTv, @NonNull TextView timeTv, @NonNull TextView typeTv,
      @NonNull TextView workNameTv) {
    this.root = rootView;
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static NovelItemMyMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelItemMyMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because with true LayoutInflater returns the parent rather than the
    // inflated row, and bind would then search the wrong tree. Passing parent still lets the
    // inflater build layout params that suit that parent.
    View root = inflater.inflate(R.layout.novel_item_my_message_list, parent, false);
    // A true attachToParent requires a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelItemMyMessageListBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Each lookup sets id before it searches, so a break leaves id holding the absent view's id.
    // Only the path where every view is found reaches the return, and every break falls through to
    // the throw below the block.
    missingId: {
      id = R.id.avatar_ifv;
      // findChildViewById searches the children of rootView and their descendants but not rootView
      // itself, and it yields null when no view has the id. Lookups run in this fixed order, so if
      // both chapter_tv and time_tv were absent, the error would name chapter_tv.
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

      // The cast requires the inflated root to be a ConstraintLayout; any other root type would
      // fail here with a ClassCastException instead of the missing-view error.
      return new NovelItemMyMessageListBinding((ConstraintLayout) rootView, avatarIfv, chapterTv,
          contentFcv, dividerView, imageGiv, levelNlv, nameTv, replyFcv, replyLl, replyNumberTv,
          timeTv, typeTv, workNameTv);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message ends
    // in something like id/avatar_ifv rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, so a caller either gets a binding with every
    // field set or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
