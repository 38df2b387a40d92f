// Stand-in for com.google.android.material.textfield.DropdownMenuEndIconDelegate.
package com.google.android.material.textfield;

import android.widget.AutoCompleteTextView;

public class DropdownMenuEndIconDelegate {
    public AutoCompleteTextView autoCompleteTextView;
    public boolean dropdownPopupDirty;

    /**
     * Both methods are empty here, while Material's delegate shows or dismisses the dropdown
     * popup.
     */
    public void setEndIconChecked(boolean checked) {
    }

    public void showHideDropdown() {
    }
}
