/*
 * Binds the views of a MainActivity's layout to its fields and sends clicks on six of them to its
 * onViewClicked. One constructor uses the window's decor view as the root, and the other does
 * every lookup under the View it is given. Utils throws when a required id is missing or the view
 * has the wrong type. Each clickable view is kept in its own field so that unbind can detach its
 * listener. unbind nulls the activity's fields and these references, and it may be called only
 * once.
 */
package com.zenleno.ireader.home.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenleno.ireader.R;

public class MainActivity_ViewBinding implements Unbinder {
    /**
     * The activity being filled. unbind sets this to null, and that is how a second unbind is
     * detected.
     */
    private MainActivity target;

    /**
     * These six views are kept only so unbind can clear their click listeners. The four tab views
     * (tv_shell, tv_recommend, tv_repo and tv_mine) have no single field of their own on the
     * activity.
     */
    private View viewIvAd;

    private View viewIvClose;

    private View viewTvShell;

    private View viewTvRecommend;

    private View viewTvRepo;

    private View viewTvMine;

    @UiThread
    public MainActivity_ViewBinding(MainActivity target) {
        // The search root is the whole window's decor view, so this must run after the activity's
        // content view is set; otherwise the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MainActivity_ViewBinding(final MainActivity target, View source) {
        this.target = target;

        View view;
        target.tabBottom = Utils.findRequiredViewAsType(source, R.id.tab_bottom, "field 'tabBottom'", LinearLayout.class);
        target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
        // One lookup gives both the ivAd field, after a cast checked against ImageView, and the
        // click source.
        view = Utils.findRequiredView(source, R.id.iv_ad, "field 'ivAd' and method 'onViewClicked'");
        target.ivAd = Utils.castView(view, R.id.iv_ad, "field 'ivAd'", ImageView.class);
        viewIvAd = view;
        // DebouncingOnClickListener filters rapid repeated clicks before it calls doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every view goes to the same onViewClicked, which receives the clicked View and
                // can branch on its id.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
        target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
        viewIvClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rlAd = Utils.findRequiredViewAsType(source, R.id.rl_ad, "field 'rlAd'", LinearLayout.class);
        target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
        // The four tab views are looked up here only to get their click listeners. They are
        // fetched again below to build mTabViews.
        view = Utils.findRequiredView(source, R.id.tv_shell, "method 'onViewClicked'");
        viewTvShell = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_recommend, "method 'onViewClicked'");
        viewTvRecommend = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_repo, "method 'onViewClicked'");
        viewTvRepo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_mine, "method 'onViewClicked'");
        viewTvMine = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // mTabViews keeps the order shell, recommend, repo, mine, so index 0 is tv_shell and index
        // 3 is tv_mine. listFilteringNull would drop nulls, but findRequiredViewAsType throws
        // rather than return null.
        target.mTabViews = Utils.listFilteringNull(
                Utils.findRequiredViewAsType(source, R.id.tv_shell, "field 'mTabViews'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.tv_recommend, "field 'mTabViews'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.tv_repo, "field 'mTabViews'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.tv_mine, "field 'mTabViews'", TextView.class));
    }

    @Override
    @CallSuper
    public void unbind() {
        MainActivity target = this.target;
        // A second unbind throws instead of passing silently, because target is cleared just
        // below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's fields lets the view hierarchy be released while the activity
        // object lives on.
        target.tabBottom = null;
        target.rlRoot = null;
        target.ivAd = null;
        target.ivClose = null;
        target.rlAd = null;
        target.divider = null;
        target.mTabViews = null;

        // Each anonymous listener captures the activity, so removing it before dropping the
        // reference stops the view from keeping the activity reachable.
        viewIvAd.setOnClickListener(null);
        viewIvAd = null;
        viewIvClose.setOnClickListener(null);
        viewIvClose = null;
        viewTvShell.setOnClickListener(null);
        viewTvShell = null;
        viewTvRecommend.setOnClickListener(null);
        viewTvRecommend = null;
        viewTvRepo.setOnClickListener(null);
        viewTvRepo = null;
        viewTvMine.setOnClickListener(null);
        viewTvMine = null;
    }
}
