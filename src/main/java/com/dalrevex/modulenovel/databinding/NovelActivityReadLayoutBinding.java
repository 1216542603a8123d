/*
 * Binds the views of the novel_activity_read_layout layout, whose root is a FrameLayout, to typed
 * final fields. Nineteen fields are found by ID beneath the root, and readContainerFl is the root
 * itself. Both inflate methods end in bind, which checks every lookup in a fixed order and stops
 * at the first null. That ID's resource name is then reported in a NullPointerException. An
 * instance is built only after all lookups pass, so no field of a returned binding is null.
 */
package com.dalrevex.modulenovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevex.modulenovel.R;

import androidx.viewbinding.ViewBinding;

public final class NovelActivityReadLayoutBinding implements ViewBinding {
  /**
   * The same FrameLayout object is also stored in readContainerFl, so getRoot and that field refer
   * to one view.
   */
  @NonNull
  private final android.widget.FrameLayout rootView;

  /**
   * Holds the stub object found at bind time. Once the stub is inflated it is no longer part of
   * the hierarchy, so this field does not point to the view it produced.
   */
  @NonNull
  public final android.view.ViewStub autoPageView;

  @NonNull
  public final com.dalrevex.modulecommon.ui.widget.CommonTitleBarView barView;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout bottomCl;

  @NonNull
  public final android.widget.LinearLayout bottomLl;

  @NonNull
  public final android.widget.TextView chapterTipTv;

  @NonNull
  public final com.dalrevex.modulenovel.ui.widget.NovelListenView listenNlv;

  @NonNull
  public final android.widget.TextView nextChapterTv;

  @NonNull
  public final com.dalrevex.modulenovel.ui.widget.SubscribeView novelSubscribeview;

  @NonNull
  public final android.widget.TextView preChapterTv;

  @NonNull
  public final android.widget.ImageButton readChapterIbtn;

  @NonNull
  public final android.widget.ImageButton readCommentIbtn;

  @NonNull
  public final android.widget.FrameLayout readContainerFl;

  @NonNull
  public final android.widget.ImageButton readFontIbtn;

  @NonNull
  public final android.widget.ImageButton readGiftIbtn;

  @NonNull
  public final android.widget.ImageButton readScreenTimeIbtn;

  @NonNull
  public final com.dalrevex.modulenovel.ui.widget.ReadSettingView readSettingView;

  @NonNull
  public final android.widget.ImageButton readSunIbtn;

  @NonNull
  public final com.dalrevex.libfeatures.reader.page.ReadView readView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatSeekBar seekbar;

  /**
   * Typed as a plain View, so only base View methods are available on it without a cast.
   */
  @NonNull
  public final android.view.View viewBottomLine;

