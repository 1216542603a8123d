/*
 * Binds a MonthRankActivity's tab indicator and ViewPager fields from its layout and clears them
 * on unbind. The one-argument constructor searches the window's decor view. The two-argument one
 * does the lookups and throws if either view is missing or has the wrong type.
 */
package com.zenleno.ireader.home.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenleno.ireader.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MonthRankActivity_ViewBinding implements Unbinder {
    private MonthRankActivity target;

    @UiThread
    public MonthRankActivity_ViewBinding(MonthRankActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MonthRankActivity_ViewBinding(MonthRankActivity target, View source) {
        this.target = target;

        // The indicator is found by a numeric resource id rather than an R constant, so that
        // number must equal the id in the layout the activity inflates.
        target.magicIndicator = Utils.findRequiredViewAsType(source, 2131297509, "field 'magicIndicator'", MagicIndicator.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MonthRankActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first means a repeated unbind throws at the check above.
        this.target = null;

        target.magicIndicator = null;
        target.viewPager = null;
    }
}
