/*
 * Binds the novel_activity_group_layout tree, whose root is a LinearLayout, to five typed fields:
 * a title bar, a bottom LinearLayout, a SmartRecyclerView and two text views. inflate builds the
 * tree and hands it to bind. bind looks up each id in order and throws a NullPointerException
 * naming the first one it cannot find, so a returned binding always has every field set.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulecommon.ui.widget.SmartRecyclerView;
import com.dalrevex.modulenovel.R;

import androidx.viewbinding.ViewBinding;

public final class NovelActivityGroupLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the same LinearLayout that bind cast
   * and stored.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBarView barView;

  @NonNull
  public final LinearLayout bottomLl;

  @NonNull
  public final SmartRecyclerView srv;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvMove;

  /**
   * Private, so only bind, after its null checks, can create an instance.
   */
  private NovelActivityGroupLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBarView barView, @NonNull LinearLayout bottomLl,
      @NonNull SmartRecyclerView srv, @NonNull TextView tvDelete, @NonNull TextView tvMove) {
    this.rootView = rootView;
    this.barView = barView;
    this.bottomLl = bottomLl;
    this.srv = srv;
    this.tvDelete = tvDelete;
    this.tvMove = tvMove;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelActivityGroupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelActivityGroupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root matching layout params but returns the
    // root itself. That matters because bind needs the layout root, not the parent.
    View root = inflater.inflate(R.layout.novel_activity_group_layout, parent, false);
    // Attaching requires a non-null parent, otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelActivityGroupLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // On a failed lookup, control leaves this block with id still naming the missing view. For
    // example, a missing tv_delete means tv_move is never searched.
    missingId: {
      id = R.id.barView;
      CommonTitleBarView barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      id = R.id.bottom_ll;
      LinearLayout bottomLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomLl == null) {
        break missingId;
      }

      id = R.id.srv;
      SmartRecyclerView srv = ViewBindings.findChildViewById(rootView, id);
      if (srv == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_move;
      TextView tvMove = ViewBindings.findChildViewById(rootView, id);
      if (tvMove == null) {
        break missingId;
      }

      // The cast expects the layout root to be a LinearLayout, otherwise it throws a
      // ClassCastException.
      return new NovelActivityGroupLayoutBinding((LinearLayout) rootView, barView, bottomLl, srv,
          tvDelete, tvMove);
    }
    // The message carries the full resource name of the first missing id, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
