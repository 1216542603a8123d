/*
 * Wraps the novel_item_list_layout_lh layout: a ConstraintLayout root plus coverIfv, infoTv,
 * titleTv and typeTv. It uses the same four ids as NovelItemLijieContentLhBinding but inflates its
 * own layout resource. Both inflate paths meet in bind, which returns a binding only when all four
 * views are found.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulenovel.R;

public final class NovelItemListLayoutLhBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView coverIfv;

  @NonNull
  public final TextView infoTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView typeTv;

  private NovelItemListLayoutLhBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView coverIfv, @NonNull TextView infoTv, @NonNull TextView titleTv,
      @NonNull TextView typeTv) {
    this.rootView = rootView;
    this.coverIfv = coverIfv;
    this.infoTv = infoTv;
    this.titleTv = titleTv;
    this.typeTv = typeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelItemListLayoutLhBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root carries no container layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelItemListLayoutLhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.novel_item_list_layout_lh, parent, false);
    // Attaching happens here rather than inside inflate; with attachToParent true and a null
    // parent, this call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelItemListLayoutLhBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value is still readable after a break.
    int id;
    missingId: {
      id = R.id.cover_ifv;
      ImageFilterView coverIfv = ViewBindings.findChildViewById(rootView, id);
      if (coverIfv == null) {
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

      // The cast fails with ClassCastException when rootView is not a ConstraintLayout.
      return new NovelItemListLayoutLhBinding((ConstraintLayout) rootView, coverIfv, infoTv,
          titleTv, typeTv);
    }
    // Example: if title_tv is absent, id holds R.id.title_tv and the NullPointerException message
    // ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
