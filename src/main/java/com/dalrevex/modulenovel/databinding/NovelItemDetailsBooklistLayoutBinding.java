/*
 * Binds the novel_item_details_booklist_layout hierarchy to five typed, final fields: a
 * CustomAvatarView and four TextViews. The inflate overloads and direct binding all go through
 * bind, which looks up each child id in a fixed order and throws, naming the first one it cannot
 * find. The object keeps only references, with the root available from getRoot.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.ui.widget.CustomAvatarView;
import com.dalrevex.modulenovel.R;

import androidx.viewbinding.ViewBinding;

public final class NovelItemDetailsBooklistLayoutBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; bind casts the given view to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomAvatarView avatarView;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView introText;

  @NonNull
  public final TextView nameText;

  /**
   * Declared last among the fields and looked up last in bind, under more_tv.
   */
  @NonNull
  public final TextView moreText;

  /**
   * Private, so instances come only from bind after its null checks.
   */
  private NovelItemDetailsBooklistLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomAvatarView avatarView, @NonNull TextView countText,
      @NonNull TextView introText, @NonNull TextView nameText, @NonNull TextView moreText) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.countText = countText;
    this.introText = introText;
    this.nameText = nameText;
    this.moreText = moreText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelItemDetailsBooklistLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelItemDetailsBooklistLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root rather than
    // parent.
    View root = inflater.inflate(R.layout.novel_item_details_booklist_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; the root is added before bind checks
      // its children.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order is avatar_cav, booklist_count_tv, booklist_intro_tv, booklist_name_tv, more_tv. With
   * both booklist_intro_tv and more_tv absent, only booklist_intro_tv is reported.
   */
  @NonNull
  public static NovelItemDetailsBooklistLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.avatar_cav;
      // findChildViewById searches below rootView; a root that is not a ViewGroup makes this first
      // lookup fail.
      CustomAvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.booklist_count_tv;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.booklist_intro_tv;
      TextView introText = ViewBindings.findChildViewById(rootView, id);
      if (introText == null) {
        break missingId;
      }

      id = R.id.booklist_name_tv;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // Last check before construction; reaching it means the four earlier lookups all succeeded.
      id = R.id.more_tv;
      TextView moreText = ViewBindings.findChildViewById(rootView, id);
      if (moreText == null) {
        break missingId;
      }

      // Runs only after all five lookups succeed; the arguments follow the constructor's parameter
      // order.
      return new NovelItemDetailsBooklistLayoutBinding((ConstraintLayout) rootView, avatarView,
          countText, introText, nameText, moreText);
    }
    // The break left id on the failed child, so the message names that child's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
