/*
 * Binds the investor list layout, a ConstraintLayout root, to typed fields for a header row, a
 * recycler list, and three parallel groups prefixed one, two and three. Each group has its own
 * card, image, avatar, name and level views. inflate builds the root and passes it to bind. bind
 * checks seventeen child ids in alphabetical order of id name, so group three is checked before
 * group two. It returns an instance only when all seventeen are found.
 */
package com.dalrevex.moduleforum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.allen.library.CircleImageView;
import com.dalrevex.modulecommon.ui.widget.SmartRecyclerView;
import com.dalrevex.moduleforum.R;

import androidx.viewbinding.ViewBinding;

public final class ForumFragmentInvestorListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout headerLayout;

  /**
   * The one, two and three groups mirror each other field for field. They are separate fields with
   * no array or index tying them together, so code that fills them must name each group directly.
   */
  @NonNull
  public final CircleImageView oneAvatar;

  @NonNull
  public final ConstraintLayout oneCard;

  @NonNull
  public final ImageView oneImage;

  @NonNull
  public final TextView oneLevel;

  @NonNull
  public final TextView oneName;

  @NonNull
  public final SmartRecyclerView recyclerView;

  @NonNull
  public final CircleImageView threeAvatar;

  @NonNull
  public final ConstraintLayout threeCard;

  @NonNull
  public final ImageView threeImage;

  @NonNull
  public final TextView threeLevel;

  @NonNull
  public final TextView threeName;

  @NonNull
  public final CircleImageView twoAvatar;

  @NonNull
  public final ConstraintLayout twoCard;

  @NonNull
  public final ImageView twoImage;

  @NonNull
  public final TextView twoLevel;

  @NonNull
  public final TextView twoName;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * Parameter order follows the lookup order in bind.
   */
  private ForumFragmentInvestorListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout headerLayout, @NonNull CircleImageView oneAvatar,
      @NonNull ConstraintLayout oneCard, @NonNull ImageView oneImage, @NonNull TextView oneLevel,
      @NonNull TextView oneName, @NonNull SmartRecyclerView recyclerView,
      @NonNull CircleImageView threeAvatar, @NonNull ConstraintLayout threeCard,
      @NonNull ImageView threeImage, @NonNull TextView threeLevel, @NonNull TextView threeName,
      @NonNull CircleImageView twoAvatar, @NonNull ConstraintLayout twoCard,
      @NonNull ImageView twoImage, @NonNull TextView twoLevel, @NonNull TextView twoName) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.oneAvatar = oneAvatar;
    this.oneCard = oneCard;
    this.oneImage = oneImage;
    this.oneLevel = oneLevel;
    this.oneName = oneName;
    this.recyclerView = recyclerView;
    this.threeAvatar = threeAvatar;
    this.threeCard = threeCard;
    this.threeImage = threeImage;
    this.threeLevel = threeLevel;
    this.threeName = threeName;
    this.twoAvatar = twoAvatar;
    this.twoCard = twoCard;
    this.twoImage = twoImage;
    this.twoLevel = twoLevel;
    this.twoName = twoName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForumFragmentInvestorListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving attachment and parent-derived layout parameters to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForumFragmentInvestorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects. A true
    // attachToParent needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.forum_fragment_investor_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForumFragmentInvestorListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // A null lookup breaks straight to the exception, and later ids are never checked. For
    // example, if only two_cv is absent, the thirteen lookups before it succeed and the fourteenth
    // breaks out. If two_iv were also absent, the message would still name only two_cv.
    missingId: {
      id = R.id.investor_header_ll;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.one_avatar_civ;
      CircleImageView oneAvatar = ViewBindings.findChildViewById(rootView, id);
      if (oneAvatar == null) {
        break missingId;
      }

      id = R.id.one_cv;
      ConstraintLayout oneCard = ViewBindings.findChildViewById(rootView, id);
      if (oneCard == null) {
        break missingId;
      }

      id = R.id.one_iv;
      ImageView oneImage = ViewBindings.findChildViewById(rootView, id);
      if (oneImage == null) {
        break missingId;
      }

      id = R.id.one_level_tv;
      TextView oneLevel = ViewBindings.findChildViewById(rootView, id);
      if (oneLevel == null) {
        break missingId;
      }

      id = R.id.one_name;
      TextView oneName = ViewBindings.findChildViewById(rootView, id);
      if (oneName == null) {
        break missingId;
      }

      // The srv id is also used by the other forum layouts in this module. The error message
      // therefore names the same resource whichever of those layouts lacks it.
      id = R.id.srv;
      SmartRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.three_avatar_civ;
      CircleImageView threeAvatar = ViewBindings.findChildViewById(rootView, id);
      if (threeAvatar == null) {
        break missingId;
      }

      id = R.id.three_cv;
      ConstraintLayout threeCard = ViewBindings.findChildViewById(rootView, id);
      if (threeCard == null) {
        break missingId;
      }

      id = R.id.three_iv;
      ImageView threeImage = ViewBindings.findChildViewById(rootView, id);
      if (threeImage == null) {
        break missingId;
      }

      id = R.id.three_level_tv;
      TextView threeLevel = ViewBindings.findChildViewById(rootView, id);
      if (threeLevel == null) {
        break missingId;
      }

      id = R.id.three_name;
      TextView threeName = ViewBindings.findChildViewById(rootView, id);
      if (threeName == null) {
        break missingId;
      }

      id = R.id.two_avatar_civ;
      CircleImageView twoAvatar = ViewBindings.findChildViewById(rootView, id);
      if (twoAvatar == null) {
        break missingId;
      }

      id = R.id.two_cv;
      ConstraintLayout twoCard = ViewBindings.findChildViewById(rootView, id);
      if (twoCard == null) {
        break missingId;
      }

      id = R.id.two_iv;
      ImageView twoImage = ViewBindings.findChildViewById(rootView, id);
      if (twoImage == null) {
        break missingId;
      }

      id = R.id.two_level_tv;
      TextView twoLevel = ViewBindings.findChildViewById(rootView, id);
      if (twoLevel == null) {
        break missingId;
      }

      id = R.id.two_name;
      TextView twoName = ViewBindings.findChildViewById(rootView, id);
      if (twoName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. Otherwise it throws
      // ClassCastException after every child has been found.
      return new ForumFragmentInvestorListBinding((ConstraintLayout) rootView, headerLayout,
          oneAvatar, oneCard, oneImage, oneLevel, oneName, recyclerView, threeAvatar, threeCard,
          threeImage, threeLevel, threeName, twoAvatar, twoCard, twoImage, twoLevel, twoName);
    }
    // id holds the last id assigned before the break. Its resource name identifies the missing
    // child in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
