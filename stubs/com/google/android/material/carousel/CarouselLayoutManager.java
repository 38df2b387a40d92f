// Stand-in for com.google.android.material.carousel.CarouselLayoutManager (with its obfuscated member n0).
package com.google.android.material.carousel;

public class CarouselLayoutManager {
    public void n0() {
    }
}
