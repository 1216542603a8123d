/*
 * Binds the views of the mall_activity_refund_layout layout: a LinearLayout root holding an
 * EditText and eight other required children. inflate creates the layout from resources and
 * delegates to bind, and bind can also wrap a root that was inflated some other way. Construction
 * happens only after every lookup in bind succeeds, so callers never see a partly bound object; a
 * missing id aborts with an exception instead.
 */
package com.dalrevex.modulemall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulemall.R;

import androidx.viewbinding.ViewBinding;

/**
 * All view references are final and set once by the private constructor, which only bind calls.
 */
public final class MallActivityRefundLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etDesc;

  @NonNull
  public final LinearLayout llDesc;

  @NonNull
  public final LinearLayout llOrder;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvService;

  private MallActivityRefundLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etDesc, @NonNull LinearLayout llDesc, @NonNull LinearLayout llOrder,
      @NonNull TextView tvAmount, @NonNull TextView tvApply, @NonNull TextView tvCount,
      @NonNull TextView tvOrder, @NonNull TextView tvReason, @NonNull TextView tvService) {
    this.rootView = rootView;
    this.etDesc = etDesc;
    this.llDesc = llDesc;
    this.llOrder = llOrder;
    this.tvAmount = tvAmount;
    this.tvApply = tvApply;
    this.tvCount = tvCount;
    this.tvOrder = tvOrder;
    this.tvReason = tvReason;
    this.tvService = tvService;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallActivityRefundLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallActivityRefundLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, but a non-null parent still supplies layout
    // params. Attachment is left to the addView call below, which assumes parent is non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.mall_activity_refund_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required child is missing, bind throws even though the root may already have been added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static MallActivityRefundLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as an early exit. Each null lookup breaks out with id still set to
    // the id that failed, which skips the constructor call.
    missingId: {
      id = R.id.et_desc;
      EditText etDesc = ViewBindings.findChildViewById(rootView, id);
      if (etDesc == null) {
        break missingId;
      }

      id = R.id.ll_desc;
      LinearLayout llDesc = ViewBindings.findChildViewById(rootView, id);
      if (llDesc == null) {
        break missingId;
      }

      id = R.id.ll_order;
      LinearLayout llOrder = ViewBindings.findChildViewById(rootView, id);
      if (llOrder == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_apply;
      TextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose top element is a different type fails
      // here.
      return new MallActivityRefundLayoutBinding((LinearLayout) rootView, etDesc, llDesc, llOrder,
          tvAmount, tvApply, tvCount, tvOrder, tvReason, tvService);
    }
    // For example, a layout lacking tv_count ends here with id equal to R.id.tv_count, and the
    // message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
