/*
 * Wraps the novel_index_list_layout layout, a LinearLayout with a header title text view and a
 * SkinRecyclerView, as final fields. The inflate overloads create the tree and pass it to bind.
 * bind locates both children by id and throws if either is missing, so a binding always carries
 * both views.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.ui.widget.SkinRecyclerView;
import com.dalrevex.modulenovel.R;

import androidx.viewbinding.ViewBinding;

public final class NovelIndexListLayoutBinding implements ViewBinding {
  /**
   * Exposed by getRoot, typed by the LinearLayout cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView headerTitleTv;

  /**
   * Bound from the id rv, so the field name does not match the layout id. Search the layout for
   * rv, not recycler_view.
   */
  @NonNull
  public final SkinRecyclerView recyclerView;

  private NovelIndexListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView headerTitleTv, @NonNull SkinRecyclerView recyclerView) {
    this.rootView = rootView;
    this.headerTitleTv = headerTitleTv;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelIndexListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root is not attached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelIndexListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root parent-based layout params without adding it. A
    // true attachToParent with a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.novel_index_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelIndexListLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report that view's id.
    int id;
    missingId: {
      // The header title is checked before rv, so with both missing the error names
      // header_title_tv.
      id = R.id.header_title_tv;
      TextView headerTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (headerTitleTv == null) {
        break missingId;
      }

      id = R.id.rv;
      SkinRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Throws a ClassCastException if the root handed to bind is not a LinearLayout.
      return new NovelIndexListLayoutBinding((LinearLayout) rootView, headerTitleTv, recyclerView);
    }
    // id holds the failed lookup, which becomes a resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
