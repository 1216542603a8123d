/*
 * Binds ThumbView's animation field to the LottieAnimationView with id animation_view under a
 * source view and nulls it on unbind. Unbind may run only once; a second call throws
 * IllegalStateException.
 */
package com.zenleno.ireader.community.component;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.zenleno.ireader.R;

public class ThumbView_ViewBinding implements Unbinder {
    private ThumbView target;

    @UiThread
    public ThumbView_ViewBinding(ThumbView target) {
        // Passing target twice makes the view search its own children.
        this(target, target);
    }

    @UiThread
    public ThumbView_ViewBinding(ThumbView target, View source) {
        this.target = target;

        // Fails at bind time if the id is missing or is not a LottieAnimationView.
        target.mAnimationView = Utils.findRequiredViewAsType(source,
                R.id.animation_view, "field 'mAnimationView'", LottieAnimationView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ThumbView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.mAnimationView = null;
    }
}
