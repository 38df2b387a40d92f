// Stand-in for Lottie LottieDrawable (obfuscated name g1.w_2), with its animator as LottieValueAnimator.
package g1;

import java.util.concurrent.Semaphore;

public class w_2 {
    public Semaphore T;
    public LottieValueAnimator k;
    public o1.c_2 x;

    public static class LottieValueAnimator {
        public float a() {
            return 0f;
        }
    }
}
