/*
 * Binds the home_dialog_welcome layout, a LinearLayout root holding two TextViews and two Buttons,
 * and exposes them as final fields. Both inflate overloads go through bind. bind checks
 * content_tv, tv_agree, tv_disagree and tv_privacy in that order, and the first one absent ends
 * binding with a NullPointerException naming its id.
 */
package com.dalrevex.modulehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulehome.R;

import androidx.viewbinding.ViewBinding;

public final class HomeDialogWelcomeBinding implements ViewBinding {
   @NonNull
   private final LinearLayout rootView;

   @NonNull
   public final TextView contentTv;

   @NonNull
   public final Button tvAgree;

   @NonNull
   public final Button tvDisagree;

   @NonNull
   public final TextView tvPrivacy;

   /**
    * Private, so instances exist only after all four lookups in bind succeed.
    */
   private HomeDialogWelcomeBinding(@NonNull LinearLayout rootView, @NonNull TextView contentTv,
       @NonNull Button tvAgree, @NonNull Button tvDisagree, @NonNull TextView tvPrivacy) {
      this.rootView = rootView;
      this.contentTv = contentTv;
      this.tvAgree = tvAgree;
      this.tvDisagree = tvDisagree;
      this.tvPrivacy = tvPrivacy;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static HomeDialogWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
      // A null parent means the root gets no layout params from a parent at inflation time.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static HomeDialogWelcomeBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflates detached and adds the view manually, so bind gets this layout's root;
      // attachToParent true requires a non-null parent.
      View root = inflater.inflate(R.layout.home_dialog_welcome, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static HomeDialogWelcomeBinding bind(@NonNull View rootView) {
      // Each lookup stores its id first, so a missing view can be reported by name.
      int id;
      missingId: {
        id = R.id.content_tv;
        TextView contentTv = ViewBindings.findChildViewById(rootView, id);
        if (contentTv == null) {
          break missingId;
        }

        id = R.id.tv_agree;
        // Declared as Button, so a tv_agree view of another class fails with ClassCastException
        // here rather than with the missing-view error.
        Button tvAgree = ViewBindings.findChildViewById(rootView, id);
        if (tvAgree == null) {
          break missingId;
        }

        id = R.id.tv_disagree;
        Button tvDisagree = ViewBindings.findChildViewById(rootView, id);
        if (tvDisagree == null) {
          break missingId;
        }

        id = R.id.tv_privacy;
        TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
        if (tvPrivacy == null) {
          break missingId;
        }

        // The root is cast, not looked up; a root other than a LinearLayout fails with
        // ClassCastException.
        return new HomeDialogWelcomeBinding((LinearLayout) rootView, contentTv, tvAgree, tvDisagree,
            tvPrivacy);
      }
      // For example, if tv_privacy alone is missing, the message ends in id/tv_privacy.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
