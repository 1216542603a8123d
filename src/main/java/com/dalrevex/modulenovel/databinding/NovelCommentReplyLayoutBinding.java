/*
 * Exposes the views of novel_comment_reply_layout: a header with a comment count and a radio group
 * of two buttons, a recycler list, and a bottom section wrapped by the common module's feedback
 * binding. bind walks seven ids in a fixed order and turns the bottom_cl subtree into a nested
 * binding as soon as it is found. It returns an instance only when every id resolves; otherwise
 * the exception names the first id not found. Both inflate overloads create the tree and pass it
 * to bind, and the root must be a LinearLayout.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.databinding.CommonBottomFeedbackLayoutBinding;
import com.dalrevex.modulecommon.ui.widget.SmartRecyclerView;
import com.dalrevex.modulenovel.R;

import androidx.viewbinding.ViewBinding;

public final class NovelCommentReplyLayoutBinding implements ViewBinding {
   @NonNull
   private final LinearLayout rootLayout;

   /**
    * A nested binding rather than a view, so the included section's children are reached through
    * that binding's fields.
    */
   @NonNull
   public final CommonBottomFeedbackLayoutBinding bottomFeedback;

   @NonNull
   public final TextView commentCountTv;

   @NonNull
   public final LinearLayout commentHeaderLayout;

   /**
    * newCommentRbtn and newPostRbtn are separate fields, and each is looked up from the root
    * rather than through this group.
    */
   @NonNull
   public final RadioGroup commentSelectGroup;

   @NonNull
   public final RadioButton newCommentRbtn;

   @NonNull
   public final RadioButton newPostRbtn;

   @NonNull
   public final SmartRecyclerView recyclerView;

   private NovelCommentReplyLayoutBinding(@NonNull LinearLayout rootLayout,
       @NonNull CommonBottomFeedbackLayoutBinding bottomFeedback, @NonNull TextView commentCountTv,
       @NonNull LinearLayout commentHeaderLayout, @NonNull RadioGroup commentSelectGroup,
       @NonNull RadioButton newCommentRbtn, @NonNull RadioButton newPostRbtn,
       @NonNull SmartRecyclerView recyclerView) {
      this.rootLayout = rootLayout;
      this.bottomFeedback = bottomFeedback;
      this.commentCountTv = commentCountTv;
      this.commentHeaderLayout = commentHeaderLayout;
      this.commentSelectGroup = commentSelectGroup;
      this.newCommentRbtn = newCommentRbtn;
      this.newPostRbtn = newPostRbtn;
      this.recyclerView = recyclerView;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
      return this.rootLayout;
   }

   @NonNull
   public static NovelCommentReplyLayoutBinding bind(@NonNull View rootView) {
      // Order is bottom_cl, comment_count_tv, comment_header_ll, commnet_select_rg,
      // new_comment_rbtn, new_post_rbtn, srv; id is set before each search, so a missing
      // new_post_rbtn, for example, leaves id at new_post_rbtn for the message.
      int id = R.id.bottom_cl;
      View bottomFeedbackView = ViewBindings.findChildViewById(rootView, id);
      if (bottomFeedbackView != null) {
         // The nested binding is built from the found subtree before the other lookups run, so it
         // is created even when a later id is missing and the method then throws.
         CommonBottomFeedbackLayoutBinding bottomFeedback = CommonBottomFeedbackLayoutBinding.bind(bottomFeedbackView);
         id = R.id.comment_count_tv;
         TextView commentCountTv = ViewBindings.findChildViewById(rootView, id);
         if (commentCountTv != null) {
            id = R.id.comment_header_ll;
            LinearLayout commentHeaderLayout = ViewBindings.findChildViewById(rootView, id);
            if (commentHeaderLayout != null) {
               // The id is referenced exactly as declared in resources, so renaming it in the
               // layout needs the same change here.
               id = R.id.commnet_select_rg;
               RadioGroup commentSelectGroup = ViewBindings.findChildViewById(rootView, id);
               if (commentSelectGroup != null) {
                  id = R.id.new_comment_rbtn;
                  RadioButton newCommentRbtn = ViewBindings.findChildViewById(rootView, id);
                  if (newCommentRbtn != null) {
                     id = R.id.new_post_rbtn;
                     RadioButton newPostRbtn = ViewBindings.findChildViewById(rootView, id);
                     if (newPostRbtn != null) {
                        // The list is found under srv but stored in the recyclerView field.
                        id = R.id.srv;
                        SmartRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                        if (recyclerView != null) {
                           // Throws ClassCastException if the root is not a LinearLayout.
                           return new NovelCommentReplyLayoutBinding((LinearLayout) rootView,
                               bottomFeedback, commentCountTv, commentHeaderLayout,
                               commentSelectGroup, newCommentRbtn, newPostRbtn,
                               recyclerView);
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached only when one of the lookups returned null.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   @NonNull
   public static NovelCommentReplyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static NovelCommentReplyLayoutBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.novel_comment_reply_layout, parent, false);
      // parent must be non-null when attachToParent is true.
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }
}
