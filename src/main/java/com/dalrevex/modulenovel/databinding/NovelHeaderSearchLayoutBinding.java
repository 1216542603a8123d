/*
 * Wraps the novel_header_search_layout layout so callers can reach its four child views through
 * final fields instead of looking them up again. Both inflate overloads inflate the layout and
 * then hand the root to bind. bind is the only place where the views are found and checked. A
 * binding object is created only if every view was found.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulenovel.R;

import androidx.viewbinding.ViewBinding;

public final class NovelHeaderSearchLayoutBinding implements ViewBinding {
  /**
   * Private and returned by getRoot, the method ViewBinding requires. Its static type is fixed by
   * the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bookLl;

  @NonNull
  public final TextView moreTv;

  @NonNull
  public final TextView searchvalueTv;

  @NonNull
  public final TextView tagTv;

  private NovelHeaderSearchLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bookLl, @NonNull TextView moreTv, @NonNull TextView searchvalueTv,
      @NonNull TextView tagTv) {
    this.rootView = rootView;
    this.bookLl = bookLl;
    this.moreTv = moreTv;
    this.searchvalueTv = searchvalueTv;
    this.tagTv = tagTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelHeaderSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelHeaderSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by hand below, so false is passed here. If attachToParent is true while parent is null,
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.novel_header_search_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelHeaderSearchLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report that view's id.
    int id;
    missingId: {
      id = R.id.book_ll;
      LinearLayout bookLl = ViewBindings.findChildViewById(rootView, id);
      if (bookLl == null) {
        break missingId;
      }

      id = R.id.more_tv;
      TextView moreTv = ViewBindings.findChildViewById(rootView, id);
      if (moreTv == null) {
        break missingId;
      }

      id = R.id.searchvalue_tv;
      TextView searchvalueTv = ViewBindings.findChildViewById(rootView, id);
      if (searchvalueTv == null) {
        break missingId;
      }

      id = R.id.tag_tv;
      TextView tagTv = ViewBindings.findChildViewById(rootView, id);
      if (tagTv == null) {
        break missingId;
      }

      // The cast assumes the given root is a ConstraintLayout. Passing a view of another type to
      // bind fails here with a ClassCastException.
      return new NovelHeaderSearchLayoutBinding((ConstraintLayout) rootView, bookLl, moreTv,
          searchvalueTv, tagTv);
    }
    // id still holds the lookup that failed. For example, if book_ll is found but more_tv is not,
    // the message names more_tv and tag_tv is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
