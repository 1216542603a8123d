/*
 * Binds the column_activity_urge_list layout, whose root is a RelativeLayout. It exposes a nested
 * RelativeLayout, a TextView and a SmartRecyclerView. inflate builds the tree and delegates to
 * bind. bind finds the three children in order and throws a NullPointerException naming the first
 * missing id.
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
import com.dalrevex.modulecommon.ui.widget.SmartRecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ColumnActivityUrgeListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout headerRl;

  @NonNull
  public final TextView urgeCountTv;

  @NonNull
  public final SmartRecyclerView urgeSrv;

  /**
   * Private, so instances come only from bind with all three children already found.
   */
  private ColumnActivityUrgeListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout headerRl, @NonNull TextView urgeCountTv,
      @NonNull SmartRecyclerView urgeSrv) {
    this.rootView = rootView;
    this.headerRl = headerRl;
    this.urgeCountTv = urgeCountTv;
    this.urgeSrv = urgeSrv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColumnActivityUrgeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColumnActivityUrgeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true the root is added afterwards, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.column_activity_urge_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColumnActivityUrgeListBinding bind(@NonNull View rootView) {
    // Updated before each lookup so a failure reports the right id.
    int id;
    // Any break falls through to the throw; the return needs all three lookups to succeed.
    missingId: {
      id = R.id.header_rl;
      RelativeLayout headerRl = ViewBindings.findChildViewById(rootView, id);
      if (headerRl == null) {
        break missingId;
      }

      id = R.id.urge_count_tv;
      TextView urgeCountTv = ViewBindings.findChildViewById(rootView, id);
      if (urgeCountTv == null) {
        break missingId;
      }

      id = R.id.urge_srv;
      SmartRecyclerView urgeSrv = ViewBindings.findChildViewById(rootView, id);
      if (urgeSrv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new ColumnActivityUrgeListBinding((RelativeLayout) rootView, headerRl, urgeCountTv,
          urgeSrv);
    }
    // Converts the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
