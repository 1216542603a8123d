/*
 * Gives typed access to the views of novel_activity_urge_list: a title bar, a header that holds a
 * count label, and a recycler list. Inflating passes the new tree to bind, which looks up the four
 * children one after another. bind stops at the first child that is absent and throws with its
 * resource name. When all are present, it casts the root and stores every view in a final field,
 * and callers show the tree through getRoot.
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

/**
 * Binds novel_activity_urge_list. All four child views are required, and the root must be a
 * RelativeLayout. Field names differ from the ids: titleBarView is barView, headerLayout is
 * header_rl and urgeSrv is urge_srv.
 */
public final class NovelActivityUrgeListBinding implements ViewBinding {
   @NonNull
   private final RelativeLayout rootLayout;

   @NonNull
   public final CommonTitleBarView titleBarView;

   @NonNull
   public final RelativeLayout headerLayout;

   @NonNull
   public final TextView urgeCountTv;

   @NonNull
   public final SmartRecyclerView urgeSrv;

   /**
    * Private, so instances come only from bind, after every view has been found.
    */
   private NovelActivityUrgeListBinding(@NonNull RelativeLayout rootLayout,
       @NonNull CommonTitleBarView titleBarView, @NonNull RelativeLayout headerLayout,
       @NonNull TextView urgeCountTv, @NonNull SmartRecyclerView urgeSrv) {
      this.rootLayout = rootLayout;
      this.titleBarView = titleBarView;
      this.headerLayout = headerLayout;
      this.urgeCountTv = urgeCountTv;
      this.urgeSrv = urgeSrv;
   }

   @Override
   @NonNull
   public RelativeLayout getRoot() {
      return this.rootLayout;
   }

   @NonNull
   public static NovelActivityUrgeListBinding bind(@NonNull View rootView) {
      // Lookups run barView, header_rl, urge_count_tv, urge_srv, and id is updated before each
      // search so it names the missing one; for example, a layout without urge_count_tv leaves id
      // at that value for the message.
      int id = R.id.barView;
      CommonTitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView != null) {
         id = R.id.header_rl;
         RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
         if (headerLayout != null) {
            id = R.id.urge_count_tv;
            TextView urgeCountTv = ViewBindings.findChildViewById(rootView, id);
            if (urgeCountTv != null) {
               id = R.id.urge_srv;
               SmartRecyclerView urgeSrv = ViewBindings.findChildViewById(rootView, id);
               if (urgeSrv != null) {
                  // Throws ClassCastException here if the inflated root is not a RelativeLayout.
                  return new NovelActivityUrgeListBinding((RelativeLayout) rootView, titleBarView,
                      headerLayout, urgeCountTv, urgeSrv);
               }
            }
         }
      }

      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   @NonNull
   public static NovelActivityUrgeListBinding inflate(@NonNull LayoutInflater inflater) {
      // Same as the three-argument form with no parent, so the result gets no parent layout params
      // and is not attached.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static NovelActivityUrgeListBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.novel_activity_urge_list, parent, false);
      // When true, parent must not be null; the view is appended to parent with plain addView
      // placement after inflation.
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }
}
