/*
 * Wraps the novel_activity_type_list layout in typed fields for its title bar, sort label and
 * recycler list, so each view is looked up by id only once. Both inflate overloads build the view
 * tree and pass it to bind. bind checks each required child in a fixed order and creates the
 * instance only when all of them are found; otherwise it throws, naming the first id that was not
 * found. The layout root must be a LinearLayout.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulecommon.ui.widget.SmartRecyclerView;
import com.dalrevex.modulenovel.R;

import androidx.viewbinding.ViewBinding;

public final class NovelActivityTypeListBinding implements ViewBinding {
   @NonNull
   private final LinearLayout rootLayout;

   @NonNull
   public final CommonTitleBarView titleBarView;

   @NonNull
   public final TextView sortTypeTv;

   @NonNull
   public final SmartRecyclerView recyclerView;

   /** The same view under its id's name. */
   @NonNull
   public final SmartRecyclerView srv;

   private NovelActivityTypeListBinding(@NonNull LinearLayout rootLayout, @NonNull CommonTitleBarView titleBarView, @NonNull TextView sortTypeTv, @NonNull SmartRecyclerView recyclerView) {
      this.rootLayout = rootLayout;
      this.titleBarView = titleBarView;
      this.sortTypeTv = sortTypeTv;
      this.recyclerView = recyclerView;
      // srv and recyclerView point to one SmartRecyclerView instance, so configuring either field
      // changes the same view.
      this.srv = recyclerView;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
      return this.rootLayout;
   }

   @NonNull
   public static NovelActivityTypeListBinding bind(@NonNull View rootView) {
      // id always holds the id currently being searched, so a failed lookup leaves it naming that
      // view; for example, if barView is found but sort_type_tv is absent, id stays at
      // sort_type_tv.
      int id = R.id.barView;
      CommonTitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView != null) {
         id = R.id.sort_type_tv;
         TextView sortTypeTv = ViewBindings.findChildViewById(rootView, id);
         if (sortTypeTv != null) {
            id = R.id.srv;
            SmartRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView != null) {
               // Throws ClassCastException if the layout root is not a LinearLayout.
               return new NovelActivityTypeListBinding((LinearLayout)rootView, titleBarView, sortTypeTv, recyclerView);
            }
         }
      }

      // Reached only after a lookup returns null; getResourceName turns the int back into its
      // package:type/entry form, such as an id/srv entry.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   @NonNull
   public static NovelActivityTypeListBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static NovelActivityTypeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
       boolean attachToParent) {
      // Passing false with parent uses parent only for layout params; attaching is done separately
      // below.
      View root = inflater.inflate(R.layout.novel_activity_type_list, parent, false);
      // A true flag needs a non-null parent, because addView is called on it.
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }
}
