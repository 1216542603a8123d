/*
 * Binds the daily-recommendation layout, a LinearLayoutCompat root holding twelve children: a
 * title bar, a divider view, an add-to-shelf button, cover, name, description, author and read
 * views, a tag view and a review card with its text. inflate parses the layout, attaches it on
 * request and hands the root to bind. bind resolves the twelve ids in field order inside one
 * labeled block. A null result at any step jumps to code that turns the id into its resource name
 * and throws a NullPointerException, so any binding that is returned has every field set.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulenovel.R;
import com.dalrevex.modulenovel.ui.widget.NovelTagView;

import androidx.viewbinding.ViewBinding;

public final class NovelActivityDayRecommendBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts to LinearLayoutCompat, so a layout with a different root type
   * fails at construction.
   */
  @NonNull
  private final LinearLayoutCompat rootLayout;

  @NonNull
  public final CommonTitleBarView barView;

  /**
   * Declared as plain View, so any widget class under bottom_line satisfies the lookup.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final Button itemAddshelfBtn;

  @NonNull
  public final TextView itemAuthorNumberTv;

  @NonNull
  public final ImageFilterView itemCoverIv;

  @NonNull
  public final TextView itemDescTv;

  @NonNull
  public final TextView itemNameTv;

  @NonNull
  public final TextView itemReadTv;

  /**
   * A QMUIConstraintLayout found by novel_cl. Only the reference is held here, and no other field
   * is tied to it.
   */
  @NonNull
  public final QMUIConstraintLayout novelCl;

  @NonNull
  public final NovelTagView novelTagNtv;

  @NonNull
  public final TextView reviewsContentTv;

  /**
   * reviewsCv is the card and reviewsContentTv is a separate lookup. The binding keeps both
   * independently, without checking that one sits inside the other.
   */
  @NonNull
  public final CardView reviewsCv;

  private NovelActivityDayRecommendBinding(@NonNull LinearLayoutCompat rootLayout,
      @NonNull CommonTitleBarView barView, @NonNull View bottomLine,
      @NonNull Button itemAddshelfBtn, @NonNull TextView itemAuthorNumberTv,
      @NonNull ImageFilterView itemCoverIv, @NonNull TextView itemDescTv,
      @NonNull TextView itemNameTv, @NonNull TextView itemReadTv,
      @NonNull QMUIConstraintLayout novelCl, @NonNull NovelTagView novelTagNtv,
      @NonNull TextView reviewsContentTv, @NonNull CardView reviewsCv) {
    this.rootLayout = rootLayout;
    this.barView = barView;
    this.bottomLine = bottomLine;
    this.itemAddshelfBtn = itemAddshelfBtn;
    this.itemAuthorNumberTv = itemAuthorNumberTv;
    this.itemCoverIv = itemCoverIv;
    this.itemDescTv = itemDescTv;
    this.itemNameTv = itemNameTv;
    this.itemReadTv = itemReadTv;
    this.novelCl = novelCl;
    this.novelTagNtv = novelTagNtv;
    this.reviewsContentTv = reviewsContentTv;
    this.reviewsCv = reviewsCv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootLayout;
  }

  @NonNull
  public static NovelActivityDayRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller gets a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelActivityDayRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. addView attaches the root when attachToParent is
    // true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.novel_activity_day_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelActivityDayRecommendBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Twelve lookups share this block. A failure at any one of them skips the remaining lookups
    // and the constructor call.
    missingId: {
      id = R.id.barView;
      CommonTitleBarView barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      // The type is View, so this lookup only checks that bottom_line exists, not what kind of
      // view it is.
      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.item_addshelf_btn;
      Button itemAddshelfBtn = ViewBindings.findChildViewById(rootView, id);
      if (itemAddshelfBtn == null) {
        break missingId;
      }

      id = R.id.item_author_number_tv;
      TextView itemAuthorNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (itemAuthorNumberTv == null) {
        break missingId;
      }

      id = R.id.item_cover_iv;
      ImageFilterView itemCoverIv = ViewBindings.findChildViewById(rootView, id);
      if (itemCoverIv == null) {
        break missingId;
      }

      id = R.id.item_desc_tv;
      TextView itemDescTv = ViewBindings.findChildViewById(rootView, id);
      if (itemDescTv == null) {
        break missingId;
      }

      id = R.id.item_name_tv;
      TextView itemNameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemNameTv == null) {
        break missingId;
      }

      id = R.id.item_read_tv;
      TextView itemReadTv = ViewBindings.findChildViewById(rootView, id);
      if (itemReadTv == null) {
        break missingId;
      }

      // Each lookup's type comes from its local variable, so a view under novel_cl that is not a
      // QMUIConstraintLayout fails with ClassCastException rather than the missing-view error.
      id = R.id.novel_cl;
      QMUIConstraintLayout novelCl = ViewBindings.findChildViewById(rootView, id);
      if (novelCl == null) {
        break missingId;
      }

      id = R.id.novel_tag_ntv;
      NovelTagView novelTagNtv = ViewBindings.findChildViewById(rootView, id);
      if (novelTagNtv == null) {
        break missingId;
      }

      id = R.id.reviews_content_tv;
      TextView reviewsContentTv = ViewBindings.findChildViewById(rootView, id);
      if (reviewsContentTv == null) {
        break missingId;
      }

      // The last lookup. If eleven ids resolve but reviews_cv does not, id is R.id.reviews_cv when
      // the break lands on the throw.
      id = R.id.reviews_cv;
      CardView reviewsCv = ViewBindings.findChildViewById(rootView, id);
      if (reviewsCv == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the field order.
      // Swapping two same-typed views, such as the TextViews, would compile but bind the wrong
      // widgets.
      return new NovelActivityDayRecommendBinding((LinearLayoutCompat) rootView, barView, bottomLine,
          itemAddshelfBtn, itemAuthorNumberTv, itemCoverIv, itemDescTv, itemNameTv,
          itemReadTv, novelCl, novelTagNtv, reviewsContentTv, reviewsCv);
    }
    // getResourceName gives the package:type/entry form. In the example above, the message ends
    // with package:id/reviews_cv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
