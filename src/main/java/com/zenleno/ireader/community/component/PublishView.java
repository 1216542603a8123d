/*
 * Shows a Lottie animation that loops a loading clip once bound and can switch to a one-shot
 * success clip at double speed; both clips are loaded by asset file name into the one animation
 * view bound from animation_view.
 */
package com.zenleno.ireader.community.component;

import android.content.Context;
import android.util.AttributeSet;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.zenleno.ireader.R;
import com.zenleno.libbase.base.view.BaseView;

public class PublishView extends BaseView {

    @BindView(R.id.animation_view)
    LottieAnimationView mAnimationView;

    public PublishView(Context context) {
        this(context, null);
    }

    @Override
    protected void bindData() {
        mAnimationView.setRepeatMode(1);
        // Loops the loading clip until playSuccessAnimation replaces it.
        mAnimationView.loop(true);
        mAnimationView.setAnimation("publish_loading.json");
        mAnimationView.playAnimation();
    }

    public void playSuccessAnimation() {
        // Replaces the loading clip in the same view; looping is then turned off so the success
        // clip plays through once instead of repeating.
        mAnimationView.setAnimation("publish_succ.json");
        mAnimationView.playAnimation();
        mAnimationView.setSpeed(2.0f);
        mAnimationView.loop(false);
    }

    public PublishView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PublishView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_publish;
    }

}
