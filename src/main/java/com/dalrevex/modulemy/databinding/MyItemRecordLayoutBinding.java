/*
 * Binds the my_item_record_layout LinearLayout, which holds chapter, novel, record and time
 * TextViews, to final fields. bind searches the root for the four ids in that order and throws on
 * the first one that is absent. The inflate overloads inflate the layout first, optionally attach
 * it to a parent, and then delegate to bind.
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

import com.dalrevex.modulemy.R;

import androidx.viewbinding.ViewBinding;

public final class MyItemRecordLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvChapter;

  @NonNull
  public final TextView tvNovel;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvTime;

  private MyItemRecordLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvChapter,
      @NonNull TextView tvNovel, @NonNull TextView tvRecord, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvChapter = tvChapter;
    this.tvNovel = tvNovel;
    this.tvRecord = tvRecord;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The four TextView fields are descendants of this view, so detaching or replacing it takes
    // them along.
    return rootView;
  }

  @NonNull
  public static MyItemRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyItemRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_item_record_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyItemRecordLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Every target here is a TextView, so an id placed on a view of another type still fails,
    // through the assignment's cast (ClassCastException) rather than through a null.
    missingId: {
      id = R.id.tv_chapter;
      TextView tvChapter = ViewBindings.findChildViewById(rootView, id);
      if (tvChapter == null) {
        break missingId;
      }

      id = R.id.tv_novel;
      TextView tvNovel = ViewBindings.findChildViewById(rootView, id);
      if (tvNovel == null) {
        break missingId;
      }

      id = R.id.tv_record;
      TextView tvRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Constructor arguments follow the lookup order. All four share one type, so swapping two
      // would compile yet bind the wrong text views.
      return new MyItemRecordLayoutBinding((LinearLayout) rootView, tvChapter, tvNovel, tvRecord,
          tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
