package com.zenleno.ireader.message.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenleno.ireader.R;
import com.zenleno.libbase.widget.BarView;
import com.zenleno.libbase.widget.MyRefreshLayout;

/**
 * Binds the views of activity_msg_index into the activity's fields and clears them on unbind.
 */
public class MsgIndexActivity_ViewBinding implements Unbinder {
  private MsgIndexActivity target;

  @UiThread
  public MsgIndexActivity_ViewBinding(MsgIndexActivity target) {
    // Looks views up from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MsgIndexActivity_ViewBinding(MsgIndexActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type.
    target.barview = Utils.findRequiredViewAsType(source, R.id.barview, "field 'barview'", BarView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_msg_count, "field 'tvCount'", TextView.class);
    target.lineView = Utils.findRequiredView(source, R.id.line_view, "field 'lineView'");
    target.msgRv = Utils.findRequiredViewAsType(source, R.id.msg_rv, "field 'msgRv'", RecyclerView.class);
    target.msgMrfl = Utils.findRequiredViewAsType(source, R.id.msg_mrfl, "field 'msgMrfl'", MyRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MsgIndexActivity target = this.target;
    // A second unbind throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barview = null;
    target.tvCount = null;
    target.lineView = null;
    target.msgRv = null;
    target.msgMrfl = null;
  }
}
