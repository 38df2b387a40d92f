/*
 * Robolectric tests drive the duplicate-file finder from the home screen: each test writes small
 * files under the shadow external storage, opens one type row, waits for the scan and reads the
 * groups back from the recycler's nested rows. Grouping is asserted by content alone, so equal
 * bytes in different folders or under different names group together, while equal-sized but
 * different files do not. The first test then selects one file, confirms through the alert dialog
 * and checks on disk that only that file went. openType launches and grants access only on its
 * first call, so later calls must start back on DuplicateHome.
 */
package com.galrilor.phonecleaner;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galrilor.phonecleaner.fragments.DuplicateChoose;
import com.galrilor.phonecleaner.fragments.DuplicateFinish;
import com.galrilor.phonecleaner.fragments.DuplicateHome;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DuplicateTest extends AppTestBase {

    /**
     * Writes content as the file's bytes at path, relative to the external storage root, creating
     * parent folders first; the scan compares only these bytes.
     */
    private static File make(String path, String content) throws IOException {
        File file = new File(Environment.getExternalStorageDirectory(), path);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(content.getBytes());
        }
        return file;
    }

    /** Home, card "Duplicate files", then the row with this label; waits for the scan's result. */
    private void openType(String label) {
        // Setup runs only when no activity exists yet; later calls reuse it and must already be on
        // the type list, which the assert below checks.
        if (activity == null) {
            launchHome();
            // All-files access: Environment reads the first external dir, and with the app-op at its
            // default the permission decides.
            ShadowEnvironment.addExternalDir("emulated");
            shadowOf(app()).grantPermissions(android.Manifest.permission.MANAGE_EXTERNAL_STORAGE);
            // card4 is the "Duplicate files" card, as HomeTest's label check shows.
            click(R.id.card4);
        }
        assertTrue(String.valueOf(screen()), screen() instanceof DuplicateHome);
        View row = null;
        // Rows are matched by the label text they contain rather than by id, so callers pass the
        // visible label such as "Images"; if two rows matched, the last would win, and if none
        // matches row stays null.
        for (int id : new int[]{R.id.Audio, R.id.Image, R.id.Video, R.id.documents}) {
            if (texts(view(id)).contains(label)) {
                row = view(id);
            }
        }
        row.performClick();
        // Lets the click's navigation run before the screen type is checked.
        idle();
        assertTrue(screen() instanceof DuplicateChoose);
        // The lottie animation stands for the running scan; once it is GONE the result views are
        // filled.
        await(() -> view(R.id.lottie).getVisibility() == View.GONE);
    }

    /** The shown groups, each as its sorted file names. */
    private List<List<String>> groups() {
        // Each recycler child is one group whose rvParent holds one row per file.
        List<List<String>> out = new ArrayList<>();
        ViewGroup list = view(R.id.recycler_view);
        for (int i = 0; i < list.getChildCount(); i++) {
            ViewGroup files = list.getChildAt(i).findViewById(R.id.rvParent);
            List<String> names = new ArrayList<>();
            for (int j = 0; j < files.getChildCount(); j++) {
                names.add(((TextView) files.getChildAt(j).findViewById(R.id.tvImageName)).getText().toString());
            }
            // Sorting names within a group and groups by first name makes assertions independent
            // of scan order, e.g. shown [t2, t1, t3] and [other name, first] become [[first.jpg,
            // other name.jpg], [t1.jpg, t2.jpg, t3.jpg]].
            Collections.sort(names);
            out.add(names);
        }
        // get(0) needs every group to hold at least one file.
        out.sort((p, q) -> p.get(0).compareTo(q.get(0)));
        return out;
    }

    @Test
    public void equalPhotosAreGroupedAndDeletingOneOfThePairLeavesTheOther() throws IOException {
        // a and b share bytes across folders, c differs, and x and y are a pdf pair that the
        // Images scan must neither show nor delete.
        File a = make("DCIM/a.jpg", "photo one");
        File b = make("Pictures/b.jpg", "photo one");
        File c = make("DCIM/c.jpg", "photo two");
        File x = make("Documents/x.pdf", "doc");
        File y = make("Documents/y.pdf", "doc");

        openType("Images");

        // With groups found, tv_result shows and the empty-result text stays hidden; the scan also
        // stores the "cleaner" flag as true.
        assertEquals(View.VISIBLE, view(R.id.tv_result).getVisibility());
        assertEquals(View.GONE, view(R.id.tv_result_content).getVisibility());
        assertEquals(List.of(List.of("a.jpg", "b.jpg")), groups());
        assertTrue(prefs().getBoolean("cleaner", false));

        // With nothing selected, delete only toasts and opens no confirm dialog.
        click(R.id.button);
        assertEquals("Choose at least one", ShadowToast.getTextOfLatestToast());
        assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());

        // The later existence checks show the first row of the only group is a.jpg.
        ViewGroup files = ((ViewGroup) view(R.id.recycler_view)).getChildAt(0).findViewById(R.id.rvParent);
        View rowA = files.getChildAt(0);
        // Clicking the row itself, not just its checkbox, selects it and updates the button's
        // count.
        rowA.performClick();
        assertEquals("Delete (1)", text(R.id.button));
        assertTrue(((android.widget.CheckBox) rowA.findViewById(R.id.cbSelectImageSelection)).isChecked());

        click(R.id.button);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The positive button starts the deletion, and the test waits until DuplicateFinish is
        // shown.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        awaitScreen(DuplicateFinish.class);

        assertFalse(a.exists());
        assertTrue(b.exists() && c.exists() && x.exists() && y.exists());
    }

    @Test
    public void eachRowScansItsOwnKindOfFile() throws IOException {
        // All eight files hold the same bytes, so content alone would put them in one group; each
        // row's own file type is what keeps every result to the single pair with that extension.
        String[][] kinds = {{"Audio", "mp3"}, {"Images", "png"}, {"Videos", "mp4"}, {"Documents", "txt"}};
        for (String[] kind : kinds) {
            make("Download/one." + kind[1], "same");
            make("Download/two." + kind[1], "same");
        }
        for (String[] kind : kinds) {
            openType(kind[0]);
            assertEquals(kind[0], List.of(List.of("one." + kind[1], "two." + kind[1])), groups());
            // Back returns to DuplicateHome, so the next openType passes its screen check without
            // relaunching.
            activity.onBackPressed();
            idle();
        }
    }

    @Test
    public void onlyEqualContentGroupsWhateverTheNamesAndSizes() throws IOException {
        // AAAA pair: equal bytes, different names and folders; t1 to t3 form a group of three; the
        // two "same size" files share a length of 4 bytes with the AAAA pair but differ in
        // content; alone has no match.
        make("DCIM/first.jpg", "AAAA");
        make("Pictures/other name.jpg", "AAAA");
        make("DCIM/t1.jpg", "three");
        make("DCIM/t2.jpg", "three");
        make("DCIM/t3.jpg", "three");
        make("DCIM/same size 1.jpg", "1234");
        make("DCIM/same size 2.jpg", "5678");
        make("DCIM/alone.jpg", "only one");

        openType("Images");

        assertEquals(List.of(List.of("first.jpg", "other name.jpg"), List.of("t1.jpg", "t2.jpg", "t3.jpg")), groups());
    }

    @Test
    public void withoutDuplicatesTheEmptyTextShows() throws IOException {
        // Nothing here groups under Images: equal lengths with different bytes, one png, and a pdf
        // whose bytes equal "same size 1.jpg" but which the Images scan does not include.
        make("DCIM/same size 1.jpg", "1234");
        make("DCIM/same size 2.jpg", "5678");
        make("DCIM/alone.png", "only one");
        make("Documents/a.pdf", "1234");

        openType("Images");

        // The empty case flips both visibilities compared with a result.
        assertEquals(View.VISIBLE, view(R.id.tv_result_content).getVisibility());
        assertEquals("No duplicate files found", text(R.id.tv_result_content));
        assertEquals(View.GONE, view(R.id.tv_result).getVisibility());
    }
}
