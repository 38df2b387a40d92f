// Stand-in for com.google.android.material.carousel.CarouselLayoutManager.
package com.google.android.material.carousel;

public class CarouselLayoutManager {
    /**
     * Empty here, while the library recomputes its keylines.
     */
    public void refreshKeylineState() {
    }
}
