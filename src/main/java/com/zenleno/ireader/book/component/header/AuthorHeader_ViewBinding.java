/*
 * Binds AuthorHeader's eleven view fields to their ids in a source view and clears them again on
 * unbind. Each lookup uses ButterKnife's findRequiredViewAsType, which throws if an id is missing
 * or the view has the wrong type. The layout therefore has to contain every listed id with a
 * matching view class. The binding holds its target until unbind, which can succeed only once.
 */
package com.zenleno.ireader.book.component.header;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenleno.ireader.R;

public class AuthorHeader_ViewBinding implements Unbinder {
  private AuthorHeader target;

  @UiThread
  public AuthorHeader_ViewBinding(AuthorHeader target) {
    // Searches the header itself for the ids, which suits the case where the layout has been
    // inflated into the header.
    this(target, target);
  }

  @UiThread
  public AuthorHeader_ViewBinding(AuthorHeader target, View source) {
    this.target = target;

    // The quoted field name is only used in the exception message when the id is not found or
    // cannot be cast.
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    target.ivAuthor = Utils.findRequiredViewAsType(source, R.id.iv_author, "field 'ivAuthor'", ImageView.class);
    target.tvAuthorLevel = Utils.findRequiredViewAsType(source, R.id.tv_author_level, "field 'tvAuthorLevel'", TextView.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tvAuthor'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.tvAlbum = Utils.findRequiredViewAsType(source, R.id.tv_album, "field 'tvAlbum'", TextView.class);
    target.tvWord = Utils.findRequiredViewAsType(source, R.id.tv_word, "field 'tvWord'", TextView.class);
    target.tvDays = Utils.findRequiredViewAsType(source, R.id.tv_days, "field 'tvDays'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthorHeader target = this.target;
    // A second unbind throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the header's references to its child views.
    target.ivBg = null;
    target.ivAuthor = null;
    target.tvAuthorLevel = null;
    target.rlHead = null;
    target.tvAuthor = null;
    target.tvDesc = null;
    target.tvEmpty = null;
    target.tvAlbum = null;
    target.tvWord = null;
    target.tvDays = null;
    target.tvCount = null;
  }
}
