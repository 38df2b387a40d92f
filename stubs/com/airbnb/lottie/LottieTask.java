// Stand-in for com.airbnb.lottie.LottieTask (c = the no-argument step that one of its runnables runs,
// under R8's name).
package com.airbnb.lottie;

public class LottieTask {
    public void c() {
    }
}
