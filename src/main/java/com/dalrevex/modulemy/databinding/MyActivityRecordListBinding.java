/*
 * Connects the record-list screen layout to four typed views under a ConstraintLayout root: a
 * title bar, two text views and a SmartRecyclerView. inflate reads my_activity_record_list and
 * passes the tree to bind. bind resolves each view by id in declared order and builds the binding
 * only if all four exist. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulecommon.ui.widget.SmartRecyclerView;
import com.dalrevex.modulemy.R;

import androidx.viewbinding.ViewBinding;

/** my_activity_record_list.xml 对应的绑定类。 */
public final class MyActivityRecordListBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so a layout with any other root type throws
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final CommonTitleBarView baseToolBar;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView selecteTv;

  @NonNull
  public final SmartRecyclerView srv;

  private MyActivityRecordListBinding(@NonNull ConstraintLayout root,
      @NonNull CommonTitleBarView baseToolBar, @NonNull TextView dateTv,
      @NonNull TextView selecteTv, @NonNull SmartRecyclerView srv) {
    this.root = root;
    this.baseToolBar = baseToolBar;
    this.dateTv = dateTv;
    this.selecteTv = selecteTv;
    this.srv = srv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static MyActivityRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyActivityRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root. A non-null parent only supplies
    // layout params, and attachToParent true requires one because addView is called on it.
    View root = inflater.inflate(R.layout.my_activity_record_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyActivityRecordListBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id.
    int id;
    missingId: {
      // Order is baseToolBar, date_tv, selecte_tv, srv. If date_tv is absent, id is left at
      // date_tv and the two later lookups are skipped.
      id = R.id.baseToolBar;
      CommonTitleBarView baseToolBar = ViewBindings.findChildViewById(rootView, id);
      if (baseToolBar == null) {
        break missingId;
      }

      id = R.id.date_tv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.selecte_tv;
      TextView selecteTv = ViewBindings.findChildViewById(rootView, id);
      if (selecteTv == null) {
        break missingId;
      }

      id = R.id.srv;
      SmartRecyclerView srv = ViewBindings.findChildViewById(rootView, id);
      if (srv == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed, so every field is non-null.
      return new MyActivityRecordListBinding((ConstraintLayout) rootView, baseToolBar, dateTv,
          selecteTv, srv);
    }
    // The failing id is turned into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
