// Stand-in for com.airbnb.lottie.model.layer.CompositionLayer.
package com.airbnb.lottie.model.layer;

public class CompositionLayer {
    /**
     * Empty here, while the library passes progress to its child layers.
     */
    public void setProgress(float progress) {
    }
}
