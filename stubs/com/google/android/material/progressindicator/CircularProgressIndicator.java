// Stand-in for com.google.android.material.progressindicator.CircularProgressIndicator: a determinate
// progress bar (see BaseProgressIndicator).
package com.google.android.material.progressindicator;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Draws a horizontal bar here, not a circle.
 */
public class CircularProgressIndicator extends BaseProgressIndicator {
    public CircularProgressIndicator(Context context) {
        super(context);
    }

    public CircularProgressIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
