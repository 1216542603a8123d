/*
 * Gives typed access to the twelve child views of the my_view_lucky_mokey_panel layout under a
 * ConstraintLayout root. These are the ImageViews bg1 and bg2, a center ImageView and TextView,
 * and eight PanelItemView cells. Callers either inflate through one of the inflate overloads or
 * bind an existing view. Either way, bind looks every id up in a fixed order and only then calls
 * the private constructor, so every field is non-null in any binding it returns.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulemy.R;
import com.dalrevex.modulemy.ui.widget.PanelItemView;

import androidx.viewbinding.ViewBinding;

public final class MyViewLuckyMokeyPanelBinding implements ViewBinding {
  /**
   * Field names differ from their ids: bg1Iv is bound to R.id.bg1, bg2Iv to R.id.bg2, and each
   * itemNView to R.id.itemN.
   */
  @NonNull
  public final ImageView bg1Iv;

  @NonNull
  public final ImageView bg2Iv;

  @NonNull
  public final ImageView centerIv;

  @NonNull
  public final TextView centerTv;

  @NonNull
  public final PanelItemView item1View;

  @NonNull
  public final PanelItemView item2View;

  @NonNull
  public final PanelItemView item3View;

  @NonNull
  public final PanelItemView item4View;

  @NonNull
  public final PanelItemView item6View;

  @NonNull
  public final PanelItemView item7View;

  @NonNull
  public final PanelItemView item8View;

  @NonNull
  public final PanelItemView item9View;

  @NonNull
  private final ConstraintLayout rootView;

  private MyViewLuckyMokeyPanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bg1Iv, @NonNull ImageView bg2Iv, @NonNull ImageView centerIv,
      @NonNull TextView centerTv, @NonNull PanelItemView item1View,
      @NonNull PanelItemView item2View, @NonNull PanelItemView item3View,
      @NonNull PanelItemView item4View, @NonNull PanelItemView item6View,
      @NonNull PanelItemView item7View, @NonNull PanelItemView item8View,
      @NonNull PanelItemView item9View) {
    this.rootView = rootView;
    this.bg1Iv = bg1Iv;
    this.bg2Iv = bg2Iv;
    this.centerIv = centerIv;
    this.centerTv = centerTv;
    this.item1View = item1View;
    this.item2View = item2View;
    this.item3View = item3View;
    this.item4View = item4View;
    this.item6View = item6View;
    this.item7View = item7View;
    this.item8View = item8View;
    this.item9View = item9View;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyViewLuckyMokeyPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root's layout attributes are not turned into LayoutParams
    // for any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyViewLuckyMokeyPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the return value is the panel root itself. When attachToParent
    // is true, the root is added with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.my_view_lucky_mokey_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyViewLuckyMokeyPanelBinding bind(@NonNull View rootView) {
    // id holds the view being looked up; on a miss it names that view in the error.
    int id;
    // The twelve lookups run in order, and a miss breaks out at once, so later ids are never
    // searched. For example, with item3 absent the checks stop there, and the message names item3
    // even if item9 is absent as well.
    missingId: {
      id = R.id.bg1;
      ImageView bg1Iv = ViewBindings.findChildViewById(rootView, id);
      if (bg1Iv == null) {
        break missingId;
      }

      id = R.id.bg2;
      ImageView bg2Iv = ViewBindings.findChildViewById(rootView, id);
      if (bg2Iv == null) {
        break missingId;
      }

      id = R.id.center_iv;
      ImageView centerIv = ViewBindings.findChildViewById(rootView, id);
      if (centerIv == null) {
        break missingId;
      }

      id = R.id.center_tv;
      TextView centerTv = ViewBindings.findChildViewById(rootView, id);
      if (centerTv == null) {
        break missingId;
      }

      id = R.id.item1;
      // findChildViewById returns its result through an unchecked generic type. A view of another
      // class under an item id therefore throws ClassCastException at this assignment, not
      // NullPointerException.
      PanelItemView item1View = ViewBindings.findChildViewById(rootView, id);
      if (item1View == null) {
        break missingId;
      }

      id = R.id.item2;
      PanelItemView item2View = ViewBindings.findChildViewById(rootView, id);
      if (item2View == null) {
        break missingId;
      }

      id = R.id.item3;
      PanelItemView item3View = ViewBindings.findChildViewById(rootView, id);
      if (item3View == null) {
        break missingId;
      }

      id = R.id.item4;
      PanelItemView item4View = ViewBindings.findChildViewById(rootView, id);
      if (item4View == null) {
        break missingId;
      }

      id = R.id.item6;
      PanelItemView item6View = ViewBindings.findChildViewById(rootView, id);
      if (item6View == null) {
        break missingId;
      }

      id = R.id.item7;
      PanelItemView item7View = ViewBindings.findChildViewById(rootView, id);
      if (item7View == null) {
        break missingId;
      }

      id = R.id.item8;
      PanelItemView item8View = ViewBindings.findChildViewById(rootView, id);
      if (item8View == null) {
        break missingId;
      }

      id = R.id.item9;
      PanelItemView item9View = ViewBindings.findChildViewById(rootView, id);
      if (item9View == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; it throws ClassCastException if rootView is
      // not a ConstraintLayout.
      return new MyViewLuckyMokeyPanelBinding((ConstraintLayout) rootView, bg1Iv, bg2Iv, centerIv,
          centerTv, item1View, item2View, item3View, item4View, item6View, item7View, item8View,
          item9View);
    }
    // id here is the first id whose lookup failed; getResourceName turns it into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
