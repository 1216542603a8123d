/*
 * Binds the views of R.layout.my_activity_about to typed fields. Either inflate() builds the
 * layout and passes it to bind(), or bind() takes a view that is already inflated. bind() looks up
 * eight views by id under the root and throws as soon as one is absent, so a built instance has
 * every field set. The root must be a LinearLayout.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.ui.widget.CustomSuperTextView;
import com.dalrevex.modulemy.R;

import androidx.viewbinding.ViewBinding;

public final class MyActivityAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView appLogoIv;

  @NonNull
  public final CustomSuperTextView onlineStv;

  @NonNull
  public final TextView tvBeiAn;

  @NonNull
  public final CustomSuperTextView tvOff;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvToUrl;

  @NonNull
  public final TextView tvVersion;

  /**
   * Private, so instances come only from bind(), after all eight lookups have succeeded.
   */
  private MyActivityAboutBinding(@NonNull LinearLayout rootView, @NonNull ImageView appLogoIv,
      @NonNull CustomSuperTextView onlineStv, @NonNull TextView tvBeiAn,
      @NonNull CustomSuperTextView tvOff, @NonNull TextView tvPrivacy, @NonNull TextView tvTip,
      @NonNull TextView tvToUrl, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.appLogoIv = appLogoIv;
    this.onlineStv = onlineStv;
    this.tvBeiAn = tvBeiAn;
    this.tvOff = tvOff;
    this.tvPrivacy = tvPrivacy;
    this.tvTip = tvTip;
    this.tvToUrl = tvToUrl;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view itself afterwards, so bind()
    // receives the layout's own root rather than the parent. A non-null parent still supplies
    // layout params for the root.
    View root = inflater.inflate(R.layout.my_activity_about, parent, false);
    // With attachToParent true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyActivityAboutBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block and set before each lookup, so after a break it still
    // holds the id that was not found.
    int id;
    missingId: {
      id = R.id.app_logo_iv;
      ImageView appLogoIv = ViewBindings.findChildViewById(rootView, id);
      if (appLogoIv == null) {
        break missingId;
      }

      id = R.id.online_stv;
      CustomSuperTextView onlineStv = ViewBindings.findChildViewById(rootView, id);
      if (onlineStv == null) {
        break missingId;
      }

      id = R.id.tv_bei_an;
      TextView tvBeiAn = ViewBindings.findChildViewById(rootView, id);
      if (tvBeiAn == null) {
        break missingId;
      }

      id = R.id.tv_off;
      CustomSuperTextView tvOff = ViewBindings.findChildViewById(rootView, id);
      if (tvOff == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_to_url;
      TextView tvToUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvToUrl == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new MyActivityAboutBinding((LinearLayout) rootView, appLogoIv, onlineStv, tvBeiAn,
          tvOff, tvPrivacy, tvTip, tvToUrl, tvVersion);
    }
    // Reached only by a break; turns the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
