/*
 * Binds ShellRecommendHeader's views for ButterKnife and routes taps to its onClick through
 * debounced listeners. Five views take clicks: the poster, the name, the add-shelf button, the
 * empty block and the content row. Each of these is also stored in a field of this binding so
 * unbind can detach exactly those listeners. Views that are only read, such as the description,
 * tip, author and divider, are simply assigned. unbind clears target first, nulls the header's
 * fields and removes the five listeners, so calling it a second time throws IllegalStateException.
 */
package com.zenleno.ireader.home.component.header;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenleno.ireader.R;

public class ShellRecommendHeader_ViewBinding implements Unbinder {
  private ShellRecommendHeader target;

  private View ivPosterView;

  private View tvNameView;

  private View addShelfView;

  private View llEmptyView;

  private View llContentView;

  @UiThread
  public ShellRecommendHeader_ViewBinding(ShellRecommendHeader target) {
    this(target, target);
  }

  @UiThread
  public ShellRecommendHeader_ViewBinding(final ShellRecommendHeader target, View source) {
    this.target = target;

    // One local is reused for each clickable view in four steps: find it, cast it into the header
    // field, remember it for unbind, then attach its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_poster, "field 'ivPoster' and method 'onClick'");
    target.ivPoster = Utils.castView(view, R.id.iv_poster, "field 'ivPoster'", ImageView.class);
    ivPosterView = view;
    // Every listener forwards the clicked view, so onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'onClick'");
    target.tvName = Utils.castView(view, R.id.tv_name, "field 'tvName'", TextView.class);
    tvNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvDesc and tvAuthor are looked up by literal resource numbers rather than R.id constants.
    // They must still match views in the inflated layout, or binding fails with the given
    // description.
    target.tvDesc = Utils.findRequiredViewAsType(source, 2131298540, "field 'tvDesc'", TextView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.tvAuthor = Utils.findRequiredViewAsType(source, 2131298454, "field 'tvAuthor'", TextView.class);
    view = Utils.findRequiredView(source, R.id.addshelf_tv, "field 'addShelfTv' and method 'onClick'");
    target.addShelfTv = Utils.castView(view, R.id.addshelf_tv, "field 'addShelfTv'", TextView.class);
    addShelfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_empty, "field 'llEmpty' and method 'onClick'");
    target.llEmpty = Utils.castView(view, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    llEmptyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.dividerView = Utils.findRequiredView(source, R.id.divider_view, "field 'dividerView'");
    // ll_content has no header field, so only its listener is set and remembered.
    view = Utils.findRequiredView(source, R.id.ll_content, "method 'onClick'");
    llContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShellRecommendHeader target = this.target;
    // Stops a second unbind once target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPoster = null;
    target.tvName = null;
    target.tvDesc = null;
    target.tvTip = null;
    target.tvAuthor = null;
    target.addShelfTv = null;
    target.llEmpty = null;
    target.dividerView = null;

    // Listeners are removed through the views stored in this binding, because the header's fields
    // were just nulled.
    ivPosterView.setOnClickListener(null);
    ivPosterView = null;
    tvNameView.setOnClickListener(null);
    tvNameView = null;
    addShelfView.setOnClickListener(null);
    addShelfView = null;
    llEmptyView.setOnClickListener(null);
    llEmptyView = null;
    llContentView.setOnClickListener(null);
    llContentView = null;
  }
}
