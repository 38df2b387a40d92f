/*
 * Passes a radio selection in SortDialogFragment to the dialog's callback as a sort key, "small",
 * "last" or "big", together with the dialog itself.
 */
package app.ui;

import android.widget.RadioGroup;

import kotlin.jvm.internal.Intrinsics;

public final class SortChangeListener implements RadioGroup.OnCheckedChangeListener {
    public final SortDialogFragment fragment;

    public SortChangeListener(SortDialogFragment sortDialogFragment) {
        this.fragment = sortDialogFragment;
    }

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        SortDialogFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // callback must be set before the user changes the selection; a null callback throws here.
        OptionsMenuListener callback = fragment.callback;
        // These ids are the ones the dialog binds as its small and last buttons. Any other checked
        // id, including -1 when the group is cleared, maps to "big".
        if (i == 2131296785) {
            callback.applySortOrder("small", fragment);
        } else if (i == 2131296784) {
            callback.applySortOrder("last", fragment);
        } else {
            callback.applySortOrder("big", fragment);
        }
    }
}
