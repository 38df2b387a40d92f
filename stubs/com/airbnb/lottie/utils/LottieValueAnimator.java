// Stand-in for com.airbnb.lottie.utils.LottieValueAnimator.
package com.airbnb.lottie.utils;

public class LottieValueAnimator {
    /**
     * Always 0 here, while the library returns the current frame.
     */
    public float getAnimatedValueAbsolute() {
        return 0f;
    }
}
