/*
 * Binds R.layout.my_activity_account to four typed fields under a LinearLayout root. inflate()
 * inflates without attaching, adds the root to parent when asked, then hands it to bind(). bind()
 * checks account_gold_tv, account_ll, barView and to_recharge_tv in that order and throws
 * NullPointerException naming the first one that is missing.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulemy.R;

import androidx.viewbinding.ViewBinding;

public final class MyActivityAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accountGoldTv;

  @NonNull
  public final LinearLayout accountLl;

  @NonNull
  public final CommonTitleBarView barView;

  @NonNull
  public final Button toRechargeTv;

  private MyActivityAccountBinding(@NonNull LinearLayout rootView, @NonNull TextView accountGoldTv,
      @NonNull LinearLayout accountLl, @NonNull CommonTitleBarView barView,
      @NonNull Button toRechargeTv) {
    this.rootView = rootView;
    this.accountGoldTv = accountGoldTv;
    this.accountLl = accountLl;
    this.barView = barView;
    this.toRechargeTv = toRechargeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyActivityAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_activity_account, parent, false);
    // parent may be null only when attachToParent is false; otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyActivityAccountBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor call, so the code after it runs only when
    // some view was not found.
    missingId: {
      id = R.id.account_gold_tv;
      TextView accountGoldTv = ViewBindings.findChildViewById(rootView, id);
      if (accountGoldTv == null) {
        break missingId;
      }

      id = R.id.account_ll;
      LinearLayout accountLl = ViewBindings.findChildViewById(rootView, id);
      if (accountLl == null) {
        break missingId;
      }

      id = R.id.barView;
      CommonTitleBarView barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      id = R.id.to_recharge_tv;
      // The lookup's generic result is cast to Button on assignment, so a view of another class
      // under this id throws ClassCastException here, not the missing-view error.
      Button toRechargeTv = ViewBindings.findChildViewById(rootView, id);
      if (toRechargeTv == null) {
        break missingId;
      }

      return new MyActivityAccountBinding((LinearLayout) rootView, accountGoldTv, accountLl,
          barView, toRechargeTv);
    }
    // For example, if only to_recharge_tv is absent, id still holds R.id.to_recharge_tv and the
    // message ends with its resource name, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
