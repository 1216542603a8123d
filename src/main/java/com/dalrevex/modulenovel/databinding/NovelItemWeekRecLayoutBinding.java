/*
 * Binds novel_item_week_rec_layout: a LinearLayout root, author and title TextViews, and a cover
 * ImageFilterView found under author_tv, title_tv and cover_ifv. Inflation hands the new root to
 * bind, which checks the three ids in order and throws a NullPointerException naming the first
 * missing one.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulenovel.R;

import androidx.viewbinding.ViewBinding;

public final class NovelItemWeekRecLayoutBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView authorText;

  /**
   * coverImage is typed as ImageFilterView. A view of a different class stored under cover_ifv
   * causes a ClassCastException when bind assigns it.
   */
  @NonNull
  public final ImageFilterView coverImage;

  @NonNull
  public final TextView titleText;

  private NovelItemWeekRecLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView authorText, @NonNull ImageFilterView coverImage,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.authorText = authorText;
    this.coverImage = coverImage;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelItemWeekRecLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelItemWeekRecLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is consulted for layout params only, and must be non-null if attachToParent is
    // true, since addView is then called on it.
    View root = inflater.inflate(R.layout.novel_item_week_rec_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelItemWeekRecLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // author_tv is checked first. So if both it and title_tv are missing, the message names
      // author_tv.
      id = R.id.author_tv;
      TextView authorText = ViewBindings.findChildViewById(rootView, id);
      if (authorText == null) {
        break missingId;
      }

      id = R.id.cover_ifv;
      ImageFilterView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only once all three children exist.
      return new NovelItemWeekRecLayoutBinding((LinearLayout) rootView, authorText, coverImage,
          titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
