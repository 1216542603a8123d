/*
 * Binds ChapterCommentHeader's single tvTotal field and clears it on unbind.
 * findRequiredViewAsType throws if tv_total is absent or is not a TextView.
 */
package com.zenleno.ireader.book.component.header;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenleno.ireader.R;

public class ChapterCommentHeader_ViewBinding implements Unbinder {
  private ChapterCommentHeader target;

  @UiThread
  public ChapterCommentHeader_ViewBinding(ChapterCommentHeader target) {
    this(target, target);
  }

  @UiThread
  public ChapterCommentHeader_ViewBinding(ChapterCommentHeader target, View source) {
    this.target = target;

    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChapterCommentHeader target = this.target;
    // Throws on a repeated unbind, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the header's reference to the label.
    target.tvTotal = null;
  }
}
