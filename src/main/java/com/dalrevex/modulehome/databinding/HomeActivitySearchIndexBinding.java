/*
 * Binds the home_activity_search_index layout, a ConstraintLayout root holding an EditText, three
 * ImageButtons, several TextViews, two float layouts, a LinearLayout, a ScrollView, a
 * CommonMagicIndicator inside a nested ConstraintLayout, and a ViewPager2. Both inflate overloads
 * route to bind. bind resolves sixteen required children in a fixed order and throws on the first
 * one that is absent, so a binding that is returned has every field set. The field set matches
 * HomeActivitySearchIndexLhBinding, except that this layout has hotTv and recommendLl and lacks
 * hotNovelLl, so code shared between the two screens can use only the common fields.
 */
package com.dalrevex.modulehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.dalrevex.modulecommon.ui.widget.CommonMagicIndicator;
import com.dalrevex.modulehome.R;
import com.dalrevex.modulehome.ui.widget.UnionQMUIFloatLayout;

import androidx.viewbinding.ViewBinding;

public final class HomeActivitySearchIndexBinding implements ViewBinding {
   /**
    * The layout's top-level view, which getRoot returns; bind casts it to ConstraintLayout, so a
    * root of another type fails with ClassCastException.
    */
   @NonNull
   private final ConstraintLayout rootView;

   @NonNull
   public final TextView cancelTv;

   @NonNull
   public final ImageButton deleteContentIbtn;

   @NonNull
   public final ImageButton deleteIbtn;

   @NonNull
   public final QMUIFloatLayout historyQfl;

   @NonNull
   public final TextView historyTitleTv;

   @NonNull
   public final UnionQMUIFloatLayout hotQfl;

   @NonNull
   public final TextView hotTitleTv;

   @NonNull
   public final TextView hotTv;

   @NonNull
   public final LinearLayout recommendLl;

   @NonNull
   public final TextView recommendTitleTv;

   @NonNull
   public final ImageButton reloadIbtn;

   @NonNull
   public final EditText searchEdit;

   @NonNull
   public final ScrollView searchIndexSv;

   @NonNull
   public final CommonMagicIndicator searchTab;

   @NonNull
   public final ConstraintLayout searchTabCl;

   @NonNull
   public final ViewPager2 searchViewpager2;

