package com.galrilor.phonecleaner;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import com.galrilor.phonecleaner.fragments.Battery;
import com.galrilor.phonecleaner.fragments.FragmentHome;
import com.galrilor.phonecleaner.fragments.FragmentPermissionBattery;
import com.galrilor.phonecleaner.fragments.FragmentPermissionFile;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PermissionTest extends AppTestBase {
    private static final Uri PACKAGE = Uri.parse("package:com.galrilor.phonecleaner");

    @Before
    public void addExternalVolume() {
        // A device always has a primary external volume; Environment.isExternalStorageManager() reads it.
        ShadowEnvironment.addExternalDir("emulated");
    }

    private static void appOp(String op, int mode) {
        AppOpsManager ops = (AppOpsManager) app().getSystemService(Context.APP_OPS_SERVICE);
        shadowOf(ops).setMode(op, app().getApplicationInfo().uid, app().getPackageName(), mode);
    }

    private static void usageMode(int mode) {
        appOp(AppOpsManager.OPSTR_GET_USAGE_STATS, mode);
    }

    /** All-files access, which Environment.isExternalStorageManager() reads from app ops. */
    private static void storageAccess(boolean granted) {
        appOp(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, granted ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_ERRORED);
    }

    /** From home without storage access, the cleaner card opens the permission screen usage access picks. */
    private void openFromHome(int usageMode, Class<?> expected) {
        storageAccess(false);
        usageMode(usageMode);
        launchHome();
        click(R.id.card1);
        assertTrue(screen().toString(), expected.isInstance(screen()));
    }

    /** Presses the screen's button and returns the settings intent it started. */
    private Intent press(int button, String action) {
        click(button);
        Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(action, started.getAction());
        return started;
    }

    private void returnFrom(Intent started) {
        shadowOf(activity).receiveResult(started, Activity.RESULT_CANCELED, null);
        idle();
    }

    @Test
    public void usageAccessGrantedInSettingsOpensBattery() {
        openFromHome(AppOpsManager.MODE_IGNORED, FragmentPermissionBattery.class);
        Intent started = press(R.id.btnBatteryPermission, Settings.ACTION_USAGE_ACCESS_SETTINGS);
        assertEquals(PACKAGE, started.getData());
        usageMode(AppOpsManager.MODE_ALLOWED);
        returnFrom(started);
        assertTrue(screen() instanceof Battery);
    }

    @Test
    public void usageAccessRefusedStaysAndDefaultModeFollowsThePermission() {
        openFromHome(AppOpsManager.MODE_ERRORED, FragmentPermissionBattery.class);
        returnFrom(press(R.id.btnBatteryPermission, Settings.ACTION_USAGE_ACCESS_SETTINGS));
        assertTrue(screen() instanceof FragmentPermissionBattery);
        // MODE_DEFAULT without the permission is a refusal; with it, a grant.
        usageMode(AppOpsManager.MODE_DEFAULT);
        returnFrom(press(R.id.btnBatteryPermission, Settings.ACTION_USAGE_ACCESS_SETTINGS));
        assertTrue(screen() instanceof FragmentPermissionBattery);
        Intent started = press(R.id.btnBatteryPermission, Settings.ACTION_USAGE_ACCESS_SETTINGS);
        shadowOf(app()).grantPermissions(Manifest.permission.PACKAGE_USAGE_STATS);
        returnFrom(started);
        assertTrue(screen() instanceof Battery);
    }

    @Test
    public void storageAccessGrantedInSettingsGoesHome() {
        openFromHome(AppOpsManager.MODE_ALLOWED, FragmentPermissionFile.class);
        Intent started = press(R.id.btnStoragePermission, Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
        assertEquals(PACKAGE, started.getData());
        storageAccess(true);
        returnFrom(started);
        assertTrue(screen() instanceof FragmentHome);
        // The permission screen and the old home are gone: Back leaves the app.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void storageAccessRefusedStays() {
        openFromHome(AppOpsManager.MODE_ALLOWED, FragmentPermissionFile.class);
        returnFrom(press(R.id.btnStoragePermission, Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION));
        assertTrue(screen() instanceof FragmentPermissionFile);
    }

    /** The WRITE_EXTERNAL_STORAGE launcher the button uses below API 30, driven directly at API 35. */
    @Test
    public void storagePermissionResultGoesHomeOnlyWhenGranted() {
        openFromHome(AppOpsManager.MODE_ALLOWED, FragmentPermissionFile.class);
        FragmentPermissionFile screen = (FragmentPermissionFile) screen();
        ShadowActivity shadow = shadowOf(activity);
        for (int grant : new int[] {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED}) {
            assertTrue(screen() instanceof FragmentPermissionFile);
            screen.fileLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
            assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, request.requestedPermissions[0]);
            // The answer comes back the way the system's permission dialog returns it.
            Intent answer = new Intent()
                    .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, request.requestedPermissions)
                    .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[] {grant});
            shadow.internalCallDispatchActivityResult("@android:requestPermissions:", request.requestCode,
                    Activity.RESULT_OK, answer);
            idle();
        }
        assertTrue(screen() instanceof FragmentHome);
    }

    /** Where no settings screen serves this package, both buttons fall back to the general screen. */
    @Test
    public void buttonsFallBackToTheGeneralSettingsScreens() {
        shadowOf(app()).checkActivities(true);
        for (String action : new String[] {Settings.ACTION_USAGE_ACCESS_SETTINGS,
                Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION}) {
            ComponentName settings = new ComponentName("com.android.settings", action);
            shadowOf(app().getPackageManager()).addActivityIfNotPresent(settings);
            IntentFilter filter = new IntentFilter(action);
            filter.addCategory(Intent.CATEGORY_DEFAULT);
            shadowOf(app().getPackageManager()).addIntentFilterForActivity(settings, filter);
        }
        openFromHome(AppOpsManager.MODE_IGNORED, FragmentPermissionBattery.class);
        assertNull(press(R.id.btnBatteryPermission, Settings.ACTION_USAGE_ACCESS_SETTINGS).getData());
        openFromHome(AppOpsManager.MODE_ALLOWED, FragmentPermissionFile.class);
        Intent started = press(R.id.btnStoragePermission, Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
        assertNull(started.getData());
        storageAccess(true);
        returnFrom(started);
        assertTrue(screen() instanceof FragmentHome);
    }
}
