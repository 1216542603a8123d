/*
 * Holds direct references to the bookmark item's checkbox and two text views, so callers skip
 * repeated view lookups. Either inflate overload builds the view tree from the layout resource and
 * hands it to bind. bind resolves each child by id, fails fast with the id's name if one is
 * absent, and otherwise wraps the root LinearLayout and its children in a holder whose fields
 * never change.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulenovel.R;

import androidx.viewbinding.ViewBinding;

public final class NovelItemBookMarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView markTitleTv;

  @NonNull
  public final TextView timeTv;

  private NovelItemBookMarkBinding(@NonNull LinearLayout root, @NonNull CheckBox checkbox,
      @NonNull TextView markTitleTv, @NonNull TextView timeTv) {
    this.root = root;
    this.checkbox = checkbox;
    this.markTitleTv = markTitleTv;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static NovelItemBookMarkBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout params written on the root element in XML are not turned into
    // LayoutParams, because the inflater has no ViewGroup to generate them from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelItemBookMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the parent only supplies layout params; attaching is done by hand
    // below, so a true flag with a null parent fails with a NullPointerException in addView.
    View root = inflater.inflate(R.layout.novel_item_book_mark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelItemBookMarkBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first miss, breaks out and reports that id.
    int id;
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.mark_title_tv;
      TextView markTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (markTitleTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      return new NovelItemBookMarkBinding((LinearLayout) rootView, checkbox, markTitleTv, timeTv);
    }
    // id still holds the last id tried, so the message names the first missing child in lookup
    // order; if both checkbox and time_tv are absent, only checkbox is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
