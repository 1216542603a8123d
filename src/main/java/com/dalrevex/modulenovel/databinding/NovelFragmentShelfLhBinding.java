/*
 * Binds the shelf screen layout, whose root is a SkinCoordinatorLayout, to typed fields for its
 * app bar, its text and button views and its list. inflate creates the tree with the parent used
 * only for layout params, attaches it if asked, and hands the layout root to bind. bind resolves
 * eight ids in order and throws on the first that is absent, naming it. The list is stored under
 * two field names that point to one object.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.appbar.AppBarLayout;
import com.dalrevex.modulecommon.ui.widget.SkinCoordinatorLayout;
import com.dalrevex.modulecommon.ui.widget.SmartRecyclerView;
import com.dalrevex.modulenovel.R;

import androidx.viewbinding.ViewBinding;

public final class NovelFragmentShelfLhBinding implements ViewBinding {
  @NonNull
  private final SkinCoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView editTv;

  @NonNull
  public final LinearLayout fansTitleLayout;

  @NonNull
  public final TextView filterTv;

  @NonNull
  public final ImageButton moreButton;

  @NonNull
  public final TextView shelfReadDayTv;

  @NonNull
  public final TextView shelfTimeTv;

  @NonNull
  public final SmartRecyclerView recyclerView;

  /** The same view under its id's name. */
  @NonNull
  public final SmartRecyclerView srv;

  private NovelFragmentShelfLhBinding(@NonNull SkinCoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView editTv,
      @NonNull LinearLayout fansTitleLayout, @NonNull TextView filterTv,
      @NonNull ImageButton moreButton, @NonNull TextView shelfReadDayTv,
      @NonNull TextView shelfTimeTv, @NonNull SmartRecyclerView recyclerView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.editTv = editTv;
    this.fansTitleLayout = fansTitleLayout;
    this.filterTv = filterTv;
    this.moreButton = moreButton;
    this.shelfReadDayTv = shelfReadDayTv;
    this.shelfTimeTv = shelfTimeTv;
    this.recyclerView = recyclerView;
    // Both recyclerView and srv now reference this one instance, so a setting made through either
    // field applies to the same list.
    this.srv = recyclerView;
  }

  @Override
  @NonNull
  public SkinCoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelFragmentShelfLhBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the layout params on the XML root are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelFragmentShelfLhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the call returns the layout root itself; with true it would return the
    // parent, and bind would then be handed the wrong view.
    View root = inflater.inflate(R.layout.novel_fragment_shelf_lh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelFragmentShelfLhBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Eight lookups run in declaration order, from abl to srv; id is reassigned before each one,
    // so on a break it holds the id of the first view not found, e.g. shelf_time_tv if the seven
    // before it resolve but that one does not.
    missingId: {
      id = R.id.abl;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.edit_tv;
      TextView editTv = ViewBindings.findChildViewById(rootView, id);
      if (editTv == null) {
        break missingId;
      }

      // The field is fansTitleLayout but the id looked up is fans_title_cl; renaming one does not
      // rename the other.
      id = R.id.fans_title_cl;
      LinearLayout fansTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (fansTitleLayout == null) {
        break missingId;
      }

      id = R.id.filter_tv;
      TextView filterTv = ViewBindings.findChildViewById(rootView, id);
      if (filterTv == null) {
        break missingId;
      }

      // The id more_ibtn feeds the moreButton field.
      id = R.id.more_ibtn;
      ImageButton moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.shelf_read_day_tv;
      TextView shelfReadDayTv = ViewBindings.findChildViewById(rootView, id);
      if (shelfReadDayTv == null) {
        break missingId;
      }

      id = R.id.shelf_time_tv;
      TextView shelfTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (shelfTimeTv == null) {
        break missingId;
      }

      // The id srv fills the recyclerView field, and the constructor also copies it into srv.
      id = R.id.srv;
      SmartRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException when rootView is not a SkinCoordinatorLayout.
      return new NovelFragmentShelfLhBinding((SkinCoordinatorLayout) rootView, appBarLayout, editTv,
          fansTitleLayout, filterTv, moreButton, shelfReadDayTv, shelfTimeTv, recyclerView);
    }
    // The thrown message ends with the full resource name of the missing id, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
