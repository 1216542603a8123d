/*
 * Binds ParaView's five buttons with Butter Knife helpers. The constructor attaches a debouncing
 * listener to each button that forwards the click to onViewClicked, then fills mViews with the
 * same buttons in their declared order. unbind() empties mViews and detaches each listener, and it
 * may be called only once.
 */
package com.zenleno.ireader.book.component.book;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenleno.ireader.R;

public class ParaView_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); a null value marks the bindings as cleared.
   */
  private ParaView target;

  /**
   * These five fields keep each button so unbind() can remove its listener; ParaView has no single
   * field for each button.
   */
  private View rareView;

  private View mediumRareView;

  private View mediumView;

  private View mediumWellView;

  private View wellDoneView;

  @UiThread
  public ParaView_ViewBinding(ParaView target) {
    this(target, target);
  }

  /**
   * Looks up every button under source and throws at the first id that is missing. Passing the
   * view itself as source, as the one-argument constructor does, searches its own hierarchy.
   */
  @UiThread
  public ParaView_ViewBinding(final ParaView target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.bt_rare, "method 'onViewClicked'");
    rareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_medium_rare, "method 'onViewClicked'");
    mediumRareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_medium, "method 'onViewClicked'");
    mediumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_medium_well, "method 'onViewClicked'");
    mediumWellView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_well_done, "method 'onViewClicked'");
    wellDoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Runs after the listeners are attached and looks up each id again. The argument order gives
    // the list indexes 0 to 4 that setCurrent relies on. findRequiredView throws on a missing
    // view, so the list that is built always holds all five buttons.
    target.mViews = Utils.listFilteringNull(Utils.findRequiredView(source, R.id.bt_rare, "field 'mViews'"), Utils.findRequiredView(source, R.id.bt_medium_rare, "field 'mViews'"), Utils.findRequiredView(source, R.id.bt_medium, "field 'mViews'"), Utils.findRequiredView(source, R.id.bt_medium_well, "field 'mViews'"), Utils.findRequiredView(source, R.id.bt_well_done, "field 'mViews'"));
  }

  @Override
  @CallSuper
  public void unbind() {
    ParaView target = this.target;
    // A second call throws because the first call set this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViews = null;

    // Each listener captures the ParaView. Removing it stops a button that outlives the binding
    // from keeping the ParaView reachable or forwarding clicks to it.
    rareView.setOnClickListener(null);
    rareView = null;
    mediumRareView.setOnClickListener(null);
    mediumRareView = null;
    mediumView.setOnClickListener(null);
    mediumView = null;
    mediumWellView.setOnClickListener(null);
    mediumWellView = null;
    wellDoneView.setOnClickListener(null);
    wellDoneView = null;
  }
}
