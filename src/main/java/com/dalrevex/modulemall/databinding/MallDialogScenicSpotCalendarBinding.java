/*
 * Gives direct access to the close button, the CalendarView, the month text and the title text
 * inside the mall_dialog_scenic_spot_calendar layout. inflate creates the view tree and calls
 * bind. bind checks btn_close, calendar_view, tv_month and tv_title in that order. It builds the
 * binding only if all four are present; otherwise it throws, naming the first one missing. The
 * instance keeps these references for its lifetime, and getRoot returns the ConstraintLayout root.
 */
package com.dalrevex.modulemall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.haibin.calendarview.CalendarView;
import com.dalrevex.modulemall.R;

import androidx.viewbinding.ViewBinding;

public final class MallDialogScenicSpotCalendarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  /**
   * The view under calendar_view must be a com.haibin.calendarview CalendarView; any other type
   * fails at the typed assignment in bind.
   */
  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvTitle;

  private MallDialogScenicSpotCalendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnClose, @NonNull CalendarView calendarView, @NonNull TextView tvMonth,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.calendarView = calendarView;
    this.tvMonth = tvMonth;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallDialogScenicSpotCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the returned root is unattached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallDialogScenicSpotCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below so that the layout's own root, not the parent, reaches
    // bind; a true attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.mall_dialog_scenic_spot_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallDialogScenicSpotCalendarBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.calendar_view;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new MallDialogScenicSpotCalendarBinding((ConstraintLayout) rootView, btnClose,
          calendarView, tvMonth, tvTitle);
    }
    // For example, a root that has btn_close and calendar_view but no tv_month stops at the third
    // lookup, so the message names tv_month even if tv_title is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
