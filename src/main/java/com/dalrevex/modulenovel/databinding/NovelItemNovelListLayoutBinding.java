/*
 * Binds the novel_item_novel_list_layout layout, with a ConstraintLayout root, to five typed
 * children: two images and three text views. The inflate overloads inflate the layout and pass it
 * to bind. bind resolves each child by id in order, returns a binding only when all five exist,
 * and otherwise throws with the resource name of the first absent id.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulenovel.R;

import androidx.viewbinding.ViewBinding;

public final class NovelItemNovelListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView addIv;

  @NonNull
  public final TextView addShowTv;

  @NonNull
  public final ImageFilterView ivPoster;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSub;

  /**
   * Private, so a binding exists only after bind has found every child.
   */
  private NovelItemNovelListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addIv, @NonNull TextView addShowTv, @NonNull ImageFilterView ivPoster,
      @NonNull TextView tvName, @NonNull TextView tvSub) {
    this.root = rootView;
    this.addIv = addIv;
    this.addShowTv = addShowTv;
    this.ivPoster = ivPoster;
    this.tvName = tvName;
    this.tvSub = tvSub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static NovelItemNovelListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelItemNovelListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the inflated ConstraintLayout; attaching, when
    // asked for, is done afterwards with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.novel_item_novel_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelItemNovelListLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // A break from any lookup jumps past the return to the throw, and id identifies the failed
    // lookup.
    missingId: {
      id = R.id.add_iv;
      // add_iv is searched first, so it is the id reported if it and any later view are all
      // missing.
      ImageView addIv = ViewBindings.findChildViewById(rootView, id);
      if (addIv == null) {
        break missingId;
      }

      id = R.id.add_show_tv;
      TextView addShowTv = ViewBindings.findChildViewById(rootView, id);
      if (addShowTv == null) {
        break missingId;
      }

      id = R.id.iv_poster;
      ImageFilterView ivPoster = ViewBindings.findChildViewById(rootView, id);
      if (ivPoster == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_sub;
      TextView tvSub = ViewBindings.findChildViewById(rootView, id);
      if (tvSub == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; another root type fails with ClassCastException
      // here rather than with the missing-view message.
      return new NovelItemNovelListLayoutBinding((ConstraintLayout) rootView, addIv, addShowTv,
          ivPoster, tvName, tvSub);
    }
    // getResourceName turns the failed id into its resource name, so a missing tv_name yields a
    // message ending in id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
