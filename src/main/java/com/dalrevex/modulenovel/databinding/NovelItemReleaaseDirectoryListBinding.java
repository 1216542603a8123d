/*
 * Gives typed access to the six child views of the novel_item_releaase_directory_list layout under
 * its ConstraintLayout root. Both inflate overloads end in bind, and bind can also be called on a
 * view inflated elsewhere. bind looks up every child before constructing anything, so a binding
 * exists only when all six were found, and its final fields never change afterward.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulenovel.R;

import androidx.viewbinding.ViewBinding;

public final class NovelItemReleaaseDirectoryListBinding implements ViewBinding {
  /**
   * bind casts the view it receives to ConstraintLayout, so a root of any other type fails with
   * ClassCastException instead of producing a binding.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final TextView authorNameTv;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final ImageFilterView coverIv;

  @NonNull
  public final ImageFilterView listenCover;

  @NonNull
  public final FrameLayout listenFl;

  @NonNull
  public final TextView nameTv;

  private NovelItemReleaaseDirectoryListBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull TextView authorNameTv, @NonNull TextView contentTv,
      @NonNull ImageFilterView coverIv, @NonNull ImageFilterView listenCover,
      @NonNull FrameLayout listenFl, @NonNull TextView nameTv) {
    this.rootLayout = rootLayout;
    this.authorNameTv = authorNameTv;
    this.contentTv = contentTv;
    this.coverIv = coverIv;
    this.listenCover = listenCover;
    this.listenFl = listenFl;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static NovelItemReleaaseDirectoryListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout_ attributes produce no layout params during
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelItemReleaaseDirectoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false, because true makes inflate return the parent and bind would then search the
    // wrong view; the parent still supplies layout params, and attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.novel_item_releaase_directory_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelItemReleaaseDirectoryListBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the resource id that is reported.
    int id;
    // Each step sets id before searching, and the first null result breaks out of this block, so
    // only the first missing child is reported even if several are absent.
    missingId: {
      id = R.id.author_name_tv;
      TextView authorNameTv = ViewBindings.findChildViewById(rootView, id);
      if (authorNameTv == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.cover_iv;
      ImageFilterView coverIv = ViewBindings.findChildViewById(rootView, id);
      if (coverIv == null) {
        break missingId;
      }

      id = R.id.listen_cover;
      ImageFilterView listenCover = ViewBindings.findChildViewById(rootView, id);
      if (listenCover == null) {
        break missingId;
      }

      id = R.id.listen_fl;
      FrameLayout listenFl = ViewBindings.findChildViewById(rootView, id);
      if (listenFl == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      return new NovelItemReleaaseDirectoryListBinding((ConstraintLayout) rootView, authorNameTv,
          contentTv, coverIv, listenCover, listenFl, nameTv);
    }
    // Example: with author_name_tv found and content_tv absent, id is still R.id.content_tv and
    // the message ends with a name of the form package:id/content_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
