/*
 * Binds the column_index_header_layout, which stacks a Banner, an included title block and a
 * CommonMagicIndicator inside a LinearLayout. bind resolves the three ids in order, and for the
 * included block it wraps the found view in a ColumnTitleLayoutBinding before moving on. Any
 * missing id stops the lookup and is reported by resource name.
 */
package com.dalrevex.module_column.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.module_column.R;
import com.dalrevex.modulecommon.ui.widget.CommonMagicIndicator;
import com.youth.banner.Banner;

import androidx.viewbinding.ViewBinding;

public final class ColumnIndexHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner headerBanner;

  /**
   * A nested binding rather than a view, so the title block's children are reached through
   * headerQfl's own fields.
   */
  @NonNull
  public final ColumnTitleLayoutBinding headerQfl;

  /**
   * Filled from the view with id mTab, not an id matching the field name.
   */
  @NonNull
  public final CommonMagicIndicator magicIndicator;

  private ColumnIndexHeaderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Banner headerBanner, @NonNull ColumnTitleLayoutBinding headerQfl,
      @NonNull CommonMagicIndicator magicIndicator) {
    this.rootView = rootView;
    this.headerBanner = headerBanner;
    this.headerQfl = headerQfl;
    this.magicIndicator = magicIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColumnIndexHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColumnIndexHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.column_index_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColumnIndexHeaderLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // A missing header_banner is reported first. A missing mTab is reported only when the banner
    // and header_qfl were both found and wrapped.
    missingId: {
      id = R.id.header_banner;
      Banner headerBanner = ViewBindings.findChildViewById(rootView, id);
      if (headerBanner == null) {
        break missingId;
      }

      id = R.id.header_qfl;
      // Looked up as a plain View because the nested binding's bind takes the included root and
      // types its children itself.
      View headerQfl = ViewBindings.findChildViewById(rootView, id);
      if (headerQfl == null) {
        break missingId;
      }
      // Runs before the mTab lookup, so any failure inside the nested bind surfaces ahead of a
      // missing mTab.
      ColumnTitleLayoutBinding binding_headerQfl = ColumnTitleLayoutBinding.bind(headerQfl);

      id = R.id.mTab;
      CommonMagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      return new ColumnIndexHeaderLayoutBinding((LinearLayout) rootView, headerBanner,
          binding_headerQfl, magicIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
