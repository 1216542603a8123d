package com.dalrevex.module_column.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import b.f0_2;
import b.h0_2;

import com.dalrevex.module_column.R;
import com.dalrevex.modulecommon.ui.widget.CustomQMUILinearLayout;
import com.youth.banner.Banner;

import o.a_2;

/**
 * Holds the views of column_title_layout. The root must be a CustomQMUILinearLayout; it is exposed
 * both as the root and as container.
 */
public final class ColumnTitleLayoutBinding implements a_2 {
  @f0_2
  private final CustomQMUILinearLayout rootView;

  @f0_2
  public final TextView columnAttentionTv;

  @f0_2
  public final TextView columnClassTv;

  @f0_2
  public final TextView columnHotTv;

  @f0_2
  public final TextView columnRankTv;

  @f0_2
  public final TextView columnSortTv;

  @f0_2
  public final CustomQMUILinearLayout container;

  @f0_2
  public final Banner noticeBanner;

  @f0_2
  public final ImageView noticeImage;

  @f0_2
  public final RelativeLayout noticeLayout;

  private ColumnTitleLayoutBinding(@f0_2 CustomQMUILinearLayout rootView,
      @f0_2 TextView columnAttentionTv, @f0_2 TextView columnClassTv,
      @f0_2 TextView columnHotTv, @f0_2 TextView columnRankTv, @f0_2 TextView columnSortTv,
      @f0_2 CustomQMUILinearLayout container, @f0_2 Banner noticeBanner,
      @f0_2 ImageView noticeImage, @f0_2 RelativeLayout noticeLayout) {
    this.rootView = rootView;
    this.columnAttentionTv = columnAttentionTv;
    this.columnClassTv = columnClassTv;
    this.columnHotTv = columnHotTv;
    this.columnRankTv = columnRankTv;
    this.columnSortTv = columnSortTv;
    this.container = container;
    this.noticeBanner = noticeBanner;
    this.noticeImage = noticeImage;
    this.noticeLayout = noticeLayout;
  }

  @Override
  @f0_2
  public CustomQMUILinearLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root's own layout width and height attributes are not turned into layout
   * params.
   */
  @f0_2
  public static ColumnTitleLayoutBinding inflate(@f0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @f0_2
  public static ColumnTitleLayoutBinding inflate(@f0_2 LayoutInflater inflater,
      @h0_2 ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand so bind receives this layout's root rather than the
    // parent.
    View root = inflater.inflate(R.layout.column_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child by ID in declaration order. The first one absent throws a
   * NullPointerException naming its resource, so renaming an ID in the layout breaks binding at
   * once.
   */
  @f0_2
  public static ColumnTitleLayoutBinding bind(@f0_2 View rootView) {
    int id = R.id.column_attention_tv;
    TextView columnAttentionTv = ViewBindings.findChildViewById(rootView, id);
    if (columnAttentionTv == null) {
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    id = R.id.column_class_tv;
    TextView columnClassTv = ViewBindings.findChildViewById(rootView, id);
    if (columnClassTv == null) {
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    id = R.id.column_hot_tv;
    TextView columnHotTv = ViewBindings.findChildViewById(rootView, id);
    if (columnHotTv == null) {
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    id = R.id.column_rank_tv;
    TextView columnRankTv = ViewBindings.findChildViewById(rootView, id);
    if (columnRankTv == null) {
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    id = R.id.column_sort_tv;
    TextView columnSortTv = ViewBindings.findChildViewById(rootView, id);
    if (columnSortTv == null) {
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    // The root cast comes after the child lookups, so a root of another type is reported as a
    // ClassCastException only once every ID has been found.
    CustomQMUILinearLayout container = (CustomQMUILinearLayout) rootView;

    // The notice views are searched among the root's descendants, so they may sit nested inside
    // notice_rl.
    id = R.id.notice_banner;
    Banner noticeBanner = ViewBindings.findChildViewById(rootView, id);
    if (noticeBanner == null) {
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    id = R.id.notice_iv;
    ImageView noticeImage = ViewBindings.findChildViewById(rootView, id);
    if (noticeImage == null) {
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    id = R.id.notice_rl;
    RelativeLayout noticeLayout = ViewBindings.findChildViewById(rootView, id);
    if (noticeLayout == null) {
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // container and rootView are the same instance, passed twice.
    return new ColumnTitleLayoutBinding((CustomQMUILinearLayout) rootView, columnAttentionTv,
        columnClassTv, columnHotTv, columnRankTv, columnSortTv, container, noticeBanner, noticeImage, noticeLayout);
  }
}
