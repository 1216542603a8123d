/*
 * Binds the chip-in layout, which is a LinearLayout root holding a title bar and a custom web
 * view. inflate parses the layout, optionally attaches it, and hands the root to bind. bind
 * resolves both children by id before it builds the binding, and it throws a NullPointerException
 * naming the first id it could not find.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulecommon.ui.widget.CustomWebView;
import com.dalrevex.modulenovel.R;

import androidx.viewbinding.ViewBinding;

public final class NovelActivityChipInBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts to LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final CommonTitleBarView barView;

  @NonNull
  public final CustomWebView contentCwv;

  private NovelActivityChipInBinding(@NonNull LinearLayout rootLayout,
      @NonNull CommonTitleBarView barView, @NonNull CustomWebView contentCwv) {
    this.rootLayout = rootLayout;
    this.barView = barView;
    this.contentCwv = contentCwv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static NovelActivityChipInBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach set to false, so the root has no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelActivityChipInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is built unattached first so that bind always runs on the same view, whether or not
    // it is then added to parent.
    View root = inflater.inflate(R.layout.novel_activity_chip_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelActivityChipInBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // barView is checked before content_cwv, so a layout that lacks both reports barView.
    missingId: {
      id = R.id.barView;
      CommonTitleBarView barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      id = R.id.content_cwv;
      CustomWebView contentCwv = ViewBindings.findChildViewById(rootView, id);
      if (contentCwv == null) {
        break missingId;
      }

      return new NovelActivityChipInBinding((LinearLayout) rootView, barView, contentCwv);
    }
    // Uses the id from the lookup that broke out. For example, a missing content_cwv gives a
    // message ending in package:id/content_cwv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
