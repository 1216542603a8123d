package com.dalrevex.module_column.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import b.f0_2;
import b.h0_2;

import com.dalrevex.module_column.R;

import o.a_2;

/**
 * Holds the views of column_relation_column; container and the root are the same RelativeLayout.
 */
public final class ColumnRelationColumnBinding implements a_2 {
  @f0_2
  private final RelativeLayout rootView;

  @f0_2
  public final RelativeLayout container;

  @f0_2
  public final TextView tvColumn;

  private ColumnRelationColumnBinding(@f0_2 RelativeLayout rootView,
      @f0_2 RelativeLayout container, @f0_2 TextView tvColumn) {
    this.rootView = rootView;
    this.container = container;
    this.tvColumn = tvColumn;
  }

  @Override
  @f0_2
  public RelativeLayout getRoot() {
    return rootView;
  }

  @f0_2
  public static ColumnRelationColumnBinding inflate(@f0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @f0_2
  public static ColumnRelationColumnBinding inflate(@f0_2 LayoutInflater inflater,
      @h0_2 ViewGroup parent, boolean attachToParent) {
    // Always inflate unattached: with attach set, the inflater returns the parent instead of this
    // layout's root, and bind would get the wrong view.
    View root = inflater.inflate(R.layout.column_relation_column, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @f0_2
  public static ColumnRelationColumnBinding bind(@f0_2 View rootView) {
    RelativeLayout container = (RelativeLayout) rootView;

    int id = R.id.tv_column;
    TextView tvColumn = ViewBindings.findChildViewById(rootView, id);
    // A layout without tv_column fails here with its resource name rather than later at first use.
    if (tvColumn == null) {
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    return new ColumnRelationColumnBinding((RelativeLayout) rootView, container, tvColumn);
  }
}
