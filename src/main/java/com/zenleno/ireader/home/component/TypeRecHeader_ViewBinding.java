/*
 * Connects the five annotated views of TypeRecHeader through ButterKnife: the constructor looks
 * each one up by id in the source view and writes it into the target's fields, and unbind later
 * nulls them again. The one-argument constructor uses the header itself as the view tree to
 * search.
 */
package com.zenleno.ireader.home.component;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenleno.ireader.R;
import com.zenleno.libbase.widget.recyclerview.MyRecyclerView;

public class TypeRecHeader_ViewBinding implements Unbinder {
  private TypeRecHeader target;

  @UiThread
  public TypeRecHeader_ViewBinding(TypeRecHeader target) {
    this(target, target);
  }

  @UiThread
  public TypeRecHeader_ViewBinding(TypeRecHeader target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the tree or the view has another type, so the
    // header layout must contain all five views.
    target.tvChangeRookie = Utils.findRequiredViewAsType(source, R.id.tv_change_rec, "field 'tvChangeRookie'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", MyRecyclerView.class);
    target.llContent = Utils.findRequiredViewAsType(source, com.zenleno.libservice.R.id.ll_content, "field 'llContent'", LinearLayout.class);
    // The field is a plain View, so no type cast check is needed here.
    target.viewPadding = Utils.findRequiredView(source, R.id.view_padding_rookie, "field 'viewPadding'");
  }

  @Override
  @CallSuper
  public void unbind() {
    TypeRecHeader target = this.target;
    // Unbinding a second time throws instead of silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvChangeRookie = null;
    target.tvType = null;
    target.rvList = null;
    target.llContent = null;
    target.viewPadding = null;
  }
}
