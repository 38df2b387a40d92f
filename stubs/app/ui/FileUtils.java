// Stand-in for androidx.core TypefaceCompatUtil.mmap (invented name app.ui.FileUtils).
package app.ui;

import android.content.Context;
import android.net.Uri;

import java.nio.ByteBuffer;

public class FileUtils {
    public static ByteBuffer mmap(Context context, Uri uri) {
        return null;
    }
}
