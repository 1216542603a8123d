/*
 * Wraps the novel_header_shell_layout layout, whose root is a SkinQMUIConstraintLayout, and
 * exposes a cover image, a details button and three text views as final fields. Inflation and
 * binding are split: the inflate overloads only create the view tree and attach it if asked, and
 * bind then finds each child by id. If any child is missing, bind throws rather than returning a
 * partly filled binding, so every public field is non-null once an instance exists.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.ui.widget.SkinQMUIConstraintLayout;
import com.dalrevex.modulenovel.R;

import androidx.viewbinding.ViewBinding;

public final class NovelHeaderShellLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. It has the custom layout type so callers can use its own methods without
   * a cast.
   */
  @NonNull
  private final SkinQMUIConstraintLayout rootView;

  @NonNull
  public final ImageFilterView coverIfv;

  @NonNull
  public final Button detailsBtn;

  @NonNull
  public final TextView infoTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView typeTv;

  private NovelHeaderShellLayoutBinding(@NonNull SkinQMUIConstraintLayout rootView,
      @NonNull ImageFilterView coverIfv, @NonNull Button detailsBtn, @NonNull TextView infoTv,
      @NonNull TextView titleTv, @NonNull TextView typeTv) {
    this.rootView = rootView;
    this.coverIfv = coverIfv;
    this.detailsBtn = detailsBtn;
    this.infoTv = infoTv;
    this.titleTv = titleTv;
    this.typeTv = typeTv;
  }

  @Override
  @NonNull
  public SkinQMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelHeaderShellLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelHeaderShellLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root from the parent's layout params
    // without adding it. The explicit addView then attaches it only on request, and throws a
    // NullPointerException when parent is null.
    View root = inflater.inflate(R.layout.novel_header_shell_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelHeaderShellLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report that view's id.
    int id;
    missingId: {
      // Views are checked in this fixed order: cover, details, info, title, type. When several are
      // missing, only the first in this order is reported.
      id = R.id.cover_ifv;
      ImageFilterView coverIfv = ViewBindings.findChildViewById(rootView, id);
      if (coverIfv == null) {
        break missingId;
      }

      id = R.id.details_btn;
      Button detailsBtn = ViewBindings.findChildViewById(rootView, id);
      if (detailsBtn == null) {
        break missingId;
      }

      id = R.id.info_tv;
      TextView infoTv = ViewBindings.findChildViewById(rootView, id);
      if (infoTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.type_tv;
      TextView typeTv = ViewBindings.findChildViewById(rootView, id);
      if (typeTv == null) {
        break missingId;
      }

      // Fails with a ClassCastException if the view given to bind is not a
      // SkinQMUIConstraintLayout, even when all five children exist.
      return new NovelHeaderShellLayoutBinding((SkinQMUIConstraintLayout) rootView, coverIfv,
          detailsBtn, infoTv, titleTv, typeTv);
    }
    // Turns the failing numeric id into its resource name, e.g. a package-qualified id/title_tv,
    // so the exception names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
