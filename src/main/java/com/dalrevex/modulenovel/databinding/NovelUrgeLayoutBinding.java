/*
 * Gives typed access to the novel_urge_layout resource, whose views are inflated straight into a
 * parent supplied by the caller rather than under a root of their own. inflate adds the layout to
 * parent and then binds parent. As a result, getRoot() returns that parent and each field is found
 * by searching the parent's subtree. bind checks eight ids in order and throws an exception naming
 * the first one that is absent.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;

import com.dalrevex.modulenovel.R;

import androidx.viewbinding.ViewBinding;

public final class NovelUrgeLayoutBinding implements ViewBinding {
  /**
   * Typed as View because it is whatever parent or view was passed to bind, and it is never cast.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final View line1View;

  @NonNull
  public final View line2View;

  @NonNull
  public final TextView giftText;

  @NonNull
  public final TextView monthText;

  @NonNull
  public final TextView recommendText;

  @NonNull
  public final TextView rewardText;

  @NonNull
  public final TextView urgeText;

  @NonNull
  public final LinearLayout urgeLayout;

  private NovelUrgeLayoutBinding(@NonNull View rootView, @NonNull View line1View,
      @NonNull View line2View, @NonNull TextView giftText, @NonNull TextView monthText,
      @NonNull TextView recommendText, @NonNull TextView rewardText, @NonNull TextView urgeText,
      @NonNull LinearLayout urgeLayout) {
    this.rootView = rootView;
    this.line1View = line1View;
    this.line2View = line2View;
    this.giftText = giftText;
    this.monthText = monthText;
    this.recommendText = recommendText;
    this.rewardText = rewardText;
    this.urgeText = urgeText;
    this.urgeLayout = urgeLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelUrgeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the inflated views are added to it and it becomes the binding
    // root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the views because parent is non-null. Its return value is
    // ignored and bind receives parent, so the search also covers any children parent already had.
    inflater.inflate(R.layout.novel_urge_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static NovelUrgeLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.line1;
      View line1View = ViewBindings.findChildViewById(rootView, id);
      if (line1View == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2View = ViewBindings.findChildViewById(rootView, id);
      if (line2View == null) {
        break missingId;
      }

      id = R.id.novel_to_gift_tv;
      TextView giftText = ViewBindings.findChildViewById(rootView, id);
      if (giftText == null) {
        break missingId;
      }

      id = R.id.novel_to_month_tv;
      TextView monthText = ViewBindings.findChildViewById(rootView, id);
      if (monthText == null) {
        break missingId;
      }

      id = R.id.novel_to_recommond_tv;
      TextView recommendText = ViewBindings.findChildViewById(rootView, id);
      if (recommendText == null) {
        break missingId;
      }

      id = R.id.novel_to_reward_tv;
      TextView rewardText = ViewBindings.findChildViewById(rootView, id);
      if (rewardText == null) {
        break missingId;
      }

      id = R.id.novel_to_urge_tv;
      TextView urgeText = ViewBindings.findChildViewById(rootView, id);
      if (urgeText == null) {
        break missingId;
      }

      id = R.id.novel_urge_ll;
      // novel_urge_ll is the only lookup typed as LinearLayout. line1 and line2 are kept as plain
      // Views and need no narrower type.
      LinearLayout urgeLayout = ViewBindings.findChildViewById(rootView, id);
      if (urgeLayout == null) {
        break missingId;
      }

      return new NovelUrgeLayoutBinding(rootView, line1View, line2View, giftText, monthText,
          recommendText, rewardText, urgeText, urgeLayout);
    }
    // Example: if novel_to_gift_tv is missing, line1 and line2 have already been found, id holds
    // R.id.novel_to_gift_tv, and that id's resource name follows the fixed prefix in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
