/*
 * Binds the comment dialog layout that offers several actions to typed fields. inflate creates the
 * view tree and hands its root to bind. bind looks up six child views by id and throws, naming the
 * id's resource, at the first one missing. A successful bind returns a binding whose getRoot is
 * the inflated LinearLayout, and its final fields keep it tied to that one view tree.
 */
package com.dalrevex.modulecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.R;

import androidx.viewbinding.ViewBinding;

/**
 * Typed handles for common_dialog_comment_more: the root LinearLayout and its six required
 * children.
 */
public final class CommonDialogCommentMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addBlackTv;

  @NonNull
  public final TextView attentionTv;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final TextView deleteTv;

  @NonNull
  public final TextView editTv;

  @NonNull
  public final TextView reportTv;

  /**
   * Private, so bind is the only way to get an instance, and only after every lookup has
   * succeeded.
   */
  private CommonDialogCommentMoreBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addBlackTv, @NonNull TextView attentionTv, @NonNull Button cancelBtn,
      @NonNull TextView deleteTv, @NonNull TextView editTv, @NonNull TextView reportTv) {
    this.rootView = rootView;
    this.addBlackTv = addBlackTv;
    this.attentionTv = attentionTv;
    this.cancelBtn = cancelBtn;
    this.deleteTv = deleteTv;
    this.editTv = editTv;
    this.reportTv = reportTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogCommentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated against parent but not attached, so LayoutInflater still builds the
   * root's layout params from parent while bind receives the root itself; attaching is done by
   * addView afterwards, so attachToParent true needs a non-null parent.
   */
  @NonNull
  public static CommonDialogCommentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_dialog_comment_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogCommentMoreBinding bind(@NonNull View rootView) {
    // id holds the id being looked up. A missing view breaks out of the labelled block with id
    // still set, so the message names that view; e.g. if attention_tv is absent, the exception
    // names attention_tv and the four later views are not searched.
    int id;
    missingId: {
      id = R.id.add_black_tv;
      TextView addBlackTv = ViewBindings.findChildViewById(rootView, id);
      if (addBlackTv == null) {
        break missingId;
      }

      id = R.id.attention_tv;
      TextView attentionTv = ViewBindings.findChildViewById(rootView, id);
      if (attentionTv == null) {
        break missingId;
      }

      id = R.id.cancel_btn;
      Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.delete_tv;
      TextView deleteTv = ViewBindings.findChildViewById(rootView, id);
      if (deleteTv == null) {
        break missingId;
      }

      id = R.id.edit_tv;
      TextView editTv = ViewBindings.findChildViewById(rootView, id);
      if (editTv == null) {
        break missingId;
      }

      id = R.id.report_tv;
      TextView reportTv = ViewBindings.findChildViewById(rootView, id);
      if (reportTv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new CommonDialogCommentMoreBinding((LinearLayout) rootView, addBlackTv, attentionTv,
          cancelBtn, deleteTv, editTv, reportTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
