// Stand-in for com.airbnb.lottie.LottieDrawable.
package com.airbnb.lottie;

import com.airbnb.lottie.model.layer.CompositionLayer;
import com.airbnb.lottie.utils.LottieValueAnimator;

import java.util.concurrent.Semaphore;

/**
 * Not a Drawable here, unlike the library.
 */
public class LottieDrawable {
    public Semaphore setProgressLock;
    public LottieValueAnimator animator;
    public CompositionLayer compositionLayer;
}
