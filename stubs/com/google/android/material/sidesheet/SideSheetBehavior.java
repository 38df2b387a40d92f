// Stand-in for com.google.android.material.sidesheet.SideSheetBehavior, with its StateSettlingTracker (e =
// the outer behavior, the inner class's this$0).
package com.google.android.material.sidesheet;

import android.view.View;

import androidx.customview.widget.ViewDragHelper;

import java.lang.ref.WeakReference;

public class SideSheetBehavior<V extends View> {
    public int state;
    public ViewDragHelper viewDragHelper;
    public WeakReference<V> viewRef;

    /**
     * These bodies are empty here: no state change or settling happens, unlike the library.
     */
    public void setStateInternal(int state) {
    }

    public void startSettling(View child, int state, boolean isReleasingView) {
    }

    public static class StateSettlingTracker {
        public int targetState;
        public boolean isContinueSettlingRunnablePosted;
        public Object e;

        public void continueSettlingToState(int targetState) {
        }
    }
}
