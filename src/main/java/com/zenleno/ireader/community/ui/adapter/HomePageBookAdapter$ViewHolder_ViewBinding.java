/*
 * Binds the poster image, novel name, description and author views of a book row to its holder's
 * fields, and clears them on unbind. Each lookup is required, so a layout lacking one of these
 * ids, or holding a view of another class, throws as soon as the holder is created. unbind can run
 * only once; a second call finds no target and throws.
 */
package com.zenleno.ireader.community.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenleno.ireader.R;

public class HomePageBookAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomePageBookAdapter.ViewHolder target;

  @UiThread
  public HomePageBookAdapter$ViewHolder_ViewBinding(HomePageBookAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing iv_poster, or one that is not an ImageView, throws here with the field name in the
    // message.
    target.ivPoster = Utils.findRequiredViewAsType(source, R.id.iv_poster, "field 'ivPoster'", ImageView.class);
    target.tvNovel = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.tv_novel, "field 'tvNovel'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvAuthor = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.tv_author, "field 'tvAuthor'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomePageBookAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled first, which makes any repeated unbind fail.
    this.target = null;

    target.ivPoster = null;
    target.tvNovel = null;
    target.tvDesc = null;
    target.tvAuthor = null;
  }
}
