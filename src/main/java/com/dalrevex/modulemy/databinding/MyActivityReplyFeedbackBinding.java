/*
 * Binds my_activity_reply_feedback: a title bar, a skin-aware list, a text view with ID type_tv,
 * and a nested binding for the bottom feedback section. bind looks up the four IDs in order. For
 * bottom_cl it wraps the found view with CommonBottomFeedbackLayoutBinding.bind, so that section's
 * views are reached through bottomFeedback rather than directly. The first missing ID aborts with
 * a NullPointerException that names it.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.databinding.CommonBottomFeedbackLayoutBinding;
import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulecommon.ui.widget.SkinRecyclerView;
import com.dalrevex.modulemy.R;

import androidx.viewbinding.ViewBinding;

public final class MyActivityReplyFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final CommonTitleBarView titleBarView;

  /**
   * Holds a binding for the bottom section instead of a single view; it is built from the view
   * found at the ID bottom_cl.
   */
  @NonNull
  public final CommonBottomFeedbackLayoutBinding bottomFeedback;

  @NonNull
  public final SkinRecyclerView recyclerView;

  @NonNull
  public final TextView typeTv;

  private MyActivityReplyFeedbackBinding(@NonNull LinearLayout root,
      @NonNull CommonTitleBarView titleBarView,
      @NonNull CommonBottomFeedbackLayoutBinding bottomFeedback,
      @NonNull SkinRecyclerView recyclerView, @NonNull TextView typeTv) {
    this.root = root;
    this.titleBarView = titleBarView;
    this.bottomFeedback = bottomFeedback;
    this.recyclerView = recyclerView;
    this.typeTv = typeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static MyActivityReplyFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyActivityReplyFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_activity_reply_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyActivityReplyFeedbackBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its ID.
    int id;
    missingId: {
      id = R.id.barView;
      CommonTitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.bottom_cl;
      View bottomCl = ViewBindings.findChildViewById(rootView, id);
      if (bottomCl == null) {
        break missingId;
      }
      // Runs only after bottom_cl is found, so the nested bind never receives null. Any lookups
      // inside it belong to that class and are not reported through this method's missingId path.
      CommonBottomFeedbackLayoutBinding bottomFeedback = CommonBottomFeedbackLayoutBinding.bind(bottomCl);

      // The list is found by the ID rv and typed as the skin-aware SkinRecyclerView, not a plain
      // RecyclerView.
      id = R.id.rv;
      SkinRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.type_tv;
      TextView typeTv = ViewBindings.findChildViewById(rootView, id);
      if (typeTv == null) {
        break missingId;
      }

      return new MyActivityReplyFeedbackBinding((LinearLayout) rootView, titleBarView,
          bottomFeedback, recyclerView, typeTv);
    }
    // id holds whichever of barView, bottom_cl, rv or type_tv failed first; it is turned into a
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
