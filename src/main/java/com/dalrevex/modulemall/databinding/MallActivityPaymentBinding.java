/*
 * Binds the views of the mall_activity_payment layout: a title bar, a RadioGroup, two RadioButtons
 * and three TextViews. Each becomes a final field of one object whose root is a LinearLayout.
 * inflate builds the tree and passes it to bind, and bind can also be called on a tree inflated
 * elsewhere. bind finds each child by ID in a fixed order and builds the instance only when all
 * seven are present. Otherwise it throws naming the first absent ID.
 */
package com.dalrevex.modulemall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulemall.R;

import androidx.viewbinding.ViewBinding;

public final class MallActivityPaymentBinding implements ViewBinding {
  /**
   * Filled by casting the view given to bind, so the root of the layout must be a LinearLayout or
   * bind fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBarView barView;

  /**
   * The group and both buttons are found independently by ID. bind does not check that rb_ali and
   * rb_wechat sit inside radio_group, so a button outside the group still binds without error.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbAli;

  @NonNull
  public final RadioButton rbWechat;

  @NonNull
  public final TextView tvDeduct;

  @NonNull
  public final TextView tvPayment;

  @NonNull
  public final TextView tvPrice;

  private MallActivityPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBarView barView, @NonNull RadioGroup radioGroup,
      @NonNull RadioButton rbAli, @NonNull RadioButton rbWechat, @NonNull TextView tvDeduct,
      @NonNull TextView tvPayment, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.barView = barView;
    this.radioGroup = radioGroup;
    this.rbAli = rbAli;
    this.rbWechat = rbWechat;
    this.tvDeduct = tvDeduct;
    this.tvPayment = tvPayment;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallActivityPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the caller must add getRoot() to a container itself,
    // and no parent layout params are applied until then.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, because attachToRoot is false. The explicit
    // addView below attaches the root just when attachToParent is true, which requires parent to
    // be non-null.
    View root = inflater.inflate(R.layout.mall_activity_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallActivityPaymentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      id = R.id.barView;
      CommonTitleBarView barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rb_ali;
      RadioButton rbAli = ViewBindings.findChildViewById(rootView, id);
      if (rbAli == null) {
        break missingId;
      }

      id = R.id.rb_wechat;
      RadioButton rbWechat = ViewBindings.findChildViewById(rootView, id);
      if (rbWechat == null) {
        break missingId;
      }

      id = R.id.tv_deduct;
      TextView tvDeduct = ViewBindings.findChildViewById(rootView, id);
      if (tvDeduct == null) {
        break missingId;
      }

      id = R.id.tv_payment;
      TextView tvPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvPayment == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters. The two RadioButtons and the three
      // TextViews share types, so a swap would compile and silently bind the wrong views.
      return new MallActivityPaymentBinding((LinearLayout) rootView, barView, radioGroup, rbAli,
          rbWechat, tvDeduct, tvPayment, tvPrice);
    }
    // Only reachable by break, so id is the first failed lookup. For example, with rb_wechat and
    // tv_price both absent, rb_wechat is checked earlier and is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
