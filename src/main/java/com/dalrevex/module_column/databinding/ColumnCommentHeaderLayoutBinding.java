/*
 * Gives typed access to the comment header layout: a ConstraintLayout holding a title, a
 * RadioGroup and three radio buttons. It is used on its own through inflate. It is also the nested
 * binding inside ColumnArticleDetailHeaderLayoutBinding, which passes bind the view it found with
 * id comment_select_cl. bind checks five children in a fixed order and throws on the first one
 * that is absent.
 */
package com.dalrevex.module_column.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.module_column.R;

import androidx.viewbinding.ViewBinding;

public final class ColumnCommentHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same ConstraintLayout object as rootView; bind passes the one root to both constructor
   * parameters.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final TextView commentTitleTv;

  @NonNull
  public final RadioGroup commentSelectRg;

  @NonNull
  public final RadioButton hotRbtn;

  @NonNull
  public final RadioButton newRbtn;

  @NonNull
  public final RadioButton oldRbtn;

  private ColumnCommentHeaderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerLayout, @NonNull TextView commentTitleTv,
      @NonNull RadioGroup commentSelectRg, @NonNull RadioButton hotRbtn,
      @NonNull RadioButton newRbtn, @NonNull RadioButton oldRbtn) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.commentTitleTv = commentTitleTv;
    this.commentSelectRg = commentSelectRg;
    this.hotRbtn = hotRbtn;
    this.newRbtn = newRbtn;
    this.oldRbtn = oldRbtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColumnCommentHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColumnCommentHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Deferring the attach to addView keeps the layout's root, not parent, as the view bind
    // searches; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.column_comment_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout because it is cast at the very start; a root of another
   * type throws ClassCastException before any child lookup. Nested use from the article header
   * fails the same way.
   */
  @NonNull
  public static ColumnCommentHeaderLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // The cast runs before id is first set, and each break follows an assignment to id, so id is
      // always set when the block is left by a break.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.comment_title_tv;
      TextView commentTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (commentTitleTv == null) {
        break missingId;
      }

      id = R.id.commnet_select_rg;
      RadioGroup commentSelectRg = ViewBindings.findChildViewById(rootView, id);
      if (commentSelectRg == null) {
        break missingId;
      }

      // The radio buttons are searched for under rootView, not under the RadioGroup, so this
      // lookup does not require them to be direct children of the group.
      id = R.id.hot_rbtn;
      RadioButton hotRbtn = ViewBindings.findChildViewById(rootView, id);
      if (hotRbtn == null) {
        break missingId;
      }

      id = R.id.new_rbtn;
      RadioButton newRbtn = ViewBindings.findChildViewById(rootView, id);
      if (newRbtn == null) {
        break missingId;
      }

      id = R.id.old_rbtn;
      RadioButton oldRbtn = ViewBindings.findChildViewById(rootView, id);
      if (oldRbtn == null) {
        break missingId;
      }

      return new ColumnCommentHeaderLayoutBinding((ConstraintLayout) rootView, containerLayout,
          commentTitleTv, commentSelectRg, hotRbtn, newRbtn, oldRbtn);
    }
    // Example: a root that holds the title and group but lacks old_rbtn breaks with id equal to
    // R.id.old_rbtn, so the message names old_rbtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
