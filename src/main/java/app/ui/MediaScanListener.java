package app.ui;

import android.media.MediaScannerConnection;
import android.net.Uri;

import java.util.ArrayList;

import app.storage.MediaScanner;

/**
 * The type only chooses between doing nothing (0) and reading MediaScanner.files. Neither branch
 * changes any state.
 */
public final class MediaScanListener
implements MediaScannerConnection.OnScanCompletedListener {
    public final int type;

    public MediaScanListener(int s) {
        type = s;
    }

    private final void onFileScanned(Uri uri, String string) {
    }

    @Override
    public final void onScanCompleted(String string, Uri uri) {
        switch (type) {
            case 0:
                break;
            default: {
                // Only reads the shared list; nothing else is done on completion.
                ArrayList files = MediaScanner.files;
                break;
            }
        }
    }
}
