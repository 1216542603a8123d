/*
 * Exposes the children of the novel details fans-and-honor section as typed final fields. The
 * layout's views are not given a root of their own: inflate attaches them directly to a parent the
 * caller supplies and then binds that parent. bind can also be called on any view tree that
 * already holds them. bind searches for twelve ids in a fixed order and builds the instance only
 * if all are found; otherwise it throws a NullPointerException naming the first absent id. An
 * instance holds only these view references.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;

import com.dalrevex.modulenovel.R;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

/**
 * Every field is assigned once in the private constructor, so the views an instance refers to
 * never change after bind returns.
 */
public final class NovelDetailsFansHonorLayoutBinding implements ViewBinding {
  /**
   * Holds the container the children were found under: the parent passed to inflate, or the view
   * passed to bind.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageFilterView fansAvatarIv;

  @NonNull
  public final ConstraintLayout fansCl;

  @NonNull
  public final ImageView fansCrownIv;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final TextView novelFanslistTv;

  @NonNull
  public final ImageView novelHonorCurrentIv;

  @NonNull
  public final TextView novelHonorCurrentTv;

  @NonNull
  public final TextView novelHonorlistTv;

  @NonNull
  public final TextView novelUrgelistTv;

  @NonNull
  public final ImageFilterView urgeAvatarIv;

  @NonNull
  public final ImageView urgeCrownIv;

  /**
   * Private, so bind is the only route to an instance, and bind calls this only once every lookup
   * has returned non-null.
   */
  private NovelDetailsFansHonorLayoutBinding(@NonNull View rootView,
      @NonNull ImageFilterView fansAvatarIv, @NonNull ConstraintLayout fansCl,
      @NonNull ImageView fansCrownIv, @NonNull View line3, @NonNull View line4,
      @NonNull TextView novelFanslistTv, @NonNull ImageView novelHonorCurrentIv,
      @NonNull TextView novelHonorCurrentTv, @NonNull TextView novelHonorlistTv,
      @NonNull TextView novelUrgelistTv, @NonNull ImageFilterView urgeAvatarIv,
      @NonNull ImageView urgeCrownIv) {
    this.rootView = rootView;
    this.fansAvatarIv = fansAvatarIv;
    this.fansCl = fansCl;
    this.fansCrownIv = fansCrownIv;
    this.line3 = line3;
    this.line4 = line4;
    this.novelFanslistTv = novelFanslistTv;
    this.novelHonorCurrentIv = novelHonorCurrentIv;
    this.novelHonorCurrentTv = novelHonorCurrentTv;
    this.novelHonorlistTv = novelHonorlistTv;
    this.novelUrgelistTv = novelUrgelistTv;
    this.urgeAvatarIv = urgeAvatarIv;
    this.urgeCrownIv = urgeCrownIv;
  }

  /**
   * Returns the container, so an instance made by inflate hands back the caller's own parent, not
   * a newly inflated view.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Precondition: parent must be non-null; requireNonNull throws a NullPointerException with
   * message "parent" before anything is inflated. There is no overload without a parent, because
   * these views need a container to live in.
   */
  @NonNull
  public static NovelDetailsFansHonorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // A non-null parent with the two-argument inflate attaches the new views to parent; the
    // returned view is ignored because the binding is built from parent itself.
    inflater.inflate(R.layout.novel_details_fans_honor_layout, parent);
    return bind(parent);
  }

  /**
   * Does no inflation; rootView's subtree must already contain all twelve ids.
   */
  @NonNull
  public static NovelDetailsFansHonorLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    // Each failed lookup breaks out of this label, skipping the return with id still holding the
    // id that failed, so leaving the block without returning always means a view is missing.
    missingId: {
      // Example: if fans_cl is absent, id is R.id.fans_cl when the break runs, and the message
      // names fans_cl, not fans_avatar_iv, which was already found.
      id = R.id.fans_avatar_iv;
      ImageFilterView fansAvatarIv = ViewBindings.findChildViewById(rootView, id);
      if (fansAvatarIv == null) {
        break missingId;
      }

      id = R.id.fans_cl;
      ConstraintLayout fansCl = ViewBindings.findChildViewById(rootView, id);
      if (fansCl == null) {
        break missingId;
      }

      id = R.id.fans_crown_iv;
      ImageView fansCrownIv = ViewBindings.findChildViewById(rootView, id);
      if (fansCrownIv == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line4;
      View line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.novel_fanslist_tv;
      TextView novelFanslistTv = ViewBindings.findChildViewById(rootView, id);
      if (novelFanslistTv == null) {
        break missingId;
      }

      id = R.id.novel_honor_current_iv;
      ImageView novelHonorCurrentIv = ViewBindings.findChildViewById(rootView, id);
      if (novelHonorCurrentIv == null) {
        break missingId;
      }

      id = R.id.novel_honor_current_tv;
      TextView novelHonorCurrentTv = ViewBindings.findChildViewById(rootView, id);
      if (novelHonorCurrentTv == null) {
        break missingId;
      }

      id = R.id.novel_honorlist_tv;
      TextView novelHonorlistTv = ViewBindings.findChildViewById(rootView, id);
      if (novelHonorlistTv == null) {
        break missingId;
      }

      id = R.id.novel_urgelist_tv;
      TextView novelUrgelistTv = ViewBindings.findChildViewById(rootView, id);
      if (novelUrgelistTv == null) {
        break missingId;
      }

      id = R.id.urge_avatar_iv;
      ImageFilterView urgeAvatarIv = ViewBindings.findChildViewById(rootView, id);
      if (urgeAvatarIv == null) {
        break missingId;
      }

      id = R.id.urge_crown_iv;
      ImageView urgeCrownIv = ViewBindings.findChildViewById(rootView, id);
      if (urgeCrownIv == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeeded, so no constructor argument is null.
      return new NovelDetailsFansHonorLayoutBinding(rootView, fansAvatarIv, fansCl, fansCrownIv,
          line3, line4, novelFanslistTv, novelHonorCurrentIv, novelHonorCurrentTv, novelHonorlistTv,
          novelUrgelistTv, urgeAvatarIv, urgeCrownIv);
    }
    // getResourceName turns the numeric id into its full resource name, so the message says which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get either a complete binding or this exception, never a partly filled instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
