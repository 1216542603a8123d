/*
 * Links BlogTopHeader's rvTop field to the RecyclerView with that id in its layout, and unbind
 * clears it. The lookup throws if the view is missing or has another type, and a second unbind
 * throws because the target is already cleared.
 */
package com.zenleno.ireader.community.component.header;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenleno.ireader.R;
import com.zenleno.libbase.widget.recyclerview.MyRecyclerView;

public class BlogTopHeader_ViewBinding implements Unbinder {
  private BlogTopHeader target;

  @UiThread
  public BlogTopHeader_ViewBinding(BlogTopHeader target) {
    this(target, target);
  }

  @UiThread
  public BlogTopHeader_ViewBinding(BlogTopHeader target, View source) {
    this.target = target;

    target.rvTop = Utils.findRequiredViewAsType(source, R.id.rvTop, "field 'rvTop'", MyRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BlogTopHeader target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvTop = null;
  }
}
