/*
 * Binds the column_index_title_layout, whose FrameLayout root holds a column LinearLayout with a
 * header title and a "more" TextView. bind searches the children by id in order. The frame field
 * is simply the root itself, so frame and getRoot() refer to the same object. Any missing child
 * stops binding and is reported by its resource name.
 */
package com.dalrevex.module_column.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.module_column.R;

import androidx.viewbinding.ViewBinding;

public final class ColumnIndexTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout columnLl;

  /**
   * The same instance that getRoot returns, not a separate child.
   */
  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final TextView headerTitleTv;

  @NonNull
  public final TextView moreTv;

  private ColumnIndexTitleLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout columnLl, @NonNull FrameLayout frame,
      @NonNull TextView headerTitleTv, @NonNull TextView moreTv) {
    this.rootView = rootView;
    this.columnLl = columnLl;
    this.frame = frame;
    this.headerTitleTv = headerTitleTv;
    this.moreTv = moreTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColumnIndexTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColumnIndexTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, and the returned root is then added to the parent only on
    // request, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.column_index_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColumnIndexTitleLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // If column_ll and header_title_tv exist but more_tv does not, id ends as R.id.more_tv and the
    // exception names more_tv.
    missingId: {
      id = R.id.column_ll;
      LinearLayout columnLl = ViewBindings.findChildViewById(rootView, id);
      if (columnLl == null) {
        break missingId;
      }

      // Taken by casting the root rather than by a child lookup, since findChildViewById searches
      // the root's children and not the root. The cast leaves id unchanged, and a non-FrameLayout
      // root fails here with ClassCastException.
      FrameLayout frame = (FrameLayout) rootView;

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

      return new ColumnIndexTitleLayoutBinding((FrameLayout) rootView, columnLl, frame,
          headerTitleTv, moreTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
