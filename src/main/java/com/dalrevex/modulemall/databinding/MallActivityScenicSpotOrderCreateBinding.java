/*
 * Gives typed access to the views of the mall_activity_scenic_spot_order_create layout, whose root
 * is a ConstraintLayout. inflate builds the tree from that layout and passes its root to bind.
 * bind searches for twenty-one views by id in a fixed order and gives them, with the root, to the
 * private constructor. All of these views are required: the first one not found ends the search
 * with a NullPointerException that names its id, so a returned binding never holds a null field.
 * Both inflate overloads and bind end in the same constructor, so adding a view means changing the
 * field list, the constructor and bind together.
 */
package com.dalrevex.modulemall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulemall.R;

public final class MallActivityScenicSpotOrderCreateBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; getRoot returns it, and every other field
   * is a view found inside it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnCountAdd;

  @NonNull
  public final ImageView btnCountReduce;

  @NonNull
  public final TextView btnCreateTraveler;

  @NonNull
  public final TextView btnNotice;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final EditText etContactName;

  @NonNull
  public final EditText etContactPhone;

  /**
   * A second ConstraintLayout found by id inside the tree; it is a different view from rootView
   * even though both share a type.
   */
  @NonNull
  public final ConstraintLayout layoutBottom;

  /**
   * rb1 to rb4 are each found by their own id anywhere under the root, not through rgChooseDate.
   * Each is required, so removing any one of them from the layout makes bind throw.
   */
  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioButton rb3;

  @NonNull
  public final RadioButton rb4;

  @NonNull
  public final RadioGroup rgChooseDate;

  @NonNull
  public final RecyclerView rvTraveler;

  @NonNull
  public final CommonTitleBarView titleBar;

  @NonNull
  public final TextView tvTicketCount;

  @NonNull
  public final TextView tvTicketCountTitle;

  @NonNull
  public final TextView tvTicketName;

  @NonNull
  public final TextView tvTicketPrice;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * Private, so bind is the only caller. The order of its twenty-one view parameters must match
   * the order bind passes them in, since several share a type and a swap would still compile.
   */
  private MallActivityScenicSpotOrderCreateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnCountAdd, @NonNull ImageView btnCountReduce,
      @NonNull TextView btnCreateTraveler, @NonNull TextView btnNotice, @NonNull Button btnPay,
      @NonNull EditText etContactName, @NonNull EditText etContactPhone,
      @NonNull ConstraintLayout layoutBottom, @NonNull RadioButton rb1, @NonNull RadioButton rb2,
      @NonNull RadioButton rb3, @NonNull RadioButton rb4, @NonNull RadioGroup rgChooseDate,
      @NonNull RecyclerView rvTraveler, @NonNull CommonTitleBarView titleBar,
      @NonNull TextView tvTicketCount, @NonNull TextView tvTicketCountTitle,
      @NonNull TextView tvTicketName, @NonNull TextView tvTicketPrice, @NonNull TextView tvTips,
      @NonNull TextView tvTotalPrice) {
    this.rootView = rootView;
    this.btnCountAdd = btnCountAdd;
    this.btnCountReduce = btnCountReduce;
    this.btnCreateTraveler = btnCreateTraveler;
    this.btnNotice = btnNotice;
    this.btnPay = btnPay;
    this.etContactName = etContactName;
    this.etContactPhone = etContactPhone;
    this.layoutBottom = layoutBottom;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rb3 = rb3;
    this.rb4 = rb4;
    this.rgChooseDate = rgChooseDate;
    this.rvTraveler = rvTraveler;
    this.titleBar = titleBar;
    this.tvTicketCount = tvTicketCount;
    this.tvTicketCountTitle = tvTicketCountTitle;
    this.tvTicketName = tvTicketName;
    this.tvTicketPrice = tvTicketPrice;
    this.tvTips = tvTips;
    this.tvTotalPrice = tvTotalPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Typed as ConstraintLayout so callers can use it as one without casting.
    return rootView;
  }

  @NonNull
  public static MallActivityScenicSpotOrderCreateBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-based layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallActivityScenicSpotOrderCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, which would then return the parent rather
    // than the root. The parent only supplies layout params here, and the attach step follows by
    // hand.
    View root = inflater.inflate(R.layout.mall_activity_scenic_spot_order_create, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallActivityScenicSpotOrderCreateBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported when that view is missing.
    int id;
    // Lookups run top to bottom and stop at the first null, so only one missing id is ever
    // reported. For instance, with rb_3 absent, id is left as R.id.rb_3 and rb_4 through
    // tv_total_price are not searched for.
    missingId: {
      id = R.id.btn_count_add;
      ImageView btnCountAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnCountAdd == null) {
        break missingId;
      }

      id = R.id.btn_count_reduce;
      ImageView btnCountReduce = ViewBindings.findChildViewById(rootView, id);
      if (btnCountReduce == null) {
        break missingId;
      }

      id = R.id.btn_create_traveler;
      TextView btnCreateTraveler = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateTraveler == null) {
        break missingId;
      }

      id = R.id.btn_notice;
      TextView btnNotice = ViewBindings.findChildViewById(rootView, id);
      if (btnNotice == null) {
        break missingId;
      }

      id = R.id.btn_pay;
      Button btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.et_contact_name;
      EditText etContactName = ViewBindings.findChildViewById(rootView, id);
      if (etContactName == null) {
        break missingId;
      }

      id = R.id.et_contact_phone;
      EditText etContactPhone = ViewBindings.findChildViewById(rootView, id);
      if (etContactPhone == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      ConstraintLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.rb_1;
      RadioButton rb1 = ViewBindings.findChildViewById(rootView, id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rb_2;
      RadioButton rb2 = ViewBindings.findChildViewById(rootView, id);
      if (rb2 == null) {
        break missingId;
      }

      id = R.id.rb_3;
      RadioButton rb3 = ViewBindings.findChildViewById(rootView, id);
      if (rb3 == null) {
        break missingId;
      }

      id = R.id.rb_4;
      RadioButton rb4 = ViewBindings.findChildViewById(rootView, id);
      if (rb4 == null) {
        break missingId;
      }

      id = R.id.rg_choose_date;
      RadioGroup rgChooseDate = ViewBindings.findChildViewById(rootView, id);
      if (rgChooseDate == null) {
        break missingId;
      }

      id = R.id.rv_traveler;
      RecyclerView rvTraveler = ViewBindings.findChildViewById(rootView, id);
      if (rvTraveler == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonTitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_ticket_count;
      TextView tvTicketCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketCount == null) {
        break missingId;
      }

      id = R.id.tv_ticket_count_title;
      TextView tvTicketCountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketCountTitle == null) {
        break missingId;
      }

      id = R.id.tv_ticket_name;
      TextView tvTicketName = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketName == null) {
        break missingId;
      }

      id = R.id.tv_ticket_price;
      TextView tvTicketPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketPrice == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; a root of any class other than ConstraintLayout
      // makes this cast throw ClassCastException.
      return new MallActivityScenicSpotOrderCreateBinding((ConstraintLayout) rootView, btnCountAdd,
          btnCountReduce, btnCreateTraveler, btnNotice, btnPay, etContactName, etContactPhone,
          layoutBottom, rb1, rb2, rb3, rb4, rgChooseDate, rvTraveler, titleBar, tvTicketCount,
          tvTicketCountTitle, tvTicketName, tvTicketPrice, tvTips, tvTotalPrice);
    }
    // Turns the numeric id left in id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
