/*
 * Binds a layout rooted in a LinearLayout to typed fields for two radio buttons, their radio group
 * and a SmartRecyclerView. inflate creates the tree and passes its root to bind. bind looks up
 * each child by id and constructs the binding only when every one is present. Otherwise it throws
 * a NullPointerException that names the first absent id. The recycler is stored in two fields that
 * share one instance.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.ui.widget.SmartRecyclerView;
import com.dalrevex.modulenovel.R;

import androidx.viewbinding.ViewBinding;

public final class NovelFragmentMyCollectionMarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton listenRadioButton;

  @NonNull
  public final RadioButton novelRadioButton;

  @NonNull
  public final SmartRecyclerView smartRecyclerView;

  /** The same view under its id's name. */
  @NonNull
  public final SmartRecyclerView srv;

  @NonNull
  public final RadioGroup typeSelectRadioGroup;

  /**
   * Only bind calls this, so every argument has already been checked for null. smartRecyclerView
   * fills both recycler fields.
   */
  private NovelFragmentMyCollectionMarkBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton listenRadioButton, @NonNull RadioButton novelRadioButton,
      @NonNull SmartRecyclerView smartRecyclerView, @NonNull RadioGroup typeSelectRadioGroup) {
    this.rootView = rootView;
    this.listenRadioButton = listenRadioButton;
    this.novelRadioButton = novelRadioButton;
    this.smartRecyclerView = smartRecyclerView;
    // The alias is assigned from the same argument, so smartRecyclerView and srv always hold one
    // view.
    this.srv = smartRecyclerView;
    this.typeSelectRadioGroup = typeSelectRadioGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelFragmentMyCollectionMarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelFragmentMyCollectionMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so the returned view is its own root. If
    // attachToParent is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.novel_fragment_my_collection_mark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelFragmentMyCollectionMarkBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the one that was not found.
    int id;
    // The order of lookup is listen_rbtn, novel_rbtn, srv, then type_select_rg. If novel_rbtn and
    // type_select_rg are both absent, id is left at novel_rbtn when the block breaks.
    missingId: {
      id = R.id.listen_rbtn;
      RadioButton listenRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (listenRadioButton == null) {
        break missingId;
      }

      id = R.id.novel_rbtn;
      RadioButton novelRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (novelRadioButton == null) {
        break missingId;
      }

      id = R.id.srv;
      SmartRecyclerView smartRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (smartRecyclerView == null) {
        break missingId;
      }

      id = R.id.type_select_rg;
      RadioGroup typeSelectRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (typeSelectRadioGroup == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the root is not a LinearLayout.
      return new NovelFragmentMyCollectionMarkBinding((LinearLayout) rootView, listenRadioButton,
          novelRadioButton, smartRecyclerView, typeSelectRadioGroup);
    }
    // The message takes the form "Missing required view with ID: <package>:id/<name>", where the
    // name comes from the id that was last set.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
