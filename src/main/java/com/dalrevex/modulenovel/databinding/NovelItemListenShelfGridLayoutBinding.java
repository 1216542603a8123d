/*
 * Wraps novel_item_listen_shelf_grid_layout, the largest binding here, with thirteen child views
 * under a root ConstraintLayout: a nested ConstraintLayout, a cover ImageFilterView, four numbered
 * ImageViews, a GridLayout, an ImageButton, three more ImageViews and two TextViews. inflate
 * always inflates detached and hands the root to bind, which tries the thirteen IDs in sequence
 * and constructs the binding only if all are found. The fields are final and set once in the
 * private constructor, so a binding keeps pointing at the same views for as long as it is held.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulenovel.R;

public final class NovelItemListenShelfGridLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout coverCl;

  @NonNull
  public final ImageFilterView coverIfv;

  /**
   * gpCover1 to gpCover4 are four separate fields read from gp_cover_1 through gp_cover_4; they
   * are not grouped into an array, so code that treats them together must name each one.
   */
  @NonNull
  public final ImageView gpCover1;

  @NonNull
  public final ImageView gpCover2;

  @NonNull
  public final ImageView gpCover3;

  @NonNull
  public final ImageView gpCover4;

  @NonNull
  public final TextView infoTv;

  /**
   * Declared as the platform android.widget.GridLayout, not the androidx one, so the view with ID
   * listen_gl must be of that class.
   */
  @NonNull
  public final GridLayout listenGl;

  @NonNull
  public final ImageView listenIconVertical;

  /**
   * Typed as ImageButton; a plain ImageView under more_ibtn would fail the cast in bind.
   */
  @NonNull
  public final ImageButton moreIbtn;

  @NonNull
  public final ImageView shellTopIv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ImageView updateIv;

  /**
   * Private so that every instance comes from bind with all thirteen views already checked
   * non-null; arguments arrive in the same order as the fields.
   */
  private NovelItemListenShelfGridLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout coverCl, @NonNull ImageFilterView coverIfv,
      @NonNull ImageView gpCover1, @NonNull ImageView gpCover2, @NonNull ImageView gpCover3,
      @NonNull ImageView gpCover4, @NonNull TextView infoTv, @NonNull GridLayout listenGl,
      @NonNull ImageView listenIconVertical, @NonNull ImageButton moreIbtn,
      @NonNull ImageView shellTopIv, @NonNull TextView titleTv, @NonNull ImageView updateIv) {
    this.rootView = rootView;
    this.coverCl = coverCl;
    this.coverIfv = coverIfv;
    this.gpCover1 = gpCover1;
    this.gpCover2 = gpCover2;
    this.gpCover3 = gpCover3;
    this.gpCover4 = gpCover4;
    this.infoTv = infoTv;
    this.listenGl = listenGl;
    this.listenIconVertical = listenIconVertical;
    this.moreIbtn = moreIbtn;
    this.shellTopIv = shellTopIv;
    this.titleTv = titleTv;
    this.updateIv = updateIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelItemListenShelfGridLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelItemListenShelfGridLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation and attachment are split so bind always gets this item's root; the parent, if
    // given, only supplies layout params here.
    View root = inflater.inflate(R.layout.novel_item_listen_shelf_grid_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelItemListenShelfGridLayoutBinding bind(@NonNull View rootView) {
    // Looks up each child view in order; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.cover_cl;
      ConstraintLayout coverCl = ViewBindings.findChildViewById(rootView, id);
      if (coverCl == null) {
        break missingId;
      }

      // cover_ifv is searched from the outer root, not from coverCl, so it is found wherever it
      // sits below the root.
      id = R.id.cover_ifv;
      ImageFilterView coverIfv = ViewBindings.findChildViewById(rootView, id);
      if (coverIfv == null) {
        break missingId;
      }

      id = R.id.gp_cover_1;
      ImageView gpCover1 = ViewBindings.findChildViewById(rootView, id);
      if (gpCover1 == null) {
        break missingId;
      }

      id = R.id.gp_cover_2;
      ImageView gpCover2 = ViewBindings.findChildViewById(rootView, id);
      if (gpCover2 == null) {
        break missingId;
      }

      id = R.id.gp_cover_3;
      ImageView gpCover3 = ViewBindings.findChildViewById(rootView, id);
      if (gpCover3 == null) {
        break missingId;
      }

      id = R.id.gp_cover_4;
      ImageView gpCover4 = ViewBindings.findChildViewById(rootView, id);
      if (gpCover4 == null) {
        break missingId;
      }

      id = R.id.info_tv;
      TextView infoTv = ViewBindings.findChildViewById(rootView, id);
      if (infoTv == null) {
        break missingId;
      }

      id = R.id.listen_gl;
      GridLayout listenGl = ViewBindings.findChildViewById(rootView, id);
      if (listenGl == null) {
        break missingId;
      }

      id = R.id.listen_icon_vertical;
      ImageView listenIconVertical = ViewBindings.findChildViewById(rootView, id);
      if (listenIconVertical == null) {
        break missingId;
      }

      id = R.id.more_ibtn;
      ImageButton moreIbtn = ViewBindings.findChildViewById(rootView, id);
      if (moreIbtn == null) {
        break missingId;
      }

      id = R.id.shell_top_iv;
      ImageView shellTopIv = ViewBindings.findChildViewById(rootView, id);
      if (shellTopIv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.update_iv;
      ImageView updateIv = ViewBindings.findChildViewById(rootView, id);
      if (updateIv == null) {
        break missingId;
      }

      // Thirteen non-null views plus the cast root; reaching here means none of the breaks fired.
      return new NovelItemListenShelfGridLayoutBinding((ConstraintLayout) rootView, coverCl,
          coverIfv, gpCover1, gpCover2, gpCover3, gpCover4, infoTv, listenGl, listenIconVertical,
          moreIbtn, shellTopIv, titleTv, updateIv);
    }
    // If, say, gp_cover_3 is missing, the first four lookups pass, id is left at R.id.gp_cover_3,
    // and gp_cover_4 through update_iv are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
