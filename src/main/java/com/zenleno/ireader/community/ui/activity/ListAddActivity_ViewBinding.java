/*
 * Binds ListAddActivity's bar, title and description inputs, confirm button and count label to
 * views found by id, and sends confirm taps to the activity's onClick. The confirm view is also
 * kept in viewTvConfirm, so unbind can remove its click listener after the fields are cleared. A
 * missing or wrongly typed view throws with the field's name in the message.
 */
package com.zenleno.ireader.community.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.zenleno.ireader.R;
import com.zenleno.libbase.widget.BarView;

public class ListAddActivity_ViewBinding implements Unbinder {
  private ListAddActivity target;

  /**
   * Kept only so unbind can detach the click listener.
   */
  private View viewTvConfirm;

  @UiThread
  public ListAddActivity_ViewBinding(ListAddActivity target) {
    // Looks views up under the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ListAddActivity_ViewBinding(final ListAddActivity target, View source) {
    this.target = target;

    View view;
    target.barView = Utils.findRequiredViewAsType(source, R.id.bar_view, "field 'barView'", BarView.class);
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    target.etDesc = Utils.findRequiredViewAsType(source, R.id.et_desc, "field 'etDesc'", EditText.class);
    // Looks the view up first and casts it afterwards; the error text names both the field and
    // onClick, since both depend on this id.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onClick'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", QMUIRoundButton.class);
    viewTvConfirm = view;
    // Taps that follow one another too closely are dropped, so a quick double tap on confirm calls
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListAddActivity target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barView = null;
    target.etTitle = null;
    target.etDesc = null;
    target.tvConfirm = null;
    target.tvCount = null;

    // Clearing the listener drops the anonymous listener's reference to the activity.
    viewTvConfirm.setOnClickListener(null);
    viewTvConfirm = null;
  }
}
