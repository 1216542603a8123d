/*
 * Binds the my_fragment_red_packet_forum layout to a LinearLayout root and three required
 * children. Both inflate methods finish in bind, which checks ad_banner, container and
 * tv_red_packet_mine in that order. It builds the instance only when all three are found;
 * otherwise it throws a NullPointerException naming the first one missing.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.ui.widget.ADBannerView;
import com.dalrevex.modulemy.R;

import androidx.viewbinding.ViewBinding;

/** MyFragmentRedPacketForumBinding 为红包吧壳布局，含广告位与一个 Fragment 容器。 */
public final class MyFragmentRedPacketForumBinding implements ViewBinding {
  @NonNull private final LinearLayout root;

  @NonNull public final ADBannerView adBanner;

  /**
   * A FragmentContainerView found by R.id.container; it must be present in the layout for bind to
   * succeed.
   */
  @NonNull public final FragmentContainerView container;

  @NonNull public final TextView tvRedPacketMine;

  private MyFragmentRedPacketForumBinding(@NonNull LinearLayout root,
      @NonNull ADBannerView adBanner, @NonNull FragmentContainerView container,
      @NonNull TextView tvRedPacketMine) {
    this.root = root;
    this.adBanner = adBanner;
    this.container = container;
    this.tvRedPacketMine = tvRedPacketMine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static MyFragmentRedPacketForumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyFragmentRedPacketForumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root, not the parent, reaches bind. When
    // attachToParent is true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.my_fragment_red_packet_forum, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyFragmentRedPacketForumBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ad_banner;
      ADBannerView adBanner = ViewBindings.findChildViewById(rootView, id);
      if (adBanner == null) {
        break missingId;
      }

      // Checked second, so if both container and tv_red_packet_mine are absent, only container
      // appears in the message.
      id = R.id.container;
      FragmentContainerView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.tv_red_packet_mine;
      TextView tvRedPacketMine = ViewBindings.findChildViewById(rootView, id);
      if (tvRedPacketMine == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root class throws a
      // ClassCastException here.
      return new MyFragmentRedPacketForumBinding((LinearLayout) rootView, adBanner, container,
          tvRedPacketMine);
    }
    // id still holds the last id assigned, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
