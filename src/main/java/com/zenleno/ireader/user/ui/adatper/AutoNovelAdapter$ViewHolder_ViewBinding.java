/*
 * Fills the seven view fields of an AutoNovelAdapter.ViewHolder from a row view, and nulls them in
 * unbind. Each view is found by id and cast to the field's type, so the item layout must provide
 * every id with a matching view class. Calling unbind twice on the same binding throws.
 */
package com.zenleno.ireader.user.ui.adatper;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenleno.libbase.widget.ModeImageView;
import com.shuyu.waveview.R;

public class AutoNovelAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept only between construction and unbind; unbind sets it to null.
   */
  private AutoNovelAdapter.ViewHolder target;

  @UiThread
  public AutoNovelAdapter$ViewHolder_ViewBinding(AutoNovelAdapter.ViewHolder target, View source) {
    this.target = target;

    // Required lookup: if the id is absent, or the view is not of the given class, it throws with
    // the quoted field name in the message.
    target.ivPoster = Utils.findRequiredViewAsType(source, R.id.iv_poster, "field 'ivPoster'", ImageView.class);
    target.tvNovel = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.tv_novel, "field 'tvNovel'", TextView.class);
    target.tvAuthor = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.tv_author, "field 'tvAuthor'", TextView.class);
    target.tvUpdate = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.tv_update, "field 'tvUpdate'", TextView.class);
    target.tvRead = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.tv_read, "field 'tvRead'", TextView.class);
    target.ivState = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.iv_state, "field 'ivState'", ImageView.class);
    // The view at this id must be a ModeImageView, not just any ImageView, or binding fails here.
    target.avatarMiv = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.avatar_miv, "field 'avatarMiv'", ModeImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AutoNovelAdapter.ViewHolder target = this.target;
    // Guards against double unbinding: the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPoster = null;
    target.tvNovel = null;
    target.tvAuthor = null;
    target.tvUpdate = null;
    target.tvRead = null;
    target.ivState = null;
    target.avatarMiv = null;
  }
}
