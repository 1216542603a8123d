/*
 * Connects WriterActivity's @BindView fields and @OnClick handler to the views in its layout. The
 * constructor finds each view by id in the source view, which by default is the window decor view,
 * and casts it to the field type. For the four clickable ids it also installs a
 * DebouncingOnClickListener that forwards to onViewClicked. Those four views are kept so that
 * unbind can clear their listeners, and unbind also nulls the target's fields; it may be called
 * only once.
 */
package com.zenleno.ireader.author.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.zenleno.ireader.R;
import com.zenleno.libbase.widget.ModeImageView;

public class WriterActivity_ViewBinding implements Unbinder {
  private WriterActivity target;

  /**
   * Clickable views kept only so unbind can remove their listeners.
   */
  private View checkView;

  private View backView;

  private View requestView;

  private View protocolView;

  @UiThread
  public WriterActivity_ViewBinding(WriterActivity target) {
    // Binding against the decor view lets the lookups search the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WriterActivity_ViewBinding(final WriterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is absent, so a layout missing any
    // of these views fails at bind time and not at first use.
    view = Utils.findRequiredView(source, R.id.iv_check, "field 'ivCheck' and method 'onViewClicked'");
    target.ivCheck = Utils.castView(view, R.id.iv_check, "field 'ivCheck'", ImageView.class);
    checkView = view;
    // The debouncing listener ignores clicks that arrive before its re-enable post runs on the
    // main thread, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ModeImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are found and cast in one call.
    target.rlBar = Utils.findRequiredViewAsType(source, R.id.rl_bar, "field 'rlBar'", RelativeLayout.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_request, "field 'tvRequest' and method 'onViewClicked'");
    target.tvRequest = Utils.castView(view, R.id.tv_request, "field 'tvRequest'", QMUIRoundButton.class);
    requestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_protocol, "field 'tvProtocol' and method 'onViewClicked'");
    target.tvProtocol = Utils.castView(view, R.id.tv_protocol, "field 'tvProtocol'", TextView.class);
    protocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WriterActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what marks the bindings as cleared for any later call.
    this.target = null;

    target.ivCheck = null;
    target.ivBack = null;
    target.rlBar = null;
    target.tvTip = null;
    target.etName = null;
    target.tvRequest = null;
    target.tvProtocol = null;

    // Removing the listeners drops their references to the activity, so the views no longer keep
    // it reachable.
    checkView.setOnClickListener(null);
    checkView = null;
    backView.setOnClickListener(null);
    backView = null;
    requestView.setOnClickListener(null);
    requestView = null;
    protocolView.setOnClickListener(null);
    protocolView = null;
  }
}
