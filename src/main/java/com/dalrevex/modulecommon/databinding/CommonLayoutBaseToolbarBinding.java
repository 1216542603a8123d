/*
 * Binds the shared toolbar layout, whose views are inflated straight into a parent supplied by the
 * caller. inflate adds the views to that parent, and bind then uses the parent itself as the root.
 * bind looks up eleven children by id and keeps them as public final fields. There is no
 * parentless inflate, because the root this binding returns is always the caller's container.
 * Binding fails with a NullPointerException naming the first id not found.
 */
package com.dalrevex.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;

import com.dalrevex.modulecommon.R;

import androidx.viewbinding.ViewBinding;

import skin.support.widget.SkinCompatImageButton;
import skin.support.widget.SkinCompatTextView;
import skin.support.widget.SkinCompatView;

public final class CommonLayoutBaseToolbarBinding implements ViewBinding {
  /**
   * This is the container the toolbar views were inflated into. It is typed as plain View because
   * bind accepts any view and never casts it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final SkinCompatImageButton backIbtn;

  @NonNull
  public final SkinCompatView dividerView;

  @NonNull
  public final ImageFilterView leftImage;

  @NonNull
  public final SkinCompatTextView leftTv;

  @NonNull
  public final SkinCompatImageButton rightIbtn;

  @NonNull
  public final SkinCompatImageButton rightIbtn2;

  @NonNull
  public final SkinCompatImageButton rightIbtn3;

  @NonNull
  public final SkinCompatImageButton rightIbtn4;

  @NonNull
  public final SkinCompatTextView rightTv;

  @NonNull
  public final SkinCompatTextView smallTitleTv;

  @NonNull
  public final SkinCompatTextView titleTv;

  /**
   * Private: instances come only from bind, once all eleven lookups returned non-null.
   */
  private CommonLayoutBaseToolbarBinding(@NonNull View rootView,
      @NonNull SkinCompatImageButton backIbtn, @NonNull SkinCompatView dividerView,
      @NonNull ImageFilterView leftImage, @NonNull SkinCompatTextView leftTv,
      @NonNull SkinCompatImageButton rightIbtn, @NonNull SkinCompatImageButton rightIbtn2,
      @NonNull SkinCompatImageButton rightIbtn3, @NonNull SkinCompatImageButton rightIbtn4,
      @NonNull SkinCompatTextView rightTv, @NonNull SkinCompatTextView smallTitleTv,
      @NonNull SkinCompatTextView titleTv) {
    this.rootView = rootView;
    this.backIbtn = backIbtn;
    this.dividerView = dividerView;
    this.leftImage = leftImage;
    this.leftTv = leftTv;
    this.rightIbtn = rightIbtn;
    this.rightIbtn2 = rightIbtn2;
    this.rightIbtn3 = rightIbtn3;
    this.rightIbtn4 = rightIbtn4;
    this.rightTv = rightTv;
    this.smallTitleTv = smallTitleTv;
    this.titleTv = titleTv;
  }

  /**
   * Returns the view given to bind, which after inflate is the caller's own parent and may hold
   * views besides the toolbar's.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonLayoutBaseToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at run time, so a null parent is rejected here with the message
    // "parent" before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches when its root is non-null, so the toolbar views become
    // parent's children and the returned view is not needed.
    inflater.inflate(R.layout.common_layout_base_toolbar, parent);
    // Lookups run over everything under parent. If parent already held a view with one of these
    // ids, that earlier child may be the one found.
    return bind(parent);
  }

  @NonNull
  public static CommonLayoutBaseToolbarBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its id.
    int id;
    // Any failed lookup breaks out with id naming it; only a full pass reaches the constructor
    // call.
    missingId: {
      id = R.id.back_ibtn;
      SkinCompatImageButton backIbtn = ViewBindings.findChildViewById(rootView, id);
      if (backIbtn == null) {
        break missingId;
      }

      id = R.id.divider_view;
      SkinCompatView dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.left_image;
      ImageFilterView leftImage = ViewBindings.findChildViewById(rootView, id);
      if (leftImage == null) {
        break missingId;
      }

      id = R.id.left_tv;
      SkinCompatTextView leftTv = ViewBindings.findChildViewById(rootView, id);
      if (leftTv == null) {
        break missingId;
      }

      id = R.id.right_ibtn;
      SkinCompatImageButton rightIbtn = ViewBindings.findChildViewById(rootView, id);
      if (rightIbtn == null) {
        break missingId;
      }

      id = R.id.right_ibtn2;
      SkinCompatImageButton rightIbtn2 = ViewBindings.findChildViewById(rootView, id);
      if (rightIbtn2 == null) {
        break missingId;
      }

      id = R.id.right_ibtn3;
      SkinCompatImageButton rightIbtn3 = ViewBindings.findChildViewById(rootView, id);
      if (rightIbtn3 == null) {
        break missingId;
      }

      id = R.id.right_ibtn4;
      SkinCompatImageButton rightIbtn4 = ViewBindings.findChildViewById(rootView, id);
      if (rightIbtn4 == null) {
        break missingId;
      }

      id = R.id.right_tv;
      SkinCompatTextView rightTv = ViewBindings.findChildViewById(rootView, id);
      if (rightTv == null) {
        break missingId;
      }

      id = R.id.small_title_tv;
      SkinCompatTextView smallTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (smallTitleTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      SkinCompatTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // rootView is passed without a cast, so any View type is accepted as the root.
      return new CommonLayoutBaseToolbarBinding(rootView, backIbtn, dividerView, leftImage, leftTv,
          rightIbtn, rightIbtn2, rightIbtn3, rightIbtn4, rightTv, smallTitleTv, titleTv);
    }
    // Reached only by a break; for example, a layout lacking right_ibtn4 yields a message ending
    // in id/right_ibtn4.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
