/*
 * Binds the views of the novel detail header layout to typed final fields, so callers can use them
 * without their own lookups. `inflate` adds the layout's views straight into a caller's parent and
 * then passes that parent to `bind`, so the binding's root is the parent itself. `bind` looks up
 * each required id under the root in a fixed order. It builds the instance only when every lookup
 * succeeds; otherwise it throws, naming the first id not found. The fields never change after
 * construction.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;

import com.qmuiteam.qmui.widget.grouplist.QMUICommonListItemView;
import com.dalrevex.modulecommon.ui.widget.CustomSuperTextView;
import com.dalrevex.modulecommon.ui.widget.FormatContentView;
import com.dalrevex.modulenovel.R;
import com.dalrevex.modulenovel.ui.widget.NovelTagView;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

/**
 * Only `bind` creates instances, through the private constructor, and it puts a null-checked view
 * into every field, so each public field can be used without a null check.
 */
public final class NovelHeaderNovelDetailLayoutBinding implements ViewBinding {
  /**
   * The view given to `bind`; after `inflate` this is the caller's parent ViewGroup, not a view
   * built from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final CustomSuperTextView autoCst;

  @NonNull
  public final ImageView btnMoreRoles;

  /**
   * Only this binding declares frame_roles; the Lh and Zs bindings in this package have no such
   * field, so code shared across them cannot rely on it.
   */
  @NonNull
  public final FrameLayout frameRoles;

  @NonNull
  public final QMUICommonListItemView hotItemView;

  @NonNull
  public final FormatContentView infoTv;

  @NonNull
  public final LinearLayout layoutRoles;

  @NonNull
  public final View line0;

  @NonNull
  public final TextView novelAuthorTv;

  @NonNull
  public final ImageFilterView novelCoverIfv;

  @NonNull
  public final LinearLayout novelInfoQll;

  @NonNull
  public final TextView novelMonthTv;

  @NonNull
  public final TextView novelNameTv;

  @NonNull
  public final QMUICommonListItemView novelNewChapterItemview;

  @NonNull
  public final LinearLayout novelNumberQll;

  @NonNull
  public final TextView novelRecommendTv;

  @NonNull
  public final TextView novelStateTv;

  @NonNull
  public final NovelTagView novelTagNtv;

  @NonNull
  public final TextView novelUrgeTv;

  @NonNull
  public final TextView novelWordnumberTv;

  @NonNull
  public final HorizontalScrollView svRoles;

  @NonNull
  public final CustomSuperTextView wuhenCst;

  private NovelHeaderNovelDetailLayoutBinding(@NonNull View rootView,
      @NonNull CustomSuperTextView autoCst, @NonNull ImageView btnMoreRoles,
      @NonNull FrameLayout frameRoles, @NonNull QMUICommonListItemView hotItemView,
      @NonNull FormatContentView infoTv, @NonNull LinearLayout layoutRoles, @NonNull View line0,
      @NonNull TextView novelAuthorTv, @NonNull ImageFilterView novelCoverIfv,
      @NonNull LinearLayout novelInfoQll, @NonNull TextView novelMonthTv,
      @NonNull TextView novelNameTv, @NonNull QMUICommonListItemView novelNewChapterItemview,
      @NonNull LinearLayout novelNumberQll, @NonNull TextView novelRecommendTv,
      @NonNull TextView novelStateTv, @NonNull NovelTagView novelTagNtv,
      @NonNull TextView novelUrgeTv, @NonNull TextView novelWordnumberTv,
      @NonNull HorizontalScrollView svRoles, @NonNull CustomSuperTextView wuhenCst) {
    this.rootView = rootView;
    this.autoCst = autoCst;
    this.btnMoreRoles = btnMoreRoles;
    this.frameRoles = frameRoles;
    this.hotItemView = hotItemView;
    this.infoTv = infoTv;
    this.layoutRoles = layoutRoles;
    this.line0 = line0;
    this.novelAuthorTv = novelAuthorTv;
    this.novelCoverIfv = novelCoverIfv;
    this.novelInfoQll = novelInfoQll;
    this.novelMonthTv = novelMonthTv;
    this.novelNameTv = novelNameTv;
    this.novelNewChapterItemview = novelNewChapterItemview;
    this.novelNumberQll = novelNumberQll;
    this.novelRecommendTv = novelRecommendTv;
    this.novelStateTv = novelStateTv;
    this.novelTagNtv = novelTagNtv;
    this.novelUrgeTv = novelUrgeTv;
    this.novelWordnumberTv = novelWordnumberTv;
    this.svRoles = svRoles;
    this.wuhenCst = wuhenCst;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelHeaderNovelDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Throws a NullPointerException with the message "parent" before any inflation; the binding's
    // root is parent itself, so without it there would be nothing for `bind` to search.
    Objects.requireNonNull(parent, "parent");
    // With a non-null root, this LayoutInflater overload attaches the inflated views to parent;
    // the return value is unused because `bind` searches parent directly.
    inflater.inflate(R.layout.novel_header_novel_detail_layout, parent);
    // If an id is missing, `bind` throws after the layout's views have already been added to
    // parent, and they stay there.
    return bind(parent);
  }

