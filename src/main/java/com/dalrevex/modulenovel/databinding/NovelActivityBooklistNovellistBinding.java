/*
 * Binds the booklist novel-list layout to six typed views: a title bar, a search field, the row
 * that holds the search controls, a list and two text labels. inflate always parses the layout
 * without attaching it, adds it to the parent only on request, and then calls bind. bind looks up
 * the views in field order and throws at the first id it cannot find, so a partly built binding is
 * never returned. The root must be a LinearLayout because bind casts to that type.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView;
import com.dalrevex.modulecommon.ui.widget.SmartRecyclerView;
import com.dalrevex.modulenovel.R;

import androidx.viewbinding.ViewBinding;

public final class NovelActivityBooklistNovellistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final CommonTitleBarView barView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout searchLl;

  @NonNull
  public final SmartRecyclerView srv;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvType;

  private NovelActivityBooklistNovellistBinding(@NonNull LinearLayout rootLayout,
      @NonNull CommonTitleBarView barView, @NonNull EditText etSearch,
      @NonNull LinearLayout searchLl, @NonNull SmartRecyclerView srv, @NonNull TextView tvCancel,
      @NonNull TextView tvType) {
    this.rootLayout = rootLayout;
    this.barView = barView;
    this.etSearch = etSearch;
    this.searchLl = searchLl;
    this.srv = srv;
    this.tvCancel = tvCancel;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static NovelActivityBooklistNovellistBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with a null parent and no attach, for callers that set the root as
    // content themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelActivityBooklistNovellistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to size the layout params. The view is added to the parent only
    // when attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.novel_activity_booklist_novellist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelActivityBooklistNovellistBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Only the first missing id is reported. If both et_search and tv_type are absent, the
    // exception names et_search because its lookup comes earlier.
    missingId: {
      id = R.id.barView;
      CommonTitleBarView barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.search_ll;
      LinearLayout searchLl = ViewBindings.findChildViewById(rootView, id);
      if (searchLl == null) {
        break missingId;
      }

      id = R.id.srv;
      SmartRecyclerView srv = ViewBindings.findChildViewById(rootView, id);
      if (srv == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only after all six lookups return non-null, so every public field of the new
      // binding is set.
      return new NovelActivityBooklistNovellistBinding((LinearLayout) rootView, barView, etSearch,
          searchLl, srv, tvCancel, tvType);
    }
    // getResourceName turns the integer id into its package:type/entry form, so the message names
    // the missing view instead of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
