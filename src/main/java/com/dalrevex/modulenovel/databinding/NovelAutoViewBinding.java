/*
 * Wraps novel_auto_view, whose root is itself an AutoPageView with no bound children, so bind only
 * checks and casts the root and getRoot returns it.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulenovel.R;
import com.dalrevex.modulenovel.ui.widget.AutoPageView;

import androidx.viewbinding.ViewBinding;

public final class NovelAutoViewBinding implements ViewBinding {
   @NonNull
   private final AutoPageView rootView;

   private NovelAutoViewBinding(@NonNull AutoPageView rootView) {
      this.rootView = rootView;
   }

   @Override
   @NonNull
   public AutoPageView getRoot() {
      return this.rootView;
   }

   @NonNull
   public static NovelAutoViewBinding bind(@NonNull View rootView) {
      // A null rootView fails here with a NullPointerException carrying "rootView", before the
      // cast.
      if (rootView == null) {
         throw new NullPointerException("rootView");
      }

      // Throws ClassCastException if the view is not an AutoPageView.
      return new NovelAutoViewBinding((AutoPageView) rootView);
   }

   @NonNull
   public static NovelAutoViewBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static NovelAutoViewBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.novel_auto_view, parent, false);
      // parent must be non-null when the flag is true.
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }
}