  private NovelActivityReadLayoutBinding(@NonNull android.widget.FrameLayout rootView,
      @NonNull android.view.ViewStub autoPageView,
      @NonNull com.dalrevex.modulecommon.ui.widget.CommonTitleBarView barView,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout bottomCl,
      @NonNull android.widget.LinearLayout bottomLl,
      @NonNull android.widget.TextView chapterTipTv,
      @NonNull com.dalrevex.modulenovel.ui.widget.NovelListenView listenNlv,
      @NonNull android.widget.TextView nextChapterTv,
      @NonNull com.dalrevex.modulenovel.ui.widget.SubscribeView novelSubscribeview,
      @NonNull android.widget.TextView preChapterTv,
      @NonNull android.widget.ImageButton readChapterIbtn,
      @NonNull android.widget.ImageButton readCommentIbtn,
      @NonNull android.widget.FrameLayout readContainerFl,
      @NonNull android.widget.ImageButton readFontIbtn,
      @NonNull android.widget.ImageButton readGiftIbtn,
      @NonNull android.widget.ImageButton readScreenTimeIbtn,
      @NonNull com.dalrevex.modulenovel.ui.widget.ReadSettingView readSettingView,
      @NonNull android.widget.ImageButton readSunIbtn,
      @NonNull com.dalrevex.libfeatures.reader.page.ReadView readView,
      @NonNull androidx.appcompat.widget.AppCompatSeekBar seekbar,
      @NonNull android.view.View viewBottomLine) {
    this.rootView = rootView;
    this.autoPageView = autoPageView;
    this.barView = barView;
    this.bottomCl = bottomCl;
    this.bottomLl = bottomLl;
    this.chapterTipTv = chapterTipTv;
    this.listenNlv = listenNlv;
    this.nextChapterTv = nextChapterTv;
    this.novelSubscribeview = novelSubscribeview;
    this.preChapterTv = preChapterTv;
    this.readChapterIbtn = readChapterIbtn;
    this.readCommentIbtn = readCommentIbtn;
    this.readContainerFl = readContainerFl;
    this.readFontIbtn = readFontIbtn;
    this.readGiftIbtn = readGiftIbtn;
    this.readScreenTimeIbtn = readScreenTimeIbtn;
    this.readSettingView = readSettingView;
    this.readSunIbtn = readSunIbtn;
    this.readView = readView;
    this.seekbar = seekbar;
    this.viewBottomLine = viewBottomLine;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelActivityReadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach request, so the root is returned detached and without layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelActivityReadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and then calls addView itself, so bind always receives the
    // layout's own FrameLayout root. If attachToParent is true, parent must be non-null, or
    // addView fails before bind runs.
    View root = inflater.inflate(R.layout.novel_activity_read_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelActivityReadLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so a break out of this block leaves id naming the
    // view that was not found. For example, if read_gift_ibtn is missing, every earlier lookup has
    // passed, id equals R.id.read_gift_ibtn, and the message carries that resource name. Views
    // after the first missing one are never checked.
    missingId: {
      // If the stub has already been inflated it is no longer in the hierarchy, so binding the
      // same root a second time may report auto_page_view as missing here.
      id = R.id.auto_page_view;
      android.view.ViewStub autoPageView = ViewBindings.findChildViewById(rootView, id);
      if (autoPageView == null) {
        break missingId;
      }

      id = R.id.barView;
      com.dalrevex.modulecommon.ui.widget.CommonTitleBarView barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      id = R.id.bottom_cl;
      androidx.constraintlayout.widget.ConstraintLayout bottomCl = ViewBindings.findChildViewById(rootView, id);
      if (bottomCl == null) {
        break missingId;
      }

      id = R.id.bottom_ll;
      android.widget.LinearLayout bottomLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomLl == null) {
        break missingId;
      }

      id = R.id.chapter_tip_tv;
      android.widget.TextView chapterTipTv = ViewBindings.findChildViewById(rootView, id);
      if (chapterTipTv == null) {
        break missingId;
      }

      id = R.id.listen_nlv;
      com.dalrevex.modulenovel.ui.widget.NovelListenView listenNlv = ViewBindings.findChildViewById(rootView, id);
      if (listenNlv == null) {
        break missingId;
      }

      id = R.id.next_chapter_tv;
      android.widget.TextView nextChapterTv = ViewBindings.findChildViewById(rootView, id);
      if (nextChapterTv == null) {
        break missingId;
      }

      id = R.id.novel_subscribeview;
      com.dalrevex.modulenovel.ui.widget.SubscribeView novelSubscribeview = ViewBindings.findChildViewById(rootView, id);
      if (novelSubscribeview == null) {
        break missingId;
      }

      id = R.id.pre_chapter_tv;
      android.widget.TextView preChapterTv = ViewBindings.findChildViewById(rootView, id);
      if (preChapterTv == null) {
        break missingId;
      }

      id = R.id.read_chapter_ibtn;
      android.widget.ImageButton readChapterIbtn = ViewBindings.findChildViewById(rootView, id);
      if (readChapterIbtn == null) {
        break missingId;
      }

      id = R.id.read_comment_ibtn;
      android.widget.ImageButton readCommentIbtn = ViewBindings.findChildViewById(rootView, id);
      if (readCommentIbtn == null) {
        break missingId;
      }

      // This view is not looked up by ID and needs no null check, because it is the non-null root
      // cast to FrameLayout. When the root is not a FrameLayout, bind fails here with a
      // ClassCastException, but only if the eleven lookups above all succeeded. Otherwise the
      // missing-ID exception is thrown first.
      android.widget.FrameLayout readContainerFl = (android.widget.FrameLayout) rootView;

      id = R.id.read_font_ibtn;
      android.widget.ImageButton readFontIbtn = ViewBindings.findChildViewById(rootView, id);
      if (readFontIbtn == null) {
        break missingId;
      }

      id = R.id.read_gift_ibtn;
      android.widget.ImageButton readGiftIbtn = ViewBindings.findChildViewById(rootView, id);
      if (readGiftIbtn == null) {
        break missingId;
      }

      id = R.id.read_screen_time_ibtn;
      android.widget.ImageButton readScreenTimeIbtn = ViewBindings.findChildViewById(rootView, id);
      if (readScreenTimeIbtn == null) {
        break missingId;
      }

      id = R.id.read_setting_view;
      com.dalrevex.modulenovel.ui.widget.ReadSettingView readSettingView = ViewBindings.findChildViewById(rootView, id);
      if (readSettingView == null) {
        break missingId;
      }

      id = R.id.read_sun_ibtn;
      android.widget.ImageButton readSunIbtn = ViewBindings.findChildViewById(rootView, id);
      if (readSunIbtn == null) {
        break missingId;
      }

      id = R.id.read_view;
      com.dalrevex.libfeatures.reader.page.ReadView readView = ViewBindings.findChildViewById(rootView, id);
      if (readView == null) {
        break missingId;
      }

      id = R.id.seekbar;
      androidx.appcompat.widget.AppCompatSeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.view_bottom_line;
      // Looked up as a plain View, so any widget type placed under view_bottom_line in the layout
      // satisfies this step.
      View viewBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomLine == null) {
        break missingId;
      }

      // Repeats the FrameLayout cast for the root argument, so rootView and readContainerFl end up
      // as the same object.
      return new NovelActivityReadLayoutBinding((android.widget.FrameLayout) rootView, autoPageView,
          barView, bottomCl, bottomLl, chapterTipTv, listenNlv, nextChapterTv, novelSubscribeview,
          preChapterTv, readChapterIbtn, readCommentIbtn, readContainerFl, readFontIbtn,
          readGiftIbtn, readScreenTimeIbtn, readSettingView, readSunIbtn, readView, seekbar,
          viewBottomLine);
    }
    // Runs only after a break out of the block, since the success path returns above. id therefore
    // names the first view whose lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
