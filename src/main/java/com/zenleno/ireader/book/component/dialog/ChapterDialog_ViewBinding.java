/*
 * Wires a ChapterDialog to its layout. The constructor looks up each required view by id and
 * stores it in the dialog's fields. Clicks on the close icon and on the comment text are both sent
 * to the dialog's onViewClicked, which tells them apart by the clicked view. unbind later nulls
 * those fields and detaches both listeners, and it can succeed only once per binding.
 */
package com.zenleno.ireader.book.component.dialog;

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

  /**
   * Kept so unbind can still detach the listener after it has already nulled the dialog's ivClose
   * field.
   */
  private View ivCloseView;

  private View tvCommentView;

  @UiThread
  public ChapterDialog_ViewBinding(ChapterDialog target) {
    // Uses the dialog itself as the root to search, so every id must be found among the dialog's
    // own descendants. A missing id makes the findRequired calls throw instead of leaving a field
    // null.
    this(target, target);
  }

  @UiThread
  public ChapterDialog_ViewBinding(final ChapterDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    // DebouncingOnClickListener ignores clicks that follow too quickly after one it has just
    // handled, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one step. A view of another class than
    // the one named fails here.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", MyRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_comment, "field 'tvComment' and method 'onViewClicked'");
    target.tvComment = Utils.castView(view, R.id.tv_comment, "field 'tvComment'", TextView.class);
    tvCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSend = Utils.findRequiredViewAsType(source, R.id.tv_send, "field 'tvSend'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.lineView1 = Utils.findRequiredView(source, R.id.line_view1, "field 'lineView1'");
    target.lineView2 = Utils.findRequiredView(source, R.id.line_view2, "field 'lineView2'");
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChapterDialog target = this.target;
    // Clearing target first makes a second unbind call fail at this check instead of touching
    // fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.rvList = null;
    target.tvComment = null;
    target.tvSend = null;
    target.tvTitle = null;
    target.lineView1 = null;
    target.lineView2 = null;
    target.llContent = null;
    target.rlBottom = null;

    // Listeners are removed through the saved views because the matching dialog fields were nulled
    // above.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    tvCommentView.setOnClickListener(null);
    tvCommentView = null;
  }
}
