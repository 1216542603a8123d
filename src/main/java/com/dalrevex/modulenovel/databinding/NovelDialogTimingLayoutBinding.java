/*
 * Binds the novel_dialog_timing_layout views: a close ImageView, a title TextView, a RadioGroup
 * and eight RadioButtons, all under a ConstraintLayout root. inflate builds the hierarchy and
 * passes its root to bind, which looks up each id and then calls the private constructor to store
 * the views in final fields. Callers get either a binding whose fields all point into that
 * hierarchy or an exception naming the first id that was missing.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulenovel.R;

import androidx.viewbinding.ViewBinding;

public final class NovelDialogTimingLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView closeIv;

  /**
   * Each RadioButton has its own field and id, here timing_15_rb. Callers reach a button through
   * its field and do not need to look it up through timingRg.
   */
  @NonNull
  public final RadioButton timing15Rb;

  @NonNull
  public final RadioButton timing30Rb;

  @NonNull
  public final RadioButton timing45Rb;

  @NonNull
  public final RadioButton timing60Rb;

  @NonNull
  public final RadioButton timing90Rb;

  /**
   * timingEpisode10Rb (timing_episode_10_rb) and timingEpisodeRb (timing_episode_rb) are separate
   * required buttons, each found by its own lookup.
   */
  @NonNull
  public final RadioButton timingEpisode10Rb;

  @NonNull
  public final RadioButton timingEpisodeRb;

  @NonNull
  public final RadioButton timingNotRb;

  /**
   * Looked up by its own id timing_rg after the buttons, so a missing group is reported only if
   * every button was found.
   */
  @NonNull
  public final RadioGroup timingRg;

  @NonNull
  public final TextView titleTv;

  /**
   * Private and reached only from bind, which has already checked that each of its twelve
   * arguments is non-null.
   */
  private NovelDialogTimingLayoutBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView closeIv, @NonNull RadioButton timing15Rb, @NonNull RadioButton timing30Rb,
      @NonNull RadioButton timing45Rb, @NonNull RadioButton timing60Rb,
      @NonNull RadioButton timing90Rb, @NonNull RadioButton timingEpisode10Rb,
      @NonNull RadioButton timingEpisodeRb, @NonNull RadioButton timingNotRb,
      @NonNull RadioGroup timingRg, @NonNull TextView titleTv) {
    this.rootLayout = rootLayout;
    this.closeIv = closeIv;
    this.timing15Rb = timing15Rb;
    this.timing30Rb = timing30Rb;
    this.timing45Rb = timing45Rb;
    this.timing60Rb = timing60Rb;
    this.timing90Rb = timing90Rb;
    this.timingEpisode10Rb = timingEpisode10Rb;
    this.timingEpisodeRb = timingEpisodeRb;
    this.timingNotRb = timingNotRb;
    this.timingRg = timingRg;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static NovelDialogTimingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes do not become layout params, and the
    // caller must supply params when adding the root.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called.
   */
  @NonNull
  public static NovelDialogTimingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root rather than parent, which is what bind needs.
    // parent only decides the type of layout params the root gets.
    View root = inflater.inflate(R.layout.novel_dialog_timing_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is added to parent before bind runs, so a missing view throws with the root already
    // attached.
    return bind(root);
  }

  @NonNull
  public static NovelDialogTimingLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing id is reported.
    int id;
    // Lookups run in the order written below, and the first one that returns null decides which id
    // the exception names.
    missingId: {
      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.timing_15_rb;
      RadioButton timing15Rb = ViewBindings.findChildViewById(rootView, id);
      // For example, if close_iv is present but timing_15_rb is not, id is R.id.timing_15_rb when
      // the break jumps out, and the remaining lookups are skipped.
      if (timing15Rb == null) {
        break missingId;
      }

      id = R.id.timing_30_rb;
      RadioButton timing30Rb = ViewBindings.findChildViewById(rootView, id);
      if (timing30Rb == null) {
        break missingId;
      }

      id = R.id.timing_45_rb;
      RadioButton timing45Rb = ViewBindings.findChildViewById(rootView, id);
      if (timing45Rb == null) {
        break missingId;
      }

      id = R.id.timing_60_rb;
      RadioButton timing60Rb = ViewBindings.findChildViewById(rootView, id);
      if (timing60Rb == null) {
        break missingId;
      }

      id = R.id.timing_90_rb;
      RadioButton timing90Rb = ViewBindings.findChildViewById(rootView, id);
      if (timing90Rb == null) {
        break missingId;
      }

      id = R.id.timing_episode_10_rb;
      RadioButton timingEpisode10Rb = ViewBindings.findChildViewById(rootView, id);
      if (timingEpisode10Rb == null) {
        break missingId;
      }

      id = R.id.timing_episode_rb;
      RadioButton timingEpisodeRb = ViewBindings.findChildViewById(rootView, id);
      if (timingEpisodeRb == null) {
        break missingId;
      }

      id = R.id.timing_not_rb;
      RadioButton timingNotRb = ViewBindings.findChildViewById(rootView, id);
      if (timingNotRb == null) {
        break missingId;
      }

      id = R.id.timing_rg;
      RadioGroup timingRg = ViewBindings.findChildViewById(rootView, id);
      if (timingRg == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all eleven lookups succeed; a root of
      // another class fails here with ClassCastException.
      return new NovelDialogTimingLayoutBinding((ConstraintLayout) rootView, closeIv, timing15Rb,
          timing30Rb, timing45Rb, timing60Rb, timing90Rb, timingEpisode10Rb, timingEpisodeRb,
          timingNotRb, timingRg, titleTv);
    }
    // getResourceName turns id into its package:type/entry name, such as one ending in
    // id/timing_15_rb, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout missing a required view fails here at bind time rather than later when a field is
    // first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
