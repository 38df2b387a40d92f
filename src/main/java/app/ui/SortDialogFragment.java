/*
 * Bottom sheet with three sort choices. When its view is created it checks the choice matching
 * sortOrder, then reports later changes through SortChangeListener to callback. The caller sets
 * both fields before the sheet is shown, and this class only reads sortOrder.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import kotlin.jvm.internal.Intrinsics;

public final class SortDialogFragment extends com.google.android.material.bottomsheet.BottomSheetDialogFragment {
    public OptionsMenuListener callback;
    public String sortOrder;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater,
                        ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        return layoutInflater.inflate(2131492894, viewGroup, false);
    }

    @Override
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        RadioGroup radioGroup = view.findViewById(2131296783);
        RadioButton bigButton = view.findViewById(2131296782);
        RadioButton smallButton = view.findViewById(2131296785);
        RadioButton lastButton = view.findViewById(2131296784);
        // Any value other than "small" or "big", including null, checks the last button.
        String str = this.sortOrder;
        if (Intrinsics.areEqual(str, "small")) {
            smallButton.setChecked(true);
        } else if (Intrinsics.areEqual(str, "big")) {
            bigButton.setChecked(true);
        } else {
            lastButton.setChecked(true);
        }
        // The listener is attached after the initial check, so restoring the current order does
        // not call back into the callback.
        radioGroup.setOnCheckedChangeListener(new SortChangeListener(this));
    }
}
