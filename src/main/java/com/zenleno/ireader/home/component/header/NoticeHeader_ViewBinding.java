/*
 * Looks up the four views of a NoticeHeader by id and stores them in its fields; unbind clears
 * them and the stored target. None of these views get click handling. A missing id or a wrong view
 * type throws IllegalStateException in the constructor, and a second unbind throws
 * IllegalStateException as well.
 */
package com.zenleno.ireader.home.component.header;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenleno.ireader.community.component.rich.RichText;
import com.shuyu.waveview.R;

public class NoticeHeader_ViewBinding implements Unbinder {
  private NoticeHeader target;

  @UiThread
  public NoticeHeader_ViewBinding(NoticeHeader target) {
    this(target, target);
  }

  @UiThread
  public NoticeHeader_ViewBinding(NoticeHeader target, View source) {
    this.target = target;

    // tv_title and tv_content come from the waveview library's R while tv_time and tv_count come
    // from the app's R, matching the header's own annotations.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", RichText.class);
    target.tvCount = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.tv_count, "field 'tvCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeHeader target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvTime = null;
    target.tvContent = null;
    target.tvCount = null;
  }
}
