/*
 * Wraps a mall_item_scenic_detail_right view, giving typed access to its tv_title, tv_tip,
 * tv_sale_num and tv_price text views, a LinearLayout under layout_tags and two more TextViews
 * under btn_notice and btn_action. bind resolves the seven child ids in order and constructs the
 * binding only if every lookup succeeds. A failed lookup ends the chain with a
 * NullPointerException naming the id that was not found, so callers never get a binding with a
 * null field.
 */
package com.dalrevex.modulemall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulemall.R;

/**
 * Holds the views of mall_item_scenic_detail_right. Every field is non-null once bind returns.
 */
public final class MallItemScenicDetailRightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvSaleNum;

  /**
   * Unlike the other fields this is a ViewGroup, and the view found under R.id.layout_tags must be
   * a LinearLayout or subclass.
   */
  @NonNull
  public final LinearLayout layoutTags;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView btnNotice;

  @NonNull
  public final TextView btnAction;

  private MallItemScenicDetailRightBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull TextView tvTip, @NonNull TextView tvSaleNum, @NonNull LinearLayout layoutTags, @NonNull TextView tvPrice, @NonNull TextView btnNotice, @NonNull TextView btnAction) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvTip = tvTip;
    this.tvSaleNum = tvSaleNum;
    this.layoutTags = layoutTags;
    this.tvPrice = tvPrice;
    this.btnNotice = btnNotice;
    this.btnAction = btnAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallItemScenicDetailRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallItemScenicDetailRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes inflate return the item's root, given parent's layout
    // params when parent is supplied; passing true would return parent and bind would search it
    // instead.
    View root = inflater.inflate(R.layout.mall_item_scenic_detail_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallItemScenicDetailRightBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup id is set to the id being searched, so a break carries the missing id
    // out.
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_sale_num;
      TextView tvSaleNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleNum == null) {
        break missingId;
      }

      id = R.id.layout_tags;
      LinearLayout layoutTags = ViewBindings.findChildViewById(rootView, id);
      if (layoutTags == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.btn_notice;
      TextView btnNotice = ViewBindings.findChildViewById(rootView, id);
      if (btnNotice == null) {
        break missingId;
      }

      id = R.id.btn_action;
      TextView btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      // The cast needs a LinearLayout at the item's top; another class throws ClassCastException.
      return new MallItemScenicDetailRightBinding((LinearLayout) rootView, tvTitle, tvTip, tvSaleNum, layoutTags, tvPrice, btnNotice, btnAction);
    }
    // For example, a layout lacking btn_action passes the first six lookups and reports
    // btn_action's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
