// Stand-in for com.google.android.material.progressindicator.BaseProgressIndicator: a determinate framework
// ProgressBar (horizontal style) with max and progress.
package com.google.android.material.progressindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class BaseProgressIndicator extends ProgressBar {
    public BaseProgressIndicator(Context context) {
        this(context, null);
    }

    public BaseProgressIndicator(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        setIndeterminate(false);
    }
}
