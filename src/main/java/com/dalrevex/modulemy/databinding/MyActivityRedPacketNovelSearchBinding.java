/*
 * Inflates or wraps the my_activity_red_packet_novel_search layout and holds typed references to
 * its cancel text view, skin-aware edit text, search image and list. Both inflate overloads lead
 * into bind, and bind can also be called on a view the caller already has. bind resolves every
 * required child once and passes them to the private constructor, so each public field is non-null
 * once an instance exists.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulemy.R;

import androidx.viewbinding.ViewBinding;

import skin.support.widget.SkinCompatEditText;

public final class MyActivityRedPacketNovelSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final SkinCompatEditText editText;

  @NonNull
  public final ImageView ivSearch;

  /**
   * Looked up by the ID rv, not by an ID matching the field name.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private MyActivityRedPacketNovelSearchBinding(@NonNull LinearLayout root,
      @NonNull TextView btnCancel, @NonNull SkinCompatEditText editText,
      @NonNull ImageView ivSearch, @NonNull RecyclerView recyclerView) {
    this.root = root;
    this.btnCancel = btnCancel;
    this.editText = editText;
    this.ivSearch = ivSearch;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static MyActivityRedPacketNovelSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyActivityRedPacketNovelSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching
    // stays false here and is done by the explicit addView below, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.my_activity_red_packet_novel_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyActivityRedPacketNovelSearchBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its ID.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.edit_text;
      SkinCompatEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // a ClassCastException.
      return new MyActivityRedPacketNovelSearchBinding((LinearLayout) rootView, btnCancel, editText,
          ivSearch, recyclerView);
    }
    // Reached only through a break. id still holds the first ID whose lookup returned null,
    // checked in the order btn_cancel, edit_text, iv_search, rv. getResourceName turns that ID
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
