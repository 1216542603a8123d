/*
 * Connects the red-packet mine layout to its single CommonTitleBarView, held beside the
 * LinearLayout root. inflate reads my_activity_red_packet_mine and passes the tree to bind. bind
 * returns a binding only if barView is present, and otherwise throws with that id's name.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulemy.R;

import androidx.viewbinding.ViewBinding;

/** my_activity_red_packet_mine.xml 对应的绑定类。 */
public final class MyActivityRedPacketMineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final CommonTitleBarView barView;

  private MyActivityRedPacketMineBinding(@NonNull LinearLayout root,
      @NonNull CommonTitleBarView barView) {
    this.root = root;
    this.barView = barView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static MyActivityRedPacketMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyActivityRedPacketMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root. A true attachToParent requires a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.my_activity_red_packet_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyActivityRedPacketMineBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id.
    int id;
    // With only one lookup, the break can leave id set to barView and nothing else.
    missingId: {
      id = R.id.barView;
      CommonTitleBarView barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      return new MyActivityRedPacketMineBinding((LinearLayout) rootView, barView);
    }
    // getResourceName yields barView's package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
