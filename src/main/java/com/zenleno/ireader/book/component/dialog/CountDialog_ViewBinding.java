/*
 * Fills CountDialog's rlContent, ivBack and mCounts fields from the source view. Clicks on the
 * back button and the five option rows are routed to onViewClicked through debouncing listeners.
 * Each clickable view is stored so unbind can remove its listener. Binding must finish before the
 * dialog reads those fields, and unbind clears both fields and listeners and may be called only
 * once.
 */
package com.zenleno.ireader.book.component.dialog;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenleno.ireader.R;
import com.zenleno.libbase.widget.ImagePressedView;

public class CountDialog_ViewBinding implements Unbinder {
  private CountDialog target;

  private View viewIvBack;

  private View viewRlCountNone;

  private View viewRlCount1;

  private View viewRlCount2;

  private View viewRlCount3;

  private View viewRlCount4;

  @UiThread
  public CountDialog_ViewBinding(CountDialog target) {
    // Searches the dialog's own view tree.
    this(target, target);
  }

  @UiThread
  public CountDialog_ViewBinding(final CountDialog target, View source) {
    this.target = target;

    View view;
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", LinearLayout.class);
    // The back button is both a field and a click source. It is looked up once, cast to
    // ImagePressedView for the field, and reused for the listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImagePressedView.class);
    viewIvBack = view;
    // DebouncingOnClickListener ignores clicks that arrive before the re-enable it posts to the
    // main thread has run. A quick double tap therefore reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_count_none, "method 'onViewClicked'");
    viewRlCountNone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_count_1, "method 'onViewClicked'");
    viewRlCount1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_count_2, "method 'onViewClicked'");
    viewRlCount2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_count_3, "method 'onViewClicked'");
    viewRlCount3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_count_4, "method 'onViewClicked'");
    viewRlCount4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list order follows the ids from iv_count_none to iv_count_4, giving the positions 0 to 4
    // that setCurrent compares with. Because findRequiredView throws rather than returning null,
    // the list holds five views.
    target.mCounts = Utils.listFilteringNull(Utils.findRequiredView(source, R.id.iv_count_none, "field 'mCounts'"), Utils.findRequiredView(source, R.id.iv_count_1, "field 'mCounts'"), Utils.findRequiredView(source, R.id.iv_count_2, "field 'mCounts'"), Utils.findRequiredView(source, R.id.iv_count_3, "field 'mCounts'"), Utils.findRequiredView(source, R.id.iv_count_4, "field 'mCounts'"));
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the dialog's fields be cleared after this.target is nulled.
    CountDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, a call to the dialog's setCurrent would hit a null list.
    target.rlContent = null;
    target.ivBack = null;
    target.mCounts = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewRlCountNone.setOnClickListener(null);
    viewRlCountNone = null;
    viewRlCount1.setOnClickListener(null);
    viewRlCount1 = null;
    viewRlCount2.setOnClickListener(null);
    viewRlCount2 = null;
    viewRlCount3.setOnClickListener(null);
    viewRlCount3 = null;
    viewRlCount4.setOnClickListener(null);
    viewRlCount4 = null;
  }
}
