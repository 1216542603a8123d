/*
 * Fills and clears the four view fields of a BookButtonAdapter.ViewHolder for one colour swatch.
 */
package com.zenleno.ireader.book.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenleno.ireader.R;

public class BookButtonAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BookButtonAdapter.ViewHolder viewHolder;

  @UiThread
  public BookButtonAdapter$ViewHolder_ViewBinding(BookButtonAdapter.ViewHolder target,
      View source) {
    this.viewHolder = target;

    // All four lookups are required. A missing id or a view of another class in the source makes
    // the constructor throw, naming the field.
    target.ivSelected = Utils.findRequiredViewAsType(source, R.id.iv_selected, "field 'ivSelected'", ImageView.class);
    target.ivStroke = Utils.findRequiredViewAsType(source, R.id.iv_stroke, "field 'ivStroke'", ImageView.class);
    target.rlBg = Utils.findRequiredViewAsType(source, R.id.rl_bg, "field 'rlBg'", RelativeLayout.class);
    target.itemLl = Utils.findRequiredViewAsType(source, R.id.item_ll, "field 'itemLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The holder reference is read and then nulled before the fields are cleared, so calling
    // unbind a second time throws IllegalStateException.
    BookButtonAdapter.ViewHolder target = viewHolder;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    viewHolder = null;

    target.ivSelected = null;
    target.ivStroke = null;
    target.rlBg = null;
    target.itemLl = null;
  }
}
