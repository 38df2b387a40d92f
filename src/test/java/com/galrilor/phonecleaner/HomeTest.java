/*
 * Tests of the home screen: which screen each card opens, the intents behind the options menu, the
 * permission gate in front of the cards, and the "new" badges driven by stored flags. Access is
 * set through shadowed app ops, storage as MANAGE_EXTERNAL_STORAGE for the app's uid and usage as
 * GET_USAGE_STATS for the process uid, where MODE_DEFAULT falls back to the PACKAGE_USAGE_STATS
 * permission. openEachCard relaunches home for every card so each click starts from the same
 * state, and CARDS and SCREENS are parallel arrays read by index. The in-app review request is
 * observed only through Robolectric's captured log.
 */
package com.galrilor.phonecleaner;

import android.Manifest;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.os.Process;
import android.view.View;

import com.galrilor.phonecleaner.fragments.Battery;
import com.galrilor.phonecleaner.fragments.BoosterHome;
import com.galrilor.phonecleaner.fragments.BoosterProcess;
import com.galrilor.phonecleaner.fragments.CleanerHome;
import com.galrilor.phonecleaner.fragments.DuplicateHome;
import com.galrilor.phonecleaner.fragments.FragmentHome;
import com.galrilor.phonecleaner.fragments.FragmentPermissionBattery;
import com.galrilor.phonecleaner.fragments.FragmentPermissionFile;
import com.galrilor.phonecleaner.fragments.MediaHomeFragment;
import com.galrilor.phonecleaner.fragments.Packagelist;
import com.galrilor.phonecleaner.fragments.Privacy;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeTest extends AppTestBase {
    /**
     * CARDS[i] must open SCREENS[i]; the permission test also relies on this order, checking the
     * first four, then the fifth and sixth, then the seventh.
     */
    private static final int[] CARDS = {R.id.card1, R.id.card3, R.id.card5, R.id.card8, R.id.card2, R.id.card4, R.id.card7};
    private static final Class<?>[] SCREENS = {CleanerHome.class, MediaHomeFragment.class, Packagelist.class,
            BoosterProcess.class, Battery.class, DuplicateHome.class, BoosterHome.class};

    /**
     * Runs before every test and before any launch, so the storage check always has a volume to
     * read.
     */
    @Before
    public void addStorageVolume() {
        // Environment.isExternalStorageManager() reads the first external dir's volume.
        ShadowEnvironment.addExternalDir("sdcard");
    }

    /**
     * Sets op's mode for the given uid and this package on the shadow AppOpsManager, where the
     * app's own check reads it.
     */
    private static void op(String op, int uid, int mode) {
        AppOpsManager ops = (AppOpsManager) app().getSystemService(Context.APP_OPS_SERVICE);
        shadowOf(ops).setMode(op, uid, app().getPackageName(), mode);
    }

    /** All-files access (API 30+) is the MANAGE_EXTERNAL_STORAGE app op. */
    private static void storageAccess(int mode) {
        op(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app().getApplicationInfo().uid, mode);
    }

    private static void usageMode(int mode) {
        op(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), mode);
    }

    /**
     * True when the log holds an ERROR under the "PlayCore" tag with that message, which the tests
     * take as the review flow having run and failed.
     */
    private static boolean reviewFailed() {
        return ShadowLog.getLogs().stream().anyMatch(l -> "PlayCore".equals(l.tag) && l.type == android.util.Log.ERROR
                && l.msg.contains("Play Store app is either not installed"));
    }

    /** Clicks each card from a fresh home screen and returns the screens reached. */
    private Class<?>[] openEachCard() {
        Class<?>[] reached = new Class<?>[CARDS.length];
        for (int i = 0; i < CARDS.length; i++) {
            // A fresh activity per card, finished after the read, keeps any screen left by one
            // click from affecting the next; the screen is read right after the click.
            launchHome();
            click(CARDS[i]);
            reached[i] = screen().getClass();
            activity.finish();
        }
        return reached;
    }

    @Test
    public void userOpensEveryCardAndMenuItemFromHome() {
        // Allowed storage access lets every card reach its target screen instead of a permission
        // screen.
        storageAccess(AppOpsManager.MODE_ALLOWED);
        launchHome();
        assertTrue(screen() instanceof FragmentHome);
        assertEquals("1.02 GB", text(R.id.free_storage));
        assertTrue(texts(view(R.id.card2)).contains("Battery usage"));
        assertTrue(texts(view(R.id.card4)).contains("Duplicate files"));
        activity.finish();

        Class<?>[] reached = openEachCard();
        for (int i = 0; i < CARDS.length; i++) {
            assertEquals(SCREENS[i], reached[i]);
        }

        launchHome();
        // The menu is built by calling onCreateOptionsMenu on a RoboMenu, and the items must come
        // in this fixed order.
        RoboMenu menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
        assertEquals(4, menu.size());
        for (int i = 0; i < 4; i++) {
            assertEquals(new String[] {"Rate us", "Share app", "Send feedback", "Privacy policy"}[i],
                    menu.getItem(i).getTitle().toString());
        }

        // Each selection is checked through the next started intent, which the shadow activity
        // hands out in order and removes.
        activity.onOptionsItemSelected(menu.findItem(R.id.Rate));
        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=" + app().getPackageName(), rate.getDataString());

        activity.onOptionsItemSelected(menu.findItem(R.id.share));
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // Share is wrapped in a chooser, so the real intent is read from EXTRA_INTENT; its text is
        // trimmed before comparison.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", share.getType());
        assertEquals(activity.getString(R.string.invite_text) + " https://play.google.com/store/apps/details?id=com.example.phonecleaner",
                share.getStringExtra(Intent.EXTRA_TEXT).trim());

        activity.onOptionsItemSelected(menu.findItem(R.id.support));
        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals("message/rfc822", mail.getType());
        assertEquals(activity.getString(R.string.app_name) + " - Feedback", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("feedback@app.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        // With no e-mail app the item starts nothing and the app goes on.
        shadowOf(app()).checkActivities(true);
        activity.onOptionsItemSelected(menu.findItem(R.id.support));
        assertNull(shadowOf(activity).getNextStartedActivity());

        activity.onOptionsItemSelected(menu.findItem(R.id.Privacy));
        // Lets the Privacy navigation finish before the screen is checked.
        idle();
        assertTrue(screen() instanceof Privacy);
        assertTrue(text(R.id.textView).startsWith("Privacy Policy\n"));
    }

    @Test
    public void withoutStorageAccessCardsOpenUsageScreenWhenUsageAccessIsDenied() {
        // Storage denied and usage ignored: the first four cards stop at the usage screen, which
        // shows that usage is checked before storage.
        storageAccess(AppOpsManager.MODE_ERRORED);
        usageMode(AppOpsManager.MODE_IGNORED);
        Class<?>[] reached = openEachCard();
        for (int i = 0; i < 4; i++) {
            assertEquals(FragmentPermissionBattery.class, reached[i]);
        }
        // The shared listener (battery, duplicates) always asks for storage; the monitor needs nothing.
        assertEquals(FragmentPermissionFile.class, reached[4]);
        assertEquals(FragmentPermissionFile.class, reached[5]);
        assertEquals(BoosterHome.class, reached[6]);
    }

    @Test
    public void usageAccessByAppOpOrDefaultModePermissionLeadsToStorageScreen() {
        // Storage still denied but usage allowed, so card1 passes the usage gate and stops at the
        // storage screen.
        storageAccess(AppOpsManager.MODE_ERRORED);
        usageMode(AppOpsManager.MODE_ALLOWED);
        launchHome();
        click(R.id.card1);
        assertTrue(screen() instanceof FragmentPermissionFile);
        activity.finish();

        // MODE_DEFAULT defers to the PACKAGE_USAGE_STATS permission.
        usageMode(AppOpsManager.MODE_DEFAULT);
        launchHome();
        // No permission is granted yet, so MODE_DEFAULT counts as denied.
        click(R.id.card3);
        assertTrue(screen() instanceof FragmentPermissionBattery);
        activity.finish();

        // Granting the permission under MODE_DEFAULT passes the usage check; storage is still
        // denied, hence the storage screen.
        shadowOf(app()).grantPermissions(Manifest.permission.PACKAGE_USAGE_STATS);
        launchHome();
        click(R.id.card3);
        assertTrue(screen() instanceof FragmentPermissionFile);
    }

    @Test
    public void storedFlagsHideBadgesAndFailedReviewIsHandled() {
        launchHome();
        // With no stored flags, all four badges show.
        for (int id : new int[] {R.id.new_badge1, R.id.new_badge2, R.id.new_badge3, R.id.new_badge4}) {
            assertEquals(View.VISIBLE, view(id).getVisibility());
        }
        activity.finish();

        // Clears earlier logs so reviewFailed sees only the next launch.
        ShadowLog.clear();
        // "media" and "apps" hide badges 1 and 3; commit writes synchronously, so the next launch
        // reads them.
        prefs().edit().putBoolean("media", true).putBoolean("apps", true).commit();
        launchHome();
        assertEquals(View.INVISIBLE, view(R.id.new_badge1).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.new_badge2).getVisibility());
        assertEquals(View.INVISIBLE, view(R.id.new_badge3).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.new_badge4).getVisibility());
        // The review request ran, failed with code -1 (no Play Store), and the failure was handled:
        // nothing thrown into FragmentHome's catch, the flag and the screen left alone.
        assertTrue(reviewFailed());
        assertFalse(ShadowLog.getLogs().stream().anyMatch(l -> "App".equals(l.tag)));
        assertFalse(prefs().contains("review"));
        assertTrue(screen() instanceof FragmentHome);
        assertNull(shadowOf(activity).getNextStartedActivity());
        activity.finish();

        ShadowLog.clear();
        // Flags persist within the test, so all four are now set; with "review" stored as false,
        // this launch logs no failed review.
        prefs().edit().putBoolean("cleaner", true).putBoolean("battery", true).putBoolean("review", false).commit();
        launchHome();
        assertFalse(reviewFailed());
        assertEquals(View.INVISIBLE, view(R.id.new_badge2).getVisibility());
        assertEquals(View.INVISIBLE, view(R.id.new_badge4).getVisibility());
    }
}
