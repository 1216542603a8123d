/*
 * Looks up the five views a RookieHeader uses by id and stores them in its fields; none of them
 * get a click listener here. Construction throws IllegalStateException when an id is missing or a
 * view has the wrong type. unbind clears the fields and the target, and throws if it already ran.
 */
package com.zenleno.ireader.home.component.header;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenleno.ireader.R;
import com.zenleno.libbase.widget.recyclerview.MyRecyclerView;

public class RookieHeader_ViewBinding implements Unbinder {
  private RookieHeader target;

  @UiThread
  public RookieHeader_ViewBinding(RookieHeader target) {
    this(target, target);
  }

  @UiThread
  public RookieHeader_ViewBinding(RookieHeader target, View source) {
    this.target = target;

    target.tvChangeRookie = Utils.findRequiredViewAsType(source, R.id.tv_change_rookie, "field 'tvChangeRookie'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", MyRecyclerView.class);
    // ll_content comes from the service module's R, the same id the header's annotation names.
    target.llContent = Utils.findRequiredViewAsType(source, com.zenleno.libservice.R.id.ll_content, "field 'llContent'",
        LinearLayout.class);
    // viewPadding is a plain View, so only its presence is checked, not its type.
    target.viewPadding = Utils.findRequiredView(source, R.id.view_padding_rookie, "field 'viewPadding'");
  }

  @Override
  @CallSuper
  public void unbind() {
    RookieHeader target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvChangeRookie = null;
    target.tvType = null;
    target.rvList = null;
    target.llContent = null;
    target.viewPadding = null;
  }
}
