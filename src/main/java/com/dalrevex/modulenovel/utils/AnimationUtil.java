/*
 * Slides a view in or out by its own width or height over 500 ms while switching its visibility.
 * The direction picks two offset arrays: one for moving out from rest and one for moving in to
 * rest. Showing starts from the offset position and makes the view VISIBLE as the animation
 * begins. Hiding sets the view GONE and then starts the outward slide. Each branch returns early
 * when the view is already in the target state.
 */
package com.dalrevex.modulenovel.utils;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/**
 * 动画修饰
 * 用于显示和隐藏指定的 view
 */
public class AnimationUtil {

    /**
     * Direction codes for slide(). Any other value leaves both offset arrays all zeros, so the
     * view changes visibility without moving.
     */
    public static final int DIRECTION_LEFT = 0;
    public static final int DIRECTION_RIGHT = 1;
    public static final int DIRECTION_UP = 2;
    public static final int DIRECTION_DOWN = 3;

    public static void slide(final View view, boolean isShow, int direction) {

        // Each array holds fromX, toX, fromY, toY as fractions of the view's own size: xyPoint
        // moves away from rest, and desXyPoint moves back to rest.
        float[] xyPoint = new float[4];
        float[] desXyPoint = new float[4];

        switch (direction) {
            case DIRECTION_LEFT:
                // Example: LEFT hides by moving X from 0 to -1 (one full width to the left) and
                // shows by moving X from -1 back to 0.
                xyPoint = new float[]{0, -1, 0, 0};
                desXyPoint = new float[]{-1, 0, 0, 0};
                break;
            case DIRECTION_RIGHT:
                xyPoint = new float[]{0, 1, 0, 0};
                desXyPoint = new float[]{1, 0, 0, 0};
                break;
            case DIRECTION_UP:
                xyPoint = new float[]{0, 0, 0, -1};
                desXyPoint = new float[]{0, 0, -1, 0};
                break;
            case DIRECTION_DOWN:
                xyPoint = new float[]{0, 0, 0, 1};
                desXyPoint = new float[]{0, 0, 1, 0};
                break;
        }

        if (isShow) {
            // A view that is already visible is not slid in again.
            if (view.getVisibility() == View.VISIBLE) {
                return;
            }
            TranslateAnimation translateAnimation = new TranslateAnimation(
                    Animation.RELATIVE_TO_SELF,
                    desXyPoint[0],
                    Animation.RELATIVE_TO_SELF,
                    desXyPoint[1],
                    Animation.RELATIVE_TO_SELF,
                    desXyPoint[2],
                    Animation.RELATIVE_TO_SELF,
                    desXyPoint[3]);
            translateAnimation.setDuration(500);
            translateAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    // Visibility flips when the animation starts, so the view appears as the slide
                    // begins.
                    view.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    view.invalidate();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            // Cancels any slide still running on this view before the new one starts.
            view.clearAnimation();
            view.startAnimation(translateAnimation);
        } else {
            // GONE and INVISIBLE both count as already hidden, so neither is animated out.
            if (view.getVisibility() == View.GONE || view.getVisibility() == View.INVISIBLE) {
                return;
            }
            // Visibility becomes GONE before the exit animation is started.
            view.setVisibility(View.GONE);
            TranslateAnimation translateAnimation = new TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, xyPoint[0],
                    Animation.RELATIVE_TO_SELF, xyPoint[1],
                    Animation.RELATIVE_TO_SELF, xyPoint[2],
                    Animation.RELATIVE_TO_SELF, xyPoint[3]);
            translateAnimation.setDuration(500);
            view.clearAnimation();
            view.startAnimation(translateAnimation);
        }
    }

}
