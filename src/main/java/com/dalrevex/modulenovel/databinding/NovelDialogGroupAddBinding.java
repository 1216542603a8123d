/*
 * Maps the novel_dialog_group_add layout, a LinearLayout root, onto an EditText, an ImageButton,
 * an inner LinearLayout and two TextViews. Both inflate overloads end in bind. bind resolves the
 * five ids in order and either returns a binding or throws with the resource name of the first id
 * not found.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulenovel.R;

public final class NovelDialogGroupAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Looked up under id etGroup, so renaming that id in the layout breaks this lookup.
   */
  @NonNull
  public final EditText etGroup;

  /**
   * Declared as ImageButton, so the view with id iv_close in this layout must be one. The same id
   * is an ImageView in NovelDialogDubbingBottomBinding, and each layout is resolved on its own.
   */
  @NonNull
  public final ImageButton ivClose;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  private NovelDialogGroupAddBinding(@NonNull LinearLayout rootLayout, @NonNull EditText etGroup,
      @NonNull ImageButton ivClose, @NonNull LinearLayout llContent, @NonNull TextView tvConfirm,
      @NonNull TextView tvTitle) {
    this.rootLayout = rootLayout;
    this.etGroup = etGroup;
    this.ivClose = ivClose;
    this.llContent = llContent;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static NovelDialogGroupAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent; nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelDialogGroupAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root even when a parent is
    // passed.
    View root = inflater.inflate(R.layout.novel_dialog_group_add, parent, false);
    // Requires a non-null parent when true, since addView is called on parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelDialogGroupAddBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that the throw after the block can report which id was
    // missing.
    int id;
    missingId: {
      id = R.id.etGroup;
      EditText etGroup = ViewBindings.findChildViewById(rootView, id);
      if (etGroup == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageButton ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root to LinearLayout assumes the layout's top element is one; otherwise
      // ClassCastException is thrown here.
      return new NovelDialogGroupAddBinding((LinearLayout) rootView, etGroup, ivClose, llContent,
          tvConfirm, tvTitle);
    }
    // Only reached by break. For example, with etGroup found but iv_close missing, the message
    // names iv_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
