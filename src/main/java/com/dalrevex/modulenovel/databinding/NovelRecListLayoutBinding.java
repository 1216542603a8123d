/*
 * Binds the novel_rec_list_layout layout, rooted at a FrameLayout, to its header title, a list
 * container of the custom CustomQMUILinearLayout type, a more text and a RecyclerView. The two
 * inflate overloads inflate the layout and delegate to bind. bind finds each required child by id
 * in order and builds the binding only when all four exist, otherwise it throws naming the first
 * id not found.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulecommon.ui.widget.CustomQMUILinearLayout;
import com.dalrevex.modulenovel.R;

public final class NovelRecListLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView headerTitleTv;

  /**
   * listLayout is bound from list_qfl and typed by its own class. It is checked second, right
   * after the header title.
   */
  @NonNull
  public final CustomQMUILinearLayout listLayout;

  @NonNull
  public final TextView moreTv;

  /**
   * This field is typed as a plain RecyclerView. findChildViewById is generic, so a view of an
   * unrelated class under rv would fail with ClassCastException at the assignment in bind.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private NovelRecListLayoutBinding(@NonNull FrameLayout rootView, @NonNull TextView headerTitleTv,
      @NonNull CustomQMUILinearLayout listLayout, @NonNull TextView moreTv,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.headerTitleTv = headerTitleTv;
    this.listLayout = listLayout;
    this.moreTv = moreTv;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelRecListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent and no attach, leaving the root without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelRecListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and attached below only on request. attachToParent true
    // requires a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.novel_rec_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelRecListLayoutBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set, for the error below.
    int id;
    missingId: {
      id = R.id.header_title_tv;
      TextView headerTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (headerTitleTv == null) {
        break missingId;
      }

      // The id is list_qfl, while the field is named listLayout. The missing-view message uses the
      // id's resource name, not the field name.
      id = R.id.list_qfl;
      CustomQMUILinearLayout listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }

      id = R.id.more_tv;
      TextView moreTv = ViewBindings.findChildViewById(rootView, id);
      if (moreTv == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast without a check, so a non-FrameLayout root throws ClassCastException here
      // rather than the missing-view error.
      return new NovelRecListLayoutBinding((FrameLayout) rootView, headerTitleTv, listLayout,
          moreTv, recyclerView);
    }
    // id is whichever lookup failed last, so the message names that view in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
