/*
 * Binds the views of the novel_header_novel_detail_layout_zs layout to typed final fields. It has
 * neither frame_roles nor line0, and its two layout containers are CustomQMUILinearLayout instead
 * of LinearLayout. `inflate` adds the layout's children to the caller's parent and passes that
 * parent to `bind`. `bind` searches for nineteen ids in order and either returns a fully populated
 * binding or throws naming the first id it could not find.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;

import com.qmuiteam.qmui.widget.grouplist.QMUICommonListItemView;
import com.dalrevex.modulecommon.ui.widget.CustomQMUILinearLayout;
import com.dalrevex.modulecommon.ui.widget.CustomSuperTextView;
import com.dalrevex.modulecommon.ui.widget.FormatContentView;
import com.dalrevex.modulenovel.R;
import com.dalrevex.modulenovel.ui.widget.NovelTagView;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

/**
 * The private constructor means `bind` is the only source of instances, and it never passes a null
 * view.
 */
public final class NovelHeaderNovelDetailLayoutZsBinding implements ViewBinding {
  /**
   * Whatever view was handed to `bind`; via `inflate` it is the caller's parent ViewGroup.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final CustomSuperTextView autoCst;

  @NonNull
  public final ImageView btnMoreRoles;

  @NonNull
  public final QMUICommonListItemView hotItemView;

  @NonNull
  public final FormatContentView infoTv;

  @NonNull
  public final LinearLayout layoutRoles;

  @NonNull
  public final TextView novelAuthorTv;

  @NonNull
  public final ImageFilterView novelCoverIfv;

  /**
   * Typed as CustomQMUILinearLayout here, whereas the other two bindings expose the same id as
   * LinearLayout, so code written against one binding's field type may not fit this one.
   */
  @NonNull
  public final CustomQMUILinearLayout novelInfoQll;

  @NonNull
  public final TextView novelMonthTv;

  @NonNull
  public final TextView novelNameTv;

  @NonNull
  public final QMUICommonListItemView novelNewChapterItemview;

  @NonNull
  public final CustomQMUILinearLayout novelNumberQll;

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

  /**
   * No checks happen here; every argument was already confirmed non-null by `bind`.
   */
  private NovelHeaderNovelDetailLayoutZsBinding(@NonNull View rootView,
      @NonNull CustomSuperTextView autoCst, @NonNull ImageView btnMoreRoles,
      @NonNull QMUICommonListItemView hotItemView, @NonNull FormatContentView infoTv,
      @NonNull LinearLayout layoutRoles, @NonNull TextView novelAuthorTv,
      @NonNull ImageFilterView novelCoverIfv, @NonNull CustomQMUILinearLayout novelInfoQll,
      @NonNull TextView novelMonthTv, @NonNull TextView novelNameTv,
      @NonNull QMUICommonListItemView novelNewChapterItemview,
      @NonNull CustomQMUILinearLayout novelNumberQll, @NonNull TextView novelRecommendTv,
      @NonNull TextView novelStateTv, @NonNull NovelTagView novelTagNtv,
      @NonNull TextView novelUrgeTv, @NonNull TextView novelWordnumberTv,
      @NonNull HorizontalScrollView svRoles, @NonNull CustomSuperTextView wuhenCst) {
    this.rootView = rootView;
    this.autoCst = autoCst;
    this.btnMoreRoles = btnMoreRoles;
    this.hotItemView = hotItemView;
    this.infoTv = infoTv;
    this.layoutRoles = layoutRoles;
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
  public static NovelHeaderNovelDetailLayoutZsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails with the message "parent" before inflating, since the parent doubles as the root
    // `bind` will search.
    Objects.requireNonNull(parent, "parent");
    // This overload attaches the new views to the non-null parent; its return value goes unused
    // because `bind` searches parent directly.
    inflater.inflate(R.layout.novel_header_novel_detail_layout_zs, parent);
    // If `bind` throws for a missing id, the views added to parent just above remain attached.
    return bind(parent);
  }

  /**
   * Looks views up under rootView without creating any, so rootView must already hold the layout's
   * children.
   */
  @NonNull
  public static NovelHeaderNovelDetailLayoutZsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup leaves this labeled block early, with id set to the id that failed, and
    // falls through to the throw.
    missingId: {
      id = R.id.auto_cst;
      CustomSuperTextView autoCst = ViewBindings.findChildViewById(rootView, id);
      if (autoCst == null) {
        break missingId;
      }

      id = R.id.btn_more_roles;
      ImageView btnMoreRoles = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreRoles == null) {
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
      // The found view is cast to CustomQMUILinearLayout here, so a plain LinearLayout under this
      // id would throw ClassCastException rather than the missing-view error.
      CustomQMUILinearLayout novelInfoQll = ViewBindings.findChildViewById(rootView, id);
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

      // Same cast rule as novel_info_qll: the view under this id must be a CustomQMUILinearLayout.
      id = R.id.novel_number_qll;
      CustomQMUILinearLayout novelNumberQll = ViewBindings.findChildViewById(rootView, id);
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

      // Last lookup; if every earlier id was found but wuhen_cst is missing, the exception names
      // wuhen_cst.
      id = R.id.wuhen_cst;
      CustomSuperTextView wuhenCst = ViewBindings.findChildViewById(rootView, id);
      if (wuhenCst == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded, which keeps every @NonNull field
      // non-null.
      return new NovelHeaderNovelDetailLayoutZsBinding(rootView, autoCst, btnMoreRoles, hotItemView,
          infoTv, layoutRoles, novelAuthorTv, novelCoverIfv, novelInfoQll, novelMonthTv,
          novelNameTv, novelNewChapterItemview, novelNumberQll, novelRecommendTv, novelStateTv,
          novelTagNtv, novelUrgeTv, novelWordnumberTv, svRoles, wuhenCst);
    }
    // Maps the failing numeric id to its package:type/entry resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
