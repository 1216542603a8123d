/*
 * Binds common_common_message_list_layout: a LinearLayout root containing a TextView and a
 * SmartRecyclerView. inflate hands the inflated root to bind, which looks up both children by ID.
 * It returns a binding only when both exist and otherwise throws with the resource name of the one
 * missing first.
 */
package com.dalrevex.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.R;
import com.dalrevex.modulecommon.ui.widget.SmartRecyclerView;

import androidx.viewbinding.ViewBinding;

public final class CommonCommonMessageListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView messageCountTv;

  /**
   * Bound from the ID srv, not from an ID matching the field name, so search the layout for srv
   * when changing this view.
   */
  @NonNull
  public final SmartRecyclerView smartRecyclerView;

  private CommonCommonMessageListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView messageCountTv, @NonNull SmartRecyclerView smartRecyclerView) {
    this.rootView = rootView;
    this.messageCountTv = messageCountTv;
    this.smartRecyclerView = smartRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonCommonMessageListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonCommonMessageListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment happens through addView when
    // attachToParent is true, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.common_common_message_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonCommonMessageListLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.message_count_tv;
      TextView messageCountTv = ViewBindings.findChildViewById(rootView, id);
      if (messageCountTv == null) {
        break missingId;
      }

      // If message_count_tv was found but this lookup fails, id is srv at the break and the error
      // names srv.
      id = R.id.srv;
      SmartRecyclerView smartRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (smartRecyclerView == null) {
        break missingId;
      }

      return new CommonCommonMessageListLayoutBinding((LinearLayout) rootView, messageCountTv,
          smartRecyclerView);
    }
    // The message is the full resource name of id, so it shows srv when the recycler view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
