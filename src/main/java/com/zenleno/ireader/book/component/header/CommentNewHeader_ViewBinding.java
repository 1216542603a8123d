/*
 * Links CommentNewHeader's count text and sorting radio group to a root view and clears both on
 * unbind, where a second call throws. No listeners are wired here, because the header attaches the
 * group's listener itself in bindData.
 */
package com.zenleno.ireader.book.component.header;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenleno.ireader.R;

public class CommentNewHeader_ViewBinding implements Unbinder {
  private CommentNewHeader target;

  @UiThread
  public CommentNewHeader_ViewBinding(CommentNewHeader target) {
    // Uses the header itself as the root to search.
    this(target, target);
  }

  @UiThread
  public CommentNewHeader_ViewBinding(CommentNewHeader target, View source) {
    this.target = target;

    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.commnetSelectRg = Utils.findRequiredViewAsType(source, R.id.commnet_select_rg, "field 'commnetSelectRg'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentNewHeader target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCount = null;
    target.commnetSelectRg = null;
  }
}
