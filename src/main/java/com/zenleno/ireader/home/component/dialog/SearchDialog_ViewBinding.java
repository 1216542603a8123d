/*
 * Connects SearchDialog's annotated fields and click handler to the views in its content using
 * ButterKnife's helpers. The constructor looks up each required view by id under source and casts
 * it into the matching field. It also keeps a reference to each of the three clickable views and
 * routes their clicks through a debouncing listener to onViewClicked. unbind reverses this by
 * nulling the fields and detaching those listeners.
 */
package com.zenleno.ireader.home.component.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenleno.ireader.R;

public class SearchDialog_ViewBinding implements Unbinder {
  private SearchDialog target;

  private View bookView;
  private View authorView;
  private View tagView;

  @UiThread
  public SearchDialog_ViewBinding(SearchDialog target) {
    // The dialog itself is used as the source view, so lookups search its own view hierarchy.
    this(target, target);
  }

  @UiThread
  public SearchDialog_ViewBinding(final SearchDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if tv_book is absent and puts the quoted description in the message,
    // so each id here must exist in the inflated content.
    view = Utils.findRequiredView(source, R.id.tv_book, "field 'tvBook' and method 'onViewClicked'");
    target.tvBook = Utils.castView(view, R.id.tv_book, "field 'tvBook'", TextView.class);
    bookView=view;
    view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    view = Utils.findRequiredView(source, R.id.tv_author, "field 'tvAuthor' and method 'onViewClicked'");
    target.tvAuthor = Utils.castView(view, R.id.tv_author, "field 'tvAuthor'", TextView.class);
    authorView=view;
    view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    view = Utils.findRequiredView(source, R.id.tv_tag, "field 'tvTag' and method 'onViewClicked'");
    target.tvTag = Utils.castView(view, R.id.tv_tag, "field 'tvTag'", TextView.class);
    tagView=view;
    view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    target.llTags = Utils.findRequiredViewAsType(source, R.id.ll_tag, "field 'llTags'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchDialog target = this.target;
    // unbind may be called only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBook = null;
    target.tvAuthor = null;
    target.tvTag = null;
    target.llTags = null;

    bookView.setOnClickListener(null);
    bookView = null;
    authorView.setOnClickListener(null);
    authorView = null;
    tagView.setOnClickListener(null);
    tagView = null;
  }
}
