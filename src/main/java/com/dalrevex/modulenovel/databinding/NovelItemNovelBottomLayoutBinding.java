/*
 * Binds the novel_item_novel_bottom_layout layout, whose whole content is a single TextView. bind
 * has no children to look up. It casts the given view and stores it both as the root and as
 * bottomText. Both inflate overloads end in bind.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulenovel.R;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class NovelItemNovelBottomLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView root;

  /**
   * The same TextView as root, exposed as a public field.
   */
  @NonNull
  public final TextView bottomText;

  private NovelItemNovelBottomLayoutBinding(@NonNull TextView rootView,
      @NonNull TextView bottomText) {
    this.root = rootView;
    this.bottomText = bottomText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return root;
  }

  @NonNull
  public static NovelItemNovelBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelItemNovelBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Left unattached so that bind receives the TextView itself and not the parent.
    View root = inflater.inflate(R.layout.novel_item_novel_bottom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelItemNovelBottomLayoutBinding bind(@NonNull View rootView) {
    // No id lookups follow, so this call is the only check. A null view throws
    // NullPointerException with the message rootView.
    Objects.requireNonNull(rootView, "rootView");

    // The root view is the text view, so no search is needed. A root that is not a TextView would
    // throw ClassCastException here.
    TextView bottomText = (TextView) rootView;

    return new NovelItemNovelBottomLayoutBinding((TextView) rootView, bottomText);
  }
}
