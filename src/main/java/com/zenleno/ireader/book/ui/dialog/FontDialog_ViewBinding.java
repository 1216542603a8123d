/*
 * Wires a FontDialog to its layout. The constructor looks up the content container, the title and
 * the back button into the dialog's fields. It attaches debouncing click listeners to the back
 * button and to five font rows, and every one of them forwards to the dialog's onViewClicked. It
 * also collects the five selection indicators into mFonts. unbind may run once after binding: it
 * clears those fields and detaches every listener, so the views stop calling back into the dialog.
 */
package com.zenleno.ireader.book.ui.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenleno.ireader.R;
import com.zenleno.libbase.widget.ImagePressedView;

public class FontDialog_ViewBinding implements Unbinder {
  private FontDialog target;

  /**
   * Each clickable view is kept here so unbind can remove its listener; the five font rows have no
   * field on the dialog itself.
   */
  private View viewIvBack;

  private View viewRlFont1;

  private View viewRlFont2;

  private View viewRlFont3;

  private View viewRlFont4;

  private View viewRlFont5;

  @UiThread
  public FontDialog_ViewBinding(FontDialog target) {
    // The dialog itself is the view root that is searched for the bound ids.
    this(target, target);
  }

  @UiThread
  public FontDialog_ViewBinding(final FontDialog target, View source) {
    this.target = target;

    View view;
    // The quoted text only names the target in the error raised when the id is missing from the
    // layout.
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImagePressedView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The same handler serves the back button and all five rows; the clicked view is passed so the
    // handler can branch on it.
    view = Utils.findRequiredView(source, R.id.rl_font_1, "method 'onViewClicked'");
    viewRlFont1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_font_2, "method 'onViewClicked'");
    viewRlFont2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_font_3, "method 'onViewClicked'");
    viewRlFont3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_font_4, "method 'onViewClicked'");
    viewRlFont4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_font_5, "method 'onViewClicked'");
    viewRlFont5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Indicators are stored in id order, iv_selected_1 through iv_selected_5, so list position
    // follows that numbering.
    target.mFonts = Utils.listFilteringNull(new View[] {
      Utils.findRequiredView(source, R.id.iv_selected_1, "field 'mFonts'"), 
      Utils.findRequiredView(source, R.id.iv_selected_2, "field 'mFonts'"), 
      Utils.findRequiredView(source, R.id.iv_selected_3, "field 'mFonts'"), 
      Utils.findRequiredView(source, R.id.iv_selected_4, "field 'mFonts'"), 
      Utils.findRequiredView(source, R.id.iv_selected_5, "field 'mFonts'")});
  }

  @Override
  @CallSuper
  public void unbind() {
    FontDialog target = this.target;
    // A second unbind fails here rather than clearing state that is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlContent = null;
    target.tvTitle = null;
    target.ivBack = null;
    target.mFonts = null;

    // Each listener is removed before its reference is dropped, so a late click cannot reach the
    // detached dialog.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewRlFont1.setOnClickListener(null);
    viewRlFont1 = null;
    viewRlFont2.setOnClickListener(null);
    viewRlFont2 = null;
    viewRlFont3.setOnClickListener(null);
    viewRlFont3 = null;
    viewRlFont4.setOnClickListener(null);
    viewRlFont4 = null;
    viewRlFont5.setOnClickListener(null);
    viewRlFont5 = null;
  }
}
