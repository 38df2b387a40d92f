/*
 * Tests the memory booster both through card7 (BoosterHome, then its boost button) and through
 * card8, which goes straight to BoosterProcess. A custom ActivityManager shadow records every
 * killBackgroundProcesses call and runs a one-shot hook on the first one, which lets a test change
 * memory in the middle of a run or hold the worker until the test has left the screen. Memory
 * figures are set on the shadow in bytes, and two packages are installed before each test so the
 * sweep has other apps to kill.
 */
package com.galrilor.phonecleaner;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.text.format.Formatter;
import android.widget.ProgressBar;

import com.galrilor.phonecleaner.fragments.BoosterFinish;
import com.galrilor.phonecleaner.fragments.BoosterHome;
import com.galrilor.phonecleaner.fragments.BoosterProcess;
import com.galrilor.phonecleaner.fragments.FragmentHome;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivityManager;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = BoosterTest.KillRecorder.class)
public class BoosterTest extends AppTestBase {
    /**
     * One gibibyte, 1 073 741 824 bytes.
     */
    private static final long GIB = 1L << 30;

    /** Records every kill; the first one runs the test's hook (memory change, or waiting). */
    @Implements(ActivityManager.class)
    public static class KillRecorder extends ShadowActivityManager {
        /**
         * A CopyOnWriteArrayList, because kills arrive off the test thread while the test reads
         * the list.
         */
        static final List<String> killed = new CopyOnWriteArrayList<>();
        /**
         * volatile, so a hook set on the test thread is seen by the thread doing the kills.
         */
        static volatile Runnable onFirstKill;

        @Implementation
        @Override
        protected void killBackgroundProcesses(String packageName) {
            killed.add(packageName);
            // The hook is taken and cleared before it runs, so it fires only once, even if it
            // blocks while later kills follow.
            Runnable hook = onFirstKill;
            onFirstKill = null;
            if (hook != null) {
                hook.run();
            }
        }
    }

    @Before
    public void setUpBooster() {
        // Static state outlives a test, so both fields are reset before each one.
        KillRecorder.killed.clear();
        KillRecorder.onFirstKill = null;
        for (String name : new String[] {"com.example.mail", "org.example.game"}) {
            PackageInfo info = new PackageInfo();
            info.packageName = name;
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = name;
            shadowOf(app().getPackageManager()).installPackage(info);
        }
    }

    private static void memory(long total, long avail) {
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        info.totalMem = total;
        info.availMem = avail;
        ActivityManager am = (ActivityManager) app().getSystemService(Context.ACTIVITY_SERVICE);
        ((ShadowActivityManager) org.robolectric.shadow.api.Shadow.extract(am)).setMemoryInfo(info);
    }

    /** All-files access, as Environment.isExternalStorageManager() reads it (first volume, permission). */
    private static void grantStorage() {
        org.robolectric.shadows.ShadowEnvironment.addExternalDir("emulated0");
        shadowOf(app()).grantPermissions(android.Manifest.permission.MANAGE_EXTERNAL_STORAGE);
    }

    @Test
    public void monitorCardShowsMemoryAndBoostKillsOtherAppsThenShowsFreedMemory() {
        // 8 GiB total with 2 GiB free means 6 of 8 are used, so the card shows 75 %.
        memory(8 * GIB, 2 * GIB);
        // After the first kill 3 GiB is free, so the finish screen reports 3 - 2 = 1 GiB freed.
        KillRecorder.onFirstKill = () -> memory(8 * GIB, 3 * GIB);
        launchHome();
        click(R.id.card7);
        assertTrue(screen() instanceof BoosterHome);
        assertEquals(Formatter.formatShortFileSize(activity, 2 * GIB), text(R.id.free_memory));
        assertEquals("75 %", text(R.id.used_percent));

        click(R.id.btnBoost);
        assertTrue(screen() instanceof BoosterProcess);
        ProgressBar progress = view(R.id.circularProgress);
        awaitScreen(BoosterFinish.class);

        // The installed list includes this app itself, yet the kills below name only the two other
        // packages, so the sweep skips its own package.
        assertTrue(app().getPackageManager().getInstalledApplications(0).stream()
                .anyMatch(a -> a.packageName.equals(app().getPackageName())));
        assertEquals(Arrays.asList("com.example.mail", "org.example.game"), KillRecorder.killed);
        // Progress ends at 99, as it does on the battery screen.
        assertEquals(99, progress.getProgress());
        assertEquals(Formatter.formatFileSize(activity, GIB), text(R.id.textview));
        assertTrue(prefs().getBoolean("booster", false));
        tapBackToHome();
    }

    @Test
    public void boosterCardWithStorageAccessSweepsAndFinishShowsAMemoryDropAsItsSize() {
        grantStorage();
        memory(8 * GIB, 3 * GIB);
        // Here the first kill lowers free memory, the opposite of a real boost.
        KillRecorder.onFirstKill = () -> memory(8 * GIB, 2 * GIB);
        launchHome();
        click(R.id.card8);
        assertTrue(screen() instanceof BoosterProcess);
        awaitScreen(BoosterFinish.class);
        // The difference is -1 GiB; the screen shows its absolute value.
        assertEquals(Formatter.formatFileSize(activity, GIB), text(R.id.textview));
        tapBackToHome();
    }

    @Test
    public void leavingTheSweepStopsItBeforeTheNextPackage() throws Exception {
        grantStorage();
        memory(8 * GIB, 2 * GIB);
        CountDownLatch left = new CountDownLatch(1);
        // The first kill blocks the worker until the test has pressed Back, so the screen is left
        // between the first package and the second.
        KillRecorder.onFirstKill = () -> {
            try {
                left.await(10, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        };
        launchHome();
        click(R.id.card8);
        // Waits until the worker is inside the first kill.
        await(() -> KillRecorder.killed.size() == 1);
        activity.onBackPressed();
        idle();
        assertTrue(screen() instanceof FragmentHome);
        // Releasing the worker lets it go on to the next package; the 200 ms pause gives it time
        // to kill again if it were going to.
        left.countDown();
        Thread.sleep(200);
        assertEquals(1, KillRecorder.killed.size());
    }

    @Test
    public void usedShareIsTruncatedAndAZeroTotalLeavesTheScreenUnfilled() {
        // 3 GiB total with 2 GiB free means 1/3 is used, 33.3 %, shown as 33 %.
        memory(3 * GIB, 2 * GIB);
        launchHome();
        click(R.id.card7);
        assertEquals("33 %", text(R.id.used_percent));

        // launchHome builds a fresh MainActivity, which reads the new zero total from the same
        // shadow.
        memory(0, 2 * GIB);
        launchHome();
        click(R.id.card7);
        // The division by zero is swallowed: layout texts stay and the button has no action.
        assertEquals(activity.getString(R.string.media_size_unknown), text(R.id.free_memory));
        assertEquals(activity.getString(R.string.row_percent), text(R.id.used_percent));
        // The button does nothing here: the screen stays and the "booster" flag is never written.
        click(R.id.btnBoost);
        assertTrue(screen() instanceof BoosterHome);
        assertFalse(prefs().getBoolean("booster", false));
    }
}
