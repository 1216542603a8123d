/*
 * Connects a SearchAllView to its layout. It looks up four required views by id, casts them into
 * the view's fields, and routes delete-icon clicks to onClick. unbind reverses this and may be
 * called only once per binding.
 */
package com.zenleno.ireader.book.component.book;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.lujun.androidtagview.TagContainerLayout;

import com.zenleno.ireader.R;
import com.zenleno.libbase.widget.ModeImageView;
import com.zenleno.libbase.widget.recyclerview.MyRecyclerView;

public class SearchAllView_ViewBinding implements Unbinder {
  private SearchAllView target;

  private View viewIvDelete;

  @UiThread
  public SearchAllView_ViewBinding(SearchAllView target) {
    // The view itself is the root searched for the ids.
    this(target, target);
  }

  @UiThread
  public SearchAllView_ViewBinding(final SearchAllView target, View source) {
    this.target = target;

    View view;
    target.tagContainer = Utils.findRequiredViewAsType(source, R.id.tagContainer, "field 'tagContainer'", TagContainerLayout.class);
    // The delete icon is both stored in a field and given a click handler. A missing id makes
    // ButterKnife throw with this description.
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onClick'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ModeImageView.class);
    // Kept so unbind can remove the click listener after the field is cleared.
    viewIvDelete = view;
    // Debounced, so rapid repeat taps within one frame reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.rvRecommend = Utils.findRequiredViewAsType(source, R.id.rv_recommend, "field 'rvRecommend'", MyRecyclerView.class);
    target.tagHistory = Utils.findRequiredViewAsType(source, R.id.tagHistory, "field 'tagHistory'", TagContainerLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchAllView target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tagContainer = null;
    target.ivDelete = null;
    target.rvRecommend = null;
    target.tagHistory = null;

    viewIvDelete.setOnClickListener(null);
    viewIvDelete = null;
  }
}
