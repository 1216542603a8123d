/*
 * Binds the comment reply header, a LinearLayout root holding a count label and a
 * ForumCommentItemView, to two typed fields. inflate builds the root and passes it to bind. bind
 * either returns both children or throws naming the first absent id, checking count_tv before
 * header_civ.
 */
package com.dalrevex.moduleforum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.moduleforum.R;
import com.dalrevex.moduleforum.ui.widget.ForumCommentItemView;

import androidx.viewbinding.ViewBinding;

public final class ForumHeaderCommentReplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView countText;

  @NonNull
  public final ForumCommentItemView header;

  private ForumHeaderCommentReplyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView countText, @NonNull ForumCommentItemView header) {
    this.rootView = rootView;
    this.countText = countText;
    this.header = header;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForumHeaderCommentReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForumHeaderCommentReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the header's own root rather than the parent.
    // Attaching happens only when requested, and then parent must not be null.
    View root = inflater.inflate(R.layout.forum_header_comment_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForumHeaderCommentReplyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // If count_tv is missing, header_civ is never looked up, so the message names count_tv even
    // when both are absent.
    missingId: {
      id = R.id.count_tv;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.header_civ;
      ForumCommentItemView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException instead of the
      // missing-view error.
      return new ForumHeaderCommentReplyBinding((LinearLayout) rootView, countText, header);
    }
    // Reached only after a break, with id naming the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
