/*
 * Binds my_layout_add_img by inflating it straight into a caller's container rather than as a
 * standalone view. Its only inflate overload requires a parent, attaches the layout content to it,
 * and then binds that parent. So getRoot returns the caller's container, and both children are
 * looked up among the parent's descendants.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;

import com.dalrevex.modulemy.R;

import androidx.viewbinding.ViewBinding;

public final class MyLayoutAddImgBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout imgLl;

  @NonNull
  public final TextView titleTv;

  private MyLayoutAddImgBinding(@NonNull View rootView, @NonNull LinearLayout imgLl,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.imgLl = imgLl;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MyLayoutAddImgBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this two-argument inflate attaches the content to parent, so the views
    // that bind looks for already sit under parent.
    inflater.inflate(R.layout.my_layout_add_img, parent);
    return bind(parent);
  }

  @NonNull
  public static MyLayoutAddImgBinding bind(@NonNull View rootView) {
    // id holds the view being looked up; on a miss it names that view in the error.
    int id;
    missingId: {
      id = R.id.img_ll;
      LinearLayout imgLl = ViewBindings.findChildViewById(rootView, id);
      if (imgLl == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // No cast is made because the root is kept as a plain View, so any container type is
      // accepted.
      return new MyLayoutAddImgBinding(rootView, imgLl, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
