/*
 * Binds the single tag TextView of a SearchHeader by id, throwing IllegalStateException if the
 * layout lacks it or it is not a TextView; unbind nulls the field and the target and throws if
 * called a second time.
 */
package com.zenleno.ireader.home.component.header;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenleno.ireader.R;

public class SearchHeader_ViewBinding implements Unbinder {
  private SearchHeader target;

  @UiThread
  public SearchHeader_ViewBinding(SearchHeader target) {
    // The header itself is searched for the id.
    this(target, target);
  }

  @UiThread
  public SearchHeader_ViewBinding(SearchHeader target, View source) {
    this.target = target;

    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchHeader target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTag = null;
  }
}
