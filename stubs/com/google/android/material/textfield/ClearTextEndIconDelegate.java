// Stand-in for com.google.android.material.textfield.ClearTextEndIconDelegate.
package com.google.android.material.textfield;

import android.widget.EditText;

public class ClearTextEndIconDelegate {
    public EditText editText;

    /**
     * Empty here, while Material's delegate animates the clear-text icon in or out.
     */
    public void animateIcon(boolean show) {
    }

    public void refreshIconState() {
    }
}
