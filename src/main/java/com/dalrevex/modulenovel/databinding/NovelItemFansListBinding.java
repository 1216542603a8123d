/*
 * Binds the novel_item_fans_list layout to typed view references. inflate builds the view tree
 * from that layout and hands its root to bind. bind finds the five required children by ID and
 * passes them, with the root, to the private constructor. The root must be a LinearLayout, because
 * bind casts it to one. Each field is final and set once, so a binding always points at the views
 * it was built with.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.ui.widget.AvatarFrameView;
import com.dalrevex.modulecommon.ui.widget.CustomLevelView;
import com.dalrevex.modulenovel.R;

import androidx.viewbinding.ViewBinding;

public final class NovelItemFansListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarFrameView avatarFrameView;

  @NonNull
  public final TextView fansIndexTv;

  @NonNull
  public final TextView fansNameTv;

  @NonNull
  public final TextView fansNumberTv;

  @NonNull
  public final CustomLevelView levelView;

  /**
   * Only bind calls this, and only after every lookup has returned a non-null view, so none of the
   * stored fields is null.
   */
  private NovelItemFansListBinding(@NonNull LinearLayout rootView,
      @NonNull AvatarFrameView avatarFrameView, @NonNull TextView fansIndexTv,
      @NonNull TextView fansNameTv, @NonNull TextView fansNumberTv,
      @NonNull CustomLevelView levelView) {
    this.rootView = rootView;
    this.avatarFrameView = avatarFrameView;
    this.fansIndexTv = fansIndexTv;
    this.fansNameTv = fansNameTv;
    this.fansNumberTv = fansNumberTv;
    this.levelView = levelView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelItemFansListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's own root layout parameters have no container to be applied
    // against, and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelItemFansListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent and return
    // the inflated root rather than the parent. Attaching is done separately by addView, so bind
    // always receives the layout's own root.
    View root = inflater.inflate(R.layout.novel_item_fans_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelItemFansListBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.avatar_frame_view;
      AvatarFrameView avatarFrameView = ViewBindings.findChildViewById(rootView, id);
      if (avatarFrameView == null) {
        break missingId;
      }

      id = R.id.fans_index_tv;
      TextView fansIndexTv = ViewBindings.findChildViewById(rootView, id);
      if (fansIndexTv == null) {
        break missingId;
      }

      id = R.id.fans_name_tv;
      TextView fansNameTv = ViewBindings.findChildViewById(rootView, id);
      if (fansNameTv == null) {
        break missingId;
      }

      id = R.id.fans_number_tv;
      TextView fansNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (fansNumberTv == null) {
        break missingId;
      }

      id = R.id.level_nlv;
      CustomLevelView levelView = ViewBindings.findChildViewById(rootView, id);
      if (levelView == null) {
        break missingId;
      }

      return new NovelItemFansListBinding((LinearLayout) rootView, avatarFrameView, fansIndexTv,
          fansNameTv, fansNumberTv, levelView);
    }
    // id still holds the ID whose lookup failed. For example, if fans_name_tv is absent, the break
    // leaves id at R.id.fans_name_tv, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
