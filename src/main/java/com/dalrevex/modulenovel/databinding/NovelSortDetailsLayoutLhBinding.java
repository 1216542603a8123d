package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import b.f0_2;
import b.h0_2;

import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulenovel.R;
import com.youth.banner.Banner;

import o.a_2;

/**
 * Binding for novel_sort_details_layout_lh. It reuses the sort_all_tv, sort_tag_tv and sort_vip_tv
 * ids but binds them as ImageView. It has no finish or new entries and adds bottom_view.
 */
public final class NovelSortDetailsLayoutLhBinding implements a_2 {
  @f0_2
  private final LinearLayout rootView;

  @f0_2
  public final CommonTitleBarView titleBar;

  @f0_2
  public final NovelItemSortListBinding bjLayout;

  @f0_2
  public final View bottomView;

  @f0_2
  public final NovelRecCarouselLayoutLhBinding carouselLayout;

  @f0_2
  public final NovelItemSortListBinding jxLayout;

  @f0_2
  public final Banner noticeBanner;

  @f0_2
  public final ImageView noticeImage;

  @f0_2
  public final NovelItemSortListBinding rqLayout;

  @f0_2
  public final ImageView sortAllImage;

  @f0_2
  public final ImageView sortTagImage;

  @f0_2
  public final ImageView sortVipImage;

  @f0_2
  public final NovelItemSortListBinding xsLayout;

  private NovelSortDetailsLayoutLhBinding(@f0_2 LinearLayout rootView,
      @f0_2 CommonTitleBarView titleBar,
      @f0_2 NovelItemSortListBinding bjLayout, @f0_2 View bottomView,
      @f0_2 NovelRecCarouselLayoutLhBinding carouselLayout, @f0_2 NovelItemSortListBinding jxLayout,
      @f0_2 Banner noticeBanner, @f0_2 ImageView noticeImage,
      @f0_2 NovelItemSortListBinding rqLayout,
      @f0_2 ImageView sortAllImage, @f0_2 ImageView sortTagImage,
      @f0_2 ImageView sortVipImage, @f0_2 NovelItemSortListBinding xsLayout) {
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
  @f0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @f0_2
  public static NovelSortDetailsLayoutLhBinding inflate(@f0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @f0_2
  public static NovelSortDetailsLayoutLhBinding inflate(@f0_2 LayoutInflater inflater,
      @h0_2 ViewGroup parent, boolean attachToParent) {
    // The view is bound before it is attached. Asking to attach with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.novel_sort_details_layout_lh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @f0_2
  public static NovelSortDetailsLayoutLhBinding bind(@f0_2 View rootView) {
    int id;
    // id is set before every lookup so a break leaves the missing view's id in it. The first
    // absent view in this order is the one reported.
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
      // The carousel include uses its own Lh binding class. A plain carousel include under this id
      // fails inside that bind.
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

      // The target type comes from the assignment. If the layout holds a TextView under this id,
      // the cast throws ClassCastException rather than reporting a missing view.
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

      return new NovelSortDetailsLayoutLhBinding((LinearLayout) rootView, titleBar, binding_bjLayout,
          bottomView, binding_carouselLayout, binding_jxLayout, noticeBanner, noticeImage,
          binding_rqLayout, sortAllImage, sortTagImage, sortVipImage, binding_xsLayout);
    }
    // Only a break reaches here. The numeric id becomes a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
