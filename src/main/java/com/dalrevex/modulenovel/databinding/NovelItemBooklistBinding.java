/*
 * Wraps the book list item layout, a ConstraintLayout root with text, cover image and button
 * children, in a holder of final, non-null references. inflate turns the layout resource into a
 * view tree and defers to bind. bind resolves all eight children by id in a fixed order and throws
 * on the first one it cannot find, so a holder exists only if every child was found. Unless
 * inflate is asked to attach it, the caller must add getRoot() to a parent itself.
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

public final class NovelItemBooklistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView booklistDescTv;

  @NonNull
  public final TextView booklistInfoTv;

  @NonNull
  public final TextView booklistStatusTv;

  /**
   * The three cover slots are separate required children; bind throws if any one of cover_ifv1,
   * cover_ifv2 or cover_ifv3 is absent from the layout.
   */
  @NonNull
  public final ImageFilterView coverIfv1;

  @NonNull
  public final ImageFilterView coverIfv2;

  @NonNull
  public final ImageFilterView coverIfv3;

  @NonNull
  public final ImageButton moreIbtn;

  @NonNull
  public final TextView titleTv;

  private NovelItemBooklistBinding(@NonNull ConstraintLayout root,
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
  public static NovelItemBooklistBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's XML layout params are dropped; prefer the three-argument form
    // when the target ViewGroup is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelItemBooklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately not forwarded; the inflater only borrows parent for layout
    // params, and the explicit addView below does the attaching, which needs a non-null parent
    // when the flag is true.
    View root = inflater.inflate(R.layout.novel_item_booklist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelItemBooklistBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first miss, breaks out and reports that id.
    int id;
    // Order matters only for error reporting: the first absent id in this sequence is the one
    // named in the exception.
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
      // ClassCastException even after every child was found.
      return new NovelItemBooklistBinding((ConstraintLayout) rootView, booklistDescTv,
          booklistInfoTv, booklistStatusTv, coverIfv1, coverIfv2, coverIfv3, moreIbtn, titleTv);
    }
    // getResourceName yields the package:type/entry form, for example <package>:id/title_tv, which
    // makes the failing layout entry easy to locate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
