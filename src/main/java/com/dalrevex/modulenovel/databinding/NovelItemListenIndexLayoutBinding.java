/*
 * Wraps the novel_item_listen_index_layout view tree, holding its root ConstraintLayout plus a
 * cover ImageFilterView and two TextViews so callers reach them without their own lookups. Both
 * inflate overloads end in bind, which resolves the three children by ID and either returns a
 * fully populated instance or throws.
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

public final class NovelItemListenIndexLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed root to ConstraintLayout, so a layout with any
   * other root type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView listenCoverIfv;

  @NonNull
  public final TextView listenTitleTv;

  @NonNull
  public final TextView listenTypeTv;

  private NovelItemListenIndexLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView listenCoverIfv, @NonNull TextView listenTitleTv,
      @NonNull TextView listenTypeTv) {
    this.rootView = rootView;
    this.listenCoverIfv = listenCoverIfv;
    this.listenTitleTv = listenTitleTv;
    this.listenTypeTv = listenTypeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelItemListenIndexLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelItemListenIndexLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still lets parent supply layout params for the root; the add is
    // done separately below, so parent must be non-null whenever attachToParent is true or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.novel_item_listen_index_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelItemListenIndexLayoutBinding bind(@NonNull View rootView) {
    // Looks up each child view in order; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.listen_cover_ifv;
      ImageFilterView listenCoverIfv = ViewBindings.findChildViewById(rootView, id);
      if (listenCoverIfv == null) {
        break missingId;
      }

      id = R.id.listen_title_tv;
      TextView listenTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (listenTitleTv == null) {
        break missingId;
      }

      id = R.id.listen_type_tv;
      TextView listenTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (listenTypeTv == null) {
        break missingId;
      }

      return new NovelItemListenIndexLayoutBinding((ConstraintLayout) rootView, listenCoverIfv,
          listenTitleTv, listenTypeTv);
    }
    // id still holds the ID whose lookup failed: if listen_title_tv is absent, the break leaves id
    // at R.id.listen_title_tv and listen_type_tv is never searched; that entry's resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
