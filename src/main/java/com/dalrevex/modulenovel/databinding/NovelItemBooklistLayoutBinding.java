/*
 * Binds the richer book list entry layout, which mixes platform widgets with CenterTextView and
 * FormatContentView from other modules, to typed final fields. inflate produces the view tree from
 * the layout resource and calls bind. bind looks up each of the nine children by id in a fixed
 * order and throws on the first one that is missing. The finished holder gives callers every child
 * plus the root LinearLayout without further lookups, and nothing in it changes after
 * construction.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.ui.widget.FormatContentView;
import com.dalrevex.modulenovel.R;
import com.dalrevex.union_basic.widget.CenterTextView;

import androidx.viewbinding.ViewBinding;

public final class NovelItemBooklistLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView booklistMoreIv;

  @NonNull
  public final ImageFilterView ivPoster;

  /**
   * Found by its own id, not the root; its type is asserted by the LinearLayout assignment in
   * bind.
   */
  @NonNull
  public final LinearLayout llTools;

  @NonNull
  public final CenterTextView tvAdd;

  /**
   * Declared as FormatContentView, so the view under tv_book_desc must be that class or a subclass
   * or bind throws ClassCastException.
   */
  @NonNull
  public final FormatContentView tvBookDesc;

  @NonNull
  public final CenterTextView tvLike;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final CenterTextView tvRead;

  @NonNull
  public final TextView tvSub;

  private NovelItemBooklistLayoutBinding(@NonNull LinearLayout root,
      @NonNull ImageView booklistMoreIv, @NonNull ImageFilterView ivPoster,
      @NonNull LinearLayout llTools, @NonNull CenterTextView tvAdd,
      @NonNull FormatContentView tvBookDesc, @NonNull CenterTextView tvLike,
      @NonNull TextView tvName, @NonNull CenterTextView tvRead, @NonNull TextView tvSub) {
    this.root = root;
    this.booklistMoreIv = booklistMoreIv;
    this.ivPoster = ivPoster;
    this.llTools = llTools;
    this.tvAdd = tvAdd;
    this.tvBookDesc = tvBookDesc;
    this.tvLike = tvLike;
    this.tvName = tvName;
    this.tvRead = tvRead;
    this.tvSub = tvSub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static NovelItemBooklistLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's XML layout params are dropped; use the three-argument form when
    // the destination ViewGroup is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelItemBooklistLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed through; the parent only supplies layout params here, and the
    // manual addView below needs it non-null when the flag is true.
    View root = inflater.inflate(R.layout.novel_item_booklist_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelItemBooklistLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first miss, breaks out and reports that id.
    int id;
    // The first absent id in this sequence, starting with booklist_more_iv, is the one named in
    // the exception.
    missingId: {
      id = R.id.booklist_more_iv;
      ImageView booklistMoreIv = ViewBindings.findChildViewById(rootView, id);
      if (booklistMoreIv == null) {
        break missingId;
      }

      id = R.id.iv_poster;
      ImageFilterView ivPoster = ViewBindings.findChildViewById(rootView, id);
      if (ivPoster == null) {
        break missingId;
      }

      id = R.id.ll_tools;
      LinearLayout llTools = ViewBindings.findChildViewById(rootView, id);
      if (llTools == null) {
        break missingId;
      }

      id = R.id.tv_add;
      CenterTextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_book_desc;
      // findChildViewById is generic, so the declared type is enforced by the cast at this
      // assignment; a view of another class under this id fails here with ClassCastException
      // rather than returning null.
      FormatContentView tvBookDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBookDesc == null) {
        break missingId;
      }

      id = R.id.tv_like;
      CenterTextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_read;
      CenterTextView tvRead = ViewBindings.findChildViewById(rootView, id);
      if (tvRead == null) {
        break missingId;
      }

      id = R.id.tv_sub;
      TextView tvSub = ViewBindings.findChildViewById(rootView, id);
      if (tvSub == null) {
        break missingId;
      }

      // Every argument is non-null at this point because each lookup above breaks out on null; the
      // root cast is the last check that can fail.
      return new NovelItemBooklistLayoutBinding((LinearLayout) rootView, booklistMoreIv, ivPoster,
          llTools, tvAdd, tvBookDesc, tvLike, tvName, tvRead, tvSub);
    }
    // Uses the id of the failed lookup, for example <package>:id/tv_like if tv_like was the first
    // absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
