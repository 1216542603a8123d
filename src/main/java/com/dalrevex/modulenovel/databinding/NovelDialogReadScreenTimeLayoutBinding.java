/*
 * Binds the novel_dialog_read_screen_time_layout view tree: a RadioGroup and six RadioButtons
 * under a LinearLayout root, found by ID and kept in public final fields. inflate builds the tree
 * and hands the root to bind. bind looks the views up one by one in a fixed order, so an instance
 * only exists once all seven are found. Any lookup that fails stops the chain and raises
 * NullPointerException carrying that view's resource name.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulenovel.R;

import androidx.viewbinding.ViewBinding;

public final class NovelDialogReadScreenTimeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Bound from radio_group. Each button is searched for from rootView directly, not from this
   * group, so bind does not depend on where the buttons sit beneath the root.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton screen10mButton;

  @NonNull
  public final RadioButton screen30mButton;

  /**
   * bind searches rb_screen_10m and rb_screen_30m before rb_screen_5m. If several buttons are
   * absent, the exception names the earliest in bind's order, not necessarily this one.
   */
  @NonNull
  public final RadioButton screen5mButton;

  @NonNull
  public final RadioButton screen60mButton;

  @NonNull
  public final RadioButton screenOnButton;

  @NonNull
  public final RadioButton systemButton;

  private NovelDialogReadScreenTimeLayoutBinding(@NonNull LinearLayout rootLayout,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton screen10mButton,
      @NonNull RadioButton screen30mButton, @NonNull RadioButton screen5mButton,
      @NonNull RadioButton screen60mButton, @NonNull RadioButton screenOnButton,
      @NonNull RadioButton systemButton) {
    this.rootLayout = rootLayout;
    this.radioGroup = radioGroup;
    this.screen10mButton = screen10mButton;
    this.screen30mButton = screen30mButton;
    this.screen5mButton = screen5mButton;
    this.screen60mButton = screen60mButton;
    this.screenOnButton = screenOnButton;
    this.systemButton = systemButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static NovelDialogReadScreenTimeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelDialogReadScreenTimeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams for the root. Attaching happens by hand below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.novel_dialog_read_screen_time_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelDialogReadScreenTimeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a failed lookup breaks past the return with id holding the missing view's ID.
    // Only when all seven lookups succeed does control reach the constructor.
    missingId: {
      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rb_screen_10m;
      RadioButton screen10mButton = ViewBindings.findChildViewById(rootView, id);
      if (screen10mButton == null) {
        break missingId;
      }

      id = R.id.rb_screen_30m;
      RadioButton screen30mButton = ViewBindings.findChildViewById(rootView, id);
      if (screen30mButton == null) {
        break missingId;
      }

      id = R.id.rb_screen_5m;
      RadioButton screen5mButton = ViewBindings.findChildViewById(rootView, id);
      if (screen5mButton == null) {
        break missingId;
      }

      id = R.id.rb_screen_60m;
      RadioButton screen60mButton = ViewBindings.findChildViewById(rootView, id);
      if (screen60mButton == null) {
        break missingId;
      }

      id = R.id.rb_screen_on;
      RadioButton screenOnButton = ViewBindings.findChildViewById(rootView, id);
      if (screenOnButton == null) {
        break missingId;
      }

      id = R.id.rb_system;
      RadioButton systemButton = ViewBindings.findChildViewById(rootView, id);
      if (systemButton == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all seven lookups succeed, so a missing view
      // is reported before a root of the wrong type could be noticed.
      return new NovelDialogReadScreenTimeLayoutBinding((LinearLayout) rootView, radioGroup,
          screen10mButton, screen30mButton, screen5mButton, screen60mButton, screenOnButton,
          systemButton);
    }
    // Example: if radio_group and rb_screen_10m are found but rb_screen_30m is not, id is
    // R.id.rb_screen_30m here, and the message names a resource ending in id/rb_screen_30m.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
