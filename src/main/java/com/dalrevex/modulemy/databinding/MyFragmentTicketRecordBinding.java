/*
 * Gives typed access to the views of the my_fragment_ticket_record layout: a ConstraintLayout root
 * with a background View, four TextViews, a month-select ImageButton and a SmartRecyclerView. The
 * two inflate methods create the tree and send it through bind, which can also be called directly
 * with a tree inflated elsewhere. bind resolves seven ids one after another and constructs the
 * binding only once every one is found, so a returned instance never holds a null field.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.ui.widget.SmartRecyclerView;
import com.dalrevex.modulemy.R;

import androidx.viewbinding.ViewBinding;

public final class MyFragmentTicketRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgView;

  @NonNull
  public final TextView countTv;

  @NonNull
  public final TextView infoTv;

  @NonNull
  public final ImageButton monthSelectIbtn;

  @NonNull
  public final TextView monthTv;

  @NonNull
  public final TextView recordTitleTv;

  /**
   * Found by R.id.srv, not by an id matching the field name.
   */
  @NonNull
  public final SmartRecyclerView smartRecyclerView;

  private MyFragmentTicketRecordBinding(@NonNull ConstraintLayout rootView, @NonNull View bgView,
      @NonNull TextView countTv, @NonNull TextView infoTv, @NonNull ImageButton monthSelectIbtn,
      @NonNull TextView monthTv, @NonNull TextView recordTitleTv,
      @NonNull SmartRecyclerView smartRecyclerView) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.countTv = countTv;
    this.infoTv = infoTv;
    this.monthSelectIbtn = monthSelectIbtn;
    this.monthTv = monthTv;
    this.recordTitleTv = recordTitleTv;
    this.smartRecyclerView = smartRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyFragmentTicketRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyFragmentTicketRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_fragment_ticket_record, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyFragmentTicketRecordBinding bind(@NonNull View rootView) {
    // The first required child view that is missing ends the block and is reported by its id.
    int id;
    missingId: {
      id = R.id.bg_view;
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.count_tv;
      TextView countTv = ViewBindings.findChildViewById(rootView, id);
      if (countTv == null) {
        break missingId;
      }

      id = R.id.info_tv;
      TextView infoTv = ViewBindings.findChildViewById(rootView, id);
      if (infoTv == null) {
        break missingId;
      }

      // The ImageButton is looked up by month_select_ibtn. A view of another class under that id
      // ends in a ClassCastException, not the missing-view exception.
      id = R.id.month_select_ibtn;
      ImageButton monthSelectIbtn = ViewBindings.findChildViewById(rootView, id);
      if (monthSelectIbtn == null) {
        break missingId;
      }

      id = R.id.month_tv;
      TextView monthTv = ViewBindings.findChildViewById(rootView, id);
      if (monthTv == null) {
        break missingId;
      }

      id = R.id.record_title_tv;
      TextView recordTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (recordTitleTv == null) {
        break missingId;
      }

      id = R.id.srv;
      SmartRecyclerView smartRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (smartRecyclerView == null) {
        break missingId;
      }

      return new MyFragmentTicketRecordBinding((ConstraintLayout) rootView, bgView, countTv, infoTv,
          monthSelectIbtn, monthTv, recordTitleTv, smartRecyclerView);
    }
    // getResourceName gives the full package:id/name form, so with count_tv absent the message
    // ends in id/count_tv. bg_view is checked before it and would be named instead if it were also
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
