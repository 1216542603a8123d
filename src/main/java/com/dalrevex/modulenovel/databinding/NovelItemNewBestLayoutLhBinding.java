/*
 * Binds the novel_item_new_best_layout_lh layout, with a LinearLayout root, to a poster image and
 * five text views. The child ids match those used by NovelItemNewBestLayoutBinding, except that
 * tv_toread takes the place of tv_type. Inflation goes through bind, which looks up each id in
 * turn and throws with the resource name of the first one it cannot find. On success every field
 * is non-null and final.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulenovel.R;

import androidx.viewbinding.ViewBinding;

public final class NovelItemNewBestLayoutLhBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageFilterView ivPoster;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvNovel;

  @NonNull
  public final TextView tvSub;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToread;

  /**
   * Only bind calls this, so every argument has already passed a null check.
   */
  private NovelItemNewBestLayoutLhBinding(@NonNull LinearLayout rootView,
      @NonNull ImageFilterView ivPoster, @NonNull TextView tvDesc, @NonNull TextView tvNovel,
      @NonNull TextView tvSub, @NonNull TextView tvTitle, @NonNull TextView tvToread) {
    this.root = rootView;
    this.ivPoster = ivPoster;
    this.tvDesc = tvDesc;
    this.tvNovel = tvNovel;
    this.tvSub = tvSub;
    this.tvTitle = tvTitle;
    this.tvToread = tvToread;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static NovelItemNewBestLayoutLhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelItemNewBestLayoutLhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that the inflated LinearLayout is the view handed to
    // bind; it is attached afterwards only when the caller asks for it.
    View root = inflater.inflate(R.layout.novel_item_new_best_layout_lh, parent, false);
    // addView is called on parent here, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelItemNewBestLayoutLhBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Every lookup below assigns id first, so a break exits with id naming the view that was
    // missing.
    missingId: {
      id = R.id.iv_poster;
      ImageFilterView ivPoster = ViewBindings.findChildViewById(rootView, id);
      if (ivPoster == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_novel;
      TextView tvNovel = ViewBindings.findChildViewById(rootView, id);
      if (tvNovel == null) {
        break missingId;
      }

      id = R.id.tv_sub;
      TextView tvSub = ViewBindings.findChildViewById(rootView, id);
      if (tvSub == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // tv_toread is the last lookup, so it is reported only when all five earlier ids were found.
      id = R.id.tv_toread;
      TextView tvToread = ViewBindings.findChildViewById(rootView, id);
      if (tvToread == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; a layout with another root type throws
      // ClassCastException here.
      return new NovelItemNewBestLayoutLhBinding((LinearLayout) rootView, ivPoster, tvDesc,
          tvNovel, tvSub, tvTitle, tvToread);
    }
    // The numeric id is turned into its resource name so the message can identify the view, for
    // example one ending in id/tv_toread.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
