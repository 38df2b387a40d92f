// Stand-in for androidx.recyclerview.widget.RecyclerView.LayoutParams (obfuscated name z0.S_2): the layout
// params the list gives its rows.
package z0;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class S_2 extends LinearLayout.LayoutParams {
    public S_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public S_2(int width, int height) {
        super(width, height);
    }

    public S_2(ViewGroup.MarginLayoutParams source) {
        super(source);
    }

    public S_2(ViewGroup.LayoutParams source) {
        super(source);
    }
}
