// Stand-in for com.google.android.material.progressindicator.BaseProgressIndicator (obfuscated name k3.d_2):
// a determinate framework ProgressBar (horizontal style) with max and progress.
package k3;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class d_2 extends ProgressBar {
    public d_2(Context context) {
        this(context, null);
    }

    public d_2(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        setIndeterminate(false);
    }
}
