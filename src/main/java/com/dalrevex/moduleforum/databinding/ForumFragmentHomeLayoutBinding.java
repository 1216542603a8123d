/*
 * Wraps the home layout, whose root is a FrameLayout, and exposes its add button and recycler list
 * as typed fields. Instances come from inflate, which builds the view tree and hands its root to
 * bind, or from calling bind on a view already inflated from the same layout. bind resolves both
 * children once, so the final fields never change afterwards and are never null.
 */
package com.dalrevex.moduleforum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dalrevex.modulecommon.ui.widget.SmartRecyclerView;
import com.dalrevex.moduleforum.R;

import androidx.viewbinding.ViewBinding;

public final class ForumFragmentHomeLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FloatingActionButton forumAddButton;

  @NonNull
  public final SmartRecyclerView recyclerView;

  private ForumFragmentHomeLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FloatingActionButton forumAddButton, @NonNull SmartRecyclerView recyclerView) {
    this.rootView = rootView;
    this.forumAddButton = forumAddButton;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForumFragmentHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout parameters are not resolved against any container
    // until the caller attaches the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForumFragmentHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root rather than the parent,
    // which bind needs. Attaching is a separate step, so a null parent is accepted only when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.forum_fragment_home_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForumFragmentHomeLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.forum_add;
      FloatingActionButton forumAddButton = ViewBindings.findChildViewById(rootView, id);
      if (forumAddButton == null) {
        break missingId;
      }

      id = R.id.srv;
      SmartRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast assumes the root is a FrameLayout; any other root type fails here with a
      // ClassCastException instead of the missing-view error.
      return new ForumFragmentHomeLayoutBinding((FrameLayout) rootView, forumAddButton,
          recyclerView);
    }
    // Reached only through a break, so id still holds the lookup that failed, and getResourceName
    // gives its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
