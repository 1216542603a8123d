/*
 * Binds the forum index header, a LinearLayout root, to typed fields for an "all" label, a banner,
 * a top layout and three avatar views named first, second and third. inflate builds the root and
 * passes it to bind. bind checks six child ids in alphabetical order of id name and either returns
 * an instance with every field set or throws naming the first absent id. Fields are final and
 * never null once construction succeeds.
 */
package com.dalrevex.moduleforum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.ui.widget.ADBannerView;
import com.dalrevex.modulecommon.ui.widget.CustomAvatarView;
import com.dalrevex.modulecommon.ui.widget.CustomQMUILinearLayout;
import com.dalrevex.moduleforum.R;

import androidx.viewbinding.ViewBinding;

public final class ForumHeaderForumIndexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView allText;

  /**
   * The first, second and third avatars are separate fields of the same type with no collection
   * joining them. Callers address each one directly.
   */
  @NonNull
  public final CustomAvatarView firstAvatar;

  @NonNull
  public final ADBannerView headerBanner;

  @NonNull
  public final CustomAvatarView secondAvatar;

  @NonNull
  public final CustomAvatarView thirdAvatar;

  @NonNull
  public final CustomQMUILinearLayout topLayout;

  private ForumHeaderForumIndexBinding(@NonNull LinearLayout rootView, @NonNull TextView allText,
      @NonNull CustomAvatarView firstAvatar, @NonNull ADBannerView headerBanner,
      @NonNull CustomAvatarView secondAvatar, @NonNull CustomAvatarView thirdAvatar,
      @NonNull CustomQMUILinearLayout topLayout) {
    this.rootView = rootView;
    this.allText = allText;
    this.firstAvatar = firstAvatar;
    this.headerBanner = headerBanner;
    this.secondAvatar = secondAvatar;
    this.thirdAvatar = thirdAvatar;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForumHeaderForumIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the header root stays detached and its layout parameters are not
    // taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForumHeaderForumIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the header root, which bind needs, not the
    // parent. attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.forum_header_forum_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForumHeaderForumIndexBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // A null result breaks to the exception without checking the remaining ids. For example, if
    // first_cav is absent, all_tv passes, id becomes R.id.first_cav, and the message names
    // first_cav whatever state header_banner and the later views are in.
    missingId: {
      id = R.id.all_tv;
      TextView allText = ViewBindings.findChildViewById(rootView, id);
      if (allText == null) {
        break missingId;
      }

      id = R.id.first_cav;
      CustomAvatarView firstAvatar = ViewBindings.findChildViewById(rootView, id);
      if (firstAvatar == null) {
        break missingId;
      }

      id = R.id.header_banner;
      ADBannerView headerBanner = ViewBindings.findChildViewById(rootView, id);
      if (headerBanner == null) {
        break missingId;
      }

      id = R.id.second_cav;
      CustomAvatarView secondAvatar = ViewBindings.findChildViewById(rootView, id);
      if (secondAvatar == null) {
        break missingId;
      }

      id = R.id.third_cav;
      CustomAvatarView thirdAvatar = ViewBindings.findChildViewById(rootView, id);
      if (thirdAvatar == null) {
        break missingId;
      }

      // top_qmuill is also looked up by the forum index screen binding. The error message alone
      // therefore does not say which of the two layouts failed.
      id = R.id.top_qmuill;
      CustomQMUILinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // The cast requires the header root to be a LinearLayout and throws ClassCastException
      // otherwise, only after all six children were found.
      return new ForumHeaderForumIndexBinding((LinearLayout) rootView, allText, firstAvatar,
          headerBanner, secondAvatar, thirdAvatar, topLayout);
    }
    // getResourceName converts the failing numeric id into its package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
