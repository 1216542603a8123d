/*
 * Binds the my_fragment_red_packet_list layout to a FrameLayout root with two required children,
 * an ImageButton and a SmartRecyclerView. inflate creates the view, optionally adds it to a
 * parent, and passes it to bind. bind checks btn_send and then srv, and throws a
 * NullPointerException naming the first one missing.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.ui.widget.SmartRecyclerView;
import com.dalrevex.modulemy.R;

import androidx.viewbinding.ViewBinding;

/** MyFragmentRedPacketListBinding 为红包列表布局，含列表与发送按钮。 */
public final class MyFragmentRedPacketListBinding implements ViewBinding {
  @NonNull private final FrameLayout root;

  @NonNull public final ImageButton btnSend;

  /**
   * Read from R.id.srv, not an id spelled after the field, so a search of the layout for
   * smart_recycler_view will not find it.
   */
  @NonNull public final SmartRecyclerView smartRecyclerView;

  private MyFragmentRedPacketListBinding(@NonNull FrameLayout root, @NonNull ImageButton btnSend,
      @NonNull SmartRecyclerView smartRecyclerView) {
    this.root = root;
    this.btnSend = btnSend;
    this.smartRecyclerView = smartRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static MyFragmentRedPacketListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyFragmentRedPacketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout root itself. Attaching happens below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.my_fragment_red_packet_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyFragmentRedPacketListBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_send;
      ImageButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      // If btn_send was missing, the walk stopped before here, so a layout lacking both views
      // reports only btn_send.
      id = R.id.srv;
      SmartRecyclerView smartRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (smartRecyclerView == null) {
        break missingId;
      }

      // Throws a ClassCastException if rootView is not a FrameLayout, even though both children
      // were found.
      return new MyFragmentRedPacketListBinding((FrameLayout) rootView, btnSend,
          smartRecyclerView);
    }
    // Reached only through a break; id names the missing view in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
