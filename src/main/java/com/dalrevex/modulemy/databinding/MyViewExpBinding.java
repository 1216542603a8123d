/*
 * Gives typed access to nine child views of the my_view_exp layout under a LinearLayout root:
 * three ImageViews, two ProgressBars, three TextViews and a plain View. Both inflate overloads
 * inflate the layout and call bind. bind resolves the ids one after another and creates the
 * binding only once all nine are found; any miss ends in a NullPointerException naming the first
 * missing id.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulemy.R;

import androidx.viewbinding.ViewBinding;

public final class MyViewExpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivMiddle;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ProgressBar progressBarLeft;

  @NonNull
  public final ProgressBar progressBarMiddle;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvMiddle;

  @NonNull
  public final TextView tvRight;

  /**
   * Declared as a plain View, so the lookup accepts any view type that carries view_extend.
   */
  @NonNull
  public final View viewExtend;

  private MyViewExpBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLeft,
      @NonNull ImageView ivMiddle, @NonNull ImageView ivRight,
      @NonNull ProgressBar progressBarLeft, @NonNull ProgressBar progressBarMiddle,
      @NonNull TextView tvLeft, @NonNull TextView tvMiddle, @NonNull TextView tvRight,
      @NonNull View viewExtend) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.ivMiddle = ivMiddle;
    this.ivRight = ivRight;
    this.progressBarLeft = progressBarLeft;
    this.progressBarMiddle = progressBarMiddle;
    this.tvLeft = tvLeft;
    this.tvMiddle = tvMiddle;
    this.tvRight = tvRight;
    this.viewExtend = viewExtend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyViewExpBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given here, so the root's layout attributes are not turned into LayoutParams
    // for any container. Use the three-argument form when the view will go into one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyViewExpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the LinearLayout itself.
    // attachToParent true adds it through addView, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.my_view_exp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyViewExpBinding bind(@NonNull View rootView) {
    // id holds the view being looked up; on a miss it names that view in the error.
    int id;
    // Ids are checked in declaration order. For example, if progressBarLeft and tv_right are both
    // absent, the break happens at progressBarLeft, so only that id appears in the message.
    missingId: {
      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_middle;
      ImageView ivMiddle = ViewBindings.findChildViewById(rootView, id);
      if (ivMiddle == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.progressBarLeft;
      ProgressBar progressBarLeft = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLeft == null) {
        break missingId;
      }

      id = R.id.progressBarMiddle;
      ProgressBar progressBarMiddle = ViewBindings.findChildViewById(rootView, id);
      if (progressBarMiddle == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_middle;
      TextView tvMiddle = ViewBindings.findChildViewById(rootView, id);
      if (tvMiddle == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.view_extend;
      View viewExtend = ViewBindings.findChildViewById(rootView, id);
      if (viewExtend == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null; a root other than a LinearLayout
      // throws ClassCastException.
      return new MyViewExpBinding((LinearLayout) rootView, ivLeft, ivMiddle, ivRight,
          progressBarLeft, progressBarMiddle, tvLeft, tvMiddle, tvRight, viewExtend);
    }
    // getResourceName turns the int id back into its package:type/entry name for the message. It
    // is called only after a failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
