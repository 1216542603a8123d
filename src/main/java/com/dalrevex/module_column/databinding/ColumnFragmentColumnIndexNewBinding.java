/*
 * Binds the column_fragment_column_index_new layout, a FrameLayout holding a SmartRecyclerView and
 * a CommonMagicIndicator, to typed fields. Both inflate overloads end in bind.
 */
package com.dalrevex.module_column.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.module_column.R;
import com.dalrevex.modulecommon.ui.widget.CommonMagicIndicator;
import com.dalrevex.modulecommon.ui.widget.SmartRecyclerView;

public final class ColumnFragmentColumnIndexNewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SmartRecyclerView recyclerView;

  @NonNull
  public final CommonMagicIndicator titleIndicator;

  private ColumnFragmentColumnIndexNewBinding(@NonNull FrameLayout rootView,
      @NonNull SmartRecyclerView recyclerView, @NonNull CommonMagicIndicator titleIndicator) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.titleIndicator = titleIndicator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColumnFragmentColumnIndexNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColumnFragmentColumnIndexNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater derive layout params from it.
    // Attaching, if asked for, happens next and then needs a non-null parent.
    View root = inflater.inflate(R.layout.column_fragment_column_index_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColumnFragmentColumnIndexNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // srv is checked before title_cmi, so if both are missing the message names srv.
      id = R.id.srv;
      SmartRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_cmi;
      CommonMagicIndicator titleIndicator = ViewBindings.findChildViewById(rootView, id);
      if (titleIndicator == null) {
        break missingId;
      }

      // The FrameLayout cast comes last and runs only after both children have been found.
      return new ColumnFragmentColumnIndexNewBinding((FrameLayout) rootView, recyclerView,
          titleIndicator);
    }
    // Reached only by a break, so id is the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
