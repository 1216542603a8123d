/*
 * Maps the novel_dialog_font_layout layout, rooted in a LinearLayout, onto a divider view, a
 * RecyclerView and a title TextView. It also has a container field that is the root itself. The
 * inflate overloads pass the inflated root to bind, which checks three child ids in order and
 * throws naming the first one missing.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.modulenovel.R;

public final class NovelDialogFontLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Typed as plain View, so any kind of view with id divider_view passes the lookup.
   */
  @NonNull
  public final View dividerView;

  /**
   * Set from the root view in bind, so it is the same object getRoot() returns.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView fontRv;

  @NonNull
  public final TextView titleTv;

  private NovelDialogFontLayoutBinding(@NonNull LinearLayout rootLayout,
      @NonNull View dividerView, @NonNull LinearLayout container, @NonNull RecyclerView fontRv,
      @NonNull TextView titleTv) {
    this.rootLayout = rootLayout;
    this.dividerView = dividerView;
    this.container = container;
    this.fontRv = fontRv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static NovelDialogFontLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelDialogFontLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the result is the layout root; parent only supplies
    // LayoutParams.
    View root = inflater.inflate(R.layout.novel_dialog_font_layout, parent, false);
    // A null parent with attachToParent true fails here, since addView is called on parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelDialogFontLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // No lookup is needed: the root is reused as container and cast to LinearLayout, which
      // throws ClassCastException for any other root type.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.font_rv;
      RecyclerView fontRv = ViewBindings.findChildViewById(rootView, id);
      if (fontRv == null) {
        break missingId;
      }

      // Final check; if only title_tv is absent, the error names title_tv after the other two
      // lookups succeed.
      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new NovelDialogFontLayoutBinding((LinearLayout) rootView, dividerView, container, fontRv,
          titleTv);
    }
    // id still holds the failing lookup's id, and getResourceName turns it into a readable name
    // for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
