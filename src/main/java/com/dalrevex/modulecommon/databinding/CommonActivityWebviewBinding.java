package com.dalrevex.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.R;
import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulecommon.ui.widget.UnionWebView;

import androidx.viewbinding.ViewBinding;

/**
 * Binds common_activity_webview: a LinearLayout root containing a CommonTitleBarView, a
 * ProgressBar and a UnionWebView. Inflation funnels into bind, which checks the three children in
 * turn and returns a binding only when all three exist, so each public field is non-null. A
 * missing child ends in a NullPointerException whose message carries the resource name of the
 * first absent ID.
 */
public final class CommonActivityWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBarView barView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final UnionWebView webview;

  private CommonActivityWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBarView barView, @NonNull ProgressBar progressBar,
      @NonNull UnionWebView webview) {
    this.rootView = rootView;
    this.barView = barView;
    this.progressBar = progressBar;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach=false gives the root layout params from that parent;
    // the separate addView then attaches it only when asked.
    View root = inflater.inflate(R.layout.common_activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonActivityWebviewBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block works like an early exit: any null lookup jumps past the return to the
    // error path, keeping id at the failed ID.
    missingId: {
      id = R.id.barView;
      CommonTitleBarView barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.webview;
      UnionWebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all lookups succeed, so a root of another type
      // fails here with ClassCastException.
      return new CommonActivityWebviewBinding((LinearLayout) rootView, barView, progressBar,
          webview);
    }
    // getResourceName returns the full package:type/entry form, so a missing UnionWebView yields a
    // message ending in id/webview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
