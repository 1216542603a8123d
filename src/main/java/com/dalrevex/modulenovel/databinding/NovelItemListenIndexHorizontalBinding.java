/*
 * Wraps the novel_item_listen_index_horizontal layout: a ConstraintLayout root, the bgQfl
 * container and five listen_ child views. inflate creates the view and passes it to bind, which
 * fetches each child by id in a fixed order. Only a fully found set reaches the private
 * constructor, and any gap ends in a NullPointerException naming the missing id.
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

import com.dalrevex.modulecommon.ui.widget.CustomQMUILinearLayout;
import com.dalrevex.modulenovel.R;

public final class NovelItemListenIndexHorizontalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind finds this view by searching the root's children, so it must sit below the root rather
   * than be the root itself.
   */
  @NonNull
  public final CustomQMUILinearLayout bgQfl;

  @NonNull
  public final TextView listenAuthorTv;

  @NonNull
  public final ImageFilterView listenCoverIfv;

  @NonNull
  public final TextView listenDescTv;

  @NonNull
  public final TextView listenTitleTv;

  @NonNull
  public final TextView listenTypeTv;

  private NovelItemListenIndexHorizontalBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomQMUILinearLayout bgQfl, @NonNull TextView listenAuthorTv,
      @NonNull ImageFilterView listenCoverIfv, @NonNull TextView listenDescTv,
      @NonNull TextView listenTitleTv, @NonNull TextView listenTypeTv) {
    this.rootView = rootView;
    this.bgQfl = bgQfl;
    this.listenAuthorTv = listenAuthorTv;
    this.listenCoverIfv = listenCoverIfv;
    this.listenDescTv = listenDescTv;
    this.listenTitleTv = listenTitleTv;
    this.listenTypeTv = listenTypeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelItemListenIndexHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent without attaching; the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelItemListenIndexHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate never attaches; attachToParent decides below whether parent.addView runs, and that
    // call needs a non-null parent.
    View root = inflater.inflate(R.layout.novel_item_listen_index_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelItemListenIndexHorizontalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bg_qfl;
      // The assigned type casts the result, so a view with this id that is not of bgQfl's declared
      // type throws ClassCastException.
      CustomQMUILinearLayout bgQfl = ViewBindings.findChildViewById(rootView, id);
      if (bgQfl == null) {
        break missingId;
      }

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

      id = R.id.listen_desc_tv;
      TextView listenDescTv = ViewBindings.findChildViewById(rootView, id);
      if (listenDescTv == null) {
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

      // Reached only when all six children are found; the root is cast to ConstraintLayout here.
      return new NovelItemListenIndexHorizontalBinding((ConstraintLayout) rootView, bgQfl,
          listenAuthorTv, listenCoverIfv, listenDescTv, listenTitleTv, listenTypeTv);
    }
    // Example: with listen_desc_tv missing, bg_qfl, listen_author_tv and listen_cover_ifv are
    // found first, then id stays R.id.listen_desc_tv and its name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
