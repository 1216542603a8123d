/*
 * Binds PreferenceActivity's bar view, tab indicator and pager fields to views in its layout by
 * id, and clears them again on unbind. The one-argument constructor searches the activity's window
 * decor view, and a second unbind throws.
 */
package com.zenleno.ireader.home.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenleno.ireader.R;
import com.zenleno.libbase.widget.BarView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class PreferenceActivity_ViewBinding implements Unbinder {
    private PreferenceActivity target;

    @UiThread
    public PreferenceActivity_ViewBinding(PreferenceActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PreferenceActivity_ViewBinding(PreferenceActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, naming the field
        // in the message.
        target.barView = Utils.findRequiredViewAsType(source, R.id.bar_view, "field 'barView'", BarView.class);
        target.mPreferenceTab = Utils.findRequiredViewAsType(source, R.id.preference_tab, "field 'mPreferenceTab'", MagicIndicator.class);
        target.mVpPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mVpPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PreferenceActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fields are nulled so the activity no longer references its views after teardown.
        target.barView = null;
        target.mPreferenceTab = null;
        target.mVpPager = null;
    }
}
