/*
 * Connects the views of a vertical shelf row to the fields of a
 * BaseShellAdapter.VerticalViewHolder, and releases them again, under ButterKnife's Unbinder
 * contract. ButterKnife.bind in the holder's constructor reaches this class with the holder and
 * the row's root view. The constructor finds each view by id and writes it into the holder's
 * package-private fields. unbind nulls the same fifteen fields and forgets the holder. Any
 * @BindView or @BindViews change on VerticalViewHolder must be mirrored here in both the
 * constructor and unbind.
 */
package com.zenleno.ireader.home.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenleno.ireader.R;
import com.zenleno.libbase.widget.ImagePressedView;

public class BaseShellAdapter$VerticalViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; null after unbind, which marks the binding as used up.
   */
  private BaseShellAdapter.VerticalViewHolder holder;

  @UiThread
  public BaseShellAdapter$VerticalViewHolder_ViewBinding(BaseShellAdapter.VerticalViewHolder holder,
      View source) {
    this.holder = holder;
    // Each lookup throws if source lacks the id or holds a view of another class; the quoted
    // string names the field in that error.
    holder.mCardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'mCardView'", CardView.class);
    holder.mIvPoster = Utils.findRequiredViewAsType(source, R.id.iv_poster, "field 'mIvPoster'", ImageView.class);
    holder.mListenCoverIv = Utils.findRequiredViewAsType(source, R.id.iv_listen_cover, "field 'mListenCoverIv'", ImageView.class);
    holder.mListenPlayIcon = Utils.findRequiredViewAsType(source, R.id.listen_play_icon, "field 'mListenPlayIcon'", ImageView.class);
    holder.ivTop = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'ivTop'", ImageView.class);
    // iv_option must be an ImagePressedView, the widget type declared on the holder field; a plain
    // ImageView in the layout makes this lookup fail.
    holder.ivOption = Utils.findRequiredViewAsType(source, R.id.iv_option, "field 'ivOption'", ImagePressedView.class);
    holder.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    holder.mTvAuthorName = Utils.findRequiredViewAsType(source, R.id.tv_author_name, "field 'mTvAuthorName'", TextView.class);
    holder.mTvUpdate = Utils.findRequiredViewAsType(source, R.id.tv_update, "field 'mTvUpdate'", TextView.class);
    holder.mTvLast = Utils.findRequiredViewAsType(source, R.id.tv_last, "field 'mTvLast'", TextView.class);
    holder.llGroup = Utils.findRequiredViewAsType(source, R.id.ll_group, "field 'llGroup'", LinearLayout.class);
    // iv_dout is requested as a TextView to match the holder's field type.
    holder.ivDout = Utils.findRequiredViewAsType(source, R.id.iv_dout, "field 'ivDout'", TextView.class);
    holder.listenIconVertical = Utils.findRequiredViewAsType(source, R.id.listen_icon_vertical, "field 'listenIconVertical'", ImageView.class);
    holder.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    // The group images are looked up in id order, so groupViews.get(0) is iv_group_1 and get(3) is
    // iv_group_4.
    holder.groupViews = Utils.listFilteringNull(Utils.findRequiredViewAsType(source, R.id.iv_group_1, "field 'groupViews'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.iv_group_2, "field 'groupViews'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.iv_group_3, "field 'groupViews'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.iv_group_4, "field 'groupViews'", ImageView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseShellAdapter.VerticalViewHolder holder = this.holder;
    // Calling unbind twice reaches this branch and throws IllegalStateException.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      // The reference is dropped before the views are nulled; every field assigned in the
      // constructor is cleared below.
      this.holder = null;
      holder.mCardView = null;
      holder.mIvPoster = null;
      holder.mListenCoverIv = null;
      holder.mListenPlayIcon = null;
      holder.ivTop = null;
      holder.ivOption = null;
      holder.mTvName = null;
      holder.mTvAuthorName = null;
      holder.mTvUpdate = null;
      holder.mTvLast = null;
      holder.llGroup = null;
      holder.ivDout = null;
      holder.listenIconVertical = null;
      holder.llBottom = null;
      holder.groupViews = null;
    }
  }
}
