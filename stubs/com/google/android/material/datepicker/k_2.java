// Stand-in for a Material datepicker internal (obfuscated name com.google.android.material.datepicker.k_2).
package com.google.android.material.datepicker;

public class k_2 {
    public void i0() {
    }
}
