/*
 * Wraps the booklist-detail layout in typed view references. inflate parses the layout and passes
 * its root to bind, which finds the title bar, the floating add button and the comment list by id
 * and keeps them in final fields. The lookups run in a fixed order and stop at the first view that
 * is absent, so any binding that is returned holds all three views.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulecommon.ui.widget.SmartRecyclerView;
import com.dalrevex.modulenovel.R;

import androidx.viewbinding.ViewBinding;

public final class NovelActivityBooklistDetailLhBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final CommonTitleBarView barView;

  @NonNull
  public final FloatingActionButton booklistAdd;

  @NonNull
  public final SmartRecyclerView commentSrv;

  private NovelActivityBooklistDetailLhBinding(@NonNull RelativeLayout rootLayout,
      @NonNull CommonTitleBarView barView, @NonNull FloatingActionButton booklistAdd,
      @NonNull SmartRecyclerView commentSrv) {
    this.rootLayout = rootLayout;
    this.barView = barView;
    this.booklistAdd = booklistAdd;
    this.commentSrv = commentSrv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static NovelActivityBooklistDetailLhBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelActivityBooklistDetailLhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params suited to the
    // parent without adding the view. The add happens only on request, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.novel_activity_booklist_detail_lh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelActivityBooklistDetailLhBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break from any failed lookup skips the return and lands on the throw below, with id
    // holding the id that failed.
    missingId: {
      id = R.id.barView;
      CommonTitleBarView barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      id = R.id.booklist_add;
      FloatingActionButton booklistAdd = ViewBindings.findChildViewById(rootView, id);
      if (booklistAdd == null) {
        break missingId;
      }

      id = R.id.comment_srv;
      SmartRecyclerView commentSrv = ViewBindings.findChildViewById(rootView, id);
      if (commentSrv == null) {
        break missingId;
      }

      return new NovelActivityBooklistDetailLhBinding((RelativeLayout) rootView, barView,
          booklistAdd, commentSrv);
    }
    // For example, if barView and booklist_add are found but comment_srv is not, id is
    // R.id.comment_srv and the message ends with package:id/comment_srv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
