/*
 * Finds the activity's return button, indicator and pager by id and writes them into its fields,
 * then clears those fields again on unbind.
 */
package com.zenleno.ireader.message.ui.activity;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenleno.ireader.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class BookCommentIndexActivity_ViewBinding implements Unbinder {
  private BookCommentIndexActivity target;

  @UiThread
  public BookCommentIndexActivity_ViewBinding(BookCommentIndexActivity target) {
    // The one-argument form searches the whole window decor view for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BookCommentIndexActivity_ViewBinding(BookCommentIndexActivity target, View source) {
    this.target = target;

    target.ivReturn = Utils.findRequiredViewAsType(source, R.id.iv_return, "field 'ivReturn'", ImageButton.class);
    target.indexMi = Utils.findRequiredViewAsType(source, R.id.index_mi, "field 'indexMi'", MagicIndicator.class);
    target.indexVp = Utils.findRequiredViewAsType(source, R.id.index_vp, "field 'indexVp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookCommentIndexActivity target = this.target;
    // A second unbind throws because the first call nulls target, which also drops this binder's
    // reference to the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivReturn = null;
    target.indexMi = null;
    target.indexVp = null;
  }
}
