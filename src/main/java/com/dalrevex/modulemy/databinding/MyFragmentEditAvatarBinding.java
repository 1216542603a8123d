/*
 * Gives the avatar-editing fragment layout a typed handle: a LinearLayout root plus five children,
 * among them an ImageFilterView, a RelativeLayout and a SkinRecyclerView. The two inflate
 * overloads build the tree and delegate to bind, which is also the entry point when the view
 * already exists. bind checks the five ids in turn and constructs the binding only once each one
 * resolves.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.ui.widget.SkinRecyclerView;
import com.dalrevex.modulemy.R;

import androidx.viewbinding.ViewBinding;

public final class MyFragmentEditAvatarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView applyNameTv;

  @NonNull
  public final ImageFilterView ivAvatar;

  @NonNull
  public final RelativeLayout rlChange;

  @NonNull
  public final SkinRecyclerView rvList;

  @NonNull
  public final TextView tvSave;

  private MyFragmentEditAvatarBinding(@NonNull LinearLayout rootView,
      @NonNull TextView applyNameTv, @NonNull ImageFilterView ivAvatar,
      @NonNull RelativeLayout rlChange, @NonNull SkinRecyclerView rvList,
      @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.applyNameTv = applyNameTv;
    this.ivAvatar = ivAvatar;
    this.rlChange = rlChange;
    this.rvList = rvList;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyFragmentEditAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyFragmentEditAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent straight to the inflater would make it return the parent. Inflating
    // detached and adding the view by hand keeps root pointing at this layout's own top view.
    View root = inflater.inflate(R.layout.my_fragment_edit_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyFragmentEditAvatarBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    // If apply_name_tv, iv_avatar and rl_change are found but rvList is not, the break leaves id
    // as R.id.rvList, and tv_save is never looked up.
    missingId: {
      id = R.id.apply_name_tv;
      TextView applyNameTv = ViewBindings.findChildViewById(rootView, id);
      if (applyNameTv == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      // The view's class is taken from this declaration, so a view with this id that is not an
      // ImageFilterView fails here with ClassCastException instead of yielding null.
      ImageFilterView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.rl_change;
      RelativeLayout rlChange = ViewBindings.findChildViewById(rootView, id);
      if (rlChange == null) {
        break missingId;
      }

      id = R.id.rvList;
      SkinRecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      return new MyFragmentEditAvatarBinding((LinearLayout) rootView, applyNameTv, ivAvatar,
          rlChange, rvList, tvSave);
    }
    // Only a break reaches this point, and id is always the one whose lookup just came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
