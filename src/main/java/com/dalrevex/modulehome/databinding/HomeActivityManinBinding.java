/*
 * Wraps the home_activity_manin layout, whose FrameLayout root holds two ImageViews, a
 * LinearLayout, a ViewPager2 and a CustomBottomNavigationView, and exposes each of them as a final
 * field. Both inflate overloads end in bind. bind looks up each required child in a fixed order
 * and either builds the binding or throws, naming the first id it could not find. The instance
 * only holds references and never re-reads the view tree, so it reflects the hierarchy as it was
 * when bind ran.
 */
package com.dalrevex.modulehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulehome.R;
import com.dalrevex.modulehome.ui.widget.CustomBottomNavigationView;

import androidx.viewbinding.ViewBinding;

public final class HomeActivityManinBinding implements ViewBinding {
   @NonNull
   private final FrameLayout rootView;

   @NonNull
   public final ImageView adIv;

   @NonNull
   public final LinearLayout adLl;

   @NonNull
   public final CustomBottomNavigationView bottomNav;

   @NonNull
   public final FrameLayout rootFrame;

   @NonNull
   public final ImageView ivClose;

   @NonNull
   public final ViewPager2 viewPager2;

   /**
    * Private, so every instance comes from bind, and only after all five child lookups have
    * succeeded.
    */
   private HomeActivityManinBinding(@NonNull FrameLayout rootView, @NonNull ImageView adIv,
       @NonNull LinearLayout adLl, @NonNull CustomBottomNavigationView bottomNav,
       @NonNull FrameLayout rootFrame, @NonNull ImageView ivClose, @NonNull ViewPager2 viewPager2) {
      this.rootView = rootView;
      this.adIv = adIv;
      this.adLl = adLl;
      this.bottomNav = bottomNav;
      this.rootFrame = rootFrame;
      this.ivClose = ivClose;
      this.viewPager2 = viewPager2;
   }

   @Override
   @NonNull
   public FrameLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static HomeActivityManinBinding inflate(@NonNull LayoutInflater inflater) {
      // A null parent means the root gets no layout params from a parent at inflation time.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static HomeActivityManinBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // Always inflates detached and adds the view by hand below, so bind receives the layout's
      // own root rather than the parent; attachToParent true requires a non-null parent.
      View root = inflater.inflate(R.layout.home_activity_manin, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static HomeActivityManinBinding bind(@NonNull View rootView) {
      // Each lookup stores its id first, so a missing view can be reported by name.
      int id;
      missingId: {
        id = R.id.ad_iv;
        ImageView adIv = ViewBindings.findChildViewById(rootView, id);
        if (adIv == null) {
          break missingId;
        }

        id = R.id.ad_ll;
        LinearLayout adLl = ViewBindings.findChildViewById(rootView, id);
        if (adLl == null) {
          break missingId;
        }

        id = R.id.bottomNav;
        CustomBottomNavigationView bottomNav = ViewBindings.findChildViewById(rootView, id);
        if (bottomNav == null) {
          break missingId;
        }

        // No lookup here, because the lookup helper searches below the root: rootFrame is the root
        // itself, and a root of any type other than FrameLayout fails here with
        // ClassCastException.
        FrameLayout rootFrame = (FrameLayout) rootView;

        id = R.id.iv_close;
        ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
        if (ivClose == null) {
          break missingId;
        }

        id = R.id.viewPager2;
        ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
        if (viewPager2 == null) {
          break missingId;
        }

        return new HomeActivityManinBinding((FrameLayout) rootView, adIv, adLl, bottomNav, rootFrame,
            ivClose, viewPager2);
      }
      // Reached only through a break, with id still set to the failed lookup; for example, if
      // bottomNav is absent the message names bottomNav even though ad_iv and ad_ll were found.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
