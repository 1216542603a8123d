/*
 * Binds novel_activity_urge_list_lh, a layout with the urge list's title bar, header, count label
 * and list plus a title_view typed as a plain View. bind resolves five required children in
 * sequence and throws on the first one missing, naming it. Otherwise it casts the root to
 * RelativeLayout and keeps all views in final fields. Each inflate overload ends by calling bind,
 * which produces the result.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulecommon.ui.widget.SmartRecyclerView;
import com.dalrevex.modulenovel.R;

import androidx.viewbinding.ViewBinding;

public final class NovelActivityUrgeListLhBinding implements ViewBinding {
   @NonNull
   private final RelativeLayout rootLayout;

   @NonNull
   public final CommonTitleBarView titleBarView;

   @NonNull
   public final RelativeLayout headerLayout;

   /**
    * Typed as View, so widget-specific methods need a cast by the caller.
    */
   @NonNull
   public final View titleView;

   @NonNull
   public final TextView urgeCountTv;

   @NonNull
   public final SmartRecyclerView urgeSrv;

   /**
    * Called only from bind, which has already confirmed every argument is non-null.
    */
   private NovelActivityUrgeListLhBinding(@NonNull RelativeLayout rootLayout,
       @NonNull CommonTitleBarView titleBarView, @NonNull RelativeLayout headerLayout,
       @NonNull View titleView, @NonNull TextView urgeCountTv,
       @NonNull SmartRecyclerView urgeSrv) {
      this.rootLayout = rootLayout;
      this.titleBarView = titleBarView;
      this.headerLayout = headerLayout;
      this.titleView = titleView;
      this.urgeCountTv = urgeCountTv;
      this.urgeSrv = urgeSrv;
   }

   @Override
   @NonNull
   public RelativeLayout getRoot() {
      return this.rootLayout;
   }

   @NonNull
   public static NovelActivityUrgeListLhBinding bind(@NonNull View rootView) {
      // Lookups run barView, header_rl, title_view, urge_count_tv, urge_srv, and id tracks the
      // current one; a layout lacking title_view therefore fails with a message naming title_view,
      // not the last id in the list.
      int id = R.id.barView;
      CommonTitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView != null) {
         id = R.id.header_rl;
         RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
         if (headerLayout != null) {
            id = R.id.title_view;
            View titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView != null) {
               id = R.id.urge_count_tv;
               TextView urgeCountTv = ViewBindings.findChildViewById(rootView, id);
               if (urgeCountTv != null) {
                  id = R.id.urge_srv;
                  SmartRecyclerView urgeSrv = ViewBindings.findChildViewById(rootView, id);
                  if (urgeSrv != null) {
                     // The root of the inflated layout must be a RelativeLayout, else this cast
                     // throws ClassCastException.
                     return new NovelActivityUrgeListLhBinding((RelativeLayout) rootView, titleBarView,
                         headerLayout, titleView, urgeCountTv, urgeSrv);
                  }
               }
            }
         }
      }

      // getResourceName maps the int id back to its package:id/name string for the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   @NonNull
   public static NovelActivityUrgeListLhBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static NovelActivityUrgeListLhBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflated unattached, with parent supplying layout params only; a true attachToParent then
      // adds it to parent, which must be non-null in that case.
      View root = inflater.inflate(R.layout.novel_activity_urge_list_lh, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }
}
