// Stand-in for androidx.core.content.ContextCompat.
package androidx.core.content;

import android.content.Context;

public class ContextCompat {
    public static <T> T getSystemService(Context context, Class<T> serviceClass) {
        return null;
    }
}
