// Stand-in for androidx.core.provider.FontsContractCompat, with its FontInfo.
package androidx.core.provider;

import android.net.Uri;

public class FontsContractCompat {
    /**
     * Public and settable here, without getters, unlike the library's final fields.
     */
    public static class FontInfo {
        public Uri mUri;
        public int mResultCode;
    }
}
