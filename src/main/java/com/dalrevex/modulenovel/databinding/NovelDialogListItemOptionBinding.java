/*
 * Maps the novel_dialog_list_item_option layout, a LinearLayout root, onto two inner LinearLayouts
 * and two TextViews. The inflate overloads inflate the layout and pass its root to bind. bind
 * checks the four ids in order and either constructs the binding or throws naming the first id not
 * found.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulenovel.R;

public final class NovelDialogListItemOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTitle;

  private NovelDialogListItemOptionBinding(@NonNull LinearLayout rootLayout,
      @NonNull LinearLayout llComment, @NonNull LinearLayout llDelete, @NonNull TextView tvCancel,
      @NonNull TextView tvTitle) {
    this.rootLayout = rootLayout;
    this.llComment = llComment;
    this.llDelete = llDelete;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static NovelDialogListItemOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument overload with a null parent and false, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelDialogListItemOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so the result is the layout root; parent only provides
    // LayoutParams.
    View root = inflater.inflate(R.layout.novel_dialog_list_item_option, parent, false);
    // attachToParent true with a null parent throws here, since addView is called on parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelDialogListItemOptionBinding bind(@NonNull View rootView) {
    // Each lookup stores its id here first, so the value after a break identifies the missing
    // view.
    int id;
    missingId: {
      id = R.id.ll_comment;
      LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.ll_delete;
      LinearLayout llDelete = ViewBindings.findChildViewById(rootView, id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // Last of the four lookups; all earlier ones must already have succeeded to get here.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all four views were found; the root is cast to LinearLayout, which fails
      // with ClassCastException for any other root type.
      return new NovelDialogListItemOptionBinding((LinearLayout) rootView, llComment, llDelete,
          tvCancel, tvTitle);
    }
    // For example, if ll_delete is absent, id is R.id.ll_delete and its resource name ends the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
