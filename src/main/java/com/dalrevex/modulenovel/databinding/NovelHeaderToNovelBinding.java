/*
 * Wraps the novel_header_to_novel layout and gives final-field access to its author text, cover
 * image, name text and novel_to text under a ConstraintLayout root. It holds the same novel views
 * as the chapter header binding without chapter_tv. The inflate overloads create the tree and
 * delegate to bind, which either returns a binding with all four views or throws naming the first
 * one missing.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulenovel.R;

import androidx.viewbinding.ViewBinding;

public final class NovelHeaderToNovelBinding implements ViewBinding {
  /**
   * Only reachable through getRoot, which returns the ConstraintLayout the cast in bind produced.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView novelAuthorTv;

  @NonNull
  public final ImageFilterView novelCoverIv;

  @NonNull
  public final TextView novelNameTv;

  @NonNull
  public final TextView novelToTv;

  private NovelHeaderToNovelBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView novelAuthorTv, @NonNull ImageFilterView novelCoverIv,
      @NonNull TextView novelNameTv, @NonNull TextView novelToTv) {
    this.rootView = rootView;
    this.novelAuthorTv = novelAuthorTv;
    this.novelCoverIv = novelCoverIv;
    this.novelNameTv = novelNameTv;
    this.novelToTv = novelToTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelHeaderToNovelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is unattached and gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelHeaderToNovelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at this step. Attaching happens below when asked,
    // and fails with a NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.novel_header_to_novel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelHeaderToNovelBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report that view's id.
    int id;
    missingId: {
      // Checked in the order author, cover, name, novel_to. When several are missing, the error
      // names only the first of these.
      id = R.id.novel_author_tv;
      TextView novelAuthorTv = ViewBindings.findChildViewById(rootView, id);
      if (novelAuthorTv == null) {
        break missingId;
      }

      id = R.id.novel_cover_iv;
      ImageFilterView novelCoverIv = ViewBindings.findChildViewById(rootView, id);
      if (novelCoverIv == null) {
        break missingId;
      }

      id = R.id.novel_name_tv;
      TextView novelNameTv = ViewBindings.findChildViewById(rootView, id);
      if (novelNameTv == null) {
        break missingId;
      }

      id = R.id.novel_to_tv;
      TextView novelToTv = ViewBindings.findChildViewById(rootView, id);
      if (novelToTv == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if bind is given a root of another type.
      return new NovelHeaderToNovelBinding((ConstraintLayout) rootView, novelAuthorTv, novelCoverIv,
          novelNameTv, novelToTv);
    }
    // Maps the failing id back to its resource name so the exception names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
