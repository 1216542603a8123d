/*
 * Binds ListDetailHeader's avatar, name, subtitle, description, title and edit views by id, and
 * routes taps on the edit label to ListDetailHeader.onClick. The edit view is fetched once,
 * checked as a TextView before it is stored in its field, and also kept as clickTarget so that
 * unbind can detach its listener. unbind nulls every bound field and removes that listener, and a
 * second call throws.
 */
package com.zenleno.ireader.community.component;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenleno.ireader.R;

public class ListDetailHeader_ViewBinding implements Unbinder {
  private ListDetailHeader target;

  private View clickTarget;

  @UiThread
  public ListDetailHeader_ViewBinding(ListDetailHeader target) {
    this(target, target);
  }

  @UiThread
  public ListDetailHeader_ViewBinding(final ListDetailHeader target, View source) {
    this.target = target;

    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", HeaderView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSub = Utils.findRequiredViewAsType(source, R.id.tv_sub, "field 'tvSub'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // findRequiredView checks only that the view exists; castView then checks that it is a
    // TextView, and both failures name the field in their message.
    View view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onClick'");
    target.tvEdit = Utils.castView(view, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    clickTarget = view;
    // ButterKnife's debouncing listener ignores a second click that arrives before the first has
    // been handled, so a quick double tap opens the edit page once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ListDetailHeader target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.tvName = null;
    target.tvSub = null;
    target.tvDesc = null;
    target.tvTitle = null;
    target.tvEdit = null;

    // Removing the listener drops the anonymous listener's reference to the header, and clearing
    // clickTarget lets the view go as well.
    clickTarget.setOnClickListener(null);
    clickTarget = null;
  }
}
