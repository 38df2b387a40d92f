/*
 * Tests the media cleaner: home's media card sums file sizes per category, each category lists its
 * files, and the chosen files are deleted through a confirm dialog that ends on CleanerFinish
 * showing the freed size. Files are given exact lengths and dated relative to now, so recency and
 * size orders follow from the arguments alone. The media index is served by KeptCursors,
 * registered before each test, so every cursor the app opened can later be checked closed. The
 * helpers wait on animation views or the Other row to know a scan is done, and expected sizes go
 * through Formatter.
 */
package com.galrilor.phonecleaner;

import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.content.DialogInterface;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Process;
import android.text.format.Formatter;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;
import android.widget.TextView;

import com.galrilor.phonecleaner.fragments.CleanerFinish;
import com.galrilor.phonecleaner.fragments.MediaChooseFragment;
import com.galrilor.phonecleaner.fragments.MediaHomeFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.core.AppHelper;
import app.ui.ActionMediaChooseFragmentToMediaProcessFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MediaTest extends AppTestBase {
    /**
     * Fixed once per test, so minutesAgo values give a stable recency order.
     */
    private long now;

    /** The media index, keeping each cursor it hands out so a test sees that the app closed it. */
    public static class KeptCursors extends app.host.MediaStoreProvider {
        /**
         * Static so the test can read what the provider instance recorded; it outlives each test,
         * hence the clear in storage().
         */
        static final List<Cursor> cursors = Collections.synchronizedList(new ArrayList<>());

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            Cursor cursor = super.query(uri, projection, selection, selectionArgs, sortOrder);
            // Records the cursor and returns it unchanged; nothing here closes it, so isClosed
            // later reflects only the app's own close.
            cursors.add(cursor);
            return cursor;
        }
    }

    @Before
    public void storage() {
        // All-files access, which the home's media card asks for (the host checks it on an external dir).
        ShadowEnvironment.addExternalDir("emulated");
        // Ties the process uid to this package, so the mode set below, keyed by uid and package,
        // applies to the app.
        shadowOf(app().getPackageManager()).setPackagesForUid(Process.myUid(), app().getPackageName());
        shadowOf(app().getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                Process.myUid(), app().getPackageName(), AppOpsManager.MODE_ALLOWED);
        now = System.currentTimeMillis();
        KeptCursors.cursors.clear();
        // Registers the recording provider under the "media" authority, which the app's media
        // queries use.
        Robolectric.setupContentProvider(KeptCursors.class, "media");
    }

    /** A file of the given size under external storage, modified the given minutes ago. */
    private File file(String path, long size, int minutesAgo) throws IOException {
        File file = new File(Environment.getExternalStorageDirectory(), path);
        file.getParentFile().mkdirs();
        try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
            // setLength gives the file exactly size bytes without writing content; the totals and
            // freed sizes rely only on these lengths.
            out.setLength(size);
        }
        // With minutesAgo 10 the time is now minus 600,000 ms; the long literal keeps the product
        // from overflowing int.
        file.setLastModified(now - minutesAgo * 60_000L);
        return file;
    }

    private String size(long bytes) {
        // Expected texts use the platform formatter with the app context, so no unit strings are
        // hard-coded.
        return Formatter.formatFileSize(app(), bytes);
    }

    /** From home's media card to the category totals. */
    private void openMediaHome() {
        launchHome();
        click(R.id.card3);
        awaitScreen(MediaHomeFragment.class);
        // The Other row becoming visible is the sign that all totals are filled.
        await(() -> view(R.id.Other).getVisibility() == View.VISIBLE);
    }

    private void backToList() {
        // Back from the finish screen returns to the list, which scans again, so the test waits
        // for its animation to end.
        activity.onBackPressed();
        awaitScreen(MediaChooseFragment.class);
        await(() -> view(R.id.animation_view).getVisibility() == View.GONE);
    }

    private void backToRows() {
        activity.onBackPressed();
        awaitScreen(MediaHomeFragment.class);
        await(() -> view(R.id.Other).getVisibility() == View.VISIBLE);
    }

    /** Taps a category row and waits for its list. */
    private MediaChooseFragment openCategory(int row) {
        click(row);
        awaitScreen(MediaChooseFragment.class);
        MediaChooseFragment chooser = (MediaChooseFragment) screen();
        await(() -> view(R.id.animation_view).getVisibility() == View.GONE);
        return chooser;
    }

    private ViewGroup list() {
        return view(R.id.FilesList);
    }

    private List<String> names() {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list().getChildCount(); i++) {
            out.add(((TextView) list().getChildAt(i).findViewById(R.id.app_name)).getText().toString());
        }
        return out;
    }

    private void tick(String name) {
        // Finds the row by its shown name, so the name must be on a laid-out row; clicking its
        // checkbox toggles selection.
        list().getChildAt(names().indexOf(name)).findViewById(R.id.checkbox).performClick();
        idle();
    }

    /** Delete, confirm, and wait for the finish screen; returns the size it shows. */
    private String deleteChosen() {
        // Opens the confirm dialog and accepts it; the finish screen's textview then holds the
        // freed size.
        click(R.id.RemoveFiles);
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        awaitScreen(CleanerFinish.class);
        return text(R.id.textview);
    }

    @Test
    public void mediaCardShowsCategorySumsAndDeletesTwoChosenImages() throws IOException {
        // Images 1,000 + 2,000 + 3,000 = 6,000; video 40,000; audio mp3 7,000 + m4a 5,000 =
        // 12,000; documents 9,000; archives 11,000; these give size_text1 to size_text5.
        File old = file("DCIM/old.jpg", 1_000, 30);
        File mid = file("DCIM/mid.png", 2_000, 20);
        File fresh = file("Pictures/new.jpg", 3_000, 10);
        file("Movies/clip.mp4", 40_000, 5);
        file("Music/song.mp3", 7_000, 5);
        file("Music/voice.m4a", 5_000, 5);
        file("Download/paper.pdf", 9_000, 5);
        file("Download/pack.zip", 11_000, 5);

        openMediaHome();
        assertEquals(size(6_000), text(R.id.size_text1));
        assertEquals(size(40_000), text(R.id.size_text2));
        assertEquals(size(12_000), text(R.id.size_text3));
        assertEquals(size(9_000), text(R.id.size_text4));
        assertEquals(size(11_000), text(R.id.size_text5));
        assertEquals(View.GONE, view(R.id.animation_view).getVisibility());
        assertTrue(prefs().getBoolean("media", false));

        MediaChooseFragment chooser = openCategory(R.id.Image);
        // Newest first: new.jpg at 10 minutes, mid.png at 20, old.jpg at 30.
        assertEquals(Arrays.asList("new.jpg", "mid.png", "old.jpg"), names());
        assertEquals(size(3_000), ((TextView) list().getChildAt(0).findViewById(R.id.mem_size)).getText().toString());

        // Handed an empty selection, the delete screen finishes at 0 B.
        AppHelper.findNavController(chooser).navigate(new ActionMediaChooseFragmentToMediaProcessFragment(0, new String[0]));
        awaitScreen(CleanerFinish.class);
        assertEquals(size(0), text(R.id.textview));
        backToList();

        tick("new.jpg");
        tick("old.jpg");
        assertTrue(text(R.id.RemoveFiles).endsWith(" (2)"));
        // new.jpg 3,000 plus old.jpg 1,000 gives 4,000.
        assertEquals(size(4_000), deleteChosen());
        assertFalse(fresh.exists());
        assertFalse(old.exists());
        assertTrue(mid.exists());

        // Back to the list: it is scanned anew, and the next deletion counts only its own file.
        backToList();
        assertEquals(Arrays.asList("mid.png"), names());
        tick("mid.png");
        assertTrue(text(R.id.RemoveFiles).endsWith(" (1)"));
        assertEquals(size(2_000), deleteChosen());
        // Every scan, of the sums and of the lists, closed its cursor.
        assertFalse(KeptCursors.cursors.isEmpty());
        for (Cursor cursor : KeptCursors.cursors) {
            assertTrue(cursor.isClosed());
        }
        tapBackToHome();
    }

    @Test
    public void sortDialogAndSearchReorderAndFilterTheList() throws IOException {
        file("a/small.jpg", 100, 10);
        file("a/big.jpg", 900, 30);
        file("a/medium.gif", 500, 20);
        openMediaHome();
        openCategory(R.id.Image);
        // The default order is newest first, here small (10 minutes), medium (20), big (30), not
        // an order by size.
        assertEquals(Arrays.asList("small.jpg", "medium.gif", "big.jpg"), names());

        shadowOf(activity).clickMenuItem(R.id.action_filter);
        idle();
        View dialog = ShadowDialog.getLatestDialog().findViewById(R.id.radio_group);
        // radio_big sorts by size descending, 900, 500, 100, and choosing it also closes the
        // dialog.
        dialog.findViewById(R.id.radio_big).performClick();
        idle();
        assertEquals(Arrays.asList("big.jpg", "medium.gif", "small.jpg"), names());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        shadowOf(activity).clickMenuItem(R.id.action_filter);
        // radio_small sorts ascending, which here matches the default order.
        ShadowDialog.getLatestDialog().findViewById(R.id.radio_small).performClick();
        idle();
        assertEquals(Arrays.asList("small.jpg", "medium.gif", "big.jpg"), names());

        shadowOf(activity).clickMenuItem(R.id.action_filter);
        // radio_last gives the recency order, which the minute offsets make equal to the ascending
        // sizes.
        ShadowDialog.getLatestDialog().findViewById(R.id.radio_last).performClick();
        idle();
        assertEquals(Arrays.asList("small.jpg", "medium.gif", "big.jpg"), names());

        // The options menu as the action bar builds it.
        Menu menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
        SearchView search = (SearchView) menu.findItem(R.id.action_search).getActionView();
        // Matching ignores case: "JPG" keeps both .jpg files and drops medium.gif; an empty query
        // brings back all three.
        search.setQuery("JPG", false);
        idle();
        assertEquals(Arrays.asList("small.jpg", "big.jpg"), names());
        search.setQuery("", false);
        idle();
        assertEquals(3, names().size());
    }

    @Test
    public void categoriesFollowTheMimeTypeRules() throws IOException {
        file("d/notes.txt", 10, 5);      // text/*: documents
        file("d/sheet.xlsx", 20, 5);     // listed document type
        file("d/data.json", 40, 5);      // listed among archives
        file("d/blob", 80, 5);           // no type: octet-stream, archives
        file("d/tape.ogx", 160, 5);      // application/ogg: audio
        file("d/app.apk", 320, 5);       // in no category
        file("d/PHOTO.JPG", 640, 5);     // extension case does not matter
        openMediaHome();
        // Images hold only PHOTO.JPG at 640; audio only tape.ogx at 160; documents 10 + 20 = 30;
        // archives 40 + 80 = 120; app.apk's 320 is counted nowhere, and no file is video.
        assertEquals(size(640), text(R.id.size_text1));
        assertEquals(size(0), text(R.id.size_text2));
        assertEquals(size(160), text(R.id.size_text3));
        assertEquals(size(30), text(R.id.size_text4));
        assertEquals(size(120), text(R.id.size_text5));

        openCategory(R.id.documents);
        // Files with the same date have no fixed order, so names are sorted before comparison.
        assertEquals(Arrays.asList("notes.txt", "sheet.xlsx"), sorted(names()));
        // Each category is opened from the totals screen, so the test returns there first.
        backToRows();
        openCategory(R.id.archives);
        assertEquals(Arrays.asList("blob", "data.json"), sorted(names()));
        backToRows();
        openCategory(R.id.Audio);
        assertEquals(Arrays.asList("tape.ogx"), names());
    }

    private static List<String> sorted(List<String> names) {
        List<String> out = new ArrayList<>(names);
        out.sort(null);
        return out;
    }

    @Test
    public void selectionSumFollowsTicksAndSelectAll() throws IOException {
        File a = file("m/a.mp3", 1_000, 30);
        File b = file("m/b.mp3", 2_000, 20);
        File c = file("m/c.mp3", 4_000, 10);
        openMediaHome();
        MediaChooseFragment chooser = openCategory(R.id.Audio);

        // Select all marks all three, 1,000 + 2,000 + 4,000 = 7,000 in selectedSize; a second
        // click clears the selection and hides the delete button.
        view(R.id.checkAll).performClick();
        idle();
        assertEquals(7_000, chooser.selectedSize);
        assertTrue(text(R.id.RemoveFiles).endsWith(" (3)"));
        view(R.id.checkAll).performClick();
        idle();
        assertEquals(View.GONE, view(R.id.RemoveFiles).getVisibility());

        // a on, b on, a off leaves only b selected, so the count is 1.
        tick("a.mp3");
        tick("b.mp3");
        tick("a.mp3");
        assertTrue(text(R.id.RemoveFiles).endsWith(" (1)"));
        // Select all after a tick counts the ticked file once.
        view(R.id.checkAll).performClick();
        idle();
        assertTrue(text(R.id.RemoveFiles).endsWith(" (3)"));
        // All three go for 7,000, with b counted once despite its earlier tick.
        assertEquals(size(7_000), deleteChosen());
        assertFalse(a.exists());
        assertFalse(b.exists());
        assertFalse(c.exists());
        tapBackToHome();
    }
}
