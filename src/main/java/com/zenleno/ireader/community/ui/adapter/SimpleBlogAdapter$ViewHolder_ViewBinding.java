/*
 * Wires the view fields of SimpleBlogAdapter.ViewHolder to the children of a row view and later
 * clears them again. The constructor looks up each id in the source view and casts it to the
 * field's declared type. unbind nulls the same fields and can succeed only once per binder.
 */
package com.zenleno.ireader.community.ui.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenleno.ireader.R;
import com.zenleno.ireader.book.component.text.CenterTextView;
import com.zenleno.ireader.community.component.HeaderView;

public class SimpleBlogAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind runs; null afterwards marks this binder as spent.
   */
  private SimpleBlogAdapter.ViewHolder target;

  @UiThread
  public SimpleBlogAdapter$ViewHolder_ViewBinding(SimpleBlogAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required. If an id is absent from the row layout, or its view has another
    // type, construction fails instead of leaving a null field, and the quoted field name appears
    // in the failure message.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", HeaderView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", CenterTextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tvCategory'", TextView.class);
    target.tvBook = Utils.findRequiredViewAsType(source, R.id.tv_book, "field 'tvBook'", TextView.class);
    target.rlBook = Utils.findRequiredViewAsType(source, R.id.rl_book, "field 'rlBook'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SimpleBlogAdapter.ViewHolder target = this.target;
    if (target == null) {
      // Reached on a second unbind, because the first one already set target to null.
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields, so this binder cannot be reused even though the holder itself
    // stays alive.
    this.target = null;

    target.ivHead = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.tvCategory = null;
    target.tvBook = null;
    target.rlBook = null;
  }
}
