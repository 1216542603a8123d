/*
 * Gives typed, ready-made references to the views of the column_activity_article_detail layout so
 * callers need no lookups of their own. Either inflate overload builds the view tree and passes it
 * to bind. You can also call bind directly on a tree that is already inflated. bind resolves each
 * required child by id in a fixed order and throws a NullPointerException that names the first id
 * it cannot find. Two children are wrapped in their own nested binding objects instead of being
 * kept as plain views, and every field is final and set once by the private constructor.
 */
package com.dalrevex.module_column.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.module_column.R;
import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulecommon.ui.widget.SmartRecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ColumnActivityArticleDetailBinding implements ViewBinding {
  /**
   * Same instance as rootClTopic, because bind passes the cast root view for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmartRecyclerView articleSrv;

  @NonNull
  public final CommonTitleBarView barView;

  /**
   * Nested binding for an included layout, so its inner views are reached through this object's
   * fields rather than through a View.
   */
  @NonNull
  public final ColumnCommentBottomLayoutBinding bottomCl;

  @NonNull
  public final ColumnCommentHeaderLayoutBinding commentSelectCl;

  @NonNull
  public final LinearLayout rlCharge;

  @NonNull
  public final ConstraintLayout rootClTopic;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvPay;

  private ColumnActivityArticleDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartRecyclerView articleSrv, @NonNull CommonTitleBarView barView,
      @NonNull ColumnCommentBottomLayoutBinding bottomCl,
      @NonNull ColumnCommentHeaderLayoutBinding commentSelectCl, @NonNull LinearLayout rlCharge,
      @NonNull ConstraintLayout rootClTopic, @NonNull TextView tvInfo, @NonNull TextView tvPay) {
    this.rootView = rootView;
    this.articleSrv = articleSrv;
    this.barView = barView;
    this.bottomCl = bottomCl;
    this.commentSelectCl = commentSelectCl;
    this.rlCharge = rlCharge;
    this.rootClTopic = rootClTopic;
    this.tvInfo = tvInfo;
    this.tvPay = tvPay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColumnActivityArticleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColumnActivityArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params; attaching
    // is done by hand below, and a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.column_activity_article_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColumnActivityArticleDetailBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup so that, after a failed lookup, it still holds the id to
    // report.
    int id;
    // Any break leaves this block early and falls through to the throw; only a run where every
    // lookup succeeds reaches the return.
    missingId: {
      id = R.id.article_srv;
      SmartRecyclerView articleSrv = ViewBindings.findChildViewById(rootView, id);
      if (articleSrv == null) {
        break missingId;
      }

      id = R.id.barView;
      CommonTitleBarView barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      id = R.id.bottom_cl;
      View bottomCl = ViewBindings.findChildViewById(rootView, id);
      if (bottomCl == null) {
        break missingId;
      }
      // Delegates to the included layout's own binding, which resolves that layout's children
      // beneath bottomCl.
      ColumnCommentBottomLayoutBinding binding_bottomCl = ColumnCommentBottomLayoutBinding.bind(bottomCl);

      id = R.id.comment_select_cl;
      View commentSelectCl = ViewBindings.findChildViewById(rootView, id);
      if (commentSelectCl == null) {
        break missingId;
      }
      ColumnCommentHeaderLayoutBinding binding_commentSelectCl = ColumnCommentHeaderLayoutBinding.bind(commentSelectCl);

      id = R.id.rl_charge;
      LinearLayout rlCharge = ViewBindings.findChildViewById(rootView, id);
      if (rlCharge == null) {
        break missingId;
      }

      // Not looked up: the root itself fills this field, and the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      ConstraintLayout rootClTopic = (ConstraintLayout) rootView;

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      return new ColumnActivityArticleDetailBinding((ConstraintLayout) rootView, articleSrv,
          barView, binding_bottomCl, binding_commentSelectCl, rlCharge, rootClTopic, tvInfo,
          tvPay);
    }
    // Converts the numeric id into its full resource name for the message; a failure at the tv_pay
    // step reports the name of R.id.tv_pay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
