/*
 * Binds the my_item_fans_title layout, a CustomQMUILinearLayout root holding a CustomLevelView tag
 * and a content text view. inflate builds the view tree from the layout resource and bind resolves
 * both children by id before constructing the binding. When either child is absent, bind throws
 * with that id's resource name instead of returning a partial binding.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.ui.widget.CustomLevelView;
import com.dalrevex.modulecommon.ui.widget.CustomQMUILinearLayout;
import com.dalrevex.modulemy.R;

import androidx.viewbinding.ViewBinding;

public final class MyItemFansTitleBinding implements ViewBinding {
  @NonNull
  private final CustomQMUILinearLayout root;

  @NonNull
  public final CustomLevelView tagView;

  @NonNull
  public final TextView tvContent;

  private MyItemFansTitleBinding(@NonNull CustomQMUILinearLayout root,
      @NonNull CustomLevelView tagView, @NonNull TextView tvContent) {
    this.root = root;
    this.tagView = tagView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public CustomQMUILinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static MyItemFansTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyItemFansTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of inflate and done afterwards through addView, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.my_item_fans_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyItemFansTitleBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported by name.
    int id;
    missingId: {
      // The id is written in camelCase in the layout, unlike the snake_case tv_content, and the
      // lookup must use it exactly as declared.
      id = R.id.tagView;
      CustomLevelView tagView = ViewBindings.findChildViewById(rootView, id);
      if (tagView == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a CustomQMUILinearLayout; a different
      // root type throws ClassCastException here.
      return new MyItemFansTitleBinding((CustomQMUILinearLayout) rootView, tagView, tvContent);
    }
    // id still holds the value from the failed lookup, so if tagView is absent the message names
    // it and tv_content is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
