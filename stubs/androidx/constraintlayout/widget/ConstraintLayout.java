// Stand-in for androidx.constraintlayout.widget.ConstraintLayout: a framework RelativeLayout (constraint
// attributes are not read; RelativeLayout attributes are).
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Children get RelativeLayout.LayoutParams here, not ConstraintLayout.LayoutParams as in the
 * library.
 */
public class ConstraintLayout extends RelativeLayout {
    public ConstraintLayout(Context context) {
        super(context);
    }

    public ConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
