/*
 * Binds the seven views of one reader page from view_book_page, a merge layout that has no root of
 * its own. inflate therefore needs a parent: it inflates the layout straight into it and binds
 * against that parent, which becomes the binding's root. bind checks the ids in a fixed order and
 * throws NullPointerException naming the first one absent.
 */
package com.dalrevex.libfeatures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrevex.libfeatures.R;
import com.dalrevex.libfeatures.reader.page.ContentTextView;
import com.dalrevex.libfeatures.reader.widget.BatteryView;

/**
 * Binding of view_book_page (a merge layout): header, page text and footer of one reader page.
 */
public final class ViewBookPageBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final BatteryView batteryView;

  @NonNull
  public final ContentTextView contentView;

  @NonNull
  public final LinearLayout llFooter;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final TextView tvChapterComment;

  @NonNull
  public final TextView tvPageProgress;

  @NonNull
  public final TextView tvTitle;

  private ViewBookPageBinding(@NonNull View rootView, @NonNull BatteryView batteryView,
      @NonNull ContentTextView contentView, @NonNull LinearLayout llFooter,
      @NonNull LinearLayout llHeader, @NonNull TextView tvChapterComment,
      @NonNull TextView tvPageProgress, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.batteryView = batteryView;
    this.contentView = contentView;
    this.llFooter = llFooter;
    this.llHeader = llHeader;
    this.tvChapterComment = tvChapterComment;
    this.tvPageProgress = tvPageProgress;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBookPageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A merge layout cannot be inflated without a parent, so null is rejected here even though the
    // parameter is marked non-null for callers.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to a non-null root, so the merged children land directly
    // in parent and the return value is not needed.
    inflater.inflate(R.layout.view_book_page, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewBookPageBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.battery_view;
      BatteryView batteryView = ViewBindings.findChildViewById(rootView, id);
      if (batteryView == null) {
        break missingId;
      }

      id = R.id.content_view;
      ContentTextView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.ll_footer;
      LinearLayout llFooter = ViewBindings.findChildViewById(rootView, id);
      if (llFooter == null) {
        break missingId;
      }

      id = R.id.ll_header;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.tv_chapter_comment;
      TextView tvChapterComment = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterComment == null) {
        break missingId;
      }

      id = R.id.tv_page_progress;
      TextView tvPageProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvPageProgress == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups found their view; the root is kept as a plain View.
      return new ViewBookPageBinding(rootView, batteryView, contentView, llFooter, llHeader,
          tvChapterComment, tvPageProgress, tvTitle);
    }
    // id is the last one tried: with tv_chapter_comment absent, the four lookups before it
    // succeeded and the message names tv_chapter_comment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
