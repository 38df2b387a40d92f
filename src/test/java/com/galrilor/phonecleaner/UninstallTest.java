package com.galrilor.phonecleaner;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

import com.galrilor.phonecleaner.fragments.PackageScan;
import com.galrilor.phonecleaner.fragments.Package_finish;
import com.galrilor.phonecleaner.fragments.Packagelist;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UninstallTest extends AppTestBase {
    private static final List<String> USER = Arrays.asList("Alpha Notes", "Beta Maps");
    private static final List<String> SYSTEM = Arrays.asList("Gamma Service");

    @Before
    public void installApps() {
        install("Beta Maps", "com.example.beta", 0);
        install("Alpha Notes", "com.example.alpha", 0);
        install("Gamma Service", "com.android.gamma", ApplicationInfo.FLAG_SYSTEM);
        // All-files access, which the home's apps card asks for (checked on the first external volume).
        ShadowEnvironment.addExternalDir("emulated");
        shadowOf(app().getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app().getApplicationInfo().uid, app().getPackageName(), AppOpsManager.MODE_ALLOWED);
    }

    @Test
    public void homeAppsCardListsAppsAndUninstallsTheChosenOnesInTurn() {
        openPackagelist();
        assertEquals(USER, names(R.id.rv2));
        assertTrue(prefs().getBoolean("apps", false));
        selectTab(1);
        assertEquals(SYSTEM, names(R.id.rv));
        selectTab(0);

        tick(R.id.rv2, 0);
        tick(R.id.rv2, 1);
        assertEquals("Uninstall (2)", text(R.id.sendApps));
        click(R.id.sendApps);
        awaitScreen(PackageScan.class);

        ShadowActivity shadow = shadowOf(activity);
        Intent first = expectUninstall("com.example.alpha");
        assertEquals(0, indicator().getProgress());
        shadow.receiveResult(first, Activity.RESULT_OK, null);
        idle();
        Intent second = expectUninstall("com.example.beta");
        assertEquals(1, indicator().getProgress());
        shadow.receiveResult(second, Activity.RESULT_OK, null);
        idle();
        assertTrue(screen() instanceof Package_finish);
        assertNull(shadow.getNextStartedActivityForResult());
    }

    @Test
    public void searchNarrowsBothListsIgnoringCaseAndClearingRestoresThem() {
        openPackagelist();
        // Both pages loaded, as after a look at each tab.
        selectTab(1);
        selectTab(0);
        SearchView search = searchView();
        search.setQuery("TA", false);
        idle();
        assertEquals(Arrays.asList("Beta Maps"), names(R.id.rv2));
        selectTab(1);
        assertEquals(Arrays.asList(), names(R.id.rv));
        search.setQuery("gam", false);
        idle();
        assertEquals(SYSTEM, names(R.id.rv));
        selectTab(0);
        assertEquals(Arrays.asList(), names(R.id.rv2));
        search.setQuery("", false);
        idle();
        assertEquals(USER, names(R.id.rv2));
        selectTab(1);
        assertEquals(SYSTEM, names(R.id.rv));
    }

    @Test
    public void systemTabRowOpensDetailsAndSingleUninstallFinishesAfterItsResult() {
        openPackagelist();
        selectTab(1);
        row(R.id.rv, 0).performClick();
        Intent details = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, details.getAction());
        assertEquals("package:com.android.gamma", details.getDataString());

        // Unticking the only app hides the button again; the count follows the ticks.
        tick(R.id.rv, 0);
        tick(R.id.rv, 0);
        assertEquals(View.GONE, view(R.id.send).getVisibility());
        tick(R.id.rv, 0);
        assertEquals("Uninstall (1)", text(R.id.send));
        click(R.id.send);
        awaitScreen(PackageScan.class);

        // One package: index 0 is the last one, so its result goes straight to the finish screen.
        assertEquals(1, indicator().getMax());
        Intent only = expectUninstall("com.android.gamma");
        shadowOf(activity).receiveResult(only, Activity.RESULT_CANCELED, null);
        idle();
        assertTrue(screen() instanceof Package_finish);
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
    }

    private static void install(String label, String packageName, int flags) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        info.applicationInfo.flags = flags;
        shadowOf(app().getPackageManager()).installPackage(info);
    }

    private void openPackagelist() {
        launchHome();
        click(R.id.card5);
        awaitScreen(Packagelist.class);
        await(() -> names(R.id.rv2).size() == USER.size());
    }

    private void selectTab(int position) {
        TabLayout tabs = view(R.id.home_tab_layout);
        tabs.getChildAt(position).performClick();
        idle();
        int list = position == 0 ? R.id.rv2 : R.id.rv;
        // A page's loading view is hidden once its list has been handed over.
        await(() -> ((View) view(list).getParent()).findViewById(R.id.loadingView).getVisibility() == View.GONE);
    }

    private View row(int listId, int index) {
        return ((ViewGroup) view(listId)).getChildAt(index);
    }

    private void tick(int listId, int index) {
        row(listId, index).findViewById(R.id.check_file).performClick();
        idle();
    }

    private List<String> names(int listId) {
        List<String> out = new ArrayList<>();
        View list = activity.findViewById(listId);
        if (list == null || !list.isShown()) {
            return out;
        }
        ViewGroup rows = (ViewGroup) list;
        for (int i = 0; i < rows.getChildCount(); i++) {
            out.add(((TextView) rows.getChildAt(i).findViewById(R.id.file_name)).getText().toString());
        }
        return out;
    }

    private SearchView searchView() {
        RoboMenu menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
        return (SearchView) menu.findItem(R.id.action_search).getActionView();
    }

    private CircularProgressIndicator indicator() {
        return view(R.id.indicator);
    }

    private Intent expectUninstall(String packageName) {
        Intent intent = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_DELETE, intent.getAction());
        assertEquals("package:" + packageName, intent.getDataString());
        assertTrue(intent.getBooleanExtra(Intent.EXTRA_RETURN_RESULT, false));
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        return intent;
    }
}
