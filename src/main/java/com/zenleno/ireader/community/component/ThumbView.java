/*
 * A view whose content comes from the view_thumb layout, which getLayoutId returns. It holds a
 * Lottie animation view bound by id.
 */
package com.zenleno.ireader.community.component;

import android.content.Context;
import android.util.AttributeSet;

import com.airbnb.lottie.LottieAnimationView;
import com.zenleno.ireader.R;
import com.zenleno.libbase.base.view.BaseView;

import butterknife.BindView;

/**
 * The thumb-up shown for a moment after a like.
 */
public class ThumbView extends BaseView {
    /**
     * This is the animation to play; the class itself never starts it.
     */
    @BindView(R.id.animation_view)
    LottieAnimationView mAnimationView;

    public ThumbView(Context context) {
        this(context, null);
    }

    public ThumbView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_thumb;
    }
}
