// Stand-in for com.google.android.material.bottomsheet.BottomSheetDialogFragment: shows the fragment's view in
// a dialog over the host activity.
package com.google.android.material.bottomsheet;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public class BottomSheetDialogFragment extends Fragment {
    private Dialog dialog;

    /** The manager stand-in is the host activity (FragmentActivity.getSupportFragmentManager). */
    public final void show(FragmentActivity host, String tag) {
        mTag = tag;
        dialog = new Dialog(host);
        // The fragment is never added to a fragment manager; only view creation, resume and
        // teardown are run directly.
        View view = performCreateView(host, null);
        dialog.setContentView(view);
        dialog.setOnDismissListener(d -> {
            performPause();
            performDestroyView();
            performDestroy();
        });
        dialog.show();
        performResume();
    }

    public final void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }
}
