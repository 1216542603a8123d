/*
 * Maps the novel_dialog_dubbing layout, rooted in a ConstraintLayout, onto typed fields for two
 * check boxes, a button, an image button and a text view. The inflate overloads inflate the layout
 * and hand its root to bind. bind looks the five children up in a fixed order, then either builds
 * the binding through the private constructor or throws naming the first id it could not find.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulenovel.R;

public final class NovelDialogDubbingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final CheckBox agreeCb;

  @NonNull
  public final Button beginDubbingBtn;

  @NonNull
  public final CheckBox bingPhoneCb;

  @NonNull
  public final ImageButton dubbingCloseIbtn;

  /**
   * Holds the TextView found under the plain id view; the field name and the id differ.
   */
  @NonNull
  public final TextView viewLabel;

  private NovelDialogDubbingBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull CheckBox agreeCb, @NonNull Button beginDubbingBtn, @NonNull CheckBox bingPhoneCb,
      @NonNull ImageButton dubbingCloseIbtn, @NonNull TextView viewLabel) {
    this.rootLayout = rootLayout;
    this.agreeCb = agreeCb;
    this.beginDubbingBtn = beginDubbingBtn;
    this.bingPhoneCb = bingPhoneCb;
    this.dubbingCloseIbtn = dubbingCloseIbtn;
    this.viewLabel = viewLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static NovelDialogDubbingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller decides later where the returned
    // root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelDialogDubbingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops inflate from attaching, so the returned view is the layout's root.
    // Attaching, when asked for, happens just below.
    View root = inflater.inflate(R.layout.novel_dialog_dubbing, parent, false);
    // This branch calls addView on parent directly, so attachToParent true requires a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelDialogDubbingBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any null lookup breaks to the throw after it and skips the constructor, so a
    // binding is never built with a missing view.
    missingId: {
      id = R.id.agree_cb;
      CheckBox agreeCb = ViewBindings.findChildViewById(rootView, id);
      if (agreeCb == null) {
        break missingId;
      }

      id = R.id.begin_dubbing_btn;
      Button beginDubbingBtn = ViewBindings.findChildViewById(rootView, id);
      if (beginDubbingBtn == null) {
        break missingId;
      }

      id = R.id.bing_phone_cb;
      CheckBox bingPhoneCb = ViewBindings.findChildViewById(rootView, id);
      if (bingPhoneCb == null) {
        break missingId;
      }

      id = R.id.dubbing_close_ibtn;
      ImageButton dubbingCloseIbtn = ViewBindings.findChildViewById(rootView, id);
      if (dubbingCloseIbtn == null) {
        break missingId;
      }

      // Last lookup. If view is the only missing id, the four earlier lookups succeed and the
      // error names view.
      id = R.id.view;
      TextView viewLabel = ViewBindings.findChildViewById(rootView, id);
      if (viewLabel == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a layout with another root type fails here with
      // ClassCastException.
      return new NovelDialogDubbingBinding((ConstraintLayout) rootView, agreeCb, beginDubbingBtn,
          bingPhoneCb, dubbingCloseIbtn, viewLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException message carries the resource name looked up from id, so it names
    // the layout id instead of a raw integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
