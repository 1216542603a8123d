/*
 * Wraps the column_relation_column layout in typed view references: inflate builds the view tree
 * and hands it to bind, which finds the one required child and returns the holder. The root
 * RelativeLayout is stored both as rootView and as container, so both fields refer to the same
 * view.
 */
package com.dalrevex.module_column.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.module_column.R;

import androidx.viewbinding.ViewBinding;

public final class ColumnRelationColumnBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView tvColumn;

  private ColumnRelationColumnBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull TextView tvColumn) {
    this.rootView = rootView;
    this.container = container;
    this.tvColumn = tvColumn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColumnRelationColumnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColumnRelationColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed so inflation can build layout params that match it, but attachToRoot stays
    // false and attaching is done afterwards by addView, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.column_relation_column, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColumnRelationColumnBinding bind(@NonNull View rootView) {
    RelativeLayout container = (RelativeLayout) rootView;

    int id = R.id.tv_column;
    TextView tvColumn = ViewBindings.findChildViewById(rootView, id);
    // Fails at once with the resource name of the missing id rather than building a binding with a
    // null field.
    if (tvColumn == null) {
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    return new ColumnRelationColumnBinding((RelativeLayout) rootView, container, tvColumn);
  }
}
