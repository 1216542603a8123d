/*
 * ButterKnife binding for SplashActivity: the constructor looks up each required view in a source
 * view and assigns it to the activity's fields, while unbind nulls those fields and the stored
 * target.
 */
package com.zenleno.libservice.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenleno.libservice.R;

public class SplashActivity_ViewBinding implements Unbinder {
    private SplashActivity target;

    @UiThread
    public SplashActivity_ViewBinding(SplashActivity target) {
        // The default source is the window's decor view, so the whole window hierarchy is
        // searched.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SplashActivity_ViewBinding(SplashActivity target, View source) {
        this.target = target;

        // Throws if the id is missing or the view has another type; the quoted text names the
        // field in that error.
        target.mSplashContainer = Utils.findRequiredViewAsType(source, R.id.splash_container, "field 'mSplashContainer'", FrameLayout.class);
        target.mSplashCl = Utils.findRequiredViewAsType(source, R.id.splash_cl, "field 'mSplashCl'", ConstraintLayout.class);
        target.mLogoIV = Utils.findRequiredViewAsType(source, R.id.logo_iv, "field 'mLogoIV'", ImageView.class);
        target.mScreenIv = Utils.findRequiredViewAsType(source, R.id.screen_iv, "field 'mScreenIv'", ImageView.class);
        target.mSkipTv = Utils.findRequiredViewAsType(source, R.id.skip_tv, "field 'mSkipTv'", TextView.class);
        target.mSkipDetailsTv = Utils.findRequiredViewAsType(source, R.id.skip_details_tv, "field 'mSkipDetailsTv'", TextView.class);
        target.mAddShellTv = Utils.findRequiredViewAsType(source, R.id.add_shell_tv, "field 'mAddShellTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SplashActivity target = this.target;
        // A second unbind throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSplashContainer = null;
        target.mSplashCl = null;
        target.mLogoIV = null;
        target.mScreenIv = null;
        target.mSkipTv = null;
        target.mSkipDetailsTv = null;
        target.mAddShellTv = null;
    }
}
