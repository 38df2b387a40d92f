/*
 * clean() drives everything. It scans only when enabled, publishes the hits in the static files
 * list, deletes them in order with a progress step after each, and then prunes empty folders. scan
 * either takes a whole folder or recurses into it, so a taken folder's contents are not listed
 * separately and are counted only when delete walks them. The flags and context are plain fields
 * that must be set before clean(); configure covers the temp, residual and log flags.
 */
package app.storage;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

/**
 * The junk cleaner. clean() walks the tree under root, collects what the flags select into files,
 * deletes it with one progress step per entry and returns the bytes deleted. Nothing is done
 * unless enabled is set.
 * <ul>
 * <li>deleteCache: the cache folders of apps, root/Android/data/&lt;package&gt;/cache;</li>
 * <li>deleteThumbnails: ".thumbnails" folders anywhere;</li>
 * <li>deleteApks: *.apk files;</li>
 * <li>configure(temp, residual, logs): *.tmp and *.temp files; the folders that uninstalled apps
 * left in root/Android/data and root/Android/obb (needs context); *.log files;</li>
 * <li>deleteEmptyFolders: folders left empty, after the rest is deleted.</li>
 * </ul>
 */
public final class MediaScanner {
    /** What the last clean() found to delete. */
    public static ArrayList<File> files = new ArrayList<>();

    /**
     * Scan start and anchor for inAppFolders, which compares against it with File.equals, that is
     * by path string.
     */
    public final File root;
    /**
     * All false by default, so a fresh scanner that is only enabled finds nothing.
     */
    public boolean deleteCache, enabled, deleteThumbnails, deleteApks, deleteEmptyFolders;
    public boolean deleteTemp, deleteResidual, deleteLogs;
    /**
     * Used only for the package lookup that decides residual folders.
     */
    public Context context;

    public MediaScanner(File root) {
        this.root = root;
    }

    public void configure(boolean deleteTemp, boolean deleteResidual, boolean deleteLogs) {
        this.deleteTemp = deleteTemp;
        this.deleteResidual = deleteResidual;
        this.deleteLogs = deleteLogs;
    }

    /**
     * Runs on the calling thread and deletes synchronously. Returns the summed length of deleted
     * files: 0 when disabled or when nothing matched.
     */
    public long clean(CircularProgressIndicator progressView) {
        ArrayList<File> found = new ArrayList<>();
        if (enabled) {
            scan(root, found);
        }
        // Replaced even when disabled, so files then holds an empty list rather than the previous
        // run's hits.
        files = found;
        // Starts at 0 of found.size(); with no hits setProgress shows 0 of 1 because of its max
        // clamp.
        setProgress(progressView, 0, found.size());
        long deleted = 0;
        for (int i = 0; i < found.size(); i++) {
            deleted += delete(found.get(i));
            // Example: three hits report 1/3, 2/3 and 3/3, one step after each delete whether or
            // not it succeeded.
            setProgress(progressView, i + 1, found.size());
        }
        // Runs after deletion so folders emptied by it go too; root itself is kept, since the
        // result for root is ignored.
        if (enabled && deleteEmptyFolders) {
            removeEmpty(root);
        }
        return deleted;
    }

    private void scan(File dir, ArrayList<File> found) {
        // Null for an unreadable folder, which is then skipped.
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            // The lower-cased name is used only for the name tests; installed() still receives the
            // unchanged name.
            String name = child.getName().toLowerCase(Locale.ROOT);
            if (child.isDirectory()) {
                // Example: root/Android/obb/pkg has parent obb and grandparent Android directly
                // under root, so it qualifies; a folder one level deeper does not.
                boolean appFolder = inAppFolders(child, "data") || inAppFolders(child, "obb");
                // A taken folder is not recursed into. The cache test checks the parent dir, so
                // only root/Android/data/<pkg>/cache matches, not a cache folder deeper down.
                if ((deleteThumbnails && name.equals(".thumbnails"))
                        || (deleteCache && name.equals("cache") && inAppFolders(dir, "data"))
                        || (deleteResidual && appFolder && !installed(child.getName()))) {
                    found.add(child);
                } else {
                    scan(child, found);
                }
            } else if ((deleteApks && name.endsWith(".apk"))
                    || (deleteTemp && (name.endsWith(".tmp") || name.endsWith(".temp")))
                    || (deleteLogs && name.endsWith(".log"))) {
                // Files match on a lower-cased suffix, so "Setup.APK" counts as an apk.
                found.add(child);
            }
        }
    }

    /** True when dir is root/Android/&lt;kind&gt;/&lt;package&gt;. */
    private boolean inAppFolders(File dir, String kind) {
        // Each step can be null near the top of the file system; the null checks turn those cases
        // into false instead of an exception.
        File kindDir = dir == null ? null : dir.getParentFile();
        File android = kindDir == null ? null : kindDir.getParentFile();
        return android != null && kindDir.getName().equals(kind) && android.getName().equals("Android")
                && root.equals(android.getParentFile());
    }

    private boolean installed(String packageName) {
        // Without a context every package counts as installed, so no residual folder is ever
        // taken.
        if (context == null) {
            return true;
        }
        try {
            // Flags 0 only asks whether the package exists; NameNotFoundException is the
            // not-installed answer.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Deletes a file or a whole folder and returns the bytes of the files it removed. */
    private static long delete(File file) {
        long bytes = 0;
        // listFiles is null for plain files, so only folders recurse. Children go first because
        // File.delete removes only empty folders.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                bytes += delete(child);
            }
        }
        // Length is read before deletion. A folder adds 0 for itself, and a failed delete drops
        // that entry's own bytes but keeps what its children freed.
        long length = file.isFile() ? file.length() : 0;
        return file.delete() ? bytes + length : bytes;
    }

    /** Deletes the empty folders below dir, deepest first; returns whether dir is now empty. */
    private boolean removeEmpty(File dir) {
        File[] children = dir.listFiles();
        if (children == null) {
            // An unreadable folder counts as non-empty, so it and its parents are kept.
            return false;
        }
        boolean empty = true;
        for (File child : children) {
            // Short-circuit order matters: a child is deleted only when it is a folder whose own
            // subtree came back empty, and any file or failed delete leaves dir non-empty.
            // Example: a folder holding just an empty subfolder deletes that subfolder and reports
            // true.
            empty &= child.isDirectory() && removeEmpty(child) && child.delete();
        }
        return empty;
    }

    private static void setProgress(CircularProgressIndicator view, int progress, int max) {
        if (view == null) {
            return;
        }
        Runnable update = () -> {
            // Clamped to at least 1 so an empty run still has a valid range.
            view.setMax(Math.max(max, 1));
            view.setProgress(progress);
        };
        // On the main thread the update runs inline; from any other thread it is posted to the
        // main looper, where posts keep their order.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            update.run();
        } else {
            new Handler(Looper.getMainLooper()).post(update);
        }
    }
}
