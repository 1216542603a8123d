/*
 * Binds the novel_dialog_segment_comment view tree, which has a RelativeLayout root, to four
 * required children: a dismiss ImageButton, a TextView for segment content, a CommonMagicIndicator
 * and a ViewPager2. inflate builds the tree and delegates to bind. bind finds each child by ID in
 * that order and returns a binding only when none is null. A missing child causes
 * NullPointerException with its resource name.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulecommon.ui.widget.CommonMagicIndicator;
import com.dalrevex.modulenovel.R;

import androidx.viewbinding.ViewBinding;

public final class NovelDialogSegmentCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final ImageButton dismissButton;

  @NonNull
  public final TextView segmentContentText;

  @NonNull
  public final CommonMagicIndicator tabIndicator;

  @NonNull
  public final ViewPager2 viewPager;

  private NovelDialogSegmentCommentBinding(@NonNull RelativeLayout rootLayout,
      @NonNull ImageButton dismissButton, @NonNull TextView segmentContentText,
      @NonNull CommonMagicIndicator tabIndicator, @NonNull ViewPager2 viewPager) {
    this.rootLayout = rootLayout;
    this.dismissButton = dismissButton;
    this.segmentContentText = segmentContentText;
    this.tabIndicator = tabIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static NovelDialogSegmentCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelDialogSegmentCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams for the root. Attaching happens by hand below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.novel_dialog_segment_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelDialogSegmentCommentBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a null lookup breaks to the throw with id still naming that view. Reaching
    // the return means all four children were found.
    missingId: {
      id = R.id.dismiss_ibtn;
      ImageButton dismissButton = ViewBindings.findChildViewById(rootView, id);
      if (dismissButton == null) {
        break missingId;
      }

      id = R.id.segment_content_tv;
      TextView segmentContentText = ViewBindings.findChildViewById(rootView, id);
      if (segmentContentText == null) {
        break missingId;
      }

      id = R.id.tab;
      CommonMagicIndicator tabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicator == null) {
        break missingId;
      }

      id = R.id.viewpager2;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast comes after all four lookups, so a missing child is reported before a root of the
      // wrong type would raise ClassCastException.
      return new NovelDialogSegmentCommentBinding((RelativeLayout) rootView, dismissButton,
          segmentContentText, tabIndicator, viewPager);
    }
    // Example: if dismiss_ibtn and segment_content_tv exist but tab does not, id is R.id.tab on
    // exit and the message names a resource ending in id/tab, even if viewpager2 is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
