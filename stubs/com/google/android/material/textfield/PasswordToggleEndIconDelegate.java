// Stand-in for com.google.android.material.textfield.PasswordToggleEndIconDelegate.
package com.google.android.material.textfield;

import android.widget.EditText;

public class PasswordToggleEndIconDelegate {
    public EditText editText;

    /**
     * Empty here, no icon update.
     */
    public void refreshIconState() {
    }
}
