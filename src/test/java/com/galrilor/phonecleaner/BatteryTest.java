/*
 * Drives the battery screen end to end. Each test installs fake apps, feeds daily usage stats and
 * memory figures to the shadows, and grants or refuses app ops, then opens the screen from home
 * and compares the flattened texts of its usage list. One test follows the button through
 * BatteryProcessor to BatteryFinish and one walks the usage-access and storage permission paths.
 * The others pin the share rounding, a package with no install, an all-zero list and
 * Battery.formatDuration.
 */
package com.galrilor.phonecleaner;

import android.app.ActivityManager;
import android.app.AppOpsManager;
import android.app.usage.UsageStatsManager;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Process;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;

import com.galrilor.phonecleaner.fragments.Battery;
import com.galrilor.phonecleaner.fragments.BatteryFinish;
import com.galrilor.phonecleaner.fragments.BatteryProcessor;
import com.galrilor.phonecleaner.fragments.FragmentPermissionBattery;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowUsageStatsManager;
import org.robolectric.shadows.ShadowUsageStatsManager.UsageStatsBuilder;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BatteryTest extends AppTestBase {
    /**
     * One hour in milliseconds, the unit used for foreground times and timestamps.
     */
    private static final long HOUR = 3_600_000L;

    /**
     * nonLocalizedLabel is what loadLabel returns, so the label given here is the name shown in
     * the list.
     */
    private static void install(String pkg, String label) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.nonLocalizedLabel = label;
        shadowOf(app().getPackageManager()).installPackage(info);
    }

    private static void usage(String pkg, long foreground) {
        // Each entry spans the 24 hours up to now and reports only the given foreground time.
        long now = System.currentTimeMillis();
        UsageStatsManager usm = app().getSystemService(UsageStatsManager.class);
        ((ShadowUsageStatsManager) shadowOf(usm)).addUsageStats(UsageStatsManager.INTERVAL_DAILY,
                UsageStatsBuilder.newBuilder().setPackageName(pkg).setTotalTimeInForeground(foreground)
                        .setFirstTimeStamp(now - 24 * HOUR).setLastTimeStamp(now).build());
    }

    /** Sets an app op for this app; Environment checks all-files access under the app's uid. */
    private static void op(String op, int mode) {
        // Setting the mode under both uids covers a check made with either one.
        for (int uid : new int[] {Process.myUid(), app().getApplicationInfo().uid}) {
            shadowOf(app().getSystemService(AppOpsManager.class)).setMode(op, uid, app().getPackageName(), mode);
        }
    }

    /** All-files access: Environment reads it for its first external dir. */
    private static void storageAccess(int mode) {
        ShadowEnvironment.addExternalDir("storage");
        op(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, mode);
    }

    private static void memory(long totalMb, long availMb) {
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        // Megabytes are converted to bytes, so 4096 gives 4 294 967 296.
        mi.totalMem = totalMb * 1048576;
        mi.availMem = availMb * 1048576;
        shadowOf(app().getSystemService(ActivityManager.class)).setMemoryInfo(mi);
    }

    /** Opens Battery from the home card and waits for the loaded list's texts. */
    private List<String> openBattery() {
        storageAccess(AppOpsManager.MODE_ALLOWED);
        launchHome();
        click(2131296442);
        assertTrue(screen() instanceof Battery);
        // The list is read only once title_usage turns visible, which the test takes as the sign
        // that loading has finished.
        await(() -> view(R.id.title_usage).getVisibility() == View.VISIBLE);
        return texts(view(R.id.list_usage));
    }

    @Test
    public void listShowsSharesThenButtonRunsProcessorToFinish() {
        install("com.a.alpha", "Alpha");
        install("com.b.bravo", "Bravo");
        install("com.c.charlie", "Charlie");
        usage("com.a.alpha", HOUR);
        usage("com.b.bravo", HOUR / 2);
        usage("com.c.charlie", HOUR / 2);
        op(AppOpsManager.OPSTR_GET_USAGE_STATS, AppOpsManager.MODE_ALLOWED);
        // 4096 MB total with 1024 MB free means 75 % is used before the run.
        memory(4096, 1024);

        // Total foreground time is 2 h, so Alpha's 1 h gives 50 % and each 30-minute app gives 25
        // %. Rows are sorted by time, longest first, and the two equal ones appear in the reverse
        // of the order their stats were added.
        assertEquals(Arrays.asList(
                "Alpha", "1 h 0 m 0 s", "50 %",
                "Charlie", "0 h 30 m 0 s", "25 %",
                "Bravo", "0 h 30 m 0 s", "25 %"), openBattery());
        // Opening the list alone sets the "battery" flag.
        assertTrue(prefs().getBoolean("battery", false));
        assertEquals(View.GONE, view(R.id.animation_view).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.btnBattery).getVisibility());

        // Tapping a row opens that app's details.
        ((ViewGroup) view(R.id.list_usage)).getChildAt(0).performClick();
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, details.getAction());
        assertEquals("package:com.a.alpha", details.getDataString());

        // The flag is cleared here so the check after the finish shows that the run set it again.
        prefs().edit().remove("battery").commit();
        click(R.id.btnBattery);
        BatteryProcessor processor = (BatteryProcessor) screen();
        // Memory changes only after the processor shows some progress, so the used share it reads
        // at the start is 75 %.
        await(() -> processor.binding.progressView.getProgress() > 0);
        memory(4096, 2048); // used memory falls from 75 % to 50 %
        awaitScreen(BatteryFinish.class);

        // The run ends at 99, not 100.
        assertEquals(99, processor.binding.progressView.getProgress());
        // result is the fall in used share: 75 - 50 = 25 percentage points.
        assertEquals(25L, ((BatteryFinish) screen()).arguments.getLong("result"));
        // The shadow keeps the package last passed to killBackgroundProcesses; it must be one of
        // the installed com. packages and never this app, whose name also starts with "com.".
        String killed = shadowOf(app().getSystemService(ActivityManager.class)).getBackgroundPackage();
        assertTrue(killed, killed.startsWith("com.") && !killed.equals(app().getPackageName()));
        assertTrue(prefs().getBoolean("battery", false));
        tapBackToHome();
    }

    @Test
    public void withoutUsageAccessSettingsAreOpenedAndGrantLeadsToBattery() {
        // Usage access is refused before launch, so the card opens the usage-access settings for
        // this package instead of Battery.
        op(AppOpsManager.OPSTR_GET_USAGE_STATS, AppOpsManager.MODE_IGNORED);
        storageAccess(AppOpsManager.MODE_ALLOWED);
        launchHome();
        click(2131296442);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, intent.getAction());
        assertEquals("package:" + app().getPackageName(), intent.getDataString());

        // Without storage access either, the booster card leads to the permission screen: its
        // button asks for the grant, and only a grant opens Battery.
        activity.onBackPressed();
        idle();
        storageAccess(AppOpsManager.MODE_IGNORED);
        click(2131296448);
        assertTrue(screen() instanceof FragmentPermissionBattery);
        // The first pass refuses, so the screen stays where it is; the second pass grants, and the
        // same result then moves on to Battery.
        for (int mode : new int[] {AppOpsManager.MODE_IGNORED, AppOpsManager.MODE_ALLOWED}) {
            click(R.id.btnBatteryPermission);
            Intent asked = shadowOf(activity).getNextStartedActivityForResult().intent;
            assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, asked.getAction());
            op(AppOpsManager.OPSTR_GET_USAGE_STATS, mode);
            // The result code is 0 in both passes, so only the app-op mode decides what happens.
            shadowOf(activity).receiveResult(asked, 0, null);
            idle();
            assertEquals(mode == AppOpsManager.MODE_ALLOWED, screen() instanceof Battery);
        }
    }

    @Test
    public void sharesTruncateAndGoneAppShowsPackageName() {
        install("com.a.alpha", "Alpha");
        install("com.b.bravo", "Bravo");
        usage("com.a.alpha", HOUR);
        usage("com.b.bravo", HOUR);
        usage("com.gone.app", HOUR);
        op(AppOpsManager.OPSTR_GET_USAGE_STATS, AppOpsManager.MODE_ALLOWED);

        // Three equal hours give 100 / 3 = 33.33, shown as 33 %, so shares are truncated and need
        // not add up to 100. com.gone.app has stats but no installed package, so its package name
        // stands in for its label.
        assertEquals(Arrays.asList(
                "com.gone.app", "1 h 0 m 0 s", "33 %",
                "Bravo", "1 h 0 m 0 s", "33 %",
                "Alpha", "1 h 0 m 0 s", "33 %"), openBattery());
    }

    @Test
    public void noForegroundTimeGivesEmptyListWithButton() {
        install("com.a.alpha", "Alpha");
        usage("com.a.alpha", 0);
        op(AppOpsManager.OPSTR_GET_USAGE_STATS, AppOpsManager.MODE_ALLOWED);

        // The only app has 0 ms in the foreground, so the list gets no rows at all.
        assertTrue(openBattery().isEmpty());
        assertEquals(View.VISIBLE, view(R.id.btnBattery).getVisibility());
    }

    @Test
    public void formatDurationDropsMillisAndRejectsNegative() {
        // 3 723 999 ms drops its 999 ms to give 3723 s, which is 1 h, 2 m and 3 s.
        assertEquals("1 h 2 m 3 s", Battery.formatDuration(3_723_999));
        assertEquals("0 h 0 m 0 s", Battery.formatDuration(0));
        // Hours do not wrap at 24: 26 h plus 59 s prints as 26 h.
        assertEquals("26 h 0 m 59 s", Battery.formatDuration(26 * HOUR + 59_000));
        // A negative duration throws instead of printing a negative time.
        assertThrows(IllegalArgumentException.class, () -> Battery.formatDuration(-1));
    }
}
