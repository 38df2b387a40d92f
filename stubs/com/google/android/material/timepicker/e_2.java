// Stand-in for a Material timepicker internal (obfuscated name com.google.android.material.timepicker.e_2).
package com.google.android.material.timepicker;

public class e_2 {
    public void m() {
    }
}
