/*
 * Looks up the seventeen views of a ColumnListAdapter.ViewHolder, stores them in the holder's
 * fields and nulls them all in unbind. The views run from the author header and texts through the
 * like, comment and star groups to the image grid. ButterKnife.bind in the holder's constructor
 * finds this class by the holder's class name and runs this constructor before the holder wires
 * its grid adapter and click listener.
 */
package com.zenleno.ireader.community.ui.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaeger.ninegridimageview.NineGridImageView;
import com.zenleno.ireader.R;
import com.zenleno.ireader.community.component.HeaderView;
import com.zenleno.ireader.user.ui.widget.LevelView;
import com.zenleno.libbase.widget.ModeImageView;

public class ColumnListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set once per binding; unbind nulls it so a second call is refused.
   */
  private ColumnListAdapter.ViewHolder target;

  @UiThread
  public ColumnListAdapter$ViewHolder_ViewBinding(ColumnListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Every lookup is required: an id absent from the item layout, or a view of a different type,
    // fails with an exception that names the field.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", HeaderView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.levelView = Utils.findRequiredViewAsType(source, R.id.levelView, "field 'levelView'", LevelView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tvCategory'", TextView.class);
    target.ivLike = Utils.findRequiredViewAsType(source, R.id.iv_like, "field 'ivLike'", ModeImageView.class);
    target.tvLike = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'tvLike'", TextView.class);
    target.llLike = Utils.findRequiredViewAsType(source, R.id.ll_like, "field 'llLike'", RelativeLayout.class);
    target.ivComment = Utils.findRequiredViewAsType(source, R.id.iv_comment, "field 'ivComment'", ModeImageView.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
    target.llComment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'llComment'", RelativeLayout.class);
    target.ivStar = Utils.findRequiredViewAsType(source, R.id.iv_star, "field 'ivStar'", ModeImageView.class);
    target.tvStar = Utils.findRequiredViewAsType(source, R.id.tv_star, "field 'tvStar'", TextView.class);
    target.llStar = Utils.findRequiredViewAsType(source, R.id.ll_star, "field 'llStar'", RelativeLayout.class);
    // The grid field is generic, but the lookup checks only the raw NineGridImageView type; the
    // element type is not verified.
    target.mNglContent = Utils.findRequiredViewAsType(source, R.id.ngl_images, "field 'mNglContent'", NineGridImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Holding the target in a local lets the field be cleared before the view fields, so a second
    // call stops at the check below.
    ColumnListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the holder's view fields are null, and touching them would throw
    // NullPointerException.
    target.ivHead = null;
    target.tvName = null;
    target.levelView = null;
    target.tvTime = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.tvCategory = null;
    target.ivLike = null;
    target.tvLike = null;
    target.llLike = null;
    target.ivComment = null;
    target.tvComment = null;
    target.llComment = null;
    target.ivStar = null;
    target.tvStar = null;
    target.llStar = null;
    target.mNglContent = null;
  }
}
