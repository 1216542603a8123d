/*
 * Holds typed references to the views of the novel_dialog_shelf_filter layout so callers don't
 * need their own id lookups. Callers use inflate, which builds the layout and passes its root to
 * bind, or they call bind on a root they already have. bind finds each required child under that
 * root and only then calls the private constructor, which stores the references in final fields. A
 * caller therefore gets a binding with every view field set, or bind throws. getRoot returns the
 * same view that bind received.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulecommon.ui.widget.SkinRecyclerView;
import com.dalrevex.modulenovel.R;
import com.dalrevex.modulenovel.ui.widget.ShelfFilterItemView;

import androidx.viewbinding.ViewBinding;

/**
 * Implements ViewBinding, so code written against that interface can accept this binding and call
 * getRoot on it.
 */
public final class NovelDialogShelfFilterBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed to RelativeLayout so
   * callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  /**
   * Bound to the layout id all_sfiv, not to an id spelled like the field; renaming either side
   * means changing the matching lookup in bind.
   */
  @NonNull
  public final ShelfFilterItemView allFilterView;

  @NonNull
  public final CommonTitleBarView barView;

  @NonNull
  public final Button ensureBtn;

  /**
   * This and the other SkinRecyclerView fields are bound to ids ending in _mrv, female_mrv here,
   * not to ids ending in "recycler".
   */
  @NonNull
  public final SkinRecyclerView femaleRecycler;

  @NonNull
  public final TextView femaleTv;

  @NonNull
  public final SkinRecyclerView maleRecycler;

  @NonNull
  public final TextView maleTv;

  @NonNull
  public final TextView novelStatusTv;

  @NonNull
  public final SkinRecyclerView readStatusRecycler;

  @NonNull
  public final TextView readStatusTv;

  @NonNull
  public final Button resetBtn;

  /**
   * Typed only as View, so status_bg_view and style_bg_view may be any view class in the layout
   * without the lookup failing.
   */
  @NonNull
  public final View statusBgView;

  @NonNull
  public final SkinRecyclerView statusRecycler;

  @NonNull
  public final TextView statusTitleTv;

  @NonNull
  public final View styleBgView;

  @NonNull
  public final TextView styleTitleTv;

  @NonNull
  public final SkinRecyclerView updateStatusRecycler;

  @NonNull
  public final TextView updateStatusTv;

  /**
   * Private, so bind is the only way to get an instance. The constructor checks nothing and relies
   * on bind having found every view before the call.
   */
  private NovelDialogShelfFilterBinding(@NonNull RelativeLayout rootLayout,
      @NonNull ShelfFilterItemView allFilterView, @NonNull CommonTitleBarView barView,
      @NonNull Button ensureBtn, @NonNull SkinRecyclerView femaleRecycler,
      @NonNull TextView femaleTv, @NonNull SkinRecyclerView maleRecycler, @NonNull TextView maleTv,
      @NonNull TextView novelStatusTv, @NonNull SkinRecyclerView readStatusRecycler,
      @NonNull TextView readStatusTv, @NonNull Button resetBtn, @NonNull View statusBgView,
      @NonNull SkinRecyclerView statusRecycler, @NonNull TextView statusTitleTv,
      @NonNull View styleBgView, @NonNull TextView styleTitleTv,
      @NonNull SkinRecyclerView updateStatusRecycler, @NonNull TextView updateStatusTv) {
    this.rootLayout = rootLayout;
    this.allFilterView = allFilterView;
    this.barView = barView;
    this.ensureBtn = ensureBtn;
    this.femaleRecycler = femaleRecycler;
    this.femaleTv = femaleTv;
    this.maleRecycler = maleRecycler;
    this.maleTv = maleTv;
    this.novelStatusTv = novelStatusTv;
    this.readStatusRecycler = readStatusRecycler;
    this.readStatusTv = readStatusTv;
    this.resetBtn = resetBtn;
    this.statusBgView = statusBgView;
    this.statusRecycler = statusRecycler;
    this.statusTitleTv = statusTitleTv;
    this.styleBgView = styleBgView;
    this.styleTitleTv = styleTitleTv;
    this.updateStatusRecycler = updateStatusRecycler;
    this.updateStatusTv = updateStatusTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into layout params,
   * and a caller adding the root somewhere must supply params itself.
   */
  @NonNull
  public static NovelDialogShelfFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because the root is added with parent.addView.
   */
  @NonNull
  public static NovelDialogShelfFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so the inflater returns the layout's own root
    // rather than parent, which is what bind must receive. parent is still passed so the root gets
    // layout params of the parent's type.
    View root = inflater.inflate(R.layout.novel_dialog_shelf_filter, parent, false);
    // Attaching after inflation adds the root as the last child of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required view is missing the exception comes after the
    // root has already been added to parent.
    return bind(root);
  }

  /**
   * Also works on a root inflated elsewhere, but rootView must be a RelativeLayout with every
   * required id somewhere below it, or this method throws.
   */
  @NonNull
  public static NovelDialogShelfFilterBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing id is reported.
    int id;
    // A break leaves this block with id still holding the lookup that failed, and control falls to
    // the throw below; only a run in which every lookup succeeds reaches the return.
    missingId: {
      id = R.id.all_sfiv;
      ShelfFilterItemView allFilterView = ViewBindings.findChildViewById(rootView, id);
      if (allFilterView == null) {
        break missingId;
      }

      id = R.id.barView;
      CommonTitleBarView barView = ViewBindings.findChildViewById(rootView, id);
      // For example, if all_sfiv is found but barView is not, the break here leaves id equal to
      // R.id.barView, and that is the id named in the message.
      if (barView == null) {
        break missingId;
      }

      id = R.id.ensure_btn;
      Button ensureBtn = ViewBindings.findChildViewById(rootView, id);
      if (ensureBtn == null) {
        break missingId;
      }

      id = R.id.female_mrv;
      SkinRecyclerView femaleRecycler = ViewBindings.findChildViewById(rootView, id);
      if (femaleRecycler == null) {
        break missingId;
      }

      id = R.id.female_tv;
      TextView femaleTv = ViewBindings.findChildViewById(rootView, id);
      if (femaleTv == null) {
        break missingId;
      }

      id = R.id.male_mrv;
      SkinRecyclerView maleRecycler = ViewBindings.findChildViewById(rootView, id);
      if (maleRecycler == null) {
        break missingId;
      }

      id = R.id.male_tv;
      TextView maleTv = ViewBindings.findChildViewById(rootView, id);
      if (maleTv == null) {
        break missingId;
      }

      id = R.id.novel_status_tv;
      TextView novelStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (novelStatusTv == null) {
        break missingId;
      }

      id = R.id.read_status_mrv;
      SkinRecyclerView readStatusRecycler = ViewBindings.findChildViewById(rootView, id);
      if (readStatusRecycler == null) {
        break missingId;
      }

      id = R.id.read_status_tv;
      TextView readStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (readStatusTv == null) {
        break missingId;
      }

      id = R.id.reset_btn;
      Button resetBtn = ViewBindings.findChildViewById(rootView, id);
      if (resetBtn == null) {
        break missingId;
      }

      id = R.id.status_bg_view;
      View statusBgView = ViewBindings.findChildViewById(rootView, id);
      if (statusBgView == null) {
        break missingId;
      }

      id = R.id.status_mrv;
      SkinRecyclerView statusRecycler = ViewBindings.findChildViewById(rootView, id);
      if (statusRecycler == null) {
        break missingId;
      }

      id = R.id.status_title_tv;
      TextView statusTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTitleTv == null) {
        break missingId;
      }

      id = R.id.style_bg_view;
      View styleBgView = ViewBindings.findChildViewById(rootView, id);
      if (styleBgView == null) {
        break missingId;
      }

      id = R.id.style_title_tv;
      TextView styleTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (styleTitleTv == null) {
        break missingId;
      }

      id = R.id.update_status_mrv;
      SkinRecyclerView updateStatusRecycler = ViewBindings.findChildViewById(rootView, id);
      if (updateStatusRecycler == null) {
        break missingId;
      }

      id = R.id.update_status_tv;
      TextView updateStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (updateStatusTv == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds, so a root of another class that has the
      // right children fails here with ClassCastException rather than with the missing-view
      // message.
      return new NovelDialogShelfFilterBinding((RelativeLayout) rootView, allFilterView, barView,
          ensureBtn, femaleRecycler, femaleTv, maleRecycler, maleTv, novelStatusTv,
          readStatusRecycler, readStatusTv, resetBtn, statusBgView, statusRecycler, statusTitleTv,
          styleBgView, styleTitleTv, updateStatusRecycler, updateStatusTv);
    }
    // getResourceName gives the full package:type/entry name, so the message ends in something
    // like id/barView instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here with the id name shows a layout that lacks a required view at bind time, not
    // later when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
