/*
 * Gives typed access to the views of the novel_sort_details_layout_lh resource through the same
 * inflate-then-bind path as the non-Lh binding. It differs in a few ways: it adds a bottom_view,
 * wraps the carousel in NovelRecCarouselLayoutLhBinding, and reads the sort entries as ImageViews
 * with no finish or new entry. bind searches the ids in a fixed order and stops at the first one
 * missing. The binding is created only after every id has been found.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulenovel.R;
import com.youth.banner.Banner;

import androidx.viewbinding.ViewBinding;

public final class NovelSortDetailsLayoutLhBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBarView titleBar;

  @NonNull
  public final NovelItemSortListBinding bjLayout;

  /**
   * Stored as a plain View. bind only checks that bottom_view exists and never narrows its type.
   */
  @NonNull
  public final View bottomView;

  @NonNull
  public final NovelRecCarouselLayoutLhBinding carouselLayout;

  @NonNull
  public final NovelItemSortListBinding jxLayout;

  @NonNull
  public final Banner noticeBanner;

  @NonNull
  public final ImageView noticeImage;

  @NonNull
  public final NovelItemSortListBinding rqLayout;

  /**
   * Found under the ids sort_all_tv, sort_tag_tv and sort_vip_tv but typed as ImageView. The
   * generic lookup casts to the declared type, so a view of another type under these ids throws
   * ClassCastException.
   */
  @NonNull
  public final ImageView sortAllImage;

  @NonNull
  public final ImageView sortTagImage;

  @NonNull
  public final ImageView sortVipImage;

  @NonNull
  public final NovelItemSortListBinding xsLayout;

  private NovelSortDetailsLayoutLhBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBarView titleBar,
      @NonNull NovelItemSortListBinding bjLayout, @NonNull View bottomView,
      @NonNull NovelRecCarouselLayoutLhBinding carouselLayout, @NonNull NovelItemSortListBinding jxLayout,
      @NonNull Banner noticeBanner, @NonNull ImageView noticeImage,
      @NonNull NovelItemSortListBinding rqLayout,
      @NonNull ImageView sortAllImage, @NonNull ImageView sortTagImage,
      @NonNull ImageView sortVipImage, @NonNull NovelItemSortListBinding xsLayout) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.bjLayout = bjLayout;
    this.bottomView = bottomView;
    this.carouselLayout = carouselLayout;
    this.jxLayout = jxLayout;
    this.noticeBanner = noticeBanner;
    this.noticeImage = noticeImage;
    this.rqLayout = rqLayout;
    this.sortAllImage = sortAllImage;
    this.sortTagImage = sortTagImage;
    this.sortVipImage = sortVipImage;
    this.xsLayout = xsLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelSortDetailsLayoutLhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelSortDetailsLayoutLhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The view is attached only when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.novel_sort_details_layout_lh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelSortDetailsLayoutLhBinding bind(@NonNull View rootView) {
    // id tracks the current lookup. If bottom_view is absent, for example, id is left at
    // R.id.bottom_view, the carousel and later ids are never searched, and the exception names
    // bottom_view.
    int id;
    missingId: {
      id = R.id.barView;
      CommonTitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.bj_layout;
      View bjLayout = ViewBindings.findChildViewById(rootView, id);
      if (bjLayout == null) {
        break missingId;
      }
      NovelItemSortListBinding binding_bjLayout = NovelItemSortListBinding.bind(bjLayout);

      id = R.id.bottom_view;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.carousel_layout;
      View carouselLayout = ViewBindings.findChildViewById(rootView, id);
      if (carouselLayout == null) {
        break missingId;
      }
      // The carousel must be wrapped with the Lh carousel binding so that it matches the
      // carouselLayout field type.
      NovelRecCarouselLayoutLhBinding binding_carouselLayout = NovelRecCarouselLayoutLhBinding.bind(carouselLayout);

      id = R.id.jx_layout;
      View jxLayout = ViewBindings.findChildViewById(rootView, id);
      if (jxLayout == null) {
        break missingId;
      }
      NovelItemSortListBinding binding_jxLayout = NovelItemSortListBinding.bind(jxLayout);

      id = R.id.notice_banner;
      Banner noticeBanner = ViewBindings.findChildViewById(rootView, id);
      if (noticeBanner == null) {
        break missingId;
      }

      id = R.id.notice_iv;
      ImageView noticeImage = ViewBindings.findChildViewById(rootView, id);
      if (noticeImage == null) {
        break missingId;
      }

      id = R.id.rq_layout;
      View rqLayout = ViewBindings.findChildViewById(rootView, id);
      if (rqLayout == null) {
        break missingId;
      }
      NovelItemSortListBinding binding_rqLayout = NovelItemSortListBinding.bind(rqLayout);

      id = R.id.sort_all_tv;
      ImageView sortAllImage = ViewBindings.findChildViewById(rootView, id);
      if (sortAllImage == null) {
        break missingId;
      }

      id = R.id.sort_tag_tv;
      ImageView sortTagImage = ViewBindings.findChildViewById(rootView, id);
      if (sortTagImage == null) {
        break missingId;
      }

      id = R.id.sort_vip_tv;
      ImageView sortVipImage = ViewBindings.findChildViewById(rootView, id);
      if (sortVipImage == null) {
        break missingId;
      }

      id = R.id.xs_layout;
      View xsLayout = ViewBindings.findChildViewById(rootView, id);
      if (xsLayout == null) {
        break missingId;
      }
      NovelItemSortListBinding binding_xsLayout = NovelItemSortListBinding.bind(xsLayout);

      // The root cast comes last. A root that is not a LinearLayout throws ClassCastException even
      // when all twelve child lookups succeed.
      return new NovelSortDetailsLayoutLhBinding((LinearLayout) rootView, titleBar, binding_bjLayout,
          bottomView, binding_carouselLayout, binding_jxLayout, noticeBanner, noticeImage,
          binding_rqLayout, sortAllImage, sortTagImage, sortVipImage, binding_xsLayout);
    }
    // The message joins a fixed prefix with the resource name of the first missing id, for example
    // one ending in id/rq_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
