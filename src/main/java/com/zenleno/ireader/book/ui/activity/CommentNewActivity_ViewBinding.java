/*
 * Binds fifteen views of a CommentNewActivity with a collapsing app bar, covering poster and cover
 * images, toolbar, indicator, pager, coordinator and refresh layout, into its fields. A debouncing
 * click listener on the floating add button forwards clicks to target.onClick. The button view is
 * kept in fabAddView so unbind can detach its listener after clearing every field. Each lookup
 * throws if the view is missing or of another type, and unbind throws if called a second time.
 */
package com.zenleno.ireader.book.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zenleno.libbase.widget.MyRefreshLayout;
import com.zenleno.libservice.component.text.SongBoldText;
import com.shuyu.waveview.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class CommentNewActivity_ViewBinding implements Unbinder {
  private CommentNewActivity target;

  /**
   * Kept only so unbind can remove the click listener from the add button.
   */
  private View fabAddView;

  @UiThread
  public CommentNewActivity_ViewBinding(CommentNewActivity target) {
    // Searches the decor view, so the layout must already be attached to the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommentNewActivity_ViewBinding(final CommentNewActivity target, View source) {
    this.target = target;

    // Views are assigned in layout-independent order; each lookup stands alone, and the first one
    // that fails throws and leaves the rest unbound.
    target.ivPoster = Utils.findRequiredViewAsType(source, R.id.iv_poster, "field 'ivPoster'", ImageView.class);
    target.ivPlay = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.iv_play, "field 'ivPlay'", ImageView.class);
    target.ivCoverBg = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.iv_cover_bg, "field 'ivCoverBg'", ImageView.class);
    target.ivTop = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.iv_top, "field 'ivTop'", ImageView.class);
    target.tvNovel = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.tv_novel, "field 'tvNovel'", SongBoldText.class);
    target.tvSub = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.tv_sub, "field 'tvSub'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.collapsing = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.collapsing, "field 'collapsing'", CollapsingToolbarLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.coordinator = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.coordinator, "field 'coordinator'", CoordinatorLayout.class);
    target.mFreshView = Utils.findRequiredViewAsType(source, R.id.mFreshView, "field 'mFreshView'", MyRefreshLayout.class);
    target.tvUpdate = Utils.findRequiredViewAsType(source, com.zenleno.ireader.R.id.tv_update, "field 'tvUpdate'", TextView.class);
    View view;
    // Fetched as a plain view so the same instance can fill fabAdd and receive the listener.
    view = Utils.findRequiredView(source, com.zenleno.ireader.R.id.fab_add, "field 'fabAdd' and method 'onClick'");
    target.fabAdd = Utils.castView(view, com.zenleno.ireader.R.id.fab_add, "field 'fabAdd'", FloatingActionButton.class);
    fabAddView = view;
    // Debounced so rapid repeat taps on the add button are filtered before onClick runs.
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
    CommentNewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a repeated unbind throws instead of running twice.
    this.target = null;

    target.ivPoster = null;
    target.ivPlay = null;
    target.ivCoverBg = null;
    target.ivTop = null;
    target.tvNovel = null;
    target.tvSub = null;
    target.toolbar = null;
    target.collapsing = null;
    target.appBarLayout = null;
    target.magicIndicator = null;
    target.viewPager = null;
    target.coordinator = null;
    target.mFreshView = null;
    target.tvUpdate = null;
    target.fabAdd = null;

    // Detaching the listener drops its reference to the activity captured by the anonymous
    // listener.
    fabAddView.setOnClickListener(null);
    fabAddView = null;
  }
}
