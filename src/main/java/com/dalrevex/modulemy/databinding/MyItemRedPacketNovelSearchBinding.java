/*
 * Wraps the my_item_red_packet_novel_search row in a holder of its cover image and three text
 * views. Both inflate overloads create the row and pass it to bind. bind finds each child by id
 * and returns the holder only when all four exist; otherwise it throws with the name of the first
 * one missing.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dalrevex.modulemy.R;

/**
 * Binds my_item_red_packet_novel_search: iv_novel_cover, tv_novel_name, tv_novel_author, tv_novel_chapter.
 */
public final class MyItemRedPacketNovelSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * bind throws ClassCastException if iv_novel_cover in the layout is not an ImageView. The text
   * fields follow the same rule for TextView.
   */
  @NonNull
  public final ImageView ivNovelCover;

  @NonNull
  public final TextView tvNovelName;

  @NonNull
  public final TextView tvNovelAuthor;

  @NonNull
  public final TextView tvNovelChapter;

  private MyItemRedPacketNovelSearchBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivNovelCover, @NonNull TextView tvNovelName, @NonNull TextView tvNovelAuthor, @NonNull TextView tvNovelChapter) {
    this.root = root;
    this.ivNovelCover = ivNovelCover;
    this.tvNovelName = tvNovelName;
    this.tvNovelAuthor = tvNovelAuthor;
    this.tvNovelChapter = tvNovelChapter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static MyItemRedPacketNovelSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyItemRedPacketNovelSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the row, and a non-null parent only lends layout params. If
    // attachToParent is true, the row is added afterwards, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.my_item_red_packet_novel_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyItemRedPacketNovelSearchBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the throw with id still set. For
    // example, id is R.id.tv_novel_author when the name view was found but the author view was
    // not.
    missingId: {
      id = R.id.iv_novel_cover;
      ImageView ivNovelCover = ViewBindings.findChildViewById(rootView, id);
      if (ivNovelCover == null) {
        break missingId;
      }

      id = R.id.tv_novel_name;
      TextView tvNovelName = ViewBindings.findChildViewById(rootView, id);
      if (tvNovelName == null) {
        break missingId;
      }

      id = R.id.tv_novel_author;
      TextView tvNovelAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvNovelAuthor == null) {
        break missingId;
      }

      id = R.id.tv_novel_chapter;
      TextView tvNovelChapter = ViewBindings.findChildViewById(rootView, id);
      if (tvNovelChapter == null) {
        break missingId;
      }

      return new MyItemRedPacketNovelSearchBinding((ConstraintLayout) rootView, ivNovelCover, tvNovelName, tvNovelAuthor, tvNovelChapter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
