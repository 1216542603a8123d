/*
 * Binds PublishView's animation field to the animation_view found under a source view and clears
 * it again on unbind; unbind may run once, and a second call throws IllegalStateException.
 */
package com.zenleno.ireader.community.component;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.zenleno.ireader.R;

public class PublishView_ViewBinding implements Unbinder {
    private PublishView target;

    @UiThread
    public PublishView_ViewBinding(PublishView target) {
        // Uses the view itself as the source, so the id is searched among its own children.
        this(target, target);
    }

    @UiThread
    public PublishView_ViewBinding(PublishView target, View source) {
        this.target = target;

        // Fails at bind time if animation_view is absent or is not a LottieAnimationView.
        target.mAnimationView = Utils.findRequiredViewAsType(source,
                R.id.animation_view, "field 'mAnimationView'", LottieAnimationView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PublishView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.mAnimationView = null;
    }
}
