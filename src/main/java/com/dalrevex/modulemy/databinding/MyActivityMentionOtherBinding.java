/*
 * Holds typed references to the views of the my_activity_mention_other layout, whose root is a
 * ConstraintLayout. inflate creates the layout and passes its root to bind, and bind can also be
 * called on an existing tree. bind requires six child views, found in a fixed order, and throws on
 * the first one missing. The references are final and fixed when the binding is built.
 */
package com.dalrevex.modulemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.ui.widget.SmartRecyclerView;
import com.dalrevex.modulemy.R;

import androidx.viewbinding.ViewBinding;

public final class MyActivityMentionOtherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final ImageView deleteContentIv;

  @NonNull
  public final TextView ensureIbtn;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final SmartRecyclerView srv;

  @NonNull
  public final TextView titleTv;

  private MyActivityMentionOtherBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelTv, @NonNull ImageView deleteContentIv, @NonNull TextView ensureIbtn,
      @NonNull EditText searchEt, @NonNull SmartRecyclerView srv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.deleteContentIv = deleteContentIv;
    this.ensureIbtn = ensureIbtn;
    this.searchEt = searchEt;
    this.srv = srv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyActivityMentionOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyActivityMentionOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is returned, not the parent; parent must be
    // non-null when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.my_activity_mention_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyActivityMentionOtherBinding bind(@NonNull View rootView) {
    int id;
    // Success returns from inside this block; a break on any missing view falls through to the
    // exception, with id still holding the failed lookup.
    missingId: {
      // The view with id cancle_tv is stored in the field cancelTv; the id and the field name
      // differ, so renaming either means keeping this lookup and that field in step.
      id = R.id.cancle_tv;
      TextView cancleTv = ViewBindings.findChildViewById(rootView, id);
      if (cancleTv == null) {
        break missingId;
      }

      id = R.id.delete_content_iv;
      ImageView deleteContentIv = ViewBindings.findChildViewById(rootView, id);
      if (deleteContentIv == null) {
        break missingId;
      }

      id = R.id.ensure_ibtn;
      TextView ensureIbtn = ViewBindings.findChildViewById(rootView, id);
      if (ensureIbtn == null) {
        break missingId;
      }

      id = R.id.search_et;
      EditText searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.srv;
      SmartRecyclerView srv = ViewBindings.findChildViewById(rootView, id);
      if (srv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a ConstraintLayout, or it throws a
      // ClassCastException.
      return new MyActivityMentionOtherBinding((ConstraintLayout) rootView, cancleTv,
          deleteContentIv, ensureIbtn, searchEt, srv, titleTv);
    }
    // The message carries the full resource name of the first required id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
