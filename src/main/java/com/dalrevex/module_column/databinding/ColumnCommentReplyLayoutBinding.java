/*
 * Gives typed access to the comment reply layout: a LinearLayout holding a bottom feedback bar and
 * a SmartRecyclerView. bind finds the bar view and wraps it in CommonBottomFeedbackLayoutBinding
 * from the common module. It then finds the recycler view and builds the binding only after both
 * are found.
 */
package com.dalrevex.module_column.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.module_column.R;
import com.dalrevex.modulecommon.databinding.CommonBottomFeedbackLayoutBinding;
import com.dalrevex.modulecommon.ui.widget.SmartRecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ColumnCommentReplyLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A binding, not a view; the bar's own child views are reached through its fields.
   */
  @NonNull
  public final CommonBottomFeedbackLayoutBinding bottomCl;

  @NonNull
  public final SmartRecyclerView smartRecyclerView;

  private ColumnCommentReplyLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CommonBottomFeedbackLayoutBinding bottomCl,
      @NonNull SmartRecyclerView smartRecyclerView) {
    this.rootView = rootView;
    this.bottomCl = bottomCl;
    this.smartRecyclerView = smartRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColumnCommentReplyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColumnCommentReplyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView so bind gets the layout's root rather than parent; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.column_comment_reply_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColumnCommentReplyLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.bottom_cl;
      // Found as a plain View and passed to CommonBottomFeedbackLayoutBinding.bind before the
      // recycler view is looked up, so anything that call throws surfaces first and is not caught
      // by this block.
      View bottomCl = ViewBindings.findChildViewById(rootView, id);
      if (bottomCl == null) {
        break missingId;
      }
      CommonBottomFeedbackLayoutBinding binding_bottomCl = CommonBottomFeedbackLayoutBinding.bind(bottomCl);

      // Looked up under id srv, so a missing recycler view is reported under srv rather than the
      // field name.
      id = R.id.srv;
      SmartRecyclerView smartRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (smartRecyclerView == null) {
        break missingId;
      }

      return new ColumnCommentReplyLayoutBinding((LinearLayout) rootView, binding_bottomCl,
          smartRecyclerView);
    }
    // Example: if bottom_cl is present but srv is absent, id is R.id.srv when the block breaks, so
    // the message names srv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
