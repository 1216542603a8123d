/*
 * Wraps the novel_header_tag_layout layout, a RelativeLayout holding a text view and an
 * XQMUIFloatLayout. The inflate overloads build the tree and pass it to bind. bind looks up both
 * children by id and throws if either is absent, so a returned binding always has both fields set.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.ui.widget.XQMUIFloatLayout;
import com.dalrevex.modulenovel.R;

import androidx.viewbinding.ViewBinding;

public final class NovelHeaderTagLayoutBinding implements ViewBinding {
  /**
   * Exposed through getRoot. Its type is fixed by the RelativeLayout cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tagMoreTv;

  @NonNull
  public final XQMUIFloatLayout tagQfl;

  private NovelHeaderTagLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tagMoreTv, @NonNull XQMUIFloatLayout tagQfl) {
    this.rootView = rootView;
    this.tagMoreTv = tagMoreTv;
    this.tagQfl = tagQfl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelHeaderTagLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelHeaderTagLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens below, and throws a
    // NullPointerException if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.novel_header_tag_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelHeaderTagLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report that view's id.
    int id;
    missingId: {
      // tag_more_tv is checked before tag_qfl, so if both are missing the error names tag_more_tv.
      id = R.id.tag_more_tv;
      TextView tagMoreTv = ViewBindings.findChildViewById(rootView, id);
      if (tagMoreTv == null) {
        break missingId;
      }

      id = R.id.tag_qfl;
      XQMUIFloatLayout tagQfl = ViewBindings.findChildViewById(rootView, id);
      if (tagQfl == null) {
        break missingId;
      }

      // Throws a ClassCastException if the root passed to bind is not a RelativeLayout.
      return new NovelHeaderTagLayoutBinding((RelativeLayout) rootView, tagMoreTv, tagQfl);
    }
    // Resolves the last id tried, which is the missing one, into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
