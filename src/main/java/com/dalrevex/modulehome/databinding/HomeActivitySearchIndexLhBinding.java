/*
 * Binds the home_activity_search_index_lh layout, a ConstraintLayout root with an EditText, three
 * ImageButtons, TextViews, two float layouts, a LinearLayout, a ScrollView, a CommonMagicIndicator
 * inside a nested ConstraintLayout, and a ViewPager2. Both inflate overloads route to bind. bind
 * looks up fifteen children in a fixed order and throws naming the first one missing, so a
 * returned binding has every field set. Its ids largely match HomeActivitySearchIndexBinding; here
 * hot_novel_ll is required, while hot_tv and recommend_ll are not looked up at all.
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

public final class HomeActivitySearchIndexLhBinding implements ViewBinding {
   /**
    * The layout's top-level view, which getRoot returns; the cast in bind requires it to be a
    * ConstraintLayout.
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

   /**
    * Unique to this binding among the search layouts; its lookup sits between hostory_title_tv and
    * hot_qfl, and that order decides which id is reported when several are missing.
    */
   @NonNull
   public final LinearLayout hotNovelLl;

   @NonNull
   public final UnionQMUIFloatLayout hotQfl;

   @NonNull
   public final TextView hotTitleTv;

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
    * Private, so instances exist only after all fifteen lookups in bind succeed.
    */
   private HomeActivitySearchIndexLhBinding(@NonNull ConstraintLayout rootView,
       @NonNull TextView cancelTv, @NonNull ImageButton deleteContentIbtn,
       @NonNull ImageButton deleteIbtn, @NonNull QMUIFloatLayout historyQfl,
       @NonNull TextView historyTitleTv, @NonNull LinearLayout hotNovelLl,
       @NonNull UnionQMUIFloatLayout hotQfl, @NonNull TextView hotTitleTv,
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
      this.hotNovelLl = hotNovelLl;
      this.hotQfl = hotQfl;
      this.hotTitleTv = hotTitleTv;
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
   public static HomeActivitySearchIndexLhBinding inflate(@NonNull LayoutInflater inflater) {
      // A null parent means the root gets no layout params from a parent at inflation time.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static HomeActivitySearchIndexLhBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflates detached and adds the view manually, so bind receives this layout's root;
      // attachToParent true requires a non-null parent.
      View root = inflater.inflate(R.layout.home_activity_search_index_lh, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static HomeActivitySearchIndexLhBinding bind(@NonNull View rootView) {
      // Each lookup stores its id first, so a missing view can be reported by name.
      int id;
      // A break anywhere in this block skips construction and falls through to the throw, with id
      // still set to the failed lookup.
      missingId: {
        // The field cancelTv comes from the id cancle_tv; renaming either one without the other
        // makes bind throw.
        id = R.id.cancle_tv;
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

        // historyTitleTv comes from the id hostory_title_tv, which must stay as spelled in the
        // layout.
        id = R.id.hostory_title_tv;
        TextView historyTitleTv = ViewBindings.findChildViewById(rootView, id);
        if (historyTitleTv == null) {
          break missingId;
        }

        id = R.id.hot_novel_ll;
        LinearLayout hotNovelLl = ViewBindings.findChildViewById(rootView, id);
        if (hotNovelLl == null) {
          break missingId;
        }

        id = R.id.hot_qfl;
        // The generic lookup assigns the declared type, so a view with this id of a class other
        // than UnionQMUIFloatLayout fails with ClassCastException, not the missing-view error.
        UnionQMUIFloatLayout hotQfl = ViewBindings.findChildViewById(rootView, id);
        if (hotQfl == null) {
          break missingId;
        }

        id = R.id.hot_title_tv;
        TextView hotTitleTv = ViewBindings.findChildViewById(rootView, id);
        if (hotTitleTv == null) {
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

        // Reached only when every lookup returned non-null; the root is cast and is not looked up.
        return new HomeActivitySearchIndexLhBinding((ConstraintLayout) rootView, cancelTv,
            deleteContentIbtn, deleteIbtn, historyQfl, historyTitleTv, hotNovelLl, hotQfl,
            hotTitleTv, recommendTitleTv, reloadIbtn, searchEdit, searchIndexSv, searchTab,
            searchTabCl, searchViewpager2);
      }
      // The name is in package:type/entry form; for example, if hot_novel_ll is absent while the
      // five earlier ids exist, the message ends in id/hot_novel_ll.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
