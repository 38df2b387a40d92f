/*
 * Builds a small fake external-storage tree before each test and checks what the cleaner removes
 * from it. Two tests go through the screens (CleanerHome, CleanerProcess, CleanerFinish) with
 * chosen check boxes; two drive MediaScanner directly on copies of the tree, one flag at a time.
 * Expected results come from the same TREE list: remainingAfter works out which paths survive a
 * set of deleted prefixes, remaining reads which of them exist, and the two are compared as sorted
 * sets.
 */
package com.galrilor.phonecleaner;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Intent;
import android.os.Environment;
import android.os.Process;
import android.text.format.Formatter;
import android.view.View;
import android.widget.CheckBox;

import app.storage.MediaScanner;

import com.galrilor.phonecleaner.fragments.CleanerFinish;
import com.galrilor.phonecleaner.fragments.CleanerHome;
import com.galrilor.phonecleaner.fragments.CleanerProcess;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.TreeSet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CleanerTest extends AppTestBase {
    /** Every file and folder the tree below is made of, relative to its root. */
    private static final List<String> TREE = Arrays.asList(
            "Download/old.apk:3000", "DCIM/.thumbnails/t.jpg:2000", "DCIM/photo.jpg:4000",
            "Android/data/com.galrilor.phonecleaner/cache/c.bin:1000", "Notes/cache/keep.txt:10",
            "Android/data/com.gone.app/f.bin:700", "Android/obb/com.gone.app/main.obb:800",
            "tmp/a.tmp:30", "tmp/b.TEMP:40", "logs/app.log:500", "Empty/Inner/");
    /**
     * The external storage directory that holds the tree for the current test.
     */
    private File root;

    @Before
    public void setUp() throws IOException {
        // All-files access: Environment.isExternalStorageManager() reads the first external dir's app op.
        ShadowEnvironment.addExternalDir("emulated");
        shadowOf(app().getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                Process.myUid(), app().getPackageName(), AppOpsManager.MODE_ALLOWED);
        root = Environment.getExternalStorageDirectory();
        // Each entry is path:size, and the file is written with that many zero bytes; an entry
        // with no size, such as Empty/Inner/, is made as an empty folder.
        for (String entry : TREE) {
            String[] parts = entry.split(":");
            File file = new File(root, parts[0]);
            if (parts.length == 1) {
                // mkdirs returns false when the folder already exists, so this also checks that
                // the root starts fresh.
                assertTrue(file.mkdirs());
                continue;
            }
            file.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                // The content is all zeros; only the length matters to the size sums.
                out.write(new byte[Integer.parseInt(parts[1])]);
            }
        }
    }

    @Test
    public void cleanerTicksChosenKindsClearsAppCacheThenDeletesThemAndShowsFreedSize() {
        launchHome();
        click(R.id.card1);
        assertTrue(screen() instanceof CleanerHome);
        // Defaults from the code: apk, cache, corpse, empty on; thumb, log files off; visible cache on (API 29+).
        assertEquals(Arrays.asList(true, true, true, true, false, false, true), boxes());
        assertEquals(View.GONE, view(R.id.cache_pre).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.cache_req).getVisibility());
        // Each click flips one box: corpse and empty go off, thumb and trash go on.
        click(R.id.corpse);
        click(R.id.empty);
        click(R.id.thumb);
        click(R.id.trash);

        click(R.id.btn_clean);

        assertTrue(screen() instanceof CleanerProcess);
        // With the visible-cache box ticked, the process first asks the system to clear app caches
        // and then waits, so the APK still exists until the result comes back.
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("android.os.storage.action.CLEAR_APP_CACHE", request.getAction());
        assertTrue(new File(root, "Download/old.apk").exists());
        // RESULT_OK lets the deletion go ahead.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, null);
        awaitScreen(CleanerFinish.class);

        // apk, thumbnails, the (hidden, ticked by default) app cache and the log file are gone.
        assertEquals(remainingAfter("Download/old.apk", "DCIM/.thumbnails",
                "Android/data/com.galrilor.phonecleaner/cache", "logs/app.log"), remaining(root));
        // 3000 + 2000 + 1000 + 500 = 6500 bytes, the sizes of the four removed entries.
        assertEquals(Formatter.formatFileSize(activity, 3000 + 2000 + 1000 + 500), text(R.id.textview));
        // The screen saves its boxes when cleaning, so the unticked corpse reads back as false.
        assertFalse(prefs().getBoolean("corpse", true));
        assertTrue(prefs().getBoolean("CachedApps", false));
        tapBackToHome();
    }

    @Test
    public void noBoxTickedShowsToastThenTempAndLogBoxesCleanWithoutSystemRequest() {
        // cache is turned off in preferences before launch, so the screen opens with that box
        // clear: saved choices override the defaults.
        prefs().edit().putBoolean("cache", false).commit();
        launchHome();
        click(R.id.card1);
        assertFalse(((CheckBox) view(R.id.cache)).isChecked());
        // These clicks clear apks, corpse, empty and visible_trash; thumb and trash are already
        // off, so every box is clear.
        click(R.id.apks);
        click(R.id.corpse);
        click(R.id.empty);
        click(R.id.visible_trash);

        click(R.id.btn_clean);

        // Nothing ran: the screen stays the same and every path of the tree still exists.
        assertEquals("Choose at least one", ShadowToast.getTextOfLatestToast());
        assertTrue(screen() instanceof CleanerHome);
        assertEquals(remainingAfter(), remaining(root));

        // Now corpse and trash are on; with visible_trash off, no system request is made.
        click(R.id.corpse);
        click(R.id.trash);
        click(R.id.btn_clean);
        awaitScreen(CleanerFinish.class);

        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        // trash takes the .tmp and .TEMP files, whatever their case, and the log; corpse takes the
        // gone app's data and obb folders, while this app's own Android/data folder stays.
        assertEquals(remainingAfter("tmp/a.tmp", "tmp/b.TEMP", "logs/app.log",
                "Android/data/com.gone.app", "Android/obb/com.gone.app"), remaining(root));
        // 30 + 40 + 500 + 700 + 800 = 2070 bytes.
        assertEquals(Formatter.formatFileSize(activity, 30 + 40 + 500 + 700 + 800), text(R.id.textview));
        tapBackToHome();
    }

    @Test
    public void scannerFlagsEachSelectOnlyTheirKind() {
        // Each case names a folder, which also selects the flag, followed by the paths that flag
        // must delete; "disabled" sets no flag and turns the scanner off, so nothing goes.
        String[][] cases = {
                {"cache", "Android/data/com.galrilor.phonecleaner/cache"},
                {"thumb", "DCIM/.thumbnails"},
                {"apk", "Download/old.apk"},
                {"temp", "tmp/a.tmp", "tmp/b.TEMP"},
                {"residual", "Android/data/com.gone.app", "Android/obb/com.gone.app"},
                {"log", "logs/app.log"},
                {"disabled"},
        };
        for (String[] c : cases) {
            File dir = new File(root, c[0]);
            // Each case works on its own copy of the tree, so one case's deletions never affect
            // the next.
            copy(root, dir);
            MediaScanner scanner = new MediaScanner(dir);
            scanner.enabled = !c[0].equals("disabled");
            // A context is given here, so residual can tell that com.gone.app is not installed.
            scanner.context = app();
            scanner.deleteCache = c[0].equals("cache");
            scanner.deleteThumbnails = c[0].equals("thumb");
            scanner.deleteApks = c[0].equals("apk");
            // configure's three flags are temp, residual and log, in that order.
            scanner.configure(c[0].equals("temp"), c[0].equals("residual"), c[0].equals("log"));
            List<String> gone = Arrays.asList(c).subList(1, c.length);
            long expected = 0;
            for (String g : gone) {
                expected += size(new File(dir, g));
            }

            // clean(null) returns the bytes deleted, which must equal the summed sizes of the
            // expected paths.
            assertEquals(c[0], expected, scanner.clean(null));

            // MediaScanner.files holds one entry per deleted item from the last clean; a deleted
            // folder counts once, not once per file inside it.
            assertEquals(c[0], gone.size(), MediaScanner.files.size());
            assertEquals(c[0], remainingAfter(gone.toArray(new String[0])), remaining(dir));
        }
    }

    @Test
    public void emptyFoldersGoAfterDeletionAndResidualNeedsContext() {
        File dir = new File(root, "work");
        copy(root, dir);
        MediaScanner scanner = new MediaScanner(dir);
        scanner.enabled = true;
        scanner.deleteApks = true;
        scanner.deleteEmptyFolders = true;
        // Without a context every app folder counts as installed: no leftovers are taken.
        scanner.configure(false, true, false);

        // Only old.apk's 3000 bytes are counted; the folders emptied afterwards add nothing to the
        // sum.
        assertEquals(3000, scanner.clean(null));

        // Download (emptied by the APK deletion) and Empty/Inner go, deepest first; the rest stays.
        assertEquals(remainingAfter("Download", "Empty"), remaining(dir));
        // The scan root itself survives the empty-folder pass.
        assertTrue(dir.isDirectory());
    }

    private List<Boolean> boxes() {
        // The ids follow the same order as the defaults list in the first test.
        int[] ids = {R.id.apks, R.id.cache, R.id.corpse, R.id.empty, R.id.thumb, R.id.trash, R.id.visible_trash};
        Boolean[] out = new Boolean[ids.length];
        for (int i = 0; i < ids.length; i++) {
            out[i] = ((CheckBox) view(ids[i])).isChecked();
        }
        return Arrays.asList(out);
    }

    /** The paths of the tree (with their folders) that stay when the given paths are deleted. */
    private static TreeSet<String> remainingAfter(String... gone) {
        TreeSet<String> out = new TreeSet<>();
        for (String entry : TREE) {
            // A trailing slash is dropped, so Empty/Inner/ becomes Empty/Inner.
            String path = entry.split(":")[0].replaceAll("/$", "");
            // Adds the path and each of its parents: logs/app.log adds both logs/app.log and logs.
            for (String p = path; p != null; p = p.contains("/") ? p.substring(0, p.lastIndexOf('/')) : null) {
                out.add(p);
            }
        }
        // A gone path removes itself and everything under it; adding the slash before startsWith
        // keeps tmp from matching a sibling such as tmpx.
        out.removeIf(p -> Arrays.stream(gone).anyMatch(g -> p.equals(g) || p.startsWith(g + "/")));
        return out;
    }

    /** The tree's paths that exist under dir (only the tree's top folders are looked at). */
    private static TreeSet<String> remaining(File dir) {
        TreeSet<String> out = new TreeSet<>();
        // Only the tree's own paths are checked, so any other file under dir is never seen.
        for (String p : remainingAfter()) {
            if (new File(dir, p).exists()) {
                out.add(p);
            }
        }
        return out;
    }

    private static void copy(File from, File to) {
        for (String entry : TREE) {
            String[] parts = entry.split(":");
            File file = new File(to, parts[0]);
            // Parent folders come first; for the empty-folder entry this also makes Empty.
            file.getParentFile().mkdirs();
            try {
                if (parts.length == 1) {
                    file.mkdirs();
                } else {
                    // Files.copy fails when the target already exists, so each case needs a folder
                    // that has not been used before.
                    java.nio.file.Files.copy(new File(from, parts[0]).toPath(), file.toPath());
                }
            } catch (IOException e) {
                throw new AssertionError(e);
            }
        }
    }

    private static long size(File file) {
        // A file counts its length and a folder sums its children recursively; listFiles gives
        // null for a plain file or a missing path, which adds nothing.
        long total = file.isFile() ? file.length() : 0;
        File[] children = file.listFiles();
        for (File child : children == null ? new File[0] : children) {
            total += size(child);
        }
        return total;
    }
}
