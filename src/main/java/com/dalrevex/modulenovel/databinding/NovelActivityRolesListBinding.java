/*
 * Holds the four required views of the novel_activity_roles_list layout, two of them skin-support
 * text views, under a LinearLayout root. inflate inflates the layout, optionally adds it to
 * parent, and passes the tree to bind. bind finds back_ibtn, recycler_view, small_title_tv and
 * title_tv in that order and throws a NullPointerException naming the first one absent. Only when
 * all four are present does it build the binding.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulenovel.R;

import androidx.viewbinding.ViewBinding;

import skin.support.widget.SkinCompatImageButton;
import skin.support.widget.SkinCompatTextView;

public final class NovelActivityRolesListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SkinCompatImageButton backIbtn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SkinCompatTextView smallTitleTv;

  @NonNull
  public final SkinCompatTextView titleTv;

  private NovelActivityRolesListBinding(@NonNull LinearLayout rootView,
      @NonNull SkinCompatImageButton backIbtn, @NonNull RecyclerView recyclerView,
      @NonNull SkinCompatTextView smallTitleTv, @NonNull SkinCompatTextView titleTv) {
    this.rootView = rootView;
    this.backIbtn = backIbtn;
    this.recyclerView = recyclerView;
    this.smallTitleTv = smallTitleTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout attributes are not applied as LayoutParams, and the view
   * stays detached until the caller adds it.
   */
  @NonNull
  public static NovelActivityRolesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelActivityRolesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout's root; attaching is done by hand below and needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.novel_activity_roles_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelActivityRolesListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.back_ibtn;
      SkinCompatImageButton backIbtn = ViewBindings.findChildViewById(rootView, id);
      if (backIbtn == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.small_title_tv;
      SkinCompatTextView smallTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (smallTitleTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      SkinCompatTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast requires the tree's root to be a LinearLayout; the arguments follow the
      // constructor's parameter order, where the two SkinCompatTextView values could be swapped
      // without a compile error.
      return new NovelActivityRolesListBinding((LinearLayout) rootView, backIbtn, recyclerView,
          smallTitleTv, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
