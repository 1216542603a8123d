/*
 * Binds the mall_view_refund layout, a LinearLayout root holding six plain views line_0 to line_5,
 * four ImageViews progress_0 to progress_3 and four TextViews tv_progress_0 to tv_progress_3, and
 * exposes all fourteen as public final fields. Callers inflate or bind once and then work with the
 * views through these fields. Bind checks every id in one fixed order and never builds a partial
 * binding, so a layout missing any of the fourteen ids fails at bind time rather than later when a
 * field is used.
 */
package com.dalrevex.modulemall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulemall.R;

import androidx.viewbinding.ViewBinding;

public final class MallViewRefundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View line0;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final View line5;

  @NonNull
  public final ImageView progressIcon0;

  @NonNull
  public final ImageView progressIcon1;

  @NonNull
  public final ImageView progressIcon2;

  @NonNull
  public final ImageView progressIcon3;

  @NonNull
  public final TextView progressText0;

  @NonNull
  public final TextView progressText1;

  @NonNull
  public final TextView progressText2;

  @NonNull
  public final TextView progressText3;

  /**
   * Private: instances come only from bind after all fourteen lookups have succeeded, so no field
   * is ever null.
   */
  private MallViewRefundBinding(@NonNull LinearLayout rootView, @NonNull View line0,
      @NonNull View line1, @NonNull View line2, @NonNull View line3, @NonNull View line4,
      @NonNull View line5, @NonNull ImageView progressIcon0, @NonNull ImageView progressIcon1,
      @NonNull ImageView progressIcon2, @NonNull ImageView progressIcon3,
      @NonNull TextView progressText0, @NonNull TextView progressText1,
      @NonNull TextView progressText2, @NonNull TextView progressText3) {
    this.rootView = rootView;
    this.line0 = line0;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.progressIcon0 = progressIcon0;
    this.progressIcon1 = progressIcon1;
    this.progressIcon2 = progressIcon2;
    this.progressIcon3 = progressIcon3;
    this.progressText0 = progressText0;
    this.progressText1 = progressText1;
    this.progressText2 = progressText2;
    this.progressText3 = progressText3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallViewRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallViewRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent is used only to build layout params. The view is added by hand below so bind
    // runs on the same root either way, and a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.mall_view_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallViewRefundBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id for the error message.
    int id;
    // Lookups run lines first, then icons, then texts, and id is set before each one, so a break
    // leaves the first missing id. For example, with every line present but progress_2 absent, the
    // search stops there and the message names progress_2, even if tv_progress views are missing
    // too.
    missingId: {
      id = R.id.line_0;
      // R.id constants are shared by name across the module's layouts, so line_0 is the same id
      // used by MallViewRefundGoodsBinding. The search stays under this root, so it cannot pick up
      // a view from the other layout.
      View line0 = ViewBindings.findChildViewById(rootView, id);
      if (line0 == null) {
        break missingId;
      }

      id = R.id.line_1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line_2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line_3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line_4;
      View line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.line_5;
      View line5 = ViewBindings.findChildViewById(rootView, id);
      if (line5 == null) {
        break missingId;
      }

      id = R.id.progress_0;
      ImageView progressIcon0 = ViewBindings.findChildViewById(rootView, id);
      if (progressIcon0 == null) {
        break missingId;
      }

      id = R.id.progress_1;
      ImageView progressIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (progressIcon1 == null) {
        break missingId;
      }

      id = R.id.progress_2;
      ImageView progressIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (progressIcon2 == null) {
        break missingId;
      }

      id = R.id.progress_3;
      ImageView progressIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (progressIcon3 == null) {
        break missingId;
      }

      id = R.id.tv_progress_0;
      TextView progressText0 = ViewBindings.findChildViewById(rootView, id);
      if (progressText0 == null) {
        break missingId;
      }

      id = R.id.tv_progress_1;
      TextView progressText1 = ViewBindings.findChildViewById(rootView, id);
      if (progressText1 == null) {
        break missingId;
      }

      id = R.id.tv_progress_2;
      TextView progressText2 = ViewBindings.findChildViewById(rootView, id);
      if (progressText2 == null) {
        break missingId;
      }

      id = R.id.tv_progress_3;
      TextView progressText3 = ViewBindings.findChildViewById(rootView, id);
      if (progressText3 == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root. Any other root type throws ClassCastException after
      // all the lookups succeed.
      return new MallViewRefundBinding((LinearLayout) rootView, line0, line1, line2, line3, line4,
          line5, progressIcon0, progressIcon1, progressIcon2, progressIcon3, progressText0,
          progressText1, progressText2, progressText3);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
