/*
 * Wraps the novel_dialog_sign_hand layout: bind finds a Button, an ImageView and a TextView under
 * a ConstraintLayout root and stores them in final fields. inflate creates the layout and then
 * calls bind, and bind throws naming the first id it cannot find.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulenovel.R;

import androidx.viewbinding.ViewBinding;

public final class NovelDialogSignHandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final Button knowBtn;

  @NonNull
  public final ImageView signTopIv;

  /**
   * Bound to the plain id text, not to an id named after the field, so the layout must keep that
   * id.
   */
  @NonNull
  public final TextView textView;

  /**
   * Private and called only from bind, after all three lookups have returned a view.
   */
  private NovelDialogSignHandBinding(@NonNull ConstraintLayout rootLayout, @NonNull Button knowBtn,
      @NonNull ImageView signTopIv, @NonNull TextView textView) {
    this.rootLayout = rootLayout;
    this.knowBtn = knowBtn;
    this.signTopIv = signTopIv;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static NovelDialogSignHandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelDialogSignHandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets bind receive the layout root; attaching, if asked for, is done by hand
    // next and needs a non-null parent.
    View root = inflater.inflate(R.layout.novel_dialog_sign_hand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelDialogSignHandBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing id is reported.
    int id;
    // A break leaves id set to the lookup that failed and jumps to the throw after this block.
    missingId: {
      id = R.id.know_btn;
      Button knowBtn = ViewBindings.findChildViewById(rootView, id);
      if (knowBtn == null) {
        break missingId;
      }

      id = R.id.sign_top_iv;
      ImageView signTopIv = ViewBindings.findChildViewById(rootView, id);
      if (signTopIv == null) {
        break missingId;
      }

      id = R.id.text;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root is cast only once all three views are found, so a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      return new NovelDialogSignHandBinding((ConstraintLayout) rootView, knowBtn, signTopIv,
          textView);
    }
    // The resource name, not the raw integer, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
