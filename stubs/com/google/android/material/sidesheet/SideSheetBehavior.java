// Stand-in for com.google.android.material.sidesheet.SideSheetBehavior (with its obfuscated members),
// with its ViewDragHelper as DragHelper.
package com.google.android.material.sidesheet;

import android.view.View;

import java.lang.ref.WeakReference;

public class SideSheetBehavior<V extends View> {
    public int h;
    public DragHelper i;
    public WeakReference<V> p;

    public void x(int state) {
    }

    public void z(View child, int state, boolean animate) {
    }

    public static class DragHelper {
        public boolean f() {
            return false;
        }
    }
}
