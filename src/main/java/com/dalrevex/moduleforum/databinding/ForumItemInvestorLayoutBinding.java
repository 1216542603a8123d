/*
 * Holds typed references to the views of the forum investor item layout: an AvatarFrameView and
 * three TextViews inside a ConstraintLayout root. inflate creates the tree and passes it to bind.
 * bind finds the four children by id in a fixed order and builds the binding only if all of them
 * exist; otherwise it throws, naming the first missing id.
 */
package com.dalrevex.moduleforum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.ui.widget.AvatarFrameView;
import com.dalrevex.moduleforum.R;

import androidx.viewbinding.ViewBinding;

public final class ForumItemInvestorLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarFrameView avatarFrameView;

  @NonNull
  public final TextView investorIndexTv;

  @NonNull
  public final TextView investorLevelTv;

  @NonNull
  public final TextView investorNameTv;

  private ForumItemInvestorLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarFrameView avatarFrameView, @NonNull TextView investorIndexTv,
      @NonNull TextView investorLevelTv, @NonNull TextView investorNameTv) {
    this.rootView = rootView;
    this.avatarFrameView = avatarFrameView;
    this.investorIndexTv = investorIndexTv;
    this.investorLevelTv = investorLevelTv;
    this.investorNameTv = investorNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForumItemInvestorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForumItemInvestorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the root view is what comes back. A supplied parent only
    // contributes layout params, and attaching happens afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.forum_item_investor_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of lookups decides which id is reported. For example, if investor_level_tv and
   * investor_name_tv are both absent, the search stops at investor_level_tv and only that name
   * appears in the exception.
   */
  @NonNull
  public static ForumItemInvestorLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the first view that could not be found.
    int id;
    missingId: {
      id = R.id.avatar_frame_view;
      AvatarFrameView avatarFrameView = ViewBindings.findChildViewById(rootView, id);
      if (avatarFrameView == null) {
        break missingId;
      }

      id = R.id.investor_index_tv;
      TextView investorIndexTv = ViewBindings.findChildViewById(rootView, id);
      if (investorIndexTv == null) {
        break missingId;
      }

      id = R.id.investor_level_tv;
      TextView investorLevelTv = ViewBindings.findChildViewById(rootView, id);
      if (investorLevelTv == null) {
        break missingId;
      }

      id = R.id.investor_name_tv;
      TextView investorNameTv = ViewBindings.findChildViewById(rootView, id);
      if (investorNameTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout.
      return new ForumItemInvestorLayoutBinding((ConstraintLayout) rootView, avatarFrameView,
          investorIndexTv, investorLevelTv, investorNameTv);
    }
    // Reached only by a break, so id is the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
