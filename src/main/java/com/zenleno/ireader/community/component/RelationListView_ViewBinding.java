/*
 * Binds RelationListView's eight view fields to their ids under a source view and sends clicks on
 * rl_star to the view's onClick through a debouncing listener. The star view is held separately so
 * unbind can remove that listener after clearing the fields. Each binder unbinds once, and a
 * second call throws IllegalStateException.
 */
package com.zenleno.ireader.community.component;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenleno.ireader.R;

public class RelationListView_ViewBinding implements Unbinder {
    private RelationListView target;

    private View starView;

    @UiThread
    public RelationListView_ViewBinding(RelationListView target) {
        // Uses the view itself as the source of the lookups.
        this(target, target);
    }

    @UiThread
    public RelationListView_ViewBinding(final RelationListView target, View source) {
        this.target = target;

        // Each lookup fails at bind time if its id is missing from the layout or has a different
        // view type.
        target.ivBack = Utils.findRequiredViewAsType(source,
                R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.ivMid = Utils.findRequiredViewAsType(source,
                R.id.iv_mid, "field 'ivMid'", ImageView.class);
        target.ivFront = Utils.findRequiredViewAsType(source,
                R.id.iv_front, "field 'ivFront'", ImageView.class);
        target.tvListName = Utils.findRequiredViewAsType(source,
                R.id.tv_list_name, "field 'tvListName'", TextView.class);
        target.tvListDesc = Utils.findRequiredViewAsType(source,
                R.id.tv_list_desc, "field 'tvListDesc'", TextView.class);
        target.rlList = Utils.findRequiredViewAsType(source,
                R.id.rl_list, "field 'rlList'", RelativeLayout.class);
        target.rlStared = Utils.findRequiredViewAsType(source,
                R.id.rl_stared, "field 'rlStared'", RelativeLayout.class);
        View view;
        // rl_star is fetched once, cast into rlStar and also kept as starView for the listener.
        view = Utils.findRequiredView(source,
                R.id.rl_star, "field 'rlStar' and method 'onClick'");
        target.rlStar = Utils.castView(view,
                R.id.rl_star, "field 'rlStar'", RelativeLayout.class);
        starView = view;
        // ButterKnife's debouncing listener ignores clicks that arrive before its posted re-enable
        // runs, so rapid repeat taps send one collect request.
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
        RelationListView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clearing target before the fields makes a repeated unbind fail the check above.
        this.target = null;

        target.ivBack = null;
        target.ivMid = null;
        target.ivFront = null;
        target.tvListName = null;
        target.tvListDesc = null;
        target.rlList = null;
        target.rlStared = null;
        target.rlStar = null;

        // Detaching the listener drops the star view's reference back to the target.
        starView.setOnClickListener(null);
        starView = null;
    }
}
