/*
 * Binds novel_details_commentlist_layout_lh into a container the caller supplies. It mirrors the
 * plain comment list binding but adds a bottom divider view and types write_comment_ibtn as a
 * TextView. inflateInto adds the layout's views to parent and then calls bind on parent, so parent
 * becomes the root. bind checks five ids in a fixed order and throws, naming the first one it
 * cannot find.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;

import com.dalrevex.modulenovel.R;

import androidx.viewbinding.ViewBinding;

public final class NovelDetailsCommentlistLayoutLhBinding implements ViewBinding {
   @NonNull
   private final View rootView;

   @NonNull
   public final View commentLineBottom;

   @NonNull
   public final TextView commentTitleTv;

   @NonNull
   public final TextView moreCommentTv;

   @NonNull
   public final RecyclerView commendRecyclerView;

   /**
    * The generic lookup result is assigned to this type, so the layout must declare a TextView or
    * subclass for write_comment_ibtn, else ClassCastException.
    */
   @NonNull
   public final TextView writeCommentIb;

   private NovelDetailsCommentlistLayoutLhBinding(@NonNull View rootView,
       @NonNull View commentLineBottom, @NonNull TextView commentTitleTv,
       @NonNull TextView moreCommentTv, @NonNull RecyclerView commendRecyclerView,
       @NonNull TextView writeCommentIb) {
      this.rootView = rootView;
      this.commentLineBottom = commentLineBottom;
      this.commentTitleTv = commentTitleTv;
      this.moreCommentTv = moreCommentTv;
      this.commendRecyclerView = commendRecyclerView;
      this.writeCommentIb = writeCommentIb;
   }

   @Override
   @NonNull
   public View getRoot() {
      return this.rootView;
   }

   @NonNull
   public static NovelDetailsCommentlistLayoutLhBinding bind(@NonNull View rootView) {
      // Starts with comment_line_bottom, then comment_title_tv, more_comment_tv, novel_commend_rv,
      // write_comment_ibtn; id is reassigned before each search so the message names the failing
      // one.
      int id = R.id.comment_line_bottom;
      View commentLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (commentLineBottom != null) {
         id = R.id.comment_title_tv;
         TextView commentTitleTv = ViewBindings.findChildViewById(rootView, id);
         if (commentTitleTv != null) {
            id = R.id.more_comment_tv;
            TextView moreCommentTv = ViewBindings.findChildViewById(rootView, id);
            if (moreCommentTv != null) {
               id = R.id.novel_commend_rv;
               RecyclerView commendRecyclerView = ViewBindings.findChildViewById(rootView, id);
               if (commendRecyclerView != null) {
                  id = R.id.write_comment_ibtn;
                  TextView writeCommentIb = ViewBindings.findChildViewById(rootView, id);
                  if (writeCommentIb != null) {
                     // All five views are known non-null here, and the root is kept as the uncast
                     // View.
                     return new NovelDetailsCommentlistLayoutLhBinding(rootView, commentLineBottom,
                         commentTitleTv, moreCommentTv, commendRecyclerView, writeCommentIb);
                  }
               }
            }
         }
      }

      // If novel_commend_rv is absent, for example, id still holds it and its resource name is
      // appended to the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   @NonNull
   public static NovelDetailsCommentlistLayoutLhBinding inflateInto(@NonNull LayoutInflater inflater,
       @NonNull ViewGroup parent) {
      // Rejects a null parent with a NullPointerException labelled "parent".
      if (parent == null) {
         throw new NullPointerException("parent");
      }

      // With no attach flag, the inflater adds the content to parent, and bind then searches
      // parent's children, so an earlier child holding one of these ids would be matched first.
      inflater.inflate(R.layout.novel_details_commentlist_layout_lh, parent);
      return bind(parent);
   }
}
