/*
 * Connects a LandScapeShareDialog to its inflated views using ButterKnife helpers. The four share
 * options and the cancel text are each found by id, cast into the dialog's field and given a
 * debouncing listener that calls the dialog's onViewClicked. Each of these views is also kept here
 * for unbind. The content container and the divider are bound as plain fields. unbind clears the
 * dialog's fields, detaches the five listeners, and throws if the bindings were already cleared.
 */
package com.zenleno.ireader.book.component.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenleno.ireader.R;

public class LandScapeShareDialog_ViewBinding implements Unbinder {
  private LandScapeShareDialog target;

  private View tvWechatView;

  private View tvMomentView;

  private View tvQqView;

  private View tvWeiboView;

  private View tvCancelView;

  @UiThread
  public LandScapeShareDialog_ViewBinding(LandScapeShareDialog target) {
    // The dialog acts as both the target and the lookup root, so this must run after its layout is
    // inflated.
    this(target, target);
  }

  @UiThread
  public LandScapeShareDialog_ViewBinding(final LandScapeShareDialog target, View source) {
    this.target = target;

    View view;
    // A missing view throws at bind time, with the quoted field and method names in the message,
    // rather than failing later on a click.
    view = Utils.findRequiredView(source, R.id.tv_wechat, "field 'tvWechat' and method 'onViewClicked'");
    target.tvWechat = Utils.castView(view, R.id.tv_wechat, "field 'tvWechat'", TextView.class);
    tvWechatView = view;
    // Debounced so that a second quick tap does not call onViewClicked again and report a second
    // share.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_moment, "field 'tvMoment' and method 'onViewClicked'");
    target.tvMoment = Utils.castView(view, R.id.tv_moment, "field 'tvMoment'", TextView.class);
    tvMomentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qq, "field 'tvQq' and method 'onViewClicked'");
    target.tvQq = Utils.castView(view, R.id.tv_qq, "field 'tvQq'", TextView.class);
    tvQqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_weibo, "field 'tvWeibo' and method 'onViewClicked'");
    target.tvWeibo = Utils.castView(view, R.id.tv_weibo, "field 'tvWeibo'", TextView.class);
    tvWeiboView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Uses the id from a different library's R class. The dialog's switch matches on the same
    // constant, so the two must stay identical.
    view = Utils.findRequiredView(source, com.shuyu.waveview.R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, com.shuyu.waveview.R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain fields with no click handling. viewLine stays a generic View because the dialog only
    // changes its background color.
    target.llContent = Utils.findRequiredViewAsType(source, com.zenleno.libservice.R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.viewLine = Utils.findRequiredView(source, R.id.viewLine, "field 'viewLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulling target first means a second unbind throws instead of clearing twice.
    LandScapeShareDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWechat = null;
    target.tvMoment = null;
    target.tvQq = null;
    target.tvWeibo = null;
    target.tvCancel = null;
    target.llContent = null;
    target.viewLine = null;

    // Each listener's anonymous class holds the dialog, so removing the listener releases that
    // reference.
    tvWechatView.setOnClickListener(null);
    tvWechatView = null;
    tvMomentView.setOnClickListener(null);
    tvMomentView = null;
    tvQqView.setOnClickListener(null);
    tvQqView = null;
    tvWeiboView.setOnClickListener(null);
    tvWeiboView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
