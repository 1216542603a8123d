/*
 * Binds the my_item_comment_layout layout, a ConstraintLayout root holding an avatar frame widget,
 * a formatted content view, a divider, a like-count widget, a more image button and three text
 * views for nickname, reply count and time. inflate builds the tree from the layout resource and
 * bind resolves all eight children by id. bind either returns a binding with every reference
 * filled or throws, naming the first id it could not find. The fields are final and public, so
 * callers wire data and click listeners straight onto them after binding.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.ui.widget.AvatarFrameView;
import com.dalrevex.modulecommon.ui.widget.FormatContentView;
import com.dalrevex.modulemy.R;
import com.dalrevex.modulemy.ui.widget.NoticeNewsLikeView;

import androidx.viewbinding.ViewBinding;

public final class MyItemCommentLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AvatarFrameView avatarFrameView;

  @NonNull
  public final FormatContentView contentTv;

  @NonNull
  public final View dividerView;

  @NonNull
  public final NoticeNewsLikeView likeNumberTv;

  @NonNull
  public final ImageButton moreIbtn;

  @NonNull
  public final TextView nicknameTv;

  @NonNull
  public final TextView replyNumberTv;

  @NonNull
  public final TextView timeTv;

  private MyItemCommentLayoutBinding(@NonNull ConstraintLayout root,
      @NonNull AvatarFrameView avatarFrameView, @NonNull FormatContentView contentTv,
      @NonNull View dividerView, @NonNull NoticeNewsLikeView likeNumberTv,
      @NonNull ImageButton moreIbtn, @NonNull TextView nicknameTv,
      @NonNull TextView replyNumberTv, @NonNull TextView timeTv) {
    this.root = root;
    this.avatarFrameView = avatarFrameView;
    this.contentTv = contentTv;
    this.dividerView = dividerView;
    this.likeNumberTv = likeNumberTv;
    this.moreIbtn = moreIbtn;
    this.nicknameTv = nicknameTv;
    this.replyNumberTv = replyNumberTv;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static MyItemCommentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyItemCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; when attachToParent is true the view is added
    // to parent afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.my_item_comment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyItemCommentLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported by name.
    int id;
    // Eight lookups run in alphabetical id order; each sets id before searching so the failure
    // path can report exactly which one returned null.
    missingId: {
      id = R.id.avatar_frame_view;
      // The lookup result is assigned straight to the custom widget type, so a view with this id
      // of another class fails with ClassCastException rather than the missing-view error.
      AvatarFrameView avatarFrameView = ViewBindings.findChildViewById(rootView, id);
      if (avatarFrameView == null) {
        break missingId;
      }

      id = R.id.content_tv;
      FormatContentView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.divider_view;
      // Declared as plain View, so any widget type carrying divider_view in the layout satisfies
      // this lookup.
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.like_number_tv;
      // NoticeNewsLikeView comes from this module's own widget package, while the avatar frame and
      // content views come from modulecommon, so both modules must be on the classpath.
      NoticeNewsLikeView likeNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (likeNumberTv == null) {
        break missingId;
      }

      id = R.id.more_ibtn;
      ImageButton moreIbtn = ViewBindings.findChildViewById(rootView, id);
      if (moreIbtn == null) {
        break missingId;
      }

      id = R.id.nickname_tv;
      TextView nicknameTv = ViewBindings.findChildViewById(rootView, id);
      if (nicknameTv == null) {
        break missingId;
      }

      id = R.id.reply_number_tv;
      TextView replyNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (replyNumberTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new MyItemCommentLayoutBinding((ConstraintLayout) rootView, avatarFrameView, contentTv,
          dividerView, likeNumberTv, moreIbtn, nicknameTv, replyNumberTv, timeTv);
    }
    // If, say, more_ibtn and time_tv are both absent, only more_ibtn is named, because the search
    // stops at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
