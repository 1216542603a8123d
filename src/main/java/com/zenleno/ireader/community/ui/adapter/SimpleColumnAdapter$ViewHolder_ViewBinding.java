/*
 * Binds the title, description, count, time and image grid views of SimpleColumnAdapter.ViewHolder
 * by id, and releases them in unbind, which may run only once.
 */
package com.zenleno.ireader.community.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaeger.ninegridimageview.NineGridImageView;
import com.zenleno.ireader.R;

public class SimpleColumnAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; the null value is what makes a repeated unbind
   * detectable.
   */
  private SimpleColumnAdapter.ViewHolder target;

  @UiThread
  public SimpleColumnAdapter$ViewHolder_ViewBinding(SimpleColumnAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // ngl_images is cast to NineGridImageView. Its element type is not checked here, and the
    // holder declares it as ImagePreview.
    target.mNglContent = Utils.findRequiredViewAsType(source, R.id.ngl_images, "field 'mNglContent'", NineGridImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SimpleColumnAdapter.ViewHolder target = this.target;
    if (target == null) {
      // Thrown when unbind is called again after target has been cleared.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tvTitle = null;
    target.tvDesc = null;
    target.tvCount = null;
    target.tvTime = null;
    target.mNglContent = null;
  }
}
