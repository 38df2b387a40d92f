// Stand-in for com.google.android.material.textfield.TextInputLayout (with its obfuscated field m).
package com.google.android.material.textfield;

import android.view.View;

/**
 * This stub is no View and holds only m, while Material's TextInputLayout is a LinearLayout.
 */
public class TextInputLayout {
    public View m;
}
