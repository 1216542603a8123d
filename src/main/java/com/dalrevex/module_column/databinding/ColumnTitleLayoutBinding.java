/*
 * Holds typed references to the views of the column_title_layout layout: five text views, a notice
 * image, a notice RelativeLayout, a Banner and the root itself. The inflate overloads create the
 * view tree and always finish in bind. bind looks up each child by id among the root's descendants
 * and builds the holder only when all eight are found. The root CustomQMUILinearLayout appears
 * twice: as the private rootView returned by getRoot and as the public container field.
 */
package com.dalrevex.module_column.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.module_column.R;
import com.dalrevex.modulecommon.ui.widget.CustomQMUILinearLayout;
import com.youth.banner.Banner;

import androidx.viewbinding.ViewBinding;

public final class ColumnTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final CustomQMUILinearLayout rootView;

  @NonNull
  public final TextView columnAttentionTv;

  @NonNull
  public final TextView columnClassTv;

  @NonNull
  public final TextView columnHotTv;

  @NonNull
  public final TextView columnRankTv;

  @NonNull
  public final TextView columnSortTv;

  /**
   * Same object as rootView; bind casts the root view to this type for both arguments.
   */
  @NonNull
  public final CustomQMUILinearLayout container;

  /**
   * Banner type comes from the com.youth.banner library and is looked up by id notice_banner;
   * noticeImage and noticeLayout likewise map to ids notice_iv and notice_rl, not to ids matching
   * their field names.
   */
  @NonNull
  public final Banner noticeBanner;

  @NonNull
  public final ImageView noticeImage;

  @NonNull
  public final RelativeLayout noticeLayout;

  private ColumnTitleLayoutBinding(@NonNull CustomQMUILinearLayout rootView,
      @NonNull TextView columnAttentionTv, @NonNull TextView columnClassTv,
      @NonNull TextView columnHotTv, @NonNull TextView columnRankTv, @NonNull TextView columnSortTv,
      @NonNull CustomQMUILinearLayout container, @NonNull Banner noticeBanner,
      @NonNull ImageView noticeImage, @NonNull RelativeLayout noticeLayout) {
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
  @NonNull
  public CustomQMUILinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflating with no parent and no attaching, so the root gets no layout params
   * from a parent.
   */
  @NonNull
  public static ColumnTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColumnTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; the view is added afterwards when requested, and a
    // null parent with attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.column_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColumnTitleLayoutBinding bind(@NonNull View rootView) {
    // The single id variable is reassigned before each lookup, so a failed lookup's message names
    // exactly the id that was missing. Lookups run in this order and the first miss throws, so
    // later views are never checked.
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
    // The cast throws ClassCastException if the layout root is not a CustomQMUILinearLayout; no
    // lookup is needed because the container is the root.
    CustomQMUILinearLayout container = (CustomQMUILinearLayout) rootView;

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

    // The first argument and the container argument are the same root view.
    return new ColumnTitleLayoutBinding((CustomQMUILinearLayout) rootView, columnAttentionTv,
        columnClassTv, columnHotTv, columnRankTv, columnSortTv, container, noticeBanner, noticeImage, noticeLayout);
  }
}
