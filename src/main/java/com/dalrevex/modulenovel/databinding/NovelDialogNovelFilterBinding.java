/*
 * Wraps the novel_dialog_novel_filter layout. inflate turns the layout resource into a view tree
 * and hands its root to bind, which looks up each required child by ID and stores it in a public
 * final field. bind checks the children in a fixed order and stops at the first one it cannot
 * find, throwing with that view's resource name. A binding object therefore exists only when every
 * field is non-null. The root is kept private and returned by getRoot, and container is that same
 * root view.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.ui.widget.XQMUIFloatLayout;
import com.dalrevex.modulenovel.R;

import androidx.viewbinding.ViewBinding;

public final class NovelDialogNovelFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ImageButton closeButton;

  /**
   * Not looked up by ID: bind assigns the root view itself here, so container and getRoot() return
   * the same LinearLayout.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final Button ensureButton;

  @NonNull
  public final Button resetButton;

  @NonNull
  public final XQMUIFloatLayout sortFinishLayout;

  @NonNull
  public final XQMUIFloatLayout sortFontLayout;

  @NonNull
  public final XQMUIFloatLayout sortStateLayout;

  @NonNull
  public final XQMUIFloatLayout sortTypeLayout;

  @NonNull
  public final XQMUIFloatLayout sortUpdateLayout;

  @NonNull
  public final XQMUIFloatLayout threeTypeLayout;

  private NovelDialogNovelFilterBinding(@NonNull LinearLayout rootLayout,
      @NonNull ImageButton closeButton, @NonNull LinearLayout container,
      @NonNull Button ensureButton, @NonNull Button resetButton,
      @NonNull XQMUIFloatLayout sortFinishLayout, @NonNull XQMUIFloatLayout sortFontLayout,
      @NonNull XQMUIFloatLayout sortStateLayout, @NonNull XQMUIFloatLayout sortTypeLayout,
      @NonNull XQMUIFloatLayout sortUpdateLayout, @NonNull XQMUIFloatLayout threeTypeLayout) {
    this.rootLayout = rootLayout;
    this.closeButton = closeButton;
    this.container = container;
    this.ensureButton = ensureButton;
    this.resetButton = resetButton;
    this.sortFinishLayout = sortFinishLayout;
    this.sortFontLayout = sortFontLayout;
    this.sortStateLayout = sortStateLayout;
    this.sortTypeLayout = sortTypeLayout;
    this.sortUpdateLayout = sortUpdateLayout;
    this.threeTypeLayout = threeTypeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static NovelDialogNovelFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no LayoutParams from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelDialogNovelFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams for the root. attachToRoot
    // stays false and attaching, when asked, is done by hand below, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.novel_dialog_novel_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelDialogNovelFilterBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out to the throw below with id still set to the
    // missing view's ID, and only a full set of successful lookups reaches the return.
    missingId: {
      id = R.id.close_btn;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // The root itself is cast here, between lookups, so a root that is not a LinearLayout fails
      // with ClassCastException rather than the missing-view message, before ensure_btn is
      // searched.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.ensure_btn;
      Button ensureButton = ViewBindings.findChildViewById(rootView, id);
      if (ensureButton == null) {
        break missingId;
      }

      id = R.id.reset_btn;
      Button resetButton = ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      id = R.id.sort_finish_qfl;
      XQMUIFloatLayout sortFinishLayout = ViewBindings.findChildViewById(rootView, id);
      if (sortFinishLayout == null) {
        break missingId;
      }

      id = R.id.sort_font_qfl;
      XQMUIFloatLayout sortFontLayout = ViewBindings.findChildViewById(rootView, id);
      if (sortFontLayout == null) {
        break missingId;
      }

      id = R.id.sort_state_qfl;
      XQMUIFloatLayout sortStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (sortStateLayout == null) {
        break missingId;
      }

      id = R.id.sort_type_qfl;
      XQMUIFloatLayout sortTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (sortTypeLayout == null) {
        break missingId;
      }

      id = R.id.sort_update_qfl;
      XQMUIFloatLayout sortUpdateLayout = ViewBindings.findChildViewById(rootView, id);
      if (sortUpdateLayout == null) {
        break missingId;
      }

      id = R.id.three_type_qfl;
      XQMUIFloatLayout threeTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (threeTypeLayout == null) {
        break missingId;
      }

      return new NovelDialogNovelFilterBinding((LinearLayout) rootView, closeButton, container,
          ensureButton, resetButton, sortFinishLayout, sortFontLayout, sortStateLayout,
          sortTypeLayout, sortUpdateLayout, threeTypeLayout);
    }
    // Example: with close_btn and ensure_btn present but reset_btn absent, id is R.id.reset_btn
    // when the block exits, so the message names a resource ending in id/reset_btn. Only the first
    // absent view in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
