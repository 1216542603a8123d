/*
 * Links CommentHeader's single count view to a root view and clears it on unbind; a second unbind
 * throws because the target is already null.
 */
package com.zenleno.ireader.book.component.header;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenleno.ireader.R;

public class CommentHeader_ViewBinding implements Unbinder {
  private CommentHeader target;

  @UiThread
  public CommentHeader_ViewBinding(CommentHeader target) {
    // Uses the header itself as the root to search.
    this(target, target);
  }

  @UiThread
  public CommentHeader_ViewBinding(CommentHeader target, View source) {
    this.target = target;

    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentHeader target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCount = null;
  }
}
