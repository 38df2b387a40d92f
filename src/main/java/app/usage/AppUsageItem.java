/*
 * Plain mutable record with public fields and no constructor logic, so each field is null or 0
 * until the list code assigns it.
 */
package app.usage;

import android.graphics.drawable.Drawable;

/**
 * One row of the battery usage list: the app label, its formatted foreground time (duration), its
 * share of the total in percent, its icon and its package.
 */
public final class AppUsageItem {
    public Drawable icon;
    public String label;
    public String duration;
    public int percent;
    public String packageName;
}
