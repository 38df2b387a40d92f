/*
 * One class covers three shapes. The six-argument constructor stores a root, four untyped slots
 * and the caller's kind. The two-argument constructor fills only k and l and fixes kind at 0.
 * Readers check kind first to know how to cast k through n.
 */
package app.databinding;

import android.graphics.Typeface;
import android.view.View;

/**
 * The app's view binding for two screens, selected by kind,
 * plus the emoji metadata holder that the library branch of app.tasks.DispatchRunnable creates.
 * <ul>
 * <li>kind 1, Battery: root LinearLayout; k LottieAnimationView, l MaterialButton, m RecyclerView,
 * n TextView.</li>
 * <li>kind 2, FragmentIntro: root RelativeLayout; k TabLayout, l RelativeLayout (content),
 * m MaterialButton (next), n ViewPager2.</li>
 * <li>kind 0, emoji metadata: k the Typeface, l the metadata list; no root.</li>
 * </ul>
 * The views are kept as Objects and cast where they are used.
 */
public final class ScreenBinding {
    public final int kind;
    public final View root;
    public final Object k;
    public final Object l;
    public final Object m;
    public final Object n;

    public ScreenBinding(View root, Object k, Object l, Object m, Object n, int kind) {
        this.kind = kind;
        this.root = root;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
    }

    public ScreenBinding(Typeface typeface, Object metadataList) {
        this(null, typeface, metadataList, null, null, 0);
    }

    /**
     * Null for the kind 0 holder, whose constructor passes no root.
     */
    public View getRoot() {
        return root;
    }
}
