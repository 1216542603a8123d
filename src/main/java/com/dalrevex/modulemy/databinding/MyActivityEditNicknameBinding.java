/*
 * Binds the my_activity_edit_nickname layout's title bar, nickname EditText and two TextViews to
 * final fields under a LinearLayout root. inflate builds the tree and hands the root to bind. bind
 * looks up the four children by id in a fixed order and throws on the first one absent, so no
 * instance exists with a missing view.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulemy.R;

import androidx.viewbinding.ViewBinding;

public final class MyActivityEditNicknameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView applyingTv;

  @NonNull
  public final CommonTitleBarView barView;

  @NonNull
  public final EditText etNickname;

  @NonNull
  public final TextView tvChance;

  private MyActivityEditNicknameBinding(@NonNull LinearLayout rootView,
      @NonNull TextView applyingTv, @NonNull CommonTitleBarView barView,
      @NonNull EditText etNickname, @NonNull TextView tvChance) {
    this.rootView = rootView;
    this.applyingTv = applyingTv;
    this.barView = barView;
    this.etNickname = etNickname;
    this.tvChance = tvChance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyActivityEditNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes get no parent-derived LayoutParams, and the
    // returned view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyActivityEditNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attach keeps the returned view as the inflated root, which bind needs;
    // attaching to the parent happens separately below.
    View root = inflater.inflate(R.layout.my_activity_edit_nickname, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyActivityEditNicknameBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.applying_tv;
      TextView applyingTv = ViewBindings.findChildViewById(rootView, id);
      if (applyingTv == null) {
        break missingId;
      }

      id = R.id.barView;
      CommonTitleBarView barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      id = R.id.et_nickname;
      EditText etNickname = ViewBindings.findChildViewById(rootView, id);
      if (etNickname == null) {
        break missingId;
      }

      id = R.id.tv_chance;
      TextView tvChance = ViewBindings.findChildViewById(rootView, id);
      if (tvChance == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new MyActivityEditNicknameBinding((LinearLayout) rootView, applyingTv, barView,
          etNickname, tvChance);
    }
    // getResourceName turns the failing id into its full name for the message. For example,
    // R.id.et_nickname becomes a name of the form package:id/et_nickname when the EditText is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
