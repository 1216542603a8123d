/*
 * Binds novel_details_booklist_layout into an existing parent instead of creating a standalone
 * root. inflateInto adds the layout's views directly to parent and then binds parent itself, so
 * getRoot returns that parent. bind requires five children: two labels, two plain divider views
 * and a SkinRecyclerView. It throws, naming the first one that is absent. No other inflate path is
 * offered, so these views always live under a container the caller supplies.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;

import com.dalrevex.modulecommon.ui.widget.SkinRecyclerView;
import com.dalrevex.modulenovel.R;

import androidx.viewbinding.ViewBinding;

public final class NovelDetailsBooklistLayoutBinding implements ViewBinding {
   /**
    * A plain View because the root is whatever container was passed in, not a type fixed by this
    * layout.
    */
   @NonNull
   private final View rootView;

   @NonNull
   public final TextView booklistMoreTv;

   @NonNull
   public final TextView booklistTitleTv;

   @NonNull
   public final View line5;

   @NonNull
   public final View line6;

   @NonNull
   public final SkinRecyclerView booklistRecyclerView;

   private NovelDetailsBooklistLayoutBinding(@NonNull View rootView, @NonNull TextView booklistMoreTv,
       @NonNull TextView booklistTitleTv, @NonNull View line5, @NonNull View line6,
       @NonNull SkinRecyclerView booklistRecyclerView) {
      this.rootView = rootView;
      this.booklistMoreTv = booklistMoreTv;
      this.booklistTitleTv = booklistTitleTv;
      this.line5 = line5;
      this.line6 = line6;
      this.booklistRecyclerView = booklistRecyclerView;
   }

   @Override
   @NonNull
   public View getRoot() {
      return this.rootView;
   }

   @NonNull
   public static NovelDetailsBooklistLayoutBinding bind(@NonNull View rootView) {
      // Lookup order is booklist_more_tv, booklist_title_tv, line5, line6, novel_booklist_rv; id
      // follows along so the error names the missing one, and a layout without line6, for example,
      // reports line6.
      int id = R.id.booklist_more_tv;
      TextView booklistMoreTv = ViewBindings.findChildViewById(rootView, id);
      if (booklistMoreTv != null) {
         id = R.id.booklist_title_tv;
         TextView booklistTitleTv = ViewBindings.findChildViewById(rootView, id);
         if (booklistTitleTv != null) {
            id = R.id.line5;
            View line5 = ViewBindings.findChildViewById(rootView, id);
            if (line5 != null) {
               id = R.id.line6;
               View line6 = ViewBindings.findChildViewById(rootView, id);
               if (line6 != null) {
                  id = R.id.novel_booklist_rv;
                  SkinRecyclerView booklistRecyclerView = ViewBindings.findChildViewById(rootView, id);
                  if (booklistRecyclerView != null) {
                     // No cast is needed, since the root is kept as a View.
                     return new NovelDetailsBooklistLayoutBinding(rootView, booklistMoreTv,
                         booklistTitleTv, line5, line6, booklistRecyclerView);
                  }
               }
            }
         }
      }

      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   @NonNull
   public static NovelDetailsBooklistLayoutBinding inflateInto(@NonNull LayoutInflater inflater,
       @NonNull ViewGroup parent) {
      // Rejects a null parent with a NullPointerException labelled "parent", before anything is
      // inflated.
      if (parent == null) {
         throw new NullPointerException("parent");
      }

      // The two-argument inflate attaches the inflated content to parent.
      inflater.inflate(R.layout.novel_details_booklist_layout, parent);
      // The searched root is parent, so all of its children, including any added before this call,
      // are candidates; ViewBindings.findChildViewById returns the first match among them.
      return bind(parent);
   }
}
