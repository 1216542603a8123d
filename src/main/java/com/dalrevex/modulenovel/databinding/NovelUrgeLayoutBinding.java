package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import b.f0_2;

import com.dalrevex.modulenovel.R;

import o.a_2;

/**
 * Binding for novel_urge_layout. The layout's children are inflated straight into the caller's
 * parent, so the binding's root is that parent, not a view of its own.
 */
public final class NovelUrgeLayoutBinding implements a_2 {
  @f0_2
  private final View rootView;

  @f0_2
  public final View line1View;

  @f0_2
  public final View line2View;

  @f0_2
  public final TextView giftText;

  @f0_2
  public final TextView monthText;

  @f0_2
  public final TextView recommendText;

  @f0_2
  public final TextView rewardText;

  @f0_2
  public final TextView urgeText;

  @f0_2
  public final LinearLayout urgeLayout;

  private NovelUrgeLayoutBinding(@f0_2 View rootView, @f0_2 View line1View,
      @f0_2 View line2View, @f0_2 TextView giftText, @f0_2 TextView monthText,
      @f0_2 TextView recommendText, @f0_2 TextView rewardText, @f0_2 TextView urgeText,
      @f0_2 LinearLayout urgeLayout) {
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
  @f0_2
  public View getRoot() {
    return rootView;
  }

  @f0_2
  public static NovelUrgeLayoutBinding inflate(@f0_2 LayoutInflater inflater,
      @f0_2 ViewGroup parent) {
    // parent is required because the children have no root of their own to live in. Null is
    // rejected with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches the children to parent immediately. Calling it twice on
    // one parent adds a second set of children.
    inflater.inflate(R.layout.novel_urge_layout, parent);
    // Binding searches the parent. With duplicate ids there, findChildViewById returns whichever
    // match it finds first.
    return bind(parent);
  }

  /**
   * rootView must be the container that already holds the inflated children. It is stored as a
   * plain View with no cast.
   */
  @f0_2
  public static NovelUrgeLayoutBinding bind(@f0_2 View rootView) {
    int id;
    // id is set before each lookup, so a break leaves the first missing id in it.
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
      LinearLayout urgeLayout = ViewBindings.findChildViewById(rootView, id);
      if (urgeLayout == null) {
        break missingId;
      }

      return new NovelUrgeLayoutBinding(rootView, line1View, line2View, giftText, monthText,
          recommendText, rewardText, urgeText, urgeLayout);
    }
    // Reached only by a break. The message names the missing view by resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
