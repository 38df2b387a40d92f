// Stand-in for androidx.core.graphics.TypefaceCompatUtil.
package androidx.core.graphics;

import android.content.Context;
import android.net.Uri;

import java.nio.ByteBuffer;

public class TypefaceCompatUtil {
    public static ByteBuffer mmap(Context context, Uri uri) {
        // Always null here; the library maps the Uri's file into memory.
        return null;
    }
}
