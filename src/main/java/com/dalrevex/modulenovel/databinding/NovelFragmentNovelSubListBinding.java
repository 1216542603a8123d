/*
 * Binds a layout rooted in a RelativeLayout to two typed fields: a text view and a
 * SmartRecyclerView, which is also stored under a second name. Either inflate overload produces
 * the root and passes it to bind. bind finds each child by id and constructs the binding only if
 * both are present. Otherwise it throws a NullPointerException that names the missing id.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.ui.widget.SmartRecyclerView;
import com.dalrevex.modulenovel.R;

import androidx.viewbinding.ViewBinding;

public final class NovelFragmentNovelSubListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancleSub;

  @NonNull
  public final SmartRecyclerView smartRecyclerView;

  /** The same view under its id's name. */
  @NonNull
  public final SmartRecyclerView srv;

  /**
   * Private, so that instances are made only in bind after both lookups succeed. That keeps every
   * field non-null.
   */
  private NovelFragmentNovelSubListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cancleSub, @NonNull SmartRecyclerView smartRecyclerView) {
    this.rootView = rootView;
    this.cancleSub = cancleSub;
    this.smartRecyclerView = smartRecyclerView;
    // The alias receives the same argument as smartRecyclerView, so both names refer to one view.
    this.srv = smartRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelFragmentNovelSubListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelFragmentNovelSubListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that root is the layout's top view. The optional addView follows and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.novel_fragment_novel_sub_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelFragmentNovelSubListBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the one that was not found.
    int id;
    // A break leaves id on the view that was not found, which skips the constructor.
    missingId: {
      // The layout id is cancle_sub, while the field is cancleSub. The field name is free to
      // change, but the id must match the XML.
      id = R.id.cancle_sub;
      TextView cancleSub = ViewBindings.findChildViewById(rootView, id);
      if (cancleSub == null) {
        break missingId;
      }

      id = R.id.srv;
      SmartRecyclerView smartRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (smartRecyclerView == null) {
        break missingId;
      }

      // If the root is not a RelativeLayout, this cast throws a ClassCastException even though
      // both children were found.
      return new NovelFragmentNovelSubListBinding((RelativeLayout) rootView, cancleSub,
          smartRecyclerView);
    }
    // If only srv is missing, id is left at srv and the message ends with "<package>:id/srv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
