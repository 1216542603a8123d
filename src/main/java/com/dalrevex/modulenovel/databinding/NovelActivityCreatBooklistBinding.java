/*
 * Binds the create-booklist layout, a ConstraintLayout root that holds a title bar, a custom edit
 * view, a confirm button and a title field. inflate parses the layout, adds it to the parent on
 * request and passes the root to bind. bind looks up the four children in field order and stops at
 * the first missing one. The failing id is reported by resource name through a
 * NullPointerException, so callers either get a binding with every view set or an exception.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulecommon.ui.widget.CustomEditView;
import com.dalrevex.modulenovel.R;

import androidx.viewbinding.ViewBinding;

public final class NovelActivityCreatBooklistBinding implements ViewBinding {
  /**
   * The top-level view. bind casts to ConstraintLayout, so a layout with any other root type fails
   * at the cast.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final CommonTitleBarView barView;

  @NonNull
  public final CustomEditView descCev;

  @NonNull
  public final Button ensureBtn;

  @NonNull
  public final EditText etTitle;

  private NovelActivityCreatBooklistBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull CommonTitleBarView barView, @NonNull CustomEditView descCev,
      @NonNull Button ensureBtn, @NonNull EditText etTitle) {
    this.rootLayout = rootLayout;
    this.barView = barView;
    this.descCev = descCev;
    this.ensureBtn = ensureBtn;
    this.etTitle = etTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static NovelActivityCreatBooklistBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelActivityCreatBooklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params only. The root joins parent through addView
    // when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.novel_activity_creat_booklist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelActivityCreatBooklistBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Order is barView, desc_cev, ensure_btn, et_title. If ensure_btn and et_title are both
    // missing, the error names ensure_btn.
    missingId: {
      id = R.id.barView;
      CommonTitleBarView barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      id = R.id.desc_cev;
      CustomEditView descCev = ViewBindings.findChildViewById(rootView, id);
      if (descCev == null) {
        break missingId;
      }

      id = R.id.ensure_btn;
      Button ensureBtn = ViewBindings.findChildViewById(rootView, id);
      if (ensureBtn == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      // Each local was checked for null above, so the constructor receives four non-null children.
      return new NovelActivityCreatBooklistBinding((ConstraintLayout) rootView, barView, descCev,
          ensureBtn, etTitle);
    }
    // The lookup that broke out left its id in id, so the message gives the package:id/entry name
    // of that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
