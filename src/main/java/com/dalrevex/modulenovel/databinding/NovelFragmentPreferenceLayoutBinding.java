/*
 * Binds a layout rooted in a RelativeLayout to typed fields for a confirm button, a
 * SkinRecyclerView and a title text view. inflate builds the tree and calls bind with its root.
 * bind looks up the three children by id in order and builds the binding only if all of them are
 * found. Otherwise it throws a NullPointerException that names the first missing id.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.ui.widget.SkinRecyclerView;
import com.dalrevex.modulenovel.R;

import androidx.viewbinding.ViewBinding;

public final class NovelFragmentPreferenceLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button ensureButton;

  @NonNull
  public final SkinRecyclerView recyclerView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Only bind calls this, so each argument has been null-checked first.
   */
  private NovelFragmentPreferenceLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button ensureButton, @NonNull SkinRecyclerView recyclerView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.ensureButton = ensureButton;
    this.recyclerView = recyclerView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelFragmentPreferenceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelFragmentPreferenceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false so that root is the layout's own top view.
    // When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.novel_fragment_preference_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelFragmentPreferenceLayoutBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the one that was not found.
    int id;
    // Each break leaves this block with id naming the failed lookup, and control goes to the
    // throw.
    missingId: {
      id = R.id.ensure_btn;
      Button ensureButton = ViewBindings.findChildViewById(rootView, id);
      if (ensureButton == null) {
        break missingId;
      }

      // The type of the recycler is SkinRecyclerView, so a plain RecyclerView under this id would
      // fail the assignment with a ClassCastException rather than return null.
      id = R.id.rv;
      SkinRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws a ClassCastException here.
      return new NovelFragmentPreferenceLayoutBinding((RelativeLayout) rootView, ensureButton,
          recyclerView, titleTextView);
    }
    // If ensure_btn and title_tv are both absent, ensure_btn is checked first, so it is the one
    // named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
