/*
 * Binds the comment header layout: a title text view plus a radio group with hot, new and old
 * buttons, all under a ConstraintLayout root. Besides standalone inflation,
 * ForumActivityThreadDetailBinding calls bind on its comment_select_cl view, so that view must
 * have this structure. bind finds the five children by id in order and fails with an exception
 * naming the first missing one.
 */
package com.dalrevex.moduleforum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.moduleforum.R;

/**
 * 评论区头部:ForumCommentHeaderLayoutBinding;
 */
public final class ForumCommentHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Not a separate child: bind sets it to the root, so it is identical to getRoot().
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView titleTextView;

  /**
   * The three radio buttons are also exposed individually, so callers can check or compare them
   * without searching the group.
   */
  @NonNull
  public final RadioGroup selectRadioGroup;

  @NonNull
  public final RadioButton hotRadioButton;

  @NonNull
  public final RadioButton newRadioButton;

  @NonNull
  public final RadioButton oldRadioButton;

  private ForumCommentHeaderLayoutBinding(@NonNull ConstraintLayout rootLayout,
                                          @NonNull ConstraintLayout container,
                                          @NonNull TextView titleTextView,
                                          @NonNull RadioGroup selectRadioGroup,
                                          @NonNull RadioButton hotRadioButton,
                                          @NonNull RadioButton newRadioButton,
                                          @NonNull RadioButton oldRadioButton) {
    this.rootLayout = rootLayout;
    this.container = container;
    this.titleTextView = titleTextView;
    this.selectRadioGroup = selectRadioGroup;
    this.hotRadioButton = hotRadioButton;
    this.newRadioButton = newRadioButton;
    this.oldRadioButton = oldRadioButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ForumCommentHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForumCommentHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToParent true requires it to be non-null for
    // addView.
    View root = inflater.inflate(R.layout.forum_comment_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Casts before searching, so a root that is not a ConstraintLayout throws ClassCastException
   * even when all five children exist.
   */
  @NonNull
  public static ForumCommentHeaderLayoutBinding bind(@NonNull View rootView) {
    // The root view itself serves as the container.
    ConstraintLayout container = (ConstraintLayout) rootView;

    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.comment_title_tv;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Finding the group does not vouch for its buttons; each button is checked on its own below.
      id = R.id.commnet_select_rg;
      RadioGroup selectRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (selectRadioGroup == null) {
        break missingId;
      }

      // Buttons are searched from rootView rather than from the group, so each is found wherever
      // it sits under the root.
      id = R.id.hot_rbtn;
      RadioButton hotRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (hotRadioButton == null) {
        break missingId;
      }

      id = R.id.new_rbtn;
      RadioButton newRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (newRadioButton == null) {
        break missingId;
      }

      id = R.id.old_rbtn;
      RadioButton oldRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (oldRadioButton == null) {
        break missingId;
      }

      // rootView and container are the same object, passed as two arguments.
      return new ForumCommentHeaderLayoutBinding((ConstraintLayout) rootView, container,
          titleTextView, selectRadioGroup, hotRadioButton, newRadioButton, oldRadioButton);
    }
    // Reached only by a break, with id holding the missing child's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
