/*
 * Applies the same into-parent pattern to novel_details_commentlist_layout: inflateInto appends
 * the layout to the caller's container and binds that container, making it the root. The four
 * required views are the title label, the more label, the novel_commend_rv list and the
 * write-comment button. bind finds them in order and throws, naming the first one missing. Because
 * the root is the parent, getRoot returns the caller's own ViewGroup.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;

import com.dalrevex.modulenovel.R;

import androidx.viewbinding.ViewBinding;

public final class NovelDetailsCommentlistLayoutBinding implements ViewBinding {
   @NonNull
   private final View rootView;

   @NonNull
   public final TextView commentTitleTv;

   @NonNull
   public final TextView moreCommentTv;

   @NonNull
   public final RecyclerView commendRecyclerView;

   /**
    * Here write_comment_ibtn is bound as an ImageButton; the lh variant binds the same id as a
    * TextView.
    */
   @NonNull
   public final ImageButton writeCommentIb;

   private NovelDetailsCommentlistLayoutBinding(@NonNull View rootView,
       @NonNull TextView commentTitleTv, @NonNull TextView moreCommentTv,
       @NonNull RecyclerView commendRecyclerView, @NonNull ImageButton writeCommentIb) {
      this.rootView = rootView;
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
   public static NovelDetailsCommentlistLayoutBinding bind(@NonNull View rootView) {
      // Order is comment_title_tv, more_comment_tv, novel_commend_rv, write_comment_ibtn, and id
      // tracks the current lookup for the error message.
      int id = R.id.comment_title_tv;
      TextView commentTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (commentTitleTv != null) {
         id = R.id.more_comment_tv;
         TextView moreCommentTv = ViewBindings.findChildViewById(rootView, id);
         if (moreCommentTv != null) {
            id = R.id.novel_commend_rv;
            RecyclerView commendRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (commendRecyclerView != null) {
               id = R.id.write_comment_ibtn;
               ImageButton writeCommentIb = ViewBindings.findChildViewById(rootView, id);
               if (writeCommentIb != null) {
                  // The root is stored as the plain View given to bind, with no cast.
                  return new NovelDetailsCommentlistLayoutBinding(rootView, commentTitleTv,
                      moreCommentTv, commendRecyclerView, writeCommentIb);
               }
            }
         }
      }

      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   @NonNull
   public static NovelDetailsCommentlistLayoutBinding inflateInto(@NonNull LayoutInflater inflater,
       @NonNull ViewGroup parent) {
      // A null parent fails here, before anything is inflated.
      if (parent == null) {
         throw new NullPointerException("parent");
      }

      // Attaches the layout's views to parent; binding then searches parent's children, so an
      // earlier child holding one of these ids would be matched first.
      inflater.inflate(R.layout.novel_details_commentlist_layout, parent);
      return bind(parent);
   }
}
