/*
 * Binds the home_activity_splash layout, a ConstraintLayout root holding three ImageViews and
 * three TextViews, and exposes each as a final field. Both inflate overloads end in bind, which
 * finds the six children in a fixed order and throws naming the first missing id. The root is
 * exposed twice, through getRoot and through rootLayout.
 */
package com.dalrevex.modulehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulehome.R;

import androidx.viewbinding.ViewBinding;

public final class HomeActivitySplashBinding implements ViewBinding {
   /**
    * The top-level view returned by getRoot; it is the same object as rootLayout.
    */
   @NonNull
   private final ConstraintLayout rootView;

   @NonNull
   public final TextView addShellTv;

   @NonNull
   public final ImageView logoIv;

   @NonNull
   public final ImageView screenIv;

   @NonNull
   public final TextView skipDetailsTv;

   @NonNull
   public final TextView skipTv;

   @NonNull
   public final ImageView sloganIv;

   @NonNull
   public final ConstraintLayout rootLayout;

   /**
    * Private, so every instance comes from bind after all six lookups succeed.
    */
   private HomeActivitySplashBinding(@NonNull ConstraintLayout rootView,
       @NonNull TextView addShellTv, @NonNull ImageView logoIv, @NonNull ImageView screenIv,
       @NonNull TextView skipDetailsTv, @NonNull TextView skipTv, @NonNull ImageView sloganIv,
       @NonNull ConstraintLayout rootLayout) {
      this.rootView = rootView;
      this.addShellTv = addShellTv;
      this.logoIv = logoIv;
      this.screenIv = screenIv;
      this.skipDetailsTv = skipDetailsTv;
      this.skipTv = skipTv;
      this.sloganIv = sloganIv;
      this.rootLayout = rootLayout;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static HomeActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
      // A null parent means the root gets no layout params from a parent at inflation time.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static HomeActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflates detached and attaches manually, so bind sees this layout's root; attachToParent
      // true requires a non-null parent.
      View root = inflater.inflate(R.layout.home_activity_splash, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static HomeActivitySplashBinding bind(@NonNull View rootView) {
      // Each lookup stores its id first, so a missing view can be reported by name.
      int id;
      missingId: {
        id = R.id.add_shell_tv;
        // The generic lookup returns the declared type, so a view with this id that is not a
        // TextView fails with ClassCastException here.
        TextView addShellTv = ViewBindings.findChildViewById(rootView, id);
        if (addShellTv == null) {
          break missingId;
        }

        id = R.id.logo_iv;
        ImageView logoIv = ViewBindings.findChildViewById(rootView, id);
        if (logoIv == null) {
          break missingId;
        }

        id = R.id.screen_iv;
        ImageView screenIv = ViewBindings.findChildViewById(rootView, id);
        if (screenIv == null) {
          break missingId;
        }

        id = R.id.skip_details_tv;
        TextView skipDetailsTv = ViewBindings.findChildViewById(rootView, id);
        if (skipDetailsTv == null) {
          break missingId;
        }

        id = R.id.skip_tv;
        TextView skipTv = ViewBindings.findChildViewById(rootView, id);
        if (skipTv == null) {
          break missingId;
        }

        id = R.id.slogan_iv;
        ImageView sloganIv = ViewBindings.findChildViewById(rootView, id);
        if (sloganIv == null) {
          break missingId;
        }

        // rootLayout takes no lookup, because the helper searches only below the root; a root that
        // is not a ConstraintLayout fails with ClassCastException.
        ConstraintLayout rootLayout = (ConstraintLayout) rootView;

        return new HomeActivitySplashBinding((ConstraintLayout) rootView, addShellTv, logoIv,
            screenIv, skipDetailsTv, skipTv, sloganIv, rootLayout);
      }
      // Only reached through a break; for example, if skip_tv is missing, the message names
      // skip_tv even though the four earlier ids were found.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
