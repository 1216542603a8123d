/*
 * Wraps the my_item_red_packet_my_sended row in a holder of its three text views. inflate creates
 * the row and hands its root to bind. bind finds each view by id and builds the holder only when
 * all three exist; otherwise it throws with the name of the first missing id.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dalrevex.modulemy.R;

/**
 * Binds my_item_red_packet_my_sended: tv_name, tv_time, tv_amount.
 */
public final class MyItemRedPacketMySendedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvAmount;

  private MyItemRedPacketMySendedBinding(@NonNull ConstraintLayout root, @NonNull TextView tvName, @NonNull TextView tvTime, @NonNull TextView tvAmount) {
    this.root = root;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvAmount = tvAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static MyItemRedPacketMySendedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyItemRedPacketMySendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated unattached so that root is the row itself. When attachToParent is true,
    // parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.my_item_red_packet_my_sended, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyItemRedPacketMySendedBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order tv_name, tv_time, tv_amount. id always holds the one being tried,
    // so a break reports exactly that view.
    missingId: {
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      // Even when all three children were found, this cast throws ClassCastException if the given
      // root is not a ConstraintLayout.
      return new MyItemRedPacketMySendedBinding((ConstraintLayout) rootView, tvName, tvTime, tvAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
