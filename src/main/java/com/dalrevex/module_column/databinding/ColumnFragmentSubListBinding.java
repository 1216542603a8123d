/*
 * Binds the column_fragment_sub_list layout, a RelativeLayout holding a TextView and a
 * SmartRecyclerView, to typed fields. Both inflate overloads end in bind, which throws naming the
 * first child it cannot find.
 */
package com.dalrevex.module_column.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.module_column.R;
import com.dalrevex.modulecommon.ui.widget.SmartRecyclerView;

public final class ColumnFragmentSubListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancelSubText;

  @NonNull
  public final SmartRecyclerView recyclerView;

  private ColumnFragmentSubListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cancelSubText, @NonNull SmartRecyclerView recyclerView) {
    this.rootView = rootView;
    this.cancelSubText = cancelSubText;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColumnFragmentSubListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColumnFragmentSubListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens next when requested, and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.column_fragment_sub_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColumnFragmentSubListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // cancle_sub is checked first, so it is the id named when both are absent.
      id = R.id.cancle_sub;
      TextView cancelSubText = ViewBindings.findChildViewById(rootView, id);
      if (cancelSubText == null) {
        break missingId;
      }

      id = R.id.srv;
      SmartRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after both children are found.
      return new ColumnFragmentSubListBinding((RelativeLayout) rootView, cancelSubText,
          recyclerView);
    }
    // Reached only by a break, so id is the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
