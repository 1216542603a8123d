/*
 * Wraps the novel_header_shell_layout_lh layout and exposes its author, info and title text views,
 * cover image and details button as final fields under a SkinQMUIConstraintLayout root. Its shape
 * matches the shell layout binding, except that author_tv stands in for type_tv and is looked up
 * first. The inflate overloads create and optionally attach the tree, then call bind. bind either
 * returns a binding with all five views or throws naming the first id it could not find.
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

public final class NovelHeaderShellLayoutLhBinding implements ViewBinding {
  /**
   * Reached through getRoot. This root is the view a caller adds to a container or returns as an
   * item view.
   */
  @NonNull
  private final SkinQMUIConstraintLayout rootView;

  @NonNull
  public final TextView authorTv;

  @NonNull
  public final ImageFilterView coverIfv;

  @NonNull
  public final Button detailsBtn;

  @NonNull
  public final TextView infoTv;

  @NonNull
  public final TextView titleTv;

  private NovelHeaderShellLayoutLhBinding(@NonNull SkinQMUIConstraintLayout rootView,
      @NonNull TextView authorTv, @NonNull ImageFilterView coverIfv, @NonNull Button detailsBtn,
      @NonNull TextView infoTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.authorTv = authorTv;
    this.coverIfv = coverIfv;
    this.detailsBtn = detailsBtn;
    this.infoTv = infoTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public SkinQMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelHeaderShellLayoutLhBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that neither uses a parent for layout params nor attaches the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelHeaderShellLayoutLhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build layout params, and attaching is left to the
    // addView call below. With attachToParent true, parent must not be null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.novel_header_shell_layout_lh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelHeaderShellLayoutLhBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report that view's id.
    int id;
    missingId: {
      // author_tv is checked first here. If both author_tv and cover_ifv are absent, the exception
      // names author_tv.
      id = R.id.author_tv;
      TextView authorTv = ViewBindings.findChildViewById(rootView, id);
      if (authorTv == null) {
        break missingId;
      }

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

      // The cast requires the root to be a SkinQMUIConstraintLayout. Another root type throws a
      // ClassCastException after all lookups succeed.
      return new NovelHeaderShellLayoutLhBinding((SkinQMUIConstraintLayout) rootView, authorTv,
          coverIfv, detailsBtn, infoTv, titleTv);
    }
    // id still holds the value of the lookup that returned null, so the message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
