/*
 * Binds the layout my_activity_treasure_detail to eighteen typed fields. inflate creates the tree,
 * and bind searches for each required child by id in a fixed order and stores the results through
 * the private constructor, together with the ConstraintLayout root. The first failed lookup stops
 * the search and throws a NullPointerException carrying that id's resource name, so any binding
 * that is returned has every field set. The fields are final, so they keep pointing at the same
 * views for the life of the binding.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.card.MaterialCardView;
import com.dalrevex.modulemy.R;

import androidx.viewbinding.ViewBinding;

public final class MyActivityTreasureDetailBinding implements ViewBinding {
  /**
   * The top view of the inflated tree; it is reached only through getRoot and is not among the ids
   * that bind looks up.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnFollow;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final MaterialCardView cardBig;

  @NonNull
  public final FlexboxLayout clPrize;

  @NonNull
  public final ImageFilterView ivAvatar;

  @NonNull
  public final ImageView ivBox;

  @NonNull
  public final ImageFilterView ivNovelCover;

  @NonNull
  public final ImageView ivTreasureTypeTag;

  /**
   * A nested ConstraintLayout found by id like the other children; it is a separate view from
   * rootLayout, which is also a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final TextView tvGold;

  @NonNull
  public final TextView tvNovelAuthor;

  @NonNull
  public final TextView tvNovelName;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTreasureEndTime;

  @NonNull
  public final TextView tvTreasureTitle;

  /**
   * Private, so instances come only from bind, which passes the root first and then the children
   * in the same order as its lookups.
   */
  private MyActivityTreasureDetailBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageButton btnBack, @NonNull Button btnCancel, @NonNull Button btnFollow,
      @NonNull Button btnOk, @NonNull MaterialCardView cardBig, @NonNull FlexboxLayout clPrize,
      @NonNull ImageFilterView ivAvatar, @NonNull ImageView ivBox,
      @NonNull ImageFilterView ivNovelCover, @NonNull ImageView ivTreasureTypeTag,
      @NonNull ConstraintLayout layoutBottom, @NonNull TextView tvGold,
      @NonNull TextView tvNovelAuthor, @NonNull TextView tvNovelName, @NonNull TextView tvRule,
      @NonNull TextView tvTitle, @NonNull TextView tvTreasureEndTime,
      @NonNull TextView tvTreasureTitle) {
    this.rootLayout = rootLayout;
    this.btnBack = btnBack;
    this.btnCancel = btnCancel;
    this.btnFollow = btnFollow;
    this.btnOk = btnOk;
    this.cardBig = cardBig;
    this.clPrize = clPrize;
    this.ivAvatar = ivAvatar;
    this.ivBox = ivBox;
    this.ivNovelCover = ivNovelCover;
    this.ivTreasureTypeTag = ivTreasureTypeTag;
    this.layoutBottom = layoutBottom;
    this.tvGold = tvGold;
    this.tvNovelAuthor = tvNovelAuthor;
    this.tvNovelName = tvNovelName;
    this.tvRule = tvRule;
    this.tvTitle = tvTitle;
    this.tvTreasureEndTime = tvTreasureEndTime;
    this.tvTreasureTitle = tvTreasureTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static MyActivityTreasureDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without parent layout params and left detached;
    // the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyActivityTreasureDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve the root's layout params; attachment is left to the check
    // below, so that both paths return through bind.
    View root = inflater.inflate(R.layout.my_activity_treasure_detail, parent, false);
    if (attachToParent) {
      // When attachToParent is true, a null parent makes this call throw before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyActivityTreasureDetailBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    // Lookups run from btn_back to tv_treasure_title, each writing id first; if btn_ok and tv_rule
    // were both absent, the search breaks at btn_ok and tv_rule is never checked.
    missingId: {
      id = R.id.btn_back;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_follow;
      Button btnFollow = ViewBindings.findChildViewById(rootView, id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.card_big;
      MaterialCardView cardBig = ViewBindings.findChildViewById(rootView, id);
      if (cardBig == null) {
        break missingId;
      }

      id = R.id.cl_prize;
      // findChildViewById is generic, so the result is cast to the declared type on assignment; if
      // cl_prize is not a FlexboxLayout, this line throws a ClassCastException instead of breaking
      // to the error path.
      FlexboxLayout clPrize = ViewBindings.findChildViewById(rootView, id);
      if (clPrize == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageFilterView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_box;
      ImageView ivBox = ViewBindings.findChildViewById(rootView, id);
      if (ivBox == null) {
        break missingId;
      }

      id = R.id.iv_novel_cover;
      ImageFilterView ivNovelCover = ViewBindings.findChildViewById(rootView, id);
      if (ivNovelCover == null) {
        break missingId;
      }

      id = R.id.iv_treasure_type_tag;
      ImageView ivTreasureTypeTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTreasureTypeTag == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      ConstraintLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.tv_gold;
      TextView tvGold = ViewBindings.findChildViewById(rootView, id);
      if (tvGold == null) {
        break missingId;
      }

      id = R.id.tv_novel_author;
      TextView tvNovelAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvNovelAuthor == null) {
        break missingId;
      }

      id = R.id.tv_novel_name;
      TextView tvNovelName = ViewBindings.findChildViewById(rootView, id);
      if (tvNovelName == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_treasure_end_time;
      TextView tvTreasureEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTreasureEndTime == null) {
        break missingId;
      }

      id = R.id.tv_treasure_title;
      TextView tvTreasureTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTreasureTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; the eighteen children
      // follow in the constructor's parameter order.
      return new MyActivityTreasureDetailBinding((ConstraintLayout) rootView, btnBack, btnCancel,
          btnFollow, btnOk, cardBig, clPrize, ivAvatar, ivBox, ivNovelCover, ivTreasureTypeTag,
          layoutBottom, tvGold, tvNovelAuthor, tvNovelName, tvRule, tvTitle, tvTreasureEndTime,
          tvTreasureTitle);
    }
    // Only a break reaches this point, and id then holds the failed lookup, which getResourceName
    // turns into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
