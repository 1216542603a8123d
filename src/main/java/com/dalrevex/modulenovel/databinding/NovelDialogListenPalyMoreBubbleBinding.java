/*
 * Holds typed references to the nine TextViews of the novel_dialog_listen_paly_more_bubble layout,
 * whose root is a LinearLayout. Either inflate overload builds the view tree and passes its root
 * to bind, and bind can also be called on a tree already inflated from that layout. bind looks up
 * every child by id and returns a binding with all fields set, or throws on the first missing id,
 * so no field of a returned binding is ever null.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulenovel.R;

import androidx.viewbinding.ViewBinding;

public final class NovelDialogListenPalyMoreBubbleBinding implements ViewBinding {
  /**
   * Private; getRoot returns it with the narrowed LinearLayout type, so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addMarksTv;

  @NonNull
  public final TextView addReportTv;

  @NonNull
  public final TextView addReturnTv;

  @NonNull
  public final TextView addTimingTv;

  @NonNull
  public final TextView addWuhenTv;

  @NonNull
  public final TextView addZhuidingTv;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView listenDescTv;

  @NonNull
  public final TextView toReviewTv;

  /**
   * Only bind calls this, after checking each view against null.
   */
  private NovelDialogListenPalyMoreBubbleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addMarksTv, @NonNull TextView addReportTv, @NonNull TextView addReturnTv,
      @NonNull TextView addTimingTv, @NonNull TextView addWuhenTv, @NonNull TextView addZhuidingTv,
      @NonNull TextView cancelTv, @NonNull TextView listenDescTv, @NonNull TextView toReviewTv) {
    this.rootView = rootView;
    this.addMarksTv = addMarksTv;
    this.addReportTv = addReportTv;
    this.addReturnTv = addReturnTv;
    this.addTimingTv = addTimingTv;
    this.addWuhenTv = addWuhenTv;
    this.addZhuidingTv = addZhuidingTv;
    this.cancelTv = cancelTv;
    this.listenDescTv = listenDescTv;
    this.toReviewTv = toReviewTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelDialogListenPalyMoreBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes get no LayoutParams from a parent; use the
    // three-argument overload when they matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelDialogListenPalyMoreBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even with a parent: the parent still supplies LayoutParams, and
    // inflate then returns the layout root instead of the parent, which is what bind expects.
    View root = inflater.inflate(R.layout.novel_dialog_listen_paly_more_bubble, parent, false);
    // parent must be non-null here, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelDialogListenPalyMoreBubbleBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Ids are checked in alphabetical order and only the first missing one is reported; with both
    // cancel_tv and to_review_tv absent, the message names cancel_tv.
    missingId: {
      id = R.id.add_marks_tv;
      TextView addMarksTv = ViewBindings.findChildViewById(rootView, id);
      if (addMarksTv == null) {
        break missingId;
      }

      id = R.id.add_report_tv;
      TextView addReportTv = ViewBindings.findChildViewById(rootView, id);
      if (addReportTv == null) {
        break missingId;
      }

      id = R.id.add_return_tv;
      TextView addReturnTv = ViewBindings.findChildViewById(rootView, id);
      if (addReturnTv == null) {
        break missingId;
      }

      id = R.id.add_timing_tv;
      TextView addTimingTv = ViewBindings.findChildViewById(rootView, id);
      if (addTimingTv == null) {
        break missingId;
      }

      id = R.id.add_wuhen_tv;
      TextView addWuhenTv = ViewBindings.findChildViewById(rootView, id);
      if (addWuhenTv == null) {
        break missingId;
      }

      id = R.id.add_zhuiding_tv;
      TextView addZhuidingTv = ViewBindings.findChildViewById(rootView, id);
      if (addZhuidingTv == null) {
        break missingId;
      }

      id = R.id.cancel_tv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.listen_desc_tv;
      TextView listenDescTv = ViewBindings.findChildViewById(rootView, id);
      if (listenDescTv == null) {
        break missingId;
      }

      id = R.id.to_review_tv;
      TextView toReviewTv = ViewBindings.findChildViewById(rootView, id);
      if (toReviewTv == null) {
        break missingId;
      }

      // The cast expects rootView to be the LinearLayout root of this layout; another root type
      // throws ClassCastException.
      return new NovelDialogListenPalyMoreBubbleBinding((LinearLayout) rootView, addMarksTv,
          addReportTv, addReturnTv, addTimingTv, addWuhenTv, addZhuidingTv, cancelTv, listenDescTv,
          toReviewTv);
    }
    // Reached only by a break; getResourceName gives the id's package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
