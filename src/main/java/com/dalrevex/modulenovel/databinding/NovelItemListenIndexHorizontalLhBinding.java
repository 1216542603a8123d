/*
 * Wraps the novel_item_listen_index_horizontal_lh layout in typed references to a ConstraintLayout
 * root, bgQfl and four listen_ views. Unlike NovelItemListenIndexHorizontalBinding, it binds
 * listen_info_tv instead of listen_author_tv and listen_desc_tv. Both inflate paths end in bind,
 * which builds the binding only when all five children are found.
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

public final class NovelItemListenIndexHorizontalLhBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomQMUILinearLayout bgQfl;

  @NonNull
  public final ImageFilterView listenCoverIfv;

  @NonNull
  public final TextView listenInfoTv;

  @NonNull
  public final TextView listenTitleTv;

  @NonNull
  public final TextView listenTypeTv;

  private NovelItemListenIndexHorizontalLhBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomQMUILinearLayout bgQfl, @NonNull ImageFilterView listenCoverIfv,
      @NonNull TextView listenInfoTv, @NonNull TextView listenTitleTv,
      @NonNull TextView listenTypeTv) {
    this.rootView = rootView;
    this.bgQfl = bgQfl;
    this.listenCoverIfv = listenCoverIfv;
    this.listenInfoTv = listenInfoTv;
    this.listenTitleTv = listenTitleTv;
    this.listenTypeTv = listenTypeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The same root that bind received, typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static NovelItemListenIndexHorizontalLhBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached; getRoot() must be placed into a container before it can be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelItemListenIndexHorizontalLhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the new view rather than parent; attaching is
    // done separately.
    View root = inflater.inflate(R.layout.novel_item_listen_index_horizontal_lh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelItemListenIndexHorizontalLhBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so on a break it holds exactly the id that was not found.
    int id;
    missingId: {
      id = R.id.bg_qfl;
      CustomQMUILinearLayout bgQfl = ViewBindings.findChildViewById(rootView, id);
      if (bgQfl == null) {
        break missingId;
      }

      id = R.id.listen_cover_ifv;
      ImageFilterView listenCoverIfv = ViewBindings.findChildViewById(rootView, id);
      if (listenCoverIfv == null) {
        break missingId;
      }

      id = R.id.listen_info_tv;
      TextView listenInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (listenInfoTv == null) {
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

      // Reached only when no lookup broke out; a root that is not a ConstraintLayout fails the
      // cast with ClassCastException.
      return new NovelItemListenIndexHorizontalLhBinding((ConstraintLayout) rootView, bgQfl,
          listenCoverIfv, listenInfoTv, listenTitleTv, listenTypeTv);
    }
    // Example: if listen_info_tv is absent after bg_qfl and listen_cover_ifv were found, id equals
    // R.id.listen_info_tv and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
