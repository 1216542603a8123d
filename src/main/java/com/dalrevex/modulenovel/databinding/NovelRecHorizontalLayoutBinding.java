/*
 * Binds the novel_rec_horizontal_layout layout, whose root is a FrameLayout, to its header title,
 * more text and horizontal list view. Both inflate overloads inflate the layout and hand the root
 * to bind. bind resolves the three ids in order and returns a binding with all of them set, or
 * throws naming the first absent id.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulenovel.R;
import com.dalrevex.modulenovel.ui.widget.HorizontalRecyclverView;

public final class NovelRecHorizontalLayoutBinding implements ViewBinding {
  /**
   * The root is kept private and exposed only through getRoot, typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView headerTitleTv;

  @NonNull
  public final TextView moreTv;

  @NonNull
  public final HorizontalRecyclverView recyclerView;

  private NovelRecHorizontalLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TextView headerTitleTv, @NonNull TextView moreTv,
      @NonNull HorizontalRecyclverView recyclerView) {
    this.rootView = rootView;
    this.headerTitleTv = headerTitleTv;
    this.moreTv = moreTv;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelRecHorizontalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // This passes no parent, so the returned view is detached and the inflater has no parent to
    // create its layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelRecHorizontalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here, and attaching happens in the branch below. A true
    // attachToParent with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.novel_rec_horizontal_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelRecHorizontalLayoutBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set, for the error below.
    int id;
    // Lookup order is header_title_tv, more_tv, rv. If both more_tv and rv are missing, the error
    // names more_tv.
    missingId: {
      id = R.id.header_title_tv;
      TextView headerTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (headerTitleTv == null) {
        break missingId;
      }

      id = R.id.more_tv;
      TextView moreTv = ViewBindings.findChildViewById(rootView, id);
      if (moreTv == null) {
        break missingId;
      }

      id = R.id.rv;
      HorizontalRecyclverView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // This cast is unchecked. A root that is not a FrameLayout throws ClassCastException only
      // here, after all three children were found.
      return new NovelRecHorizontalLayoutBinding((FrameLayout) rootView, headerTitleTv, moreTv,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name of the first missing id, in package:type/entry form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