   /**
    * Private, so instances come only from bind, after all sixteen lookups have returned non-null
    * views.
    */
   private HomeActivitySearchIndexBinding(@NonNull ConstraintLayout rootView,
       @NonNull TextView cancelTv, @NonNull ImageButton deleteContentIbtn,
       @NonNull ImageButton deleteIbtn, @NonNull QMUIFloatLayout historyQfl,
       @NonNull TextView historyTitleTv, @NonNull UnionQMUIFloatLayout hotQfl,
       @NonNull TextView hotTitleTv, @NonNull TextView hotTv, @NonNull LinearLayout recommendLl,
       @NonNull TextView recommendTitleTv, @NonNull ImageButton reloadIbtn,
       @NonNull EditText searchEdit, @NonNull ScrollView searchIndexSv,
       @NonNull CommonMagicIndicator searchTab, @NonNull ConstraintLayout searchTabCl,
       @NonNull ViewPager2 searchViewpager2) {
      this.rootView = rootView;
      this.cancelTv = cancelTv;
      this.deleteContentIbtn = deleteContentIbtn;
      this.deleteIbtn = deleteIbtn;
      this.historyQfl = historyQfl;
      this.historyTitleTv = historyTitleTv;
      this.hotQfl = hotQfl;
      this.hotTitleTv = hotTitleTv;
      this.hotTv = hotTv;
      this.recommendLl = recommendLl;
      this.recommendTitleTv = recommendTitleTv;
      this.reloadIbtn = reloadIbtn;
      this.searchEdit = searchEdit;
      this.searchIndexSv = searchIndexSv;
      this.searchTab = searchTab;
      this.searchTabCl = searchTabCl;
      this.searchViewpager2 = searchViewpager2;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static HomeActivitySearchIndexBinding inflate(@NonNull LayoutInflater inflater) {
      // A null parent means the root gets no layout params from a parent at inflation time.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static HomeActivitySearchIndexBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflates detached and attaches manually, so bind always gets this layout's root and not
      // the parent; attachToParent true requires a non-null parent.
      View root = inflater.inflate(R.layout.home_activity_search_index, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static HomeActivitySearchIndexBinding bind(@NonNull View rootView) {
      // Each lookup stores its id first, so a missing view can be reported by name.
      int id;
      // Any break in this labeled block skips the constructor call and falls through to the throw
      // below, carrying the id of the failed lookup.
      missingId: {
        // The field cancelTv is bound from the id cancle_tv, so renaming the id in the layout
        // without renaming it here makes bind throw.
        id = R.id.cancle_tv;
        // The generic helper returns the declared type, so a view with this id but a different
        // class fails with ClassCastException here rather than with the missing-view error.
        TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
        if (cancelTv == null) {
          break missingId;
        }

        id = R.id.delete_content_ibtn;
        ImageButton deleteContentIbtn = ViewBindings.findChildViewById(rootView, id);
        if (deleteContentIbtn == null) {
          break missingId;
        }

        id = R.id.delete_ibtn;
        ImageButton deleteIbtn = ViewBindings.findChildViewById(rootView, id);
        if (deleteIbtn == null) {
          break missingId;
        }

        id = R.id.history_qfl;
        QMUIFloatLayout historyQfl = ViewBindings.findChildViewById(rootView, id);
        if (historyQfl == null) {
          break missingId;
        }

        // historyTitleTv is bound from the id hostory_title_tv; the field name and the id differ,
        // and layout edits must keep this id.
        id = R.id.hostory_title_tv;
        TextView historyTitleTv = ViewBindings.findChildViewById(rootView, id);
        if (historyTitleTv == null) {
          break missingId;
        }

        id = R.id.hot_qfl;
        // Typed as UnionQMUIFloatLayout, while historyQfl above is a plain QMUIFloatLayout; the
        // layout must declare each with its matching class.
        UnionQMUIFloatLayout hotQfl = ViewBindings.findChildViewById(rootView, id);
        if (hotQfl == null) {
          break missingId;
        }

        id = R.id.hot_title_tv;
        TextView hotTitleTv = ViewBindings.findChildViewById(rootView, id);
        if (hotTitleTv == null) {
          break missingId;
        }

        id = R.id.hot_tv;
        TextView hotTv = ViewBindings.findChildViewById(rootView, id);
        if (hotTv == null) {
          break missingId;
        }

        id = R.id.recommend_ll;
        LinearLayout recommendLl = ViewBindings.findChildViewById(rootView, id);
        if (recommendLl == null) {
          break missingId;
        }

        id = R.id.recommend_title_tv;
        TextView recommendTitleTv = ViewBindings.findChildViewById(rootView, id);
        if (recommendTitleTv == null) {
          break missingId;
        }

        id = R.id.reload_ibtn;
        ImageButton reloadIbtn = ViewBindings.findChildViewById(rootView, id);
        if (reloadIbtn == null) {
          break missingId;
        }

        id = R.id.search_edit;
        EditText searchEdit = ViewBindings.findChildViewById(rootView, id);
        if (searchEdit == null) {
          break missingId;
        }

        id = R.id.search_index_sv;
        ScrollView searchIndexSv = ViewBindings.findChildViewById(rootView, id);
        if (searchIndexSv == null) {
          break missingId;
        }

        id = R.id.search_tab;
        CommonMagicIndicator searchTab = ViewBindings.findChildViewById(rootView, id);
        if (searchTab == null) {
          break missingId;
        }

        // searchTabCl is found as a descendant and is a different view from the root, even though
        // both are ConstraintLayouts.
        id = R.id.search_tab_cl;
        ConstraintLayout searchTabCl = ViewBindings.findChildViewById(rootView, id);
        if (searchTabCl == null) {
          break missingId;
        }

        id = R.id.search_viewpager2;
        ViewPager2 searchViewpager2 = ViewBindings.findChildViewById(rootView, id);
        if (searchViewpager2 == null) {
          break missingId;
        }

        // Only reached when every lookup above returned non-null, so no field of the result is
        // null.
        return new HomeActivitySearchIndexBinding((ConstraintLayout) rootView, cancelTv,
            deleteContentIbtn, deleteIbtn, historyQfl, historyTitleTv, hotQfl, hotTitleTv, hotTv,
            recommendLl, recommendTitleTv, reloadIbtn, searchEdit, searchIndexSv, searchTab,
            searchTabCl, searchViewpager2);
      }
      // getResourceName gives the package:type/entry form; for example, a missing reload_ibtn
      // yields a message ending in id/reload_ibtn, and only the first missing id in lookup order
      // is reported.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
