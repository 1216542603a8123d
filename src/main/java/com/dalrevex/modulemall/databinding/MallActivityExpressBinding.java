/*
 * Binds the views of the mall_activity_express layout: a title bar, an EditText and two text
 * views. They become final fields reachable from one object. inflate creates the tree and hands it
 * straight to bind; bind can also be called alone on an existing tree. bind returns an instance
 * only after every required child has been found, and otherwise throws with the name of the first
 * missing ID.
 */
package com.dalrevex.modulemall.databinding;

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
import com.dalrevex.modulemall.R;

import androidx.viewbinding.ViewBinding;

public final class MallActivityExpressBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is filled by casting the view passed to bind, so that view must itself
   * be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBarView barView;

  @NonNull
  public final EditText etShip;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvShip;

  private MallActivityExpressBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBarView barView, @NonNull EditText etShip, @NonNull TextView tvConfirm,
      @NonNull TextView tvShip) {
    this.rootView = rootView;
    this.barView = barView;
    this.etShip = etShip;
    this.tvConfirm = tvConfirm;
    this.tvShip = tvShip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallActivityExpressBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no parent-derived
    // layout params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallActivityExpressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent only so it can size the root correctly. It is never told to
    // attach, because attaching happens in the explicit addView step, and only when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.mall_activity_express, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallActivityExpressBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      id = R.id.barView;
      CommonTitleBarView barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      id = R.id.et_ship;
      EditText etShip = ViewBindings.findChildViewById(rootView, id);
      if (etShip == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_ship;
      TextView tvShip = ViewBindings.findChildViewById(rootView, id);
      if (tvShip == null) {
        break missingId;
      }

      return new MallActivityExpressBinding((LinearLayout) rootView, barView, etShip, tvConfirm,
          tvShip);
    }
    // The lookups run from barView to tv_ship, so if et_ship is missing, the message names et_ship
    // and tv_confirm and tv_ship are never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
