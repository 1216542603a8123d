/*
 * Gives typed access to the novel_subscribe_layout resource: a LinearLayout root with five
 * TextViews found by id. The root itself is exposed a second time as subscribeLayout. bind
 * searches the ids in a fixed order, casts the root after the fourth TextView lookup, and throws
 * an exception naming the first id it cannot find. Both inflate overloads end in bind.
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

public final class NovelSubscribeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bookGoldText;

  @NonNull
  public final TextView chapterInfoText;

  @NonNull
  public final TextView subscribeAllText;

  @NonNull
  public final TextView subscribeCurrentText;

  /**
   * This is the same object as rootView, so getRoot() and subscribeLayout are interchangeable.
   * Changing the visibility or padding of one changes the other.
   */
  @NonNull
  public final LinearLayout subscribeLayout;

  @NonNull
  public final TextView wuhenSubscribeText;

  private NovelSubscribeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bookGoldText, @NonNull TextView chapterInfoText,
      @NonNull TextView subscribeAllText, @NonNull TextView subscribeCurrentText,
      @NonNull LinearLayout subscribeLayout, @NonNull TextView wuhenSubscribeText) {
    this.rootView = rootView;
    this.bookGoldText = bookGoldText;
    this.chapterInfoText = chapterInfoText;
    this.subscribeAllText = subscribeAllText;
    this.subscribeCurrentText = subscribeCurrentText;
    this.subscribeLayout = subscribeLayout;
    this.wuhenSubscribeText = wuhenSubscribeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelSubscribeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelSubscribeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params unless attachToParent is true. In that case parent must
    // be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.novel_subscribe_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelSubscribeLayoutBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup. The subscribeLayout step sets no id because it cannot
    // fail with a missing view; a root that is not a LinearLayout makes it throw
    // ClassCastException instead.
    int id;
    missingId: {
      id = R.id.book_gold_tv;
      TextView bookGoldText = ViewBindings.findChildViewById(rootView, id);
      if (bookGoldText == null) {
        break missingId;
      }

      id = R.id.chapter_info_tv;
      TextView chapterInfoText = ViewBindings.findChildViewById(rootView, id);
      if (chapterInfoText == null) {
        break missingId;
      }

      id = R.id.subscribe_all_tv;
      TextView subscribeAllText = ViewBindings.findChildViewById(rootView, id);
      if (subscribeAllText == null) {
        break missingId;
      }

      id = R.id.subscribe_current_tv;
      TextView subscribeCurrentText = ViewBindings.findChildViewById(rootView, id);
      if (subscribeCurrentText == null) {
        break missingId;
      }

      // The root layout itself doubles as the subscribe layout.
      LinearLayout subscribeLayout = (LinearLayout) rootView;

      // wuhen_subscribe is searched after the root cast. A root that is not a LinearLayout
      // therefore fails with ClassCastException before this id is checked.
      id = R.id.wuhen_subscribe;
      TextView wuhenSubscribeText = ViewBindings.findChildViewById(rootView, id);
      if (wuhenSubscribeText == null) {
        break missingId;
      }

      return new NovelSubscribeLayoutBinding((LinearLayout) rootView, bookGoldText,
          chapterInfoText, subscribeAllText, subscribeCurrentText, subscribeLayout,
          wuhenSubscribeText);
    }
    // Example: book_gold_tv is present but chapter_info_tv is not. id then holds
    // R.id.chapter_info_tv, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
