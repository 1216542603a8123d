/*
 * Exposes the children of the "lh" fans-and-honor section of the novel details screen as typed
 * final fields. The views are attached to a caller-supplied parent instead of having their own
 * root. inflate adds them to that parent and then binds the parent. bind may also be pointed at an
 * existing tree. bind looks up thirteen ids in order, including honor_line, and throws a
 * NullPointerException carrying the resource name of the first one it cannot find. Instances keep
 * only these references and have no other state.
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
 * The fields are final and set only by the constructor, so a binding always reflects the views
 * found when it was bound.
 */
public final class NovelDetailsFansHonorLayoutLhBinding implements ViewBinding {
  /**
   * Holds the container passed to inflate or bind; no view from the layout itself is stored here.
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
  public final View honorLine;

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
   * Only bind calls this private constructor, so each argument has already been checked for null.
   */
  private NovelDetailsFansHonorLayoutLhBinding(@NonNull View rootView,
      @NonNull ImageFilterView fansAvatarIv, @NonNull ConstraintLayout fansCl,
      @NonNull ImageView fansCrownIv, @NonNull View honorLine, @NonNull View line3,
      @NonNull View line4, @NonNull TextView novelFanslistTv, @NonNull ImageView novelHonorCurrentIv,
      @NonNull TextView novelHonorCurrentTv, @NonNull TextView novelHonorlistTv,
      @NonNull TextView novelUrgelistTv, @NonNull ImageFilterView urgeAvatarIv,
      @NonNull ImageView urgeCrownIv) {
    this.rootView = rootView;
    this.fansAvatarIv = fansAvatarIv;
    this.fansCl = fansCl;
    this.fansCrownIv = fansCrownIv;
    this.honorLine = honorLine;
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
   * For an instance made by inflate, this is the parent the caller supplied, not a view created by
   * the inflation.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Fails fast with a NullPointerException whose message is "parent" when parent is null, before
   * the inflater runs; there is no parentless overload because the views need a container.
   */
  @NonNull
  public static NovelDetailsFansHonorLayoutLhBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // Passing a non-null parent to the two-argument inflate attaches the views to it; the return
    // value is unused because bind works on parent.
    inflater.inflate(R.layout.novel_details_fans_honor_layout_lh, parent);
    return bind(parent);
  }

  /**
   * Inflates nothing; it only finds views, so rootView's subtree must already contain all thirteen
   * ids.
   */
  @NonNull
  public static NovelDetailsFansHonorLayoutLhBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    // A break from this label lands on the exception with id set to the id that failed; the
    // block's only other exit is the return.
    missingId: {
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

      // honor_line is checked after the three fans_ views and before line3, so if both honor_line
      // and line3 are missing, the message names honor_line.
      id = R.id.honor_line;
      View honorLine = ViewBindings.findChildViewById(rootView, id);
      if (honorLine == null) {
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

      // Reached only when all thirteen lookups returned non-null views.
      return new NovelDetailsFansHonorLayoutLhBinding(rootView, fansAvatarIv, fansCl, fansCrownIv,
          honorLine, line3, line4, novelFanslistTv, novelHonorCurrentIv, novelHonorCurrentTv,
          novelHonorlistTv, novelUrgelistTv, urgeAvatarIv, urgeCrownIv);
    }
    // The numeric id is turned into its full resource name, so the exception identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned; a missing view aborts with this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
