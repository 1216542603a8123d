/*
 * Wraps novel_item_listen_index_layout_lh, exposing an author TextView, a cover ImageFilterView
 * and a title TextView beside the root ConstraintLayout. Callers either inflate, which builds the
 * tree and passes its root to bind, or call bind on an existing view. bind resolves all three
 * children before the private constructor runs, so no field is ever null.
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

public final class NovelItemListenIndexLayoutLhBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView listenAuthorTv;

  @NonNull
  public final ImageFilterView listenCoverIfv;

  @NonNull
  public final TextView listenTitleTv;

  private NovelItemListenIndexLayoutLhBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView listenAuthorTv, @NonNull ImageFilterView listenCoverIfv,
      @NonNull TextView listenTitleTv) {
    this.rootView = rootView;
    this.listenAuthorTv = listenAuthorTv;
    this.listenCoverIfv = listenCoverIfv;
    this.listenTitleTv = listenTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static NovelItemListenIndexLayoutLhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelItemListenIndexLayoutLhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.novel_item_listen_index_layout_lh, parent, false);
    // attachToParent true with a null parent reaches addView on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelItemListenIndexLayoutLhBinding bind(@NonNull View rootView) {
    // Looks up each child view in order; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.listen_author_tv;
      TextView listenAuthorTv = ViewBindings.findChildViewById(rootView, id);
      if (listenAuthorTv == null) {
        break missingId;
      }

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

      // All three lookups succeeded; the root is cast to ConstraintLayout, which throws
      // ClassCastException if the layout's root is another type.
      return new NovelItemListenIndexLayoutLhBinding((ConstraintLayout) rootView, listenAuthorTv,
          listenCoverIfv, listenTitleTv);
    }
    // The message names the resource entry of the first missing ID, checked in the order author,
    // cover, title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
