package com.norvera.navigation.speedview.anim;

import android.animation.ValueAnimator;
import android.view.animation.DecelerateInterpolator;

/**
 * Moves the indicator smoothly from one angle to another. The listener gets Float values (the
 * angle), one per animation frame.
 */
public class SpeedAnimator {

    private static final long DURATION = 600;

    private final ValueAnimator mAnimator;

    public SpeedAnimator(ValueAnimator.AnimatorUpdateListener updateListener) {
        mAnimator = ValueAnimator.ofFloat(0f, 0f);
        mAnimator.setDuration(DURATION);
        mAnimator.setInterpolator(new DecelerateInterpolator());
        mAnimator.addUpdateListener(updateListener);
    }

    /**
     * A running animation is cancelled and the new one starts where the indicator is now.
     */
    public void animate(float fromAngle, float toAngle) {
        mAnimator.cancel();
        mAnimator.setFloatValues(fromAngle, toAngle);
        mAnimator.start();
    }

    public void cancel() {
        mAnimator.cancel();
    }
}
