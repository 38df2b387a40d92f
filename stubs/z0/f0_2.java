// Stand-in for androidx.recyclerview.widget.RecyclerView.ViewHolder (obfuscated name z0.f0_2; a = itemView).
package z0;

import android.view.View;

public class f0_2 {
    /** The row's view (itemView). */
    public final View a;

    public f0_2(View itemView) {
        if (itemView == null) {
            throw new IllegalArgumentException("itemView may not be null");
        }
        this.a = itemView;
    }
}
