/*
 * Binds the novel_rec_carousel_layout layout, whose root is a ConstraintLayout, to typed
 * references for its header, author, avatar, info, title, more and horizontal list views. Both
 * inflate overloads end in bind, and bind can also be called on a view the caller already holds.
 * bind resolves each required child by id and either builds an instance or throws, naming the
 * first id it could not find. Once constructed, every field holds a non-null view and none is
 * reassigned.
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

public final class NovelRecCarouselLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView authorTv;

  @NonNull
  public final ImageFilterView avatarView;

  /**
   * This is the same object as the root, because bind assigns it by casting rootView, so
   * containerLayout and getRoot() return one instance.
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

  private NovelRecCarouselLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView authorTv, @NonNull ImageFilterView avatarView,
      @NonNull ConstraintLayout containerLayout, @NonNull TextView headerTitleTv,
      @NonNull TextView infoTv, @NonNull TextView moreTv,
      @NonNull HorizontalRecyclverView recyclerView, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.authorTv = authorTv;
    this.avatarView = avatarView;
    this.containerLayout = containerLayout;
    this.headerTitleTv = headerTitleTv;
    this.infoTv = infoTv;
    this.moreTv = moreTv;
    this.recyclerView = recyclerView;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelRecCarouselLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to create layout params from for the root, and
    // the returned view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelRecCarouselLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false and attached by hand below, so parent
    // only supplies layout params. If attachToParent is true, parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.novel_rec_carousel_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelRecCarouselLayoutBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set, for the error below.
    int id;
    // Ids are checked in a fixed order, and the first missing one ends the block. For example,
    // with both author_tv and title_tv absent, the error names author_tv.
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

      // This cast is unchecked. A root that is not a ConstraintLayout throws ClassCastException
      // here, not the missing-view error, even when later ids are absent.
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

      return new NovelRecCarouselLayoutBinding((ConstraintLayout) rootView, authorTv, avatarView,
          containerLayout, headerTitleTv, infoTv, moreTv, recyclerView, titleTv);
    }
    // getResourceName returns the id in package:type/entry form, so the message shows the readable
    // entry name rather than the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
