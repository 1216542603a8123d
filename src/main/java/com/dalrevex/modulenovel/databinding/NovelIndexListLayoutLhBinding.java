/*
 * Wraps the novel_index_list_layout_lh layout, a ConstraintLayout with a header title, a more_tv
 * text view and a SkinRecyclerView, exposed as final fields. It differs from the plain index list
 * binding in its root type and the added more_tv view. Inflating always ends in bind, which finds
 * the three children in order and throws naming the first missing one. A returned binding
 * therefore never has a null field.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.ui.widget.SkinRecyclerView;
import com.dalrevex.modulenovel.R;

import androidx.viewbinding.ViewBinding;

public final class NovelIndexListLayoutLhBinding implements ViewBinding {
  /**
   * Returned by getRoot. The cast in bind requires it to be a ConstraintLayout, unlike the
   * LinearLayout root of the plain index list layout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView headerTitleTv;

  @NonNull
  public final TextView moreTv;

  /**
   * Filled from the id rv, not from an id matching the field name.
   */
  @NonNull
  public final SkinRecyclerView recyclerView;

  private NovelIndexListLayoutLhBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView headerTitleTv, @NonNull TextView moreTv,
      @NonNull SkinRecyclerView recyclerView) {
    this.rootView = rootView;
    this.headerTitleTv = headerTitleTv;
    this.moreTv = moreTv;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelIndexListLayoutLhBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent. The caller must attach the root and supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelIndexListLayoutLhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only drives layout params during inflation. Attaching is done below, and a null
    // parent with attachToParent true throws a NullPointerException.
    View root = inflater.inflate(R.layout.novel_index_list_layout_lh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelIndexListLayoutLhBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report that view's id.
    int id;
    missingId: {
      // Order is header title, more_tv, then rv. If header_title_tv is found but more_tv is not,
      // the error names more_tv and rv is never searched.
      id = R.id.header_title_tv;
      TextView headerTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (headerTitleTv == null) {
        break missingId;
      }

      id = R.id.more_tv;
      TextView moreTv = ViewBindings.findChildViewById(rootView, id);
      if (moreTv == null) {
        break missingId;
      }

      id = R.id.rv;
      SkinRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout throws a ClassCastException here.
      return new NovelIndexListLayoutLhBinding((ConstraintLayout) rootView, headerTitleTv, moreTv,
          recyclerView);
    }
    // getResourceName turns the last id tried into its name so the exception identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
