/*
 * Links ChapterDialog's bound fields and its close and comment clicks to views in the sheet's
 * layout, and releases them on unbind. The two clickable views are also kept in private fields so
 * unbind can detach their listeners. The four other fields are only assigned on the dialog and
 * later nulled there.
 */
package com.zenleno.ireader.book.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenleno.ireader.R;
import com.zenleno.libbase.widget.recyclerview.MyRecyclerView;

public class ChapterDialog_ViewBinding implements Unbinder {
  private ChapterDialog target;

  private View viewClose;

  private View viewComment;

  @UiThread
  public ChapterDialog_ViewBinding(ChapterDialog target) {
    this(target, target);
  }

  @UiThread
  public ChapterDialog_ViewBinding(final ChapterDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    // castView checks the found view against ImageView and throws with the field name if the
    // layout holds another type.
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // findRequiredViewAsType does the lookup and the type check in one step, for views that need
    // no click handling.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", MyRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_comment, "field 'tvComment' and method 'onViewClicked'");
    target.tvComment = Utils.castView(view, R.id.tv_comment, "field 'tvComment'", TextView.class);
    viewComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvSend = Utils.findRequiredViewAsType(source, R.id.tv_send, "field 'tvSend'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the dialog's fields be cleared after this.target is nulled. A repeated
    // unbind is therefore rejected before any field is touched.
    ChapterDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.rvList = null;
    target.tvComment = null;
    target.tvSend = null;
    target.llContent = null;
    target.rlBottom = null;

    // Detaching the listeners stops them from calling back into the dialog after unbinding.
    viewClose.setOnClickListener(null);
    viewClose = null;
    viewComment.setOnClickListener(null);
    viewComment = null;
  }
}
