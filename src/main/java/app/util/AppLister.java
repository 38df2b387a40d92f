/*
 * loadApps asks the PackageManager once for all installed apps and keeps those whose system status
 * matches the flag. It builds one AppItem each from label, package, base apk length and icon, then
 * sorts by label. The work is synchronous and loads every label and icon.
 */
package app.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.format.Formatter;

import app.model.AppItem;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Loads the installed apps for the two app lists: system false gives the user-installed apps
 * (AppListFragment), true the system apps (AppSelectFragment). This app itself is left out.
 * Each item has the label, package name, apk size as the platform formats it, and icon.
 */
public final class AppLister {
    public static ArrayList<AppItem> loadApps(boolean system, Context context) {
        ArrayList<AppItem> apps = new ArrayList<>();
        // A detached fragment hands a null context: the list is then empty.
        if (context == null) {
            return apps;
        }
        PackageManager pm = context.getPackageManager();
        for (ApplicationInfo info : pm.getInstalledApplications(0)) {
            // Updated system apps also count as system, so a preinstalled app with an update stays
            // in the system list.
            boolean isSystem = (info.flags & (ApplicationInfo.FLAG_SYSTEM | ApplicationInfo.FLAG_UPDATED_SYSTEM_APP)) != 0;
            if (isSystem != system || info.packageName.equals(context.getPackageName())) {
                continue;
            }
            long size = info.sourceDir == null ? 0L : new File(info.sourceDir).length();
            apps.add(new AppItem(String.valueOf(info.loadLabel(pm)), info.packageName,
                    Formatter.formatFileSize(context, size), info.loadIcon(pm)));
        }
        // Lower-casing in the root locale keeps the order independent of the device language; it
        // is a plain code-point comparison, not language-aware collation.
        apps.sort((a, b) -> a.name.toLowerCase(Locale.ROOT).compareTo(b.name.toLowerCase(Locale.ROOT)));
        return apps;
    }
}
