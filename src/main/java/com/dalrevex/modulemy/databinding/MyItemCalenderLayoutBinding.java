/*
 * Wraps the my_item_calender_layout layout, whose root is itself a single TextView, so the
 * binding's root and its calenderText field are the same object and bind performs no child search.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulemy.R;

import androidx.viewbinding.ViewBinding;

public final class MyItemCalenderLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView root;

  @NonNull
  public final TextView calenderText;

  private MyItemCalenderLayoutBinding(@NonNull TextView root, @NonNull TextView calenderText) {
    this.root = root;
    this.calenderText = calenderText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return root;
  }

  @NonNull
  public static MyItemCalenderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyItemCalenderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_item_calender_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyItemCalenderLayoutBinding bind(@NonNull View rootView) {
    // With no child lookup to fail first, a null rootView is reported here with the plain text
    // "rootView" rather than a resource name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the inflated root is not a TextView; the same
    // reference is then stored both as root and as calenderText.
    TextView calenderText = (TextView) rootView;
    return new MyItemCalenderLayoutBinding((TextView) rootView, calenderText);
  }
}
