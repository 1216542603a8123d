/*
 * Gives typed access to the views of the novel_sort_details_layout resource. Both inflate
 * overloads end in bind, which checks each required child id in a fixed order and builds one
 * instance around the LinearLayout root once every id has been found. The four list sections are
 * found as plain views and passed to NovelItemSortListBinding.bind. The carousel area is passed to
 * NovelRecCarouselLayoutBinding.bind the same way. Each field is final and set once in the private
 * constructor.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulenovel.R;
import com.youth.banner.Banner;

import androidx.viewbinding.ViewBinding;

public final class NovelSortDetailsLayoutBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot(). It is typed as LinearLayout because bind
   * casts the root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBarView titleBar;

  /**
   * The four NovelItemSortListBinding fields share one type but come from different ids:
   * bj_layout, jx_layout, rq_layout and xs_layout. Swapping two ids in bind would still compile
   * and would bind the wrong sections.
   */
  @NonNull
  public final NovelItemSortListBinding bjLayout;

  @NonNull
  public final NovelRecCarouselLayoutBinding carouselLayout;

  @NonNull
  public final NovelItemSortListBinding jxLayout;

  @NonNull
  public final Banner noticeBanner;

  @NonNull
  public final ImageView noticeImage;

  @NonNull
  public final NovelItemSortListBinding rqLayout;

  /**
   * The five sort TextViews are looked up by ids ending in _tv. The same id names are read as
   * ImageView in the Lh variant, so the declared type here must match this layout.
   */
  @NonNull
  public final TextView sortAllText;

  @NonNull
  public final TextView sortFinishText;

  @NonNull
  public final TextView sortNewText;

  @NonNull
  public final TextView sortTagText;

  @NonNull
  public final TextView sortVipText;

  @NonNull
  public final NovelItemSortListBinding xsLayout;

  private NovelSortDetailsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBarView titleBar,
      @NonNull NovelItemSortListBinding bjLayout, @NonNull NovelRecCarouselLayoutBinding carouselLayout,
      @NonNull NovelItemSortListBinding jxLayout, @NonNull Banner noticeBanner,
      @NonNull ImageView noticeImage, @NonNull NovelItemSortListBinding rqLayout,
      @NonNull TextView sortAllText,
      @NonNull TextView sortFinishText, @NonNull TextView sortNewText,
      @NonNull TextView sortTagText, @NonNull TextView sortVipText,
      @NonNull NovelItemSortListBinding xsLayout) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.bjLayout = bjLayout;
    this.carouselLayout = carouselLayout;
    this.jxLayout = jxLayout;
    this.noticeBanner = noticeBanner;
    this.noticeImage = noticeImage;
    this.rqLayout = rqLayout;
    this.sortAllText = sortAllText;
    this.sortFinishText = sortFinishText;
    this.sortNewText = sortNewText;
    this.sortTagText = sortTagText;
    this.sortVipText = sortVipText;
    this.xsLayout = xsLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelSortDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelSortDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params from parent
    // without adding the view. Adding happens only when attachToParent is true, and parent must
    // then be non-null because it is dereferenced.
    View root = inflater.inflate(R.layout.novel_sort_details_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelSortDetailsLayoutBinding bind(@NonNull View rootView) {
    // id is set before every lookup. After a break it therefore still holds the id that failed,
    // and the message below can name it.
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
      // The included view is wrapped as soon as it is found, before any later ids are searched.
      NovelItemSortListBinding binding_bjLayout = NovelItemSortListBinding.bind(bjLayout);

      id = R.id.carousel_layout;
      View carouselLayout = ViewBindings.findChildViewById(rootView, id);
      if (carouselLayout == null) {
        break missingId;
      }
      NovelRecCarouselLayoutBinding binding_carouselLayout = NovelRecCarouselLayoutBinding.bind(carouselLayout);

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
      TextView sortAllText = ViewBindings.findChildViewById(rootView, id);
      if (sortAllText == null) {
        break missingId;
      }

      id = R.id.sort_finish_tv;
      TextView sortFinishText = ViewBindings.findChildViewById(rootView, id);
      if (sortFinishText == null) {
        break missingId;
      }

      id = R.id.sort_new_tv;
      TextView sortNewText = ViewBindings.findChildViewById(rootView, id);
      if (sortNewText == null) {
        break missingId;
      }

      id = R.id.sort_tag_tv;
      TextView sortTagText = ViewBindings.findChildViewById(rootView, id);
      if (sortTagText == null) {
        break missingId;
      }

      id = R.id.sort_vip_tv;
      TextView sortVipText = ViewBindings.findChildViewById(rootView, id);
      if (sortVipText == null) {
        break missingId;
      }

      id = R.id.xs_layout;
      View xsLayout = ViewBindings.findChildViewById(rootView, id);
      if (xsLayout == null) {
        break missingId;
      }
      NovelItemSortListBinding binding_xsLayout = NovelItemSortListBinding.bind(xsLayout);

      // The root is cast only after every child has been found. A root that is not a LinearLayout
      // fails here with ClassCastException, not with the missing-id exception.
      return new NovelSortDetailsLayoutBinding((LinearLayout) rootView, titleBar, binding_bjLayout,
          binding_carouselLayout, binding_jxLayout, noticeBanner, noticeImage, binding_rqLayout,
          sortAllText, sortFinishText, sortNewText, sortTagText, sortVipText,
          binding_xsLayout);
    }
    // This point is reached only through a break. Example: barView is found but bj_layout is not.
    // Then id equals R.id.bj_layout, getResourceName returns a name of the form
    // package:id/bj_layout, and the message reads "Missing required view with ID: " followed by
    // that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
