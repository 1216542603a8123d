/*
 * Binds InterMarkActivity's bar and rich-text fields to views found by id under a root view, which
 * is the activity's decor view unless one is passed in. unbind sets both fields back to null.
 */
package com.zenleno.ireader.book.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenleno.ireader.R;
import com.zenleno.ireader.community.component.rich.RichText;
import com.zenleno.libbase.widget.BarView;

public class InterMarkActivity_ViewBinding implements Unbinder {
  private InterMarkActivity target;

  @UiThread
  public InterMarkActivity_ViewBinding(InterMarkActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InterMarkActivity_ViewBinding(InterMarkActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType raises an error naming the field when the id is not found or the view
    // is not the given class.
    target.barView = Utils.findRequiredViewAsType(source, R.id.bar_view, "field 'barView'", BarView.class);
    target.richText = Utils.findRequiredViewAsType(source, R.id.richText, "field 'richText'", RichText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InterMarkActivity target = this.target;
    // target is cleared right after this check, so a second unbind throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barView = null;
    target.richText = null;
  }
}
