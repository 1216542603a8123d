/*
 * Binds the novel_rec_carousel_layout_lh layout to typed references, with a ConstraintLayout root.
 * It covers the same header, author, avatar, info, title, more and horizontal list views as the
 * plain carousel binding, plus a type text view. The two inflate overloads inflate the layout and
 * pass the result to bind, which looks up each required id in order. bind returns a fully
 * populated instance or throws on the first id it cannot find, so no field is ever null after
 * construction.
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
import com.dalrevex.modulenovel.ui.widget.HorizontalRecyclverView;

public final class NovelRecCarouselLayoutLhBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView authorTv;

  @NonNull
  public final ImageFilterView avatarView;

  /**
   * This is the root view itself, obtained by casting in bind, so it and getRoot() refer to one
   * object.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final TextView headerTitleTv;

  @NonNull
  public final TextView infoTv;

  @NonNull
  public final TextView moreTv;

  @NonNull
  public final HorizontalRecyclverView recyclerView;

  @NonNull
  public final TextView titleTv;

  /**
   * typeTv is looked up last in bind, so its absence is reported only when every other required
   * view was found.
   */
  @NonNull
  public final TextView typeTv;

  private NovelRecCarouselLayoutLhBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView authorTv, @NonNull ImageFilterView avatarView,
      @NonNull ConstraintLayout containerLayout, @NonNull TextView headerTitleTv,
      @NonNull TextView infoTv, @NonNull TextView moreTv,
      @NonNull HorizontalRecyclverView recyclerView, @NonNull TextView titleTv,
      @NonNull TextView typeTv) {
    this.rootView = rootView;
    this.authorTv = authorTv;
    this.avatarView = avatarView;
    this.containerLayout = containerLayout;
    this.headerTitleTv = headerTitleTv;
    this.infoTv = infoTv;
    this.moreTv = moreTv;
    this.recyclerView = recyclerView;
    this.titleTv = titleTv;
    this.typeTv = typeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelRecCarouselLayoutLhBinding inflate(@NonNull LayoutInflater inflater) {
    // This is shorthand for a detached inflate with no parent. Without a parent, the inflater
    // builds no layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelRecCarouselLayoutLhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is fixed to false so that parent only supplies layout params. The view is added by
    // the branch below instead, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.novel_rec_carousel_layout_lh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelRecCarouselLayoutLhBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set, for the error below.
    int id;
    // The lookup order is author, avatar, header title, info, more, list, title, type. A layout
    // lacking info_tv and type_tv therefore fails on info_tv.
    missingId: {
      id = R.id.author_tv;
      TextView authorTv = ViewBindings.findChildViewById(rootView, id);
      if (authorTv == null) {
        break missingId;
      }

      id = R.id.avatar_ifv;
      ImageFilterView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      // The cast is unchecked. If the root is some other view type, ClassCastException is thrown
      // here before header_title_tv is looked up.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.header_title_tv;
      TextView headerTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (headerTitleTv == null) {
        break missingId;
      }

      id = R.id.info_tv;
      TextView infoTv = ViewBindings.findChildViewById(rootView, id);
      if (infoTv == null) {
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

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // This id is unique to this variant, so a view passed in from the plain carousel layout
      // would fail here after passing every earlier check.
      id = R.id.type_tv;
      TextView typeTv = ViewBindings.findChildViewById(rootView, id);
      if (typeTv == null) {
        break missingId;
      }

      return new NovelRecCarouselLayoutLhBinding((ConstraintLayout) rootView, authorTv, avatarView,
          containerLayout, headerTitleTv, infoTv, moreTv, recyclerView, titleTv, typeTv);
    }
    // id still holds the value set just before the failed lookup, so the name reported is that of
    // the missing view, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
