/*
 * Looks up the fixed sets of views a RefundView needs, stores them in its array fields, and clears
 * those fields again on unbind. The constructor fills douts with four ImageViews, textViews with
 * four TextViews and lines with six Views. Each array is in id order, so index 0 of an array holds
 * the view with the _0 id. Unbind may be called once; a second call throws.
 */
package com.zenleno.ireader.mall.component;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenleno.ireader.R;

public class RefundView_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which nulls it so that a repeat call can be detected.
   */
  private RefundView target;

  @UiThread
  public RefundView_ViewBinding(RefundView target) {
    // Uses the view itself as the root to search, for a RefundView that has already inflated its
    // own layout.
    this(target, target);
  }

  @UiThread
  public RefundView_ViewBinding(RefundView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is absent or the view has the wrong type, so a
    // completed lookup always yields all four entries and the null filtering removes nothing.
    target.douts = Utils.arrayFilteringNull(new ImageView[] {
        Utils.findRequiredViewAsType(source, R.id.progress_0, "field 'douts'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.progress_1, "field 'douts'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.progress_2, "field 'douts'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.progress_3, "field 'douts'", ImageView.class)});
    target.textViews = Utils.arrayFilteringNull(new TextView[] {
        Utils.findRequiredViewAsType(source, R.id.tv_progress_0, "field 'textViews'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_progress_1, "field 'textViews'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_progress_2, "field 'textViews'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_progress_3, "field 'textViews'", TextView.class)});
    target.lines = Utils.arrayFilteringNull(new View[] {
        Utils.findRequiredView(source, R.id.line_0, "field 'lines'"),
        Utils.findRequiredView(source, R.id.line_1, "field 'lines'"),
        Utils.findRequiredView(source, R.id.line_2, "field 'lines'"),
        Utils.findRequiredView(source, R.id.line_3, "field 'lines'"),
        Utils.findRequiredView(source, R.id.line_4, "field 'lines'"),
        Utils.findRequiredView(source, R.id.line_5, "field 'lines'")});
  }

  @Override
  @CallSuper
  public void unbind() {
    RefundView target = this.target;
    // A null target means unbind already ran, so releasing the same binding twice fails loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.douts = null;
    target.textViews = null;
    target.lines = null;
  }
}
