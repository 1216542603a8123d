/*
 * Looks up the seven views of a ContentHolder row by resource id and stores them in the holder's
 * fields, then nulls them again on unbind. Each lookup is required, so constructing the binding
 * fails at once if the inflated layout lacks one of these ids or holds a view of the wrong type.
 * The quoted field name is passed only to label that failure.
 */
package com.zenleno.ireader.home.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.shuyu.waveview.R;

public class TypeMultiAdapter$ContentHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills; it is set to null by unbind so a second unbind can be
   * detected.
   */
  private TypeMultiAdapter.ContentHolder target;

  @UiThread
  public TypeMultiAdapter$ContentHolder_ViewBinding(TypeMultiAdapter.ContentHolder target,
      View source) {
    this.target = target;

    // The poster id comes from the com.shuyu.waveview R class, the same id the holder's @BindView
    // annotation names, while every other id here comes from the app's R class.
    target.mIvPoster = Utils.findRequiredViewAsType(source, R.id.iv_poster, "field 'mIvPoster'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvAuthor = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.tv_author, "field 'mTvAuthor'", TextView.class);
    target.mTvState = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.tv_state, "field 'mTvState'", TextView.class);
    target.mTvType = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.tv_type, "field 'mTvType'", TextView.class);
    target.mTvDesc = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.tv_desc, "field 'mTvDesc'", TextView.class);
    target.mViewLine = Utils.findRequiredView(source, com.zenleno.ireader.R.id.viewLine, "field 'mViewLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    TypeMultiAdapter.ContentHolder target = this.target;
    // Unbinding twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvPoster = null;
    target.mTvName = null;
    target.mTvAuthor = null;
    target.mTvState = null;
    target.mTvType = null;
    target.mTvDesc = null;
    target.mViewLine = null;
  }
}
