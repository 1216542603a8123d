/*
 * Gives typed access to the seven children of the novel_item_group_book_list layout, whose root is
 * a ConstraintLayout. Both inflate overloads end in bind, which resolves the checkbox, cover
 * image, top image, last text, option button, title and update text by ID. bind then passes them
 * to the private constructor, and it can also wrap a root that was inflated elsewhere. A failed
 * lookup stops the sequence and throws, instead of returning a partly filled binding.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulenovel.R;

import androidx.viewbinding.ViewBinding;

public final class NovelItemGroupBookListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageFilterView coverImageView;

  @NonNull
  public final ImageView topImageView;

  @NonNull
  public final TextView lastTv;

  @NonNull
  public final ImageButton optionButton;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView updateTv;

  /**
   * Argument order must match the order bind passes, checkBox through updateTv. lastTv, titleTv
   * and updateTv share a type, so swapping two of them would still compile and bind the wrong
   * views.
   */
  private NovelItemGroupBookListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkBox, @NonNull ImageFilterView coverImageView,
      @NonNull ImageView topImageView, @NonNull TextView lastTv, @NonNull ImageButton optionButton,
      @NonNull TextView titleTv, @NonNull TextView updateTv) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.coverImageView = coverImageView;
    this.topImageView = topImageView;
    this.lastTv = lastTv;
    this.optionButton = optionButton;
    this.titleTv = titleTv;
    this.updateTv = updateTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelItemGroupBookListBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers with no container: the view is inflated with no parent and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelItemGroupBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.novel_item_group_book_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelItemGroupBookListBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.checkbox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.cover_ifv;
      ImageFilterView coverImageView = ViewBindings.findChildViewById(rootView, id);
      if (coverImageView == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView topImageView = ViewBindings.findChildViewById(rootView, id);
      if (topImageView == null) {
        break missingId;
      }

      id = R.id.last_tv;
      TextView lastTv = ViewBindings.findChildViewById(rootView, id);
      if (lastTv == null) {
        break missingId;
      }

      id = R.id.option_ibtn;
      ImageButton optionButton = ViewBindings.findChildViewById(rootView, id);
      if (optionButton == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.update_tv;
      TextView updateTv = ViewBindings.findChildViewById(rootView, id);
      if (updateTv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. Any other root type makes
      // bind throw ClassCastException, even though every child was found.
      return new NovelItemGroupBookListBinding((ConstraintLayout) rootView, checkBox, coverImageView,
          topImageView, lastTv, optionButton, titleTv, updateTv);
    }
    // This is reached only through a break, never after the return above. id then holds the last
    // ID tried, which is the one whose view was null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
