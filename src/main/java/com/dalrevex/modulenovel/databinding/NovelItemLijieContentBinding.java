/*
 * Wraps the novel_item_lijie_content layout in typed view references. Both inflate overloads end
 * in bind, which finds the six required children by id and passes them, with the root cast to
 * FrameLayout, to the private constructor, so a binding exists only when all six views are
 * present. The fields are final and are set once there.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulenovel.R;

public final class NovelItemLijieContentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageFilterView ivPoster;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvState;

  private NovelItemLijieContentBinding(@NonNull FrameLayout rootView,
      @NonNull ImageFilterView ivPoster, @NonNull TextView tvAuthor, @NonNull TextView tvDesc,
      @NonNull TextView tvName, @NonNull TextView tvNumber, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.ivPoster = ivPoster;
    this.tvAuthor = tvAuthor;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelItemLijieContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelItemLijieContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, so parent only lends its layout params and
    // the view is added by hand below; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.novel_item_lijie_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelItemLijieContentBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: the first failed lookup breaks out to the single throw below, so only the
    // first missing id is reported even if several are absent.
    missingId: {
      id = R.id.iv_poster;
      ImageFilterView ivPoster = ViewBindings.findChildViewById(rootView, id);
      if (ivPoster == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast throws ClassCastException if the root
      // is not a FrameLayout.
      return new NovelItemLijieContentBinding((FrameLayout) rootView, ivPoster, tvAuthor, tvDesc,
          tvName, tvNumber, tvState);
    }
    // id still holds the failed lookup: if tv_desc is absent, the first two lookups pass, id
    // equals R.id.tv_desc and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
