/*
 * Binds the layout my_activity_suggest to typed fields. Both inflate overloads build the view tree
 * and pass its root to bind, and a caller that already holds an inflated tree can call bind
 * directly. bind looks up eight child views by id in a fixed order and hands them to the private
 * constructor, so a binding exists only after every lookup has succeeded. getRoot returns the
 * ConstraintLayout at the top of the tree, and the public final fields give direct access to the
 * found views.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulecommon.ui.widget.CustomEditView;
import com.dalrevex.modulemy.R;
import com.dalrevex.modulemy.ui.widget.ImageAddView;

import androidx.viewbinding.ViewBinding;

public final class MyActivitySuggestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final CommonTitleBarView barView;

  @NonNull
  public final CustomEditView contentEt;

  @NonNull
  public final TextView contentTitle;

  @NonNull
  public final ImageAddView imageAddView;

  @NonNull
  public final Button pushBtn;

  @NonNull
  public final TextView reportTitleTv;

  @NonNull
  public final QMUIFloatLayout typeQmuifl;

  @NonNull
  public final TextView typeTitle;

  /**
   * Receives only views that bind has already found, so none of the public fields can be null once
   * an instance exists.
   */
  private MyActivitySuggestBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull CommonTitleBarView barView, @NonNull CustomEditView contentEt,
      @NonNull TextView contentTitle, @NonNull ImageAddView imageAddView,
      @NonNull Button pushBtn, @NonNull TextView reportTitleTv,
      @NonNull QMUIFloatLayout typeQmuifl, @NonNull TextView typeTitle) {
    this.rootLayout = rootLayout;
    this.barView = barView;
    this.contentEt = contentEt;
    this.contentTitle = contentTitle;
    this.imageAddView = imageAddView;
    this.pushBtn = pushBtn;
    this.reportTitleTv = reportTitleTv;
    this.typeQmuifl = typeQmuifl;
    this.typeTitle = typeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static MyActivitySuggestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyActivitySuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root gets layout params suited to that parent, but passes false so the
    // inflater does not attach it; attaching happens below only on request.
    View root = inflater.inflate(R.layout.my_activity_suggest, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null or this call throws; the one-argument
      // overload avoids this by passing null together with false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyActivitySuggestBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first view not
    // found. If barView is present and content_et is absent, the message names content_et and the
    // remaining six views are never searched.
    missingId: {
      id = R.id.barView;
      CommonTitleBarView barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      id = R.id.content_et;
      CustomEditView contentEt = ViewBindings.findChildViewById(rootView, id);
      if (contentEt == null) {
        break missingId;
      }

      id = R.id.content_title;
      TextView contentTitle = ViewBindings.findChildViewById(rootView, id);
      if (contentTitle == null) {
        break missingId;
      }

      id = R.id.imageAddView;
      ImageAddView imageAddView = ViewBindings.findChildViewById(rootView, id);
      if (imageAddView == null) {
        break missingId;
      }

      id = R.id.push_btn;
      Button pushBtn = ViewBindings.findChildViewById(rootView, id);
      if (pushBtn == null) {
        break missingId;
      }

      id = R.id.report_title_tv;
      TextView reportTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (reportTitleTv == null) {
        break missingId;
      }

      id = R.id.type_qmuifl;
      QMUIFloatLayout typeQmuifl = ViewBindings.findChildViewById(rootView, id);
      if (typeQmuifl == null) {
        break missingId;
      }

      id = R.id.type_title;
      TextView typeTitle = ViewBindings.findChildViewById(rootView, id);
      if (typeTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other root type
      // throws a ClassCastException here, after all eight lookups have passed.
      return new MyActivitySuggestBinding((ConstraintLayout) rootView, barView, contentEt,
          contentTitle, imageAddView, pushBtn, reportTitleTv, typeQmuifl, typeTitle);
    }
    // Reached only through a break; getResourceName turns the int id into its full
    // package:type/name string for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
