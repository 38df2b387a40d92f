// Stand-in for androidx.core.content.res.ResourcesCompat, with its FontCallback.
package androidx.core.content.res;

import android.graphics.Typeface;

public class ResourcesCompat {
    /**
     * Concrete, with empty methods, in this stub; in the library both methods are abstract.
     */
    public static class FontCallback {
        public void onFontRetrievalFailed(int reason) {
        }

        public void onFontRetrieved(Typeface typeface) {
        }
    }
}
