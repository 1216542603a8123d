/*
 * Wraps the inflated mall_activity_address_list layout, exposing its title bar, a
 * SmartRecyclerView and two text views as typed fields. inflate hands the root to bind, which
 * finds the four children by id in order and builds the binding only when all are present;
 * otherwise it throws a NullPointerException carrying the resource name of the first id not found.
 */
package com.dalrevex.modulemall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulecommon.ui.widget.SmartRecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulemall.R;

/**
 * Holds the views of mall_activity_address_list. Every field is non-null once bind returns.
 */
public final class MallActivityAddressListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBarView titleBar;

  @NonNull
  public final SmartRecyclerView addressSrv;

  /**
   * Looked up under R.id.count_tv; btnAdd below comes from R.id.add_address_btn.
   */
  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView btnAdd;

  private MallActivityAddressListBinding(@NonNull LinearLayout rootView, @NonNull CommonTitleBarView titleBar, @NonNull SmartRecyclerView addressSrv, @NonNull TextView tvNumber, @NonNull TextView btnAdd) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.addressSrv = addressSrv;
    this.tvNumber = tvNumber;
    this.btnAdd = btnAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallActivityAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallActivityAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching so the returned root is the layout itself; attaching
    // is done by hand below, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.mall_activity_address_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallActivityAddressListBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to that lookup's id, which the message
    // reports.
    missingId: {
      id = R.id.title_bar;
      CommonTitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.address_srv;
      SmartRecyclerView addressSrv = ViewBindings.findChildViewById(rootView, id);
      if (addressSrv == null) {
        break missingId;
      }

      id = R.id.count_tv;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.add_address_btn;
      TextView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout; any other class throws
      // ClassCastException here.
      return new MallActivityAddressListBinding((LinearLayout) rootView, titleBar, addressSrv, tvNumber, btnAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
