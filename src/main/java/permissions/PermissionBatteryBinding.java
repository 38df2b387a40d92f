/*
 * Holds the permission screen's root and its single button, both fixed at construction; getRoot
 * returns the root unchanged.
 */
package permissions;

import android.widget.RelativeLayout;

import com.google.android.material.button.MaterialButton;

/**
 * View binding for the permission screens: a RelativeLayout root with one button.
 */
public final class PermissionBatteryBinding {
    public final RelativeLayout root;
    public final MaterialButton button;

    public PermissionBatteryBinding(RelativeLayout root, MaterialButton button) {
        this.root = root;
        this.button = button;
    }

    public RelativeLayout getRoot() {
        return root;
    }
}
