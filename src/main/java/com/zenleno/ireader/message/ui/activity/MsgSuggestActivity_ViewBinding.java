package com.zenleno.ireader.message.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenleno.ireader.R;
import com.zenleno.libbase.widget.ModeImageView;
import com.zenleno.libbase.widget.MyRefreshLayout;
import com.zenleno.libbase.widget.recyclerview.MyRecyclerView;

public class MsgSuggestActivity_ViewBinding implements Unbinder {
  private MsgSuggestActivity target;

  /**
   * Views with listeners are kept so unbind can detach them, because each listener holds the
   * activity.
   */
  private View ivPhotoView;

  private View etInputView;

  @UiThread
  public MsgSuggestActivity_ViewBinding(MsgSuggestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MsgSuggestActivity_ViewBinding(final MsgSuggestActivity target, View source) {
    this.target = target;

    View view;
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", MyRecyclerView.class);
    // One lookup serves both the field and the click handler. castView then checks the type.
    view = Utils.findRequiredView(source, R.id.iv_photo, "field 'ivPhoto' and method 'onClick'");
    target.ivPhoto = Utils.castView(view, R.id.iv_photo, "field 'ivPhoto'", ModeImageView.class);
    ivPhotoView = view;
    // The debouncing listener drops taps that arrive before the main thread re-enables clicks, so
    // a double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mFreshView = Utils.findRequiredViewAsType(source, R.id.mFreshView, "field 'mFreshView'", MyRefreshLayout.class);
    // et_input has no field. Only its click is routed to onClick.
    view = Utils.findRequiredView(source, R.id.et_input, "method 'onClick'");
    etInputView = view;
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
    MsgSuggestActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.ivPhoto = null;
    target.mFreshView = null;

    // Listeners are removed so the kept views stop referring to the activity.
    ivPhotoView.setOnClickListener(null);
    ivPhotoView = null;
    etInputView.setOnClickListener(null);
    etInputView = null;
  }
}
