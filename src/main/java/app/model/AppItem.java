/*
 * Mutable row model with public fields. The no-argument constructor leaves everything null or
 * false; the four-argument one sets every field except checked, which starts false.
 */
package app.model;

import android.graphics.drawable.Drawable;

/**
 * One installed app in the app lists: label, package, formatted size, icon and whether its row is
 * checked. ItemAdapter shows these rows.
 */
public final class AppItem {
    public String name;
    public String packageName;
    public String size;
    public Drawable icon;
    public boolean checked;

    public AppItem() {
    }

    public AppItem(String name, String packageName, String size, Drawable icon) {
        this.name = name;
        this.packageName = packageName;
        this.size = size;
        this.icon = icon;
    }
}
