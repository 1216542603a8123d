/*
 * Binds the novel_view_novel_detail_role_more layout, a LinearLayout root holding one TextView, to
 * a typed field. inflate builds the view and hands its root to bind. bind either returns the
 * binding or throws, naming the missing id.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulenovel.R;

import androidx.viewbinding.ViewBinding;

public final class NovelViewNovelDetailRoleMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvRoleCount;

  private NovelViewNovelDetailRoleMoreBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvRoleCount) {
    this.rootView = rootView;
    this.tvRoleCount = tvRoleCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelViewNovelDetailRoleMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelViewNovelDetailRoleMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed for layout params only; the view is attached by addView below so that bind
    // gets the inflated root.
    View root = inflater.inflate(R.layout.novel_view_novel_detail_role_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelViewNovelDetailRoleMoreBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break here always means tv_role_count was not found, and id still
    // holds it for the message.
    missingId: {
      id = R.id.tv_role_count;
      TextView tvRoleCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleCount == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws a ClassCastException.
      return new NovelViewNovelDetailRoleMoreBinding((LinearLayout) rootView, tvRoleCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
