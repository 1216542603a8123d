/*
 * Binds the longer book list detail header, rooted in a ConstraintLayout, to fields for an
 * add-to-shelf button, an avatar frame, a book list, a formatted description view and several text
 * views. inflate builds the tree, attaches it only on request, and calls bind with the layout
 * root. bind resolves nine ids in a fixed order and throws on the first one absent. This layout
 * shares the ids avatar_frame_view, tv_desc, tv_name and tv_sub with the shorter book list header.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.ui.widget.AvatarFrameView;
import com.dalrevex.modulecommon.ui.widget.FormatContentView;
import com.dalrevex.modulecommon.ui.widget.SmartRecyclerView;
import com.dalrevex.modulenovel.R;

import androidx.viewbinding.ViewBinding;

public final class NovelHeaderBooklistDetailLhBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button addShelfButton;

  @NonNull
  public final AvatarFrameView avatarFrameView;

  @NonNull
  public final SmartRecyclerView booklistRv;

  @NonNull
  public final TextView booknameTv;

  @NonNull
  public final TextView commentCountTv;

  @NonNull
  public final FormatContentView bookDescTv;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView subTv;

  private NovelHeaderBooklistDetailLhBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button addShelfButton, @NonNull AvatarFrameView avatarFrameView,
      @NonNull SmartRecyclerView booklistRv, @NonNull TextView booknameTv,
      @NonNull TextView commentCountTv, @NonNull FormatContentView bookDescTv,
      @NonNull TextView descTv, @NonNull TextView nameTv, @NonNull TextView subTv) {
    this.rootView = rootView;
    this.addShelfButton = addShelfButton;
    this.avatarFrameView = avatarFrameView;
    this.booklistRv = booklistRv;
    this.booknameTv = booknameTv;
    this.commentCountTv = commentCountTv;
    this.bookDescTv = bookDescTv;
    this.descTv = descTv;
    this.nameTv = nameTv;
    this.subTv = subTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelHeaderBooklistDetailLhBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is returned detached, and its layout params are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelHeaderBooklistDetailLhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater's result as this layout's root rather than the parent; the parent
    // only supplies layout params until it is added explicitly.
    View root = inflater.inflate(R.layout.novel_header_booklist_detail_lh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelHeaderBooklistDetailLhBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Nine lookups run from addshelf_btn to tv_sub; because id is set before each lookup, a break
    // reports exactly the one that failed, e.g. booklist_rv if the button and the avatar frame
    // resolve but the list does not.
    missingId: {
      // The id addshelf_btn fills the addShelfButton field.
      id = R.id.addshelf_btn;
      Button addShelfButton = ViewBindings.findChildViewById(rootView, id);
      if (addShelfButton == null) {
        break missingId;
      }

      id = R.id.avatar_frame_view;
      AvatarFrameView avatarFrameView = ViewBindings.findChildViewById(rootView, id);
      if (avatarFrameView == null) {
        break missingId;
      }

      id = R.id.booklist_rv;
      SmartRecyclerView booklistRv = ViewBindings.findChildViewById(rootView, id);
      if (booklistRv == null) {
        break missingId;
      }

      id = R.id.bookname_tv;
      TextView booknameTv = ViewBindings.findChildViewById(rootView, id);
      if (booknameTv == null) {
        break missingId;
      }

      id = R.id.comment_count_tv;
      TextView commentCountTv = ViewBindings.findChildViewById(rootView, id);
      if (commentCountTv == null) {
        break missingId;
      }

      // bookDescTv is typed as FormatContentView, not TextView, and is looked up under
      // tv_book_desc; code that treats it as a TextView must go by that type.
      id = R.id.tv_book_desc;
      FormatContentView bookDescTv = ViewBindings.findChildViewById(rootView, id);
      if (bookDescTv == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.tv_sub;
      TextView subTv = ViewBindings.findChildViewById(rootView, id);
      if (subTv == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a ConstraintLayout.
      return new NovelHeaderBooklistDetailLhBinding((ConstraintLayout) rootView, addShelfButton,
          avatarFrameView, booklistRv, booknameTv, commentCountTv, bookDescTv, descTv,
          nameTv, subTv);
    }
    // The message names the missing view by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
