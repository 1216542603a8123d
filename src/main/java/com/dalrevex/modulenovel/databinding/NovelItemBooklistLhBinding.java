/*
 * Wraps the alternate book list item layout with the same field set and lookup order as the main
 * book list binding but inflates a different layout resource. Both use the same R.id constants, so
 * each of these ids must be present in this layout too. inflate builds the tree and calls bind,
 * which resolves all eight children by id and throws naming the first one absent. A successful
 * holder keeps final references to the ConstraintLayout root and each child.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulenovel.R;

import androidx.viewbinding.ViewBinding;

public final class NovelItemBooklistLhBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView booklistDescTv;

  @NonNull
  public final TextView booklistInfoTv;

  @NonNull
  public final TextView booklistStatusTv;

  /**
   * The three cover views are each required; bind throws if any of them is absent from this
   * layout.
   */
  @NonNull
  public final ImageFilterView coverIfv1;

  @NonNull
  public final ImageFilterView coverIfv2;

  @NonNull
  public final ImageFilterView coverIfv3;

  /**
   * Declared as ImageButton, so the view under more_ibtn must be an ImageButton or subclass, or
   * bind throws ClassCastException at that lookup.
   */
  @NonNull
  public final ImageButton moreIbtn;

  @NonNull
  public final TextView titleTv;

  private NovelItemBooklistLhBinding(@NonNull ConstraintLayout root,
      @NonNull TextView booklistDescTv, @NonNull TextView booklistInfoTv,
      @NonNull TextView booklistStatusTv, @NonNull ImageFilterView coverIfv1,
      @NonNull ImageFilterView coverIfv2, @NonNull ImageFilterView coverIfv3,
      @NonNull ImageButton moreIbtn, @NonNull TextView titleTv) {
    this.root = root;
    this.booklistDescTv = booklistDescTv;
    this.booklistInfoTv = booklistInfoTv;
    this.booklistStatusTv = booklistStatusTv;
    this.coverIfv1 = coverIfv1;
    this.coverIfv2 = coverIfv2;
    this.coverIfv3 = coverIfv3;
    this.moreIbtn = moreIbtn;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static NovelItemBooklistLhBinding inflate(@NonNull LayoutInflater inflater) {
    // Omitting the parent drops the root's XML layout params; the three-argument form keeps them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelItemBooklistLhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the parent only shapes layout params, and addView below
    // attaches when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.novel_item_booklist_lh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelItemBooklistLhBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first miss, breaks out and reports that id.
    int id;
    // Lookup order fixes which id is reported: if booklist_status_tv and title_tv are both absent,
    // booklist_status_tv is named.
    missingId: {
      id = R.id.booklist_desc_tv;
      TextView booklistDescTv = ViewBindings.findChildViewById(rootView, id);
      if (booklistDescTv == null) {
        break missingId;
      }

      id = R.id.booklist_info_tv;
      TextView booklistInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (booklistInfoTv == null) {
        break missingId;
      }

      id = R.id.booklist_status_tv;
      TextView booklistStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (booklistStatusTv == null) {
        break missingId;
      }

      id = R.id.cover_ifv1;
      ImageFilterView coverIfv1 = ViewBindings.findChildViewById(rootView, id);
      if (coverIfv1 == null) {
        break missingId;
      }

      id = R.id.cover_ifv2;
      ImageFilterView coverIfv2 = ViewBindings.findChildViewById(rootView, id);
      if (coverIfv2 == null) {
        break missingId;
      }

      id = R.id.cover_ifv3;
      ImageFilterView coverIfv3 = ViewBindings.findChildViewById(rootView, id);
      if (coverIfv3 == null) {
        break missingId;
      }

      id = R.id.more_ibtn;
      ImageButton moreIbtn = ViewBindings.findChildViewById(rootView, id);
      if (moreIbtn == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root cast is checked only here, so a root that is not a ConstraintLayout throws
      // ClassCastException even after all children resolved.
      return new NovelItemBooklistLhBinding((ConstraintLayout) rootView, booklistDescTv,
          booklistInfoTv, booklistStatusTv, coverIfv1, coverIfv2, coverIfv3, moreIbtn, titleTv);
    }
    // Resolves the failed id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
