/*
 * Binds TypeTagHeader's tag container and "more" text view by id and routes taps on the latter
 * into the header's onClick; unbind reverses both. The tapped view is also kept in its own field
 * so its listener can still be removed after the target's fields are cleared.
 */
package com.zenleno.ireader.home.component;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.lujun.androidtagview.TagContainerLayout;

import com.zenleno.ireader.R;

public class TypeTagHeader_ViewBinding implements Unbinder {
  private TypeTagHeader target;

  private View tvTagMoreView;

  @UiThread
  public TypeTagHeader_ViewBinding(TypeTagHeader target) {
    this(target, target);
  }

  @UiThread
  public TypeTagHeader_ViewBinding(final TypeTagHeader target, View source) {
    this.target = target;

    target.tagContainer = Utils.findRequiredViewAsType(source, R.id.tagContainer, "field 'tagContainer'", TagContainerLayout.class);
    View view;
    // One lookup serves both the field and the click binding, and the error text names both.
    view = Utils.findRequiredView(source, R.id.tv_tag_more, "field 'tvTagMore' and method 'onClick'");
    target.tvTagMore = Utils.castView(view, R.id.tv_tag_more, "field 'tvTagMore'", TextView.class);
    tvTagMoreView = view;
    // The debounced listener ignores a tap that comes before its internal reset has run, then
    // forwards the view to onClick.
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
    TypeTagHeader target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any second unbind call throw.
    this.target = null;

    target.tagContainer = null;
    target.tvTagMore = null;

    // Removing the listener stops the view from keeping the header reachable through this binding.
    tvTagMoreView.setOnClickListener(null);
    tvTagMoreView = null;
  }
}
