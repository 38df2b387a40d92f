// Stand-in for androidx.core.content.ContextCompat.getDrawable under a readable alias.
package app.compat;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class CompatHelper {
    private CompatHelper() {
    }

    public static Drawable getDrawable(Context context, int id) {
        return context.getDrawable(id);
    }
}
