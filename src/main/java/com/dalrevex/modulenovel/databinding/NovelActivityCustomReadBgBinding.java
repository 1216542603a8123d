/*
 * Binds the custom read-background layout to seven typed references: a title bar, three text views
 * and two RecyclerViews, with a LinearLayout root. inflate parses the layout, attaches it only
 * when asked, and passes it to bind. bind resolves each child by id in field order and fails fast
 * with a NullPointerException naming the first absent id, so every returned binding has all six
 * children set. The two RecyclerViews are separate lookups under self_bg_rv and style_rv, so each
 * needs its own id in the layout.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulenovel.R;

import androidx.viewbinding.ViewBinding;

public final class NovelActivityCustomReadBgBinding implements ViewBinding {
  /**
   * Exposed through getRoot. Because bind casts to LinearLayout, the layout's top element must be
   * one.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final CommonTitleBarView barView;

  @NonNull
  public final TextView explainTv;

  @NonNull
  public final RecyclerView selfBgRv;

  @NonNull
  public final RecyclerView styleRv;

  @NonNull
  public final TextView titleSelfTv;

  @NonNull
  public final TextView titleTv;

  private NovelActivityCustomReadBgBinding(@NonNull LinearLayout rootLayout,
      @NonNull CommonTitleBarView barView, @NonNull TextView explainTv,
      @NonNull RecyclerView selfBgRv, @NonNull RecyclerView styleRv,
      @NonNull TextView titleSelfTv, @NonNull TextView titleTv) {
    this.rootLayout = rootLayout;
    this.barView = barView;
    this.explainTv = explainTv;
    this.selfBgRv = selfBgRv;
    this.styleRv = styleRv;
    this.titleSelfTv = titleSelfTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static NovelActivityCustomReadBgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout params are taken from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelActivityCustomReadBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent informs the layout params while the view stays detached. It is added only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.novel_activity_custom_read_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelActivityCustomReadBgBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks here with id set to that view's id. For example, if self_bg_rv is
    // found but style_rv is not, id is R.id.style_rv.
    missingId: {
      id = R.id.barView;
      CommonTitleBarView barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      id = R.id.explain_tv;
      TextView explainTv = ViewBindings.findChildViewById(rootView, id);
      if (explainTv == null) {
        break missingId;
      }

      // The first of two RecyclerView lookups. They use different ids, so neither can stand in for
      // the other.
      id = R.id.self_bg_rv;
      RecyclerView selfBgRv = ViewBindings.findChildViewById(rootView, id);
      if (selfBgRv == null) {
        break missingId;
      }

      id = R.id.style_rv;
      RecyclerView styleRv = ViewBindings.findChildViewById(rootView, id);
      if (styleRv == null) {
        break missingId;
      }

      id = R.id.title_self_tv;
      TextView titleSelfTv = ViewBindings.findChildViewById(rootView, id);
      if (titleSelfTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The root cast happens here, after the children
      // are found.
      return new NovelActivityCustomReadBgBinding((LinearLayout) rootView, barView, explainTv,
          selfBgRv, styleRv, titleSelfTv, titleTv);
    }
    // Converts the failing id into its package:id/entry name, giving a message such as one ending
    // in id/style_rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
