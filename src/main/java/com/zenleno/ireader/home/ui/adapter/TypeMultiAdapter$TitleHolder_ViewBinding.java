/*
 * Fills a TitleHolder's thirteen view fields from its row layout and clears them on unbind,
 * mirroring the holder's @BindView annotations one for one. The constructor must run on the UI
 * thread with the row's root view as source. Every lookup is required, so a layout missing any id,
 * or holding a view of a different class, makes the binding fail while the holder is being created
 * rather than later during binding. Unbind drops the holder reference first and then every view
 * field, so a holder can be unbound only once.
 */
package com.zenleno.ireader.home.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenleno.ireader.R;
import com.zenleno.ireader.home.component.FameHeader;
import com.zenleno.ireader.home.component.TypeRecHeader;

public class TypeMultiAdapter$TitleHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; null after unbind, which is how a repeated unbind is caught.
   */
  private TypeMultiAdapter.TitleHolder target;

  @UiThread
  public TypeMultiAdapter$TitleHolder_ViewBinding(TypeMultiAdapter.TitleHolder target, View source) {
    this.target = target;

    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_title_type, "field 'mTvName'", TextView.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
    target.tvChange = Utils.findRequiredViewAsType(source, R.id.tv_change, "field 'tvChange'", TextView.class);
    // The rank and rookie headers are looked up as the app's own TypeRecHeader and FameHeader
    // classes, so the views under these ids must be of those types.
    target.upRankHeader = Utils.findRequiredViewAsType(source, R.id.rankView, "field 'upRankHeader'", TypeRecHeader.class);
    target.rookieHeader = Utils.findRequiredViewAsType(source, R.id.rookieView, "field 'rookieHeader'", FameHeader.class);
    // viewPadding and mBottomRl are plain views found without a type check, because the holder
    // only changes their visibility.
    target.viewPadding = Utils.findRequiredView(source, R.id.view_padding, "field 'viewPadding'");
    target.girlLayout = Utils.findRequiredViewAsType(source, R.id.girl_layout, "field 'girlLayout'", ConstraintLayout.class);
    target.mRV = Utils.findRequiredViewAsType(source, R.id.mRV, "field 'mRV'", RecyclerView.class);
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.author_tv = Utils.findRequiredViewAsType(source, R.id.author_tv, "field 'author_tv'", TextView.class);
    target.info_tv = Utils.findRequiredViewAsType(source, R.id.info_tv, "field 'info_tv'", TextView.class);
    target.avatarIfv = Utils.findRequiredViewAsType(source, R.id.avatar_ifv, "field 'avatarIfv'", ImageFilterView.class);
    target.mBottomRl = Utils.findRequiredView(source, R.id.bottom_rl, "field 'mBottomRl'");
  }

  @Override
  @CallSuper
  public void unbind() {
    TypeMultiAdapter.TitleHolder target = this.target;
    // A second unbind throws IllegalStateException instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
    target.tvMore = null;
    target.tvChange = null;
    target.upRankHeader = null;
    target.rookieHeader = null;
    target.viewPadding = null;
    target.girlLayout = null;
    target.mRV = null;
    target.title_tv = null;
    target.author_tv = null;
    target.info_tv = null;
    target.avatarIfv = null;
    target.mBottomRl = null;
  }
}
