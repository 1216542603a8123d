/*
 * Binds the three children of the my_activity_edit_avatar_and_frame layout (a back button, an
 * indicator and a ViewPager2) to final fields under a ConstraintLayout root. Both inflate
 * overloads build the tree and pass its root to bind. bind finds each child by id and throws if
 * any is absent, so a constructed instance always holds all three.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.ui.widget.CommonMagicIndicator;
import com.dalrevex.modulemy.R;

import androidx.viewbinding.ViewBinding;

import skin.support.widget.SkinCompatImageButton;

public final class MyActivityEditAvatarAndFrameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SkinCompatImageButton backIbtn;

  @NonNull
  public final CommonMagicIndicator indicator;

  @NonNull
  public final ViewPager2 viewpager2;

  private MyActivityEditAvatarAndFrameBinding(@NonNull ConstraintLayout rootView,
      @NonNull SkinCompatImageButton backIbtn, @NonNull CommonMagicIndicator indicator,
      @NonNull ViewPager2 viewpager2) {
    this.rootView = rootView;
    this.backIbtn = backIbtn;
    this.indicator = indicator;
    this.viewpager2 = viewpager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyActivityEditAvatarAndFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyActivityEditAvatarAndFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so it can supply LayoutParams. Attaching is done by hand below, so
    // that bind receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.my_activity_edit_avatar_and_frame, parent, false);
    if (attachToParent) {
      // parent must be non-null here whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyActivityEditAvatarAndFrameBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Lookups go back_ibtn, then indicator, then viewpager2. If both indicator and viewpager2
      // are missing, the break happens at indicator and only that id is reported.
      id = R.id.back_ibtn;
      SkinCompatImageButton backIbtn = ViewBindings.findChildViewById(rootView, id);
      if (backIbtn == null) {
        break missingId;
      }

      id = R.id.indicator;
      CommonMagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.viewpager2;
      ViewPager2 viewpager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewpager2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new MyActivityEditAvatarAndFrameBinding((ConstraintLayout) rootView, backIbtn,
          indicator, viewpager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
