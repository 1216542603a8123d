/*
 * Binds the novel_item_new_best_layout layout, whose root is a LinearLayout, to six typed child
 * fields: a poster image and five text views. The inflate overloads create the layout and delegate
 * to bind, and bind resolves each child by id. If any child is absent, bind throws with that
 * child's resource name instead of returning a partial binding. getRoot returns the same
 * LinearLayout that bind received.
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

public final class NovelItemNewBestLayoutBinding implements ViewBinding {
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
  public final TextView tvType;

  /**
   * Kept private so that only bind can create an instance, after all six lookups have succeeded.
   */
  private NovelItemNewBestLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageFilterView ivPoster, @NonNull TextView tvDesc, @NonNull TextView tvNovel,
      @NonNull TextView tvSub, @NonNull TextView tvTitle, @NonNull TextView tvType) {
    this.root = rootView;
    this.ivPoster = ivPoster;
    this.tvDesc = tvDesc;
    this.tvNovel = tvNovel;
    this.tvSub = tvSub;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static NovelItemNewBestLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelItemNewBestLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the inflated LinearLayout; a true value would
    // return the parent and break the cast in bind.
    View root = inflater.inflate(R.layout.novel_item_new_best_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelItemNewBestLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // The labeled block turns any failed lookup into a single jump to the throw. id records which
    // lookup failed.
    missingId: {
      id = R.id.iv_poster;
      // The search covers descendants of rootView only; null means this layout lacks iv_poster,
      // and the remaining lookups are skipped.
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

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // rootView must be a LinearLayout for this cast to succeed.
      return new NovelItemNewBestLayoutBinding((LinearLayout) rootView, ivPoster, tvDesc, tvNovel,
          tvSub, tvTitle, tvType);
    }
    // Because lookups run in order, only the first absent id is reported. If tv_sub and tv_type
    // were both absent, the message would name tv_sub.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
