/*
 * Wraps the my_fragment_red_packet_mine layout, whose root is a LinearLayout, and exposes its
 * month TextView and RecyclerView as fields. Both inflate overloads inflate the layout and pass it
 * to bind. bind looks up each child by id and builds the instance through the private constructor.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulemy.R;

import androidx.viewbinding.ViewBinding;

public final class MyFragmentRedPacketMineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView monthTv;

  @NonNull
  public final RecyclerView recyclerView;

  private MyFragmentRedPacketMineBinding(@NonNull LinearLayout rootView, @NonNull TextView monthTv,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.monthTv = monthTv;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyFragmentRedPacketMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyFragmentRedPacketMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attachToRoot false, so the inflater can take layout
    // params from it without attaching the view. Attaching happens only in the next step, and only
    // when attachToParent asks for it.
    View root = inflater.inflate(R.layout.my_fragment_red_packet_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyFragmentRedPacketMineBinding bind(@NonNull View rootView) {
    // The first required child view that is missing ends the block and is reported by its id.
    int id;
    missingId: {
      id = R.id.month_tv;
      TextView monthTv = ViewBindings.findChildViewById(rootView, id);
      if (monthTv == null) {
        break missingId;
      }

      // The field is named recyclerView, but it is looked up by R.id.rv.
      id = R.id.rv;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new MyFragmentRedPacketMineBinding((LinearLayout) rootView, monthTv, recyclerView);
    }
    // Turns the id of the first missing view into its resource name, in the form
    // package:id/month_tv. If month_tv and rv are both absent, the message names only month_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