  /**
   * Creates no views; it only finds them under rootView, such as a parent already filled by
   * `inflate`.
   */
  @NonNull
  public static NovelHeaderNovelDetailLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block to the single throw below, with id still
    // holding the id just tried; the block itself can only end in the return.
    missingId: {
      id = R.id.auto_cst;
      // findChildViewById yields null when no view with this id is found under rootView, which
      // takes the break; a view found under the id but of another class instead fails the cast to
      // CustomSuperTextView here with a ClassCastException.
      CustomSuperTextView autoCst = ViewBindings.findChildViewById(rootView, id);
      if (autoCst == null) {
        break missingId;
      }

      id = R.id.btn_more_roles;
      ImageView btnMoreRoles = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreRoles == null) {
        break missingId;
      }

      // Order only affects which error is reported: the first miss stops the search, so if
      // frame_roles is absent, auto_cst and btn_more_roles pass, id becomes R.id.frame_roles, and
      // that id is reported even if later ones are missing too.
      id = R.id.frame_roles;
      FrameLayout frameRoles = ViewBindings.findChildViewById(rootView, id);
      if (frameRoles == null) {
        break missingId;
      }

      id = R.id.hot_item_view;
      QMUICommonListItemView hotItemView = ViewBindings.findChildViewById(rootView, id);
      if (hotItemView == null) {
        break missingId;
      }

      id = R.id.info_tv;
      FormatContentView infoTv = ViewBindings.findChildViewById(rootView, id);
      if (infoTv == null) {
        break missingId;
      }

      id = R.id.layout_roles;
      LinearLayout layoutRoles = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoles == null) {
        break missingId;
      }

      id = R.id.line0;
      View line0 = ViewBindings.findChildViewById(rootView, id);
      if (line0 == null) {
        break missingId;
      }

      id = R.id.novel_author_tv;
      TextView novelAuthorTv = ViewBindings.findChildViewById(rootView, id);
      if (novelAuthorTv == null) {
        break missingId;
      }

      id = R.id.novel_cover_ifv;
      ImageFilterView novelCoverIfv = ViewBindings.findChildViewById(rootView, id);
      if (novelCoverIfv == null) {
        break missingId;
      }

      id = R.id.novel_info_qll;
      LinearLayout novelInfoQll = ViewBindings.findChildViewById(rootView, id);
      if (novelInfoQll == null) {
        break missingId;
      }

      id = R.id.novel_month_tv;
      TextView novelMonthTv = ViewBindings.findChildViewById(rootView, id);
      if (novelMonthTv == null) {
        break missingId;
      }

      id = R.id.novel_name_tv;
      TextView novelNameTv = ViewBindings.findChildViewById(rootView, id);
      if (novelNameTv == null) {
        break missingId;
      }

      id = R.id.novel_new_chapter_itemview;
      QMUICommonListItemView novelNewChapterItemview = ViewBindings.findChildViewById(rootView, id);
      if (novelNewChapterItemview == null) {
        break missingId;
      }

      id = R.id.novel_number_qll;
      LinearLayout novelNumberQll = ViewBindings.findChildViewById(rootView, id);
      if (novelNumberQll == null) {
        break missingId;
      }

      id = R.id.novel_recommend_tv;
      TextView novelRecommendTv = ViewBindings.findChildViewById(rootView, id);
      if (novelRecommendTv == null) {
        break missingId;
      }

      id = R.id.novel_state_tv;
      TextView novelStateTv = ViewBindings.findChildViewById(rootView, id);
      if (novelStateTv == null) {
        break missingId;
      }

      id = R.id.novel_tag_ntv;
      NovelTagView novelTagNtv = ViewBindings.findChildViewById(rootView, id);
      if (novelTagNtv == null) {
        break missingId;
      }

      id = R.id.novel_urge_tv;
      TextView novelUrgeTv = ViewBindings.findChildViewById(rootView, id);
      if (novelUrgeTv == null) {
        break missingId;
      }

      id = R.id.novel_wordnumber_tv;
      TextView novelWordnumberTv = ViewBindings.findChildViewById(rootView, id);
      if (novelWordnumberTv == null) {
        break missingId;
      }

      id = R.id.sv_roles;
      HorizontalScrollView svRoles = ViewBindings.findChildViewById(rootView, id);
      if (svRoles == null) {
        break missingId;
      }

      id = R.id.wuhen_cst;
      CustomSuperTextView wuhenCst = ViewBindings.findChildViewById(rootView, id);
      if (wuhenCst == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups returned non-null, which is what makes every
      // @NonNull field hold.
      return new NovelHeaderNovelDetailLayoutBinding(rootView, autoCst, btnMoreRoles, frameRoles,
          hotItemView, infoTv, layoutRoles, line0, novelAuthorTv, novelCoverIfv, novelInfoQll,
          novelMonthTv, novelNameTv, novelNewChapterItemview, novelNumberQll, novelRecommendTv,
          novelStateTv, novelTagNtv, novelUrgeTv, novelWordnumberTv, svRoles, wuhenCst);
    }
    // Converts the numeric id into its full resource name, in package:type/entry form, so the
    // message names the view instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
